/*
 * LinearLayout that inflates a layout holding an ImageView and a TextView, then configures both
 * from ImageTextButton XML attributes in the constructor. Afterwards, the setters forward directly
 * to the two children, and setEnabled keeps all three views in step. Subclasses can supply a
 * different layout through the three-argument constructor, as long as it keeps the same two child
 * ids.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class ImageTextButton extends LinearLayout {

    private ImageView mImageView;
    private TextView mTextView;


    /**
     * With null attrs the styled-attribute loop finds no indices, so the children keep whatever
     * the layout itself defines.
     */
    public ImageTextButton(Context context) {
        this(context, null);
    }

    /**
     * layoutId must contain views with ids imageview and textview, or the calls on them below
     * throw a NullPointerException. The layout is attached directly under this LinearLayout.
     */
    public ImageTextButton(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);

        mImageView = (ImageView) findViewById(R.id.imageview);
        mTextView = (TextView) findViewById(R.id.textview);
        // The image does not consume clicks, so a tap on it reaches this button's own click
        // listener.
        mImageView.setClickable(false);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
        if (typeArray != null) {
            // Only attributes actually set in XML or style are visited, so any attribute that is
            // left unset changes nothing.
            int count = typeArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int index = typeArray.getIndex(i);
                // The cases match raw positions in the ImageTextButton styleable, so reordering
                // that attribute list would change which branch runs. Index 3, and any index above
                // 11, falls through without effect.
                switch (index) {
                    case 0:
                        // Attribute 0 sets the image's background, not its source, which matches
                        // setImgViewResource.
                        Drawable background = typeArray.getDrawable(index);
                        mImageView.setBackgroundDrawable(background);
                        break;
                    case 1:
                        int imageWidth = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Setting both the maximum and the minimum pins the image to exactly this
                        // width. Cases 4 and 6 set only one bound each.
                        mImageView.setMaxWidth(imageWidth);
                        mImageView.setMinimumWidth(imageWidth);
                        break;
                    case 2:
                        int imageHeight = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mImageView.setMaxHeight(imageHeight);
                        mImageView.setMinimumHeight(imageHeight);
                        break;
                    case 4:
                        int imageMinWidth = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mImageView.setMinimumWidth(imageMinWidth);
                        break;
                    case 5:
                        int imageMinHeight = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mImageView.setMinimumHeight(imageMinHeight);
                        break;
                    case 6:
                        int imageMaxWidth = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mImageView.setMaxWidth(imageMaxWidth);
                        break;
                    case 7:
                        int imageMaxHeight = typeArray.getDimensionPixelSize(index, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mImageView.setMaxHeight(imageMaxHeight);
                        break;
                    case 9:
                        // Falls back to 24 px. The size is applied in pixels because
                        // getDimensionPixelSize has already converted sp or dp units.
                        float textSize = (float) typeArray.getDimensionPixelSize(index, 24);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        break;
                    case 10:
                        mTextView.setTextColor(typeArray.getColorStateList(index));
                        break;
                    case 11:
                        mTextView.setHint(typeArray.getText(index));
                        break;
                    case 8:
                        mTextView.setText(typeArray.getText(index));
                        break;
                }
            }

            // recycle hands the array back for reuse, so it must not be read after this point.
            typeArray.recycle();
        }
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        // Default layout used when the view is declared in XML; SpinnerButton passes its own
        // layout instead.
        this(context, attrs, R.layout.image_text_button);
    }

    /**
     * This view and its two child views are enabled or disabled together.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mImageView.setEnabled(enabled);
        mTextView.setEnabled(enabled);
    }

    public void setImgViewResource(int resId) {
        // Like attribute 0, this sets the image's background, not its source.
        mImageView.setBackgroundResource(resId);
    }

    public void setText(int resId) {
        mTextView.setText(resId);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public String getText() {
        // Returns a String copy of the current text, and "" for empty text.
        return mTextView.getText().toString();
    }

    public void setImageViewVisibility(int visibility) {
        mImageView.setVisibility(visibility);
    }

    public void setTextViewVisibility(int visibility) {
        mTextView.setVisibility(visibility);
    }

    public void setTextColor(int resId) {
        // The argument goes to TextView.setTextColor(int), which treats it as a packed color
        // value.
        mTextView.setTextColor(resId);
    }
}

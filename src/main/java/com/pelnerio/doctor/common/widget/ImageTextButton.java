package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/**
 * A LinearLayout that inflates an icon and a label into itself and applies styled XML attributes
 * to those two child views. Setters called later forward text, colour, visibility and icon changes
 * to the children, and setEnabled keeps all three views in the same state.
 */
public class ImageTextButton extends LinearLayout {

	private ImageView icon;
	private TextView textView;

	public ImageTextButton(final Context context) {
		this(context, null);
	}

	public ImageTextButton(final Context context, final AttributeSet attrs) {
		this(context, attrs, R.layout.view_image_text_button);
	}

	/**
	 * The given layout must contain views with both the icon id and the text id, because the icon
	 * is used right away.
	 */
	public ImageTextButton(final Context context, final AttributeSet attrs, final int layoutId) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(layoutId, this, true);
		icon = (ImageView) findViewById(2131362210);
		textView = (TextView) findViewById(R.id.image_text_button_text);
		// The icon is made non-clickable, so taps on it are not consumed by the ImageView.
		icon.setClickable(false);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
		if (typedArray != null) {
			int count = typedArray.getIndexCount();
			for (int i = 0; i < count; i++) {
				int attr = typedArray.getIndex(i);
				// The cases are indexes into the ImageTextButton styleable array, so what each one
				// means depends on the attribute order declared there.
				switch (attr) {
				case 0:// 图片
					icon.setBackgroundDrawable(typedArray.getDrawable(attr));
					break;
				case 8:
					textView.setText(typedArray.getText(attr));
					break;
				case 9:
					// The size is applied in raw pixels, with 24 px as the fallback.
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(attr, 24));
					break;
				case 10:
					textView.setTextColor(typedArray.getColorStateList(attr));
					break;
				case 11:
					textView.setHint(typedArray.getText(attr));
					break;
				case 1:
					// Setting both max and min to the same value fixes the icon width; -2 is the
					// fallback when the attribute is missing.
					int iconWidth = typedArray.getDimensionPixelSize(attr, -2);
					icon.setMaxWidth(iconWidth);
					icon.setMinimumWidth(iconWidth);
					break;
				case 2:
					int iconHeight = typedArray.getDimensionPixelSize(attr, -2);
					icon.setMaxHeight(iconHeight);
					icon.setMinimumHeight(iconHeight);
					break;
				case 6:
					icon.setMaxWidth(typedArray.getDimensionPixelSize(attr, -2));
					break;
				case 7:
					icon.setMaxHeight(typedArray.getDimensionPixelSize(attr, -2));
					break;
				case 4:
					icon.setMinimumHeight(typedArray.getDimensionPixelSize(attr, -2));
					break;
				case 5:
					icon.setMinimumHeight(typedArray.getDimensionPixelSize(attr, -2));
					break;
				}
			}
			// The array is recycled only after every index has been read.
			typedArray.recycle();
		}
	}

	public String getText() {
		return textView.getText().toString();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		icon.setEnabled(enabled);
		textView.setEnabled(enabled);
	}

	public void setImageViewVisibility(int visibility) {
		icon.setVisibility(visibility);
	}

	public void setImgViewResource(int resId) {
		icon.setBackgroundResource(resId);
	}

	public void setText(int resId) {
		textView.setText(resId);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}

	public void setTextViewVisibility(int visibility) {
		textView.setVisibility(visibility);
	}
}

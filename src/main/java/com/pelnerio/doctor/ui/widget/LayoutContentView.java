/*
 * Draws a small inflated layout straight onto a canvas above a touch point. The constructor
 * inflates and sizes the layout without a parent, setContentText fills its content_text view, and
 * drawWithOffset paints it centred above the touch.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class LayoutContentView extends RelativeLayout {

    private TextView contentText;

    public LayoutContentView(Context context, int layoutResId) {
        super(context);
        setupLayoutResource(layoutResId);
        contentText = (TextView) findViewById(R.id.content_text);
    }

    private void setupLayoutResource(int layoutResId) {
        // Inflating with this as root returns this view itself. The calls below measure it at its
        // natural, unconstrained size and lay it out, so draw works even though the view is never
        // added to a window.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, this);
        view.setLayoutParams(
            new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }


    public int getOffsetX(float touchX) {
        return -getWidth() / 2;
    }

    public int getOffsetY(float touchY) {
        return -getHeight();
    }

    /**
     * Example: width 200, height 80 and a touch at (300, 500) translate to (200, 420), so the
     * bottom centre sits on the touch; the second translate restores the canvas.
     */
    public void drawWithOffset(Canvas canvas, float touchX, float touchY) {
        float actualX = touchX + getOffsetX(touchX);
        float actualY = touchY + getOffsetY(touchY);
        canvas.translate(actualX, actualY);
        draw(canvas);
        canvas.translate(-actualX, -actualY);
    }

    public void setContentText(String text) {
        contentText.setText(text);
    }
}

/*
 * A ViewGroup that places children left to right and starts a new line when the next child would
 * pass the available width, with an optional cap on how many lines are shown. onMeasure and
 * onLayout walk the children in order with the same wrap test and both reset lineNumber to 1, so
 * they agree only while spacing, maxLines and fold are unchanged between the two passes. While
 * fold is true, lines past maxLines add no size. setmIsFold switches folding and requests a new
 * measure and layout.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.doctor.Styleables;

public class FoldLayout extends ViewGroup {

    private int maxLines;

    private boolean fold;
    private int spacing;

    private int lineNumber;

    public FoldLayout(Context context) {
        this(context, null);
    }

    public FoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute index 0 is spacing in pixels (default 0), index 1 is maxLines (default 3) and
        // index 2 is fold (default true).
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                Styleables.Styleable.FoldLayout);
        maxLines = a.getInt(1, 3);
        spacing = a.getDimensionPixelSize(0, 0);
        fold = a.getBoolean(2, true);
        a.recycle();
    }

    /**
     * Number of lines found by the most recent measure or layout pass, counting lines hidden by
     * folding.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        final int parentWidth = r - l;
        int left = 0;
        int right = 0;
        int top = 0;

        lineNumber = 1;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            right = left + childWidth;

            // Example with width 300, spacing 10 and three children 100 wide: the first two sit at
            // x 0 and 110, and the third would end at 320, so it opens a new line at x 0 and the
            // next child follows at 110.
            if (right <= parentWidth) {
                if (!fold || lineNumber <= maxLines) {
                    child.layout(left, top, left + childWidth, top + childHeight);
                }

                left = right + spacing;
            } else {
                lineNumber++;
                // The new line starts below the wrapping child's own height plus spacing, not
                // below the tallest child of the previous line.
                top = top + childHeight + spacing;
                // while folded, children on lines past maxLines are not laid out
                if (!fold || lineNumber <= maxLines) {
                    child.layout(0, top, childWidth, top + childHeight);
                }
                left = childWidth + spacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0, height = 0;

        final int count = getChildCount();
        int lineWidth = 0;
        lineNumber = 1;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            lineWidth += childWidth + spacing;

            // The first line's height comes from the first child, and each wrap adds spacing plus
            // the wrapping child's height; the trailing spacing is removed at the end. Two lines
            // of 40 px children with spacing 10 measure 50 + 50 - 10 = 90, matching the layout's
            // second line at 50 to 90.
            if (i == 0) {
                height += childHeight + spacing;
            }

            // lineWidth already includes the new child, so subtracting the trailing spacing tests
            // whether that child still fits; on a wrap the child opens the new line on its own.
            if (lineWidth - spacing > widthSize) {
                lineNumber++;
                // while folded, lines past maxLines add no height
                if (!fold || lineNumber <= maxLines) {
                    height += spacing + childHeight;
                }
                lineWidth = childWidth + spacing;
            }

            if (!fold || lineNumber <= maxLines) {
                width = Math.max(width, lineWidth - spacing);
            }
        }

        if (count > 0) {
            height -= spacing;
        }

        // An exact size from the parent wins; otherwise the widest counted line and the summed
        // line heights are used.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : width,
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : height);
    }

    public void setmIsFold(boolean fold) {
        this.fold = fold;
        requestLayout();
    }
}

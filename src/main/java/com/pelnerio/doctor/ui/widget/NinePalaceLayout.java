/*
 * Tile size comes from the width alone. onMeasure forces every child to an exact square of that
 * size and sets its own height from the row count. onLayout places child i at column i % 3 and row
 * i / 3 with the same size.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out as square tiles in rows of three (the "nine palace" grid of pictures in a
 * multi-picture chat card). Tiles share the width equally, with a small gap between them.
 */
public class NinePalaceLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int gap;

    public NinePalaceLayout(Context context) {
        this(context, null);
    }

    public NinePalaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int tile = tileSize(width);
        int count = getChildCount();
        int spec = MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division: 4 children give (4 + 2) / 3 = 2 rows, and gaps sit only between rows;
        // with no children the height is just the padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * tile + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int tile = tileSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (tile + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (tile + gap);
            child.layout(left, top, left + tile, top + tile);
        }
    }

    private int tileSize(int width) {
        // For example, width 300px with no padding and an 8px gap gives (300 − 16) / 3 = 94px
        // tiles, leaving 2px at the right; max keeps a too-narrow view at 0.
        int inner = width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap;
        return Math.max(inner / COLUMNS, 0);
    }
}

package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "nothing here" line shown in place of an empty list; lists show or hide it with
 * setVisibility. Its text size and colour can be set by the screen. Written from its callers.
 */
public class EmptyView extends LinearLayout {

    private final TextView emptyText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText("暂无数据");
        addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * In sp.
     */
    public void setEmptyTextSize(float size) {
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A colour string such as "#797b80".
     */
    public void setEmptyTextColor(String color) {
        emptyText.setTextColor(Color.parseColor(color));
    }
}

/*
 * Full-width popup showing a title and one NumberPicker filled from a string-array resource.
 * Clicking the confirm text hands the chosen string to the listener and closes the popup, while a
 * release above bottom_layout closes it without a result. Both paths are wired in the constructor
 * through ScheduleLimitTouchListener and ScheduleLimitClickListener.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/**
 * for input the schedule limits
 */
public class ScheduleLimitWindow extends PopupWindow {

    private TextView sureView;

    private NumberPicker contentPicker;

    private String[] items;

    private View contentView;

    private OnScheduleLimitSelectedListener listener;

    private TextView titleView;

    public ScheduleLimitWindow(Context context, int itemsResId, String title) {
        super();
        contentView = View.inflate(context, R.layout.popupwindow_select_schedule_limit, null);
        sureView = (TextView) contentView.findViewById(R.id.sure_textview);
        contentPicker = (NumberPicker) contentView.findViewById(R.id.select_content_picker);
        titleView = (TextView) contentView.findViewById(R.id.title_textview);
        // Keeps the picker's inner text field from taking focus, so entries can be scrolled but
        // not typed.
        contentPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        titleView.setText(title);
        items = context.getResources().getStringArray(itemsResId);
        contentPicker.setMinValue(0);
        // Values run from 0 to length-1, so each picker value is also an index into items.
        contentPicker.setMaxValue(items.length - 1);
        contentPicker.setDisplayedValues(items);
        // Opens on the second entry, index 1.
        contentPicker.setValue(1);
        contentView.setOnTouchListener(ScheduleLimitTouchListener.create(this));
        sureView.setOnClickListener(ScheduleLimitClickListener.create(this));

    }

    void onSureClick(View view) {
        // Without a listener the click does nothing and the popup stays open.
        if (listener != null) {
            String content = contentPicker.getDisplayedValues()[contentPicker.getValue()];
            listener.onSelected(content);
            dismiss();
        }
    }

    final boolean onTouchOutside(View view, MotionEvent event) {
        // The top of bottom_layout, in content-view coordinates, is the boundary. Only an
        // ACTION_UP above it dismisses, and true is returned for every event, so no touch passes
        // through.
        int height = contentView.findViewById(R.id.bottom_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    public void setListener(OnScheduleLimitSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnScheduleLimitSelectedListener {
        void onSelected(String content);
    }
}

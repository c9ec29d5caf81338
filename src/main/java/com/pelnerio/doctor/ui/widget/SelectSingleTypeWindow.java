/*
 * Full-width popup holding one NumberPicker over names supplied by the caller, with a parallel
 * codes array; confirming passes the chosen name and its code to the listener and closes the
 * popup. Butter Knife binds the picker and the clicks, SingleTypeTouchListener closes the popup on
 * a release above bottom_layout, and SingleTypeChangeListener feeds picker changes to the static
 * onSelectionChanged.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

/**
 * 单项选择窗口
 */
public class SelectSingleTypeWindow extends PopupWindow {

    @BindView(R.id.select_main_type_picker)
    NumberPicker mainType;

    @BindView(R.id.sure_textview)
    TextView sure;

    private String[] names;
    private int[] codes;
    private OnSingleTypeSelectedListener listener;
    View contentView;

    /**
     * names needs at least one entry, and codes at least as many entries as names, because picker
     * values 0 to names.length-1 index both arrays.
     */
    public SelectSingleTypeWindow(Context context, String[] names, int[] codes) {
        super();
        contentView = View.inflate(context, R.layout.popwindow_select_single_type, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.names = names;
        this.codes = codes;

        mainType.setMinValue(0);
        mainType.setMaxValue(this.names.length - 1);
        mainType.setDisplayedValues(this.names);
        mainType.setValue(0);
        mainType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mainType.setOnValueChangedListener(SingleTypeChangeListener.getInstance());
        contentView.setOnTouchListener(SingleTypeTouchListener.create(this));
    }


    /**
     * A release above the top of bottom_layout dismisses; returning true consumes every touch.
     */
    final boolean onTouchOutside(View view, MotionEvent event) {
        int height = contentView.findViewById(R.id.bottom_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Scrolling triggers nothing here; the choice is read only when confirm is clicked.
     */
    static void onSelectionChanged(NumberPicker numberPicker, int oldVal, int newVal) {
    }

    public void setListener(OnSingleTypeSelectedListener listener) {
        this.listener = listener;
    }


    @OnClick(R.id.cancel_textview)
    void onCancelClick() {
        dismiss();

    }

    @OnClick(R.id.sure_textview)
    void setSelectContent() {
        if (listener != null) {
            String typeName = mainType.getDisplayedValues()[mainType.getValue()];
            // Example: picker value 2 reports names[2] with codes[2].
            int mainTypeCode = codes[mainType.getValue()];
            listener.onSelected(typeName, mainTypeCode);
            dismiss();
        }
    }

    public interface OnSingleTypeSelectedListener {
        void onSelected(String name, int code);
    }
}

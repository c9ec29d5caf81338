/*
 * A bottom popup with a title, a wheel picker over a string-array resource and a confirm button.
 * The constructor builds the whole view; the caller registers a listener with
 * setOnSureClickListener and then shows the window. Confirming passes the displayed string at the
 * picker's current index to the listener and closes the window. Releasing a touch above the bottom
 * panel closes the window without a result.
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

import javax.inject.Inject;

/**
 * 自定义PopupWindow
 *
 */
public class SelectScheduleLimitWindow extends PopupWindow {
    private View mMenuView;
    private TextView sure;
    private NumberPicker selectContent;
    private String[] pickerData;
    private TextView title;
    private OnSureClickListener onSureClickListener;
    /**
     * resourceId must name a string array; its entries become the picker's choices, indexed from 0
     * to length - 1.
     */
    @Inject
    public SelectScheduleLimitWindow(Context context, int resourceId, String windowTitle) {
        mMenuView = View.inflate(context, R.layout.popupwindow_select_schedule_limit, null);
        sure = (TextView) mMenuView.findViewById(R.id.sure_textview);
        selectContent = (NumberPicker) mMenuView.findViewById(R.id.select_content_picker);
        title = (TextView) mMenuView.findViewById(R.id.title_textview);
        //禁止子控件获取焦点，避免弹出软键盘编辑选择器
        selectContent.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //视图
        this.setContentView(mMenuView);
        //弹出窗口宽度填满
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗口可获取焦点
        this.setFocusable(true);
        //设置半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // 标题赋值
        title.setText(windowTitle);
        // 数据赋值
        pickerData = context.getResources().getStringArray(resourceId);
        selectContent.setMinValue(0);
        selectContent.setMaxValue(pickerData.length - 1);
        selectContent.setDisplayedValues(pickerData);
        // The picker starts on the second entry (index 1), not the first.
        selectContent.setValue(1);
        //设置触摸监听器，点击内容区域上方时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of the bottom panel, in the root view's coordinates, divides the
                // see-through area above it from the controls.
                int height = mMenuView.findViewById(R.id.bottom_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch that reaches the root view is consumed, whether or not it closes the
                // window.
                return true;
            }
        });
        //设置按钮监听
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener set, confirming neither reports a value nor closes the window.
                if (onSureClickListener != null) {
                    // Example: with entries A, B and C and the wheel on index 2, the listener
                    // receives C.
                    onSureClickListener.setSelectContent(selectContent.getDisplayedValues()[selectContent.getValue()]);
                    dismiss();
                }
            }
        });
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void setSelectContent(String content);
    }
}

/*
 * An EditText that shows a clear icon in its right drawable slot only while it has focus and holds
 * text. A tap released over that icon empties the field. Focus and text listeners registered on
 * itself keep the icon in sync, and setClearIconVisible replaces only the right slot, leaving the
 * other three drawables alone. A static helper builds a horizontal shake animation, used by
 * setShakeAnimation.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.pelnerio.doctor.R;

/**
 * 带清除按钮的输入框
 */
public class ClearEditText extends EditText
        implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用 全局
     */
    private Drawable clearIcon;

    /**
     * 控件是否有焦点
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 初始化属性
     */
    private void initView() {
        // A right drawable set in XML becomes the clear icon; otherwise a default drawable is
        // loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(R.drawable.ic_delete);
        // Explicit bounds are required, because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws with the drawable's own bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);

        // 默认设置隐藏图标
        setOnFocusChangeListener(this);// 设置焦点改变的监听
        addTextChangedListener(this);// 添加文本框中的内容发生变化的监听
    }

    /**
     * 晃动文本框
     *
     * @param counts 晃动次数
     */
    public static Animation shakeAnimation(int counts) {
        // The view moves from 0 to 10 px along X. CycleInterpolator repeats this counts times
        // within the 1000 ms, so 5 gives five shakes in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * 未使用
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 未使用
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * 当控件的焦点发生变化的时候
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
            // Moves the caret to the end of the text when the field gains focus.
            setSelection(getText().length());
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当文本框中的内容发生变化的时候
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused leaves the icon hidden, matching onFocusChange.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 手指抬起时，如果落在删除图标的区域内，则清空文本
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit zone is the strip between the end of the text area and the right
                // padding. For example, with width 300, paddingRight 10 and totalPaddingRight 50,
                // a release with x between 250 and 290 clears the text. The check only runs while
                // the icon is showing.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (touchable)
                    setText(null);
            }
        }
        // The event still reaches the base class, so normal cursor and focus handling happens even
        // when the text is cleared.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除按钮是否显示
     *
     * @param visible 如果控件拥有焦点 并且 长度>0 则显示，否则隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        // Showing or hiding is done by passing null or the stored icon, so its bounds from
        // initView are reused.
        Drawable icon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

}

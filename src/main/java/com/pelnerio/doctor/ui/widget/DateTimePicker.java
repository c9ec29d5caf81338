/*
 * Composite view of five NumberPickers for year, month, day, hour and minute, each starting from a
 * given Calendar. Each picker's change listener copies its value into a matching int field and
 * then calls onDateTimeChanged, which passes all five fields to the single registered listener. A
 * month change first resets the day picker's maximum for that month, and February uses the
 * leap-year rule on the current year. The constructor must inflate dialog_select_date before it
 * looks up the pickers by id.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;

import com.pelnerio.doctor.R;

import java.util.Calendar;

/**
 * Date选择器
 */

public class DateTimePicker extends FrameLayout {

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;

    /**
     * The fields mirror the picker values, so mMonth is 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    private Calendar mDate;
    private OnDateTimeChangedListener mOnDateTimeChangedListener;

    /**
     * 月份变化监听listener
     */
    private OnValueChangeListener mOnMonthChangedListener = new OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
            mMonth = mMonthPicker.getValue();
            // 计算当前是二月则需要修改
            if (mMonth == 2) {
                // Leap-year rule: the year must be divisible by 4, and a year divisible by 100
                // counts only if it is also divisible by 400. A century year that is not a
                // multiple of 400 therefore gets 28 days.
                if ((mYear % 4 == 0) && (mYear % 100 != 0 || mYear % 400 == 0)) {
                    mDayPicker.setMaxValue(29);
                } else {
                    mDayPicker.setMaxValue(28);
                }
            } else {
                // 4, 6, 9, 11
                if (mMonth == 4 || mMonth == 6 || mMonth == 9 || mMonth == 11) {
                    mDayPicker.setMaxValue(30);
                } else {
                    mDayPicker.setMaxValue(31);
                }
            }
            // the day picker clamps its value to the new maximum
            mDay = mDayPicker.getValue();
            onDateTimeChanged();
        }
    };

    public DateTimePicker(Context context, Calendar date) {
        super(context);

        // 初始化当前的年月日小时分钟
        mDate = date;
        mYear = mDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the month picker's 1 to 12 range.
        // onDateTimeChanged subtracts it again.
        mMonth = mDate.get(Calendar.MONTH) + 1;
        mDay = mDate.get(Calendar.DAY_OF_MONTH);
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
        // Inflating must come before the findViewById calls below, because the pickers exist only
        // inside this layout.
        inflate(context, R.layout.dialog_select_date, this);

        mYearPicker = (NumberPicker) findViewById(R.id.year_selector_numberpicker);
        // The year range runs from 1980 to one year after the initial date's year. The initial
        // year is therefore always selectable, provided it is at least 1980.
        mYearPicker.setMinValue(1980);
        mYearPicker.setMaxValue(mYear + 1);

        mYearPicker.setValue(mYear);
        mYearPicker.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                mYear = mYearPicker.getValue();
                onDateTimeChanged();
            }
        });

        mMonthPicker = (NumberPicker) findViewById(R.id.month_selector_numberpicker);
        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(12);
        mMonthPicker.setValue(mMonth);
        mMonthPicker.setOnValueChangedListener(mOnMonthChangedListener);

        mDayPicker = (NumberPicker) findViewById(R.id.day_selector_numberpicker);
        mDayPicker.setMinValue(1);
        // The day maximum comes from the initial date's own month, so the setValue(mDay) call that
        // follows is always within range.
        mDayPicker.setMaxValue(mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDayPicker.setValue(mDay);
        mDayPicker.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mDay = mDayPicker.getValue();
                onDateTimeChanged();
            }
        });

        mHourPicker = (NumberPicker) findViewById(R.id.hour_selector_numberpicker);
        // The hour uses the 24-hour range 0 to 23, matching HOUR_OF_DAY above.
        mHourPicker.setMaxValue(23);
        mHourPicker.setMinValue(0);
        mHourPicker.setValue(mHour);
        mHourPicker.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mHour = mHourPicker.getValue();
                onDateTimeChanged();
            }
        });

        mMinutePicker = (NumberPicker) findViewById(R.id.minute_selector_numberpicker);
        mMinutePicker.setMaxValue(59);
        mMinutePicker.setMinValue(0);
        mMinutePicker.setValue(mMinute);
        mMinutePicker.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mMinute = mMinutePicker.getValue();
                onDateTimeChanged();
            }
        });

        // Blocking descendant focus keeps the pickers' inner text fields from taking focus. Values
        // then change by scrolling or tapping, not by typing.
        mYearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMonthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mDayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMinutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 设置日期改变监听
     */
    public void setOnDateTimeChangedListener(OnDateTimeChangedListener callback) {
        // There is a single listener slot, so a later call replaces an earlier listener, and null
        // stops the callbacks.
        mOnDateTimeChangedListener = callback;
    }

    /**
     * Changes are reported only through the listener. The Calendar given to the constructor is
     * read there and never written back.
     */
    private void onDateTimeChanged() {
        if (mOnDateTimeChangedListener != null) {
            // The month goes back to 0-based so that it can be passed straight to Calendar.set.
            // For example, a month picker value of 3 is reported as 2.
            mOnDateTimeChangedListener.onDateTimeChanged(this, mYear, mMonth - 1, mDay, mHour, mMinute);
        }
    }

    /**
     * 当日期变化的时候回调函数
     */
    public interface OnDateTimeChangedListener {
        /**
         * month is 0-based like Calendar.MONTH; hour is 0 to 23.
         */
        void onDateTimeChanged(DateTimePicker view, int year, int month, int day, int hour, int minute);
    }

}

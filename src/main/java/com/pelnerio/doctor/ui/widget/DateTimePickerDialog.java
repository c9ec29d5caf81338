/*
 * A dialog fragment that lets the user pick a date, a time or both with five NumberPickers, and
 * hands the result to a DateSelectListener. newInstance stores the mode in the arguments and
 * onCreate reads it back. onViewCreated binds the views, seeds the year, month, day, hour and
 * minute fields from the current time and configures the pickers. Each picker's change listener
 * copies its value into the matching field, and the month listener also resizes the day range. On
 * the sure tap the fields are formatted for the current mode, parsed through DateUtils and passed
 * to the listener before the dialog closes.
 */
package com.pelnerio.doctor.ui.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerDialog extends AppCompatDialogFragment {

    @BindView(R.id.year_selector_numberpicker)
    NumberPicker mYearPicker;
    @BindView(R.id.month_selector_numberpicker)
    NumberPicker mMonthPicker;
    @BindView(R.id.day_selector_numberpicker)
    NumberPicker mDayPicker;
    @BindView(R.id.hour_selector_numberpicker)
    NumberPicker mHourPicker;
    @BindView(R.id.minute_selector_numberpicker)
    NumberPicker mMinutePicker;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    /**
     * Current selection, with month held as 1 to 12 rather than Calendar's 0-based month.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * One of ALL, TIME or DATE; any other value behaves like ALL, both in which rows show and in
     * the date format used.
     */
    private int mode;

    public static final int ALL = 0;
    public static final int TIME = 1;
    public static final int DATE = 2;

    private DateSelectListener listener;

    /**
     * Limits the day picker to the length of the chosen month, with February following the
     * Gregorian leap rule: 2024 and 2000 give 29 days, while 1900 and 2023 give 28.
     */
    private NumberPicker.OnValueChangeListener monthChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            month = mMonthPicker.getValue();
            if (month == 2) {
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    mDayPicker.setMaxValue(29);
                } else {
                    mDayPicker.setMaxValue(28);
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                mDayPicker.setMaxValue(30);
            } else {
                mDayPicker.setMaxValue(31);
            }
            // The day is read again because NumberPicker pulls its value down to a lowered
            // maximum; for example, day 31 becomes 30 when April is chosen.
            day = mDayPicker.getValue();
        }
    };

    private void initPickers() {
        // Years run from 1980 to one past the current year.
        setupPicker(mYearPicker, year, 1980, year + 1);
        mYearPicker.setOnValueChangedListener(this::saveYear);

        setupPicker(mMonthPicker, month, 1, 12);
        mMonthPicker.setOnValueChangedListener(monthChangeListener);

        setupPicker(mDayPicker, day, 1, 31);
        mDayPicker.setOnValueChangedListener(this::saveDay);

        setupPicker(mHourPicker, hour, 0, 23);
        mHourPicker.setOnValueChangedListener(this::saveHour);

        setupPicker(mMinutePicker, minute, 0, 59);
        mMinutePicker.setOnValueChangedListener(this::saveMinute);

        // ALL leaves both rows visible, DATE hides the time row and TIME hides the date row.
        if (mode == DATE) {
            timeLayout.setVisibility(View.GONE);
        } else if (mode == TIME) {
            dateLayout.setVisibility(View.GONE);
        }
    }

    void saveMinute(NumberPicker picker, int oldVal, int newVal) {
        minute = mMinutePicker.getValue();
    }

    void saveHour(NumberPicker picker, int oldVal, int newVal) {
        hour = mHourPicker.getValue();
    }

    final void saveDay(NumberPicker picker, int oldVal, int newVal) {
        day = mDayPicker.getValue();
    }

    final void saveYear(NumberPicker picker, int oldVal, int newVal) {
        year = mYearPicker.getValue();
    }

    /**
     * setValue runs after the range is set, so the value lands inside it. Blocking descendant
     * focus keeps the picker's text field from taking focus, so values change by scrolling.
     */
    private void setupPicker(NumberPicker picker, int value, int minValue, int maxValue) {
        picker.setMaxValue(maxValue);
        picker.setMinValue(minValue);
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * style should be ALL, TIME or DATE; onCreate reads it back under the same key, with ALL as
     * the default.
     */
    public static DateTimePickerDialog newInstance(int style) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("style", style);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_date, container, false);
    }

    public DateTimePickerDialog setOnDateSelectedListener(DateSelectListener listener){
        this.listener = listener;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "DateTimePickerDialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Calendar.MONTH is 0-based, so March reads as 2 and is stored as 3.
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        instance.setTime(new Date());

        year = instance.get(Calendar.YEAR);
        month = instance.get(Calendar.MONTH) + 1;
        day = instance.get(Calendar.DAY_OF_MONTH);
        hour = instance.get(Calendar.HOUR_OF_DAY);
        minute = instance.get(Calendar.MINUTE);

        initPickers();
        // initPickers allowed 31 days; this narrows the range to the actual length of the current
        // month, for example 30 in June.
        mDayPicker.setMaxValue(instance.getActualMaximum(Calendar.DAY_OF_MONTH));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances are expected to come from newInstance, which supplies the arguments bundle
        // read here.
        mode = getArguments().getInt("style", 0);
        setStyle(STYLE_NO_TITLE, R.style.QRCodeDialog);
    }

    @OnClick(R.id.cancel_text_view)
    void onCancelButtonClick() {
        dismiss();
    }

    @OnClick(R.id.sure_text_view)
    void onSureButtonClick() {
        // With no listener set, the tap does nothing and the dialog stays open. Fields are joined
        // without zero padding: in ALL mode, year 2024, month 3, day 5, hour 9 and minute 7 give
        // "2024-3-5 9:7", parsed with "yyyy-MM-dd HH:mm".
        Date date;
        if (listener != null) {
            if(mode == TIME) {
                date = DateUtils.parse(hour+":"+minute, "HH:mm");
            }else if(mode == DATE) {
                date = DateUtils.parse(year+"-"+month+"-"+day, "yyyy-MM-dd");
            }else {
                date = DateUtils.parse(year+"-"+month+"-"+day+" "+hour+":"+minute, "yyyy-MM-dd HH:mm");
            }
            listener.onDateSelected(date);
            dismiss();
        }
    }

    public interface DateSelectListener {
        void onDateSelected(Date time);
    }

}

/*
 * A button that shows a date-time held in a Calendar and, when clicked, opens a dialog with date
 * and time pickers to edit it. The label and getDateString both format the calendar with one
 * pattern, and setDate parses strings in that same pattern. The picker change listeners and the
 * dialog button listeners are separate classes, each given this button.
 */
package com.pelnerio.doctor.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.pelnerio.doctor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeButton extends Button {

	private AlertDialog dialog;
	public Calendar calendar = Calendar.getInstance(Locale.CHINA);
	/**
	 * One pattern is used in both directions, so strings passed to setDate must match it exactly,
	 * seconds included.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	DatePicker datePicker;
	TimePicker timePicker;

	public DateTimeButton(Context context) {
		super(context);
		setupClickListener();
	}

	public DateTimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupClickListener();
	}

	private void setupClickListener() {
		this.setOnClickListener(new DateTimeButtonClickListener(this));
	}

	public String getDateString() {
		return this.dateFormat.format(calendar.getTime());
	}

	public void setDate(String dateString) {
		try {
			// If parsing fails, the stack trace is printed and both the calendar and the label are
			// left unchanged.
			calendar.setTime(this.dateFormat.parse(dateString));
			this.updateLabel();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public void showDateTimePickerDialog() {
		// A new layout and new pickers are inflated on every call, and they replace the earlier
		// picker references.
		LinearLayout dateTimeLayout = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.view_picker_date_time, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);

		timePicker.setIs24HourView(true);
		DateTimeButtonTimeChangedListener onTimeChangedListener = new DateTimeButtonTimeChangedListener(this);
		timePicker.setOnTimeChangedListener(onTimeChangedListener);

		DateTimeButtonDateChangedListener onDateChangedListener = new DateTimeButtonDateChangedListener(this);
		// The pickers start from the current calendar, and the month is passed zero-based, the way
		// Calendar stores it.
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), onDateChangedListener);

		// HOUR_OF_DAY is used to match the 24-hour view set above.
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

		// show() returns the dialog it displays, and that dialog is stored in the field.
		dialog = new AlertDialog.Builder(getContext()).setTitle("设置日期").setView(dateTimeLayout).setPositiveButton("确定",
						new DateTimeButtonPositiveListener(this)).setNegativeButton("取消",
						new DateTimeButtonNegativeListener(this)).show();
	}

	public void updateLabel() {
		this.setText(dateFormat.format(calendar.getTime()));
	}
}

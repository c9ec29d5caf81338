/*
 * Connects a DateTimePickerDialog to its inflated layout. bind looks up the five number pickers
 * and the date and time rows by id, and casts each into the dialog's field. It also hooks the
 * cancel and sure views to the dialog's click handlers through DebouncingOnClickListener, so a tap
 * that arrives before the previous click is handled is dropped. bind returns an InnerUnbinder that
 * keeps the target and both clickable views. Its unbind clears the seven view fields and releases
 * the target, so bind must run before any field is read, and unbind is meant to run once.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DateTimePickerDialog$$ViewBinder<T extends DateTimePickerDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        DateTimePickerDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent from
        // source, and castView checks that the view really is a NumberPicker.
        target.mYearPicker = (NumberPicker)finder.castView((View)finder.findRequiredView(source, R.id.year_selector_numberpicker, "field \'mYearPicker\'"), R.id.year_selector_numberpicker, "field \'mYearPicker\'");
        target.mMonthPicker = (NumberPicker)finder.castView((View)finder.findRequiredView(source, R.id.month_selector_numberpicker, "field \'mMonthPicker\'"), R.id.month_selector_numberpicker, "field \'mMonthPicker\'");
        target.mDayPicker = (NumberPicker)finder.castView((View)finder.findRequiredView(source, R.id.day_selector_numberpicker, "field \'mDayPicker\'"), R.id.day_selector_numberpicker, "field \'mDayPicker\'");
        target.mHourPicker = (NumberPicker)finder.castView((View)finder.findRequiredView(source, R.id.hour_selector_numberpicker, "field \'mHourPicker\'"), R.id.hour_selector_numberpicker, "field \'mHourPicker\'");
        target.mMinutePicker = (NumberPicker)finder.castView((View)finder.findRequiredView(source, R.id.minute_selector_numberpicker, "field \'mMinutePicker\'"), R.id.minute_selector_numberpicker, "field \'mMinutePicker\'");
        target.dateLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.date_layout, "field \'dateLayout\'"), R.id.date_layout, "field \'dateLayout\'");
        target.timeLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.time_layout, "field \'timeLayout\'"), R.id.time_layout, "field \'timeLayout\'");
        // The clickable views are recorded on the unbinder as well as wired, so it holds each view
        // it attached a listener to.
        view = (View)finder.findRequiredView(source, R.id.cancel_text_view, "method \'onCancelButtonClick\'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelButtonClick();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.sure_text_view, "method \'onSureButtonClick\'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSureButtonClick();
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass can supply a different unbinder for the same target.
     */
    protected DateTimePickerDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DateTimePickerDialog$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DateTimePickerDialog> implements Unbinder {
        private T target;
        View cancelView;
        View sureView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.mYearPicker = null;
            target.mMonthPicker = null;
            target.mDayPicker = null;
            target.mHourPicker = null;
            target.mMinutePicker = null;
            target.dateLayout = null;
            target.timeLayout = null;
            // After this the unbinder no longer references the dialog, though the cancel and sure
            // views it recorded stay held.
            target = null;
        }
    }
}

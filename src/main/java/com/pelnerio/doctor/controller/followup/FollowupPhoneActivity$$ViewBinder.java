/*
 * Connects FollowupPhoneActivity to its layout through ButterKnife's ViewBinder. bind finds each
 * required view by id, checks its type and stores it in the matching field of the activity. Two
 * views also carry click handlers: the change-phone button calls changePhone and the call layout
 * calls callPhone. Both views are kept in the FollowupPhoneUnbinder, whose unbind later nulls
 * every field, detaches those two listeners and drops the target. bind and unbind therefore form
 * one pair per activity instance.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class FollowupPhoneActivity$$ViewBinder<T extends FollowupPhoneActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(
            final Finder finder, final T target, Object source) {
        // The unbinder is created first so the click-bound views can be recorded on it as they are
        // found. createUnbinder is protected so a subclass binder can supply its own unbinder.
        FollowupPhoneUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails at once, naming the field, if the id is missing from the layout or the
        // view has the wrong type. A layout change that drops one of these ids therefore breaks
        // bind rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        view = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.content_scrollview, "field 'contentScrollView'");
        view = finder.castView(view, R.id.content_scrollview, "field 'contentScrollView'");
        target.contentScrollView = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.net_error_layout, "field 'netErrorLayout'");
        view = finder.castView(view, R.id.net_error_layout, "field 'netErrorLayout'");
        target.netErrorLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.doctor_header_simpledraweeview,
                "field 'doctorHeader'");
        view = finder.castView(view, R.id.doctor_header_simpledraweeview,
                "field 'doctorHeader'");
        target.doctorHeader = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.doctor_name_textview, "field 'doctorName'");
        view = finder.castView(view, R.id.doctor_name_textview, "field 'doctorName'");
        target.doctorName = (TextView) view;
        view = finder.findRequiredView(source, R.id.doctor_phone_textview, "field 'doctorPhone'");
        view = finder.castView(view, R.id.doctor_phone_textview, "field 'doctorPhone'");
        target.doctorPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.patient_header_simpledraweeview,
                "field 'patientHeader'");
        view = finder.castView(view, R.id.patient_header_simpledraweeview,
                "field 'patientHeader'");
        target.patientHeader = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'");
        view = finder.castView(view, R.id.patient_name_textview, "field 'patientName'");
        target.patientName = (TextView) view;
        view = finder.findRequiredView(source, R.id.patient_phone_textview, "field 'patientPhone'");
        view = finder.castView(view, R.id.patient_phone_textview, "field 'patientPhone'");
        target.patientPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.followup_phone_tips, "field 'followupPhoneTips'");
        view = finder.castView(view, R.id.followup_phone_tips, "field 'followupPhoneTips'");
        target.followupPhoneTips = (TextView) view;
        // This view is bound twice over, as the changePhone field and as the changePhone click
        // target, so its description names both.
        view = finder.findRequiredView(source, R.id.change_phone_button, "field 'changePhone' and method 'changePhone'");
        target.changePhone = (Button) finder.castView(view, R.id.change_phone_button, "field 'changePhone'");
        unbinder.changePhoneView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking, so a rapid double tap runs changePhone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePhone();
            }
        });
        view = finder.findRequiredView(source, R.id.call_phone_layout, "field 'callPhone' and method 'callPhone'");
        target.callPhone = (LinearLayout) finder.castView(view, R.id.call_phone_layout, "field 'callPhone'");
        unbinder.callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPhone();
            }
        });
        // The click_dial text gets no listener here; the activity only changes its text and colour
        // around a call.
        view = finder.findRequiredView(source, R.id.click_dial, "field 'clcikText'");
        view = finder.castView(view, R.id.click_dial, "field 'clcikText'");
        target.clcikText = (TextView) view;
        return unbinder;
    }

    protected FollowupPhoneUnbinder<T> createUnbinder(T target) {
        return new FollowupPhoneUnbinder<T>(target);
    }

    protected static class FollowupPhoneUnbinder<T extends FollowupPhoneActivity>
            implements Unbinder {
        private T target;
        /**
         * Views whose listeners unbind must detach. The activity keeps its own references in
         * changePhone and callPhone, which unbind nulls separately.
         */
        View changePhoneView;
        View callPhoneView;

        protected FollowupPhoneUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.toolbar = null;
            target.contentScrollView = null;
            target.netErrorLayout = null;
            target.doctorHeader = null;
            target.doctorName = null;
            target.doctorPhone = null;
            target.patientHeader = null;
            target.patientName = null;
            target.patientPhone = null;
            target.followupPhoneTips = null;
            target.changePhone = null;
            target.callPhone = null;
            target.clcikText = null;
            // Clearing the listeners stops the anonymous handlers, which capture the activity,
            // from keeping it reachable through the views after unbind.
            changePhoneView.setOnClickListener(null);
            changePhoneView = null;
            callPhoneView.setOnClickListener(null);
            callPhoneView = null;
            // Dropping the target means unbind can be called only once; a second call would find
            // no activity.
            this.target = null;
        }
    }
}

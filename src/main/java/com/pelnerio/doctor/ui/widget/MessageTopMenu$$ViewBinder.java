/*
 * Binds a MessageTopMenu to its inflated children. bind looks up the four badge TextViews by id
 * and stores them in the menu's fields, then attaches a DebouncingOnClickListener to each of the
 * four menu item views. Every listener forwards the tapped view to the same onMenuItemClick
 * method, which tells the items apart by id. The returned InnerUnbinder keeps the menu and the
 * four item views; its unbind clears the badge fields and releases the menu, so it belongs after
 * bind and is meant to run once.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MessageTopMenu$$ViewBinder<T extends MessageTopMenu> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        MessageTopMenu$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent, and
        // castView checks that the view is a TextView.
        target.mPendingOrderTips = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pending_order_tips, "field \'mPendingOrderTips\'"), R.id.pending_order_tips, "field \'mPendingOrderTips\'");
        target.mNewReportPatientTips = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.new_report_patient_tips, "field \'mNewReportPatientTips\'"), R.id.new_report_patient_tips, "field \'mNewReportPatientTips\'");
        target.mHelperMessageTips = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.helper_message_tips, "field \'mHelperMessageTips\'"), R.id.helper_message_tips, "field \'mHelperMessageTips\'");
        target.mMdtTips = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mdt_tips, "field \'mMdtTips\'"), R.id.mdt_tips, "field \'mMdtTips\'");
        // Each clickable view is recorded on the unbinder as well as given its listener.
        view = (View)finder.findRequiredView(source, R.id.pending_order_view, "method \'onMenuItemClick\'");
        unbinder.pendingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the tapped view, whose id onMenuItemClick uses to choose the listener
                // callback.
                target.onMenuItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.new_report_patient_view, "method \'onMenuItemClick\'");
        unbinder.newReportPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.helper_message_view, "method \'onMenuItemClick\'");
        unbinder.helperMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuItemClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.mdt_view, "method \'onMenuItemClick\'");
        unbinder.mdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuItemClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook for supplying a different unbinder for the same target.
     */
    protected MessageTopMenu$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new MessageTopMenu$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MessageTopMenu> implements Unbinder {
        private T target;
        View pendingOrderView;
        View newReportPatientView;
        View helperMessageView;
        View mdtView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.mPendingOrderTips = null;
            target.mNewReportPatientTips = null;
            target.mHelperMessageTips = null;
            target.mMdtTips = null;
            // Only the badge fields are cleared; the item views recorded on the unbinder keep
            // their click listeners.
            target = null;
        }
    }
}

/*
 * Binds MdtMainActivity's toolbar and record text view, and attaches debounced click listeners to
 * four views that forward to the activity's handler methods. The views that carry a listener are
 * kept in the Unbinder. This lets unbind detach each listener before dropping the reference. The
 * toolbar has no listener, so unbind only nulls its field.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtMainActivity$$ViewBinder<T extends MdtMainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        UnbinderImpl<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // This view serves as both a field and a click target, so it is cast into the activity and
        // also stored in the unbinder.
        view = finder.findRequiredView(source, R.id.mdt_apply_record, "field 'mdtApplyRecordTextView' and method 'onMdtApplyRecordClick'");
        target.mdtApplyRecordTextView = finder.castView(view, R.id.mdt_apply_record, "field 'mdtApplyRecordTextView'");
        unbinder.mdtApplyRecordView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onMdtApplyRecordClick takes no argument, so the clicked view is not forwarded
                // here, unlike the other three handlers.
                target.onMdtApplyRecordClick();
            }
        });
        // This view and the next two are bound only for their clicks and have no field in the
        // activity.
        view = finder.findRequiredView(source, R.id.qr_code_image_view, "method 'onQrCodeClick'");
        unbinder.qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQrCodeClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_apply_view, "method 'onGoApplyClick'");
        unbinder.goApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoApplyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_upload_view, "method 'onGoUploadClick'");
        unbinder.goUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoUploadClick(p0);
            }
        });
        return (Unbinder) unbinder;
    }

    protected UnbinderImpl<T> createUnbinder(T target) {
        return new UnbinderImpl<>(target);
    }

    protected static class UnbinderImpl<T extends MdtMainActivity> implements Unbinder {
        private T target;

        View mdtApplyRecordView;
        View qrCodeView;
        View goApplyView;
        View goUploadView;

        protected UnbinderImpl(T target) {
            this.target = target;
        }

        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mToolbar = null;
            target.mdtApplyRecordTextView = null;

            // Each listener is removed before its view reference is dropped, so the views no
            // longer call into the released activity.
            mdtApplyRecordView.setOnClickListener(null);
            mdtApplyRecordView = null;
            qrCodeView.setOnClickListener(null);
            qrCodeView = null;
            goApplyView.setOnClickListener(null);
            goApplyView = null;
            goUploadView.setOnClickListener(null);
            goUploadView = null;
            // Cleared last, so a repeat unbind throws at the check above.
            target = null;
        }
    }
}

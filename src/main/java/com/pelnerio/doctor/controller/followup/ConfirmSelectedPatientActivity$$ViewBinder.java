/*
 * Connects a ConfirmSelectedPatientActivity to its toolbar and patient list. bind looks each view
 * up by id in the source and stores it in the matching field, and unbind sets both fields back to
 * null.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class ConfirmSelectedPatientActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.ConfirmSelectedPatientActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView is given the field name, so a layout that lacks this id is reported
        // against the field it was meant to fill.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.select_patient_list, "field 'selectPatientList'");
        target.selectPatientList = finder.castView(view, R.id.select_patient_list, "field 'selectPatientList'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.selectPatientList = null;
    }
}

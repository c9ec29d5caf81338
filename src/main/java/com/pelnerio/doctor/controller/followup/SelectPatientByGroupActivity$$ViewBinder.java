/*
 * Binds the toolbar of SelectPatientByGroupActivity: bind finds R.id.toolbar in the source through
 * ButterKnife's finder, which fails if the view is absent, then casts it into mToolbar, and unbind
 * clears that reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SelectPatientByGroupActivity$$ViewBinder<T extends SelectPatientByGroupActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}

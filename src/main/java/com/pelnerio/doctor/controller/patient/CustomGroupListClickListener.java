/*
 * Adapts a view click to CustomGroupListFragment.access$3400, passing the captured fragment and
 * the clicked view. Each create call makes a new listener tied to that fragment.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class CustomGroupListClickListener implements View.OnClickListener {
    private final CustomGroupListFragment fragment;

    private CustomGroupListClickListener(CustomGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CustomGroupListFragment.access$3400(fragment, v);
    }

    public static View.OnClickListener create(CustomGroupListFragment fragment) {
        return new CustomGroupListClickListener(fragment);
    }
}

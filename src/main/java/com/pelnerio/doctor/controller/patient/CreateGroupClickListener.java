package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Holds the fragment strongly and routes every click to access$3200. Each call to create makes a
 * new listener.
 */
final class CreateGroupClickListener implements View.OnClickListener {
    private final CreateGroupFragment fragment;

    private CreateGroupClickListener(CreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CreateGroupFragment.access$3200(fragment, v);
    }

    public static View.OnClickListener create(CreateGroupFragment fragment) {
        return new CreateGroupClickListener(fragment);
    }
}

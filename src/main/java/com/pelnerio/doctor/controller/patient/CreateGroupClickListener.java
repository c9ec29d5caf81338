package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Holds the fragment strongly and routes every click to dismissDialog. Each call to create makes a
 * new listener.
 */
final class CreateGroupClickListener implements View.OnClickListener {
    private final CreateGroupFragment fragment;

    private CreateGroupClickListener(CreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissDialog(v);
    }

    public static View.OnClickListener create(CreateGroupFragment fragment) {
        return new CreateGroupClickListener(fragment);
    }
}

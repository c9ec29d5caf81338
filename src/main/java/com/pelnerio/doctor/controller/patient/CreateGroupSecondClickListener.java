package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Same shape as CreateGroupClickListener but routes to createGroup, so the view it is attached to
 * decides which action runs.
 */
final class CreateGroupSecondClickListener implements View.OnClickListener {
    private final CreateGroupFragment fragment;

    private CreateGroupSecondClickListener(CreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.createGroup(v);
    }

    public static View.OnClickListener create(CreateGroupFragment fragment) {
        return new CreateGroupSecondClickListener(fragment);
    }
}

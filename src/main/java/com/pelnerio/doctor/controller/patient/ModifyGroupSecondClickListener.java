/*
 * Routes a click to ModifyGroupFragment.onCancelClicked with the clicked view; apart from the
 * fragment reference captured by create, the listener holds no state.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class ModifyGroupSecondClickListener implements View.OnClickListener {
    private final ModifyGroupFragment fragment;

    private ModifyGroupSecondClickListener(ModifyGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
      public void onClick(View view) {
        fragment.onCancelClicked(view);
      }

    public static View.OnClickListener create(ModifyGroupFragment fragment) {
        return new ModifyGroupSecondClickListener(fragment);
    }
}

/*
 * Forwards a view click to ModifyGroupFragment.saveGroupName, passing the clicked view through, so
 * the fragment's save step runs from whatever view this listener is attached to.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

final class ModifyGroupFirstClickListener implements View.OnClickListener {
    private final ModifyGroupFragment fragment;

    private ModifyGroupFirstClickListener(ModifyGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
      public void onClick(View view) {
        fragment.saveGroupName(view);
      }

    public static View.OnClickListener create(ModifyGroupFragment fragment) {
        return new ModifyGroupFirstClickListener(fragment);
    }
}

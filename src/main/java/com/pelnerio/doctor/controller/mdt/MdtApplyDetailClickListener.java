/*
 * Adapts a View click to MdtApplyDetailFragment.onEditClick and passes the clicked view through;
 * the fragment is fixed at creation, so each listener serves one fragment.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;


final class MdtApplyDetailClickListener implements View.OnClickListener{
    private final MdtApplyDetailFragment fragment;

    private MdtApplyDetailClickListener(MdtApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MdtApplyDetailFragment fragment){
        return new MdtApplyDetailClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onEditClick(v);
    }
}

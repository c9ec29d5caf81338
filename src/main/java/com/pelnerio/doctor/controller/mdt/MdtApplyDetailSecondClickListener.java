/*
 * Routes a View click to MdtApplyDetailFragment.onSecondClick with the clicked view. Each instance
 * serves one fragment and is built only through the static create factory, since the constructor
 * is private.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;


final class MdtApplyDetailSecondClickListener implements View.OnClickListener{
    private final MdtApplyDetailFragment fragment;

    private MdtApplyDetailSecondClickListener(MdtApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MdtApplyDetailFragment fragment){
        return new MdtApplyDetailSecondClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onSecondClick(v);
    }
}

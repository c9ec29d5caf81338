/*
 * Adapts a dialog button click to MdtApplyEditorActivity.discardDraft. It forwards both the dialog
 * and the pressed button index unchanged, so the activity receives exactly what the dialog
 * reported.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;


final class MdtApplyEditorCancelListener implements DialogInterface.OnClickListener{
    private final MdtApplyEditorActivity activity;

    private MdtApplyEditorCancelListener(MdtApplyEditorActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MdtApplyEditorActivity activity){
        return new MdtApplyEditorCancelListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.discardDraft(dialog,which);
    }
}

/*
 * Adapts a dialog button click to MdtApplyEditorActivity.saveDraft. It forwards the dialog and the
 * pressed button index unchanged to the activity captured by create.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;


final class MdtApplyEditorDialogListener implements DialogInterface.OnClickListener{
    private final MdtApplyEditorActivity activity;

    private MdtApplyEditorDialogListener(MdtApplyEditorActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MdtApplyEditorActivity activity){
        return new MdtApplyEditorDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveDraft(dialog,which);
    }
}

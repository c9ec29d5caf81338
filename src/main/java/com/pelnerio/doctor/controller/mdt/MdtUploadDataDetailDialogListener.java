/*
 * Relays a dialog button click to MdtUploadDataDetailActivity.retryUpload, passing the dialog and
 * the button index unchanged. Each listener is tied to the activity it was created with.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;


final class MdtUploadDataDetailDialogListener implements DialogInterface.OnClickListener{
    private final MdtUploadDataDetailActivity activity;

    private MdtUploadDataDetailDialogListener(MdtUploadDataDetailActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MdtUploadDataDetailActivity activity){
        return new MdtUploadDataDetailDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retryUpload(dialog,which);
    }
}

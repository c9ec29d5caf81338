/*
 * Shares one stateless listener that forwards every dialog button click to the static
 * MdtUploadDataDetailActivity.dismissDialog. getInstance always returns the same object, since the
 * listener holds no activity reference.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.DialogInterface;


final class MdtUploadDataDetailDismissListener implements DialogInterface.OnClickListener{
    private static final MdtUploadDataDetailDismissListener INSTANCE = new MdtUploadDataDetailDismissListener();

    private MdtUploadDataDetailDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MdtUploadDataDetailActivity.dismissDialog(dialog,which);
    }
}

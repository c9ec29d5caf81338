/*
 * Forwards a dialog button press, with the dialog and the button index, to the static
 * NoteDetailListActivity.dismissDialogOnCancel.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class NoteDetailDismissListener implements DialogInterface.OnClickListener {

    /**
     * One shared instance serves every dialog, since nothing is stored per use.
     */
    private static final NoteDetailDismissListener INSTANCE = new NoteDetailDismissListener();

    private NoteDetailDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        NoteDetailListActivity.dismissDialogOnCancel(dialogInterface, i);
    }
}

package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

/**
 * Holds no state, hence a single shared instance. The dialog and the button index go to the static
 * dismissDialogOnClick.
 */
final class NoteDetailCommitListener implements DialogInterface.OnClickListener {

    private static final NoteDetailCommitListener INSTANCE = new NoteDetailCommitListener();

    private NoteDetailCommitListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        NoteDetailListActivity.dismissDialogOnClick(dialogInterface, i);
    }
}

/*
 * Shared, stateless dialog button listener with one eagerly built instance; each click passes the
 * dialog and button index to the static BottomShowWebViewActivity.dismissDialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class WebViewDialogDismissListener implements DialogInterface.OnClickListener {
    private static final WebViewDialogDismissListener INSTANCE = new WebViewDialogDismissListener();

    private WebViewDialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BottomShowWebViewActivity.dismissDialog(dialog, which);
    }
}

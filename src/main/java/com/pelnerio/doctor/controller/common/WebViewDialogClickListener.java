/*
 * Sends any dialog button press, with the dialog and the button code, to the static
 * SimpleWebViewActivity.dismissDialog. It keeps no state, so one instance, made when the class
 * loads, is shared through getInstance.
 */
package com.pelnerio.doctor.controller.common;

import android.content.DialogInterface;

/**
 * Dialog listener for {@link SimpleWebViewActivity}
 */
final class WebViewDialogClickListener implements DialogInterface.OnClickListener {

    private static final WebViewDialogClickListener instance = new WebViewDialogClickListener();

    private WebViewDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SimpleWebViewActivity.dismissDialog(dialog, which);
    }
}

/*
 * Wraps an AppCompatDialog showing dialog_loading that neither the back key nor an outside touch
 * can cancel. show and dismiss check isShowing first, so repeated calls do nothing.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;

import com.pelnerio.doctor.R;

public class LoadingDialog {

    private AppCompatDialog dialog;

    public LoadingDialog(Activity activity) {

        dialog = new AppCompatDialog(activity, R.style.LoadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

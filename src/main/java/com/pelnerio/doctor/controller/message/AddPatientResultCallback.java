/*
 * Applies the outcome of an add-patient request to the fragment that started it. onCompleted locks
 * the inputs and clears the error text, and onFailure unlocks them and shows the error. onSuccess
 * takes one of three paths: it closes the screen, shows a message dialog whose button carries the
 * flow on, or opens the new patient's detail page directly.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

class AddPatientResultCallback implements ResultCallback2<AddPatientResult> {
    final AddPatientByMobileFragment fragment;

    AddPatientResultCallback(AddPatientByMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Leads to the same detail page as the no-message path in onSuccess. It tells the host
     * activity to finish before dismissing the dialog.
     */
    final void onConfirmClick(Context context, AddPatientResult result, DialogInterface dialog, int which) {
        New_PatientDetailActivity.startByUserId(context, result.getUserId());
        fragment.getActivity().finish();
        dialog.dismiss();
    }

    @Override
    public void onCompleted() {
        fragment.mMobileEditText.setEnabled(false);
        fragment.mNameEditText.setEnabled(false);
        fragment.mAddButton.setEnabled(false);
        fragment.mErrorTipsTextView.setText(null);
    }

    @Override
    public void onSuccess(AddPatientResult result) {
        if (fragment.launchFromMdt) {//如果是多学科模块,加入患者后,关闭页面
            fragment.getActivity().finish();
            return;
        }
        // A non-empty message takes priority over opening the patient directly. The method returns
        // once the dialog is shown, so what follows is left to the button's listener, which is
        // built from this callback, the context and the result.
        String message = result.getMessage();
        if (!TextUtils.isEmpty(message)) {
            Context context = fragment.getContext();
            CustomDialog.builder(fragment.getContext())
                    .setIconMessage(message)
                    .setRightButton("我知道了", AddPatientByMobileClickListener.create(this, context, result))
                    .show();
            return;
        }

        New_PatientDetailActivity.startByUserId(fragment.getContext(), result.getUserId());
        fragment.getActivity().finish();
    }

    @Override
    public void onFailure(String errorMessage) {
        // Reverses onCompleted so the doctor can correct the entries and try again, with the
        // server's error text shown.
        fragment.mMobileEditText.setEnabled(true);
        fragment.mNameEditText.setEnabled(true);
        fragment.mErrorTipsTextView.setText(errorMessage);
        fragment.mAddButton.setEnabled(true);
    }
}

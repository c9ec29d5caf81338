/*
 * A DialogFragment that inflates dialog_match_doctor_success and binds its confirm button through
 * ButterKnife in onViewCreated. Confirming does more than close the dialog: it finishes the
 * hosting activity.
 */
package com.pelnerio.doctor.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

public class MatchDoctorSuccessDialog extends DialogFragment {


    public static DialogFragment newInstance() {
        return new MatchDoctorSuccessDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle sis) {
        return inflater.inflate(R.layout.dialog_match_doctor_success, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle sis) {
        super.onViewCreated(view, sis);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        // The style value 1 is paired with the QRCodeDialog theme. setStyle is called in onCreate
        // so it applies before the dialog is built.
        setStyle(1, R.style.QRCodeDialog);
    }

    @OnClick(R.id.confirm_button)
    void onConfirmButtonClick(View view) {
        getActivity().finish();
    }
}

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


    /**
     * The return type is DialogFragment, so callers see none of this class's own members.
     */
    public static DialogFragment newInstance() {
        return new MatchDoctorSuccessDialog();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup group, Bundle sis) {
        return inflater.inflate(R.layout.dialog_match_doctor_success, group, false);
    }

    @Override
    public void a(View view, Bundle sis) {
        super.a(view, sis);
        // No fields are bound here; this call only wires the confirm button click.
        ButterKnife.bind(this, view);
    }

    @Override
    public void b(Bundle sis) {
        super.b(sis);
        setStyle(1, R.style.QRCodeDialog);
    }

    @OnClick(R.id.confirm_button)
    void onConfirmButtonClick(View view) {
        l().finish();
    }
}

/*
 * Shows a borderless, untitled dialog fragment with two actions. The close view only dismisses it,
 * and the go button dismisses it and then opens the screen that explains how patients are
 * enrolled. Click handlers are connected in onViewCreated through the generated view binder.
 */
package com.pelnerio.doctor.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity;

/**
 * 该类用于实现定制化弹窗
 */
public class ImportPatientDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patient_in_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to wait until the inflated view exists, which is why it happens here and not
        // in onCreate.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is built, so it belongs in
        // onCreate. It drops the title bar and applies the transparent-background theme.
        setStyle(STYLE_NO_TITLE,R.style.TransparentBackgroundDialog);
    }

    @OnClick(R.id.close_view)
    public void onCloseClick(View v) {
        dismiss();
    }

    @OnClick(R.id.go_btn)
    public void onGoClick(View v) {
        // The dialog closes first, and then the next activity starts from this fragment's context.
        dismiss();
        //前往患者入组方式
        HowToInjectPatientActivity.start(getContext());
    }

}

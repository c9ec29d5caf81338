package com.pelnerio.doctor.controller.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.doctor.R;

/**
 * Overlay shown over the main screen on the first launch of the message tab, pointing at the QR
 * code entry. A tap anywhere on it removes it, like the other guide overlays.
 */
public class QrCodeFirstGuideFragment extends Fragment {

    public static QrCodeFirstGuideFragment newInstance() {
        return new QrCodeFirstGuideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qr_code_first_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commit());
    }
}

package com.pelnerio.doctor.controller.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

public class SpecialFocusGuideFragment extends Fragment {

    /**
     * Takes no arguments and sets none; every instance is the same.
     */
    public static SpecialFocusGuideFragment newInstance() {
        SpecialFocusGuideFragment fragment = new SpecialFocusGuideFragment();

        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_focus_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to getoff_button, the only click target in this guide.
     */
    @OnClick(R.id.getoff_button)
    public void vanish(View view){
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}

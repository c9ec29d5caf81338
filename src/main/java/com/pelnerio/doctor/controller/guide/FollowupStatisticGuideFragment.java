package com.pelnerio.doctor.controller.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

public class FollowupStatisticGuideFragment extends Fragment {

    /**
     * Takes no arguments and sets none; all instances behave the same.
     */
    public static FollowupStatisticGuideFragment newInstance() {
        FollowupStatisticGuideFragment fragment = new FollowupStatisticGuideFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followup_statistic_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes no View parameter and is package-private. The binder calls it without arguments from
     * guide_image_view's click.
     */
    @OnClick(R.id.guide_image_view)
    void onIKnowClick() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}

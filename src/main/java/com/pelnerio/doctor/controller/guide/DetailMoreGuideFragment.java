package com.pelnerio.doctor.controller.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

/**
 * 详情页更多指引
 *
 */

public class DetailMoreGuideFragment extends Fragment {

    /**
     * Takes no arguments and sets none, so every instance is identical.
     */
    public static DetailMoreGuideFragment newInstance() {
        DetailMoreGuideFragment fragment = new DetailMoreGuideFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_more_guide, container,false);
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
     * vanish and vanish1 run the identical chain on this fragment. Change both together, or the
     * two click targets will behave differently.
     */
    @OnClick(R.id.detail_guide_more_img_click)
    public void vanish(View view) {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.detail_guide_more_view_click)
    public void vanish1(View view) {
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}

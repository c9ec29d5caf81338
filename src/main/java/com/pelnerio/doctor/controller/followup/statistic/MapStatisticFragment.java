/*
 * Hosts a China map view and forwards province-level spread data to it. The map reference is
 * looked up in onViewCreated, so setData only works once the view exists.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.ProvinceSpreadItemInfo;
import com.pelnerio.doctor.ui.map.ChinaMapView;

import java.util.List;

public class MapStatisticFragment extends Fragment {

    /**
     * Null until onViewCreated runs.
     */
    private ChinaMapView mChinaMapView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_statistic, container, false);
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mChinaMapView = (ChinaMapView) view.findViewById(R.id.china_map_view);
    }

    public void setData (List<ProvinceSpreadItemInfo> data) {
        // Passes the list straight through, so how a null or empty list is handled depends on
        // ChinaMapView.
        mChinaMapView.setData(data);
    }
}

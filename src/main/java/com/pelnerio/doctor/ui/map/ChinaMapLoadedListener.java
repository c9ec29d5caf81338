/*
 * Load callback that passes the loaded regions and their combined bounds to
 * ChinaMapView.applyMapData, so a view can receive the loader's data.
 */
package com.pelnerio.doctor.ui.map;

import android.graphics.RectF;

import java.util.List;

final class ChinaMapLoadedListener implements ChinaMapLoader.LoadCallback {
    private final ChinaMapView view;

    private ChinaMapLoadedListener(ChinaMapView chinaMapView) {
        view = chinaMapView;
    }

    public static ChinaMapLoader.LoadCallback create(ChinaMapView chinaMapView) {
        return new ChinaMapLoadedListener(chinaMapView);
    }

    @Override
    public void onRegionsLoaded(List regions, RectF bounds) {
        view.applyMapData(regions, bounds);
    }
}

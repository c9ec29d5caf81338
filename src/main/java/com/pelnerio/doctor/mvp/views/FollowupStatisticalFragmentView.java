/*
 * A single callback that passes a URL string to the view; the interface is marked deprecated.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 统计界面
 */

@Deprecated
public interface FollowupStatisticalFragmentView extends MvpView {
    void onLoadURL(String url);
}

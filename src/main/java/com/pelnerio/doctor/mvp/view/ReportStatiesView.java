/*
 * Declares view callbacks for messages, hiding progress and refreshing, and showing the detail
 * entries.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ReportPatientStatiesDetailInfo;

import java.util.ArrayList;

public interface ReportStatiesView extends MvpView {
    void showMessage(String msg);
    void hideProgress();
    void hideRefreshing();
    /**
     * Requires an ArrayList rather than any List, so callers must pass that concrete type.
     */
    void showStaties(ArrayList<ReportPatientStatiesDetailInfo> detailInfo);

}

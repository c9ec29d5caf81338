/*
 * Declares view callbacks for an alert, the title, a count, a PatientReviewNumMsgInfo and a
 * TReviewAlertDetailInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;

import java.util.ArrayList;

public interface ReviewAlertView extends MvpView {
    void showAlert();
    void updateTitle(String title);
    void showAlertDetails(ArrayList<TReviewAlertDetailInfo> detailInfos);
    void showReviewNum(PatientReviewNumMsgInfo numMsgInfo);
    void updateCount(int num);
    /**
     * Passes a flag and a count together, while updateCount passes the count alone.
     */
    void showFlagCount(boolean flag, int num);

}

/*
 * Callbacks for a phone follow-up: whether the call request succeeded, or its error text, and the
 * ServiceCheckResult of a service check, or its failure message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * 直拨医院得到服务时长
 */
public interface FollowupPhoneActivityView extends MvpView {
    void callPhoneSuccess();//回拨成功
    void callPhoneFailed(String message);

    void showCheckServiceResult(ServiceCheckResult result);//获取服务时长
    void checkServiceFailed(String message);
}

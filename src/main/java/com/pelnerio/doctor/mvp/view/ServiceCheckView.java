/*
 * Service check callbacks: a service error, the check result object, a separate check-failed
 * message, and a call-waiting state.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * 服务检查交互
 * <p/>
 */
public interface ServiceCheckView extends MvpView {

    void showServiceError(String message);

    void showServiceCheck(ServiceCheckResult result);

    void showCheckFailed(String message);

    void showCallWaiting();
}

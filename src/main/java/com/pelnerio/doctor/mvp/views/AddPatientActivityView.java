/*
 * Three callbacks for adding a patient: one when the request starts and one each for success and
 * failure, both carrying a message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface AddPatientActivityView extends MvpView {
    /**
     * 开始添加病人
     */
    void onStartAddPatient();

    /**
     * 添加病人成功
     * @param message
     */
    void onAddPatientSuccess(String message);

    /**
     * 添加病人失败
     * @param message
     */
    void onAddPatientFailed(String message);

}

/*
 * Patient screen callbacks: an error message, patient info passed as a string, and loading.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 患者界面
 * <p/>
 */
public interface PatientDetailView extends MvpView {

    void showPatientError(String message);

    void showPatientInfo(String Message);

    void showLoading();

}

/*
 * Error callbacks for adding, deleting, updating and querying a patient, plus two loading states
 * for sending and checking a code.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 患者操作交互界面
 * <p/>
 */
public interface PatientActionView extends MvpView {

    void showAddError(String message);
    void showDeleteError(String message);
    void showUpdateError(String message);
    void showQueryError(String message);
    void showSendCodeLoading();
    void showCheckCodeLoading();
}

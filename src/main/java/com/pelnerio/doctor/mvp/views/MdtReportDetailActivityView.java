/*
 * Start, success and failure callbacks for an MDT report; success has no arguments, and the
 * interface is marked deprecated.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * MDT报告
 */
 @Deprecated
public interface MdtReportDetailActivityView extends MvpView {
    void onGetMdtReportDetailStart();
    void onGetMdtReportDetailSuccess();
    void onGetMdtReportDetailFailed(String errorMessage);
}

package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * View contract for submitting a summary. Success also carries text to show.
 */
public interface SummaryActivityView extends MvpView {
    /**
     * 提交开始
     */
    void onSubmitStart();

    /**
     * 提交成功
     *
     * @param message 提示文字
     */
    void onSubmitSuccess(String message);

    /**
     * 提交失败
     *
     * @param message 失败原因
     */
    void onSubmitFailed(String message);
}

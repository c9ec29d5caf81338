/*
 * Outcome callbacks a RestfulPresenter calls: success with message and result, error, finish.
 */
package com.pelnerio.doctor.mvp.core;

/**
 * 功能：处理Restful请求结果的View接口
 */
public interface RestfulView<T> extends MvpView {

    void onSuccess(String message, T result);

    void onError(String message);

    void onFinish();

}

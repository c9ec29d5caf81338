/*
 * Contract for presenters: attach and detach a view, plus four lifecycle hooks.
 */
package com.pelnerio.doctor.mvp.core;

/**
 * 功能：P层接口
 */
public interface Presenter<V extends MvpView> {

    void detachView();

    void attachView(V view);

    void onStart();

    void onStop();

    void onDestroy();

    void onResume();

}

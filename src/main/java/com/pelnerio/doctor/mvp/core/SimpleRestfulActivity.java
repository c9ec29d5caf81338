/*
 * Activity base that implements RestfulView itself; createPresenter returns getRestfulView, which
 * subclasses may override to supply another view.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.mvp.MvpBaseActivity;

/**
 * 功能：实现RestfulView的Activity基类
 */


public abstract class SimpleRestfulActivity<T> extends MvpBaseActivity implements RestfulView<T> {


    @Override
    protected MvpView createPresenter() {
        return getRestfulView();
    }

    protected RestfulView<T> getRestfulView() {
        return this;
    }
}

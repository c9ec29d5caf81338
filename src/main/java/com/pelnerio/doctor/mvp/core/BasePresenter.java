/*
 * Base presenter that holds its view only through a weak reference, so getView returns null after
 * detachView or once the view is garbage collected; every lifecycle hook does nothing by default.
 */
package com.pelnerio.doctor.mvp.core;

import java.lang.ref.WeakReference;

/**
 * 功能：最基础的Presenter
 */

public abstract class BasePresenter<V extends MvpView> implements Presenter<V>{

    /**
     * Null until attachView is called, and set back to null by detachView.
     */
    private WeakReference<V> viewRef;

    @Override
    public void detachView() {

        if(viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }

    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    /**
     * 返回View层接口
     */
    public V getView() {
        // Callers must null-check each result, since the view may already be gone.
        return viewRef == null ? null : viewRef.get();
    }
}

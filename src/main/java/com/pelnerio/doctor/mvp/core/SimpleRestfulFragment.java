/*
 * Fragment counterpart: createPresenter returns getRestfulView, which is this fragment unless a
 * subclass overrides it.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.mvp.MvpBaseFragment;

public abstract class SimpleRestfulFragment<T> extends MvpBaseFragment implements RestfulView<T> {


    @Override
    protected MvpView createPresenter() {
        return getRestfulView();
    }

    protected RestfulView<T> getRestfulView() {
        return this;
    }
}

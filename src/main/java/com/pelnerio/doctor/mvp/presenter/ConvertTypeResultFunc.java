/*
 * Captures an int type and passes it, with each RestfulResponse it receives, to
 * RemarkPresenter.afterDeleteRemark. It returns whatever that method returns, so it can serve as a
 * mapping step.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class ConvertTypeResultFunc implements Func1 {
    private final RemarkPresenter presenter;
    private final int type;

    private ConvertTypeResultFunc(RemarkPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    public static Func1 create(RemarkPresenter presenter, int type) {
        return new ConvertTypeResultFunc(presenter, type);
    }

    @Override
    public Object call(Object o) {
        return presenter.afterDeleteRemark(type, (RestfulResponse) o);
    }
}

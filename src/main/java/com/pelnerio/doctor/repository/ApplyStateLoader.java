/*
 * flatMap step of loadApplyState that runs after observeOn(DatabaseScheduler). Each downloaded
 * state becomes an observable that saves the record to the database and then emits it once.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class ApplyStateLoader implements rx.functions.Func1 {
    private final ProductApplyStatePresenter presenter;

    private ApplyStateLoader(ProductApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(ProductApplyStatePresenter presenter) {
        return new ApplyStateLoader(presenter);
    }

    @Override
    public Object call(Object stateInfo) {
        return presenter.createSaveObservable((ProductApplyStateInfo) stateInfo);
    }
}

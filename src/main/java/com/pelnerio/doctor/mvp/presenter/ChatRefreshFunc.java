/*
 * Rx function that turns each emitted list into whatever
 * PatientListPresenter2.buildRefreshObservable returns for the direction captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

final class ChatRefreshFunc implements rx.functions.Func1 {
    private final PatientListPresenter2 presenter;
    private final RefreshDirection direction;

    private ChatRefreshFunc(PatientListPresenter2 presenter, RefreshDirection direction) {
        this.presenter = presenter;
        this.direction = direction;
    }

    public static rx.functions.Func1 create(PatientListPresenter2 presenter, RefreshDirection direction) {
        return new ChatRefreshFunc(presenter, direction);
    }

    @Override
    public Object call(Object patients) {
        // Every call reuses the same direction, so each refresh direction needs its own instance.
        return presenter.buildRefreshObservable(direction, (List)patients);
    }
}

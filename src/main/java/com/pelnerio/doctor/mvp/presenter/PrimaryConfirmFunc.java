/*
 * Second flatMap step in confirmUser. For each processed confirm response, it asks the presenter
 * to fetch the user's info and returns the zipped ConfirmData Observable, so the chain moves on
 * only after that user-info request has emitted.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UserConfirmResult;


final class PrimaryConfirmFunc implements
        rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<UserConfirmPresenter.ConfirmData>> {

    /**
     * A new instance is made per confirmUser call, bound to the presenter that started it.
     */
    private final UserConfirmPresenter presenter;

    private PrimaryConfirmFunc(UserConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<UserConfirmPresenter.ConfirmData>> create(UserConfirmPresenter presenter) {
        return new PrimaryConfirmFunc(presenter);
    }

    @Override
    public rx.Observable<UserConfirmPresenter.ConfirmData> call(RestfulResponse<UserConfirmResult> response) {
        return presenter.buildConfirmResultWithDefault(response);
    }
}

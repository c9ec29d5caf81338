/*
 * Stateless Func2 that serves as zip's combiner in buildConfirmResultWithDefault. Zip calls it
 * once the confirm response and the processed user info have each emitted, and it builds the
 * ConfirmData through createConfirmDataWithMessage.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UserConfirmResult;
import com.pelnerio.doctor.restful.model.UserInfo;


final class ConfirmDataFunc implements rx.functions.Func2<RestfulResponse<UserConfirmResult>, UserInfo, UserConfirmPresenter.ConfirmData> {

    /**
     * A single shared instance is enough because the function keeps no state.
     */
    private static final ConfirmDataFunc INSTANCE = new ConfirmDataFunc();

    private ConfirmDataFunc() {
    }

    public static rx.functions.Func2<RestfulResponse<UserConfirmResult>, UserInfo, UserConfirmPresenter.ConfirmData> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserConfirmPresenter.ConfirmData call(RestfulResponse<UserConfirmResult> response, UserInfo userInfo) {
        return UserConfirmPresenter.createConfirmDataWithMessage(response, userInfo);
    }
}

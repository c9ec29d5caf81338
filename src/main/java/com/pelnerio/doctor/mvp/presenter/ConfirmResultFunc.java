/*
 * Stateless Func2 used as zip's combiner in buildConfirmResult. Once the confirm response and the
 * processed user info have each emitted, it builds the ConfirmData through createConfirmData.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UserConfirmResult;
import com.pelnerio.doctor.restful.model.UserInfo;


final class ConfirmResultFunc implements rx.functions.Func2<RestfulResponse<UserConfirmResult>, UserInfo, UserConfirmPresenter.ConfirmData> {

    private static final ConfirmResultFunc INSTANCE = new ConfirmResultFunc();

    private ConfirmResultFunc() {
    }

    public static rx.functions.Func2<RestfulResponse<UserConfirmResult>, UserInfo, UserConfirmPresenter.ConfirmData> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserConfirmPresenter.ConfirmData call(RestfulResponse<UserConfirmResult> response, UserInfo userInfo) {
        // The response's result is stored as is. showConfirmResult later reads its register flag,
        // so it must not be null by then.
        return UserConfirmPresenter.createConfirmData(response, userInfo);
    }
}

/*
 * OperateFunction holding a BottomShowWebViewActivity. operate calls that activity's openChat, so
 * code that takes an OperateFunction can trigger it without knowing the activity type.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class WebViewReloadFunction implements AccountHelper.OperateFunction {
    private final BottomShowWebViewActivity activity;

    private WebViewReloadFunction(BottomShowWebViewActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(BottomShowWebViewActivity activity) {
        return new WebViewReloadFunction(activity);
    }

    @Override
    public void operate() {
        activity.openChat();
    }
}

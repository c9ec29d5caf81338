/*
 * Wraps SimpleWebViewActivity.startImChat as an AccountHelper.OperateFunction, so AccountHelper
 * can start the chat when it calls operate. Each instance keeps only the activity given to create
 * and does nothing else.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.AccountHelper;

/**
 * Operation for {@link SimpleWebViewActivity}
 */
final class SimpleWebViewRetryOperation implements AccountHelper.OperateFunction {

    private final SimpleWebViewActivity activity;

    private SimpleWebViewRetryOperation(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(SimpleWebViewActivity activity) {
        return new SimpleWebViewRetryOperation(activity);
    }

    @Override
    public void operate() {
        activity.startImChat();
    }
}

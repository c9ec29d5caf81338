/*
 * A stateless Func0 shared as a single instance. Each call invokes
 * MessageListPresenter.buildCacheIndexQuery again and returns its result.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ChatSupplier implements rx.functions.Func0 {
    private static final ChatSupplier INSTANCE = new ChatSupplier();

    private ChatSupplier() {
    }

    public static rx.functions.Func0 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return MessageListPresenter.buildCacheIndexQuery();
    }
}

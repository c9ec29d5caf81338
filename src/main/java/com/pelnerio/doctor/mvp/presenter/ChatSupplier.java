package com.pelnerio.doctor.mvp.presenter;

/**
 * Stateless shared instance; every call builds a fresh cache index query.
 */
final class ChatSupplier implements f.c.d_2 {
    private static final ChatSupplier INSTANCE = new ChatSupplier();

    private ChatSupplier() {
    }

    public static f.c.d_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return MessageListPresenter.buildCacheIndexQuery();
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * The constructor receives only the context; the service and store fields are assigned later by
 * the members injector.
 */
public final class ChatPresenterFactory2 implements b.a.a_2 {
    private final c.a.a_2<Context> contextProvider;
    private final b.a_2<MessageListPresenter> membersInjector;

    public ChatPresenterFactory2(b.a_2<MessageListPresenter> member, c.a.a_2<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static b.a.a_2<MessageListPresenter> create(b.a_2<MessageListPresenter> member, c.a.a_2<Context> context) {
        return new ChatPresenterFactory2(member, context);
    }

    /**
     * Builds a new presenter on every call; nothing here caches it, so callers get distinct
     * instances.
     */
    public MessageListPresenter createChatPresenter() {
        return b.a.b_2.a(this.membersInjector, new MessageListPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createChatPresenter();
    }
}

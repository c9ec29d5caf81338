/*
 * Supplies MessageListPresenter instances through dagger. get builds a new presenter from the
 * provided Context, then applies the members injector to set its repository, account and API
 * fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ChatPresenterFactory2 implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final dagger.MembersInjector<MessageListPresenter> membersInjector;

    public ChatPresenterFactory2(dagger.MembersInjector<MessageListPresenter> member, javax.inject.Provider<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static dagger.internal.Factory<MessageListPresenter> create(dagger.MembersInjector<MessageListPresenter> member, javax.inject.Provider<Context> context) {
        return new ChatPresenterFactory2(member, context);
    }

    public MessageListPresenter createChatPresenter() {
        // Construction comes first, so the injected fields are not yet set while
        // MessageListPresenter's constructor runs. Every call returns a new presenter.
        return dagger.internal.MembersInjectors.injectMembers(this.membersInjector, new MessageListPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createChatPresenter();
    }
}

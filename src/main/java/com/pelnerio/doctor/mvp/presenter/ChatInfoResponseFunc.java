/*
 * A Func1 that pairs a server response with the chat it belongs to. The DBImChatInfo is fixed at
 * creation, so each chat needs its own instance. Each response is cast to RestfulResponse and
 * passed with that chat to deleteChatResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.restful.RestfulResponse;

final class ChatInfoResponseFunc implements rx.functions.Func1 {
    private final MessageListPresenter presenter;
    private final DBImChatInfo info;

    private ChatInfoResponseFunc(MessageListPresenter presenter, DBImChatInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static rx.functions.Func1 create(MessageListPresenter presenter, DBImChatInfo info) {
        return new ChatInfoResponseFunc(presenter, info);
    }

    @Override
    public Object call(Object response) {
        return this.presenter.deleteChatResponse(this.info, (RestfulResponse) response);
    }
}

/*
 * An OnSubscribe that holds one chat and one response. Every subscription calls
 * deleteChatAndRespond with those two values and the new subscriber, so subscribing twice makes
 * the call twice.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.restful.RestfulResponse;

final class ChatInfoResultAction implements rx.Observable.OnSubscribe {
    private final DBImChatInfo info;
    private final RestfulResponse response;

    private ChatInfoResultAction(DBImChatInfo info, RestfulResponse response) {
        this.info = info;
        this.response = response;
    }

    public static rx.Observable.OnSubscribe create(DBImChatInfo info, RestfulResponse response) {
        return new ChatInfoResultAction(info, response);
    }

    @Override
    public void call(Object subscriber) {
        MessageListPresenter.deleteChatAndRespond(this.info, this.response, (rx.Subscriber) subscriber);
    }
}

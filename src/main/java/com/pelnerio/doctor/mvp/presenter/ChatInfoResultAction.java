package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Holds the chat and its response captured at creation; each call passes both, plus the incoming
 * value, to deleteChatAndRespond.
 */
final class ChatInfoResultAction implements f.c_2.a_2 {
    private final DBImChatInfo info;
    private final RestfulResponse response;

    private ChatInfoResultAction(DBImChatInfo info, RestfulResponse response) {
        this.info = info;
        this.response = response;
    }

    public static f.c_2.a_2 create(DBImChatInfo info, RestfulResponse response) {
        return new ChatInfoResultAction(info, response);
    }

    @Override
    public void call(Object obj) {
        MessageListPresenter.deleteChatAndRespond(this.info, this.response, (f.i) obj);
    }
}

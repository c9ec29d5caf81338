/*
 * Result handler bound to one MessageListPresenter. Each value is cast to RestfulResponse and
 * passed to showDeleteResult; a value of any other type fails the cast.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ChatResponseAction implements rx.functions.Action1 {
    private final MessageListPresenter presenter;

    private ChatResponseAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new ChatResponseAction(presenter);
    }

    @Override
    public void call(Object response) {
        this.presenter.showDeleteResult((RestfulResponse) response);
    }
}

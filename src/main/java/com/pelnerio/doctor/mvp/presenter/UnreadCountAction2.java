/*
 * Success callback in loadMdtCount that casts each emitted count to Long and passes it to
 * showUnreadCount for the attached view.
 */
package com.pelnerio.doctor.mvp.presenter;

final class UnreadCountAction2  implements rx.functions.Action1 {

    private final MessageListPresenter presenter;

    private UnreadCountAction2(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new UnreadCountAction2(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.showUnreadCount((Long) obj);
    }
}

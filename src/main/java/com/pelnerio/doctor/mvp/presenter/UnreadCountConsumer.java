/*
 * Success callback for loadPendingCount. The summed pending total goes to showUnreadCount, which
 * passes it to the view's showTime when a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;


final class UnreadCountConsumer implements rx.functions.Action1<Long> {

    private final MainActivityPresenter presenter;

    private UnreadCountConsumer(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Long> create(MainActivityPresenter presenter) {
        return new UnreadCountConsumer(presenter);
    }

    @Override
    public void call(Long state) {
        presenter.showUnreadCount(state);
    }
}

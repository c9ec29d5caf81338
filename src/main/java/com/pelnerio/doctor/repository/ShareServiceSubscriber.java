/*
 * OnSubscribe for loadShareService. Each subscription runs the database query by calling
 * queryShareService with that subscriber, on whatever thread performs the subscription.
 */
package com.pelnerio.doctor.repository;

final class ShareServiceSubscriber implements rx.Observable.OnSubscribe {

    private final IMShareServiceRepository repository;

    private ShareServiceSubscriber(IMShareServiceRepository repository) {
        this.repository = repository;
    }

    public static rx.Observable.OnSubscribe create(IMShareServiceRepository repository) {
        return new ShareServiceSubscriber(repository);
    }

    @Override
    public void call(Object subscriber) {
        repository.queryShareService((rx.Subscriber) subscriber);
    }
}

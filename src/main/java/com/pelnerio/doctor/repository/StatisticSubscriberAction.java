/*
 * OnSubscribe body bound to one repository and one PatientStatisticInfo. Each subscription passes
 * the subscriber to saveStatisticCache, so that repository method decides what is emitted and when
 * the stream ends. The method runs again for every new subscriber.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientStatisticInfo;

final class StatisticSubscriberAction implements rx.Observable.OnSubscribe {
    private final PatientStatisticRepository repository;
    private final PatientStatisticInfo info;

    private StatisticSubscriberAction(PatientStatisticRepository repository, PatientStatisticInfo info) {
        this.repository = repository;
        this.info = info;
    }

    public static rx.Observable.OnSubscribe create(PatientStatisticRepository repository, PatientStatisticInfo info) {
        return new StatisticSubscriberAction(repository, info);
    }

    @Override
    public void call(Object subscriber) {
        repository.saveStatisticCache(info, (rx.Subscriber) subscriber);
    }
}

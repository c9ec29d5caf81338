package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientStatisticInfo;

/**
 * Captures the info at creation; saveStatisticCache runs only when call is invoked, once per
 * invocation.
 */
final class StatisticSubscriberAction implements rx.Observable.OnSubscribe {
    private final PatientStatisticRepository presenter;
    private final PatientStatisticInfo info;

    private StatisticSubscriberAction(PatientStatisticRepository presenter, PatientStatisticInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static rx.Observable.OnSubscribe create(PatientStatisticRepository presenter, PatientStatisticInfo info) {
        return new StatisticSubscriberAction(presenter, info);
    }

    @Override
    public void call(Object t) {
        presenter.saveStatisticCache(info, (rx.Subscriber) t);
    }
}

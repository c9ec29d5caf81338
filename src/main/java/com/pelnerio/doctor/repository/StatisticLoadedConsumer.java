/*
 * Success handler that casts each item to PatientStatisticInfo and passes it, with the captured
 * callback, to the static PatientStatisticRepository.notifySuccessAndEvent.
 * StatisticSuccessConsumer calls plain notifySuccess instead.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientStatisticInfo;

final class StatisticLoadedConsumer implements rx.functions.Action1 {
    private final ResultCallback2 callback;

    private StatisticLoadedConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(ResultCallback2 callback) {
        return new StatisticLoadedConsumer(callback);
    }

    @Override
    public void call(Object statisticInfo) {
        PatientStatisticRepository.notifySuccessAndEvent(callback, (PatientStatisticInfo) statisticInfo);
    }
}

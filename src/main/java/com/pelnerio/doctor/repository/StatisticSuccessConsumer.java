/*
 * Success handler that casts each item to PatientStatisticInfo and passes it, with the captured
 * callback, to the static PatientStatisticRepository.notifySuccess.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientStatisticInfo;

final class StatisticSuccessConsumer implements rx.functions.Action1 {
    private final ResultCallback2 callback;

    private StatisticSuccessConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(ResultCallback2 callback) {
        return new StatisticSuccessConsumer(callback);
    }

    @Override
    public void call(Object statisticInfo) {
        PatientStatisticRepository.notifySuccess(callback, (PatientStatisticInfo) statisticInfo);
    }
}

package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PatientStatisticInfo;

/**
 * Unlike StatisticLoadedConsumer, this goes to notifySuccess rather than notifySuccessAndEvent.
 */
final class StatisticSuccessConsumer implements f.c.b_2 {
    private final ResultCallback2 callback;

    private StatisticSuccessConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static f.c.b_2 create(ResultCallback2 callback) {
        return new StatisticSuccessConsumer(callback);
    }

    @Override
    public void call(Object t) {
        PatientStatisticRepository.notifySuccess(callback, (PatientStatisticInfo) t);
    }
}

/*
 * OnSubscribe that, on each subscription, passes its stored ping list and the subscriber to
 * PingManager.deletePings, which deletes every ping and then emits null and completes.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.List;

final class DeletePingsAction implements rx.Observable.OnSubscribe {

    private final List<PingInfo> pings;

    private DeletePingsAction(List<PingInfo> pings) {

        this.pings = pings;
    }

    public static rx.Observable.OnSubscribe of(List<PingInfo> pings) {
        return new DeletePingsAction(pings);
    }

    @Override
    public void call(Object subscriber) {
        PingManager.deletePings(pings, (rx.Subscriber) subscriber);
    }
}

package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.List;

final class DeletePingsAction implements f.c_2.a_2 {

    /**
     * Holds the caller's list; deletion happens only when call runs, not at construction.
     */
    private final List<PingInfo> pings;

    private DeletePingsAction(List<PingInfo> pings) {

        this.pings = pings;
    }

    public static f.c_2.a_2 of(List<PingInfo> pings) {
        return new DeletePingsAction(pings);
    }

    @Override
    public void call(Object o) {
        PingManager.deletePings(pings, (f.i) o);
    }
}

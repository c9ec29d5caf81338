package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

/**
 * Pairs a ping with a luid through fillPingInfo, which changes the ping itself and returns it.
 */
final class PingInfoFiller implements f.c.f_2 {
    private static final PingInfoFiller INSTANCE = new PingInfoFiller();

    private PingInfoFiller() {

    }

    public static f.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object pingInfo, Object luid) {
        return PingManager2.fillPingInfo((PingInfo) pingInfo, (String) luid);
    }
}

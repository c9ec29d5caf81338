/*
 * Shared zip combiner for the upload chain. Its arguments arrive as ping then luid, and it returns
 * the same PingInfo after PingManager2.fillPingInfo has stamped it.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

final class PingInfoFiller implements rx.functions.Func2 {
    private static final PingInfoFiller INSTANCE = new PingInfoFiller();

    private PingInfoFiller() {

    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pingInfo, Object luid) {
        return PingManager2.fillPingInfo((PingInfo) pingInfo, (String) luid);
    }
}

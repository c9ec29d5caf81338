/*
 * Zip combiner for buildUploadObservable. It takes the ping list and the upload result, drops the
 * result through PingManager2.returnList, and emits the original list.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.List;

final class ResultListSelector implements rx.functions.Func2 {

    private static final ResultListSelector INSTANCE = new ResultListSelector();

    private ResultListSelector() {

    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pingInfos, Object aVoid) {
        return PingManager2.returnList((List<PingInfo>) pingInfos, (Void) aVoid);
    }
}

package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Stateless shared instance turning each RestfulResponse into
 * RestfulResponseUtils.processorResponse's value.
 */
final class ProcessResponseFunc11 implements f.c.e_2 {
    private static final ProcessResponseFunc11 INSTANCE = new ProcessResponseFunc11();

    private ProcessResponseFunc11() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) obj);
    }
}

package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.GuestAccessResult;

final class ExtractLuidFunc implements f.c.e_2 {

    private static final ExtractLuidFunc INSTANCE = new ExtractLuidFunc();

    private ExtractLuidFunc() {
    }

    public static f.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Input must be a GuestAccessResult, else the cast throws ClassCastException.
        return ((GuestAccessResult) o).getLuid();
    }
}

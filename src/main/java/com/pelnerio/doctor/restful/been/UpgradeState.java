/*
 * Upgrade states, each carrying an integer code, for use with the GsonEnum interface: no upgrade
 * needed, optional, forced, and an undefined state.
 */
package com.pelnerio.doctor.restful.been;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum UpgradeState implements GsonEnum<UpgradeState> {
    /**
     * Undefine takes Integer.MAX_VALUE as its code, which keeps it apart from the codes 0 to 2.
     */
    NoNeed(0), Select(1), Force(2), Undefine(Integer.MAX_VALUE);

    private int code;

    UpgradeState(int code) {
        this.code = code;
    }

    /**
     * Undefine is the value this enum reports as its default.
     */
    @Override
    public UpgradeState getDefault() {
        return Undefine;
    }

    @Override
    public int code() {
        return code;
    }
}

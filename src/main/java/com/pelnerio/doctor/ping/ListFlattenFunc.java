package com.pelnerio.doctor.ping;

/**
 * Casts the incoming list to Iterable for f.c_2.a; other types throw ClassCastException.
 */
final class ListFlattenFunc implements f.c.e_2 {
    private static final ListFlattenFunc INSTANCE = new ListFlattenFunc();

    private ListFlattenFunc() {

    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return f.c_2.a((Iterable) o);
    }
}

package com.pelnerio.doctor.ping;

/**
 * Casts the incoming list to Iterable for rx.Observable.a; other types throw ClassCastException.
 */
final class ListFlattenFunc implements rx.functions.Func1 {
    private static final ListFlattenFunc INSTANCE = new ListFlattenFunc();

    private ListFlattenFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object items) {
        return rx.Observable.from((Iterable) items);
    }
}

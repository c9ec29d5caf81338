/*
 * Rx action that passes each emitted list to a ResultCallback's onSuccess; an item that is not a
 * List fails with ClassCastException.
 */
package com.pelnerio.doctor.repository;

import java.util.List;

final class ListCallbackInvoker implements rx.functions.Action1 {

    private final ResultCallback callback;

    private ListCallbackInvoker(ResultCallback callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(ResultCallback callback) {
        return new ListCallbackInvoker(callback);
    }

    @Override
    public void call(Object list) {
        callback.onSuccess((List) list);
    }
}

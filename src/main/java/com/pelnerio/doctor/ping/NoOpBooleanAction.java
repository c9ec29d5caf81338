/*
 * Shared stateless action that receives the Boolean result of recording a usage ping and forwards
 * it to PingManager2.onSaveResult.
 */
package com.pelnerio.doctor.ping;

final class NoOpBooleanAction implements rx.functions.Action1 {

    private static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    private NoOpBooleanAction() {

    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        PingManager2.onSaveResult((Boolean) result);
    }
}

package com.pelnerio.doctor.repository;

/**
 * Forwards the captured key unchanged, possibly null, to unlockServiceByApplyId.
 */
final class KeyAction implements f.c_2.a_2 {

    private final String key;

    private KeyAction(String key) {
        this.key = key;
    }

    public static f.c_2.a_2 of(String key) {
        return new KeyAction(key);
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.unlockServiceByApplyId(key, (f.i) throwable);
    }
}

package com.pelnerio.doctor.repository;

/**
 * Captures one messageId and forwards it, with the f.i argument, to queryServiceState.
 */
final class IdAction implements f.c_2.a_2 {

    private final long messageId;

    private IdAction(long messageId) {
        this.messageId = messageId;
    }

    public static f.c_2.a_2 of(long messageId) {
        return new IdAction(messageId);
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.queryServiceState(messageId, (f.i) throwable);
    }
}

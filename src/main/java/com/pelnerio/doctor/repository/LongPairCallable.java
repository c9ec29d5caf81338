package com.pelnerio.doctor.repository;

/**
 * Each call reruns queryMessages(targetId, chatId), and nothing is cached. Both values are long, so
 * their order must match.
 */
final class LongPairCallable implements rx.functions.Func0 {

    private final long targetId;
    private final long chatId;

    private LongPairCallable(long targetId, long chatId) {
        this.targetId = targetId;
        this.chatId = chatId;
    }

    public static rx.functions.Func0 of(long targetId, long chatId) {
        return new LongPairCallable(targetId, chatId);
    }

    @Override
    public Object call() {
        return ImChatRepository.queryMessages(targetId, chatId);
    }
}

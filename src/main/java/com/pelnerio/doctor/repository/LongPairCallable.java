package com.pelnerio.doctor.repository;

/**
 * Each call reruns queryMessages(first, second), and nothing is cached. Both values are long, so
 * their order must match.
 */
final class LongPairCallable implements rx.functions.Func0 {

    private final long first;
    private final long second;

    private LongPairCallable(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static rx.functions.Func0 of(long first, long second) {
        return new LongPairCallable(first, second);
    }

    @Override
    public Object call() {
        return ImChatRepository.queryMessages(first, second);
    }
}

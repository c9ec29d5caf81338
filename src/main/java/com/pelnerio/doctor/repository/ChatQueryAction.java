package com.pelnerio.doctor.repository;

/**
 * createServiceState takes these values in the order of of(). Swapping pageSize and pageNumber
 * still compiles because both are int.
 */
final class ChatQueryAction implements rx.Observable.OnSubscribe {

    private final long chatId;
    private final int pageSize;
    private final String keyword;
    private final int pageNumber;

    private ChatQueryAction(long chatId, int pageSize, String keyword, int pageNumber) {
        this.chatId = chatId;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.pageNumber = pageNumber;
    }

    public static rx.Observable.OnSubscribe of(long chatId, int pageSize, String keyword, int pageNumber) {
        return new ChatQueryAction(chatId, pageSize, keyword, pageNumber);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.createServiceState(chatId, pageSize, keyword, pageNumber, (rx.Subscriber) subscriber);
    }
}

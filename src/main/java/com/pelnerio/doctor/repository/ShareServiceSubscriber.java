package com.pelnerio.doctor.repository;

/**
 * Holds the repository and forwards each subscriber to queryShareService.
 */
final class ShareServiceSubscriber implements f.c_2.a_2 {

    private final IMShareServiceRepository repository;

    private ShareServiceSubscriber(IMShareServiceRepository repository) {
        this.repository = repository;
    }

    public static f.c_2.a_2 create(IMShareServiceRepository repository) {
        return new ShareServiceSubscriber(repository);
    }

    @Override
    public void call(Object subscriber) {
        repository.queryShareService((f.i) subscriber);
    }
}

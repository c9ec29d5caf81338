package com.pelnerio.doctor.repository;

/**
 * Stateless, so one shared instance serves every caller. Its argument is cast to f.i.
 */
final class SingletonVoidAction implements f.c_2.a_2 {

    private static final SingletonVoidAction INSTANCE = new SingletonVoidAction();

    private SingletonVoidAction() {
    }

    public static f.c_2.a_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.sumUnreadCount((f.i) throwable);
    }
}

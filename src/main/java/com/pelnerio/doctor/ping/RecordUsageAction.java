/*
 * OnSubscribe that holds a PingManager, a luid, a user id and a duration. Each subscription calls
 * recordUsage with those values, so subscribing twice adds the duration twice to the day's row.
 */
package com.pelnerio.doctor.ping;

final class RecordUsageAction implements rx.Observable.OnSubscribe {

    private final PingManager manager;

    private final String luid;
    private final long userId;
    private final long duration;

    private RecordUsageAction(PingManager manager, String luid, long userId, long duration) {

        this.manager = manager;
        this.luid = luid;
        this.userId = userId;
        this.duration = duration;
    }

    public static rx.Observable.OnSubscribe of(PingManager manager, String luid, long userId, long duration) {
        return new RecordUsageAction(manager, luid, userId, duration);
    }

    @Override
    public void call(Object subscriber) {
        manager.recordUsage(luid, userId, duration, (rx.Subscriber) subscriber);
    }
}

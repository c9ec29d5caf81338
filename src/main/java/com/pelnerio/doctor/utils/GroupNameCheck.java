/*
 * Adapts the group-name check into an RxJava OnSubscribe: each subscription runs
 * InputValidator.checkGroupName on the stored name, which either emits it or fails with a
 * validation error.
 */
package com.pelnerio.doctor.utils;

import rx.Observable;
import rx.Subscriber;

final class GroupNameCheck implements Observable.OnSubscribe<String> {
    private final String groupName;

    private GroupNameCheck(String groupName) {
        this.groupName = groupName;
    }

    public static Observable.OnSubscribe<String> of(String groupName) {
        return new GroupNameCheck(groupName);
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        InputValidator.checkGroupName(groupName, subscriber);
    }
}

/*
 * Wraps a phone number as an RxJava OnSubscribe; each subscription calls
 * InputValidator.checkPhone, which either emits the number and completes, or signals a validation
 * error.
 */
package com.pelnerio.doctor.utils;

import rx.Observable;
import rx.Subscriber;

final class PhoneCheck implements Observable.OnSubscribe<String> {
    private final String phone;

    private PhoneCheck(String phone) {
        this.phone = phone;
    }

    public static Observable.OnSubscribe<String> of(String phone) {
        return new PhoneCheck(phone);
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        InputValidator.checkPhone(phone, subscriber);
    }
}

/*
 * Callbacks for an asynchronous load: a result, a failure message, or completion.
 */
package com.pelnerio.doctor.repository;

public interface ResultCallback2<T> {
    void onSuccess(T result);
    void onFailure(String msg);
    void onCompleted();
}

/*
 * Callback contract for a typed success value, a failure message and a completion signal.
 */
package com.pelnerio.doctor.repository;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String error);

    void onComplete();
}

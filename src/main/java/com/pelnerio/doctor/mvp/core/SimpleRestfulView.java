/*
 * Request callbacks: start, then success with message and result, or failure.
 */
package com.pelnerio.doctor.mvp.core;

public interface SimpleRestfulView<T> extends MvpView {

  void onGetRequestStart();

  void onGetRequestSuccess(String message, T result);

  void onGetRequestFailed(String message);

}

/*
 * Async load callback: a start notice, then either the data or an error message.
 */
package com.pelnerio.doctor.provider;

public interface GetDataAsyncCallback<T> {

  void onStart();

  void onSuccess(T data);

  void onFailed(String errorMessage);

}

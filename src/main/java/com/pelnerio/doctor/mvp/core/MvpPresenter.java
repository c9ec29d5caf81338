/*
 * Presenter contract: attach or detach a view, and receive host lifecycle calls.
 */
package com.pelnerio.doctor.mvp.core;

public interface MvpPresenter<V extends MvpView> {

  void attachView(V mvpView);

  void detachView();

  void onStart();

  void onStop();

  void onCreate();

  void onDestroy();

}

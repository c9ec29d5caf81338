/*
 * Contract for presenters: lifecycle callbacks plus attaching and detaching a typed MvpView.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.mvp.views.MvpView;

public interface MvpPresenter<V extends MvpView> {
  void onCreate();
  void onStart();
  void onStop();
  void onDestroy();
  void attachView(V view);
  void detachView();
}

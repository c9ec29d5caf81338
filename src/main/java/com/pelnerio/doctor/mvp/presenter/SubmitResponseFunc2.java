/*
 * Func1 that casts each item to RestfulResponse and returns what
 * UserConfirmPresenter.buildConfirmResult builds from it. It keeps a strong reference to the
 * presenter for as long as the chain is alive.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class SubmitResponseFunc2 implements Func1 {
  private final UserConfirmPresenter presenter;

  private SubmitResponseFunc2(UserConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(UserConfirmPresenter presenter) {
    return new SubmitResponseFunc2(presenter);
  }

  @Override
  public Object call(Object resultResponse) {
    return presenter.buildConfirmResult((RestfulResponse) resultResponse);
  }
}

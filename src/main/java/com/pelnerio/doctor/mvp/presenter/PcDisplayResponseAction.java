/*
 * Action1 that pairs its stored ResponseCallback with each emitted item, casts the item to
 * RestfulResponse and hands both to the static MdtApplyListPresenter.dispatchResponse; an item of
 * another type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.mvp.core.RestfulPresenter.ResponseCallback;
import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class PcDisplayResponseAction implements Action1 {
  private final ResponseCallback callback;

  private PcDisplayResponseAction(ResponseCallback callback) {
    this.callback = callback;
  }

  @Override public void call(Object object) {
    MdtApplyListPresenter.dispatchResponse(callback, (RestfulResponse) object);
  }

  public static Action1 create(ResponseCallback callback) {
    return new PcDisplayResponseAction(callback);
  }
}

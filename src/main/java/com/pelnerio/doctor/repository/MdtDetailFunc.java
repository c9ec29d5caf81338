/*
 * Func1 used in fetchMdtDetail's second flatMap. It hands each processed RestfulResponse to the
 * captured manager's handleDetailResponse and returns the resulting Observable for flatMap to
 * subscribe to.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class MdtDetailFunc implements Func1 {
  private final MdtApplyManager manager;

  private MdtDetailFunc(MdtApplyManager manager) {
    this.manager = manager;
  }

  @Override
  public Object call(Object response) {
    return manager.handleDetailResponse((RestfulResponse) response);
  }

  public static Func1 create(MdtApplyManager manager) {
    return new MdtDetailFunc(manager);
  }
}

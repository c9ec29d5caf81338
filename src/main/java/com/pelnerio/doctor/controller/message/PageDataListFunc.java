/*
 * Stateless Rx mapper that unwraps a PageResult to its getDataList(); one shared instance is
 * reused, and non-PageResult input throws ClassCastException.
 */
package com.pelnerio.doctor.controller.message;

import rx.functions.Func1;

final class PageDataListFunc implements Func1 {
  private static final PageDataListFunc INSTANCE = new PageDataListFunc();

  private PageDataListFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object pageResult) {
    return ((com.pelnerio.doctor.restful.model.PageResult) pageResult).getDataList();
  }
}

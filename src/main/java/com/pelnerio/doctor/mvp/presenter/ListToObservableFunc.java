package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Stateless shared instance. It passes each list on to rx.Observable.a.
 */
final class ListToObservableFunc implements rx.functions.Func1 {
  private static final ListToObservableFunc INSTANCE = new ListToObservableFunc();

  private ListToObservableFunc() {}

  @Override
  public Object call(Object result) {
    return rx.Observable.from((List) result);
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
}

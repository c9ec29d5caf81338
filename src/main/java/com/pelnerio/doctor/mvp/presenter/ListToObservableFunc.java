package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Stateless shared instance. It passes each list on to f.c_2.a.
 */
final class ListToObservableFunc implements f.c.e_2 {
  private static final ListToObservableFunc INSTANCE = new ListToObservableFunc();

  private ListToObservableFunc() {}

  @Override
  public Object call(Object result) {
    return f.c_2.a((List) result);
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }
}

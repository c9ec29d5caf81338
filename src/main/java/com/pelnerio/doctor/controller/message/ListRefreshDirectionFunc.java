/*
 * Stateless Rx zip function that pairs an emitted List with a RefreshDirection through
 * Tuples.pairOf; one shared instance serves all callers, and other argument types throw
 * ClassCastException.
 */
package com.pelnerio.doctor.controller.message;

import rx.functions.Func2;

final class ListRefreshDirectionFunc implements Func2 {
  private static final ListRefreshDirectionFunc INSTANCE = new ListRefreshDirectionFunc();

  private ListRefreshDirectionFunc() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object list, Object direction) {
    return com.pelnerio.common.util.Tuples.pairOf((java.util.List) list, (com.pelnerio.doctor.model.RefreshDirection) direction);
  }
}

/*
 * Shared stateless Action1 that casts each value to Void and passes it to the static
 * IncomeOrExpensesDetailActivity.onVoidResult.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import rx.functions.Action1;

final class VoidCallback implements Action1 {
  private static final VoidCallback INSTANCE = new VoidCallback();

  private VoidCallback() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    IncomeOrExpensesDetailActivity.onVoidResult((Void) value);
  }
}

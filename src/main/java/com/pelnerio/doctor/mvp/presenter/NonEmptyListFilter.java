/*
 * Stateless predicate given to first() in Icd10ListPresenter.search; it rejects null or empty
 * lists, so an empty cache falls through to the server.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

final class NonEmptyListFilter implements rx.functions.Func1 {
  private static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

  private NonEmptyListFilter() {}

  @Override
  public Object call(Object data) {
    return Icd10ListPresenter.isNonEmpty((List) data);
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
}

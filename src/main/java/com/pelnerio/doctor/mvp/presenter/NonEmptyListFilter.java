package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

/**
 * Drops null or empty lists by way of Icd10ListPresenter.isNonEmpty. It holds no state.
 */
final class NonEmptyListFilter implements f.c.e_2 {
  private static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

  private NonEmptyListFilter() {}

  @Override
  public Object call(Object data) {
    return Icd10ListPresenter.isNonEmpty((List) data);
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }
}

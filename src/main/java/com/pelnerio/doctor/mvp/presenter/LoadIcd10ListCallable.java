package com.pelnerio.doctor.mvp.presenter;

/**
 * Reads the presenter's stored list when called, not when created.
 */
final class LoadIcd10ListCallable implements f.c.d_2 {
  private final Icd10ListPresenter presenter;

  private LoadIcd10ListCallable(Icd10ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call() {
    return presenter.getIcd10List();
  }

  public static f.c.d_2 create(Icd10ListPresenter presenter) {
    return new LoadIcd10ListCallable(presenter);
  }
}

/*
 * Per-search predicate for Icd10ListPresenter.search: it holds the typed keyword and keeps an
 * ICD-10 item only when the presenter's matchesKeyword accepts it, so an empty keyword keeps every
 * item.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.MetaInfoICD10;

final class DiseaseNameFilter implements rx.functions.Func1 {
  private final Icd10ListPresenter presenter;

  private final String keyword;

  private DiseaseNameFilter(Icd10ListPresenter presenter, String keyword) {
    this.presenter = presenter;
    this.keyword = keyword;
  }

  @Override
  public Object call(Object item) {
    return presenter.matchesKeyword(keyword, (MetaInfoICD10) item);
  }

  public static rx.functions.Func1 create(Icd10ListPresenter presenter, String keyword) {
    return new DiseaseNameFilter(presenter, keyword);
  }
}

/*
 * Stateless shared Func1 that maps a PageResult to its getDataList value. The single instance is
 * built once in the static initializer and handed out by getInstance.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PageResult;

final class PageDataListExtractor implements rx.functions.Func1 {
  private static final PageDataListExtractor instance;

  static {
    instance = new PageDataListExtractor();
  }

  private PageDataListExtractor() {
    super();
  }

  public static rx.functions.Func1 getInstance() {
    return PageDataListExtractor.instance;
  }

  @Override
  public Object call(Object pageResult) {
    return ((PageResult)pageResult).getDataList();
  }
}

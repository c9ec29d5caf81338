/*
 * Two-argument function that hands a pair of RestfulResponse values, together with the
 * ServiceCheckHolder captured at creation, to chooseServiceResponse and returns what it picks.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func2;

final class ReduceResultsAction implements Func2 {
  private final ImChatRepository.ServiceCheckHolder checkHolder;

  private ReduceResultsAction(ImChatRepository.ServiceCheckHolder checkHolder) {
    this.checkHolder = checkHolder;
  }

  public static Func2 create(ImChatRepository.ServiceCheckHolder checkHolder) {
    return new ReduceResultsAction(checkHolder);
  }

  @Override
  public Object call(Object firstResponse, Object secondResponse) {
    // Argument order is kept: the first response stays first.
    return ImChatRepository.chooseServiceResponse(checkHolder, (RestfulResponse) firstResponse, (RestfulResponse) secondResponse);
  }
}

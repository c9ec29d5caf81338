package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func2;

final class ReduceResultsAction implements Func2 {
  private final ImChatRepository.ServiceCheckHolder reducer;

  private ReduceResultsAction(ImChatRepository.ServiceCheckHolder reducer) {
    this.reducer = reducer;
  }

  public static Func2 create(ImChatRepository.ServiceCheckHolder reducer) {
    return new ReduceResultsAction(reducer);
  }

  /**
   * Both arguments must be RestfulResponse; the same holder is passed along with them on every
   * call.
   */
  @Override
  public Object call(Object firstResponse, Object secondResponse) {
    return ImChatRepository.chooseServiceResponse(reducer, (RestfulResponse) firstResponse, (RestfulResponse) secondResponse);
  }
}

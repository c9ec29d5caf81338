package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Func1;

/**
 * The same ServiceCheckHolder object is used on every call, so anything stored in it is seen by
 * later calls.
 */
final class ServiceCheckAction2 implements Func1 {
  private final ImChatRepository repository;
  private final long patientId;
  private final ImChatRepository.ServiceCheckHolder reducer;

  private ServiceCheckAction2(ImChatRepository repository, long patientId,
      ImChatRepository.ServiceCheckHolder reducer) {
    this.repository = repository;
    this.patientId = patientId;
    this.reducer = reducer;
  }

  public static Func1 create(ImChatRepository repository,
      long patientId, ImChatRepository.ServiceCheckHolder reducer) {
    return new ServiceCheckAction2(repository, patientId, reducer);
  }

  /**
   * Input must be a ServiceCheckResult.
   */
  @Override public Object call(Object checkResult) {
    return repository.resolveServiceStateOnRetry(patientId, reducer, (ServiceCheckResult) checkResult);
  }
}

/*
 * Maps each ServiceCheckResult item to resolveServiceStateOnRetry on the captured repository, with
 * the patient id and ServiceCheckHolder fixed at creation.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Func1;

final class ServiceCheckAction2 implements Func1 {
  private final ImChatRepository repository;
  private final long patientId;
  /**
   * Stored by reference, so any state the holder carries is shared with every other user of that
   * same holder instance.
   */
  private final ImChatRepository.ServiceCheckHolder checkHolder;

  private ServiceCheckAction2(ImChatRepository repository, long patientId,
      ImChatRepository.ServiceCheckHolder checkHolder) {
    this.repository = repository;
    this.patientId = patientId;
    this.checkHolder = checkHolder;
  }

  public static Func1 create(ImChatRepository repository,
      long patientId, ImChatRepository.ServiceCheckHolder checkHolder) {
    return new ServiceCheckAction2(repository, patientId, checkHolder);
  }

  @Override public Object call(Object checkResult) {
    return repository.resolveServiceStateOnRetry(patientId, checkHolder, (ServiceCheckResult) checkResult);
  }
}

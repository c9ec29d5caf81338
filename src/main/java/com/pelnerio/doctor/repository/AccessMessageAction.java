/*
 * Maps each stream item, which must be a DBImMessageInfo, to the value saveMessageFromTemplate
 * returns on the repository captured at creation.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class AccessMessageAction implements Func1 {
  private final ImChatRepository repository;

  private AccessMessageAction(ImChatRepository repository) {
    this.repository = repository;
  }

  public static Func1 create(ImChatRepository repository) {
    return new AccessMessageAction(repository);
  }

  @Override public Object call(Object message) {
    // Any other item type fails the cast with ClassCastException.
    return repository.saveMessageFromTemplate((DBImMessageInfo) message);
  }
}

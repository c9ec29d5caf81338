package com.pelnerio.doctor.repository;

import android.net.Uri;

import rx.functions.Func1;

final class ChatUriAction implements Func1 {
  private final AudioPlayer repository;

  private ChatUriAction(AudioPlayer repository) {
    this.repository = repository;
  }

  public static Func1 create(AudioPlayer repository) {
    return new ChatUriAction(repository);
  }

  /**
   * Input must be a Uri; the result of preparePlay becomes the next item.
   */
  @Override public Object call(Object uri) {
    return repository.preparePlay((Uri) uri);
  }
}

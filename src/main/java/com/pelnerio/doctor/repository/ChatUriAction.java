package com.pelnerio.doctor.repository;

import android.net.Uri;

import rx.functions.Func1;

final class ChatUriAction implements Func1 {
  private final AudioPlayer player;

  private ChatUriAction(AudioPlayer player) {
    this.player = player;
  }

  public static Func1 create(AudioPlayer player) {
    return new ChatUriAction(player);
  }

  /**
   * Input must be a Uri; the result of preparePlay becomes the next item.
   */
  @Override public Object call(Object uri) {
    return player.preparePlay((Uri) uri);
  }
}

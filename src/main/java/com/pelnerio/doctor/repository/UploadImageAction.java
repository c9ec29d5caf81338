package com.pelnerio.doctor.repository;

import android.net.Uri;

import rx.functions.Action0;

/**
 * Deferred task that has the player post the Playing state for the stored Uri each time it is
 * invoked.
 */
final class UploadImageAction implements Action0 {
  private final AudioPlayer player;
  private final Uri uri;

  private UploadImageAction(AudioPlayer player, Uri uri) {
    this.player = player;
    this.uri = uri;
  }

  public static Action0 create(AudioPlayer player, Uri uri) {
    return new UploadImageAction(player, uri);
  }

  @Override public void call() {
    player.notifyPlaying(uri);
  }
}

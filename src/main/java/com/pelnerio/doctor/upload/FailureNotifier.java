/*
 * Runnable posted when the HTTP call itself fails; on the main thread it reports the IOException
 * through onError and then calls onFinish.
 */
package com.pelnerio.doctor.upload;

import java.io.IOException;

final class FailureNotifier implements Runnable {
   private final UploadCallback callback;
   private final IOException exception;

   private FailureNotifier(UploadCallback callback, IOException exception) {
      this.callback = callback;
      this.exception = exception;
   }

   public static Runnable create(UploadCallback callback, IOException exception) {
      return new FailureNotifier(callback, exception);
   }

   @Override
   public void run() {
      UploadClient.notifyFailure(this.callback, this.exception);
   }
}

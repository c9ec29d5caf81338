/*
 * Runnable posted after the outcome notifier, so the callback's onFinish runs last on the main
 * thread.
 */
package com.pelnerio.doctor.upload;

final class FinishNotifier implements Runnable {
   private final UploadCallback callback;

   private FinishNotifier(UploadCallback callback) {
      this.callback = callback;
   }

   public static Runnable create(UploadCallback callback) {
      return new FinishNotifier(callback);
   }

   @Override
   public void run() {
      this.callback.onFinish();
   }
}

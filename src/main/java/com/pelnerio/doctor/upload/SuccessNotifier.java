/*
 * Runnable that delivers a parsed upload result to the callback's onSuccess on the main thread; it
 * is posted only when the server code is Success.
 */
package com.pelnerio.doctor.upload;

import com.pelnerio.doctor.restful.model.UploadFileResult;

final class SuccessNotifier implements Runnable {
   private final UploadCallback callback;
   private final UploadFileResult result;

   private SuccessNotifier(UploadCallback callback, UploadFileResult result) {
      this.callback = callback;
      this.result = result;
   }

   public static Runnable create(UploadCallback callback, UploadFileResult result) {
      return new SuccessNotifier(callback, result);
   }

   @Override
   public void run() {
      UploadClient.notifySuccess(this.callback, this.result);
   }
}

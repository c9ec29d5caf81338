/*
 * Runnable for a non-2xx HTTP reply; on the main thread it reports DefaultError with the status
 * code through UploadClient.notifyHttpError.
 */
package com.pelnerio.doctor.upload;

import okhttp3.Response;

final class HttpErrorNotifier implements Runnable {
   private final UploadCallback callback;
   private final Response response;

   private HttpErrorNotifier(UploadCallback callback, Response response) {
      this.callback = callback;
      this.response = response;
   }

   public static Runnable create(UploadCallback callback, Response response) {
      return new HttpErrorNotifier(callback, response);
   }

   @Override
   public void run() {
      UploadClient.notifyHttpError(this.callback, this.response);
   }
}

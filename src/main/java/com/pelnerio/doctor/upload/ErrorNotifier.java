/*
 * Runnable that carries a non-Success result code and the parsed response to the main thread,
 * where UploadClient.notifyErrorResponse passes the code and the response's message to the
 * callback's onError.
 */
package com.pelnerio.doctor.upload;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.ResultCode;

final class ErrorNotifier implements Runnable {
   private final UploadCallback callback;
   private final ResultCode code;
   private final RestfulResponse response;

   private ErrorNotifier(UploadCallback callback, ResultCode code, RestfulResponse response) {
      this.callback = callback;
      this.code = code;
      this.response = response;
   }

   public static Runnable create(UploadCallback callback, ResultCode code, RestfulResponse response) {
      return new ErrorNotifier(callback, code, response);
   }

   @Override
   public void run() {
      UploadClient.notifyErrorResponse(this.callback, this.code, this.response);
   }
}

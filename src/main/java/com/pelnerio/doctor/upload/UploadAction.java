/*
 * RxJava OnSubscribe run on each subscription: it hands the file, user id and subscriber to
 * UploadClient.uploadForUrl, which emits the uploaded picture's URL or an error.
 */
package com.pelnerio.doctor.upload;

import java.io.File;

final class UploadAction implements rx.Observable.OnSubscribe {
   private final UploadClient uploader;
   private final File file;
   private final long userId;

   private UploadAction(UploadClient uploader, File file, long userId) {
      this.uploader = uploader;
      this.file = file;
      this.userId = userId;
   }

   public static rx.Observable.OnSubscribe create(UploadClient uploader, File file, long userId) {
      return new UploadAction(uploader, file, userId);
   }

   @Override
   public void call(Object subscriber) {
      this.uploader.uploadForUrl(this.file, this.userId, (rx.Subscriber) subscriber);
   }
}

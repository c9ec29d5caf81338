/*
 * Receives upload events: onStart on the caller's thread, the rest on the main thread.
 */
package com.pelnerio.doctor.upload;

import com.pelnerio.doctor.restful.ResultCode;

public interface UploadCallback<T> {
    void onStart();

    void onError(ResultCode code, String message);

    void onSuccess(T result);

    void onFinish();
}

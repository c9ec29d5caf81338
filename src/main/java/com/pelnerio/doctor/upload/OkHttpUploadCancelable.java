/*
 * Holds the OkHttp Call behind an upload started by UploadClient.upload.
 */
package com.pelnerio.doctor.upload;

import okhttp3.Call;

public class OkHttpUploadCancelable implements UploadCancelable {

    private Call call;

    public OkHttpUploadCancelable(Call call) {
        this.call = call;
    }
}

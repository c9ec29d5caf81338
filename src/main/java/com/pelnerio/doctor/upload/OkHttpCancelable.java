/*
 * Adapts an OkHttp Call to Cancelable: cancelling the handle cancels that call.
 */
package com.pelnerio.doctor.upload;

import okhttp3.Call;

public class OkHttpCancelable implements Cancelable {
    private Call call;

    public OkHttpCancelable(Call call) {
        this.call = call;
    }


    @Override
    public void cancel() {
        call.cancel();
    }
}

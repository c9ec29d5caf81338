/*
 * An IntentService: each intent sent to it is passed to onHandleIntent on the service's worker
 * thread.
 */
package com.pelnerio.doctor.service;

import android.app.IntentService;
import android.content.Intent;

public class SendCrashLogService extends IntentService {


    public SendCrashLogService() {
        // The string becomes the worker thread's name.
        super("SendCashLogService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
    }

}

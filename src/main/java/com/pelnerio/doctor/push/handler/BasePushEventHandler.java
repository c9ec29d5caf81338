/*
 * Base for push handlers. handlerEvent converts the event content into the type that
 * getContentClazz names, reads the tips text, and passes both to onHandlerEvent. An exception from
 * the conversion or from the subclass handler is caught and logged with the raw content, not
 * rethrown.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.push.PushEventInfo;

abstract class BasePushEventHandler<T> {

    protected Context mContext;

    public BasePushEventHandler(Context mContext) {
        // Keeps the application context rather than the one passed in, so a handler that is held
        // for a long time does not keep an Activity alive.
        this.mContext = mContext.getApplicationContext();
    }

    public void handlerEvent(PushEventInfo pushEventInfo) {
        try {
            T t = pushEventInfo.getContentObject(getContentClazz());
            String tips=pushEventInfo.getTips();
           onHandlerEvent( tips,t );
        } catch (Exception e) {
            Log.i("morn", pushEventInfo.getContent() + "---", e);
        }

    }

    public abstract Class<T> getContentClazz();

    public abstract void onHandlerEvent(String title,T t);
}

/*
 * Base for push-event handlers: the constructor stores the application context and then calls the
 * subclass's inject, which runs before the subclass's own field initializers and constructor body.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;

public abstract class PushEventHandler {

  protected abstract void inject(AppComponent appComponent);

  protected Context mContext;

  public PushEventHandler(Context mContext) {
    this.mContext = mContext.getApplicationContext();
    inject(DoctorApplication.getAppComponent(mContext));
  }

  public abstract void handlerEvent(PushEventInfo info);
}

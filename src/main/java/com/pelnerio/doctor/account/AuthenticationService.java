/*
 * Hands the system's account manager the binder of the injected Authenticator when it binds.
 */
package com.pelnerio.doctor.account;

import android.content.Intent;
import android.os.IBinder;

import com.pelnerio.doctor.inject.InjectService;
import com.pelnerio.doctor.inject.component.ServiceInjector;

/**
 * 向系统提供医生帐号的 Authenticator（清单中以 android.accounts.AccountAuthenticator 声明）
 */
public class AuthenticationService extends InjectService {

    /**
     * onBind returns its binder, so it must be non-null by the time the system binds.
     */
    Authenticator mAuthenticator;

    @Override
    protected void initInject(ServiceInjector injector) {
        injector.injectAuthenticationService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}

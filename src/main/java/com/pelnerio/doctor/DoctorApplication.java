package com.pelnerio.doctor;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelnerio.common.crash.CrashHandler;
import com.pelnerio.common.imageloader.FrescoConfigFactory;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.inject.component.DaggerAppComponent;
import com.pelnerio.doctor.inject.module.AppModule;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The application named in the manifest. It builds the app-wide Dagger graph, injects itself and
 * does the start-up work no screen does: crash handler, image pipeline, local database, removal
 * of accounts saved by an older version, and push registration.
 */
public class DoctorApplication extends Application {

    private AppComponent appComponent;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * The graph of the running application; every activity, fragment, service and push handler
     * builds its own component on top of it.
     */
    public static AppComponent getAppComponent(Context context) {
        return ((DoctorApplication) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.install(this);

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);

        Fresco.initialize(this, FrescoConfigFactory.createConfig(this, new OkHttpClient()).build());
        FlowManager.init(this);

        // removeExpiredAccount waits for the account manager, which must not happen on the main
        // thread.
        new Thread(accountManager::removeExpiredAccount).start();

        MiPushClient.registerPush(this, BuildConfig.XIAOMI_PUSH_APP_ID, BuildConfig.XIAOMI_PUSH_APP_KEY);
    }
}

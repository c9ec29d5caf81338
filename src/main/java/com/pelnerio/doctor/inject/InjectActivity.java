package com.pelnerio.doctor.inject;

import android.os.Bundle;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.inject.component.DaggerActivityInjector;
import com.pelnerio.doctor.inject.module.ActivityModule;

/**
 * Base of the screens that take their members from the app graph. The component is built in
 * onCreate, so the injected fields are set once super.onCreate() returns in a subclass.
 */
public abstract class InjectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(DaggerActivityInjector.newBuilder()
                .appComponent(DoctorApplication.getAppComponent(this))
                .activityModule(new ActivityModule(this))
                .build());
    }

    /**
     * Called once, from onCreate, with the component for this activity. An implementation calls
     * component.inject(this).
     */
    protected abstract void inject(ActivityComponent component);
}

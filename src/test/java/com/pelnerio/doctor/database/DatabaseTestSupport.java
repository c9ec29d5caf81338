package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's database for each test (as the application does at start) and closes it after.
 */
public abstract class DatabaseTestSupport {

    @Before
    public void openDatabase() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        FlowManager.destroy();
    }
}

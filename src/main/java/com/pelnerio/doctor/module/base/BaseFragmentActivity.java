/*
 * Root activity base that locks portrait, registers the activity with the application's
 * ActivityManager2 on create and removes it on destroy, and fetches the shared Volley client. It
 * also reports page start and end to AnalyticsUtil on start and stop, and hides the soft keyboard
 * when the activity finishes.
 */
package com.pelnerio.doctor.module.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.util.ActivityManager2;
import com.pelnerio.doctor.common.util.AnalyticsUtil;
import com.pelnerio.doctor.common.util.KeyboardUtil;
import com.pelnerio.doctor.http.VolleyHttpClient;

public class BaseFragmentActivity extends FragmentActivity
{
    protected ActivityManager2 activityManager;
    public VolleyHttpClient httpClient;

    public Activity activity;
    public AshineApplication app;

    @Override
    public void finish()
    {
        super.finish();
        if (getCurrentFocus() != null)
        {
            // Skipped when nothing holds focus, so the helper always receives a non-null view.
            KeyboardUtil.hideSoftInputMode(this, getCurrentFocus());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        app = (AshineApplication) getApplication();
        activityManager = app.getActivityManager();
        // Paired with popActivity in onDestroy, so each created activity is pushed once and popped
        // once.
        activityManager.pushActivity(this);
        httpClient = app.getVolleyHttpClient();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        activityManager.popActivity(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AnalyticsUtil.onResumeAndonPageStart(this, this.getClass().getSimpleName());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AnalyticsUtil.onPauseAndononPageEnd(this, this.getClass().getSimpleName());
    }

}

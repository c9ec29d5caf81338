/*
 * Shows a full-screen splash for two seconds, then opens the guide on the app's first launch and
 * MainActivityV2 otherwise. The guide fragment's callbacks also lead to MainActivityV2, with login
 * when onLogin fires. The Back key is ignored here. The delayed task is removed in onDestroy, so
 * it cannot navigate from a destroyed screen.
 */
package com.pelnerio.doctor.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.controller.guide.GuideActivity;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;

public class WelcomeActivity extends InjectActivity implements AppFirstGuideFragment.GuideListener {


    private Handler handler;
    FirstLaunchPrefs appConfig;

    /**
     * Each branch finishes the splash so it is not left on the back stack.
     */
    final void navigateNext() {
        if (appConfig.isAppFirstLaunch()) {
            GuideActivity.start(this);
            finish();
        } else {
            MainActivityV2.start(this);
            finish();
        }
    }

    // 延迟后继续下一步
    private Runnable nextStepTask = () -> navigateNext();

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onDismiss() {
        MainActivityV2.start(this);
        finish();
    }

    @Override
    public void onLogin() {
        MainActivityV2.startWithLogin(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 在欢迎界面按下返回键忽略
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper after 2000 ms unless onDestroy removes it first.
        handler.postDelayed(nextStepTask, 2 * 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(nextStepTask);
        super.onDestroy();
    }
}

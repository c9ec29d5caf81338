/*
 * Holds the app-wide singletons: the activity manager, the Volley-based HTTP client with its
 * request queue and image loader, the logged-in user and the main activity. onCreate builds these
 * in order, installs the crash handler, sets up the iFlytek speech SDK and only then publishes the
 * instance. The static getApplication() returns null until onCreate has finished, and the getters
 * for the queue, loader and cache return null or fail before then.
 */
package com.pelnerio.doctor.app;

import android.app.Activity;
import android.app.Application;

import com.iflytek.cloud.SpeechUtility;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.http.VolleyHttpClient;
import com.pelnerio.doctor.http.queue.RequestQueue;
import com.pelnerio.doctor.http.settings.HttpSettings;
import com.pelnerio.doctor.http.image.ImageLoader;
import com.pelnerio.doctor.http.cache.HttpCache;
import com.pelnerio.doctor.common.manager.AppActivityManager;
import com.pelnerio.doctor.module.main.MainActivity;

public class AshineApplication extends Application {
    private AppActivityManager activityManager;
    /**
     * Set as the last step of onCreate, so code run by the steps before it cannot reach the
     * application through getApplication().
     */
    private static AshineApplication instance;/*单例应用程序*/
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;
    private VolleyHttpClient volleyHttpClient;

    private User user;//登录的用户
    private MainActivity mainActivity;

    public static AshineApplication getApplication() {
        return instance;
    }

    public AppActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * Goes through the request queue, so this throws a NullPointerException if called before
     * onCreate has assigned requestQueue.
     */
    public HttpCache getCache() {
        return getRequestQueue().getCache();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public User getUser() {
        return user;
    }

    public VolleyHttpClient getVolleyHttpClient() {
        return volleyHttpClient;
    }

    /**
     * Drops the in-memory user and passes null to HttpSettings.setCookie. The stored mainActivity
     * and the HTTP client are left untouched.
     */
    public void logout() {
        user = null;
        HttpSettings.setCookie(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        activityManager = AppActivityManager.getActivityManager();
        volleyHttpClient = VolleyHttpClient.getVolleyHttpClient(getApplicationContext());
        // The image loader and the queue come from the same client instance, so all three share
        // one queue.
        imageLoader = volleyHttpClient.getImageLoader();
        requestQueue = volleyHttpClient.getRequestQueue();
        //设置全局异常捕获
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getAppExceptionHandler(this));

        //讯飞语音
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));

        // Assigned only after every step above has run.
        instance = this;
    }

    /**
     * Any Activity that is not a MainActivity makes this cast throw ClassCastException.
     */
    public void setMainActivity(Activity activity) {
        mainActivity = (MainActivity) activity;
    }

    public void setUser(User user) {
        this.user = user;
    }


}

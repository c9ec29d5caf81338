/*
 * Background service driven by start intents with a "command" extra. Command 1 runs one version
 * check through ApiService on the io scheduler and handles the outcome on the main thread. Command
 * 2 hands an UpgradeInfo to the shared UpgradeDownloader and turns its callbacks into
 * notifications and an install prompt. A non-null subscription marks a check in flight, so
 * repeated check commands are ignored until the result or error handler clears it. Results are
 * posted on EventBus as UpgradeInfoHolder, with optional upgrades gated by stored preferences;
 * otherwise the service records that there is no new version.
 */
package com.pelnerio.doctor.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.UpgradeInfoHolder;
import com.pelnerio.doctor.inject.InjectService;
import com.pelnerio.doctor.inject.component.ServiceInjector;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UpgradeState;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import java.io.File;

public class UpgradeService extends InjectService {
    /**
     * The action that UpgradeDelegate.UpgradeReceiver matches on.
     */
    public static final String LOCAL_ACTION_NEW_VERSION_EXIST = "com.pelnerio.doctor.NewVersionExist";
    private static final String TAG = UpgradeService.class.getSimpleName();
    private static final String COMMAND = "command";
    private static final int COMMAND_CHECK_VERSION = 1;
    private static final int COMMAND_START_DOWNLOAD = 2;
    private static final String UPGRADE_INFO = "upgradeInfo";
    /**
     * The same preference file that UpgradeSettings opens, so the "isNeedCheck" flag cleared by
     * disableAutoCheck is read here.
     */
    private static final String PREF_NAME = "version_check3.7.8";
    private static final String KEY_LAST_CHECK_TIME = "lastCheckTime";
    /**
     * Minimum number of days between optional-upgrade prompts while "isNeedCheck" is false.
     */
    private static final int CHECK_FREQUENCY = 3;
    /**
     * Package-visible because ApiServiceMembersInjector assigns it directly.
     */
    ApiService apiService;

    private UpgradeDownloader downloader;
    private UpgradeSettings settings;
    private LocalBroadcastManager localBroadcastManager;
    private Subscription subscription;
    private SharedPreferences prefs;

    public static void startCheck(Context context) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(COMMAND, COMMAND_CHECK_VERSION);
        context.startService(intent);
    }

    public static void startDownload(Context context, UpgradeInfo upgradeInfo) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(COMMAND, COMMAND_START_DOWNLOAD);
        intent.putExtra(UPGRADE_INFO, upgradeInfo);
        context.startService(intent);
    }

    @Override
    protected void initInject(ServiceInjector injector) {
        injector.injectUpgradeService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The downloader and settings are process-wide singletons, so pending downloads outlive
        // this service instance.
        downloader = UpgradeDownloader.getInstance(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        settings = UpgradeSettings.getInstance(this);
        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the result and error actions from calling back into a destroyed
        // service.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The intent is dereferenced without a check. Unknown or missing commands fall through,
        // and the method just returns START_NOT_STICKY.
        switch (intent.getIntExtra(COMMAND, 0)) {
            case COMMAND_CHECK_VERSION:
                if (subscription == null) {
                    // The request runs on the io scheduler. ProcessResponseFunc and the result or
                    // error action run on the main thread, and those actions reset subscription.
                    subscription = apiService.
                            checkAppVersion(1, 1, "3.7.8",
                                    57, 3)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(ProcessResponseFunc.getInstance())
                            .subscribe(CheckResultAction.create(this), CheckErrorAction.create(this));
                }
                break;
            case COMMAND_START_DOWNLOAD:
                Log.i(TAG, "COMMAND_START_DOWNLOAD");
                // A missing UpgradeInfo extra makes the command do nothing.
                UpgradeInfo upgradeInfo = intent.getParcelableExtra(UPGRADE_INFO);
                if (upgradeInfo != null) {
                    // The listener runs on the main looper. If download returns false because that
                    // UpgradeInfo is already downloading, this listener is dropped and only a
                    // toast is shown.
                    if (!downloader.download(upgradeInfo, new UpgradeDownloader.DownloadListener() {
                        @Override
                        public void onStart(UpgradeInfo upgradeInfo) {
                            Log.i(TAG, "onStart "+upgradeInfo);
                            UpgradeNotifier.showProgressNotification(UpgradeService.this, upgradeInfo, 0);

                        }

                        @Override
                        public void onProgress(UpgradeInfo upgradeInfo, int progress) {
                            Log.i(TAG, "onProgress "+progress + " " +upgradeInfo);
                            UpgradeNotifier.showProgressNotification(UpgradeService.this, upgradeInfo, progress);
                        }

                        @Override
                        public void onFailed(UpgradeInfo upgradeInfo, UpgradeException e) {
                            Log.e(TAG, "onFailed " + " " + upgradeInfo, e);
                            UpgradeNotifier.showFailedNotification(UpgradeService.this, upgradeInfo);
                        }

                        @Override
                        public void onSuccess(UpgradeInfo upgradeInfo, File file) {
                            Log.i(TAG, "onSuccess " + file + "  " + upgradeInfo);
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Service
                            // context. The install screen opens right away, and the success
                            // notification offers it again later.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            UpgradeNotifier.showSuccessNotification(UpgradeService.this, upgradeInfo, file);
                        }
                    }, new Handler(Looper.getMainLooper())))
                        ToastUtils.showToast(this, R.string.upgrade_downloading_backstage);
                }
                break;
        }
        return START_NOT_STICKY;
    }


    /**
     * Select posts an event only if "isNeedCheck" is true (the default) or daysBetween reports at
     * least CHECK_FREQUENCY days. Force always posts. Any other state records that there is no new
     * version.
     */
    void handleCheckResponse(RestfulResponse<UpgradeInfo> response) {
        UpgradeInfo upgradeInfo = response.getResult();
        if (upgradeInfo != null) {
            if (upgradeInfo.getUpgradeState() == UpgradeState.Select) {
                long currentTime = System.currentTimeMillis();
                boolean isNeedCheck = prefs.getBoolean("isNeedCheck", true);
                // With no stored time, the default is now, which makes the day count start at
                // zero.
                long lastCheckTime = prefs.getLong(KEY_LAST_CHECK_TIME, currentTime);
                if (isNeedCheck
                        || (DateUtils.daysBetween(currentTime, lastCheckTime) >= CHECK_FREQUENCY)) {
                    // Storing true re-enables prompting on every later check, undoing
                    // disableAutoCheck once the interval has passed; the stored time becomes this
                    // prompt's time.
                    prefs.edit().putBoolean("isNeedCheck", true).putLong(KEY_LAST_CHECK_TIME, currentTime).apply();
                    EventBus.getDefault().post(new UpgradeInfoHolder(upgradeInfo));
                }
            } else if (upgradeInfo.getUpgradeState() == UpgradeState.Force) {
                EventBus.getDefault().post(new UpgradeInfoHolder(upgradeInfo));
            } else {
                settings.setHasNewVersion(false);
            }
            Log.i(TAG, "检测新版本成功!" + response.getResult());
        } else {
            Log.e(TAG, "检测新版本错误,UpgradeInfo is empty!");
            settings.setHasNewVersion(false);
        }
        // Clearing subscription lets the next check command send a new request.
        subscription = null;
    }

    void handleCheckError(Throwable throwable) {
        // Any error, whether network or processing, is treated as no new version, and the
        // throwable is dropped.
        settings.setHasNewVersion(false);
        subscription = null;
    }
}

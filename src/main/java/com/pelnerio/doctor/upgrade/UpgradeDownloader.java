/*
 * Downloads an upgrade APK on a background thread pool and reports to a listener through a
 * caller-supplied Handler. download registers one task per UpgradeInfo in pendingTasks, under
 * lock, so a request equal to one still running is refused until that task removes itself. Each
 * task streams into a ".temp" file in the public Downloads directory, checks its length against
 * the header, renames it, and keeps it only if its package name and signature set match the
 * installed app. Through the Handler, the listener gets onStart, then progress updates, then
 * onSuccess or onFailed.
 */
package com.pelnerio.doctor.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.os.EnvironmentCompat;
import android.util.Log;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class UpgradeDownloader {
    private static final String TAG = UpgradeDownloader.class.getSimpleName();
    /**
     * Created lazily with double-checked locking; volatile makes the constructed object visible to
     * other threads. The Context passed on later getInstance calls is ignored.
     */
    private static volatile UpgradeDownloader instance;
    private Context context;
    private File downloadDir;
    private ExecutorService executor;
    /**
     * Keys are matched by UpgradeInfo's equals and hashCode, which decide what counts as the same
     * download. It is read and written only inside synchronized (lock).
     */
    private Map<UpgradeInfo,Runnable> pendingTasks = new HashMap<>();
    private final Object lock = new Object();
    public static UpgradeDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (UpgradeDownloader.class) {
                if (instance == null) {
                    instance = new UpgradeDownloader(context);
                }
            }
        }
        return instance;
    }

    private UpgradeDownloader(Context context) {
        // Keeps the application context, so the singleton does not hold on to the calling Service
        // or Activity.
        this.context = context.getApplicationContext();
        // A cached pool creates threads as needed, so downloads for different UpgradeInfo values
        // run at the same time.
        executor = Executors.newCachedThreadPool();
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Returns true when it queued a new task and false when an equal UpgradeInfo is still pending;
     * UpgradeService shows a toast on false.
     */
    public boolean download(UpgradeInfo upgradeInfo, DownloadListener listener, Handler handler) {
        synchronized (lock) {
            // The check, the put and the execute share one lock, so two threads cannot both start
            // a task for the same key.
            if (!pendingTasks.containsKey(upgradeInfo)) {
                Runnable runnable = new DownloadTask(upgradeInfo, listener, handler);
                pendingTasks.put(upgradeInfo, runnable);
                executor.execute(runnable);
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts the archive only if it parses, has signatures, carries this app's package name, and
     * its signature set equals the installed one. Comparing HashSets ignores the order of the
     * signatures.
     */
    private boolean isSignedAsInstalledPackage(File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null
                    && new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * download's caller gets these callbacks through the Handler it passes in, never directly on
     * the worker thread.
     */
    public interface DownloadListener {
        void onStart(UpgradeInfo upgradeInfo);

        void onProgress(UpgradeInfo upgradeInfo, int progress);

        void onFailed(UpgradeInfo upgradeInfo, UpgradeException e);

        void onSuccess(UpgradeInfo upgradeInfo, File file);

    }

    /**
     * Runs on an executor thread and removes its own pendingTasks entry when it ends, whether it
     * succeeded or failed.
     */
    private class DownloadTask implements Runnable {
        private UpgradeInfo info;
        private DownloadListener listener;
        private Handler handler;

        public DownloadTask(UpgradeInfo info, DownloadListener listener, Handler handler) {
            this.info = info;
            this.listener = listener;
            this.handler = handler;
        }

        private File downloadApk() throws UpgradeException{
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Storage state must equal Environment.MEDIA_MOUNTED ("mounted"). Any other state
                // fails with NotFoundSDCard before any network work starts.
                if (!"mounted".equals(EnvironmentCompat.getStorageState(downloadDir))) {
                    throw new UpgradeException(ResultCode.NotFoundSDCard, "没有发现外置存储空间!");
                }
                String apkUrl = info.getUrl();
                if (!downloadDir.exists()) {
                    // If the directory cannot be made, opening the temp file below throws, and the
                    // generic catch reports NetError.
                    downloadDir.mkdirs();
                }
                // The file name is everything after the last '/'. For example,
                // "…/files/doctor.apk" gives "doctor.apk"; a URL with no slash gives lastIndexOf
                // -1 and is used whole.
                String apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
                File apkFile = new File(downloadDir, apkName);
                // An old APK or partial temp file with the same name is removed, so the download
                // starts from zero and an old file cannot pass the checks.
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                File tmpFile = new File(downloadDir, apkName + ".temp");
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
                URL url = new URL(apkUrl);
                connection = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request. getContentLength returns -1 when there is no
                // length header.
                int code = connection.getResponseCode();
                int contentLength = connection.getContentLength();
                // 下载进度
                byte[] data = new byte[2 * 1024];
                int currentSize = 0;
                int lastProgress = 0;
                long lastProgressTime = 0;
                Log.i(TAG, "download size : " + currentSize);
                // Only 2xx responses are streamed; any other code fails with NetError.
                if (code >= 200 && code < 300) {
                    inputStream = connection.getInputStream();
                    outputStream = new FileOutputStream(tmpFile);
                    int len = 0;
                    while ((len = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, len);
                        currentSize += len;
                        long currentTime = System.currentTimeMillis();
                        // Limits progress posts: the first chunk always posts, later chunks only
                        // after more than 1000 ms have passed. Progress reached after the last
                        // post is never reported; onSuccess signals completion.
                        if (lastProgressTime == 0 || (currentTime - lastProgressTime) > 1 * 1000) {
                            // The percentage below is computed in long to avoid int overflow. For
                            // example, 25,000,000 of 50,000,000 bytes gives 2,500,000,000 /
                            // 50,000,000 = 50. An unknown length always reports 0.
                            lastProgressTime = currentTime;
                            // 计算当前的百分比
                            lastProgress = contentLength > 0 ? (int) ((long) currentSize * 100 / contentLength) : 0;
                            // Copied into a final local so the posted Runnable captures this
                            // chunk's value.
                            final int progress  = lastProgress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(info, progress);
                                }
                            });
                        }
                    }
                    // Both streams are closed before the size check, so the temp file's length
                    // includes every byte written.
                    inputStream.close();
                    outputStream.close();
                    // Any size mismatch fails the download. Without a length header (-1) there is
                    // nothing to compare; the signature check below still applies.
                    if (contentLength >= 0 && tmpFile.length() != contentLength) {
                        Log.e(TAG, "download failed  contentLength : " + contentLength + " tempFile.length = " + tmpFile.length());
                        throw new UpgradeException(ResultCode.NetError,
                                context.getString(R.string.upgrade_downloading_error));
                    } else if (tmpFile.renameTo(apkFile)) {
                        // The signature is checked after the rename. A mismatching APK is deleted,
                        // so none is left at the final path.
                        if (!isSignedAsInstalledPackage(apkFile)) {
                            Log.e(TAG, "download failed  apk signature does not match installed package");
                            apkFile.delete();
                            throw new UpgradeException(ResultCode.NetError,
                                    context.getString(R.string.upgrade_downloading_error));
                        }
                        return apkFile;
                    } else {
                        throw new UpgradeException(ResultCode.NetError,
                                context.getString(R.string.upgrade_downloading_error));
                    }
                }else {
                    Log.e(TAG, "download failed  httpCode : " + code);
                    throw new UpgradeException(ResultCode.NetError,
                            context.getString(R.string.upgrade_downloading_error));
                }
            }catch (UpgradeException e){
                throw e;
            } catch (Exception e) {
                Log.e(TAG, "download failed ", e);
                throw new UpgradeException(ResultCode.NetError, e.getMessage());
            }
        }

        @Override
        public void run() {
            // Posted before the download starts, so it is queued on the Handler ahead of this
            // task's progress posts.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(info);
                }
            });
            try {
                // Held in a final local so the posted Runnable can capture it.
                final File file = downloadApk();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(info, file);
                    }
                });
            } catch (final UpgradeException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed(info, e);
                    }
                });
            }
            // Removing the entry lets a new download of an equal UpgradeInfo start, even while
            // this task's final callback may still be waiting on the Handler.
            synchronized (lock) {
                pendingTasks.remove(info);
            }
        }

    }
}

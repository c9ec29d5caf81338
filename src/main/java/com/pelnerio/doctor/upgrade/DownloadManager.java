/*
 * Downloads an upgrade package on a cached thread pool into the public Downloads directory and
 * reports start, progress, success or failure through a Callback posted to the caller's Handler.
 * startDownload registers a DownloadTask in a map keyed by UpgradeInfo under a lock, so a second
 * request for an equal key is refused while the first is running. The task removes its own entry
 * when it finishes. It writes to a .temp file, checks the file's length against the Content-Length
 * header, and only then renames it to the final name.
 */
package com.pelnerio.doctor.upgrade;

import android.content.Context;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class DownloadManager {
    private static final String TAG = DownloadManager.class.getSimpleName();

    private static volatile DownloadManager instance;

    private Context mContext;
    private ExecutorService mExecutorService;
    private File mDownloadPath;

    /**
     * Tasks in flight, keyed by upgrade info, so lookups go through UpgradeInfo equals and
     * hashCode. Inserts and removals both happen under lock, so the check-and-insert in
     * startDownload and a task's removal never interleave.
     */
    private Map<UpgradeInfo, Runnable> map = new HashMap<>();
    private final Object lock = new Object();

    private DownloadManager(Context context) {
        // The application context is kept because the static instance lives as long as the
        // process, and holding an Activity here would keep that Activity alive.
        mContext = context.getApplicationContext();
        mExecutorService = Executors.newCachedThreadPool();
        mDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Double-checked lazy creation; the volatile field makes the fully built instance visible to
     * other threads. Only the first caller's context is used.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * True while at least one task is registered; an entry disappears only after its task has
     * posted its final callback.
     */
    public boolean isDownloading() {
        return map.size() > 0;
    }

    /**
     * Returns true if a new task was queued, and false if an equal UpgradeInfo is already
     * downloading; in that case the given callback and handler are not used.
     */
    public boolean startDownload(UpgradeInfo upgradeInfo, Callback callback, Handler callbackHandler) {

        synchronized (lock) {
            if (!map.containsKey(upgradeInfo)) {
                Runnable runnable = new DownloadTask(upgradeInfo, callback, callbackHandler);
                map.put(upgradeInfo, runnable);
                mExecutorService.execute(runnable);
                return true;
            }
            return false;
        }
    }

    public interface Callback {
        void onStart(UpgradeInfo upgradeInfo);

        void onProgress(UpgradeInfo upgradeInfo, int percent);

        void onSuccess(UpgradeInfo upgradeInfo, File file);

        void onFailed(UpgradeInfo upgradeInfo, NetRequestException netRequestException);
    }

    private class DownloadTask implements Runnable {

        private UpgradeInfo mmUpgradeInfo;
        private Callback mmCallback;
        private Handler mmCallbackHandler;

        public DownloadTask(UpgradeInfo upgradeInfo, Callback callback, Handler callbackHandler) {
            mmUpgradeInfo = upgradeInfo;
            mmCallback = callback;
            mmCallbackHandler = callbackHandler;
        }

        @Override
        public void run() {

            // Every callback is posted to the handler, so callbacks run on its thread in the order
            // start, progress updates, then success or failure.
            mmCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    mmCallback.onStart(mmUpgradeInfo);
                }
            });

            try {
                final File file = startDownload();
                mmCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mmCallback.onSuccess(mmUpgradeInfo, file);
                    }
                });
            } catch (final NetRequestException e) {
                mmCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mmCallback.onFailed(mmUpgradeInfo, e);
                    }
                });
            }
            // Removal comes after the final callback is posted, so the same upgrade can be
            // requested again once this point is reached.
            synchronized (lock) {
                map.remove(mmUpgradeInfo);
            }
        }

        /**
         * Turns every Exception into NetRequestException. Ones it threw itself keep their own code
         * and message; any other exception becomes NetError with that exception's message.
         */
        private File startDownload() throws NetRequestException {

            try {

                // Fails early with NotFoundSDCard when the storage holding the Downloads directory
                // is not mounted.
                if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(mDownloadPath))) {
                    throw new NetRequestException(ResultCode.NotFoundSDCard, "没有发现外置存储空间!");
                }

                String downloadUrl = mmUpgradeInfo.getUrl();

                if (!mDownloadPath.exists()) {
                    mDownloadPath.mkdirs();
                }

                // Takes the text after the last slash, e.g. .../files/app-2.0.apk gives
                // app-2.0.apk; a URL with no slash gives the whole string.
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

                File outputFile = new File(mDownloadPath, fileName);

                // Old copies of both the final file and the temp file are removed, so this run
                // starts from an empty file and never resumes a partial one.
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                File temp = new File(mDownloadPath, fileName + ".temp");
                if (temp.exists()) {
                    temp.delete();
                }

                URL url = new URL(downloadUrl);

                final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int httpCode = connection.getResponseCode();
                final int contentLength = connection.getContentLength();
                int size = 0;
                // Copy buffer of 2 << 10 = 2048 bytes.
                byte[] bytes = new byte[2 << 10];
                Log.i(TAG, "download size : " + size);

                long lastTime = 0;

                if (httpCode >= 200 && httpCode < 300) {
                    InputStream inputStream = connection.getInputStream();
                    OutputStream outputStream = new FileOutputStream(temp);
                    for (int count = inputStream.read(bytes); count != -1; count = inputStream.read(bytes)) {
                        outputStream.write(bytes, 0, count);
                        size += count;

                        long nowTime = System.currentTimeMillis();
                        // Progress is posted for the first chunk and then at most once per second,
                        // e.g. chunks at 0 ms, 400 ms and 1100 ms post only at 0 and 1100.
                        if (lastTime == 0 || nowTime - lastTime > 1000) {
                            final int finalSize = size;
                            // Percent is truncated to an integer, e.g. 307200 of 1024000 bytes
                            // gives 30; when the server sends no length (-1), it stays 0.
                            final int percent = contentLength > 0 ? finalSize * 100 / contentLength : 0;
                            mmCallbackHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mmCallback.onProgress(mmUpgradeInfo, percent);
                                }
                            });

                            lastTime = nowTime;
                        }

                    }
                    inputStream.close();
                    outputStream.close();

                    // A length of -1 means the size is unknown and skips this check; otherwise a
                    // file shorter or longer than announced counts as a failed download.
                    if (contentLength >= 0 && temp.length() != contentLength) {
                        Log.e(TAG, "download failed  contentLength : " + contentLength + " tempFile.length = " + temp.length());
                        throw new NetRequestException(ResultCode.NetError, mContext.getString(R.string.upgrade_downloading_error));
                    }

                    // Renaming only after the length check means the final file name only ever
                    // holds a complete download.
                    if (temp.renameTo(outputFile)) {
                        return outputFile;
                    } else {
                        throw new NetRequestException(ResultCode.NetError, mContext.getString(R.string.upgrade_downloading_error));
                    }

                } else {
                    Log.e(TAG, "download failed  httpCode : " + httpCode);
                    throw new NetRequestException(ResultCode.NetError, mContext.getString(R.string.upgrade_downloading_error));
                }
            } catch (NetRequestException e) {
                throw e;
            } catch (Exception e) {
                Log.e(TAG, "download failed ", e);
                throw new NetRequestException(ResultCode.NetError, e.getMessage());
            }
        }
    }
}

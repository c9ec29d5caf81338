/*
 * Downloads a URL into a directory as an RxJava Observable. download builds a fetch step on the io
 * scheduler, flatMaps the HTTP response into a save step and delivers the outcome on the Android
 * main thread. The fetch runs a blocking OkHttp GET through FetchAction. WrapResponseFunc then
 * turns the response into a SaveAction, which writes the body to a .temp file and renames it once
 * its length matches the reported content length. One process-wide instance shares a single
 * OkHttpClient and the application context.
 */
package com.pelnerio.doctor.download;

import android.content.Context;
import android.support.v4.os.EnvironmentCompat;

import com.pelnerio.common.util.StreamUtils;
import com.pelnerio.common.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe 下载管理类
 */
public class DownloadManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DownloadManager instance;
    private OkHttpClient client;

    private Context context;

    private DownloadManager(Context context) {
        // Keeping only the application context stops the long-lived singleton from holding on to
        // an Activity.
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient();
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored.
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

    Observable<Void> wrapResponse(DownloadRequest request, Response response) {
        return createSaveObservable(response, request);
    }

    private Observable<Void> createSaveObservable(Response response, DownloadRequest request) {
        return Observable.create(SaveAction.create(response, request));
    }

    /**
     * Blocking GET on whatever thread subscribes, which download sets to the io scheduler. Any
     * response is emitted whatever its HTTP status; only thrown exceptions reach onError.
     */
    void fetch(DownloadRequest request, Subscriber<? super Response> subscriber) {
        try {
            Request httpGet = new Request.Builder().url(request.getUrl()).get().build();
            Response response = client.newCall(httpGet).execute();
            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    private Observable<Response> createFetchObservable(DownloadRequest request) {
        return Observable.create(FetchAction.create(this, request));
    }

    /**
     * Runs on the thread that emitted the response, since the save Observable has no scheduler of
     * its own. On success it emits one null item and completes; every failure goes to onError.
     * Both streams are closed in finally.
     */
    static void saveResponse(Response response, DownloadRequest request, Subscriber<? super Void> subscriber) {
        InputStream is = null;
        OutputStream os = null;
        try {
            ResponseBody body = response.body();
            long contentLength = body.contentLength();
            is = body.byteStream();
            File dir = request.getFile();
            // Anything other than a mounted state for the directory's path stops the save before
            // any file is written.
            if (!"mounted".equals(EnvironmentCompat.getStorageState(dir))) {
                throw new Exception("未发现外置存储设备");
            }
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    throw new Exception("创建文件夹失败!");
                }
            }
            // The temp name is derived from the URL, while the final name comes from the request.
            String fileName = StringUtils.getFileName(request.getUrl());
            File file = new File(dir, request.getFileName());
            // An existing final file ends the save with DownloadException rather than being
            // overwritten.
            if (file.exists()) {
                throw new DownloadException("已下载!");
            }
            File tempFile = new File(dir, fileName + ".temp");
            os = new FileOutputStream(tempFile);
            StreamUtils.copyStream(is, os);
            // A mismatch, for example 1000 bytes written against a contentLength of 1200, leaves
            // the temp file in place and reports both numbers. A body of unknown length reports
            // -1, so it never matches.
            if (tempFile.length() == contentLength) {
                if (!tempFile.renameTo(file)) {
                    throw new Exception("移动文件失败!");
                }
            } else {
                throw new Exception("file length = " + tempFile.length() + " contentLength = " + contentLength);
            }
            subscriber.onNext(null);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
            }
        }

    }

    /**
     * Nothing runs until subscription. subscribeOn puts the blocking fetch, and so also the save
     * that runs on the emitting thread, on the io scheduler. observeOn moves only the resulting
     * notifications to the main thread.
     */
    public Observable<Void> download(DownloadRequest request) {
        return createFetchObservable(request).subscribeOn(Schedulers.io())
                .flatMap(WrapResponseFunc.create(this, request))
                .observeOn(AndroidSchedulers.mainThread());
    }


}

/*
 * Plays one audio clip at a time through one shared MediaPlayer and reports each clip's state on
 * the default EventBus. playUri stops the current clip and builds an Rx chain: cacheOrDownload
 * runs on an io thread and turns an http URI into a cached local file, then play starts the clip
 * on the main thread. Playing is posted when the chain is subscribed, and Completion is posted on
 * natural end, on stop or on error.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.UriCallbackHolder;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.upgrade.UpgradeException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioPlayer {
    private MediaPlayer player;
    /**
     * URI being fetched or played, or null when idle; it is set before the download starts, so
     * isPlayingUri is already true while downloading.
     */
    private Uri         currentUri;
    private Context     context;
    /**
     * Chain from the last playUri; playUri and stop unsubscribe it before replacing or clearing
     * it.
     */
    private Subscription subscription;

    private AudioPlayer(Context context) {
        // Holds the application context, so the process-wide instance does not keep the caller's
        // Context alive.
        this.context = context.getApplicationContext();
        this.player = new MediaPlayer();
        this.player.setOnCompletionListener(this::onCompletion);
    }

    /**
     * Values posted inside UriCallbackHolder.
     */
    public enum PlayState {
        Playing,
        Completion,
    }

    private static volatile AudioPlayer instance;

    /**
     * Double-checked locking on a volatile field creates the instance at most once; only the first
     * caller's context is used.
     */
    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * MediaPlayer calls this when a clip ends by itself.
     */
    void onCompletion(MediaPlayer mp) {
        postState(currentUri, PlayState.Completion);
        currentUri = null;
    }

    private void postState(Uri uri, PlayState playing) {
        EventBus.getDefault()
                .post(new UriCallbackHolder(uri, playing));
    }

    /**
     * Emits the URI to play: a non-http URI unchanged, an already cached file, or a freshly
     * downloaded one; failures go to onError and onCompleted is never called.
     */
    private void cacheOrDownload(Uri uri, Subscriber<? super Uri> observer) {
        // Only the exact scheme "http" is downloaded; any other scheme is passed straight to the
        // player.
        boolean download = uri.getScheme().equals("http");
        if (!download) {
            observer.onNext(uri);
            return;
        }
        // 1、判断素否已经缓存,如果没有缓存则下载
        String spec = uri.toString();
        File dir = context.getCacheDir();
        // Cache key is the text after the last slash, so a spec ending in /voice/12.amr is stored
        // as 12.amr in the cache dir.
        String fileName = spec.substring(spec.lastIndexOf("/")+1);
        File file = new File(dir, fileName);
        if (file.exists()) {
            observer.onNext(Uri.fromFile(file));
            return;
        }
        try {
            // Downloads go to a .temp file first, so a partly written file is never found by the
            // exists check above; a leftover from an earlier attempt is deleted.
            File temp = new File(dir, fileName + ".temp");
            if (temp.exists()) {
                temp.delete();
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(spec).openConnection();
            int status = conn.getResponseCode();
            int totalSize =conn.getContentLength();
            byte[] data = new byte[2048];
            if (status >= 200 && status < 300) {
                InputStream in = conn.getInputStream();
                OutputStream out = new FileOutputStream(temp);
                int len = -1;
                while ((len = in.read(data)) != -1) {
                    out.write(data, 0, len);
                }
                in.close();
                out.close();
                // The file is renamed into place only when its size equals the Content-Length the
                // server sent; any other case falls through to the error below.
                if (temp.length() == totalSize && temp.renameTo(file)) {
                    observer.onNext(Uri.fromFile(file));
                    return;
                }
            }
            // Reached on a non-2xx status, a size mismatch or a failed rename; the catch passes it
            // to the observer.
            throw new UpgradeException(ResultCode.NetError, context.getString(R.string.upgrade_downloading_error));
        }
        catch (Exception e) {
            observer.onError(e);
        }
    }

    /**
     * Error path of the play chain: posts Completion for the failed URI, clears the state and
     * shows the message from RestfulResponseUtils as a toast.
     */
    void onError(Uri uri, Throwable e) {
        postState(uri, PlayState.Completion);
        currentUri = null;
        subscription = null;
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, e);
        ToastUtils.showToast(context, message);
    }

    /**
     * Runs on the main thread, because flatMap subscribes preparePlay there; reset returns the
     * player to its idle state, which setDataSource needs, and prepare blocks until the clip is
     * ready.
     */
    void play(Uri uri, Subscriber<? super Void> observer) {
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.prepare();
            player.start();
            observer.onNext(null);
        }
        catch (IOException e) {
            observer.onError(e);
        }
    }

    Observable<Void> preparePlay(Uri uri) {
        return Observable.create(observer -> play(uri, observer));
    }

    /**
     * Completion is posted only if the player was actually playing.
     */
    private void stopIfPlaying(Uri uri) {
         if (player.isPlaying()) {
            player.stop();
            postState(uri, PlayState.Completion);
        }
    }

    void notifyPlaying(Uri uri) {
        postState(uri, PlayState.Playing);
    }

    public void stop() {
        if (currentUri != null) {
            if (!player.isPlaying()) {
                // Still downloading: Playing was posted already, so the cancel posts Completion.
                postState(currentUri, PlayState.Completion);
            }
            stopIfPlaying(currentUri);
            currentUri = null;
            if (subscription != null) {
                subscription.unsubscribe();
            }
            subscription = null;
        }
    }

    /**
     * A null uri only stops the current clip.
     */
    public void playUri(Uri uri) {

        stopIfPlaying(currentUri);
        if (uri != null) {
            currentUri = uri;
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // doOnSubscribe posts Playing when the chain is subscribed, before the download
            // begins; download errors and play errors both end in onError.
            subscription =  resolveUri(uri)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .doOnSubscribe(() -> notifyPlaying(uri))
                           .observeOn(AndroidSchedulers.mainThread())
                           .flatMap(this::preparePlay)
                           .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> { }, error -> onError(uri, error));
        }
    }

    public boolean isPlayingUri(Uri videoUri) {
        return currentUri != null && currentUri.equals(videoUri);
    }

    public Observable<Uri> resolveUri(Uri uri) {
        return Observable.create(observer -> cacheOrDownload(uri, observer));
    }
}

/*
 * Plays one audio clip at a time through a single shared MediaPlayer and reports each clip's state
 * as an AudioPlayStatesEvent posted on the default EventBus. startPlayAudio stops whatever is
 * playing and resolves the URI through getAudioFileUri on an IO thread, which downloads http
 * sources into the cache directory. It then hands the local URI to play on the main thread.
 * mCurrentUri records the clip being handled; it is cleared when playback finishes or the chain
 * fails, and isPlaying compares against it.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.AudioPlayStatesEvent;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.upgrade.NetRequestException;

import de.greenrobot.event.EventBus;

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

public class AudioPlayManager {

    /**
     * Playing is posted as soon as a request starts; Completion is posted when playback ends, is
     * stopped while playing, or the request fails.
     */
    public static enum State {
        Playing,

        Completion
    }

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AudioPlayManager instance;

    /**
     * Set before any download starts, and cleared only by the completion listener and the error
     * handler.
     */
    private Uri mCurrentUri;
    private Context mContext;
    private MediaPlayer mMediaPlayer;
    private Subscription mPlaySubscription;

    private AudioPlayManager(Context context) {
        // Keeps the application context, not the caller's, so the singleton does not hold on to
        // the Activity that first asked for it.
        mContext = context.getApplicationContext();

        mMediaPlayer = new MediaPlayer();
        // A clip reached its end: posts Completion for the URI that was playing, then clears it so
        // isPlaying returns false.
        mMediaPlayer.setOnCompletionListener(mp -> {
            notifyPlayState(mCurrentUri, State.Completion);
            mCurrentUri = null;
        });
    }

    private void notifyPlayState(Uri uri, State state) {
        EventBus.getDefault().post(new AudioPlayStatesEvent(uri, state));
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static AudioPlayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Success needs no handler, because Completion later comes from the completion listener, from
     * onStop on the next request, or from the error handler.
     */
    public void startPlayAudio(Uri uri) {
        // 停止前一个播放
        onStop(mCurrentUri);
        // A null uri only stops current playback and leaves mCurrentUri and any pending chain as
        // they are.
        if (uri != null) {
            mCurrentUri = uri;

            // mPlaySubscription holds only the latest chain, so the earlier one is unsubscribed
            // before it is replaced.
            if (mPlaySubscription != null) {
                mPlaySubscription.unsubscribe();
            }

            // getAudioFileUri runs on Schedulers.io(), while play, and so the blocking
            // MediaPlayer.prepare, runs on the main thread. doOnSubscribe fires on the calling
            // thread at subscribe time, before any download.
            mPlaySubscription = getAudioFileUri(uri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                    .doOnSubscribe(() -> notifyPlayState(uri, State.Playing))
                                                    .observeOn(AndroidSchedulers.mainThread()).flatMap(this::play).observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(aVoid -> {

                                                    }, (Throwable throwable) -> {
                                                        // Any failure ends as Completion for this uri plus a
                                                        // toast built from the throwable. Failures include a
                                                        // download, length check, rename or prepare that
                                                        // fails.
                                                        notifyPlayState(uri, State.Completion);
                                                        mCurrentUri = null;
                                                        mPlaySubscription = null;
                                                        ToastUtils.show(mContext, RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                                    });
        }
    }

    public void stopPlayAudio() {
        onStop(mCurrentUri);
    }

    /**
     * True from startPlayAudio until the clip completes or fails; stopPlayAudio does not change
     * it.
     */
    public boolean isPlaying(Uri uri) {
        return mCurrentUri != null && mCurrentUri.equals(uri);
    }

    /**
     * reset first lets the one player be reused whatever state it was left in. prepare is
     * synchronous, so the single null is emitted only once audio has started; onCompleted is never
     * called.
     */
    final Observable<Void> play(Uri uri) {
        return Observable.create((Subscriber<? super Void> subscriber) -> {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mContext, uri);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                subscriber.onNext(null);
            } catch (IOException e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Posts Completion only if the player was actually playing, tagged with the given uri. From
     * startPlayAudio that uri is the previous clip.
     */
    private void onStop(Uri uri) {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            notifyPlayState(uri, State.Completion);
        }
    }

    public Observable<Uri> getAudioFileUri(Uri uri) {
        return Observable.create((Subscriber<? super Uri> subscriber) -> {
            // Any URI whose scheme is not exactly "http" is emitted unchanged as the playable
            // source.
            if (!uri.getScheme().equals("http")) {
                subscriber.onNext(uri);
            } else {
                String urlStr = uri.toString();
                File path = mContext.getCacheDir();
                String fileName = urlStr.substring(urlStr.lastIndexOf("/") + 1);
                File file = new File(path, fileName);
                // A cached copy is reused without any network request.
                if (file.exists()) {

                    subscriber.onNext(Uri.fromFile(file));
                } else {
                    try {
                        File tempFile = new File(path, fileName + ".temp");
                        // Removes a partial file left by an earlier attempt before writing a new
                        // one.
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }

                        URL url = new URL(urlStr);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        int httpCode = connection.getResponseCode();
                        int contentLength = connection.getContentLength();

                        InputStream in;
                        OutputStream out;
                        byte[] buffer = new byte[2048];
                        int length;

                        if (httpCode >= 200 && httpCode < 300) {
                            in = connection.getInputStream();
                            out = new FileOutputStream(tempFile);

                            while ((length = in.read(buffer)) != -1) {
                                out.write(buffer, 0, length);
                            }
                            in.close();
                            out.close();

                            // 检查文件完整性
                            if (tempFile.length() == contentLength) {
                                // The download counts only if its size equals the Content-Length
                                // header, e.g. 48000 bytes written against a header of 48000. Only
                                // then is the temp file renamed to the cache name, so a short
                                // download is never renamed into it.
                                if (tempFile.renameTo(file)) {
                                    subscriber.onNext(Uri.fromFile(file));
                                    return;
                                }
                            }

                            // Reached when the length does not match or the rename fails.
                            throw new NetRequestException(ResultCode.NetError, mContext.getString(R.string.upgrade_downloading_error));

                        } else {

                            // Reached for any response code outside 200 to 299.
                            throw new NetRequestException(ResultCode.NetError, mContext.getString(R.string.upgrade_downloading_error));
                        }
                    } catch (Exception e) {
                        // Every exception here, including the NetRequestException thrown above,
                        // ends up in the error handler of startPlayAudio.
                        subscriber.onError(e);
                    }

                }
            }
        });
    }
}

/*
 * Records microphone audio to an AMR-NB file in the cache directory and reports progress to one
 * listener. startRecording creates the MediaRecorder and starts a polling loop on a main-looper
 * Handler that reports volume about every 100 ms. stopRecording ends the loop, releases the
 * recorder and tells the listener whether the clip counts. A non-null mMediaRecorder marks a
 * recording in progress, so a second start, or a stop without a start, does nothing.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public class AudioRecorderManager {

    private static volatile AudioRecorderManager instance;

    /**
     * Message code that drives the volume polling loop.
     */
    private static final int WAT_UPDATE_STATUS = 1;
    private Context mContext;
    /**
     * Wall-clock start time that stopRecording uses to judge the clip's length.
     */
    private long startRecordTime;
    private Handler mMainHandler;
    private MediaRecorder mMediaRecorder;
    private File mFile;
    private VoiceRecorderMangerListener mVoiceRecorderMangerListener;

    private AudioRecorderManager(Context context) {
        mContext = context.getApplicationContext();

        // Bound to the main looper, so updateStatus and onStatusChanged run on the UI thread.
        mMainHandler = new VoiceHandler(Looper.getMainLooper());
    }

    public static AudioRecorderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioRecorderManager.class) {
                if (instance == null) {
                    instance = new AudioRecorderManager(context);
                }
            }
        }

        return instance;
    }

    public void startRecording() {
        // Already recording: the call is ignored.
        if (mMediaRecorder == null) {
            File path = mContext.getCacheDir();
            if (!path.exists()) {
                path.mkdirs();
            }

            // Named after the current time in milliseconds with an .amr extension, so each
            // recording gets its own file.
            mFile = new File(path,System.currentTimeMillis() + ".amr");
            if (mFile.exists()) {
                mFile.delete();
            }

            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs the source set, then the output format, before the encoder can
            // be set, and all of these before prepare.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setOutputFile(mFile.getAbsolutePath());
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            try {
                mMediaRecorder.prepare();
                mMediaRecorder.start();
                startRecordTime = System.currentTimeMillis();

                if (mVoiceRecorderMangerListener != null) {
                    mVoiceRecorderMangerListener.onStart();
                }

                mMainHandler.sendEmptyMessage(WAT_UPDATE_STATUS);
            } catch (IOException e) {
                e.printStackTrace();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
    }

    public void stopRecording() {
        if (mMediaRecorder != null) {
            // Cancels the pending poll first, so updateStatus does not run after mMediaRecorder is
            // set to null.
            mMainHandler.removeMessages(WAT_UPDATE_STATUS);
            try {
                // stop() throws a RuntimeException when stopped before valid data was recorded;
                // the exception is swallowed so release still runs.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;

            // A clip counts only if more than 1000 ms have passed since start. 1001 ms gives
            // onStop(true, mFile); exactly 1000 gives onStop(false, null), and that file stays on
            // disk.
            if (mVoiceRecorderMangerListener != null) {
                // 录音时长需要大于1s
                if (System.currentTimeMillis() - startRecordTime > 1000) {
                    mVoiceRecorderMangerListener.onStop(true, mFile);
                } else {
                    mVoiceRecorderMangerListener.onStop(false, null);
                }
            }
        }
    }

    private void updateStatus() {
        int maxAmplitude = mMediaRecorder.getMaxAmplitude();
        // Scales the peak amplitude since the last call (0 to 32767) to 0 to 100 with integer
        // division, e.g. 16384 * 100 / 32767 = 50.
        int volume = (maxAmplitude * 100 / 32767);
        if (mVoiceRecorderMangerListener != null) {
            mVoiceRecorderMangerListener.onStatusChanged(volume);
        }

        // Reschedules itself, giving one reading about every 100 ms until stopRecording removes
        // the message.
        mMainHandler.sendEmptyMessageDelayed(WAT_UPDATE_STATUS, 100);
    }

    public void setVoiceRecorderMangerListener(VoiceRecorderMangerListener listener) {
        mVoiceRecorderMangerListener = listener;
    }

    public interface VoiceRecorderMangerListener {
        void onStart();

        void onStatusChanged(int volume);

        void onStop(boolean valid, @Nullable File file);
    }

    private final class VoiceHandler extends Handler {
        public VoiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WAT_UPDATE_STATUS) {
                updateStatus();
            }
        }
    }
}

/*
 * Records microphone audio to an AMR-NB file in the cache directory through one shared instance.
 * startRecording starts a MediaRecorder and posts message 1 to a main-looper handler, which calls
 * updateAmplitude every 100 ms until stopRecording cancels it, releases the recorder and reports
 * the result to the listener.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;

/**
 * singleton
 */
public class AudioRecorder {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static AudioRecorder instance;
    private MediaRecorder recorder;
    private Context context;
    private File outputFile;
    private long startTimeMillis;
    private AudioRecorderListener listener;
    private Handler handler;

    private AudioRecorder(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new AmplitudeHandler(Looper.getMainLooper());
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * the argument.
     */
    public static AudioRecorder getInstance(Context context) {
        if (null == instance) {
            synchronized (AudioRecorder.class) {
                if (null == instance) {
                    instance = new AudioRecorder(context);
                }
            }
        }
        return instance;
    }

    public void setListener(AudioRecorderListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        // A non-null recorder means a recording is in progress, so a second start is ignored.
        if (null != recorder) {
            return;
        }
        File directory = context.getCacheDir();
        if (!directory.exists()) {
            directory.mkdirs();
        }

        long ts = System.currentTimeMillis();
        // Naming by the current milliseconds gives each recording its own file, and a same-named
        // leftover is deleted first.
        outputFile = new File(directory, ts + ".amr");
        if (outputFile.exists()) {
            outputFile.delete();
        }

        recorder = new MediaRecorder();
        // MediaRecorder needs the source set before the format, and the format before the output
        // file and encoder.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            recorder.prepare();
            recorder.start();
            startTimeMillis = System.currentTimeMillis();
            if (null != listener) {
                listener.onRecordingStarted();
            }
            handler.sendEmptyMessage(1);
        } catch (IOException e) {
            // On failure the recorder is released and cleared so a later start can retry, and the
            // listener is not called.
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (null == recorder) {
            return;
        }
        handler.removeMessages(1);

        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            stopped = false;
        }
        recorder.release();
        recorder = null;

        if (null != listener) {
            // Success needs a clean stop and more than 1000 ms of recording. Stopping 800 ms after
            // start reports false with no file.
            if (stopped && (System.currentTimeMillis() - startTimeMillis) > 1000) {
                listener.onRecordingStopped(true, outputFile);
            } else {
                listener.onRecordingStopped(false, null);
            }
        }
    }

    private void updateAmplitude() {
        // getMaxAmplitude ranges from 0 to 32767 and is scaled to 0–100 with integer division, so
        // 16384 gives 1638400 / 32767 = 50.
        int amplitude = 100 * recorder.getMaxAmplitude() / 32767;
        if (null != listener) {
            listener.onAmplitudeChanged(amplitude);
        }
        // 延迟100ms刷新一次
        handler.sendEmptyMessageDelayed(1, 100);
    }

    public interface AudioRecorderListener {
        void onRecordingStarted();

        void onRecordingStopped(boolean isSucceeded, File recordFile);

        void onAmplitudeChanged(int amplitude);
    }

    private final class AmplitudeHandler extends Handler {
        public AmplitudeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateAmplitude();
                    break;
            }
        }
    }
}

/*
 * Sends log entries to logcat and appends them to per-tag, per-day text files under a folder on
 * external storage. info and error queue each entry on one shared single-thread executor, so file
 * writes from every Logger run one at a time in submission order. writeErrorNow builds the same
 * LogWriteTask and runs it on the calling thread instead. Each task opens the day's file for
 * append, locks it, writes one entry and closes it.
 */
package com.pelnerio.common.log;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 日志类，写日志到SD卡
 *
 * 构造时传入的tag用于日志文件名，调用方法时传入的tag写入每条日志
 */
public class Logger {
    /**
     * Shared by all instances; every constructor call assigns it, and each task reads it when it
     * runs.
     */
    private static String logDir;
    private static final Executor executor  = Executors.newSingleThreadExecutor();
    private static final Object lock = new Object();
    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see a
     * fully built object.
     */
    private static volatile Logger instance = null;

    private boolean fileEnabled;
    private boolean logcatEnabled;

    private String tag;

    public Logger(String tag) {
        this.tag = tag;
        this.fileEnabled = true;
        this.logcatEnabled = true;
        this.logDir = "pelnerio/doctor/log";
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger("doctor");
                }
            }
        }
        return instance;
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }


    /**
     * A null constructor tag drops the entry here and again in run, because the file name is built
     * from that tag.
     */
    private void enqueue(String tag, String content) {
        if (this.tag == null) {
            return;
        }

        synchronized (lock) {
            LogWriteTask task = new LogWriteTask(tag, content);
            executor.execute(task);
        }
    }

    private class LogWriteTask implements Runnable {
        private String content;

        public LogWriteTask(String tag, String content) {
            // The text is fixed when the task is created, so info("Net", "ok") called at 09:05:03
            // yields "09:05:03 Net:ok\n" however late the task runs.
            this.content = currentTime() + " " + tag + ":" + content + "\n";
        }

        @Override
        public void run() {
            BufferedWriter bufferedWriter = null;
            FileLock lock = null;
            try {
                String tag = Logger.this.tag;
                if (tag == null) {
                    return;
                }
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File logDir = new File(Environment.getExternalStorageDirectory(), Logger.logDir);
                    // Creates the whole folder chain on first use; if that fails, the entry is
                    // skipped without an exception.
                    boolean logDirExist = logDir.exists() ? true : logDir.mkdirs();
                    if (logDirExist) {
                        // For Logger("crash") the name is "crash_" plus the date as yyyy_MM_dd
                        // plus ".txt", so each tag gets a new file per day and entries append to
                        // it.
                        File file = new File(logDir, tag + "_" + currentDate() + ".txt");
                        FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                        // Blocks until an exclusive lock on the file is held, so writers in other
                        // processes cannot interleave with this entry.
                        lock = fileOutputStream.getChannel().lock();
                        OutputStreamWriter out = new OutputStreamWriter(fileOutputStream);
                        bufferedWriter = new BufferedWriter(out);
                        bufferedWriter.write(content);
                        bufferedWriter.flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The lock is released before the writer is closed, because closing the writer
                // also closes the channel that the lock belongs to.
                if (lock != null) {
                    try {
                        lock.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static String currentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String currentDate() {
        return new SimpleDateFormat("yyyy_MM_dd", Locale.CHINA).format(new Date());
    }

    public void info(String tag, String content) {
        if (logcatEnabled) {
            Log.i(tag, content);
        }
        if (fileEnabled) {
            enqueue(tag, content);
        }
    }

    public void error(String tag, String content, Throwable e) {
        if (logcatEnabled) {
            Log.e(tag, content, e);
        }
        if (fileEnabled) {
            enqueue(tag, content + "\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Runs the write on the caller's thread, so the entry is on disk when the method returns
     * rather than waiting in the executor queue.
     */
    public void writeErrorNow(String tag, String content, Throwable e) {
        if (logcatEnabled) {
            Log.e(tag, content, e);
        }
        if (fileEnabled) {
            synchronized (lock) {
                LogWriteTask task = new LogWriteTask(tag, content + "\n" + Log.getStackTraceString(e));
                task.run();
            }
        }
    }
}

/*
 * Installs one process-wide handler for uncaught exceptions. The handler writes the throwable to
 * the "crash" log file on the calling thread and then kills the process. install should run early;
 * only the first call has an effect.
 */
package com.pelnerio.common.crash;

import android.content.Context;

import com.pelnerio.common.log.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private Context context;

	private static volatile CrashHandler instance;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private Logger logger = new Logger("crash");

	private CrashHandler(Context context) {
		this.context = context.getApplicationContext();
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static void install(Context context) {
		if (instance == null) {
			synchronized (CrashHandler.class) {
				if (instance == null) {
					instance = new CrashHandler(context);
					Thread.setDefaultUncaughtExceptionHandler(instance);
				}
			}
		}
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// Uses writeErrorNow rather than error because the next line kills the process, so a
		// queued write would never run.
		logger.writeErrorNow(context.getPackageName(), e.getMessage(), e);
        android.os.Process.killProcess(android.os.Process.myPid());
	}
}

/*
 * Runnable that calls updateStatus on the RecordingStatusView captured at creation each time it
 * runs.
 */
package com.pelnerio.doctor.ui.widget;

final class RecordingStatusRunnable implements Runnable {
	private final RecordingStatusView target;

	private RecordingStatusRunnable(RecordingStatusView target) {
		this.target = target;
	}

    public static Runnable create(RecordingStatusView target) {
		return new RecordingStatusRunnable(target);
	}

	@Override
	public void run() {
		target.updateStatus();
	}
}

/*
 * Runnable wrapper, so a finishActivity call on the web close callback can be scheduled and run
 * later rather than at creation.
 */
package com.pelnerio.doctor.controller.mdt;

final class WebMedicalReloadRunnable implements Runnable {
	private final MdtFromWebMedicalActivity.WebCloseCallback owner;

	private WebMedicalReloadRunnable(MdtFromWebMedicalActivity.WebCloseCallback owner) {
		this.owner = owner;
	}

	public static Runnable create(MdtFromWebMedicalActivity.WebCloseCallback owner) {
		return new WebMedicalReloadRunnable(owner);
	}

	@Override
	public void run() {
		owner.finishActivity();
	}
}

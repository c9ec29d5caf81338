/*
 * Runnable that captures a URL at creation and, when run, passes it to finishWithPictures on the
 * web page callback; the URL is fixed once the task is built.
 */
package com.pelnerio.doctor.controller.mdt;

final class WebMedicalUrlRunnable implements Runnable {
	private final MdtFromWebMedicalActivity.WebPageCallback owner;
	private final String url;

	private WebMedicalUrlRunnable(MdtFromWebMedicalActivity.WebPageCallback owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public static Runnable create(MdtFromWebMedicalActivity.WebPageCallback owner, String url) {
		return new WebMedicalUrlRunnable(owner, url);
	}

	@Override
	public void run() {
		owner.finishWithPictures(url);
	}
}

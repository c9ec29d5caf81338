/*
 * RxJava callback that hands each emitted doctor id to the web medical activity's loadExportUrl.
 */
package com.pelnerio.doctor.controller.mdt;

import rx.functions.Action1;

final class WebMedicalIdAction implements Action1 {
	private final MdtFromWebMedicalActivity activity;

	private WebMedicalIdAction(MdtFromWebMedicalActivity activity) {
		this.activity = activity;
	}

	public static Action1 create(MdtFromWebMedicalActivity activity) {
		return new WebMedicalIdAction(activity);
	}

	@Override
	public void call(Object doctorId) {
		// The emitted value must be a Long, or this cast throws ClassCastException.
		activity.loadExportUrl((Long) doctorId);
	}
}

/*
 * Connects a hospital row in SearchHospitalActivity's adapter to the HospitalProfile it shows; a
 * click calls the adapter's onHospitalClick with that profile and the clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import com.pelnerio.doctor.restful.model.HospitalProfile;

final class SearchHospitalItemClickListener implements View.OnClickListener {
	private final SearchHospitalActivity.SearchHospitalAdapter adapter;

	private final HospitalProfile profile;

	private SearchHospitalItemClickListener(SearchHospitalActivity.SearchHospitalAdapter adapter, HospitalProfile profile) {
		this.adapter = adapter;
		this.profile = profile;
	}

	public static View.OnClickListener create(SearchHospitalActivity.SearchHospitalAdapter adapter, HospitalProfile profile) {
		return new SearchHospitalItemClickListener(adapter, profile);
	}

	@Override
	public void onClick(View v) {
		// The profile is fixed at creation, so the listener must be recreated whenever the row is
		// rebound to another hospital.
		adapter.onHospitalClick(profile, v);
	}
}

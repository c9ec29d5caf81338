/*
 * Turns a menu item click into a call to the general sift activity's submitSearch.
 */
package com.pelnerio.doctor.controller.search;

import android.view.MenuItem;

final class GeneralSiftMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	private final GeneralSiftPatientActivity activity;

	private GeneralSiftMenuItemClickListener(GeneralSiftPatientActivity activity) {
		this.activity = activity;
	}

	public static MenuItem.OnMenuItemClickListener create(GeneralSiftPatientActivity activity) {
		return new GeneralSiftMenuItemClickListener(activity);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The menu receives submitSearch's result as its own; true marks the click as consumed.
		return activity.submitSearch(item);
	}
}

/*
 * Deferred source for refreshGroups, so the group table query runs at subscription on the database
 * scheduler rather than on the caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Func0;

final class QueryLocalGroupsFunc implements Func0 {
	private static final QueryLocalGroupsFunc INSTANCE = new QueryLocalGroupsFunc();

	private QueryLocalGroupsFunc() {}

	public static Func0 instance() {return INSTANCE;}

	@Override
	public Object call() {
		return GroupPatientPresenter.queryLocalGroups();
	}
}

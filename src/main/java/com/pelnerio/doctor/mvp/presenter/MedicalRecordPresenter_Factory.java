/*
 * Builds MedicalRecordPresenter2 for dependency injection. get constructs a presenter with the
 * context from the provider, then passes it to the members injector, which fills its injected
 * fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MedicalRecordPresenter_Factory implements Factory<MedicalRecordPresenter2> {
	private final MembersInjector<MedicalRecordPresenter2> presenterMembersInjector;
	private final Provider<Context> contextProvider;

	public MedicalRecordPresenter_Factory(
			final MembersInjector<MedicalRecordPresenter2> presenterMembersInjector,
			final Provider<Context> contextProvider) {
		// These asserts are checked only when assertions are enabled.
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static Factory<MedicalRecordPresenter2> create(
			final MembersInjector<MedicalRecordPresenter2> presenterMembersInjector,
			final Provider<Context> contextProvider) {
		return new MedicalRecordPresenter_Factory(presenterMembersInjector, contextProvider);
	}

	@Override
	public MedicalRecordPresenter2 get() {
		// Every call returns a new presenter. Injected fields are set after construction, so the
		// constructor cannot use them.
		return MembersInjectors
				.injectMembers(presenterMembersInjector, new MedicalRecordPresenter2(contextProvider.get()));
	}
}

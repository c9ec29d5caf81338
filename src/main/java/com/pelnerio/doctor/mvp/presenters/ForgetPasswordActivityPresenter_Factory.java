/*
 * Builds ForgetPasswordActivityPresenter instances on demand. get() takes a Context from its
 * provider, runs the constructor with it, and then hands the new object to the members injector,
 * which fills in its injected fields. Each get() call produces a fresh presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordActivityPresenter_Factory implements Factory<ForgetPasswordActivityPresenter> {
	private final MembersInjector<ForgetPasswordActivityPresenter> forgetPasswordActivityPresenterMembersInjector;
	private final Provider<Context> contextProvider;

	public ForgetPasswordActivityPresenter_Factory(MembersInjector<ForgetPasswordActivityPresenter> forgetPasswordActivityPresenterMembersInjector,
			Provider<Context> contextProvider) {
		// These asserts only run when JVM assertions are enabled; otherwise a null argument is
		// stored as-is and only fails later, inside get().
		assert forgetPasswordActivityPresenterMembersInjector != null;
		this.forgetPasswordActivityPresenterMembersInjector = forgetPasswordActivityPresenterMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public ForgetPasswordActivityPresenter get() {
		// Fields are injected only after the constructor returns, so the constructor cannot use
		// mApiService or mDoctorAccountManger.
		return MembersInjectors.injectMembers(forgetPasswordActivityPresenterMembersInjector, new ForgetPasswordActivityPresenter(contextProvider.get()));
	}

	public static Factory<ForgetPasswordActivityPresenter> create(MembersInjector<ForgetPasswordActivityPresenter> forgetPasswordActivityPresenterMembersInjector,
			Provider<Context> contextProvider) {
		return new ForgetPasswordActivityPresenter_Factory(forgetPasswordActivityPresenterMembersInjector, contextProvider);
	}
}

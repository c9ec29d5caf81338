/*
 * Fills the injectable fields of a FinalConfirmActivity from three providers kept since
 * construction. The presenter provider is handed to MvpActivityInjector, and the loading dialog
 * and account manager are fetched with get() and assigned directly. The providers are asked again
 * on every injection, so whether two activities share instances depends on the providers.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter2;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinalConfirmActivityInjector implements MembersInjector<FinalConfirmActivity> {
	private final Provider<ArticleSendPresenter2> listPresenter;
	private final Provider<LoadingDialog> dialogHelper;
	private final Provider<DoctorAccountManger> accountManagerProvider;

	public FinalConfirmActivityInjector(Provider<ArticleSendPresenter2> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		// Java assertions run only when they are enabled; without them a null provider is stored
		// here and first fails when injection calls it.
		assert listPresenterProvider != null;
		this.listPresenter = listPresenterProvider;
		assert dialogHelperProvider != null;
		this.dialogHelper = dialogHelperProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
	}

	public static MembersInjector<FinalConfirmActivity> create(Provider<ArticleSendPresenter2> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		return new FinalConfirmActivityInjector(listPresenterProvider, dialogHelperProvider, accountManagerProvider);
	}

	@Override
	public void injectMembers(FinalConfirmActivity instance) {
		injectFinalConfirmActivity(instance);
	}

	public void injectFinalConfirmActivity(FinalConfirmActivity instance) {
		// A null target is rejected before any provider is used, so no value is fetched for
		// nothing.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider itself is passed rather than a presenter instance, so resolving it is left
		// to MvpActivityInjector.
		MvpActivityInjector.injectActivity(instance, this.listPresenter);
		instance.loadingDialog = dialogHelper.get();
		// If a get() here throws, the fields set before it stay assigned and the ones after it
		// stay unset.
		instance.accountManager = accountManagerProvider.get();
	}
}

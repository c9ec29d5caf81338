/*
 * Injects a SearchHospitalActivity: the HospitalSearchPresenter provider goes to
 * MvpActivityInjector, and a LoadingDialog fetched from its provider is assigned to the activity's
 * loadingDialog field. Both providers are stored at construction and asked again on every
 * injection.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.HospitalSearchPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchHospitalActivityInjector implements MembersInjector<SearchHospitalActivity> {
	private final Provider<HospitalSearchPresenter> listPresenter;
	private final Provider<LoadingDialog> dialogHelper;

	public SearchHospitalActivityInjector(Provider<HospitalSearchPresenter> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider) {
		// The asserts act only when Java assertions are enabled; otherwise a null provider is kept
		// and fails later, during injection.
		assert listPresenterProvider != null;
		this.listPresenter = listPresenterProvider;
		assert dialogHelperProvider != null;
		this.dialogHelper = dialogHelperProvider;
	}

	public static MembersInjector<SearchHospitalActivity> create(Provider<HospitalSearchPresenter> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider) {
		return new SearchHospitalActivityInjector(listPresenterProvider, dialogHelperProvider);
	}

	@Override
	public void injectMembers(SearchHospitalActivity instance) {
		injectSearchHospitalActivity(instance);
	}

	public void injectSearchHospitalActivity(SearchHospitalActivity instance) {
		// A null activity throws a NullPointerException before either provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		MvpActivityInjector.injectActivity(instance, this.listPresenter);
		instance.loadingDialog = dialogHelper.get();
	}
}

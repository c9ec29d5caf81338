/*
 * Fills a GeneralSiftPatientActivity's injectable fields from six providers kept since
 * construction. The list presenter provider is passed to MvpActivityInjector, and then the loading
 * dialog, therapy plan and diagnosis phase repositories, API service and doctor account manager
 * are each fetched with get() and written to the matching activity field. Every injection asks the
 * providers again, so whether repeated injections get the same objects depends on how those
 * providers are scoped.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.DiagnosisPhaseRepository;
import com.pelnerio.doctor.repository.TherapyPlanRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GeneralSiftPatientActivityInjector implements MembersInjector<GeneralSiftPatientActivity> {
	private final Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenter;
	private final Provider<LoadingDialog> dialogHelper;
	/**
	 * managerProvider supplies the TherapyPlanRepository and repositoryProvider supplies the
	 * DiagnosisPhaseRepository; keep that pairing when you edit the field assignments below.
	 */
	private final Provider<TherapyPlanRepository> managerProvider;
	private final Provider<DiagnosisPhaseRepository> repositoryProvider;
	private final Provider<ApiService> apiServiceProvider;
	private final Provider<DoctorAccountManger> accountManagerProvider;

	public GeneralSiftPatientActivityInjector(Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<TherapyPlanRepository> managerProvider, Provider<DiagnosisPhaseRepository> repositoryProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		// Each assert checks only when Java assertions are enabled; otherwise a null provider is
		// kept and first fails at its get() call during injection.
		assert listPresenterProvider != null;
		this.listPresenter = listPresenterProvider;
		assert dialogHelperProvider != null;
		this.dialogHelper = dialogHelperProvider;
		assert managerProvider != null;
		this.managerProvider = managerProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
	}

	/**
	 * The arguments follow the constructor's order. Because the two repository providers have
	 * different types, passing them in swapped order fails to compile rather than wiring the wrong
	 * object.
	 */
	public static MembersInjector<GeneralSiftPatientActivity> create(Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<TherapyPlanRepository> managerProvider, Provider<DiagnosisPhaseRepository> repositoryProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		return new GeneralSiftPatientActivityInjector(listPresenterProvider, dialogHelperProvider, managerProvider, repositoryProvider, apiServiceProvider, accountManagerProvider);
	}

	@Override
	public void injectMembers(GeneralSiftPatientActivity instance) {
		injectGeneralSiftPatientActivity(instance);
	}

	public void injectGeneralSiftPatientActivity(GeneralSiftPatientActivity instance) {
		// A null activity fails fast, before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The presenter provider is passed whole, not resolved here, and it is wired before any
		// other field.
		MvpActivityInjector.injectActivity(instance, this.listPresenter);
		instance.loadingDialog = dialogHelper.get();
		// Each get() runs once per injection. If one throws, the fields assigned before it keep
		// their values and the rest stay unset.
		instance.therapyPlanRepository = managerProvider.get();
		instance.diagnosisPhaseRepository = repositoryProvider.get();
		instance.apiService = apiServiceProvider.get();
		instance.doctorAccountManager = accountManagerProvider.get();
	}
}

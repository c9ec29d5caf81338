/*
 * Fills a SiftPatientActivity's injectable fields from six providers kept since construction. The
 * list presenter provider goes to MvpActivityInjector, and then the loading dialog, therapy plan
 * and diagnosis phase repositories, API service and doctor account manager are each fetched with
 * get() and written to the activity. The providers are asked again on each injection, so whether
 * instances are shared across activities depends on the providers' scope.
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

public final class SiftPatientActivityInjector implements MembersInjector<SiftPatientActivity> {
	private final Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenter;
	private final Provider<LoadingDialog> dialogHelper;
	/**
	 * managerProvider yields the TherapyPlanRepository and repositoryProvider yields the
	 * DiagnosisPhaseRepository; keep that pairing in the assignments below.
	 */
	private final Provider<TherapyPlanRepository> managerProvider;
	private final Provider<DiagnosisPhaseRepository> repositoryProvider;
	private final Provider<ApiService> apiServiceProvider;
	private final Provider<DoctorAccountManger> accountManagerProvider;

	public SiftPatientActivityInjector(Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<TherapyPlanRepository> managerProvider, Provider<DiagnosisPhaseRepository> repositoryProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		// These checks run only with Java assertions enabled; otherwise a null provider is stored
		// and surfaces at its first get() during injection.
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
	 * Arguments follow the constructor's order. The two repository providers differ in type, so
	 * swapping them is a compile error rather than a silent miswiring.
	 */
	public static MembersInjector<SiftPatientActivity> create(Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider, Provider<LoadingDialog> dialogHelperProvider, Provider<TherapyPlanRepository> managerProvider, Provider<DiagnosisPhaseRepository> repositoryProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
		return new SiftPatientActivityInjector(listPresenterProvider, dialogHelperProvider, managerProvider, repositoryProvider, apiServiceProvider, accountManagerProvider);
	}

	@Override
	public void injectMembers(SiftPatientActivity instance) {
		injectSiftPatientActivity(instance);
	}

	public void injectSiftPatientActivity(SiftPatientActivity instance) {
		// Rejects a null activity before any provider is consulted.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The presenter provider is passed unresolved and is wired first, ahead of the plain field
		// assignments.
		MvpActivityInjector.injectActivity(instance, this.listPresenter);
		instance.loadingDialog = dialogHelper.get();
		// One get() per field per injection. If any call throws, the earlier fields remain set and
		// the later ones stay unassigned.
		instance.therapyPlanRepository = managerProvider.get();
		instance.diagnosisPhaseRepository = repositoryProvider.get();
		instance.apiService = apiServiceProvider.get();
		instance.doctorAccountManager = accountManagerProvider.get();
	}
}

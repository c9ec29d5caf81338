/*
 * Fills an EditCurrentTreatmentActivity with five dependencies: a RestfulPresenter typed with
 * Void, the account manager, the ApiService, a loading dialog and the therapy plan repository. The
 * constructor only stores the providers. injectMembers passes the presenter provider to
 * MvpActivityInjector, then sets the other four fields from one get() each, in the order listed.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.TherapyPlanRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditCurrentTreatmentActivityMembersInjector implements MembersInjector<EditCurrentTreatmentActivity> {
  private final Provider<RestfulPresenter<Void>> presenterProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<TherapyPlanRepository> toolsProvider;

  public EditCurrentTreatmentActivityMembersInjector(
      Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<DoctorAccountManger> accountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<TherapyPlanRepository> toolsProvider) {
    // The asserts verify non-null providers only when assertions are switched on; with them off a
    // null slips through and throws on get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  public static MembersInjector<EditCurrentTreatmentActivity> create(
      Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<DoctorAccountManger> accountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<TherapyPlanRepository> toolsProvider) {
    return new EditCurrentTreatmentActivityMembersInjector(presenterProvider, accountProvider, apiServiceProvider, dialogProvider, toolsProvider);
  }

  @Override
  public void injectMembers(EditCurrentTreatmentActivity instance) {
    // A null activity throws here, before MvpActivityInjector or any provider is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated rather than assigned, so MvpActivityInjector sets the
    // presenter field, not this class.
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
    instance.accountManager = accountProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.loadingDialog = dialogProvider.get();
    instance.therapyPlanRepository = toolsProvider.get();
  }
}

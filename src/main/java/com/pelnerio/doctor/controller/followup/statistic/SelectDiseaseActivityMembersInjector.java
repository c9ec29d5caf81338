/*
 * Injects a SelectDiseaseActivity from three providers. The PatientDiseasePresenter provider goes
 * to MvpActivityInjector, and the DiseaseCallback and LoadingDialog providers fill the
 * diseaseDataManager and loadingDialog fields. create builds the injector, and injectMembers
 * delegates to injectActivity.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDiseasePresenter;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectDiseaseActivityMembersInjector implements MembersInjector<SelectDiseaseActivity> {
  private final Provider<PatientDiseasePresenter> presenterProvider;

  private final Provider<DiseaseCallback> dataManagerProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public SelectDiseaseActivityMembersInjector(Provider<PatientDiseasePresenter> presenterProvider, Provider<DiseaseCallback> dataManagerProvider, Provider<LoadingDialog> loadingDialogProvider) {
    // Null providers are caught only by assert, so with assertions off a null provider surfaces
    // only when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<SelectDiseaseActivity> create(Provider<PatientDiseasePresenter> presenterProvider, Provider<DiseaseCallback> dataManagerProvider, Provider<LoadingDialog> loadingDialogProvider) {
    return new SelectDiseaseActivityMembersInjector(presenterProvider, dataManagerProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(SelectDiseaseActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SelectDiseaseActivity instance) {
    // A null activity throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    // These package-private fields must be filled before the activity shows progress, because
    // showProgress and the result callbacks use loadingDialog.
    instance.diseaseDataManager = dataManagerProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

}

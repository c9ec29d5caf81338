/*
 * Fills the injected fields of an AddDiagnoseActivity from five providers stored at construction.
 * injectMembers rejects a null target, then hands the presenter provider to the base activity's
 * injector and assigns the four remaining fields, each from one get() call on its provider. The
 * static inject methods set one field each from a provider passed in, so a single field can be set
 * without an injector instance; they share no state with one.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiagnoseActivity_MembersInjector
    implements MembersInjector<AddDiagnoseActivity> {
  private final Provider<SimpleRestfulPresenter<ModifyPatientResult>> presenterProvider;

  private final Provider<DiseaseDataManger> mDiseaseDataMangerProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public AddDiagnoseActivity_MembersInjector(
      Provider<SimpleRestfulPresenter<ModifyPatientResult>> presenterProvider,
      Provider<DiseaseDataManger> mDiseaseDataMangerProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // Each assert is checked only when the VM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, at the first get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mDiseaseDataMangerProvider != null;
    this.mDiseaseDataMangerProvider = mDiseaseDataMangerProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<AddDiagnoseActivity> create(
      Provider<SimpleRestfulPresenter<ModifyPatientResult>> presenterProvider,
      Provider<DiseaseDataManger> mDiseaseDataMangerProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new AddDiagnoseActivity_MembersInjector(
        presenterProvider,
        mDiseaseDataMangerProvider,
        mLoadingDialogProvider,
        mApiServiceProvider,
        mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(AddDiagnoseActivity instance) {
    // A null target is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set through the base activity's injector helper, before this class's
    // own fields are assigned.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called again on every injection, so whether two activities receive the same
    // instance depends on the provider's scope.
    instance.mDiseaseDataManger = mDiseaseDataMangerProvider.get();
    instance.mLoadingDialog = mLoadingDialogProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Sets only this one field; the instance's other fields are left untouched.
   */
  public static void injectMDiseaseDataManger(
      AddDiagnoseActivity instance, Provider<DiseaseDataManger> mDiseaseDataMangerProvider) {
    instance.mDiseaseDataManger = mDiseaseDataMangerProvider.get();
  }

  public static void injectMLoadingDialog(
      AddDiagnoseActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  public static void injectMApiService(
      AddDiagnoseActivity instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(
      AddDiagnoseActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}

/*
 * Fills the injected fields of an already constructed ProjectListFragmentPresenter. injectMembers
 * first runs the injector for the MvpBasePresenter supertype. It then takes an ApiService and a
 * DoctorAccountManger from their providers and assigns them straight to the presenter's fields, so
 * those fields must be visible from this package.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.views.ProjectListFragmentView;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectListFragmentPresenter_MembersInjector
    implements MembersInjector<ProjectListFragmentPresenter> {
  /**
   * Handles whatever injection MvpBasePresenter itself declares for this view type.
   */
  private final MembersInjector<MvpBasePresenter<ProjectListFragmentView>>
      supertypeInjector;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public ProjectListFragmentPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<ProjectListFragmentView>> supertypeInjector,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  @Override
  public void injectMembers(ProjectListFragmentPresenter instance) {
    // A null instance fails here with a clear message instead of failing deeper inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before this class's own fields, so the base presenter is complete
    // by the time the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static MembersInjector<ProjectListFragmentPresenter> create(
      MembersInjector<MvpBasePresenter<ProjectListFragmentView>> supertypeInjector,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new ProjectListFragmentPresenter_MembersInjector(
        supertypeInjector, mApiServiceProvider, mDoctorAccountMangerProvider);
  }
}

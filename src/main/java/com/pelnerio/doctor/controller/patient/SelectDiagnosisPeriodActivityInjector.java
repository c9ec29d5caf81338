/*
 * Dagger members injector for SelectDiagnosisPeriodActivity. It hands the provider for a
 * RestfulPresenter over a list of DisagnosisPeriodization to MvpActivityInjector.injectPresenter,
 * then sets apiService from its own provider. The constructor and create take the providers in
 * that order: list, then API service.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.DisagnosisPeriodization;

import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class SelectDiagnosisPeriodActivityInjector implements
                                                         MembersInjector<SelectDiagnosisPeriodActivity> {
  private final Provider<RestfulPresenter<List<DisagnosisPeriodization>>> listProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SelectDiagnosisPeriodActivityInjector(
      Provider<RestfulPresenter<List<DisagnosisPeriodization>>> listProvider,
      Provider<ApiService> apiServiceProvider) {
    // Assertions are usually off at run time. In that case a null provider is accepted here and
    // fails only when injection calls it.
    assert listProvider != null;
    this.listProvider = listProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectDiagnosisPeriodActivity> create(
      Provider<RestfulPresenter<List<DisagnosisPeriodization>>> listProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SelectDiagnosisPeriodActivityInjector(listProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectDiagnosisPeriodActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(SelectDiagnosisPeriodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter taken from it, so MvpActivityInjector
    // decides when get() is called.
    MvpActivityInjector.injectPresenter(instance, this.listProvider);
    instance.apiService = this.apiServiceProvider.get();
  }
}

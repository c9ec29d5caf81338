/*
 * Fills FeedbackActivityPresenter's @Inject fields: first runs the base presenter's injector, then
 * sets apiService and accountManger from their providers.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.views.FeedbackActivityView;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivityPresenter_MembersInjector implements MembersInjector<FeedbackActivityPresenter> {
  private final MembersInjector<MvpBasePresenter<FeedbackActivityView>> supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;
  /**
   * Providers are kept, not values; each injection asks them again, so their scoping decides
   * whether instances are shared.
   */
  private final Provider<DoctorAccountManger> accountMangerProvider;  public FeedbackActivityPresenter_MembersInjector(MembersInjector<MvpBasePresenter<FeedbackActivityView>> supertypeInjector, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  @Override
  public void injectMembers(FeedbackActivityPresenter instance) {
    // A null target fails fast with NullPointerException instead of silently doing nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Static entry point taking the same three collaborators as the constructor.
   */
  public static MembersInjector<FeedbackActivityPresenter> create(MembersInjector<MvpBasePresenter<FeedbackActivityView>> supertypeInjector, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {    return new FeedbackActivityPresenter_MembersInjector(supertypeInjector, apiServiceProvider, accountMangerProvider);
  }
  
}

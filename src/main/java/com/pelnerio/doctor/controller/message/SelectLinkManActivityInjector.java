/*
 * Dagger members injector for SelectLinkManActivity. It passes the activity and a
 * LinkManChatPresenter provider to MvpActivityInjector, then sets the API service and account
 * manager fields from their providers. It is the activity counterpart of this package's fragment
 * injectors, which use MvpFragmentInjector instead.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.LinkManChatPresenter;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectLinkManActivityInjector implements MembersInjector<SelectLinkManActivity> {
  private final Provider<LinkManChatPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  /**
   * Each provider is asserted non-null, which takes effect only with assertions enabled, and is
   * then stored for reuse on every injection.
   */
  public SelectLinkManActivityInjector(Provider<LinkManChatPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SelectLinkManActivity> create(Provider<LinkManChatPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new SelectLinkManActivityInjector(presenterProvider, apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SelectLinkManActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(SelectLinkManActivity instance) {
    // Throws before any wiring when the activity is null.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Presenter wiring comes before the plain field writes, the same order the fragment injectors
    // use.
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}

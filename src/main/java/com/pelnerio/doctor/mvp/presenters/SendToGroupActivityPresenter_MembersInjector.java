/*
 * Sets the injected fields of a constructed SendToGroupActivityPresenter: the MvpBasePresenter
 * injector runs first, then apiService is taken from its provider and written directly to the
 * field.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.mvp.views.SendToGroupActivityView;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendToGroupActivityPresenter_MembersInjector
    implements MembersInjector<SendToGroupActivityPresenter> {
  /**
   * Injects whatever MvpBasePresenter declares for the SendToGroupActivityView type.
   */
  private final MembersInjector<MvpBasePresenter<SendToGroupActivityView>>
      supertypeInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SendToGroupActivityPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<SendToGroupActivityView>> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SendToGroupActivityPresenter instance) {
    // Null is rejected up front with a NullPointerException rather than reaching the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injection; whether that returns a shared ApiService depends
    // on how the binding is scoped.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<SendToGroupActivityPresenter> create(
      MembersInjector<MvpBasePresenter<SendToGroupActivityView>> supertypeInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SendToGroupActivityPresenter_MembersInjector(supertypeInjector, apiServiceProvider);
  }
}

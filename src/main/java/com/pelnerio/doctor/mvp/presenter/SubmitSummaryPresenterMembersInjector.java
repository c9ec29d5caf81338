/*
 * Dagger members injector for SubmitSummaryPresenter that sets its apiService and
 * summaryDataSource fields, asking each provider once per injectMembers call.
 * SubmitSummaryPresenterProvider, or any factory holding this injector, runs it after the
 * constructor, so submitSummary works only on an injected presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSummaryPresenterMembersInjector implements MembersInjector<SubmitSummaryPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ImChatRepository> summaryDataSourceProvider;

  public SubmitSummaryPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<ImChatRepository> summaryDataSourceProvider) {
    // These checks fire only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert summaryDataSourceProvider != null;
    this.summaryDataSourceProvider = summaryDataSourceProvider;
  }

  @Override public void injectMembers(SubmitSummaryPresenter instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.summaryDataSource = summaryDataSourceProvider.get();
  }

  public static MembersInjector<SubmitSummaryPresenter> create(Provider<ApiService> apiServiceProvider, Provider<ImChatRepository> summaryDataSourceProvider) {
    return new SubmitSummaryPresenterMembersInjector(apiServiceProvider, summaryDataSourceProvider);
  }
}

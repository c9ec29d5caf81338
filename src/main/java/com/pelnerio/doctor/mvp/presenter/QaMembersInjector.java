/*
 * Sets the apiService and fileRepository fields that MdtDetailPresenter marks with @Inject, taking
 * a value from each Provider on every injectMembers call. QaProvider runs it right after
 * constructing the presenter, which needs both fields before loadDetail or uploadEmr can work.
 * Providers are checked for null only by assert, and a null instance throws NullPointerException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QaMembersInjector implements MembersInjector<MdtDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<MdtApplyManager> fileRepositoryProvider;

  public QaMembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<MdtApplyManager> fileRepositoryProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override public void injectMembers(MdtDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.fileRepository = fileRepositoryProvider.get();
  }

  public static MembersInjector<MdtDetailPresenter> create(Provider<ApiService> apiServiceProvider,
      Provider<MdtApplyManager> fileRepositoryProvider) {
    return new QaMembersInjector(apiServiceProvider, fileRepositoryProvider);
  }
}

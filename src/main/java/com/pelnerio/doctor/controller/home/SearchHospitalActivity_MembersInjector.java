/*
 * Fills a SearchHospitalActivity's injected members. injectMembers rejects a null instance, hands
 * the presenter to MvpBaseActivity_MembersInjector, and then sets loadingDialog from its provider.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SearchHospitalActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHospitalActivity_MembersInjector implements MembersInjector<SearchHospitalActivity> {
  private final Provider<SearchHospitalActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public SearchHospitalActivity_MembersInjector(Provider<SearchHospitalActivityPresenter> presenterProvider, Provider<LoadingDialog> loadingDialogProvider) {  
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // stored here and throws NullPointerException at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<SearchHospitalActivity> create(Provider<SearchHospitalActivityPresenter> presenterProvider, Provider<LoadingDialog> loadingDialogProvider) {  
      return new SearchHospitalActivity_MembersInjector(presenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(SearchHospitalActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Sets only loadingDialog, skipping the presenter and the null check, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectLoadingDialog(SearchHospitalActivity instance, Provider<LoadingDialog> loadingDialogProvider) {  
    instance.loadingDialog = loadingDialogProvider.get();
  }
}

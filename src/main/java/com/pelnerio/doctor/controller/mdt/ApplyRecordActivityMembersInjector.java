/*
 * Injects the record-list activity with four dependencies held as providers: the list presenter
 * provider is handed to the shared MVP injector, and the API service, account manager and apply
 * manager are pulled and assigned straight to the activity's fields. Each injectMembers call
 * queries the providers anew, so whether instances are shared depends on how those providers are
 * bound.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;

import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class ApplyRecordActivityMembersInjector implements MembersInjector<MdtApplyRecordActivity> {
  /**
   * Supplies the presenter whose result type is a list of subscription summaries; it is not
   * resolved here but passed on to MvpActivityInjector.
   */
  private final Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> listProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<MdtApplyManager> recordServiceProvider;

  public ApplyRecordActivityMembersInjector(Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> listProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<MdtApplyManager> recordServiceProvider) {
    assert listProvider != null;
    this.listProvider = listProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert recordServiceProvider != null;
    this.recordServiceProvider = recordServiceProvider;
  }

  public static MembersInjector<MdtApplyRecordActivity> create(Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> listProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<MdtApplyManager> recordServiceProvider) {
    return new ApplyRecordActivityMembersInjector(listProvider, apiServiceProvider, accountManagerProvider, recordServiceProvider);
  }

  @Override
  public void injectMembers(MdtApplyRecordActivity instance) {
    // A null activity throws before any provider is touched, so a failed injection calls no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, listProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // The apply manager provider's value lands in the field named readStateManager.
    instance.readStateManager = recordServiceProvider.get();
  }
}

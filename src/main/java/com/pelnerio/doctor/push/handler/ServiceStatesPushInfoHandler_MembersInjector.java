/*
 * Sets the chat repository and apply-state fields of a ServiceStatesPushInfoHandler from two
 * providers captured at construction. create is a static wrapper for the constructor, and
 * injectMembers reads both providers and assigns the handler's package-visible fields. The two
 * static methods each assign one field from a provider passed in on that call.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

import javax.inject.Provider;

public final class ServiceStatesPushInfoHandler_MembersInjector
    implements MembersInjector<ServiceStatesPushInfoHandler> {
  private final Provider<ImChatRepository> imMessageProvider;
  private final Provider<ProductApplyStatePresenter> mProductApplyStateInfoProvider;

  public ServiceStatesPushInfoHandler_MembersInjector(
      Provider<ImChatRepository> imMessageProvider,
      Provider<ProductApplyStatePresenter> mProductApplyStateInfoProvider) {
    // These checks are Java assertions and run only with assertions enabled; without them a null
    // provider is stored and fails at its first get().
    assert imMessageProvider != null;
    this.imMessageProvider = imMessageProvider;
    assert mProductApplyStateInfoProvider != null;
    this.mProductApplyStateInfoProvider = mProductApplyStateInfoProvider;
  }

  public static MembersInjector<ServiceStatesPushInfoHandler> create(
      Provider<ImChatRepository> imMessageProvider,
      Provider<ProductApplyStatePresenter> mProductApplyStateInfoProvider) {
    return new ServiceStatesPushInfoHandler_MembersInjector(
        imMessageProvider, mProductApplyStateInfoProvider);
  }

  @Override
  public void injectMembers(ServiceStatesPushInfoHandler instance) {
    // A null handler throws before either provider is asked, so no get() happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imMessageProvider = imMessageProvider.get();
    instance.mProductApplyStateInfoProvider = mProductApplyStateInfoProvider.get();
  }

  public static void injectImMessageProvider(
      ServiceStatesPushInfoHandler instance,
      Provider<ImChatRepository> imMessageProvider) {
    instance.imMessageProvider = imMessageProvider.get();
  }

  public static void injectMProductApplyStateInfoProvider(
      ServiceStatesPushInfoHandler instance,
      Provider<ProductApplyStatePresenter> mProductApplyStateInfoProvider) {
    instance.mProductApplyStateInfoProvider = mProductApplyStateInfoProvider.get();
  }
}

/*
 * Dagger members injector that sets a single field, applyStatePresenter, on a PendingOrderActivity
 * from a ProductApplyStatePresenter provider, with no MVP presenter step.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingOrderActivityInjector implements MembersInjector<PendingOrderActivity> {
  private final Provider<ProductApplyStatePresenter> repositoryProvider;

  public PendingOrderActivityInjector(Provider<ProductApplyStatePresenter> repositoryProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PendingOrderActivity> create(Provider<ProductApplyStatePresenter> repositoryProvider) {
    return new PendingOrderActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PendingOrderActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(PendingOrderActivity instance) {
    // Rejects a null activity before the provider is consulted, so get() is never called for it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.applyStatePresenter = repositoryProvider.get();
  }
}

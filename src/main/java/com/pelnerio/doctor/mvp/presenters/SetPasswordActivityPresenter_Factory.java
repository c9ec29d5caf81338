/*
 * Builds SetPasswordActivityPresenter objects for injection. get() calls the constructor with a
 * context taken from mContextProvider. It then hands the new object to the members injector, so
 * its @Inject fields are filled before it is returned. create is a static shortcut to the
 * constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link SetPasswordActivityPresenter}.
 */
public final class SetPasswordActivityPresenter_Factory implements Factory<SetPasswordActivityPresenter> {
  private final MembersInjector<SetPasswordActivityPresenter> setPasswordActivityPresenterMembersInjector;
  private final Provider<Context> mContextProvider;

  public SetPasswordActivityPresenter_Factory(
      MembersInjector<SetPasswordActivityPresenter> setPasswordActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {  
    // These assertions run only when the JVM enables them; otherwise a null argument is stored and
    // fails later in get().
    assert setPasswordActivityPresenterMembersInjector != null;
    this.setPasswordActivityPresenterMembersInjector = setPasswordActivityPresenterMembersInjector;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;  
  }

  @Override
  public SetPasswordActivityPresenter get() {  
    // Each call gives a new presenter and asks the provider for a context again.
    return MembersInjectors.injectMembers(
        setPasswordActivityPresenterMembersInjector, new SetPasswordActivityPresenter(mContextProvider.get()));
  }

  public static Factory<SetPasswordActivityPresenter> create(
      MembersInjector<SetPasswordActivityPresenter> setPasswordActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {    
    return new SetPasswordActivityPresenter_Factory(setPasswordActivityPresenterMembersInjector, mContextProvider);
  }
}

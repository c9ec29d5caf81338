/*
 * Dagger MembersInjector that fills AuthenticationService's mAuthenticator field from a Provider.
 * It does so either through an instance made by create or through the static injectMAuthenticator
 * helper.
 */
package com.pelnerio.doctor.account;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthenticationService_MembersInjector implements MembersInjector<AuthenticationService> {
  private final Provider<Authenticator> mAuthenticatorProvider;

  public AuthenticationService_MembersInjector(Provider<Authenticator> mAuthenticatorProvider) {
    // Assertions run only when enabled, so otherwise a null provider surfaces later as a failure
    // at get().
    assert mAuthenticatorProvider != null;
    this.mAuthenticatorProvider = mAuthenticatorProvider;
  }

  @Override
  public void injectMembers(AuthenticationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    instance.mAuthenticator = mAuthenticatorProvider.get();
  }

  public static MembersInjector<AuthenticationService> create(
      Provider<Authenticator> mAuthenticatorProvider) {
    return new AuthenticationService_MembersInjector(mAuthenticatorProvider);
  }

  /**
   * Unlike injectMembers this has no null check, so a null instance throws NullPointerException at
   * the field write.
   */
  public static void injectMAuthenticator(
      AuthenticationService instance, Provider<Authenticator> mAuthenticatorProvider) {
    instance.mAuthenticator = mAuthenticatorProvider.get();
  }
}

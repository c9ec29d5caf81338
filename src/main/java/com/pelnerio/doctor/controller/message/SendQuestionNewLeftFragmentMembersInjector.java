/*
 * Sets the one injectable field, accountManager, of a SendQuestionNewLeftFragment from the
 * provider given to the constructor or to create.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;

public final class SendQuestionNewLeftFragmentMembersInjector implements MembersInjector<SendQuestionNewLeftFragment> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public SendQuestionNewLeftFragmentMembersInjector(Provider<DoctorAccountManger> accountManagerProvider) {  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SendQuestionNewLeftFragment> create(Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendQuestionNewLeftFragmentMembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(SendQuestionNewLeftFragment instance) {
    // A null fragment throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call to injectMembers asks the provider again rather than reusing an earlier value.
    instance.accountManager = accountManagerProvider.get();
  }
}

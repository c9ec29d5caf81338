/*
 * Supplies NewMessageHandler with its chat repository and account manager. create and the
 * constructor store one Provider per dependency; injectMembers checks the handler for null and
 * then assigns the chat repository field before the account-manager field, each from its own get()
 * call, and the static helpers assign a single field each.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ImChatRepository;

public final class NewMessageHandler_MembersInjector
    implements MembersInjector<NewMessageHandler> {
  /**
   * Holds a Provider even though its name matches the handler field of repository type.
   */
  private final Provider<ImChatRepository> mImMessageProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public NewMessageHandler_MembersInjector(
      Provider<ImChatRepository> mImMessageProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // Assertions are off by default on the JVM, so these checks may not run.
    assert mImMessageProvider != null;
    this.mImMessageProvider = mImMessageProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<NewMessageHandler> create(
      Provider<ImChatRepository> mImMessageProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new NewMessageHandler_MembersInjector(mImMessageProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(NewMessageHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImMessageProvider = mImMessageProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * No null check here; a null handler fails at the field write.
   */
  public static void injectMImMessageProvider(
      NewMessageHandler instance, Provider<ImChatRepository> mImMessageProvider) {
    instance.mImMessageProvider = mImMessageProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewMessageHandler instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}

/*
 * Assigns MdtApplyStateHandler's two package-visible fields from Dagger providers. injectMembers
 * fills both fields in one call, and the two static helpers each fill a single field from a
 * provider passed in.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.MdtApplyManager;

public final class MdtApplyStateHandler_MembersInjector implements MembersInjector<MdtApplyStateHandler> {
  /**
   * This field is a Provider, while the handler's field of the same name holds the MdtApplyManager
   * itself.
   */
  private final Provider<MdtApplyManager> mdtProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public MdtApplyStateHandler_MembersInjector(Provider<MdtApplyManager> mdtProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // These null checks apply only when JVM assertions are enabled.
    assert mdtProvider != null;
    this.mdtProvider = mdtProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<MdtApplyStateHandler> create(Provider<MdtApplyManager> mdtProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new MdtApplyStateHandler_MembersInjector(mdtProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(MdtApplyStateHandler instance) {  
    // A null target is rejected explicitly. The static helpers below have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    instance.mdtProvider = mdtProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMdtProvider(MdtApplyStateHandler instance, Provider<MdtApplyManager> mdtProvider) {
    instance.mdtProvider = mdtProvider.get();
  }

  public static void injectMDoctorAccountManger(MdtApplyStateHandler instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}

package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

/**
 * Adapts AccountHelper's login callback to this fragment. The user info is passed unchanged to
 * openAddMedical.
 */
final class MedicalLibraryLoginListener implements AccountHelper.LoginFunction {

  private final MedicalLibraryFragment fragment;

  private MedicalLibraryLoginListener(MedicalLibraryFragment fragment) {
    this.fragment = fragment;
  }

  public static AccountHelper.LoginFunction create(MedicalLibraryFragment fragment) {
    return new MedicalLibraryLoginListener(fragment);
  }

  @Override
  public void isLoginFunc(UserInfo userInfo) {
    fragment.openAddMedical(userInfo);
  }
}

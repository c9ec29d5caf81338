/*
 * Declares a Dagger component that fills the injected members of thirteen fragment types, using
 * bindings from FragmentModule plus whatever AppComponent exposes as a dependency. Android builds
 * each fragment itself, so the fragment has to call the matching inject overload on a component
 * instance before it uses any injected member.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.common.AddDiagnoseCardFragment;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragment;
import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.inject.module.FragmentModule;
import com.pelnerio.doctor.inject.module.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * The overload is chosen by static type, so a fragment passed through a supertype reference gets
   * only that supertype's members injected.
   */
  void inject(AddDiagnoseCardFragment addDiagnoseCardFragment);

  void inject(FollowupFragment followupFragment);

  void inject(FollowupStatisticalFragment followupStatisticalFragment);

  void inject(PatientGroupListFragment patientGroupListFragment);

  void inject(PatientGroupListFragmentV2 patientGroupListFragmentV2);

  void inject(PatientGroupListFragmentV3 patientGroupListFragmentV3);

  void inject(FollowupStatisticFragment followupStatisticFragment);

  void inject(AppFirstGuideFragment appFirstGuideFragment);

  void inject(HomeFragment homeFragment);

  void inject(MedicalLibraryFragment medicalLibraryFragment);

  void inject(AddPatientByMobileFragment addPatientByMobileFragment);

  void inject(ImMessageFragment imMessageFragment);

  void inject(MessageFragment messageFragment);

}

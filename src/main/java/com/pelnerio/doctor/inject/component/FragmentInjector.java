/*
 * Declares the contract for filling dependencies into the app's fragments, with one void method
 * for each concrete fragment class in the controller packages followup, guide, home, mdt, medical,
 * message and patient. Each method receives a fragment that already exists and returns nothing, so
 * whatever an implementation supplies must be set on that fragment itself. Callers choose a method
 * by the fragment's exact class. The interface keeps no state and needs no order of calls.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.controller.followup.statistic.FollowupDailyFragment;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailFragment;
import com.pelnerio.doctor.controller.medical.InHospitalMedicalBookFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.medical.New_MedicalBookFragment;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragment;
import com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragment;
import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.NoWaitReservedReviewRemindFragment;
import com.pelnerio.doctor.controller.message.OverdueOrderFragment;
import com.pelnerio.doctor.controller.message.PendingOrderFragment;
import com.pelnerio.doctor.controller.message.TimeOutReviewRemindFragment;
import com.pelnerio.doctor.controller.message.WatiReservedReviewRemindFragment;
import com.pelnerio.doctor.controller.patient.AddDiagnoseCardFragment;
import com.pelnerio.doctor.controller.patient.AddPatientFragment;
import com.pelnerio.doctor.controller.patient.CreateGroupFragment;
import com.pelnerio.doctor.controller.patient.CustomGroupListFragmentV2;
import com.pelnerio.doctor.controller.patient.DiseaseGroupListFragmentV2;
import com.pelnerio.doctor.controller.patient.FocusListFragment;
import com.pelnerio.doctor.controller.patient.FollowedGroupListFragment;
import com.pelnerio.doctor.controller.patient.MdtGroupListFragment;
import com.pelnerio.doctor.controller.patient.MineMemberGroupListFragment;
import com.pelnerio.doctor.controller.patient.ModifyGroupFragment;
import com.pelnerio.doctor.controller.patient.PatientFragment;
import com.pelnerio.doctor.controller.patient.statistic.AgeSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.DiseaseTypeFragment;
import com.pelnerio.doctor.controller.patient.statistic.GenderSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.MapStatisticFragment;

/**
 * No method has a default body, so adding a fragment here means writing its body in every
 * implementing class as well.
 */
public interface FragmentInjector {
  /**
   * Each parameter is the fragment instance whose members are to be filled, not a factory that
   * makes one.
   */
  void injectFollowupFragment(FollowupFragment followupFragment);

  void injectFollowupStatisticalFragment(FollowupStatisticalFragment followupStatisticalFragment);

  /**
   * The plain, V2 and V3 list classes each get a separate method typed to exactly that class, so
   * an implementation can give each its own set of dependencies.
   */
  void injectPatientGroupListFragment(PatientGroupListFragment patientGroupListFragment);

  void injectPatientGroupListFragmentV2(PatientGroupListFragmentV2 patientGroupListFragmentV2);

  void injectPatientGroupListFragmentV3(PatientGroupListFragmentV3 patientGroupListFragmentV3);

  /**
   * These two come from followup.statistic and are different classes from
   * FollowupStatisticalFragment above, even though the names are close.
   */
  void injectFollowupDailyFragment(FollowupDailyFragment followupDailyFragment);

  void injectFollowupStatisticFragment(FollowupStatisticFragment followupStatisticFragment);

  /**
   * The guide, home and mdt packages contribute one method each.
   */
  void injectAppFirstGuideFragment(AppFirstGuideFragment appFirstGuideFragment);

  void injectHomeFragment(HomeFragment homeFragment);

  void injectMdtApplyDetailFragment(MdtApplyDetailFragment mdtApplyDetailFragment);

  /**
   * The method name keeps the underscore from New_MedicalBookFragment so that it matches the class
   * name exactly.
   */
  void injectInHospitalMedicalBookFragment(InHospitalMedicalBookFragment inHospitalMedicalBookFragment);

  void injectMedicalLibraryFragment(MedicalLibraryFragment medicalLibraryFragment);

  void injectNew_MedicalBookFragment(New_MedicalBookFragment new_MedicalBookFragment);

  /**
   * The nine message-package fragments follow in alphabetical order by class name, as the other
   * groups do. Keeping that order makes a missing entry easy to spot when a fragment is added.
   */
  void injectAddPatientByMobileFragment(AddPatientByMobileFragment addPatientByMobileFragment);

  void injectGoAppointmentReviewRemindFragment(GoAppointmentReviewRemindFragment goAppointmentReviewRemindFragment);

  void injectImMessageFragment(ImMessageFragment imMessageFragment);

  void injectMessageFragment(MessageFragment messageFragment);

  void injectNoWaitReservedReviewRemindFragment(NoWaitReservedReviewRemindFragment noWaitReservedReviewRemindFragment);

  void injectOverdueOrderFragment(OverdueOrderFragment overdueOrderFragment);

  void injectPendingOrderFragment(PendingOrderFragment pendingOrderFragment);

  void injectTimeOutReviewRemindFragment(TimeOutReviewRemindFragment timeOutReviewRemindFragment);

  void injectWatiReservedReviewRemindFragment(WatiReservedReviewRemindFragment watiReservedReviewRemindFragment);

  /**
   * The eleven patient-package fragments follow, again sorted by class name.
   */
  void injectAddDiagnoseCardFragment(AddDiagnoseCardFragment addDiagnoseCardFragment);

  void injectAddPatientFragment(AddPatientFragment addPatientFragment);

  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);


  void injectCustomGroupListFragmentV2(CustomGroupListFragmentV2 customGroupListFragmentV2);


  void injectDiseaseGroupListFragmentV2(DiseaseGroupListFragmentV2 diseaseGroupListFragmentV2);

  void injectFocusListFragment(FocusListFragment focusListFragment);

  void injectFollowedGroupListFragment(FollowedGroupListFragment followedGroupListFragment);


  void injectMdtGroupListFragment(MdtGroupListFragment mdtGroupListFragment);

  void injectMineMemberGroupListFragment(MineMemberGroupListFragment mineMemberGroupListFragment);

  void injectModifyGroupFragment(ModifyGroupFragment modifyGroupFragment);

  void injectPatientFragment(PatientFragment patientFragment);

  /**
   * The four patient.statistic fragments close the interface, and a new statistic screen would
   * need its own method here.
   */
  void injectAgeSpreadFragment(AgeSpreadFragment ageSpreadFragment);

  void injectDiseaseTypeFragment(DiseaseTypeFragment diseaseTypeFragment);

  void injectGenderSpreadFragment(GenderSpreadFragment genderSpreadFragment);

  void injectMapStatisticFragment(MapStatisticFragment mapStatisticFragment);
}

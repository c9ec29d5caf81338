/*
 * Builds one activity's dependency graph and injects screens from it. A caller chains
 * newBuilder(), appComponent(...), activityModule(...) and build(); build() checks both inputs,
 * the private constructor runs initialize once, and after that the object only reads its fields.
 * Each inject overload takes one concrete screen type and forwards it to the injector stored for
 * that type. Providers here are of three kinds: anonymous Factory wrappers over AppComponent
 * getters, injectors and factories composed from other providers, and the single
 * DoubleCheck-wrapped Activity provider that the loading dialog provider draws on.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Activity;
import android.content.Context;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.MainActivityV2MembersInjector;
import com.pelnerio.doctor.controller.WelcomeActivity;
import com.pelnerio.doctor.controller.WelcomeActivityMembersInjector;
import com.pelnerio.doctor.controller.common.AddPatientActivity;
import com.pelnerio.doctor.controller.common.AddPatientActivityMembersInjector;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.common.AlbumActivityInjector;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.controller.common.ImagePreviewActivityInjector;
import com.pelnerio.doctor.controller.common.ImageSelectActivity;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.common.InvitePatientActivityInjector;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.MatchDoctorActivityInjector;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivityInjector;
import com.pelnerio.doctor.controller.common.SelectDiagnosisOrDiseaseActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnosisOrDiseaseActivityInjector;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivityInjector;
import com.pelnerio.doctor.controller.followup.ApplyFollowupActivity;
import com.pelnerio.doctor.controller.followup.ApplyFollowupActivityInjector;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivityMembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupPhoneCallingActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivityMembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivityMembersInjector;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivityInjector;
import com.pelnerio.doctor.controller.followup.statistic.DiseasesDetailActivity;
import com.pelnerio.doctor.controller.followup.statistic.DiseasesDetailActivityMembersInjector;
import com.pelnerio.doctor.controller.followup.statistic.SelectDiseaseActivity;
import com.pelnerio.doctor.controller.followup.statistic.SelectDiseaseActivityMembersInjector;
import com.pelnerio.doctor.controller.guide.GuideActivity;
import com.pelnerio.doctor.controller.guide.GuideActivityMembersInjector;
import com.pelnerio.doctor.controller.home.DoctorTagsActivity;
import com.pelnerio.doctor.controller.home.DoctorTagsActivityMembersInjector;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivityMembersInjector;
import com.pelnerio.doctor.controller.home.ServiceSettingActivity;
import com.pelnerio.doctor.controller.home.ServiceSettingActivityMembersInjector;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.home.SettingActivityMembersInjector;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivityInjector;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivityInjector;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivityInjector;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivity;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivityInjector;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivityInjector;
import com.pelnerio.doctor.controller.home.myaccount.IncomeDetailMembersInjector;
import com.pelnerio.doctor.controller.home.myaccount.IncomeOrExpensesDetailActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountMembersInjector;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivityMembersInjector;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivityInjector;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivityInjector;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivityMembersInjector;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivityMembersInjector;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailImagePreviewActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivityInjector;
import com.pelnerio.doctor.controller.home.setting.FeedbackActivity;
import com.pelnerio.doctor.controller.mdt.ApplyEditorActivityMembersInjector;
import com.pelnerio.doctor.controller.mdt.ApplyRecordActivityMembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyEditorActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyRecordActivity;
import com.pelnerio.doctor.controller.mdt.MdtFromWebMedicalActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivityMembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtMainActivityV2;
import com.pelnerio.doctor.controller.mdt.MdtMainActivityV2MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivityMembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtSelectListActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectListActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtSelectPatientActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectPatientActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtUntreatedActivity;
import com.pelnerio.doctor.controller.mdt.MdtUntreatedActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtUploadDataDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtUploadDataDetailActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtWebActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebActivityInjector;
import com.pelnerio.doctor.controller.mdt.MdtWebDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebDetailActivityInjector;
import com.pelnerio.doctor.controller.mdt.WebForCardActivity;
import com.pelnerio.doctor.controller.mdt.WebForCardActivityInjector;
import com.pelnerio.doctor.controller.mdt.WebMedicalActivityMembersInjector;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.medical.AddMedicalActivityMembersInjector;
import com.pelnerio.doctor.controller.medical.AssociatePatientActivity;
import com.pelnerio.doctor.controller.medical.AssociatePatientMembersInjector;
import com.pelnerio.doctor.controller.medical.EditMedicalActivity;
import com.pelnerio.doctor.controller.medical.EditMedicalActivityMembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalAuthoritySelectActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivityMembersInjector;
import com.pelnerio.doctor.controller.medical.OcrResultActivity;
import com.pelnerio.doctor.controller.message.ActivitySendQuestionNewActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageInjector;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivityMembersInjector;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.controller.message.NewReportPatientListMembersInjector;
import com.pelnerio.doctor.controller.message.PendingOrderActivity;
import com.pelnerio.doctor.controller.message.PendingOrderActivityInjector;
import com.pelnerio.doctor.controller.message.QuickReplyChatWebActivity;
import com.pelnerio.doctor.controller.message.QuickReplyChatWebActivityInjector;
import com.pelnerio.doctor.controller.message.ReviewRemindCorrelationActivity;
import com.pelnerio.doctor.controller.message.ReviewRemindCorrelationActivityInjector;
import com.pelnerio.doctor.controller.message.SelectLinkManActivity;
import com.pelnerio.doctor.controller.message.SelectLinkManActivityInjector;
import com.pelnerio.doctor.controller.message.SendGuidanceActivity;
import com.pelnerio.doctor.controller.message.SendGuidanceActivityMembersInjector;
import com.pelnerio.doctor.controller.message.SendQuestionNewActivityInjector;
import com.pelnerio.doctor.controller.message.SendQuestionnareActivity;
import com.pelnerio.doctor.controller.message.SendQuestionnareActivityMembersInjector;
import com.pelnerio.doctor.controller.message.SendRecheckActivity;
import com.pelnerio.doctor.controller.message.SendRecheckActivityMembersInjector;
import com.pelnerio.doctor.controller.message.SendRecheckReviewRemindActivity;
import com.pelnerio.doctor.controller.message.SendRecheckReviewRemindActivityMembersInjector;
import com.pelnerio.doctor.controller.message.SummaryActivity;
import com.pelnerio.doctor.controller.message.SummaryActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.AddDiagnoseActivity;
import com.pelnerio.doctor.controller.patient.AddDiagnoseActivityInjector;
import com.pelnerio.doctor.controller.patient.AddToCustomGroupActivity;
import com.pelnerio.doctor.controller.patient.AddToCustomGroupActivityInjector;
import com.pelnerio.doctor.controller.patient.BottomShowWebViewActivity;
import com.pelnerio.doctor.controller.patient.BottomShowWebViewActivityInjector;
import com.pelnerio.doctor.controller.patient.ChooseGroupActivity;
import com.pelnerio.doctor.controller.patient.ChooseGroupActivityInjector;
import com.pelnerio.doctor.controller.patient.CommitFollowupResultActivity;
import com.pelnerio.doctor.controller.patient.CommitFollowupResultActivityInjector;
import com.pelnerio.doctor.controller.patient.CurrentTreatmentListActivity;
import com.pelnerio.doctor.controller.patient.CurrentTreatmentListActivityInjector;
import com.pelnerio.doctor.controller.patient.DiagnosisDetailListActivity;
import com.pelnerio.doctor.controller.patient.DiagnosisDetailListActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.EditCurrentTreatmentActivity;
import com.pelnerio.doctor.controller.patient.EditCurrentTreatmentActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.EditNoteActivity;
import com.pelnerio.doctor.controller.patient.EditNoteActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.EditPatientDiagnosisActivity;
import com.pelnerio.doctor.controller.patient.EditPatientDiagnosisActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.FollowupResultActivity;
import com.pelnerio.doctor.controller.patient.FollowupResultActivityInjector;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.controller.patient.NoteDetailListActivity;
import com.pelnerio.doctor.controller.patient.NoteDetailListActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.PatientDetailActivityMembersInjector;
import com.pelnerio.doctor.controller.patient.PatientDetailMoreActivity;
import com.pelnerio.doctor.controller.patient.PatientDetailMoreActivityInjector;
import com.pelnerio.doctor.controller.patient.PatientGroupActivity;
import com.pelnerio.doctor.controller.patient.PatientGroupActivityInjector;
import com.pelnerio.doctor.controller.patient.PatientListFromNotifiActivity;
import com.pelnerio.doctor.controller.patient.PatientListFromNotifiActivityInjector;
import com.pelnerio.doctor.controller.patient.PatientStatisticActivity;
import com.pelnerio.doctor.controller.patient.PatientStatisticActivityInjector;
import com.pelnerio.doctor.controller.patient.RemovePatientFormGroupActivity;
import com.pelnerio.doctor.controller.patient.RemovePatientFormGroupActivityInjector;
import com.pelnerio.doctor.controller.patient.SelectDiagnosisPeriodActivity;
import com.pelnerio.doctor.controller.patient.SelectDiagnosisPeriodActivityInjector;
import com.pelnerio.doctor.controller.patient.SelectPathologyDiagnosisActivity;
import com.pelnerio.doctor.controller.patient.SelectPathologyDiagnosisActivityInjector;
import com.pelnerio.doctor.controller.patient.SelectPatientByGroupActivity;
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity;
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivityInjector;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivityInjector;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivity;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivityInjector;
import com.pelnerio.doctor.controller.search.AddAfterShifToCustomGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.AddPatientToGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.AddPatientToGroupConfirmMembersInjector;
import com.pelnerio.doctor.controller.search.BeforeFinalConfirmActivity;
import com.pelnerio.doctor.controller.search.FinalConfirmActivity;
import com.pelnerio.doctor.controller.search.FinalConfirmActivityInjector;
import com.pelnerio.doctor.controller.search.GeneralSiftPatientActivity;
import com.pelnerio.doctor.controller.search.GeneralSiftPatientActivityInjector;
import com.pelnerio.doctor.controller.search.SearchHospitalActivity;
import com.pelnerio.doctor.controller.search.SearchHospitalActivityInjector;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.controller.search.SearchPatientAddToGroupActivity;
import com.pelnerio.doctor.controller.search.SearchPatientAddToGroupActivityInjector;
import com.pelnerio.doctor.controller.search.SearchPatientMembersInjector;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivity;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivityInjector;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivityV2;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivityV2Injector;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivityInjector;
import com.pelnerio.doctor.controller.search.SelectPatientToSendAnnouncementActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToSendAnnouncementActivityInjector;
import com.pelnerio.doctor.controller.search.SelectPatientToSendRemindActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToSendRemindActivityInjector;
import com.pelnerio.doctor.controller.search.SendAnnouncementConfirmActivity;
import com.pelnerio.doctor.controller.search.SendQuestionnareConfirmActivity;
import com.pelnerio.doctor.controller.search.SendQuestionnareConfirmActivityInjector;
import com.pelnerio.doctor.controller.search.SendRecheckRemindConfirmActivity;
import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.controller.search.ShowSelectListActivityInjector;
import com.pelnerio.doctor.controller.search.SiftPatientActivity;
import com.pelnerio.doctor.controller.search.SiftPatientActivityInjector;
import com.pelnerio.doctor.inject.module.ActivityModule;
import com.pelnerio.doctor.inject.module.ActivityProvider;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.RestfulPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.AccountInfoPresenter;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter2Factory;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter2MembersInjector;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.AccountPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.AccountPresenterFactory2;
import com.pelnerio.doctor.mvp.presenter.AccountPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.AccountPresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.AddPatientPresenter;
import com.pelnerio.doctor.mvp.presenter.ApiServiceMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter2;
import com.pelnerio.doctor.mvp.presenter.CallPhonePresenter;
import com.pelnerio.doctor.mvp.presenter.CallPhonePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.CallPhonePresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ClinicProductPresenter;
import com.pelnerio.doctor.mvp.presenter.ClinicProductPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ClinicProductPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.ClinicSchedulePresenter;
import com.pelnerio.doctor.mvp.presenter.DepartmentPresenter;
import com.pelnerio.doctor.mvp.presenter.DepartmentPresenterInjector;
import com.pelnerio.doctor.mvp.presenter.DepartmentPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.DiagnosisPresenter;
import com.pelnerio.doctor.mvp.presenter.DoctorMembersInjector;
import com.pelnerio.doctor.mvp.presenter.DoctorPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.DoctorPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.DoctorTagPresenter;
import com.pelnerio.doctor.mvp.presenter.DoctorTagPresenterInjector;
import com.pelnerio.doctor.mvp.presenter.DoctorTagPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.FollowupPlanDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupPlanDetailPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.FollowupPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupReportPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupResultHistoryPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupResultHistoryPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupResultHistoryPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter2;
import com.pelnerio.doctor.mvp.presenter.HospitalSearchPresenter;
import com.pelnerio.doctor.mvp.presenter.HospitalSearchPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.HospitalSearchPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.Icd10ListPresenter;
import com.pelnerio.doctor.mvp.presenter.Icd10ListPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.Icd10ListPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ImChatPresenter;
import com.pelnerio.doctor.mvp.presenter.ImChatPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ImChatPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.InvitePatientPresenter;
import com.pelnerio.doctor.mvp.presenter.InvitePatientPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.InvitePatientPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.LinkManChatPresenter;
import com.pelnerio.doctor.mvp.presenter.LinkManChatPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.LinkManChatPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter2;
import com.pelnerio.doctor.mvp.presenter.LoginPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.LoginPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.LogoutPresenter;
import com.pelnerio.doctor.mvp.presenter.LogoutPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.MainActivityPresenter;
import com.pelnerio.doctor.mvp.presenter.MainActivityPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.MainActivityPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.MdtApplyListPresenter;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.MedicalPresenter;
import com.pelnerio.doctor.mvp.presenter.MedicalPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordListPresenter;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordListPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordListPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter2;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.OrderDetailMembersInjector;
import com.pelnerio.doctor.mvp.presenter.OrderDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.OrderDetailPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.OrderListMembersInjector;
import com.pelnerio.doctor.mvp.presenter.OrderListPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter2;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter2Factory;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter2MembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter3;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientDiseaseListPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientDiseaseListPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PatientDiseaseListPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDiseasePresenter;
import com.pelnerio.doctor.mvp.presenter.PatientDiseasePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PatientDiseasePresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientGroupPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientGroupPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PatientPresenterFactory2;
import com.pelnerio.doctor.mvp.presenter.PatientPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientPresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.PatientProfilePresenterInjector;
import com.pelnerio.doctor.mvp.presenter.PatientProfilePresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientRemarkInjector;
import com.pelnerio.doctor.mvp.presenter.PatientRemarkPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientRemarkPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter2;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PcMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PcProvider;
import com.pelnerio.doctor.mvp.presenter.PresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PresenterMembersInjector4;
import com.pelnerio.doctor.mvp.presenter.PresenterMembersInjector5;
import com.pelnerio.doctor.mvp.presenter.PresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PresenterProvider2;
import com.pelnerio.doctor.mvp.presenter.ProductApplyPresenter;
import com.pelnerio.doctor.mvp.presenter.ProductApplyPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ProductApplyPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenterFactory2;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenterProvider;
import com.pelnerio.doctor.mvp.presenter.ProfitLossPresenter;
import com.pelnerio.doctor.mvp.presenter.ProfitLossPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ProfitLossPresenterInjector;
import com.pelnerio.doctor.mvp.presenter.QaMembersInjector;
import com.pelnerio.doctor.mvp.presenter.QaProvider;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireMembersInjector;
import com.pelnerio.doctor.mvp.presenter.QuestionnairePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireResultPresenter;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireResultPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireResultPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireSendPresenter;
import com.pelnerio.doctor.mvp.presenter.RefreshListenerFactory3;
import com.pelnerio.doctor.mvp.presenter.RemarkPresenter;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter2;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter_Factory;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenter.ReviewAlertSetMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ReviewAlertSetPresenter;
import com.pelnerio.doctor.mvp.presenter.ReviewAlertSetPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.SendReviewAlertMembersInjector;
import com.pelnerio.doctor.mvp.presenter.SendReviewAlertPresenter;
import com.pelnerio.doctor.mvp.presenter.SendReviewAlertPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ServiceCheckPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.ServiceCheckPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.ServicePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ServicePresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.SettingPresenter;
import com.pelnerio.doctor.mvp.presenter.SettingPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.SmsVerifyMembersInjector;
import com.pelnerio.doctor.mvp.presenter.SmsVerifyPresenter;
import com.pelnerio.doctor.mvp.presenter.SmsVerifyPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.StatisticsActivityMembersInjector;
import com.pelnerio.doctor.mvp.presenter.StatisticsPresenterInjector;
import com.pelnerio.doctor.mvp.presenter.StatisticsPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.SubmitPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.SubmitPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.SubmitSummaryPresenter;
import com.pelnerio.doctor.mvp.presenter.SubmitSummaryPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.SubmitSummaryPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.SurvivalRatePresenter;
import com.pelnerio.doctor.mvp.presenter.SurvivalRatePresenterInjector;
import com.pelnerio.doctor.mvp.presenter.SurvivalRatePresenterProvider;
import com.pelnerio.doctor.mvp.presenter.SyncConfirmStateMembersInjector;
import com.pelnerio.doctor.mvp.presenter.TreatmentPresenter;
import com.pelnerio.doctor.mvp.presenter.UserConfirmPresenter;
import com.pelnerio.doctor.mvp.presenter.VipPatientPresenter;
import com.pelnerio.doctor.mvp.presenter.VipPatientPresenter_Factory;
import com.pelnerio.doctor.mvp.presenter.VipPatientPresenter_MembersInjector;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.DemoDataRepositoryFactory;
import com.pelnerio.doctor.repository.DiagnosisPhaseRepository;
import com.pelnerio.doctor.repository.DiagnosisPhaseRepositoryFactory;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.DraftStore;
import com.pelnerio.doctor.repository.DraftStoreFactory;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.FirstLaunchPrefsProvider;
import com.pelnerio.doctor.repository.IMShareServiceInjector;
import com.pelnerio.doctor.repository.IMShareServiceProvider;
import com.pelnerio.doctor.repository.IMShareServiceRepository;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.Icd10Repository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.repository.LocalAlbumLoader;
import com.pelnerio.doctor.repository.LocalAlbumLoaderFactory;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.MdtApplyManagerFactory;
import com.pelnerio.doctor.repository.MdtApplyManagerMembersInjector;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientGroupManagerFactory;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.PatientRepositoryMembersInjector;
import com.pelnerio.doctor.repository.PatientRepositoryProvider;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.repository.ServiceStatePrefs;
import com.pelnerio.doctor.repository.ServiceStatePrefsProvider;
import com.pelnerio.doctor.repository.ShareServiceConfig;
import com.pelnerio.doctor.repository.ShareServiceConfigInjector;
import com.pelnerio.doctor.repository.ShareServiceConfigProvider;
import com.pelnerio.doctor.repository.TherapyPlanRepository;
import com.pelnerio.doctor.repository.TherapyPlanRepositoryFactory;
import com.pelnerio.doctor.repository.TherapyPlanStoreFactory;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.DisagnosisPeriodization;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.ui.dialog.DialogFactory;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Connects every activity listed in ActivityComponent to its dependencies, through the
 * members injectors and factories next to each screen and presenter. All providers and injectors
 * are created once, in initialize, when the component is built; each inject method only hands its
 * activity to the matching injector. Objects obtained from AppComponent are fetched from it on
 * every get() and are not held here. The Activity comes from the ActivityModule and is kept, so
 * every dialog of one component is built on the same activity. An activity without injected
 * members gets the no-op injector.
 */
public final class DaggerActivityInjector implements ActivityComponent {
  /**
   * Source of DoctorAccountManger for many presenter and screen injectors below. The null check
   * sits inside get(), so a null from AppComponent.getAccountManager() is reported only when
   * something asks for the manager, not when the component is built.
   */
  private Provider<DoctorAccountManger> doctorAccountMangerProvider;

  /**
   * Wraps AppComponent.getNewMedicalStore(); the MainActivityPresenter members injector is its
   * only consumer.
   */
  private Provider<NewMedicalStore> newMedicalStoreProvider;

  /**
   * Wraps AppComponent.getApiService(). Besides the patient repository and MdtApplyManager
   * injectors, it goes to many presenter injectors and to several screen injectors directly,
   * SendQuestionnareConfirmActivity's among them.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Made from apiServiceProvider alone and used once, as the first argument of
   * PatientRepositoryProvider.create.
   */
  private MembersInjector<PatientRepository> patientRepositoryMembersInjector;

  /**
   * Wraps AppComponent.getContext(). It is the second argument of each factory that also takes a
   * members injector, and the sole argument of the single-input factories such as
   * FirstLaunchPrefsProvider, DraftStoreFactory, PatientGroupManagerFactory and
   * TherapyPlanStoreFactory.
   */
  private Provider<Context> contextProvider;

  /**
   * Received by the injectors for MainActivityPresenter, PatientInfoPresenter, MedicalPresenter,
   * PatientChatPresenter2, both patient detail presenters and their screens, the two web-view
   * screens, NewReportPatientListActivity and PatientListFromNotifiActivity.
   */
  private Provider<PatientRepository> patientRepositoryProvider;

  /**
   * Wraps AppComponent.getImChatRepository(); the MainActivityPresenter, PatientChatPresenter2,
   * ImChatPresenter and SubmitSummaryPresenter injectors receive it.
   */
  private Provider<ImChatRepository> imChatRepositoryProvider;

  /**
   * Comes from AppComponent.getProductApplyStatePresenter(), not from a factory here;
   * MainActivityPresenter and the SendQuestionNew, PendingOrder and ReviewRemindCorrelation screen
   * injectors receive it.
   */
  private Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;

  /**
   * Given the ApiService and account manager providers; its only reader is
   * mdtApplyManagerProvider.
   */
  private MembersInjector<MdtApplyManager> mdtApplyManagerMembersInjector;

  /**
   * MdtApplyManager provider handed to MainActivityPresenter, six MDT screen injectors and the
   * MdtDetailPresenter injector.
   */
  private Provider<MdtApplyManager> mdtApplyManagerProvider;

  /**
   * Needs six providers, from the account manager through MdtApplyManager, so it cannot be created
   * before the last of them.
   */
  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  /**
   * Its only consumer is MainActivityV2's injector.
   */
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * Context-only prefs read by the MainActivityV2, GuideActivity, WelcomeActivity,
   * New_PatientDetailActivity and PatientDetailMoreActivity injectors.
   */
  private Provider<FirstLaunchPrefs> firstLaunchPrefsProvider;

  /**
   * Wraps AppComponent.getIcd10Repository(); MainActivityV2 and SelectDiagnosisOrDiseaseActivity
   * receive it.
   */
  private Provider<Icd10Repository> icd10RepositoryProvider;

  /**
   * Wraps AppComponent.getIcd03Repository(); MainActivityV2 and SelectPathologyDiagnosisActivity
   * receive it.
   */
  private Provider<Icd03Repository> icd03RepositoryProvider;

  /**
   * Built from five providers, including both Icd repositories, so it is created after the two
   * wrappers for them.
   */
  private MembersInjector<MainActivityV2> mainActivityV2MembersInjector;

  /**
   * Built by ApiServiceMembersInjector from the ApiService provider alone.
   */
  private MembersInjector<AddPatientPresenter> addPatientPresenterMembersInjector;

  /**
   * AddPatientActivity's injector is its only consumer.
   */
  private Provider<AddPatientPresenter> addPatientPresenterProvider;

  /**
   * The one scoped provider in this class, wrapped by DoubleCheck; loadingDialogProvider is its
   * only reader.
   */
  private Provider<Activity> activityProvider;

  /**
   * Dialog provider over activityProvider; handed to a long list of screen injectors, from
   * AddPatientActivity's through New_MyAccountActivity's, and no other dialog provider exists
   * here.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private MembersInjector<AddPatientActivity> addPatientActivityMembersInjector;

  /**
   * Context-only loader used solely by AlbumActivity's injector.
   */
  private Provider<LocalAlbumLoader> localAlbumLoaderProvider;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  /**
   * Built from the dialog provider alone; no presenter is involved for ImagePreviewActivity.
   */
  private MembersInjector<ImagePreviewActivity> imagePreviewActivityMembersInjector;

  private MembersInjector<InvitePatientPresenter> invitePatientPresenterMembersInjector;

  /**
   * Used only by InvitePatientActiveWeiXinOrCompleteInfoActivity's injector, next to the account
   * manager.
   */
  private Provider<InvitePatientPresenter> invitePatientPresenterProvider;

  private MembersInjector<InvitePatientActiveWeiXinOrCompleteInfoActivity> invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector;

  private MembersInjector<UserConfirmPresenter> userConfirmPresenterMembersInjector;

  /**
   * Made by SubmitPresenterFactory over SubmitPresenterMembersInjector; MatchDoctorActivity's
   * injector is its only consumer.
   */
  private Provider<UserConfirmPresenter> userConfirmPresenterProvider;

  private MembersInjector<MatchDoctorActivity> matchDoctorActivityMembersInjector;

  private MembersInjector<Icd10ListPresenter> icd10ListPresenterMembersInjector;

  /**
   * Consumed only by SelectDiagnoseActivity's injector.
   */
  private Provider<Icd10ListPresenter> icd10ListPresenterProvider;

  private MembersInjector<SelectDiagnoseActivity> selectDiagnoseActivityMembersInjector;

  private MembersInjector<PatientDiseaseListPresenter> patientDiseaseListPresenterMembersInjector;

  /**
   * Consumed only by SelectDiagnosisOrDiseaseActivity's injector, together with the Icd10
   * repository.
   */
  private Provider<PatientDiseaseListPresenter> patientDiseaseListPresenterProvider;

  private MembersInjector<SelectDiagnosisOrDiseaseActivity> selectDiagnosisOrDiseaseActivityMembersInjector;

  /**
   * Context-only repository shared widely: the patient info, follow-up, medical record, chat,
   * treatment, diagnosis, note and patient detail injectors receive it.
   */
  private Provider<DemoDataRepository> demoDataRepositoryProvider;

  private MembersInjector<PatientInfoPresenter> patientInfoPresenterMembersInjector;

  /**
   * Shared by the SimpleWebViewActivity and BottomShowWebViewActivity injectors, which take the
   * same four providers in the same order.
   */
  private Provider<PatientInfoPresenter> patientInfoPresenterProvider;

  private MembersInjector<SimpleWebViewActivity> simpleWebViewActivityMembersInjector;

  private MembersInjector<FollowupReportPresenter> followupReportPresenterMembersInjector;

  /**
   * Assembled by ProfilePresenterFactory over DoctorPresenterMembersInjector; only
   * ApplyFollowupActivity's injector uses it.
   */
  private Provider<FollowupReportPresenter> followupReportPresenterProvider;

  private MembersInjector<ApplyFollowupActivity> applyFollowupActivityMembersInjector;

  private MembersInjector<CallPhonePresenter> callPhonePresenterMembersInjector;

  /**
   * Used only by FollowupPhoneActivity's injector, which also takes the account manager and demo
   * data.
   */
  private Provider<CallPhonePresenter> callPhonePresenterProvider;

  private MembersInjector<FollowupPhoneActivity> followupPhoneActivityMembersInjector;

  /**
   * Produced by StatisticsActivityMembersInjector from the account manager, ApiService and demo
   * data providers.
   */
  private MembersInjector<FollowupPlanDetailPresenter> followupPlanDetailPresenterMembersInjector;

  private Provider<FollowupPlanDetailPresenter> followupPlanDetailPresenterProvider;

  private MembersInjector<FollowupPlanDetailActivity> followupPlanDetailActivityMembersInjector;

  private MembersInjector<QuestionnaireResultPresenter> questionnaireResultPresenterMembersInjector;

  /**
   * Used only by FollowupQuestionnaireActivity's injector.
   */
  private Provider<QuestionnaireResultPresenter> questionnaireResultPresenterProvider;

  private MembersInjector<FollowupQuestionnaireActivity> followupQuestionnaireActivityMembersInjector;

  /**
   * Presenter provider built with a no-op members injector; HowToInjectPatientActivity's injector
   * is its only consumer.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<HowToInjectPatientActivity> howToInjectPatientActivityMembersInjector;

  private MembersInjector<SurvivalRatePresenter> survivalRatePresenterMembersInjector;

  /**
   * Used only by DiseasesDetailActivity's injector.
   */
  private Provider<SurvivalRatePresenter> survivalRatePresenterProvider;

  private MembersInjector<DiseasesDetailActivity> diseasesDetailActivityMembersInjector;

  private MembersInjector<PatientDiseasePresenter> patientDiseasePresenterMembersInjector;

  /**
   * Used only by SelectDiseaseActivity's injector, alongside the disease callback and the dialog.
   */
  private Provider<PatientDiseasePresenter> patientDiseasePresenterProvider;

  /**
   * Wraps AppComponent.getDiseaseCallback(); SelectDiseaseActivity and AddDiagnoseActivity receive
   * it.
   */
  private Provider<DiseaseCallback> diseaseCallbackProvider;

  private MembersInjector<SelectDiseaseActivity> selectDiseaseActivityMembersInjector;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<DoctorTagPresenter> doctorTagPresenterMembersInjector;

  /**
   * Used only by DoctorTagsActivity's injector.
   */
  private Provider<DoctorTagPresenter> doctorTagPresenterProvider;

  private MembersInjector<DoctorTagsActivity> doctorTagsActivityMembersInjector;

  private MembersInjector<DepartmentPresenter> departmentPresenterMembersInjector;

  /**
   * Used only by PersonalInfoActivity's injector.
   */
  private Provider<DepartmentPresenter> departmentPresenterProvider;

  /**
   * Wraps AppComponent.getProfessionalRankRepository(); PersonalInfoActivity's injector is its
   * only consumer.
   */
  private Provider<ProfessionalRankRepository> professionalRankRepositoryProvider;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private MembersInjector<ClinicProductPresenter> clinicProductPresenterMembersInjector;

  /**
   * Used only by ServiceSettingActivity's injector.
   */
  private Provider<ClinicProductPresenter> clinicProductPresenterProvider;

  /**
   * Context-only prefs shared by the ServiceSettingActivity and OutpatientSettingActivity
   * injectors.
   */
  private Provider<ServiceStatePrefs> serviceStatePrefsProvider;

  private MembersInjector<ServiceSettingActivity> serviceSettingActivityMembersInjector;

  private MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

  /**
   * Built by LogoutPresenterProvider over ProfilePresenterMembersInjector; SettingActivity's
   * injector uses it.
   */
  private Provider<LogoutPresenter> logoutPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<SmsVerifyPresenter> smsVerifyPresenterMembersInjector;

  /**
   * Used only by ForgetPasswordActivity's injector.
   */
  private Provider<SmsVerifyPresenter> smsVerifyPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<LoginPresenter2> loginPresenter2MembersInjector;

  /**
   * Feeds PasswordLoginActivity, while loginPresenterProvider below feeds QuickLoginActivity; the
   * two are built from different injectors and factories.
   */
  private Provider<LoginPresenter2> loginPresenter2Provider;

  private MembersInjector<PasswordLoginActivity> passwordLoginActivityMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Built with AccountPresenterMembersInjector and AccountPresenterFactory; QuickLoginActivity's
   * injector is the consumer.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<QuickLoginActivity> quickLoginActivityMembersInjector;

  private MembersInjector<ModifyPasswordPresenter> modifyPasswordPresenterMembersInjector;

  /**
   * Feeds SavePasswordActivity; modifyPasswordPresenter2Provider feeds SetPasswordActivity
   * instead.
   */
  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<SavePasswordActivity> savePasswordActivityMembersInjector;

  private MembersInjector<ModifyPasswordPresenter2> modifyPasswordPresenter2MembersInjector;

  private Provider<ModifyPasswordPresenter2> modifyPasswordPresenter2Provider;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  /**
   * Built by PatientGroupManagerFactory from the context; the profit-loss and account-info
   * presenter injectors and the IncomeOrExpensesDetail and New_MyAccount screen injectors receive
   * it.
   */
  private Provider<NewProfitRepository> newProfitRepositoryProvider;

  private MembersInjector<ProfitLossPresenter> profitLossPresenterMembersInjector;

  /**
   * Used only by IncomeOrExpensesDetailActivity's injector.
   */
  private Provider<ProfitLossPresenter> profitLossPresenterProvider;

  private MembersInjector<IncomeOrExpensesDetailActivity> incomeOrExpensesDetailActivityMembersInjector;

  private MembersInjector<AccountInfoPresenter> accountInfoPresenterMembersInjector;

  /**
   * Used only by MyAccountActivity's injector.
   */
  private Provider<AccountInfoPresenter> accountInfoPresenterProvider;

  private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

  private MembersInjector<MyAnnouncementActivity> myAnnouncementActivityMembersInjector;

  private MembersInjector<AnnounceSettingActivity> announceSettingActivityMembersInjector;

  private MembersInjector<ClinicSchedulePresenter> clinicSchedulePresenterMembersInjector;

  /**
   * Built by PresenterProvider2 over PresenterMembersInjector5; OutpatientSettingActivity's
   * injector uses it.
   */
  private Provider<ClinicSchedulePresenter> clinicSchedulePresenterProvider;

  private MembersInjector<OutpatientSettingActivity> outpatientSettingActivityMembersInjector;

  /**
   * Presenter provider with a no-op members injector; MdtApplyDetailActivity and
   * MdtReportDetailActivity both receive it, each with mdtApplyManagerProvider.
   */
  private Provider<RestfulPresenter<MdtDetailInfo>> restfulPresenterMdtDetailInfoProvider;

  private MembersInjector<MdtApplyDetailActivity> mdtApplyDetailActivityMembersInjector;

  /**
   * Context-only store; only the ProductApplyPresenter injector uses it.
   */
  private Provider<DraftStore> draftStoreProvider;

  private MembersInjector<ProductApplyPresenter> productApplyPresenterMembersInjector;

  /**
   * Used only by MdtApplyEditorActivity's injector.
   */
  private Provider<ProductApplyPresenter> productApplyPresenterProvider;

  private MembersInjector<MdtApplyEditorActivity> mdtApplyEditorActivityMembersInjector;

  /**
   * No-op-injected presenter provider shared by the MdtApplyRecordActivity and
   * MdtSelectPatientActivity injectors.
   */
  private Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> restfulPresenterListProductSubscriptionSimpleInfoProvider;

  private MembersInjector<MdtApplyRecordActivity> mdtApplyRecordActivityMembersInjector;

  private MembersInjector<MdtFromWebMedicalActivity> mdtFromWebMedicalActivityMembersInjector;

  private MembersInjector<MdtMainActivity> mdtMainActivityMembersInjector;

  private MembersInjector<MdtApplyListPresenter<List<ProductDetailInfo>>> mdtApplyListPresenterListProductDetailInfoMembersInjector;

  /**
   * Built by PcProvider over PcMembersInjector; MdtMainActivityV2's injector uses it.
   */
  private Provider<MdtApplyListPresenter<List<ProductDetailInfo>>> mdtApplyListPresenterListProductDetailInfoProvider;

  private MembersInjector<MdtMainActivityV2> mdtMainActivityV2MembersInjector;

  private MembersInjector<MdtReportDetailActivity> mdtReportDetailActivityMembersInjector;

  /**
   * No-op-injected presenter provider; only MdtSelectListActivity's injector receives it.
   */
  private Provider<RestfulPresenter<List<ProductDetailInfo>>> restfulPresenterListProductDetailInfoProvider;

  private MembersInjector<MdtSelectListActivity> mdtSelectListActivityMembersInjector;

  private MembersInjector<MdtSelectPatientActivity> mdtSelectPatientActivityMembersInjector;

  private MembersInjector<MdtUntreatedActivity> mdtUntreatedActivityMembersInjector;

  private MembersInjector<MdtDetailPresenter> mdtDetailPresenterMembersInjector;

  /**
   * Built by QaProvider over QaMembersInjector, which takes the ApiService and MdtApplyManager
   * providers; MdtUploadDataDetailActivity's injector uses it.
   */
  private Provider<MdtDetailPresenter> mdtDetailPresenterProvider;

  private MembersInjector<MdtUploadDataDetailActivity> mdtUploadDataDetailActivityMembersInjector;

  private MembersInjector<MdtWebActivity> mdtWebActivityMembersInjector;

  private MembersInjector<MdtWebDetailActivity> mdtWebDetailActivityMembersInjector;

  private MembersInjector<WebForCardActivity> webForCardActivityMembersInjector;

  private MembersInjector<MedicalPresenter> medicalPresenterMembersInjector;

  /**
   * Built by MedicalPresenterFactory over SyncConfirmStateMembersInjector; AddMedicalActivity's
   * injector uses it.
   */
  private Provider<MedicalPresenter> medicalPresenterProvider;

  private MembersInjector<AddMedicalActivity> addMedicalActivityMembersInjector;

  private MembersInjector<PatientSearchPresenter2> patientSearchPresenter2MembersInjector;

  /**
   * Built with the ServiceCheckPresenter injector and provider; AssociatePatientActivity's
   * injector uses it.
   */
  private Provider<PatientSearchPresenter2> patientSearchPresenter2Provider;

  private MembersInjector<AssociatePatientActivity> associatePatientActivityMembersInjector;

  private MembersInjector<MedicalRecordPresenter> medicalRecordPresenterMembersInjector;

  /**
   * Built with the PatientProfilePresenter injector and provider; EditMedicalActivity's injector
   * uses it.
   */
  private Provider<MedicalRecordPresenter> medicalRecordPresenterProvider;

  private MembersInjector<EditMedicalActivity> editMedicalActivityMembersInjector;

  private MembersInjector<MedicalRecordListPresenter> medicalRecordListPresenterMembersInjector;

  /**
   * Used only by MedicalBookActivity's injector.
   */
  private Provider<MedicalRecordListPresenter> medicalRecordListPresenterProvider;

  private MembersInjector<MedicalBookActivity> medicalBookActivityMembersInjector;

  private MembersInjector<ActivitySendQuestionNewActivity> activitySendQuestionNewActivityMembersInjector;

  private MembersInjector<IMShareServiceRepository> iMShareServiceRepositoryMembersInjector;

  /**
   * Repository provider whose injector takes only the account manager; PatientChatPresenter2's
   * injector is its only consumer.
   */
  private Provider<IMShareServiceRepository> iMShareServiceRepositoryProvider;

  private MembersInjector<PatientChatPresenter2> patientChatPresenter2MembersInjector;

  /**
   * Used only by ImPatientMessageActivity's injector.
   */
  private Provider<PatientChatPresenter2> patientChatPresenter2Provider;

  private MembersInjector<ShareServiceConfig> shareServiceConfigMembersInjector;

  private Provider<ShareServiceConfig> shareServiceConfigProvider;

  private MembersInjector<ImPatientMessageActivity> imPatientMessageActivityMembersInjector;

  private MembersInjector<ImChatPresenter> imChatPresenterMembersInjector;

  /**
   * Used only by ImSimpleMessageActivity's injector.
   */
  private Provider<ImChatPresenter> imChatPresenterProvider;

  private MembersInjector<ImSimpleMessageActivity> imSimpleMessageActivityMembersInjector;

  private MembersInjector<ReportPatientListPresenter2> reportPatientListPresenter2MembersInjector;

  /**
   * Built with ReportPatientListPresenter_MembersInjector and ReportPatientListPresenter_Factory;
   * NewReportPatientListActivity's injector uses it, while reportPatientListPresenterProvider
   * serves PatientListFromNotifiActivity.
   */
  private Provider<ReportPatientListPresenter2> reportPatientListPresenter2Provider;

  private MembersInjector<NewReportPatientListActivity> newReportPatientListActivityMembersInjector;

  private MembersInjector<PendingOrderActivity> pendingOrderActivityMembersInjector;

  private MembersInjector<QuickReplyChatWebActivity> quickReplyChatWebActivityMembersInjector;

  private MembersInjector<ReviewRemindCorrelationActivity> reviewRemindCorrelationActivityMembersInjector;

  private MembersInjector<LinkManChatPresenter> linkManChatPresenterMembersInjector;

  /**
   * Used only by SelectLinkManActivity's injector.
   */
  private Provider<LinkManChatPresenter> linkManChatPresenterProvider;

  private MembersInjector<SelectLinkManActivity> selectLinkManActivityMembersInjector;

  private MembersInjector<ArticleSendPresenter> articleSendPresenterMembersInjector;

  /**
   * Built by DoctorPresenterFactory over DoctorMembersInjector; SendGuidanceActivity's injector
   * uses it.
   */
  private Provider<ArticleSendPresenter> articleSendPresenterProvider;

  private MembersInjector<SendGuidanceActivity> sendGuidanceActivityMembersInjector;

  private MembersInjector<QuestionnaireSendPresenter> questionnaireSendPresenterMembersInjector;

  /**
   * Used only by SendQuestionnareActivity's injector.
   */
  private Provider<QuestionnaireSendPresenter> questionnaireSendPresenterProvider;

  private MembersInjector<SendQuestionnareActivity> sendQuestionnareActivityMembersInjector;

  private MembersInjector<SendReviewAlertPresenter> sendReviewAlertPresenterMembersInjector;

  /**
   * Used only by SendRecheckActivity's injector.
   */
  private Provider<SendReviewAlertPresenter> sendReviewAlertPresenterProvider;

  private MembersInjector<SendRecheckActivity> sendRecheckActivityMembersInjector;

  private MembersInjector<ReviewAlertSetPresenter> reviewAlertSetPresenterMembersInjector;

  /**
   * Used only by SendRecheckReviewRemindActivity's injector.
   */
  private Provider<ReviewAlertSetPresenter> reviewAlertSetPresenterProvider;

  private MembersInjector<SendRecheckReviewRemindActivity> sendRecheckReviewRemindActivityMembersInjector;

  private MembersInjector<SubmitSummaryPresenter> submitSummaryPresenterMembersInjector;

  /**
   * Built over an injector that takes the ApiService and ImChatRepository providers;
   * SummaryActivity's injector uses it.
   */
  private Provider<SubmitSummaryPresenter> submitSummaryPresenterProvider;

  private MembersInjector<SummaryActivity> summaryActivityMembersInjector;

  /**
   * No-op-injected presenter provider; only AddDiagnoseActivity's injector receives it.
   */
  private Provider<RestfulPresenter<ModifyPatientResult>> restfulPresenterModifyPatientResultProvider;

  private MembersInjector<AddDiagnoseActivity> addDiagnoseActivityMembersInjector;

  /**
   * Wraps AppComponent.getPatientGroupApi(); seven screen injectors receive it, among them those
   * for SelectPatientToGroupActivity and its announcement and reminder siblings.
   */
  private Provider<PatientGroupApi> patientGroupApiProvider;

  private MembersInjector<AddToCustomGroupActivity> addToCustomGroupActivityMembersInjector;

  private MembersInjector<BottomShowWebViewActivity> bottomShowWebViewActivityMembersInjector;

  /**
   * No-op-injected presenter provider; only ChooseGroupActivity's injector receives it.
   */
  private Provider<RestfulPresenter<List<PatientGroup>>> restfulPresenterListPatientGroupProvider;

  private MembersInjector<ChooseGroupActivity> chooseGroupActivityMembersInjector;

  private MembersInjector<FollowupPresenter> followupPresenterMembersInjector;

  private Provider<FollowupPresenter> followupPresenterProvider;

  private MembersInjector<CommitFollowupResultActivity> commitFollowupResultActivityMembersInjector;

  private MembersInjector<TreatmentPresenter> treatmentPresenterMembersInjector;

  /**
   * Built with ProfilePresenterMembersInjector2 and ProfilePresenterFactory2;
   * CurrentTreatmentListActivity's injector uses it.
   */
  private Provider<TreatmentPresenter> treatmentPresenterProvider;

  private MembersInjector<CurrentTreatmentListActivity> currentTreatmentListActivityMembersInjector;

  private MembersInjector<DiagnosisPresenter> diagnosisPresenterMembersInjector;

  /**
   * Built with StatisticsPresenterInjector and StatisticsPresenterProvider;
   * DiagnosisDetailListActivity's injector uses it.
   */
  private Provider<DiagnosisPresenter> diagnosisPresenterProvider;

  private MembersInjector<DiagnosisDetailListActivity> diagnosisDetailListActivityMembersInjector;

  /**
   * No-op-injected presenter provider shared by the EditCurrentTreatment, EditPatientDiagnosis,
   * SendPatientAnnouncement and SendRecheckRemind screen injectors.
   */
  private Provider<RestfulPresenter<Void>> restfulPresenterVoidProvider;

  /**
   * Context-only repository shared by the EditCurrentTreatment, GeneralSiftPatient and SiftPatient
   * screen injectors.
   */
  private Provider<TherapyPlanRepository> therapyPlanRepositoryProvider;

  private MembersInjector<EditCurrentTreatmentActivity> editCurrentTreatmentActivityMembersInjector;

  private MembersInjector<PatientRemarkPresenter> patientRemarkPresenterMembersInjector;

  /**
   * Used only by EditNoteActivity's injector.
   */
  private Provider<PatientRemarkPresenter> patientRemarkPresenterProvider;

  private MembersInjector<EditNoteActivity> editNoteActivityMembersInjector;

  private MembersInjector<EditPatientDiagnosisActivity> editPatientDiagnosisActivityMembersInjector;

  private MembersInjector<FollowupResultHistoryPresenter> followupResultHistoryPresenterMembersInjector;

  /**
   * Used only by FollowupResultActivity's injector.
   */
  private Provider<FollowupResultHistoryPresenter> followupResultHistoryPresenterProvider;

  private MembersInjector<FollowupResultActivity> followupResultActivityMembersInjector;

  private MembersInjector<PatientDetailPresenter> patientDetailPresenterMembersInjector;

  /**
   * Built with PresenterMembersInjector4 and PresenterProvider; New_PatientDetailActivity's
   * injector uses it.
   */
  private Provider<PatientDetailPresenter> patientDetailPresenterProvider;

  private MembersInjector<New_PatientDetailActivity> newPatientDetailActivityMembersInjector;

  private MembersInjector<RemarkPresenter> remarkPresenterMembersInjector;

  /**
   * Built with OrderListMembersInjector and OrderListPresenterProvider; NoteDetailListActivity's
   * injector uses it.
   */
  private Provider<RemarkPresenter> remarkPresenterProvider;

  private MembersInjector<NoteDetailListActivity> noteDetailListActivityMembersInjector;




  private MembersInjector<PatientDetailPresenter3> patientDetailPresenter3MembersInjector;

  /**
   * Feeds PatientDetailMoreActivity, while patientDetailPresenterProvider above feeds
   * New_PatientDetailActivity.
   */
  private Provider<PatientDetailPresenter3> patientDetailPresenter3Provider;

  private MembersInjector<PatientDetailMoreActivity> patientDetailMoreActivityMembersInjector;

  private MembersInjector<PatientGroupPresenter> patientGroupPresenterMembersInjector;

  /**
   * Used only by PatientGroupActivity's injector.
   */
  private Provider<PatientGroupPresenter> patientGroupPresenterProvider;

  private MembersInjector<PatientGroupActivity> patientGroupActivityMembersInjector;

  private MembersInjector<ReportPatientListPresenter> reportPatientListPresenterMembersInjector;

  /**
   * Built with PatientPresenterMembersInjector and PatientPresenterFactory;
   * PatientListFromNotifiActivity's injector uses it.
   */
  private Provider<ReportPatientListPresenter> reportPatientListPresenterProvider;

  private MembersInjector<PatientListFromNotifiActivity> patientListFromNotifiActivityMembersInjector;

  /**
   * Wraps AppComponent.getPatientNumberRepository(); only PatientStatisticActivity's injector
   * receives it.
   */
  private Provider<PatientNumberRepository> patientNumberRepositoryProvider;

  private MembersInjector<PatientStatisticActivity> patientStatisticActivityMembersInjector;

  private MembersInjector<RemovePatientFormGroupActivity> removePatientFormGroupActivityMembersInjector;

  /**
   * No-op-injected presenter provider; only SelectDiagnosisPeriodActivity's injector receives it.
   */
  private Provider<RestfulPresenter<List<DisagnosisPeriodization>>> restfulPresenterListDisagnosisPeriodizationProvider;

  private MembersInjector<SelectDiagnosisPeriodActivity> selectDiagnosisPeriodActivityMembersInjector;

  private MembersInjector<SelectPathologyDiagnosisActivity> selectPathologyDiagnosisActivityMembersInjector;

  /**
   * No-op-injected presenter provider; only SelectReviewItemsActivity's injector receives it.
   */
  private Provider<RestfulPresenter<List<ReviewItemInfo>>> restfulPresenterListReviewItemInfoProvider;

  private MembersInjector<SelectReviewItemsActivity> selectReviewItemsActivityMembersInjector;

  private MembersInjector<SendPatientAnnouncementActivity> sendPatientAnnouncementActivityMembersInjector;

  private MembersInjector<SendRecheckRemindActivity> sendRecheckRemindActivityMembersInjector;

  private MembersInjector<AddPatientToGroupConfirmActivity> addPatientToGroupConfirmActivityMembersInjector;

  private MembersInjector<ArticleSendPresenter2> articleSendPresenter2MembersInjector;

  /**
   * Built with ServicePresenterMembersInjector and ServicePresenterFactory; FinalConfirmActivity's
   * injector uses it.
   */
  private Provider<ArticleSendPresenter2> articleSendPresenter2Provider;

  private MembersInjector<FinalConfirmActivity> finalConfirmActivityMembersInjector;

  /**
   * No-op-injected presenter provider shared by the GeneralSiftPatient, SiftPatient and both
   * SearchPatientWithMultiSelect screen injectors.
   */
  private Provider<RestfulPresenter<List<PatientSimpleInfo>>> restfulPresenterListPatientSimpleInfoProvider;

  /**
   * Context-only repository shared by the GeneralSiftPatientActivity and SiftPatientActivity
   * injectors.
   */
  private Provider<DiagnosisPhaseRepository> diagnosisPhaseRepositoryProvider;

  private MembersInjector<GeneralSiftPatientActivity> generalSiftPatientActivityMembersInjector;

  private MembersInjector<HospitalSearchPresenter> hospitalSearchPresenterMembersInjector;

  /**
   * Used only by SearchHospitalActivity's injector.
   */
  private Provider<HospitalSearchPresenter> hospitalSearchPresenterProvider;

  private MembersInjector<SearchHospitalActivity> searchHospitalActivityMembersInjector;

  private MembersInjector<PatientSearchPresenter> patientSearchPresenterMembersInjector;

  /**
   * Shared by the SearchPatientActivity and SearchPatientAddToGroupActivity injectors.
   */
  private Provider<PatientSearchPresenter> patientSearchPresenterProvider;

  /**
   * Built by TherapyPlanStoreFactory from the context; the four patient search screen injectors
   * receive it.
   */
  private Provider<LegacySearchHistoryStore> legacySearchHistoryStoreProvider;

  private MembersInjector<SearchPatientActivity> searchPatientActivityMembersInjector;

  private MembersInjector<SearchPatientAddToGroupActivity> searchPatientAddToGroupActivityMembersInjector;

  private MembersInjector<SearchPatientWithMultiSelectActivity> searchPatientWithMultiSelectActivityMembersInjector;

  private MembersInjector<SearchPatientWithMultiSelectActivityV2> searchPatientWithMultiSelectActivityV2MembersInjector;

  private MembersInjector<SelectPatientToGroupActivity> selectPatientToGroupActivityMembersInjector;

  private MembersInjector<SelectPatientToSendAnnouncementActivity> selectPatientToSendAnnouncementActivityMembersInjector;

  private MembersInjector<SelectPatientToSendRemindActivity> selectPatientToSendRemindActivityMembersInjector;

  private MembersInjector<SendQuestionnareConfirmActivity> sendQuestionnareConfirmActivityMembersInjector;

  /**
   * No-op-injected provider built by ProfilePresenterProvider; only ShowSelectListActivity's
   * injector receives it.
   */
  private Provider<GroupPatientPresenter2> groupPatientPresenter2Provider;

  private MembersInjector<ShowSelectListActivity> showSelectListActivityMembersInjector;

  private MembersInjector<SiftPatientActivity> siftPatientActivityMembersInjector;

  private MembersInjector<VipPatientPresenter> vipPatientPresenterMembersInjector;

  /**
   * Used only by MyOrderActivity's injector.
   */
  private Provider<VipPatientPresenter> vipPatientPresenterProvider;

  private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  /**
   * Used only by OrderDetailActivity's injector.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<New_MyAccountActivity> new_MyAccountActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * Only build() calls this, after both builder fields are checked, so builder is never null here.
   */
  private DaggerActivityInjector(Builder builder) {
    // A plain Java assert, checked only when assertions are enabled at run time.
    assert builder != null;
    // All fields are assigned here and not reassigned afterwards.
    initialize(builder);
  }

  /**
   * The only construction path; InjectActivity, for one, chains appComponent, activityModule and
   * build on the result.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields passed to it at that moment, so a
   * field must be assigned above every line that passes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Eleven more wrappers of this shape follow, one per AppComponent getter this class uses, each
    // capturing appComponent on its own.
    this.doctorAccountMangerProvider =
        new Factory<DoctorAccountManger>() {
          // Copied from the builder when the factory is created, so later changes to the Builder
          // do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DoctorAccountManger get() {
            // Preconditions.checkNotNull throws NullPointerException carrying this message if the
            // getter returns null.
            return Preconditions.checkNotNull(
                appComponent.getAccountManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newMedicalStoreProvider =
        new Factory<NewMedicalStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NewMedicalStore get() {
            return Preconditions.checkNotNull(
                appComponent.getNewMedicalStore(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must stay above PatientRepositoryMembersInjector.create, the first statement that passes it.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads apiServiceProvider at this point; moved above that assignment, the create call would
    // be handed null.
    this.patientRepositoryMembersInjector =
        PatientRepositoryMembersInjector.create(apiServiceProvider);

    // Context wrapper; each two-argument factory below passes it second, so it must precede the
    // first of them.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first composite provider: the repository's own injector plus the context. Later
    // injectors receive this provider object rather than a repository instance.
    this.patientRepositoryProvider =
        PatientRepositoryProvider.create(patientRepositoryMembersInjector, contextProvider);

    this.imChatRepositoryProvider =
        new Factory<ImChatRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImChatRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getImChatRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The product apply state presenter comes from the app graph, unlike the activity-level
    // presenters that factories build further down.
    this.productApplyStatePresenterProvider =
        new Factory<ProductApplyStatePresenter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProductApplyStatePresenter get() {
            return Preconditions.checkNotNull(
                appComponent.getProductApplyStatePresenter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses the ApiService and account manager wrappers built above; MdtApplyManager is set up this
    // early because MainActivityPresenter's injector takes its provider.
    this.mdtApplyManagerMembersInjector =
        MdtApplyManagerMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    // Pairs MdtApplyManager's injector with the context; MainActivityPresenter's injector, two
    // statements down, takes it as its last argument.
    this.mdtApplyManagerProvider =
        MdtApplyManagerFactory.create(mdtApplyManagerMembersInjector, contextProvider);

    // Each argument is a differently typed Provider, so passing them in another order fails to
    // compile; the order follows the create method's parameters.
    this.mainActivityPresenterMembersInjector =
        MainActivityPresenterMembersInjector.create(doctorAccountMangerProvider, newMedicalStoreProvider, patientRepositoryProvider, imChatRepositoryProvider, productApplyStatePresenterProvider, mdtApplyManagerProvider);

    this.mainActivityPresenterProvider =
        MainActivityPresenterFactory.create(mainActivityPresenterMembersInjector, contextProvider);

    // Context-only; placed before MainActivityV2's injector, its first consumer.
    this.firstLaunchPrefsProvider =
        FirstLaunchPrefsProvider.create(contextProvider);

    this.icd10RepositoryProvider =
        new Factory<Icd10Repository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Icd10Repository get() {
            return Preconditions.checkNotNull(
                appComponent.getIcd10Repository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.icd03RepositoryProvider =
        new Factory<Icd03Repository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Icd03Repository get() {
            return Preconditions.checkNotNull(
                appComponent.getIcd03Repository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // End of the main-screen chain: the presenter provider, account manager, first-launch prefs
    // and both Icd repositories must all be assigned above this.
    this.mainActivityV2MembersInjector =
        MainActivityV2MembersInjector.create(mainActivityPresenterProvider, doctorAccountMangerProvider, firstLaunchPrefsProvider, icd10RepositoryProvider, icd03RepositoryProvider);

    // AddPatientPresenter's injector comes from ApiServiceMembersInjector and its provider from
    // RefreshListenerFactory3; the generic field types tie both to AddPatientPresenter.
    this.addPatientPresenterMembersInjector =
        ApiServiceMembersInjector.create(apiServiceProvider);

    this.addPatientPresenterProvider =
        RefreshListenerFactory3.create(addPatientPresenterMembersInjector, contextProvider);

    // Reads builder.activityModule; this is the only statement that uses the module.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ActivityProvider.createProvider(builder.activityModule));

    // First reader of activityProvider; the loading dialogs of every screen injector below come
    // through this one provider.
    this.loadingDialogProvider =
        DialogFactory.create(activityProvider);

    this.addPatientActivityMembersInjector =
        AddPatientActivityMembersInjector.create(addPatientPresenterProvider, loadingDialogProvider);

    this.localAlbumLoaderProvider =
        LocalAlbumLoaderFactory.create(contextProvider);

    this.albumActivityMembersInjector =
        AlbumActivityInjector.create(localAlbumLoaderProvider);

    this.imagePreviewActivityMembersInjector =
        ImagePreviewActivityInjector.create(loadingDialogProvider);

    // The invite presenter chain: injector, then provider, then the screen injector that also
    // takes the account manager.
    this.invitePatientPresenterMembersInjector =
        InvitePatientPresenterMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);

    this.invitePatientPresenterProvider =
        InvitePatientPresenterFactory.create(invitePatientPresenterMembersInjector, contextProvider);

    this.invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector =
        InvitePatientActivityInjector.create(invitePatientPresenterProvider, doctorAccountMangerProvider);

    // SubmitPresenterMembersInjector is given only the ApiService provider; SubmitPresenterFactory
    // then pairs that injector with the context.
    this.userConfirmPresenterMembersInjector =
        SubmitPresenterMembersInjector.create(apiServiceProvider);

    this.userConfirmPresenterProvider =
        SubmitPresenterFactory.create(userConfirmPresenterMembersInjector, contextProvider);

    this.matchDoctorActivityMembersInjector =
        MatchDoctorActivityInjector.create(userConfirmPresenterProvider, loadingDialogProvider);

    this.icd10ListPresenterMembersInjector =
        Icd10ListPresenterMembersInjector.create(apiServiceProvider);

    this.icd10ListPresenterProvider =
        Icd10ListPresenterFactory.create(icd10ListPresenterMembersInjector, contextProvider);

    this.selectDiagnoseActivityMembersInjector =
        SelectDiagnoseActivityInjector.create(icd10ListPresenterProvider);

    this.patientDiseaseListPresenterMembersInjector =
        PatientDiseaseListPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.patientDiseaseListPresenterProvider =
        PatientDiseaseListPresenterFactory.create(patientDiseaseListPresenterMembersInjector, contextProvider);

    this.selectDiagnosisOrDiseaseActivityMembersInjector =
        SelectDiagnosisOrDiseaseActivityInjector.create(patientDiseaseListPresenterProvider, icd10RepositoryProvider);

    // Context-only repository; it must come before PatientInfoPresenter's injector, which takes it
    // as its fourth argument.
    this.demoDataRepositoryProvider =
        DemoDataRepositoryFactory.create(contextProvider);

    this.patientInfoPresenterMembersInjector =
        PatientInfoPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider, patientRepositoryProvider, demoDataRepositoryProvider);

    this.patientInfoPresenterProvider =
        PatientInfoPresenterProvider.create(patientInfoPresenterMembersInjector, contextProvider);

    // Same four providers, in the same order, as BottomShowWebViewActivity's injector further
    // down.
    this.simpleWebViewActivityMembersInjector =
        SimpleWebViewActivityInjector.create(patientInfoPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider, patientRepositoryProvider);

    // The follow-up report presenter is assembled from DoctorPresenterMembersInjector and
    // ProfilePresenterFactory; the generic field types pin both to FollowupReportPresenter.
    this.followupReportPresenterMembersInjector =
        DoctorPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.followupReportPresenterProvider =
        ProfilePresenterFactory.create(followupReportPresenterMembersInjector, contextProvider);

    this.applyFollowupActivityMembersInjector =
        ApplyFollowupActivityInjector.create(followupReportPresenterProvider, loadingDialogProvider);

    this.callPhonePresenterMembersInjector =
        CallPhonePresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.callPhonePresenterProvider =
        CallPhonePresenterFactory.create(callPhonePresenterMembersInjector, contextProvider);

    this.followupPhoneActivityMembersInjector =
        FollowupPhoneActivityMembersInjector.create(callPhonePresenterProvider, doctorAccountMangerProvider, demoDataRepositoryProvider);

    // StatisticsActivityMembersInjector supplies the follow-up plan detail presenter's members
    // from the account manager, ApiService and demo data providers.
    this.followupPlanDetailPresenterMembersInjector =
        StatisticsActivityMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider, demoDataRepositoryProvider);

    this.followupPlanDetailPresenterProvider =
        FollowupPlanDetailPresenterFactory.create(followupPlanDetailPresenterMembersInjector, contextProvider);

    this.followupPlanDetailActivityMembersInjector =
        FollowupPlanDetailActivityMembersInjector.create(followupPlanDetailPresenterProvider, doctorAccountMangerProvider);

    this.questionnaireResultPresenterMembersInjector =
        QuestionnaireResultPresenterMembersInjector.create(apiServiceProvider);

    this.questionnaireResultPresenterProvider =
        QuestionnaireResultPresenterProvider.create(questionnaireResultPresenterMembersInjector, contextProvider);

    this.followupQuestionnaireActivityMembersInjector =
        FollowupQuestionnaireActivityMembersInjector.create(questionnaireResultPresenterProvider, demoDataRepositoryProvider, doctorAccountMangerProvider);

    // MembersInjectors.noOp() injects nothing, so SettingPresenter instances from this provider
    // get no field injection; only the context reaches the factory.
    this.settingPresenterProvider =
        SettingPresenterFactory.create(MembersInjectors.<SettingPresenter>noOp(), contextProvider);

    this.howToInjectPatientActivityMembersInjector =
        HowToInjectPatientActivityInjector.create(settingPresenterProvider, doctorAccountMangerProvider);

    this.survivalRatePresenterMembersInjector =
        SurvivalRatePresenterInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.survivalRatePresenterProvider =
        SurvivalRatePresenterProvider.create(survivalRatePresenterMembersInjector, contextProvider);

    this.diseasesDetailActivityMembersInjector =
        DiseasesDetailActivityMembersInjector.create(survivalRatePresenterProvider);

    this.patientDiseasePresenterMembersInjector =
        PatientDiseasePresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.patientDiseasePresenterProvider =
        PatientDiseasePresenterFactory.create(patientDiseasePresenterMembersInjector, contextProvider);

    this.diseaseCallbackProvider =
        new Factory<DiseaseCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DiseaseCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getDiseaseCallback(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.selectDiseaseActivityMembersInjector =
        SelectDiseaseActivityMembersInjector.create(patientDiseasePresenterProvider, diseaseCallbackProvider, loadingDialogProvider);

    this.guideActivityMembersInjector =
        GuideActivityMembersInjector.create(firstLaunchPrefsProvider, doctorAccountMangerProvider);

    this.doctorTagPresenterMembersInjector =
        DoctorTagPresenterInjector.create(apiServiceProvider);

    this.doctorTagPresenterProvider =
        DoctorTagPresenterProvider.create(doctorTagPresenterMembersInjector, contextProvider);

    this.doctorTagsActivityMembersInjector =
        DoctorTagsActivityMembersInjector.create(doctorTagPresenterProvider);

    this.departmentPresenterMembersInjector =
        DepartmentPresenterInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.departmentPresenterProvider =
        DepartmentPresenterProvider.create(departmentPresenterMembersInjector, contextProvider);

    this.professionalRankRepositoryProvider =
        new Factory<ProfessionalRankRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProfessionalRankRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getProfessionalRankRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.personalInfoActivityMembersInjector =
        PersonalInfoActivityMembersInjector.create(departmentPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider, professionalRankRepositoryProvider);

    this.clinicProductPresenterMembersInjector =
        ClinicProductPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.clinicProductPresenterProvider =
        ClinicProductPresenterProvider.create(clinicProductPresenterMembersInjector, contextProvider);

    // Assigned before its first consumer, ServiceSettingActivity's injector;
    // OutpatientSettingActivity's injector reuses it later.
    this.serviceStatePrefsProvider =
        ServiceStatePrefsProvider.create(contextProvider);

    this.serviceSettingActivityMembersInjector =
        ServiceSettingActivityMembersInjector.create(clinicProductPresenterProvider, loadingDialogProvider, serviceStatePrefsProvider, doctorAccountMangerProvider);

    this.logoutPresenterMembersInjector =
        ProfilePresenterMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);

    this.logoutPresenterProvider =
        LogoutPresenterProvider.create(logoutPresenterMembersInjector, contextProvider);

    this.settingActivityMembersInjector =
        SettingActivityMembersInjector.create(logoutPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.smsVerifyPresenterMembersInjector =
        SmsVerifyMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.smsVerifyPresenterProvider =
        SmsVerifyPresenterProvider.create(smsVerifyPresenterMembersInjector, contextProvider);

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivityInjector.create(smsVerifyPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    // Two separate login chains follow: LoginPresenter2 for PasswordLoginActivity and
    // LoginPresenter for QuickLoginActivity, each with its own injector and provider.
    this.loginPresenter2MembersInjector =
        LoginPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.loginPresenter2Provider =
        LoginPresenterProvider.create(loginPresenter2MembersInjector, contextProvider);

    this.passwordLoginActivityMembersInjector =
        PasswordLoginActivityInjector.create(loginPresenter2Provider, loadingDialogProvider, doctorAccountMangerProvider);

    this.loginPresenterMembersInjector =
        AccountPresenterMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);

    this.loginPresenterProvider =
        AccountPresenterFactory.create(loginPresenterMembersInjector, contextProvider);

    this.quickLoginActivityMembersInjector =
        QuickLoginActivityInjector.create(loginPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    // Two separate password chains follow the same way: ModifyPasswordPresenter for
    // SavePasswordActivity and ModifyPasswordPresenter2 for SetPasswordActivity.
    this.modifyPasswordPresenterMembersInjector =
        ModifyPasswordPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenterFactory.create(modifyPasswordPresenterMembersInjector, contextProvider);

    this.savePasswordActivityMembersInjector =
        SavePasswordActivityInjector.create(modifyPasswordPresenterProvider, loadingDialogProvider);

    this.modifyPasswordPresenter2MembersInjector =
        ModifyPasswordPresenterMembersInjector2.create(apiServiceProvider, doctorAccountMangerProvider);

    this.modifyPasswordPresenter2Provider =
        ModifyPasswordPresenterProvider.create(modifyPasswordPresenter2MembersInjector, contextProvider);

    this.setPasswordActivityMembersInjector =
        SetPasswordActivityInjector.create(modifyPasswordPresenter2Provider, loadingDialogProvider, doctorAccountMangerProvider);

    // NewProfitRepository comes from PatientGroupManagerFactory with the context; the field's
    // generic type ties that factory to this repository.
    this.newProfitRepositoryProvider =
        PatientGroupManagerFactory.create(contextProvider);

    this.profitLossPresenterMembersInjector =
        ProfitLossPresenterInjector.create(apiServiceProvider, doctorAccountMangerProvider, newProfitRepositoryProvider);

    this.profitLossPresenterProvider =
        ProfitLossPresenterFactory.create(profitLossPresenterMembersInjector, contextProvider);

    this.incomeOrExpensesDetailActivityMembersInjector =
        IncomeDetailMembersInjector.create(profitLossPresenterProvider, newProfitRepositoryProvider);

    // AccountPresenterMembersInjector2 takes the same profit repository provider as the
    // profit-loss injector above.
    this.accountInfoPresenterMembersInjector =
        AccountPresenterMembersInjector2.create(apiServiceProvider, doctorAccountMangerProvider, newProfitRepositoryProvider);

    this.accountInfoPresenterProvider =
        AccountPresenterFactory2.create(accountInfoPresenterMembersInjector, contextProvider);

    this.myAccountActivityMembersInjector =
        MyAccountMembersInjector.create(accountInfoPresenterProvider);

    // The announcement presenter factory and its injector are built inline as arguments, so
    // nothing else in this class can reuse them; they are reached only through this screen
    // injector.
    this.myAnnouncementActivityMembersInjector =
        MyAnnouncementActivityInjector.create(
            AnnouncementPresenterFactory.create(
                AnnouncementPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider), contextProvider),
            loadingDialogProvider);

    // Same inline construction for the second announcement presenter type; unlike the screen
    // above, no loading dialog is passed.
    this.announceSettingActivityMembersInjector =
        AnnounceSettingActivityInjector.create(
            AnnouncementPresenter2Factory.create(
                AnnouncementPresenter2MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider), contextProvider));

    this.clinicSchedulePresenterMembersInjector =
        PresenterMembersInjector5.create(doctorAccountMangerProvider, apiServiceProvider);

    this.clinicSchedulePresenterProvider =
        PresenterProvider2.create(clinicSchedulePresenterMembersInjector, contextProvider);

    this.outpatientSettingActivityMembersInjector =
        OutpatientSettingActivityInjector.create(clinicSchedulePresenterProvider, loadingDialogProvider, serviceStatePrefsProvider);

    // No-op injector: the RestfulPresenter<MdtDetailInfo> gets nothing injected.
    // RestfulPresenterProvider.create is reused below for other result types, each with its own
    // no-op injector.
    this.restfulPresenterMdtDetailInfoProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<MdtDetailInfo>>noOp(), contextProvider);

    // Paired with mdtApplyManagerProvider; MdtReportDetailActivity's injector below takes the same
    // two providers.
    this.mdtApplyDetailActivityMembersInjector =
        MdtApplyDetailActivityInjector.create(restfulPresenterMdtDetailInfoProvider, mdtApplyManagerProvider);

    this.draftStoreProvider =
        DraftStoreFactory.create(contextProvider);

    this.productApplyPresenterMembersInjector =
        ProductApplyPresenterMembersInjector.create(draftStoreProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.productApplyPresenterProvider =
        ProductApplyPresenterFactory.create(productApplyPresenterMembersInjector, contextProvider);

    this.mdtApplyEditorActivityMembersInjector =
        ApplyEditorActivityMembersInjector.create(productApplyPresenterProvider, loadingDialogProvider);

    // Another no-op-injected RestfulPresenter provider, this one typed for product subscription
    // lists.
    this.restfulPresenterListProductSubscriptionSimpleInfoProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>>noOp(), contextProvider);

    this.mdtApplyRecordActivityMembersInjector =
        ApplyRecordActivityMembersInjector.create(restfulPresenterListProductSubscriptionSimpleInfoProvider, apiServiceProvider, doctorAccountMangerProvider, mdtApplyManagerProvider);

    this.mdtFromWebMedicalActivityMembersInjector =
        WebMedicalActivityMembersInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    this.mdtMainActivityMembersInjector =
        MdtMainActivityMembersInjector.create(doctorAccountMangerProvider, mdtApplyManagerProvider);

    // PcMembersInjector and PcProvider build the MdtApplyListPresenter typed for product detail
    // lists.
    this.mdtApplyListPresenterListProductDetailInfoMembersInjector =
        PcMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);

    this.mdtApplyListPresenterListProductDetailInfoProvider =
        PcProvider.create(mdtApplyListPresenterListProductDetailInfoMembersInjector, contextProvider);

    this.mdtMainActivityV2MembersInjector =
        MdtMainActivityV2MembersInjector.create(mdtApplyListPresenterListProductDetailInfoProvider, doctorAccountMangerProvider, apiServiceProvider, mdtApplyManagerProvider);

    this.mdtReportDetailActivityMembersInjector =
        MdtReportDetailActivityMembersInjector.create(restfulPresenterMdtDetailInfoProvider, mdtApplyManagerProvider);

    // A separate provider from the subscription list one, although both come from
    // RestfulPresenterProvider.create; the result type differs.
    this.restfulPresenterListProductDetailInfoProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<ProductDetailInfo>>>noOp(), contextProvider);

    this.mdtSelectListActivityMembersInjector =
        MdtSelectListActivityInjector.create(restfulPresenterListProductDetailInfoProvider, apiServiceProvider);

    this.mdtSelectPatientActivityMembersInjector =
        MdtSelectPatientActivityInjector.create(restfulPresenterListProductSubscriptionSimpleInfoProvider, mdtApplyManagerProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.mdtUntreatedActivityMembersInjector =
        MdtUntreatedActivityInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    // QaMembersInjector takes the ApiService and MdtApplyManager providers; the latter was
    // assigned near the top, before the main presenter.
    this.mdtDetailPresenterMembersInjector =
        QaMembersInjector.create(apiServiceProvider, mdtApplyManagerProvider);

    this.mdtDetailPresenterProvider =
        QaProvider.create(mdtDetailPresenterMembersInjector, contextProvider);

    this.mdtUploadDataDetailActivityMembersInjector =
        MdtUploadDataDetailActivityInjector.create(mdtDetailPresenterProvider);

    // This and the next two web screen injectors take the same account manager and dialog
    // providers, as do the MdtFromWebMedical and QuickReplyChatWeb injectors.
    this.mdtWebActivityMembersInjector =
        MdtWebActivityInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    this.mdtWebDetailActivityMembersInjector =
        MdtWebDetailActivityInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    this.webForCardActivityMembersInjector =
        WebForCardActivityInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    // SyncConfirmStateMembersInjector gives MedicalPresenter the ApiService, patient repository
    // and account manager providers.
    this.medicalPresenterMembersInjector =
        SyncConfirmStateMembersInjector.create(apiServiceProvider, patientRepositoryProvider, doctorAccountMangerProvider);

    this.medicalPresenterProvider =
        MedicalPresenterFactory.create(medicalPresenterMembersInjector, contextProvider);

    this.addMedicalActivityMembersInjector =
        AddMedicalActivityMembersInjector.create(medicalPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.patientSearchPresenter2MembersInjector =
        ServiceCheckPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.patientSearchPresenter2Provider =
        ServiceCheckPresenterProvider.create(patientSearchPresenter2MembersInjector, contextProvider);

    this.associatePatientActivityMembersInjector =
        AssociatePatientMembersInjector.create(patientSearchPresenter2Provider, doctorAccountMangerProvider);

    this.medicalRecordPresenterMembersInjector =
        PatientProfilePresenterInjector.create(apiServiceProvider);

    this.medicalRecordPresenterProvider =
        PatientProfilePresenterProvider.create(medicalRecordPresenterMembersInjector, contextProvider);

    this.editMedicalActivityMembersInjector =
        EditMedicalActivityMembersInjector.create(medicalRecordPresenterProvider, loadingDialogProvider);

    this.medicalRecordListPresenterMembersInjector =
        MedicalRecordListPresenterMembersInjector.create(doctorAccountMangerProvider, apiServiceProvider, demoDataRepositoryProvider);

    this.medicalRecordListPresenterProvider =
        MedicalRecordListPresenterFactory.create(medicalRecordListPresenterMembersInjector, contextProvider);

    this.medicalBookActivityMembersInjector =
        MedicalBookActivityMembersInjector.create(medicalRecordListPresenterProvider, demoDataRepositoryProvider, loadingDialogProvider, doctorAccountMangerProvider);

    // No presenter chain: this screen takes the app-graph product apply state presenter and the
    // account manager directly.
    this.activitySendQuestionNewActivityMembersInjector =
        SendQuestionNewActivityInjector.create(productApplyStatePresenterProvider, doctorAccountMangerProvider);

    // IMShareServiceRepository's injector needs only the account manager; the repository provider
    // built next is passed into PatientChatPresenter2's injector.
    this.iMShareServiceRepositoryMembersInjector =
        IMShareServiceInjector.create(doctorAccountMangerProvider);

    this.iMShareServiceRepositoryProvider =
        IMShareServiceProvider.create(iMShareServiceRepositoryMembersInjector, contextProvider);

    // Six providers; the IM share service repository provider must already exist, which is why its
    // two statements come first.
    this.patientChatPresenter2MembersInjector =
        PatientChatPresenter2MembersInjector.create(imChatRepositoryProvider, doctorAccountMangerProvider, apiServiceProvider, patientRepositoryProvider, demoDataRepositoryProvider, iMShareServiceRepositoryProvider);

    this.patientChatPresenter2Provider =
        PatientChatPresenter2Factory.create(patientChatPresenter2MembersInjector, contextProvider);

    // ShareServiceConfig gets its own injector and provider, used only by
    // ImPatientMessageActivity's injector below.
    this.shareServiceConfigMembersInjector =
        ShareServiceConfigInjector.create(doctorAccountMangerProvider);

    this.shareServiceConfigProvider =
        ShareServiceConfigProvider.create(shareServiceConfigMembersInjector, contextProvider);

    this.imPatientMessageActivityMembersInjector =
        ImPatientMessageInjector.create(patientChatPresenter2Provider, shareServiceConfigProvider, doctorAccountMangerProvider, demoDataRepositoryProvider, loadingDialogProvider);

    this.imChatPresenterMembersInjector =
        ImChatPresenterMembersInjector.create(imChatRepositoryProvider, doctorAccountMangerProvider, apiServiceProvider);

    this.imChatPresenterProvider =
        ImChatPresenterFactory.create(imChatPresenterMembersInjector, contextProvider);

    this.imSimpleMessageActivityMembersInjector =
        ImSimpleMessageActivityMembersInjector.create(imChatPresenterProvider, doctorAccountMangerProvider);

    this.reportPatientListPresenter2MembersInjector =
        ReportPatientListPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.reportPatientListPresenter2Provider =
        ReportPatientListPresenter_Factory.create(reportPatientListPresenter2MembersInjector, contextProvider);

    this.newReportPatientListActivityMembersInjector =
        NewReportPatientListMembersInjector.create(reportPatientListPresenter2Provider, patientRepositoryProvider);

    this.pendingOrderActivityMembersInjector =
        PendingOrderActivityInjector.create(productApplyStatePresenterProvider);

    this.quickReplyChatWebActivityMembersInjector =
        QuickReplyChatWebActivityInjector.create(doctorAccountMangerProvider, loadingDialogProvider);

    this.reviewRemindCorrelationActivityMembersInjector =
        ReviewRemindCorrelationActivityInjector.create(doctorAccountMangerProvider, productApplyStatePresenterProvider);

    this.linkManChatPresenterMembersInjector =
        LinkManChatPresenterMembersInjector.create(apiServiceProvider);

    this.linkManChatPresenterProvider =
        LinkManChatPresenterFactory.create(linkManChatPresenterMembersInjector, contextProvider);

    this.selectLinkManActivityMembersInjector =
        SelectLinkManActivityInjector.create(linkManChatPresenterProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.articleSendPresenterMembersInjector =
        DoctorMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.articleSendPresenterProvider =
        DoctorPresenterFactory.create(articleSendPresenterMembersInjector, contextProvider);

    this.sendGuidanceActivityMembersInjector =
        SendGuidanceActivityMembersInjector.create(articleSendPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider);

    this.questionnaireSendPresenterMembersInjector =
        QuestionnaireMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.questionnaireSendPresenterProvider =
        QuestionnairePresenterFactory.create(questionnaireSendPresenterMembersInjector, contextProvider);

    this.sendQuestionnareActivityMembersInjector =
        SendQuestionnareActivityMembersInjector.create(questionnaireSendPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider);

    this.sendReviewAlertPresenterMembersInjector =
        SendReviewAlertMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.sendReviewAlertPresenterProvider =
        SendReviewAlertPresenterFactory.create(sendReviewAlertPresenterMembersInjector, contextProvider);

    this.sendRecheckActivityMembersInjector =
        SendRecheckActivityMembersInjector.create(sendReviewAlertPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.reviewAlertSetPresenterMembersInjector =
        ReviewAlertSetMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.reviewAlertSetPresenterProvider =
        ReviewAlertSetPresenterFactory.create(reviewAlertSetPresenterMembersInjector, contextProvider);

    this.sendRecheckReviewRemindActivityMembersInjector =
        SendRecheckReviewRemindActivityMembersInjector.create(reviewAlertSetPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    // The only injector here given exactly the ApiService and the IM chat repository and nothing
    // else.
    this.submitSummaryPresenterMembersInjector =
        SubmitSummaryPresenterMembersInjector.create(apiServiceProvider, imChatRepositoryProvider);

    this.submitSummaryPresenterProvider =
        SubmitSummaryPresenterProvider.create(submitSummaryPresenterMembersInjector, contextProvider);

    this.summaryActivityMembersInjector =
        SummaryActivityMembersInjector.create(submitSummaryPresenterProvider, loadingDialogProvider);

    // No-op-injected presenter typed for ModifyPatientResult; AddDiagnoseActivity's injector takes
    // it with four more providers.
    this.restfulPresenterModifyPatientResultProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<ModifyPatientResult>>noOp(), contextProvider);

    // Reuses diseaseCallbackProvider, first built for SelectDiseaseActivity.
    this.addDiagnoseActivityMembersInjector =
        AddDiagnoseActivityInjector.create(restfulPresenterModifyPatientResultProvider, diseaseCallbackProvider, loadingDialogProvider, apiServiceProvider, doctorAccountMangerProvider);

    // Group API wrapper, assigned just before its first consumer; six more screen injectors
    // further down reuse it.
    this.patientGroupApiProvider =
        new Factory<PatientGroupApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PatientGroupApi get() {
            return Preconditions.checkNotNull(
                appComponent.getPatientGroupApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.addToCustomGroupActivityMembersInjector =
        AddToCustomGroupActivityInjector.create(loadingDialogProvider, patientGroupApiProvider, doctorAccountMangerProvider);

    // Reuses the PatientInfoPresenter provider built for SimpleWebViewActivity instead of a second
    // chain.
    this.bottomShowWebViewActivityMembersInjector =
        BottomShowWebViewActivityInjector.create(patientInfoPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider, patientRepositoryProvider);

    this.restfulPresenterListPatientGroupProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<PatientGroup>>>noOp(), contextProvider);

    this.chooseGroupActivityMembersInjector =
        ChooseGroupActivityInjector.create(restfulPresenterListPatientGroupProvider, apiServiceProvider, doctorAccountMangerProvider);

    // PatientPresenterMembersInjector2 gives FollowupPresenter the ApiService only; the provider
    // comes from presenterProvider, the one presenter factory call here not named create.
    this.followupPresenterMembersInjector =
        PatientPresenterMembersInjector2.create(apiServiceProvider);

    this.followupPresenterProvider =
        PatientPresenterFactory2.presenterProvider(followupPresenterMembersInjector, contextProvider);

    this.commitFollowupResultActivityMembersInjector =
        CommitFollowupResultActivityInjector.create(followupPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.treatmentPresenterMembersInjector =
        ProfilePresenterMembersInjector2.create(apiServiceProvider);

    this.treatmentPresenterProvider =
        ProfilePresenterFactory2.create(treatmentPresenterMembersInjector, contextProvider);

    this.currentTreatmentListActivityMembersInjector =
        CurrentTreatmentListActivityInjector.create(treatmentPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider, demoDataRepositoryProvider);

    this.diagnosisPresenterMembersInjector =
        StatisticsPresenterInjector.create(apiServiceProvider);

    this.diagnosisPresenterProvider =
        StatisticsPresenterProvider.create(diagnosisPresenterMembersInjector, contextProvider);

    this.diagnosisDetailListActivityMembersInjector =
        DiagnosisDetailListActivityMembersInjector.create(diagnosisPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider, demoDataRepositoryProvider);

    this.restfulPresenterVoidProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<Void>>noOp(), contextProvider);

    // Context-only; its first consumer is EditCurrentTreatmentActivity's injector on the next
    // statement.
    this.therapyPlanRepositoryProvider =
        TherapyPlanRepositoryFactory.create(contextProvider);

    this.editCurrentTreatmentActivityMembersInjector =
        EditCurrentTreatmentActivityMembersInjector.create(restfulPresenterVoidProvider, doctorAccountMangerProvider, apiServiceProvider, loadingDialogProvider, therapyPlanRepositoryProvider);

    this.patientRemarkPresenterMembersInjector =
        PatientRemarkInjector.create(doctorAccountMangerProvider, apiServiceProvider);

    this.patientRemarkPresenterProvider =
        PatientRemarkPresenterProvider.create(patientRemarkPresenterMembersInjector, contextProvider);

    this.editNoteActivityMembersInjector =
        EditNoteActivityMembersInjector.create(patientRemarkPresenterProvider, loadingDialogProvider, apiServiceProvider, doctorAccountMangerProvider);

    // Same Void presenter provider as EditCurrentTreatmentActivity, without the therapy plan
    // repository.
    this.editPatientDiagnosisActivityMembersInjector =
        EditPatientDiagnosisActivityMembersInjector.create(restfulPresenterVoidProvider, loadingDialogProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.followupResultHistoryPresenterMembersInjector =
        FollowupResultHistoryPresenterMembersInjector.create(apiServiceProvider);

    this.followupResultHistoryPresenterProvider =
        FollowupResultHistoryPresenterProvider.create(followupResultHistoryPresenterMembersInjector, contextProvider);

    this.followupResultActivityMembersInjector =
        FollowupResultActivityInjector.create(followupResultHistoryPresenterProvider, apiServiceProvider);

    // Two patient detail chains take the same four inputs in the same order:
    // PresenterMembersInjector4 here for New_PatientDetailActivity,
    // PatientDetailPresenterMembersInjector further down for PatientDetailMoreActivity.
    this.patientDetailPresenterMembersInjector =
        PresenterMembersInjector4.create(apiServiceProvider, doctorAccountMangerProvider, patientRepositoryProvider, demoDataRepositoryProvider);

    this.patientDetailPresenterProvider =
        PresenterProvider.create(patientDetailPresenterMembersInjector, contextProvider);

    // Also takes the first-launch prefs, as PatientDetailMoreActivity's injector does.
    this.newPatientDetailActivityMembersInjector =
        PatientDetailActivityMembersInjector.create(patientDetailPresenterProvider, patientRepositoryProvider, firstLaunchPrefsProvider, doctorAccountMangerProvider);

    // OrderListMembersInjector and OrderListPresenterProvider build the RemarkPresenter, per the
    // field types.
    this.remarkPresenterMembersInjector =
        OrderListMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.remarkPresenterProvider =
        OrderListPresenterProvider.create(remarkPresenterMembersInjector, contextProvider);

    this.noteDetailListActivityMembersInjector =
        NoteDetailListActivityMembersInjector.create(remarkPresenterProvider, loadingDialogProvider, demoDataRepositoryProvider);




    this.patientDetailPresenter3MembersInjector =
        PatientDetailPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider, patientRepositoryProvider, demoDataRepositoryProvider);

    this.patientDetailPresenter3Provider =
        PatientDetailPresenterProvider.create(patientDetailPresenter3MembersInjector, contextProvider);

    // Five providers; unlike New_PatientDetailActivity's injector, it also takes the loading
    // dialog.
    this.patientDetailMoreActivityMembersInjector =
        PatientDetailMoreActivityInjector.create(patientDetailPresenter3Provider, patientRepositoryProvider, firstLaunchPrefsProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.patientGroupPresenterMembersInjector =
        PresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.patientGroupPresenterProvider =
        PatientGroupPresenterProvider.create(patientGroupPresenterMembersInjector, contextProvider);

    this.patientGroupActivityMembersInjector =
        PatientGroupActivityInjector.create(patientGroupPresenterProvider, loadingDialogProvider);

    this.reportPatientListPresenterMembersInjector =
        PatientPresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.reportPatientListPresenterProvider =
        PatientPresenterFactory.create(reportPatientListPresenterMembersInjector, contextProvider);

    this.patientListFromNotifiActivityMembersInjector =
        PatientListFromNotifiActivityInjector.create(reportPatientListPresenterProvider, doctorAccountMangerProvider, patientRepositoryProvider);

    // Wrapper for the patient number repository; its only consumer follows on the next statement.
    this.patientNumberRepositoryProvider =
        new Factory<PatientNumberRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PatientNumberRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getPatientNumberRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.patientStatisticActivityMembersInjector =
        PatientStatisticActivityInjector.create(doctorAccountMangerProvider, patientNumberRepositoryProvider);

    this.removePatientFormGroupActivityMembersInjector =
        RemovePatientFormGroupActivityInjector.create(loadingDialogProvider, patientGroupApiProvider);

    this.restfulPresenterListDisagnosisPeriodizationProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<DisagnosisPeriodization>>>noOp(), contextProvider);

    this.selectDiagnosisPeriodActivityMembersInjector =
        SelectDiagnosisPeriodActivityInjector.create(restfulPresenterListDisagnosisPeriodizationProvider, apiServiceProvider);

    // Needs only the Icd03 wrapper from the top of this method.
    this.selectPathologyDiagnosisActivityMembersInjector =
        SelectPathologyDiagnosisActivityInjector.create(icd03RepositoryProvider);

    this.restfulPresenterListReviewItemInfoProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<ReviewItemInfo>>>noOp(), contextProvider);

    this.selectReviewItemsActivityMembersInjector =
        SelectReviewItemsActivityInjector.create(restfulPresenterListReviewItemInfoProvider, apiServiceProvider);

    // This and the next screen injector take the same four providers, in a different order that
    // follows each create method's parameters.
    this.sendPatientAnnouncementActivityMembersInjector =
        SendPatientAnnouncementActivityInjector.create(restfulPresenterVoidProvider, apiServiceProvider, loadingDialogProvider, doctorAccountMangerProvider);

    this.sendRecheckRemindActivityMembersInjector =
        SendRecheckRemindActivityInjector.create(restfulPresenterVoidProvider, apiServiceProvider, doctorAccountMangerProvider, loadingDialogProvider);

    // Group API first, then the dialog; SelectPatientToGroupActivity's injector below uses the
    // same pair in the same order.
    this.addPatientToGroupConfirmActivityMembersInjector =
        AddPatientToGroupConfirmMembersInjector.create(patientGroupApiProvider, loadingDialogProvider);

    this.articleSendPresenter2MembersInjector =
        ServicePresenterMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.articleSendPresenter2Provider =
        ServicePresenterFactory.create(articleSendPresenter2MembersInjector, contextProvider);

    this.finalConfirmActivityMembersInjector =
        FinalConfirmActivityInjector.create(articleSendPresenter2Provider, loadingDialogProvider, doctorAccountMangerProvider);

    this.restfulPresenterListPatientSimpleInfoProvider =
        RestfulPresenterProvider.create(MembersInjectors.<RestfulPresenter<List<PatientSimpleInfo>>>noOp(), contextProvider);

    // Context-only repository; both of its consumers come after it.
    this.diagnosisPhaseRepositoryProvider =
        DiagnosisPhaseRepositoryFactory.create(contextProvider);

    // Six providers; SiftPatientActivity's injector further down receives the identical six in the
    // same order.
    this.generalSiftPatientActivityMembersInjector =
        GeneralSiftPatientActivityInjector.create(restfulPresenterListPatientSimpleInfoProvider, loadingDialogProvider, therapyPlanRepositoryProvider, diagnosisPhaseRepositoryProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.hospitalSearchPresenterMembersInjector =
        HospitalSearchPresenterMembersInjector.create(apiServiceProvider);

    this.hospitalSearchPresenterProvider =
        HospitalSearchPresenterFactory.create(hospitalSearchPresenterMembersInjector, contextProvider);

    this.searchHospitalActivityMembersInjector =
        SearchHospitalActivityInjector.create(hospitalSearchPresenterProvider, loadingDialogProvider);

    this.patientSearchPresenterMembersInjector =
        PatientSearchPresenterMembersInjector.create(apiServiceProvider);

    this.patientSearchPresenterProvider =
        PatientSearchPresenterFactory.create(patientSearchPresenterMembersInjector, contextProvider);

    this.legacySearchHistoryStoreProvider =
        TherapyPlanStoreFactory.create(contextProvider);

    // Presenter, account manager and history store; SearchPatientAddToGroupActivity's injector
    // below adds the group API and the dialog to these three.
    this.searchPatientActivityMembersInjector =
        SearchPatientMembersInjector.create(patientSearchPresenterProvider, doctorAccountMangerProvider, legacySearchHistoryStoreProvider);

    this.searchPatientAddToGroupActivityMembersInjector =
        SearchPatientAddToGroupActivityInjector.create(patientSearchPresenterProvider, doctorAccountMangerProvider, legacySearchHistoryStoreProvider, patientGroupApiProvider, loadingDialogProvider);

    // The V1 and V2 multi-select injectors take the same four providers; their parameter orders
    // differ, and each call follows its own create method.
    this.searchPatientWithMultiSelectActivityMembersInjector =
        SearchPatientWithMultiSelectActivityInjector.create(restfulPresenterListPatientSimpleInfoProvider, legacySearchHistoryStoreProvider, doctorAccountMangerProvider, apiServiceProvider);

    this.searchPatientWithMultiSelectActivityV2MembersInjector =
        SearchPatientWithMultiSelectActivityV2Injector.create(restfulPresenterListPatientSimpleInfoProvider, doctorAccountMangerProvider, apiServiceProvider, legacySearchHistoryStoreProvider);

    // The two providers match the types of the groupService and loadingDialog fields that
    // SelectPatientToGroupActivity declares.
    this.selectPatientToGroupActivityMembersInjector =
        SelectPatientToGroupActivityInjector.create(patientGroupApiProvider, loadingDialogProvider);

    // The announcement and reminder pickers get only the group API provider; neither class
    // declares a field of its own, so anything this injector sets belongs to a superclass.
    this.selectPatientToSendAnnouncementActivityMembersInjector =
        SelectPatientToSendAnnouncementActivityInjector.create(patientGroupApiProvider);

    this.selectPatientToSendRemindActivityMembersInjector =
        SelectPatientToSendRemindActivityInjector.create(patientGroupApiProvider);

    // The only dependency passed for SendQuestionnareConfirmActivity is the ApiService provider,
    // matching the type of its apiService field.
    this.sendQuestionnareConfirmActivityMembersInjector =
        SendQuestionnareConfirmActivityInjector.create(apiServiceProvider);

    // No-op injector: GroupPatientPresenter2 instances get only what the factory gives them from
    // the context.
    this.groupPatientPresenter2Provider =
        ProfilePresenterProvider.create(MembersInjectors.<GroupPatientPresenter2>noOp(), contextProvider);

    this.showSelectListActivityMembersInjector =
        ShowSelectListActivityInjector.create(groupPatientPresenter2Provider, apiServiceProvider, doctorAccountMangerProvider);

    this.siftPatientActivityMembersInjector =
        SiftPatientActivityInjector.create(restfulPresenterListPatientSimpleInfoProvider, loadingDialogProvider, therapyPlanRepositoryProvider, diagnosisPhaseRepositoryProvider, apiServiceProvider, doctorAccountMangerProvider);

    this.vipPatientPresenterMembersInjector =
        VipPatientPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.vipPatientPresenterProvider =
        VipPatientPresenter_Factory.create(vipPatientPresenterMembersInjector, contextProvider);

    this.orderDetailPresenterMembersInjector =
        OrderDetailMembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenterProvider.create(orderDetailPresenterMembersInjector, contextProvider);

    // The last statements build the welcome, account, order list and order detail screen
    // injectors; none of their providers is read before this point.
    this.welcomeActivityMembersInjector =
        WelcomeActivityMembersInjector.create(firstLaunchPrefsProvider);

    // Reuses the profit repository first built for the income and account-info presenters.
    this.new_MyAccountActivityMembersInjector =
        New_MyAccountActivityMembersInjector.create(doctorAccountMangerProvider, loadingDialogProvider, newProfitRepositoryProvider);

    this.myOrderActivityMembersInjector =
        MyOrderActivityMembersInjector.create(vipPatientPresenterProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivityMembersInjector.create(orderDetailPresenterProvider);
  }

  /**
   * Each overload below hands the activity to an injector field set in initialize and builds
   * nothing itself. Which overload runs is fixed at compile time by the static type passed in, so
   * a subclass without its own overload gets its parent's injector.
   */
  @Override
  public void inject(MainActivityV2 activity) {
    mainActivityV2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddPatientActivity activity) {
    addPatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumActivity activity) {
    albumActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImagePreviewActivity activity) {
    imagePreviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImageSelectActivity activity) {
    // No-op injector: ImageSelectActivity gets no members from this component, so it cannot rely
    // on injected fields.
    MembersInjectors.<ImageSelectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(InvitePatientActiveWeiXinOrCompleteInfoActivity activity) {
    invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MatchDoctorActivity activity) {
    matchDoctorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDiagnoseActivity activity) {
    selectDiagnoseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDiagnosisOrDiseaseActivity activity) {
    selectDiagnosisOrDiseaseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SimpleWebViewActivity activity) {
    simpleWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyFollowupActivity activity) {
    applyFollowupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FollowupPhoneActivity activity) {
    followupPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FollowupPhoneCallingActivity activity) {
    // No-op: FollowupPhoneCallingActivity receives nothing, unlike FollowupPhoneActivity above.
    MembersInjectors.<FollowupPhoneCallingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FollowupPlanDetailActivity activity) {
    followupPlanDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FollowupQuestionnaireActivity activity) {
    followupQuestionnaireActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HowToInjectPatientActivity activity) {
    howToInjectPatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiseasesDetailActivity activity) {
    diseasesDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDiseaseActivity activity) {
    selectDiseaseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DoctorTagsActivity activity) {
    doctorTagsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    personalInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceSettingActivity activity) {
    serviceSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    passwordLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuickLoginActivity activity) {
    quickLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SavePasswordActivity activity) {
    savePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    setPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IncomeOrExpensesDetailActivity activity) {
    incomeOrExpensesDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAccountActivity activity) {
    myAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(New_MyAccountActivity activity) {
    new_MyAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AnnounceSettingActivity activity) {
    announceSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAnnouncementActivity activity) {
    myAnnouncementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailImagePreviewActivity activity) {
    // No-op: the order image preview receives nothing, unlike ImagePreviewActivity, which gets the
    // loading dialog.
    MembersInjectors.<OrderDetailImagePreviewActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(OutpatientSettingActivity activity) {
    outpatientSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // No-op: FeedbackActivity receives nothing from this component.
    MembersInjectors.<FeedbackActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MdtApplyDetailActivity activity) {
    mdtApplyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtApplyEditorActivity activity) {
    mdtApplyEditorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtApplyRecordActivity activity) {
    mdtApplyRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtFromWebMedicalActivity activity) {
    mdtFromWebMedicalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtMainActivity activity) {
    mdtMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtMainActivityV2 activity) {
    mdtMainActivityV2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtReportDetailActivity activity) {
    mdtReportDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtSelectListActivity activity) {
    mdtSelectListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtSelectPatientActivity activity) {
    mdtSelectPatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtUntreatedActivity activity) {
    mdtUntreatedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtUploadDataDetailActivity activity) {
    mdtUploadDataDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtWebActivity activity) {
    mdtWebActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MdtWebDetailActivity activity) {
    mdtWebDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebForCardActivity activity) {
    webForCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddMedicalActivity activity) {
    addMedicalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AssociatePatientActivity activity) {
    associatePatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditMedicalActivity activity) {
    editMedicalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MedicalAuthoritySelectActivity activity) {
    // No-op: MedicalAuthoritySelectActivity receives nothing.
    MembersInjectors.<MedicalAuthoritySelectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MedicalBookActivity activity) {
    medicalBookActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OcrResultActivity activity) {
    // No-op: OcrResultActivity receives nothing.
    MembersInjectors.<OcrResultActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ActivitySendQuestionNewActivity activity) {
    activitySendQuestionNewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImPatientMessageActivity activity) {
    imPatientMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImSimpleMessageActivity activity) {
    imSimpleMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewReportPatientListActivity activity) {
    newReportPatientListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PendingOrderActivity activity) {
    pendingOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuickReplyChatWebActivity activity) {
    quickReplyChatWebActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReviewRemindCorrelationActivity activity) {
    reviewRemindCorrelationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectLinkManActivity activity) {
    selectLinkManActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendGuidanceActivity activity) {
    sendGuidanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendQuestionnareActivity activity) {
    sendQuestionnareActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendRecheckActivity activity) {
    sendRecheckActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendRecheckReviewRemindActivity activity) {
    sendRecheckReviewRemindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SummaryActivity activity) {
    summaryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddDiagnoseActivity activity) {
    addDiagnoseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddToCustomGroupActivity activity) {
    addToCustomGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BottomShowWebViewActivity activity) {
    bottomShowWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseGroupActivity activity) {
    chooseGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommitFollowupResultActivity activity) {
    commitFollowupResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CurrentTreatmentListActivity activity) {
    currentTreatmentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiagnosisDetailListActivity activity) {
    diagnosisDetailListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCurrentTreatmentActivity activity) {
    editCurrentTreatmentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditNoteActivity activity) {
    editNoteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPatientDiagnosisActivity activity) {
    editPatientDiagnosisActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FollowupResultActivity activity) {
    followupResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(New_PatientDetailActivity activity) {
    newPatientDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoteDetailListActivity activity) {
    noteDetailListActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(PatientDetailMoreActivity activity) {
    patientDetailMoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PatientGroupActivity activity) {
    patientGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PatientListFromNotifiActivity activity) {
    patientListFromNotifiActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PatientStatisticActivity activity) {
    patientStatisticActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemovePatientFormGroupActivity activity) {
    removePatientFormGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDiagnosisPeriodActivity activity) {
    selectDiagnosisPeriodActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPathologyDiagnosisActivity activity) {
    selectPathologyDiagnosisActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPatientByGroupActivity activity) {
    // No-op: SelectPatientByGroupActivity receives nothing, while the search-package select
    // screens get the group API.
    MembersInjectors.<SelectPatientByGroupActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SelectReviewItemsActivity activity) {
    selectReviewItemsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendPatientAnnouncementActivity activity) {
    sendPatientAnnouncementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendRecheckRemindActivity activity) {
    sendRecheckRemindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAfterShifToCustomGroupConfirmActivity activity) {
    // No-op for AddAfterShifToCustomGroupConfirmActivity; any @Inject fields it declares or
    // inherits stay unset.
    MembersInjectors.<AddAfterShifToCustomGroupConfirmActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddPatientToGroupConfirmActivity activity) {
    addPatientToGroupConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BeforeFinalConfirmActivity activity) {
    // No-op for BeforeFinalConfirmActivity, while FinalConfirmActivity below has a full injector.
    MembersInjectors.<BeforeFinalConfirmActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FinalConfirmActivity activity) {
    finalConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GeneralSiftPatientActivity activity) {
    generalSiftPatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchHospitalActivity activity) {
    searchHospitalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchPatientActivity activity) {
    searchPatientActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchPatientAddToGroupActivity activity) {
    searchPatientAddToGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchPatientWithMultiSelectActivity activity) {
    searchPatientWithMultiSelectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchPatientWithMultiSelectActivityV2 activity) {
    searchPatientWithMultiSelectActivityV2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPatientToGroupActivity activity) {
    // Reached from SelectPatientToGroupActivity.inject; its groupService and loadingDialog fields
    // are read later, in onPatientsConfirmed.
    selectPatientToGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPatientToSendAnnouncementActivity activity) {
    selectPatientToSendAnnouncementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectPatientToSendRemindActivity activity) {
    selectPatientToSendRemindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendAnnouncementConfirmActivity activity) {
    // No-op: SendAnnouncementConfirmActivity declares no field of its own, and inherited fields of
    // BaseGeneralConfirmSelectedPatientActivity stay unset as well.
    MembersInjectors.<SendAnnouncementConfirmActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SendQuestionnareConfirmActivity activity) {
    // SendQuestionnareConfirmActivity.onPatientsConfirmed calls through apiService, and this
    // injector is where that activity receives the ApiService provider.
    sendQuestionnareConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendRecheckRemindConfirmActivity activity) {
    // No-op, like SendAnnouncementConfirmActivity; of the three confirm screens sharing that base
    // class, only SendQuestionnareConfirmActivity is given an injector.
    MembersInjectors.<SendRecheckRemindConfirmActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShowSelectListActivity activity) {
    showSelectListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SiftPatientActivity activity) {
    siftPatientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(), in any order. Each rejects null at once.
   */
  public static final class Builder {
    /**
     * Read once, when initialize creates activityProvider.
     */
    private ActivityModule activityModule;

    /**
     * Captured by each anonymous AppComponent wrapper in initialize.
     */
    private AppComponent appComponent;

    /**
     * Private, so newBuilder() is the only way to get a Builder.
     */
    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right here, before build() can run its own
      // checks.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Each call builds a new component from the current fields.
     */
    public ActivityComponent build() {
      // Reached only if a setter was never called, since the setters reject null.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads both fields before this returns, so changing the Builder afterwards
      // leaves the returned component as it is.
      return new DaggerActivityInjector(this);
    }
  }
}

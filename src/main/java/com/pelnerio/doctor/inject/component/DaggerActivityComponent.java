/*
 * Builds and holds the dependency graph for one activity: the Builder collects an ActivityModule
 * and an AppComponent, and the constructor wires every provider and members injector once, in two
 * passes. Most inject methods pass the activity to a members injector prepared during that wiring;
 * the rest pass it to a no-op injector that sets nothing. Values come from two roots. The module's
 * Activity is cached by a ScopedProvider, so one component yields one Activity, while AppComponent
 * values are fetched again on each get() through small delegating factories that reject null.
 * Presenters and helper providers between these roots are built by their own factories and are not
 * cached here. Wiring order matters because each create call keeps the provider references that
 * the fields hold at that moment.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.controller.MainActivity_MembersInjector;
import com.pelnerio.doctor.controller.WelcomeActivity;
import com.pelnerio.doctor.controller.WelcomeActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.AddDiagnoseActivity;
import com.pelnerio.doctor.controller.common.AddDiagnoseActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.AddPatientActivity;
import com.pelnerio.doctor.controller.common.AddPatientActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.common.AlbumActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.ImageSelectActivity;
import com.pelnerio.doctor.controller.common.ImageSelectActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.PatientDetailActivity;
import com.pelnerio.doctor.controller.common.PatientDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.ChooseGroupActivity;
import com.pelnerio.doctor.controller.followup.ChooseGroupActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupPhoneCallingActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.SearchPatientWithMultiSelectActivity;
import com.pelnerio.doctor.controller.followup.SearchPatientWithMultiSelectActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.SelectPatientByGroupActivity;
import com.pelnerio.doctor.controller.followup.SelectReviewItemsActivity;
import com.pelnerio.doctor.controller.followup.SelectReviewItemsActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.controller.followup.SendPatientAnnouncementActivity_MembersInjector;
import com.pelnerio.doctor.controller.followup.SendRecheckRemindActivity;
import com.pelnerio.doctor.controller.followup.SendRecheckRemindActivity_MembersInjector;
import com.pelnerio.doctor.controller.guide.GuideActivity;
import com.pelnerio.doctor.controller.guide.GuideActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.DoctorTagsActivity;
import com.pelnerio.doctor.controller.home.DoctorTagsActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.SearchHospitalActivity;
import com.pelnerio.doctor.controller.home.SearchHospitalActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.ServiceSettingActivity;
import com.pelnerio.doctor.controller.home.ServiceSettingActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.home.SettingActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivity;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myaccount.IncomeOrExpensesDetailActivity;
import com.pelnerio.doctor.controller.home.myaccount.IncomeOrExpensesDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailImagePreviewActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity_MembersInjector;
import com.pelnerio.doctor.controller.home.setting.FeedbackActivity;
import com.pelnerio.doctor.controller.home.setting.FeedbackActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyEditorActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyEditorActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyRecordActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyRecordActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtMainActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtSelectListActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectListActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtSelectPatientActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectPatientActivity_MembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtUploadDataDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtUploadDataDetailActivity_MembersInjector;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity_MembersInjector;
import com.pelnerio.doctor.controller.medical.AssociatePatientActivity;
import com.pelnerio.doctor.controller.medical.AssociatePatientActivity_MembersInjector;
import com.pelnerio.doctor.controller.medical.EditMedicalActivity;
import com.pelnerio.doctor.controller.medical.EditMedicalActivity_MembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalAuthoritySelectActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity_MembersInjector;
import com.pelnerio.doctor.controller.medical.OcrResultActivity;
import com.pelnerio.doctor.controller.medical.SearchPatientActivity;
import com.pelnerio.doctor.controller.medical.SearchPatientActivity_MembersInjector;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity_MembersInjector;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity_MembersInjector;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity_MembersInjector;
import com.pelnerio.doctor.controller.message.SummaryActivity;
import com.pelnerio.doctor.controller.message.SummaryActivity_MembersInjector;
import com.pelnerio.doctor.inject.module.ActivityModule;
import com.pelnerio.doctor.inject.module.ActivityModule_ActivityFactory;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AddMedicalActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.AddMedicalActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AddMedicalActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AddPatientActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.AddPatientActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AddPatientActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AlbumActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.AlbumActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AlbumActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AnnounceSettingActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.AnnounceSettingActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AnnounceSettingActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AssociatePatientActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.AssociatePatientActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.AssociatePatientActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.DoctorTagsActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.DoctorTagsActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.DoctorTagsActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.EditMedicalActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.EditMedicalActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.EditMedicalActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupPhoneActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupPhoneActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupPhoneActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupPlanDetailActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupPlanDetailActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupPlanDetailActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupQuestionnaireActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupQuestionnaireActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupQuestionnaireActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ForgetPasswordActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ForgetPasswordActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ForgetPasswordActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.HowToInjectPatientActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.HowToInjectPatientActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ImPatientMessageActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ImPatientMessageActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ImPatientMessageActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ImSimpleMessageActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ImSimpleMessageActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ImSimpleMessageActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ImagePreviewActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ImagePreviewActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ImageSelectActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ImageSelectActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.IncomeOrExpensesDetailActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.IncomeOrExpensesDetailActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.IncomeOrExpensesDetailActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.InformPatientActiveWeiXinActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.InformPatientActiveWeiXinActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.InformPatientActiveWeiXinActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MatchDoctorActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MatchDoctorActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MatchDoctorActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MdtApplyEditorActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MdtApplyEditorActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MdtApplyEditorActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MdtUploadDataDetailActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MdtUploadDataDetailActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MdtUploadDataDetailActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MedicalBookActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MedicalBookActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MedicalBookActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MyAccountActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MyAccountActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MyAccountActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MyAnnouncementActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MyAnnouncementActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MyAnnouncementActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MyOrderActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MyOrderActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MyOrderActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.NewReportPatientListActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.NewReportPatientListActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.NewReportPatientListActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.OrderDetailActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.OrderDetailActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.OrderDetailActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.OutpatientSettingActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.OutpatientSettingActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.OutpatientSettingActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PasswordLoginPresenter;
import com.pelnerio.doctor.mvp.presenters.PasswordLoginPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.PasswordLoginPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientDetailActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.PatientDetailActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.PatientDetailActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PersonalInfoActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.PersonalInfoActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.PersonalInfoActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.QuickLoginPresenter;
import com.pelnerio.doctor.mvp.presenters.QuickLoginPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.QuickLoginPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SavePasswordActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SavePasswordActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SavePasswordActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SearchHospitalActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SearchHospitalActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SearchHospitalActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SearchPatientActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SearchPatientActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SearchPatientActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SelectDiagnoseActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SelectDiagnoseActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SelectDiagnoseActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ServiceSettingActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.ServiceSettingActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ServiceSettingActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SetPasswordActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SetPasswordActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SetPasswordActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SettingActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SettingActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SettingActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SummaryActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.SummaryActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.SummaryActivityPresenter_MembersInjector;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.DemoDataProvider_Factory;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider;
import com.pelnerio.doctor.provider.DoctorServiceStateProvider;
import com.pelnerio.doctor.provider.DoctorServiceStateProvider_Factory;
import com.pelnerio.doctor.provider.GuideProvider;
import com.pelnerio.doctor.provider.GuideProvider_Factory;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.LocalPictureProvider;
import com.pelnerio.doctor.provider.LocalPictureProvider_Factory;
import com.pelnerio.doctor.provider.MakeDraftProvider;
import com.pelnerio.doctor.provider.MakeDraftProvider_Factory;
import com.pelnerio.doctor.provider.MdtProvider;
import com.pelnerio.doctor.provider.MdtProvider_Factory;
import com.pelnerio.doctor.provider.MdtProvider_MembersInjector;
import com.pelnerio.doctor.provider.MedicalProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider_Factory;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.provider.PatientProvider_Factory;
import com.pelnerio.doctor.provider.PatientProvider_MembersInjector;
import com.pelnerio.doctor.provider.SearchHistoryProvider;
import com.pelnerio.doctor.provider.SearchHistoryProvider_Factory;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by wiring in the constructor and delegating afterwards. Each inject
 * and provision method reads only fields that were assigned during construction, so calls made
 * after build() never see a null provider.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wraps the module's Activity factory in a ScopedProvider, which caches the first result. It is
   * the only provider cached by this component, so activity() and every LoadingDialog built here
   * receive the same Activity instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Each get() goes back to appComponent.context(). Every presenter factory, every
   * SimpleRestfulPresenter factory and every local helper provider below takes this provider as
   * its construction input.
   */
  private Provider<Context> contextProvider;

  /**
   * Passes each get() through to appComponent.apiService(). It is the most widely fed dependency
   * here and goes both to presenter members injectors and directly to several activity injectors.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Passes each get() through to appComponent.doctorAccountManger(). Many screens receive it
   * twice: once inside their presenter and once directly in the activity injector.
   */
  private Provider<DoctorAccountManger> doctorAccountMangerProvider;

  /**
   * Taken from the AppComponent rather than built here, and fed only to MainActivityPresenter's
   * members injector.
   */
  private Provider<MedicalProvider> medicalProvider;

  /**
   * Taken from the AppComponent. It feeds the main, IM patient, IM simple and summary presenters.
   */
  private Provider<ImMessageProvider> imMessageProvider;

  /**
   * Sets PatientProvider's injected members from apiServiceProvider after the factory has
   * constructed the object with a Context.
   */
  private MembersInjector<PatientProvider> patientProviderMembersInjector;

  /**
   * Not wrapped in ScopedProvider, so this component keeps no single PatientProvider. It feeds the
   * main, patient detail, add medical, IM patient and new report wiring.
   */
  private Provider<PatientProvider> patientProvider;

  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<GuideProvider> guideProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<AddPatientActivityPresenter> addPatientActivityPresenterMembersInjector;

  private Provider<AddPatientActivityPresenter> addPatientActivityPresenterProvider;

  /**
   * Built from activityProvider, so every LoadingDialog made by this component is tied to the
   * component's one cached Activity.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private MembersInjector<AddPatientActivity> addPatientActivityMembersInjector;

  private Provider<ImagePreviewActivityPresenter> imagePreviewActivityPresenterProvider;

  private MembersInjector<ImagePreviewActivity> imagePreviewActivityMembersInjector;

  /**
   * Built from a Context only. It is reached solely through AlbumActivityPresenter's members
   * injector.
   */
  private Provider<LocalPictureProvider> localPictureProvider;

  private MembersInjector<AlbumActivityPresenter> albumActivityPresenterMembersInjector;

  private Provider<AlbumActivityPresenter> albumActivityPresenterProvider;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  private Provider<ImageSelectActivityPresenter> imageSelectActivityPresenterProvider;

  private MembersInjector<ImageSelectActivity> imageSelectActivityMembersInjector;

  private MembersInjector<InformPatientActiveWeiXinActivityPresenter> informPatientActiveWeiXinActivityPresenterMembersInjector;

  private Provider<InformPatientActiveWeiXinActivityPresenter> informPatientActiveWeiXinActivityPresenterProvider;

  private MembersInjector<InvitePatientActiveWeiXinOrCompleteInfoActivity> invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector;

  private MembersInjector<MatchDoctorActivityPresenter> matchDoctorActivityPresenterMembersInjector;

  private Provider<MatchDoctorActivityPresenter> matchDoctorActivityPresenterProvider;

  private MembersInjector<MatchDoctorActivity> matchDoctorActivityMembersInjector;

  private MembersInjector<PatientDetailActivityPresenter> patientDetailActivityPresenterMembersInjector;

  private Provider<PatientDetailActivityPresenter> patientDetailActivityPresenterProvider;

  /**
   * Built from a Context only. It is fed to the patient detail, follow-up, medical book and IM
   * patient wiring, in some places to both the presenter and the activity.
   */
  private Provider<DemoDataProvider> demoDataProvider;

  private MembersInjector<PatientDetailActivity> patientDetailActivityMembersInjector;

  /**
   * A SimpleRestfulPresenter specialised to a list of PatientGroup. Its members injector is a
   * no-op, so the Context is the only input it receives from this component.
   */
  private Provider<SimpleRestfulPresenter<List<PatientGroup>>> simpleRestfulPatientGroupListProvider;

  private MembersInjector<ChooseGroupActivity> chooseGroupActivityMembersInjector;

  private MembersInjector<FollowupPhoneActivityPresenter> followupPhoneActivityPresenterMembersInjector;

  private Provider<FollowupPhoneActivityPresenter> followupPhoneActivityPresenterProvider;

  private MembersInjector<FollowupPhoneActivity> followupPhoneActivityMembersInjector;

  private MembersInjector<FollowupPlanDetailActivityPresenter> followupPlanDetailActivityPresenterMembersInjector;

  private Provider<FollowupPlanDetailActivityPresenter> followupPlanDetailActivityPresenterProvider;

  private MembersInjector<FollowupPlanDetailActivity> followupPlanDetailActivityMembersInjector;

  private MembersInjector<FollowupQuestionnaireActivityPresenter> followupQuestionnaireActivityPresenterMembersInjector;

  private Provider<FollowupQuestionnaireActivityPresenter> followupQuestionnaireActivityPresenterProvider;

  private MembersInjector<FollowupQuestionnaireActivity> followupQuestionnaireActivityMembersInjector;

  private Provider<SimpleRestfulPresenter<List<PatientSimpleInfo>>> simpleRestfulPatientSimpleInfoListProvider;

  /**
   * Built from a Context. It is shared by the two patient search screens, single-select and
   * multi-select.
   */
  private Provider<SearchHistoryProvider> searchHistoryProvider;

  private MembersInjector<SearchPatientWithMultiSelectActivity> searchPatientWithMultiSelectActivityMembersInjector;

  /**
   * One factory object serves the patient announcement, recheck remind and feedback screens.
   * Because it is unscoped, sharing the factory does not make those screens share one presenter
   * instance.
   */
  private Provider<SimpleRestfulPresenter<Void>> simpleRestfulVoidProvider;

  private MembersInjector<SendPatientAnnouncementActivity> sendPatientAnnouncementActivityMembersInjector;

  private MembersInjector<SendRecheckRemindActivity> sendRecheckRemindActivityMembersInjector;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<ForgetPasswordActivityPresenter> forgetPasswordActivityPresenterMembersInjector;

  private Provider<ForgetPasswordActivityPresenter> forgetPasswordActivityPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector;

  private Provider<PasswordLoginPresenter> passwordLoginPresenterProvider;

  private MembersInjector<PasswordLoginActivity> passwordLoginActivityMembersInjector;

  private MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector;

  private Provider<QuickLoginPresenter> quickLoginPresenterProvider;

  private MembersInjector<QuickLoginActivity> quickLoginActivityMembersInjector;

  private MembersInjector<SavePasswordActivityPresenter> savePasswordActivityPresenterMembersInjector;

  private Provider<SavePasswordActivityPresenter> savePasswordActivityPresenterProvider;

  private MembersInjector<SavePasswordActivity> savePasswordActivityMembersInjector;

  private MembersInjector<SetPasswordActivityPresenter> setPasswordActivityPresenterMembersInjector;

  private Provider<SetPasswordActivityPresenter> setPasswordActivityPresenterProvider;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  /**
   * Built from a Context. It is handed to the income and account presenters and also straight to
   * IncomeOrExpensesDetailActivity.
   */
  private Provider<NewProfitInfoProvider> newProfitInfoProvider;

  private MembersInjector<IncomeOrExpensesDetailActivityPresenter> incomeOrExpensesDetailActivityPresenterMembersInjector;

  private Provider<IncomeOrExpensesDetailActivityPresenter> incomeOrExpensesDetailActivityPresenterProvider;

  private MembersInjector<IncomeOrExpensesDetailActivity> incomeOrExpensesDetailActivityMembersInjector;

  private MembersInjector<MyAccountActivityPresenter> myAccountActivityPresenterMembersInjector;

  private Provider<MyAccountActivityPresenter> myAccountActivityPresenterProvider;

  private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

  private MembersInjector<AnnounceSettingActivityPresenter> announceSettingActivityPresenterMembersInjector;

  private Provider<AnnounceSettingActivityPresenter> announceSettingActivityPresenterProvider;

  private MembersInjector<AnnounceSettingActivity> announceSettingActivityMembersInjector;

  private MembersInjector<MyAnnouncementActivityPresenter> myAnnouncementActivityPresenterMembersInjector;

  private Provider<MyAnnouncementActivityPresenter> myAnnouncementActivityPresenterProvider;

  private MembersInjector<MyAnnouncementActivity> myAnnouncementActivityMembersInjector;

  private MembersInjector<MyOrderActivityPresenter> myOrderActivityPresenterMembersInjector;

  private Provider<MyOrderActivityPresenter> myOrderActivityPresenterProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivityPresenter> orderDetailActivityPresenterMembersInjector;

  private Provider<OrderDetailActivityPresenter> orderDetailActivityPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<OutpatientSettingActivityPresenter> outpatientSettingActivityPresenterMembersInjector;

  private Provider<OutpatientSettingActivityPresenter> outpatientSettingActivityPresenterProvider;

  /**
   * Built from a Context. It is shared by the outpatient setting and service setting activity
   * injectors.
   */
  private Provider<DoctorServiceStateProvider> doctorServiceStateProvider;

  private MembersInjector<OutpatientSettingActivity> outpatientSettingActivityMembersInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private MembersInjector<DoctorTagsActivityPresenter> doctorTagsActivityPresenterMembersInjector;

  private Provider<DoctorTagsActivityPresenter> doctorTagsActivityPresenterProvider;

  private MembersInjector<DoctorTagsActivity> doctorTagsActivityMembersInjector;

  private MembersInjector<PersonalInfoActivityPresenter> personalInfoActivityPresenterMembersInjector;

  private Provider<PersonalInfoActivityPresenter> personalInfoActivityPresenterProvider;

  /**
   * Delegates to the AppComponent. PersonalInfoActivity is its only consumer.
   */
  private Provider<DoctorProfessionalRankProvider> doctorProfessionalRankProvider;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private MembersInjector<SearchHospitalActivityPresenter> searchHospitalActivityPresenterMembersInjector;

  private Provider<SearchHospitalActivityPresenter> searchHospitalActivityPresenterProvider;

  private MembersInjector<SearchHospitalActivity> searchHospitalActivityMembersInjector;

  private MembersInjector<ServiceSettingActivityPresenter> serviceSettingActivityPresenterMembersInjector;

  private Provider<ServiceSettingActivityPresenter> serviceSettingActivityPresenterProvider;

  private MembersInjector<ServiceSettingActivity> serviceSettingActivityMembersInjector;

  private MembersInjector<SettingActivityPresenter> settingActivityPresenterMembersInjector;

  private Provider<SettingActivityPresenter> settingActivityPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * One factory serves both the MDT apply detail screen and the MDT report detail screen. Each
   * request builds a presenter typed to MdtDetailInfo from a Context alone.
   */
  private Provider<SimpleRestfulPresenter<MdtDetailInfo>> simpleRestfulMdtDetailInfoProvider;

  private MembersInjector<MdtProvider> mdtProviderMembersInjector;

  /**
   * A PatientProvider-style helper for MDT screens. It is built with a Context and then given
   * apiService and doctorAccountManger, and it is fed to six MDT injectors.
   */
  private Provider<MdtProvider> mdtProvider;

  private MembersInjector<MdtApplyDetailActivity> mdtApplyDetailActivityMembersInjector;

  private Provider<MakeDraftProvider> makeDraftProvider;

  private MembersInjector<MdtApplyEditorActivityPresenter> mdtApplyEditorActivityPresenterMembersInjector;

  private Provider<MdtApplyEditorActivityPresenter> mdtApplyEditorActivityPresenterProvider;

  private MembersInjector<MdtApplyEditorActivity> mdtApplyEditorActivityMembersInjector;

  /**
   * Shared by the MDT apply record and MDT select patient injectors, each of which receives the
   * same factory object.
   */
  private Provider<SimpleRestfulPresenter<List<ProductSubscriptionSimpleInfo>>> simpleRestfulProductSubscriptionListProvider;

  private MembersInjector<MdtApplyRecordActivity> mdtApplyRecordActivityMembersInjector;

  private MembersInjector<MdtMainActivity> mdtMainActivityMembersInjector;

  private MembersInjector<MdtReportDetailActivity> mdtReportDetailActivityMembersInjector;

  /**
   * Typed to a list of ProductDetailInfo. MdtSelectListActivity is its only consumer.
   */
  private Provider<SimpleRestfulPresenter<List<ProductDetailInfo>>> simpleRestfulProductDetailListProvider;

  private MembersInjector<MdtSelectListActivity> mdtSelectListActivityMembersInjector;

  private MembersInjector<MdtSelectPatientActivity> mdtSelectPatientActivityMembersInjector;

  private MembersInjector<MdtUploadDataDetailActivityPresenter> mdtUploadDataDetailActivityPresenterMembersInjector;

  private Provider<MdtUploadDataDetailActivityPresenter> mdtUploadDataDetailActivityPresenterProvider;

  private MembersInjector<MdtUploadDataDetailActivity> mdtUploadDataDetailActivityMembersInjector;

  private MembersInjector<AddMedicalActivityPresenter> addMedicalActivityPresenterMembersInjector;

  private Provider<AddMedicalActivityPresenter> addMedicalActivityPresenterProvider;

  private MembersInjector<AddMedicalActivity> addMedicalActivityMembersInjector;

  private MembersInjector<AssociatePatientActivityPresenter> associatePatientActivityPresenterMembersInjector;

  private Provider<AssociatePatientActivityPresenter> associatePatientActivityPresenterProvider;

  private MembersInjector<AssociatePatientActivity> associatePatientActivityMembersInjector;

  private MembersInjector<EditMedicalActivityPresenter> editMedicalActivityPresenterMembersInjector;

  private Provider<EditMedicalActivityPresenter> editMedicalActivityPresenterProvider;

  private MembersInjector<EditMedicalActivity> editMedicalActivityMembersInjector;

  private MembersInjector<MedicalBookActivityPresenter> medicalBookActivityPresenterMembersInjector;

  private Provider<MedicalBookActivityPresenter> medicalBookActivityPresenterProvider;

  private MembersInjector<MedicalBookActivity> medicalBookActivityMembersInjector;

  private MembersInjector<SearchPatientActivityPresenter> searchPatientActivityPresenterMembersInjector;

  private Provider<SearchPatientActivityPresenter> searchPatientActivityPresenterProvider;

  private MembersInjector<SearchPatientActivity> searchPatientActivityMembersInjector;

  private MembersInjector<ImPatientMessageActivityPresenter> imPatientMessageActivityPresenterMembersInjector;

  private Provider<ImPatientMessageActivityPresenter> imPatientMessageActivityPresenterProvider;

  private MembersInjector<ImPatientMessageActivity> imPatientMessageActivityMembersInjector;

  private MembersInjector<ImSimpleMessageActivityPresenter> imSimpleMessageActivityPresenterMembersInjector;

  private Provider<ImSimpleMessageActivityPresenter> imSimpleMessageActivityPresenterProvider;

  private MembersInjector<ImSimpleMessageActivity> imSimpleMessageActivityMembersInjector;

  private MembersInjector<NewReportPatientListActivityPresenter> newReportPatientListActivityPresenterMembersInjector;

  private Provider<NewReportPatientListActivityPresenter> newReportPatientListActivityPresenterProvider;

  private MembersInjector<NewReportPatientListActivity> newReportPatientListActivityMembersInjector;

  private MembersInjector<SummaryActivityPresenter> summaryActivityPresenterMembersInjector;

  private Provider<SummaryActivityPresenter> summaryActivityPresenterProvider;

  private MembersInjector<SummaryActivity> summaryActivityMembersInjector;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  /**
   * Typed to a list of ReviewItemInfo. SelectReviewItemsActivity is its only consumer.
   */
  private Provider<SimpleRestfulPresenter<List<ReviewItemInfo>>> simpleRestfulReviewItemListProvider;

  private MembersInjector<SelectReviewItemsActivity> selectReviewItemsActivityMembersInjector;

  /**
   * Typed to ModifyPatientResult and consumed only by AddDiagnoseActivity's injector.
   */
  private Provider<SimpleRestfulPresenter<ModifyPatientResult>> simpleRestfulModifyPatientResultProvider;

  /**
   * Delegates to appComponent.diseaseDataManger(). It is created in the second wiring pass, just
   * before AddDiagnoseActivity needs it.
   */
  private Provider<DiseaseDataManger> diseaseDataMangerProvider;

  private MembersInjector<AddDiagnoseActivity> addDiagnoseActivityMembersInjector;

  private MembersInjector<SelectDiagnoseActivityPresenter> selectDiagnoseActivityPresenterMembersInjector;

  private Provider<SelectDiagnoseActivityPresenter> selectDiagnoseActivityPresenterProvider;

  private MembersInjector<SelectDiagnoseActivity> selectDiagnoseActivityMembersInjector;

  /**
   * This presenter's factory uses a no-op members injector, so a Context is its only input here.
   */
  private Provider<HowToInjectPatientActivityPresenter> howToInjectPatientActivityPresenterProvider;

  private MembersInjector<HowToInjectPatientActivity> howToInjectPatientActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    // Checked only when JVM assertions are enabled. build() is the only caller and passes itself,
    // so null cannot arrive through the shown code.
    assert builder != null;
    // initialize must run before initialize2. The second pass reads providers set by the first,
    // such as apiServiceProvider, loadingDialogProvider, doctorServiceStateProvider and
    // searchHospitalActivityPresenterProvider. If the calls were reversed, those create calls
    // would receive null fields.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder with both inputs unset, so build() fails until activityModule and
   * appComponent have both been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. It assigns the root providers, then each screen's chain of helper
   * providers, presenter members injector, presenter factory and activity injector. A provider is
   * always assigned before the line that passes it on, because create captures the field's current
   * value and not the field itself.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The raw module factory would give no caching; ScopedProvider returns the first Activity on
    // every later get() of this component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Copies builder.appComponent into a final field when the anonymous factory is created, so
    // later changes to the Builder do not affect this component. Every get() asks the AppComponent
    // again.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        // A null from the AppComponent becomes a NullPointerException carrying this message,
        // raised at the moment of the get() call rather than when the null is later used.
        return Preconditions.checkNotNull(
            appComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same delegating pattern as the context factory: no caching, and null is turned into an
    // immediate NullPointerException.
    this.apiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Delegates to the AppComponent on each call. Screens that receive this provider both directly
    // and through their presenter therefore ask the AppComponent at least once per path.
    this.doctorAccountMangerProvider = new Factory<DoctorAccountManger>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DoctorAccountManger get() {
        return Preconditions.checkNotNull(
            appComponent.doctorAccountManger(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Delegates to the AppComponent, which makes it reachable through medicalProvider() below as
    // well as through the main presenter.
    this.medicalProvider = new Factory<MedicalProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MedicalProvider get() {
        return Preconditions.checkNotNull(
            appComponent.medicalProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Delegates to the AppComponent on each get(), with the same null check.
    this.imMessageProvider = new Factory<ImMessageProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImMessageProvider get() {
        return Preconditions.checkNotNull(
            appComponent.imMessageProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The members injector has to exist first, because the PatientProvider factory on the next
    // line takes it as an argument.
    this.patientProviderMembersInjector = PatientProvider_MembersInjector.create(apiServiceProvider);
    // Constructs with a Context and then applies the injector from the line above. Every later
    // line that names patientProvider relies on this assignment having already happened.
    this.patientProvider = PatientProvider_Factory.create(patientProviderMembersInjector, contextProvider);
    // Four inputs, three of them delegating to the AppComponent and one being the local
    // PatientProvider factory. This is why the PatientProvider lines come before this one.
    this.mainActivityPresenterMembersInjector = MainActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, medicalProvider, patientProvider, imMessageProvider);
    // The standard presenter shape used throughout: a members injector plus contextProvider. The
    // factory constructs with a Context and then fills the injected members.
    this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(mainActivityPresenterMembersInjector, contextProvider);
    // Also consumed by WelcomeActivity's injector further down.
    this.guideProvider = GuideProvider_Factory.create(contextProvider);
    // Receives the presenter factory, not a presenter. No presenter exists until injection
    // requests one.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainActivityPresenterProvider, doctorAccountMangerProvider, guideProvider);
    // Only apiService is injected into this presenter.
    this.addPatientActivityPresenterMembersInjector = AddPatientActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.addPatientActivityPresenterProvider = AddPatientActivityPresenter_Factory.create(addPatientActivityPresenterMembersInjector, contextProvider);
    // Created at its first point of use. Many activity injectors in both passes read this same
    // field.
    this.loadingDialogProvider = LoadingDialog_Factory.create(activityProvider);
    this.addPatientActivityMembersInjector = AddPatientActivity_MembersInjector.create(addPatientActivityPresenterProvider, loadingDialogProvider);
    // The no-op injector means nothing is set on the presenter after construction, so the
    // presenter depends on the Context alone.
    this.imagePreviewActivityPresenterProvider = ImagePreviewActivityPresenter_Factory.create(MembersInjectors.<ImagePreviewActivityPresenter>noOp(), contextProvider);
    this.imagePreviewActivityMembersInjector = ImagePreviewActivity_MembersInjector.create(imagePreviewActivityPresenterProvider);
    // Built from a Context and used only by the album presenter on the next lines.
    this.localPictureProvider = LocalPictureProvider_Factory.create(contextProvider);
    this.albumActivityPresenterMembersInjector = AlbumActivityPresenter_MembersInjector.create(localPictureProvider);
    this.albumActivityPresenterProvider = AlbumActivityPresenter_Factory.create(albumActivityPresenterMembersInjector, contextProvider);
    this.albumActivityMembersInjector = AlbumActivity_MembersInjector.create(albumActivityPresenterProvider);
    // Same no-op shape as the image preview presenter.
    this.imageSelectActivityPresenterProvider = ImageSelectActivityPresenter_Factory.create(MembersInjectors.<ImageSelectActivityPresenter>noOp(), contextProvider);
    this.imageSelectActivityMembersInjector = ImageSelectActivity_MembersInjector.create(imageSelectActivityPresenterProvider);
    // This presenter feeds InvitePatientActiveWeiXinOrCompleteInfoActivity two lines below,
    // despite the different class names.
    this.informPatientActiveWeiXinActivityPresenterMembersInjector = InformPatientActiveWeiXinActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);
    this.informPatientActiveWeiXinActivityPresenterProvider = InformPatientActiveWeiXinActivityPresenter_Factory.create(informPatientActiveWeiXinActivityPresenterMembersInjector, contextProvider);
    // The activity receives doctorAccountMangerProvider directly as well as through its presenter.
    this.invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector = InvitePatientActiveWeiXinOrCompleteInfoActivity_MembersInjector.create(informPatientActiveWeiXinActivityPresenterProvider, doctorAccountMangerProvider);
    this.matchDoctorActivityPresenterMembersInjector = MatchDoctorActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.matchDoctorActivityPresenterProvider = MatchDoctorActivityPresenter_Factory.create(matchDoctorActivityPresenterMembersInjector, contextProvider);
    // This reuses loadingDialogProvider from the add patient wiring, so it must stay after that
    // assignment.
    this.matchDoctorActivityMembersInjector = MatchDoctorActivity_MembersInjector.create(matchDoctorActivityPresenterProvider, loadingDialogProvider);
    // The presenter gets apiService, doctorAccountManger and the local PatientProvider factory.
    this.patientDetailActivityPresenterMembersInjector = PatientDetailActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider, patientProvider);
    this.patientDetailActivityPresenterProvider = PatientDetailActivityPresenter_Factory.create(patientDetailActivityPresenterMembersInjector, contextProvider);
    // Created at its first use. Later assignments for follow-up, medical book and IM screens
    // depend on this field being set already.
    this.demoDataProvider = DemoDataProvider_Factory.create(contextProvider);
    // This injector takes the most providers in the first pass: presenter, demo data, patient,
    // loading dialog and account manager.
    this.patientDetailActivityMembersInjector = PatientDetailActivity_MembersInjector.create(patientDetailActivityPresenterProvider, demoDataProvider, patientProvider, loadingDialogProvider, doctorAccountMangerProvider);
    // The generic presenter is specialised by result type alone. Each SimpleRestfulPresenter field
    // in this class follows this no-op plus Context pattern.
    this.simpleRestfulPatientGroupListProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<List<PatientGroup>>>noOp(), contextProvider);
    // The activity takes apiService and doctorAccountManger directly, because its generic
    // presenter carries neither.
    this.chooseGroupActivityMembersInjector = ChooseGroupActivity_MembersInjector.create(simpleRestfulPatientGroupListProvider, apiServiceProvider, doctorAccountMangerProvider);
    this.followupPhoneActivityPresenterMembersInjector = FollowupPhoneActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.followupPhoneActivityPresenterProvider = FollowupPhoneActivityPresenter_Factory.create(followupPhoneActivityPresenterMembersInjector, contextProvider);
    this.followupPhoneActivityMembersInjector = FollowupPhoneActivity_MembersInjector.create(followupPhoneActivityPresenterProvider, doctorAccountMangerProvider, demoDataProvider);
    // Demo data is injected into the presenter here, and not into the plan detail activity.
    this.followupPlanDetailActivityPresenterMembersInjector = FollowupPlanDetailActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider, demoDataProvider);
    this.followupPlanDetailActivityPresenterProvider = FollowupPlanDetailActivityPresenter_Factory.create(followupPlanDetailActivityPresenterMembersInjector, contextProvider);
    this.followupPlanDetailActivityMembersInjector = FollowupPlanDetailActivity_MembersInjector.create(followupPlanDetailActivityPresenterProvider, doctorAccountMangerProvider);
    this.followupQuestionnaireActivityPresenterMembersInjector = FollowupQuestionnaireActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.followupQuestionnaireActivityPresenterProvider = FollowupQuestionnaireActivityPresenter_Factory.create(followupQuestionnaireActivityPresenterMembersInjector, contextProvider);
    // Here demo data goes to the activity, while the presenter gets only apiService.
    this.followupQuestionnaireActivityMembersInjector = FollowupQuestionnaireActivity_MembersInjector.create(followupQuestionnaireActivityPresenterProvider, demoDataProvider, doctorAccountMangerProvider);
    // Typed to a list of PatientSimpleInfo and used only by the multi-select search screen.
    this.simpleRestfulPatientSimpleInfoListProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<List<PatientSimpleInfo>>>noOp(), contextProvider);
    // Created here for the multi-select screen and reused later by SearchPatientActivity.
    this.searchHistoryProvider = SearchHistoryProvider_Factory.create(contextProvider);
    this.searchPatientWithMultiSelectActivityMembersInjector = SearchPatientWithMultiSelectActivity_MembersInjector.create(simpleRestfulPatientSimpleInfoListProvider, searchHistoryProvider, doctorAccountMangerProvider, apiServiceProvider);
    // Void as the result type suits calls whose only outcome is success or failure; the factory is
    // shared by three screens.
    this.simpleRestfulVoidProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<Void>>noOp(), contextProvider);
    // The same four kinds of provider as the recheck remind wiring below, passed in a different
    // argument order.
    this.sendPatientAnnouncementActivityMembersInjector = SendPatientAnnouncementActivity_MembersInjector.create(simpleRestfulVoidProvider, apiServiceProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.sendRecheckRemindActivityMembersInjector = SendRecheckRemindActivity_MembersInjector.create(simpleRestfulVoidProvider, apiServiceProvider, doctorAccountMangerProvider, loadingDialogProvider);
    // Needs only guideProvider, which was assigned earlier in this pass.
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(guideProvider);
    // The forget password, password login, quick login, save password and set password presenters
    // all receive apiService and doctorAccountManger; only the argument order varies.
    this.forgetPasswordActivityPresenterMembersInjector = ForgetPasswordActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.forgetPasswordActivityPresenterProvider = ForgetPasswordActivityPresenter_Factory.create(forgetPasswordActivityPresenterMembersInjector, contextProvider);
    this.forgetPasswordActivityMembersInjector = ForgetPasswordActivity_MembersInjector.create(forgetPasswordActivityPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.passwordLoginPresenterMembersInjector = PasswordLoginPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.passwordLoginPresenterProvider = PasswordLoginPresenter_Factory.create(passwordLoginPresenterMembersInjector, contextProvider);
    this.passwordLoginActivityMembersInjector = PasswordLoginActivity_MembersInjector.create(passwordLoginPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.quickLoginPresenterMembersInjector = QuickLoginPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);
    this.quickLoginPresenterProvider = QuickLoginPresenter_Factory.create(quickLoginPresenterMembersInjector, contextProvider);
    this.quickLoginActivityMembersInjector = QuickLoginActivity_MembersInjector.create(quickLoginPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.savePasswordActivityPresenterMembersInjector = SavePasswordActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.savePasswordActivityPresenterProvider = SavePasswordActivityPresenter_Factory.create(savePasswordActivityPresenterMembersInjector, contextProvider);
    // Unlike the other login-area activities, this one is not given doctorAccountMangerProvider
    // directly.
    this.savePasswordActivityMembersInjector = SavePasswordActivity_MembersInjector.create(savePasswordActivityPresenterProvider, loadingDialogProvider);
    this.setPasswordActivityPresenterMembersInjector = SetPasswordActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.setPasswordActivityPresenterProvider = SetPasswordActivityPresenter_Factory.create(setPasswordActivityPresenterMembersInjector, contextProvider);
    this.setPasswordActivityMembersInjector = SetPasswordActivity_MembersInjector.create(setPasswordActivityPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    // Created at its first use, just ahead of the income presenter; the my account presenter
    // reuses it.
    this.newProfitInfoProvider = NewProfitInfoProvider_Factory.create(contextProvider);
    this.incomeOrExpensesDetailActivityPresenterMembersInjector = IncomeOrExpensesDetailActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider, newProfitInfoProvider);
    this.incomeOrExpensesDetailActivityPresenterProvider = IncomeOrExpensesDetailActivityPresenter_Factory.create(incomeOrExpensesDetailActivityPresenterMembersInjector, contextProvider);
    // The activity also receives newProfitInfoProvider directly, so one screen reaches this
    // factory through two paths.
    this.incomeOrExpensesDetailActivityMembersInjector = IncomeOrExpensesDetailActivity_MembersInjector.create(incomeOrExpensesDetailActivityPresenterProvider, newProfitInfoProvider);
    this.myAccountActivityPresenterMembersInjector = MyAccountActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider, newProfitInfoProvider);
    this.myAccountActivityPresenterProvider = MyAccountActivityPresenter_Factory.create(myAccountActivityPresenterMembersInjector, contextProvider);
    // The activity gets only its presenter, which carries apiService, doctorAccountManger and
    // newProfitInfoProvider.
    this.myAccountActivityMembersInjector = MyAccountActivity_MembersInjector.create(myAccountActivityPresenterProvider);
    this.announceSettingActivityPresenterMembersInjector = AnnounceSettingActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.announceSettingActivityPresenterProvider = AnnounceSettingActivityPresenter_Factory.create(announceSettingActivityPresenterMembersInjector, contextProvider);
    this.announceSettingActivityMembersInjector = AnnounceSettingActivity_MembersInjector.create(announceSettingActivityPresenterProvider, loadingDialogProvider);
    this.myAnnouncementActivityPresenterMembersInjector = MyAnnouncementActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.myAnnouncementActivityPresenterProvider = MyAnnouncementActivityPresenter_Factory.create(myAnnouncementActivityPresenterMembersInjector, contextProvider);
    this.myAnnouncementActivityMembersInjector = MyAnnouncementActivity_MembersInjector.create(myAnnouncementActivityPresenterProvider, loadingDialogProvider);
    this.myOrderActivityPresenterMembersInjector = MyOrderActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.myOrderActivityPresenterProvider = MyOrderActivityPresenter_Factory.create(myOrderActivityPresenterMembersInjector, contextProvider);
    this.myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(myOrderActivityPresenterProvider);
    this.orderDetailActivityPresenterMembersInjector = OrderDetailActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.orderDetailActivityPresenterProvider = OrderDetailActivityPresenter_Factory.create(orderDetailActivityPresenterMembersInjector, contextProvider);
    // The presenter holds the only apiService and doctorAccountManger inputs for this screen.
    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(orderDetailActivityPresenterProvider);
    this.outpatientSettingActivityPresenterMembersInjector = OutpatientSettingActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);
    this.outpatientSettingActivityPresenterProvider = OutpatientSettingActivityPresenter_Factory.create(outpatientSettingActivityPresenterMembersInjector, contextProvider);
    // Created just before its first consumer; initialize2 reuses it for the service setting
    // screen.
    this.doctorServiceStateProvider = DoctorServiceStateProvider_Factory.create(contextProvider);
    this.outpatientSettingActivityMembersInjector = OutpatientSettingActivity_MembersInjector.create(outpatientSettingActivityPresenterProvider, loadingDialogProvider, doctorServiceStateProvider);
    // No presenter class here: the feedback screen uses the shared Void SimpleRestfulPresenter
    // factory plus direct dependencies.
    this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(simpleRestfulVoidProvider, loadingDialogProvider, apiServiceProvider, doctorAccountMangerProvider);
    // Only apiService is injected into this presenter.
    this.doctorTagsActivityPresenterMembersInjector = DoctorTagsActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.doctorTagsActivityPresenterProvider = DoctorTagsActivityPresenter_Factory.create(doctorTagsActivityPresenterMembersInjector, contextProvider);
    this.doctorTagsActivityMembersInjector = DoctorTagsActivity_MembersInjector.create(doctorTagsActivityPresenterProvider);
    this.personalInfoActivityPresenterMembersInjector = PersonalInfoActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.personalInfoActivityPresenterProvider = PersonalInfoActivityPresenter_Factory.create(personalInfoActivityPresenterMembersInjector, contextProvider);
    // Placed between the personal info presenter and its activity injector, which is the only
    // reader of this field.
    this.doctorProfessionalRankProvider = new Factory<DoctorProfessionalRankProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DoctorProfessionalRankProvider get() {
        return Preconditions.checkNotNull(
            appComponent.doctorProfessionalRankProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This activity injector combines a presenter, two AppComponent delegates and the
    // Activity-bound loading dialog.
    this.personalInfoActivityMembersInjector = PersonalInfoActivity_MembersInjector.create(personalInfoActivityPresenterProvider, doctorAccountMangerProvider, loadingDialogProvider, doctorProfessionalRankProvider);
    this.searchHospitalActivityPresenterMembersInjector = SearchHospitalActivityPresenter_MembersInjector.create(apiServiceProvider);
    // Assigned at the end of the first pass. The matching activity injector is created at the
    // start of initialize2 and depends on this field.
    this.searchHospitalActivityPresenterProvider = SearchHospitalActivityPresenter_Factory.create(searchHospitalActivityPresenterMembersInjector, contextProvider);
  }

  /**
   * Second wiring pass. It continues the same per-screen pattern and relies on root providers and
   * shared helpers from initialize already being set.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads searchHospitalActivityPresenterProvider and loadingDialogProvider, both of which were
    // assigned in the first pass.
    this.searchHospitalActivityMembersInjector = SearchHospitalActivity_MembersInjector.create(searchHospitalActivityPresenterProvider, loadingDialogProvider);
    this.serviceSettingActivityPresenterMembersInjector = ServiceSettingActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.serviceSettingActivityPresenterProvider = ServiceSettingActivityPresenter_Factory.create(serviceSettingActivityPresenterMembersInjector, contextProvider);
    // Reuses doctorServiceStateProvider from the outpatient wiring, so this line depends on
    // initialize having run.
    this.serviceSettingActivityMembersInjector = ServiceSettingActivity_MembersInjector.create(serviceSettingActivityPresenterProvider, loadingDialogProvider, doctorServiceStateProvider, doctorAccountMangerProvider);
    this.settingActivityPresenterMembersInjector = SettingActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider);
    this.settingActivityPresenterProvider = SettingActivityPresenter_Factory.create(settingActivityPresenterMembersInjector, contextProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingActivityPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    // Typed to MdtDetailInfo; the same factory object is later given to both MDT detail screens.
    this.simpleRestfulMdtDetailInfoProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<MdtDetailInfo>>noOp(), contextProvider);
    // MdtProvider gets apiService and doctorAccountManger after construction, in the same way
    // PatientProvider gets apiService.
    this.mdtProviderMembersInjector = MdtProvider_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    // Must precede every MDT activity injector below, because six of them take this field.
    this.mdtProvider = MdtProvider_Factory.create(mdtProviderMembersInjector, contextProvider);
    // This injector takes only a generic presenter and the MDT helper; it has no direct
    // ApiService.
    this.mdtApplyDetailActivityMembersInjector = MdtApplyDetailActivity_MembersInjector.create(simpleRestfulMdtDetailInfoProvider, mdtProvider);
    // Built from a Context and used only by the MDT apply editor presenter.
    this.makeDraftProvider = MakeDraftProvider_Factory.create(contextProvider);
    this.mdtApplyEditorActivityPresenterMembersInjector = MdtApplyEditorActivityPresenter_MembersInjector.create(makeDraftProvider, apiServiceProvider, doctorAccountMangerProvider);
    this.mdtApplyEditorActivityPresenterProvider = MdtApplyEditorActivityPresenter_Factory.create(mdtApplyEditorActivityPresenterMembersInjector, contextProvider);
    this.mdtApplyEditorActivityMembersInjector = MdtApplyEditorActivity_MembersInjector.create(mdtApplyEditorActivityPresenterProvider, loadingDialogProvider);
    // Shared by the apply record and select patient injectors below.
    this.simpleRestfulProductSubscriptionListProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<List<ProductSubscriptionSimpleInfo>>>noOp(), contextProvider);
    this.mdtApplyRecordActivityMembersInjector = MdtApplyRecordActivity_MembersInjector.create(simpleRestfulProductSubscriptionListProvider, apiServiceProvider, doctorAccountMangerProvider, mdtProvider);
    // No presenter at all: the main MDT screen is injected with the account manager and the MDT
    // helper only.
    this.mdtMainActivityMembersInjector = MdtMainActivity_MembersInjector.create(doctorAccountMangerProvider, mdtProvider);
    // Same two inputs as the apply detail injector, so both detail screens are built from
    // identical wiring.
    this.mdtReportDetailActivityMembersInjector = MdtReportDetailActivity_MembersInjector.create(simpleRestfulMdtDetailInfoProvider, mdtProvider);
    this.simpleRestfulProductDetailListProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<List<ProductDetailInfo>>>noOp(), contextProvider);
    this.mdtSelectListActivityMembersInjector = MdtSelectListActivity_MembersInjector.create(simpleRestfulProductDetailListProvider, apiServiceProvider);
    this.mdtSelectPatientActivityMembersInjector = MdtSelectPatientActivity_MembersInjector.create(simpleRestfulProductSubscriptionListProvider, mdtProvider, apiServiceProvider, doctorAccountMangerProvider);
    // The presenter combines apiService with the local MDT helper.
    this.mdtUploadDataDetailActivityPresenterMembersInjector = MdtUploadDataDetailActivityPresenter_MembersInjector.create(apiServiceProvider, mdtProvider);
    this.mdtUploadDataDetailActivityPresenterProvider = MdtUploadDataDetailActivityPresenter_Factory.create(mdtUploadDataDetailActivityPresenterMembersInjector, contextProvider);
    this.mdtUploadDataDetailActivityMembersInjector = MdtUploadDataDetailActivity_MembersInjector.create(mdtUploadDataDetailActivityPresenterProvider);
    // Reuses the first pass's patientProvider, which is one more reason initialize must run first.
    this.addMedicalActivityPresenterMembersInjector = AddMedicalActivityPresenter_MembersInjector.create(apiServiceProvider, patientProvider, doctorAccountMangerProvider);
    this.addMedicalActivityPresenterProvider = AddMedicalActivityPresenter_Factory.create(addMedicalActivityPresenterMembersInjector, contextProvider);
    this.addMedicalActivityMembersInjector = AddMedicalActivity_MembersInjector.create(addMedicalActivityPresenterProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.associatePatientActivityPresenterMembersInjector = AssociatePatientActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.associatePatientActivityPresenterProvider = AssociatePatientActivityPresenter_Factory.create(associatePatientActivityPresenterMembersInjector, contextProvider);
    this.associatePatientActivityMembersInjector = AssociatePatientActivity_MembersInjector.create(associatePatientActivityPresenterProvider);
    this.editMedicalActivityPresenterMembersInjector = EditMedicalActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.editMedicalActivityPresenterProvider = EditMedicalActivityPresenter_Factory.create(editMedicalActivityPresenterMembersInjector, contextProvider);
    this.editMedicalActivityMembersInjector = EditMedicalActivity_MembersInjector.create(editMedicalActivityPresenterProvider, loadingDialogProvider);
    this.medicalBookActivityPresenterMembersInjector = MedicalBookActivityPresenter_MembersInjector.create(doctorAccountMangerProvider, apiServiceProvider, demoDataProvider);
    this.medicalBookActivityPresenterProvider = MedicalBookActivityPresenter_Factory.create(medicalBookActivityPresenterMembersInjector, contextProvider);
    this.medicalBookActivityMembersInjector = MedicalBookActivity_MembersInjector.create(medicalBookActivityPresenterProvider, demoDataProvider, loadingDialogProvider, doctorAccountMangerProvider);
    this.searchPatientActivityPresenterMembersInjector = SearchPatientActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.searchPatientActivityPresenterProvider = SearchPatientActivityPresenter_Factory.create(searchPatientActivityPresenterMembersInjector, contextProvider);
    // Reuses searchHistoryProvider from the multi-select wiring, so both patient search screens
    // draw on the same factory.
    this.searchPatientActivityMembersInjector = SearchPatientActivity_MembersInjector.create(searchPatientActivityPresenterProvider, doctorAccountMangerProvider, searchHistoryProvider);
    // The presenter with the most injected members: IM messages, account manager, apiService,
    // patient and demo data.
    this.imPatientMessageActivityPresenterMembersInjector = ImPatientMessageActivityPresenter_MembersInjector.create(imMessageProvider, doctorAccountMangerProvider, apiServiceProvider, patientProvider, demoDataProvider);
    this.imPatientMessageActivityPresenterProvider = ImPatientMessageActivityPresenter_Factory.create(imPatientMessageActivityPresenterMembersInjector, contextProvider);
    this.imPatientMessageActivityMembersInjector = ImPatientMessageActivity_MembersInjector.create(imPatientMessageActivityPresenterProvider, loadingDialogProvider);
    // Only the IM message provider is injected into this presenter.
    this.imSimpleMessageActivityPresenterMembersInjector = ImSimpleMessageActivityPresenter_MembersInjector.create(imMessageProvider);
    this.imSimpleMessageActivityPresenterProvider = ImSimpleMessageActivityPresenter_Factory.create(imSimpleMessageActivityPresenterMembersInjector, contextProvider);
    this.imSimpleMessageActivityMembersInjector = ImSimpleMessageActivity_MembersInjector.create(imSimpleMessageActivityPresenterProvider);
    this.newReportPatientListActivityPresenterMembersInjector = NewReportPatientListActivityPresenter_MembersInjector.create(apiServiceProvider, doctorAccountMangerProvider);
    this.newReportPatientListActivityPresenterProvider = NewReportPatientListActivityPresenter_Factory.create(newReportPatientListActivityPresenterMembersInjector, contextProvider);
    // The activity takes patientProvider directly, alongside a presenter that has only apiService
    // and doctorAccountManger.
    this.newReportPatientListActivityMembersInjector = NewReportPatientListActivity_MembersInjector.create(newReportPatientListActivityPresenterProvider, patientProvider);
    // This presenter gets apiService and the IM message provider.
    this.summaryActivityPresenterMembersInjector = SummaryActivityPresenter_MembersInjector.create(apiServiceProvider, imMessageProvider);
    this.summaryActivityPresenterProvider = SummaryActivityPresenter_Factory.create(summaryActivityPresenterMembersInjector, contextProvider);
    this.summaryActivityMembersInjector = SummaryActivity_MembersInjector.create(summaryActivityPresenterProvider, loadingDialogProvider);
    // Only the account manager, taken from the AppComponent.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(doctorAccountMangerProvider);
    this.simpleRestfulReviewItemListProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<List<ReviewItemInfo>>>noOp(), contextProvider);
    this.selectReviewItemsActivityMembersInjector = SelectReviewItemsActivity_MembersInjector.create(simpleRestfulReviewItemListProvider, apiServiceProvider);
    // Used only by the add diagnose screen.
    this.simpleRestfulModifyPatientResultProvider = SimpleRestfulPresenter_Factory.create(MembersInjectors.<SimpleRestfulPresenter<ModifyPatientResult>>noOp(), contextProvider);
    // Delegating factory for an AppComponent value, with the same null check as the earlier
    // delegates.
    this.diseaseDataMangerProvider = new Factory<DiseaseDataManger>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DiseaseDataManger get() {
        return Preconditions.checkNotNull(
            appComponent.diseaseDataManger(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Five inputs. The disease data source comes from the AppComponent, and the result presenter
    // is the generic one typed to ModifyPatientResult.
    this.addDiagnoseActivityMembersInjector = AddDiagnoseActivity_MembersInjector.create(simpleRestfulModifyPatientResultProvider, diseaseDataMangerProvider, loadingDialogProvider, apiServiceProvider, doctorAccountMangerProvider);
    this.selectDiagnoseActivityPresenterMembersInjector = SelectDiagnoseActivityPresenter_MembersInjector.create(apiServiceProvider);
    this.selectDiagnoseActivityPresenterProvider = SelectDiagnoseActivityPresenter_Factory.create(selectDiagnoseActivityPresenterMembersInjector, contextProvider);
    this.selectDiagnoseActivityMembersInjector = SelectDiagnoseActivity_MembersInjector.create(selectDiagnoseActivityPresenterProvider);
    // The no-op injector means this presenter depends on a Context alone; the account manager goes
    // straight to the activity instead.
    this.howToInjectPatientActivityPresenterProvider = HowToInjectPatientActivityPresenter_Factory.create(MembersInjectors.<HowToInjectPatientActivityPresenter>noOp(), contextProvider);
    this.howToInjectPatientActivityMembersInjector = HowToInjectPatientActivity_MembersInjector.create(howToInjectPatientActivityPresenterProvider, doctorAccountMangerProvider);
  }

  /**
   * Exposes graph roots to callers outside the inject methods.
   */
  @Override
  public Activity activity() {
    // Returns the cached Activity. Repeated calls on one component give the same instance.
    return activityProvider.get();
  }

  @Override
  public Context context() {
    // Not cached here: each call asks the AppComponent again and throws NullPointerException if it
    // returns null.
    return contextProvider.get();
  }

  @Override
  public ApiService apiService() {
    // Same delegation as context(); nothing is stored in this component.
    return apiServiceProvider.get();
  }

  @Override
  public DoctorAccountManger doctorAccountManger() {
    // Each call reaches appComponent.doctorAccountManger() through the delegating factory.
    return doctorAccountMangerProvider.get();
  }

  @Override
  public MedicalProvider medicalProvider() {
    // Passes through to the AppComponent on each call.
    return medicalProvider.get();
  }

  @Override
  public ImMessageProvider imMessageProvider() {
    // Passes through to the AppComponent on each call.
    return imMessageProvider.get();
  }

  /**
   * Fills a MainActivity from three providers. As wired, building its presenter reaches
   * appComponent.context() through both the presenter factory and the PatientProvider factory, and
   * GuideProvider reaches it again through its own factory.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * The presenter is built from a Context and given apiService, and the loading dialog is built
   * from this component's cached Activity.
   */
  @Override
  public void inject(AddPatientActivity addPatientActivity) {
    addPatientActivityMembersInjector.injectMembers(addPatientActivity);
  }

  /**
   * The injector is given only a presenter that comes from a Context with nothing injected.
   */
  @Override
  public void inject(ImagePreviewActivity imagePreviewActivity) {
    imagePreviewActivityMembersInjector.injectMembers(imagePreviewActivity);
  }

  /**
   * Dependency path: the album presenter, which receives a LocalPictureProvider; both are built
   * from appComponent.context().
   */
  @Override
  public void inject(AlbumActivity albumActivity) {
    albumActivityMembersInjector.injectMembers(albumActivity);
  }

  /**
   * Same shape as the image preview injection: one presenter that depends only on a Context.
   */
  @Override
  public void inject(ImageSelectActivity imageSelectActivity) {
    imageSelectActivityMembersInjector.injectMembers(imageSelectActivity);
  }

  /**
   * The injector receives the InformPatientActiveWeiXin presenter and doctorAccountMangerProvider
   * directly.
   */
  @Override
  public void inject(
      InvitePatientActiveWeiXinOrCompleteInfoActivity invitePatientActiveWeiXinOrCompleteInfoActivity) {
    invitePatientActiveWeiXinOrCompleteInfoActivityMembersInjector.injectMembers(invitePatientActiveWeiXinOrCompleteInfoActivity);
  }

  /**
   * Presenter with apiService, plus a loading dialog bound to the component's Activity.
   */
  @Override
  public void inject(MatchDoctorActivity matchDoctorActivity) {
    matchDoctorActivityMembersInjector.injectMembers(matchDoctorActivity);
  }

  /**
   * Five providers. The same patientProvider object is given to the presenter's injector and to
   * the activity's injector; it is not cached here, so this component does not make the two share
   * one instance.
   */
  @Override
  public void inject(PatientDetailActivity patientDetailActivity) {
    patientDetailActivityMembersInjector.injectMembers(patientDetailActivity);
  }

  /**
   * A generic group-list presenter together with apiService and the account manager, which are
   * given directly.
   */
  @Override
  public void inject(ChooseGroupActivity chooseGroupActivity) {
    chooseGroupActivityMembersInjector.injectMembers(chooseGroupActivity);
  }

  /**
   * The presenter carries apiService and the account manager; the activity also gets the account
   * manager and demo data directly.
   */
  @Override
  public void inject(FollowupPhoneActivity followupPhoneActivity) {
    followupPhoneActivityMembersInjector.injectMembers(followupPhoneActivity);
  }

  /**
   * The no-op injector ignores its argument, so this call leaves every field of the activity as it
   * was. Giving this type injected members requires wiring a real injector in initialize and
   * calling it here.
   */
  @Override
  public void inject(FollowupPhoneCallingActivity followupPhoneCallingActivity) {
    MembersInjectors.<FollowupPhoneCallingActivity>noOp().injectMembers(followupPhoneCallingActivity);
  }

  /**
   * The plan detail presenter already holds demo data; the activity additionally gets the account
   * manager.
   */
  @Override
  public void inject(FollowupPlanDetailActivity followupPlanDetailActivity) {
    followupPlanDetailActivityMembersInjector.injectMembers(followupPlanDetailActivity);
  }

  /**
   * The presenter has only apiService; demo data and the account manager go straight to the
   * activity.
   */
  @Override
  public void inject(FollowupQuestionnaireActivity followupQuestionnaireActivity) {
    followupQuestionnaireActivityMembersInjector.injectMembers(followupQuestionnaireActivity);
  }

  /**
   * Four providers: the PatientSimpleInfo list presenter, search history, account manager and
   * apiService.
   */
  @Override
  public void inject(
      SearchPatientWithMultiSelectActivity searchPatientWithMultiSelectActivity) {
    searchPatientWithMultiSelectActivityMembersInjector.injectMembers(searchPatientWithMultiSelectActivity);
  }

  /**
   * Uses the shared Void presenter factory, with the loading dialog and AppComponent delegates
   * given directly.
   */
  @Override
  public void inject(SendPatientAnnouncementActivity sendPatientAnnouncementActivity) {
    sendPatientAnnouncementActivityMembersInjector.injectMembers(sendPatientAnnouncementActivity);
  }

  /**
   * Same inputs as the announcement screen, created by its own injector.
   */
  @Override
  public void inject(SendRecheckRemindActivity sendRecheckRemindActivity) {
    sendRecheckRemindActivityMembersInjector.injectMembers(sendRecheckRemindActivity);
  }

  /**
   * Only guideProvider is involved, so this injection reaches the AppComponent solely for a
   * Context.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  /**
   * Presenter with apiService and account manager; the activity also gets a loading dialog and the
   * account manager.
   */
  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  /**
   * Same wiring shape as forget password, built around PasswordLoginPresenter.
   */
  @Override
  public void inject(PasswordLoginActivity passwordLoginActivity) {
    passwordLoginActivityMembersInjector.injectMembers(passwordLoginActivity);
  }

  /**
   * Same wiring shape as password login, built around QuickLoginPresenter.
   */
  @Override
  public void inject(QuickLoginActivity quickLoginActivity) {
    quickLoginActivityMembersInjector.injectMembers(quickLoginActivity);
  }

  /**
   * Presenter and loading dialog only, with no direct account manager.
   */
  @Override
  public void inject(SavePasswordActivity savePasswordActivity) {
    savePasswordActivityMembersInjector.injectMembers(savePasswordActivity);
  }

  /**
   * Presenter, loading dialog and account manager, as for the other password screens.
   */
  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    setPasswordActivityMembersInjector.injectMembers(setPasswordActivity);
  }

  /**
   * newProfitInfoProvider reaches this screen both inside its presenter and directly in the
   * activity injector.
   */
  @Override
  public void inject(
      IncomeOrExpensesDetailActivity incomeOrExpensesDetailActivity) {
    incomeOrExpensesDetailActivityMembersInjector.injectMembers(incomeOrExpensesDetailActivity);
  }

  /**
   * The presenter is the only input, and it carries apiService, the account manager and the profit
   * info provider.
   */
  @Override
  public void inject(MyAccountActivity myAccountActivity) {
    myAccountActivityMembersInjector.injectMembers(myAccountActivity);
  }

  /**
   * Presenter with apiService and account manager, plus a loading dialog.
   */
  @Override
  public void inject(AnnounceSettingActivity announceSettingActivity) {
    announceSettingActivityMembersInjector.injectMembers(announceSettingActivity);
  }

  /**
   * Same inputs as the announce setting screen, using MyAnnouncementActivityPresenter.
   */
  @Override
  public void inject(MyAnnouncementActivity myAnnouncementActivity) {
    myAnnouncementActivityMembersInjector.injectMembers(myAnnouncementActivity);
  }

  /**
   * Only the presenter, which holds apiService and the account manager.
   */
  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  /**
   * Only the presenter, with the same two injected members as the order list screen.
   */
  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  /**
   * No-op injection; the activity is left unchanged by this call.
   */
  @Override
  public void inject(OrderDetailImagePreviewActivity orderDetailImagePreviewActivity) {
    MembersInjectors.<OrderDetailImagePreviewActivity>noOp().injectMembers(orderDetailImagePreviewActivity);
  }

  /**
   * Presenter, loading dialog and the service state provider that is shared with the service
   * setting screen.
   */
  @Override
  public void inject(OutpatientSettingActivity outpatientSettingActivity) {
    outpatientSettingActivityMembersInjector.injectMembers(outpatientSettingActivity);
  }

  /**
   * Void presenter, loading dialog, apiService and account manager, with no screen-specific
   * presenter class.
   */
  @Override
  public void inject(FeedbackActivity feedbackAcitvity) {
    feedbackActivityMembersInjector.injectMembers(feedbackAcitvity);
  }

  /**
   * Only the presenter, whose sole injected member is apiService.
   */
  @Override
  public void inject(DoctorTagsActivity doctorTagsActivity) {
    doctorTagsActivityMembersInjector.injectMembers(doctorTagsActivity);
  }

  /**
   * The only injection that uses doctorProfessionalRankProvider, which comes from the
   * AppComponent.
   */
  @Override
  public void inject(PersonalInfoActivity personalInfoActivity) {
    personalInfoActivityMembersInjector.injectMembers(personalInfoActivity);
  }

  /**
   * Presenter with apiService, plus a loading dialog.
   */
  @Override
  public void inject(SearchHospitalActivity searchHospitalActivity) {
    searchHospitalActivityMembersInjector.injectMembers(searchHospitalActivity);
  }

  /**
   * Four inputs; doctorServiceStateProvider is the same factory object that the outpatient setting
   * screen uses.
   */
  @Override
  public void inject(ServiceSettingActivity serviceSettingActivity) {
    serviceSettingActivityMembersInjector.injectMembers(serviceSettingActivity);
  }

  /**
   * Presenter with the account manager and apiService; the activity also gets a loading dialog and
   * the account manager.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * MdtDetailInfo presenter plus the MDT helper, the same pair that the report detail screen
   * receives.
   */
  @Override
  public void inject(MdtApplyDetailActivity mdtApplyDetailActivity) {
    mdtApplyDetailActivityMembersInjector.injectMembers(mdtApplyDetailActivity);
  }

  /**
   * The presenter carries MakeDraftProvider, apiService and the account manager; the activity adds
   * a loading dialog.
   */
  @Override
  public void inject(MdtApplyEditorActivity mdtApplyEditorActivity) {
    mdtApplyEditorActivityMembersInjector.injectMembers(mdtApplyEditorActivity);
  }

  /**
   * Product subscription list presenter, apiService, the account manager and the MDT helper.
   */
  @Override
  public void inject(MdtApplyRecordActivity mdtApplyAcitvity) {
    mdtApplyRecordActivityMembersInjector.injectMembers(mdtApplyAcitvity);
  }

  /**
   * No presenter; the account manager and the MDT helper are the only inputs.
   */
  @Override
  public void inject(MdtMainActivity mdtMainActivity) {
    mdtMainActivityMembersInjector.injectMembers(mdtMainActivity);
  }

  /**
   * Identical inputs to the apply detail injection.
   */
  @Override
  public void inject(MdtReportDetailActivity mdtReportDetailActivity) {
    mdtReportDetailActivityMembersInjector.injectMembers(mdtReportDetailActivity);
  }

  /**
   * ProductDetailInfo list presenter and apiService.
   */
  @Override
  public void inject(MdtSelectListActivity mdtSelectListActivity) {
    mdtSelectListActivityMembersInjector.injectMembers(mdtSelectListActivity);
  }

  /**
   * Shares the subscription list presenter factory with the apply record screen and adds the MDT
   * helper.
   */
  @Override
  public void inject(MdtSelectPatientActivity mdtSelectPatientActivity) {
    mdtSelectPatientActivityMembersInjector.injectMembers(mdtSelectPatientActivity);
  }

  /**
   * Only the presenter, which holds apiService and the MDT helper.
   */
  @Override
  public void inject(MdtUploadDataDetailActivity mdtUploadDataDetailActivity) {
    mdtUploadDataDetailActivityMembersInjector.injectMembers(mdtUploadDataDetailActivity);
  }

  /**
   * The presenter holds apiService, the patient provider and the account manager; the activity
   * adds a loading dialog and the account manager again.
   */
  @Override
  public void inject(AddMedicalActivity addMedicalActivity) {
    addMedicalActivityMembersInjector.injectMembers(addMedicalActivity);
  }

  /**
   * Only the presenter, with apiService and the account manager.
   */
  @Override
  public void inject(AssociatePatientActivity associatePatientActivity) {
    associatePatientActivityMembersInjector.injectMembers(associatePatientActivity);
  }

  /**
   * Presenter with apiService, plus a loading dialog.
   */
  @Override
  public void inject(EditMedicalActivity editMedicalActivity) {
    editMedicalActivityMembersInjector.injectMembers(editMedicalActivity);
  }

  /**
   * No-op injection; the call has no effect on the activity.
   */
  @Override
  public void inject(MedicalAuthoritySelectActivity medicalAuthoritySelectActivity) {
    MembersInjectors.<MedicalAuthoritySelectActivity>noOp().injectMembers(medicalAuthoritySelectActivity);
  }

  /**
   * Demo data and the account manager reach this screen both through the presenter and directly.
   */
  @Override
  public void inject(MedicalBookActivity medicalBookActivity) {
    medicalBookActivityMembersInjector.injectMembers(medicalBookActivity);
  }

  /**
   * No-op injection; the activity is left unchanged.
   */
  @Override
  public void inject(OcrResultActivity ocrResultActivity) {
    MembersInjectors.<OcrResultActivity>noOp().injectMembers(ocrResultActivity);
  }

  /**
   * Presenter with apiService, plus the account manager and the search history factory shared with
   * the multi-select screen.
   */
  @Override
  public void inject(SearchPatientActivity searchPatientActivity) {
    searchPatientActivityMembersInjector.injectMembers(searchPatientActivity);
  }

  /**
   * The injector gets the IM patient presenter, which has five injected members, plus a loading
   * dialog.
   */
  @Override
  public void inject(ImPatientMessageActivity talkActivity) {
    imPatientMessageActivityMembersInjector.injectMembers(talkActivity);
  }

  /**
   * Only the presenter, whose sole injected member is the IM message provider.
   */
  @Override
  public void inject(ImSimpleMessageActivity messageActivity) {
    imSimpleMessageActivityMembersInjector.injectMembers(messageActivity);
  }

  /**
   * Presenter with apiService and account manager, plus the patient provider given directly.
   */
  @Override
  public void inject(NewReportPatientListActivity newReportPatientListActivity) {
    newReportPatientListActivityMembersInjector.injectMembers(newReportPatientListActivity);
  }

  /**
   * The presenter holds apiService and the IM message provider; the activity adds a loading
   * dialog.
   */
  @Override
  public void inject(SummaryActivity summaryActivity) {
    summaryActivityMembersInjector.injectMembers(summaryActivity);
  }

  /**
   * Only the account manager from the AppComponent.
   */
  @Override
  public void inject(GuideActivity guideActivity) {
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  /**
   * No-op injection; nothing is set on the activity.
   */
  @Override
  public void inject(SelectPatientByGroupActivity selectPatientByGroupActivity) {
    MembersInjectors.<SelectPatientByGroupActivity>noOp().injectMembers(selectPatientByGroupActivity);
  }

  /**
   * ReviewItemInfo list presenter and apiService.
   */
  @Override
  public void inject(SelectReviewItemsActivity selectRecheckItemsActivity) {
    selectReviewItemsActivityMembersInjector.injectMembers(selectRecheckItemsActivity);
  }

  /**
   * Five inputs, including the disease data source created in the second pass.
   */
  @Override
  public void inject(AddDiagnoseActivity addDiagnoseActivity) {
    addDiagnoseActivityMembersInjector.injectMembers(addDiagnoseActivity);
  }

  /**
   * Only the presenter, which has apiService injected.
   */
  @Override
  public void inject(SelectDiagnoseActivity selectDiagnoseActivity) {
    selectDiagnoseActivityMembersInjector.injectMembers(selectDiagnoseActivity);
  }

  /**
   * A presenter built from a Context alone, plus the account manager given directly.
   */
  @Override
  public void inject(HowToInjectPatientActivity howToInjectPatientActivity) {
    howToInjectPatientActivityMembersInjector.injectMembers(howToInjectPatientActivity);
  }

  /**
   * Collects the two required inputs and checks them before constructing the component.
   */
  public static final class Builder {
    /**
     * Supplies the Activity through ActivityModule_ActivityFactory; it is read only once, during
     * wiring.
     */
    private ActivityModule activityModule;

    /**
     * Captured by each delegating factory during wiring. Each of those factories keeps the value
     * this field held at that time.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first. For example, builder().appComponent(c).build() without a module
     * throws IllegalStateException naming ActivityModule's canonical class name, and the
     * AppComponent check is never reached.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once a module is present. A missing AppComponent fails here, before any
      // wiring runs.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call wires a new component with its own ScopedProvider, so two components
      // built from one Builder do not share an Activity cache.
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this Builder so calls can be chained in any order before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with a NullPointerException, so build() can only fail for a module
      // that was never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Chained setter; a later call replaces the earlier AppComponent before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so a stored AppComponent is never null when the delegating
      // factories capture it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Declares one inject overload per concrete activity class, listed in the same order as the
 * controller sub-packages they are imported from. Java picks an overload from the argument's
 * compile-time type, so a call such as inject(this) inside an activity resolves to the overload
 * for that exact class when one exists. That is why look-alike pairs such as MdtMainActivity and
 * MdtMainActivityV2 each have their own entry. The interface only declares the calls and holds no
 * state; the work is done by whatever implements it.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.WelcomeActivity;
import com.pelnerio.doctor.controller.common.AddPatientActivity;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.controller.common.ImageSelectActivity;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnosisOrDiseaseActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.ApplyFollowupActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneCallingActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity;
import com.pelnerio.doctor.controller.followup.statistic.DiseasesDetailActivity;
import com.pelnerio.doctor.controller.followup.statistic.SelectDiseaseActivity;
import com.pelnerio.doctor.controller.guide.GuideActivity;
import com.pelnerio.doctor.controller.home.DoctorTagsActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.ServiceSettingActivity;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.controller.home.myaccount.IncomeOrExpensesDetailActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailImagePreviewActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.controller.home.setting.FeedbackActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyEditorActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyRecordActivity;
import com.pelnerio.doctor.controller.mdt.MdtFromWebMedicalActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivityV2;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectListActivity;
import com.pelnerio.doctor.controller.mdt.MdtSelectPatientActivity;
import com.pelnerio.doctor.controller.mdt.MdtUntreatedActivity;
import com.pelnerio.doctor.controller.mdt.MdtUploadDataDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebDetailActivity;
import com.pelnerio.doctor.controller.mdt.WebForCardActivity;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.medical.AssociatePatientActivity;
import com.pelnerio.doctor.controller.medical.EditMedicalActivity;
import com.pelnerio.doctor.controller.medical.MedicalAuthoritySelectActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.controller.medical.OcrResultActivity;
import com.pelnerio.doctor.controller.message.ActivitySendQuestionNewActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.controller.message.PendingOrderActivity;
import com.pelnerio.doctor.controller.message.QuickReplyChatWebActivity;
import com.pelnerio.doctor.controller.message.ReviewRemindCorrelationActivity;
import com.pelnerio.doctor.controller.message.SelectLinkManActivity;
import com.pelnerio.doctor.controller.message.SendGuidanceActivity;
import com.pelnerio.doctor.controller.message.SendQuestionnareActivity;
import com.pelnerio.doctor.controller.message.SendRecheckActivity;
import com.pelnerio.doctor.controller.message.SendRecheckReviewRemindActivity;
import com.pelnerio.doctor.controller.message.SummaryActivity;
import com.pelnerio.doctor.controller.patient.AddDiagnoseActivity;
import com.pelnerio.doctor.controller.patient.AddToCustomGroupActivity;
import com.pelnerio.doctor.controller.patient.BottomShowWebViewActivity;
import com.pelnerio.doctor.controller.patient.ChooseGroupActivity;
import com.pelnerio.doctor.controller.patient.CommitFollowupResultActivity;
import com.pelnerio.doctor.controller.patient.CurrentTreatmentListActivity;
import com.pelnerio.doctor.controller.patient.DiagnosisDetailListActivity;
import com.pelnerio.doctor.controller.patient.EditCurrentTreatmentActivity;
import com.pelnerio.doctor.controller.patient.EditNoteActivity;
import com.pelnerio.doctor.controller.patient.EditPatientDiagnosisActivity;
import com.pelnerio.doctor.controller.patient.FollowupResultActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.controller.patient.NoteDetailListActivity;
import com.pelnerio.doctor.controller.patient.PatientDetailMoreActivity;
import com.pelnerio.doctor.controller.patient.PatientGroupActivity;
import com.pelnerio.doctor.controller.patient.PatientListFromNotifiActivity;
import com.pelnerio.doctor.controller.patient.PatientStatisticActivity;
import com.pelnerio.doctor.controller.patient.RemovePatientFormGroupActivity;
import com.pelnerio.doctor.controller.patient.SelectDiagnosisPeriodActivity;
import com.pelnerio.doctor.controller.patient.SelectPathologyDiagnosisActivity;
import com.pelnerio.doctor.controller.patient.SelectPatientByGroupActivity;
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivity;
import com.pelnerio.doctor.controller.search.AddAfterShifToCustomGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.AddPatientToGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.BeforeFinalConfirmActivity;
import com.pelnerio.doctor.controller.search.FinalConfirmActivity;
import com.pelnerio.doctor.controller.search.GeneralSiftPatientActivity;
import com.pelnerio.doctor.controller.search.SearchHospitalActivity;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.controller.search.SearchPatientAddToGroupActivity;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivity;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivityV2;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToSendAnnouncementActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToSendRemindActivity;
import com.pelnerio.doctor.controller.search.SendAnnouncementConfirmActivity;
import com.pelnerio.doctor.controller.search.SendQuestionnareConfirmActivity;
import com.pelnerio.doctor.controller.search.SendRecheckRemindConfirmActivity;
import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.controller.search.SiftPatientActivity;

public interface ActivityComponent {
    /**
     * The two top-level controller activities come first. Order inside the interface has no effect
     * on which overload is called, but keeping the package grouping makes a missing or doubled
     * entry easy to spot.
     */
    void inject(MainActivityV2 activity);

    void inject(WelcomeActivity activity);

    /**
     * Screens from controller.common. Overloads differ only by parameter type, so listing the same
     * activity twice will not compile. Leaving one out means a call from that activity either
     * matches a supertype overload, if one exists, or fails to compile.
     */
    void inject(AddPatientActivity activity);

    void inject(AlbumActivity activity);

    void inject(ImagePreviewActivity activity);

    void inject(ImageSelectActivity activity);

    void inject(InvitePatientActiveWeiXinOrCompleteInfoActivity activity);

    void inject(MatchDoctorActivity activity);

    void inject(SelectDiagnoseActivity activity);

    void inject(SelectDiagnosisOrDiseaseActivity activity);

    void inject(SimpleWebViewActivity activity);

    /**
     * Follow-up screens. Each one is a separate type, so one that starts another screen from this
     * group still needs its own overload for calls made from its own class.
     */
    void inject(ApplyFollowupActivity activity);

    void inject(FollowupPhoneActivity activity);

    void inject(FollowupPhoneCallingActivity activity);

    void inject(FollowupPlanDetailActivity activity);

    void inject(FollowupQuestionnaireActivity activity);

    void inject(HowToInjectPatientActivity activity);

    /**
     * The statistic sub-package sits under followup, so its two activities follow the follow-up
     * block. They need their own imports because they live in a different package.
     */
    void inject(DiseasesDetailActivity activity);

    void inject(SelectDiseaseActivity activity);

    /**
     * GuideActivity is the only entry from its package; its import is the only thing tying this
     * line to controller.guide.
     */
    void inject(GuideActivity activity);

    /**
     * Screens from controller.home itself. The blocks that follow, for login, my account,
     * announcements, orders, outpatient setting and feedback, come from nested packages and are
     * kept after it in import order.
     */
    void inject(DoctorTagsActivity activity);

    void inject(PersonalInfoActivity activity);

    void inject(ServiceSettingActivity activity);

    void inject(SettingActivity activity);

    /**
     * Login-flow screens from controller.home.login. As elsewhere, each class gets a distinct
     * overload because overload choice happens at compile time and never looks at the runtime
     * class.
     */
    void inject(ForgetPasswordActivity activity);

    void inject(PasswordLoginActivity activity);

    void inject(QuickLoginActivity activity);

    void inject(SavePasswordActivity activity);

    void inject(SetPasswordActivity activity);

    void inject(IncomeOrExpensesDetailActivity activity);

    void inject(MyAccountActivity activity);

    /**
     * A distinct type from MyAccountActivity. If it does not extend that class, calls from it can
     * only match this overload. If it does extend it, this one is still chosen, because it is the
     * more specific match.
     */
    void inject(New_MyAccountActivity activity);

    /**
     * Announcement screens, followed by order screens. OrderDetailImagePreviewActivity and
     * ImagePreviewActivity are separate types, so each keeps its own line.
     */
    void inject(AnnounceSettingActivity activity);

    void inject(MyAnnouncementActivity activity);

    void inject(MyOrderActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(OrderDetailImagePreviewActivity activity);

    /**
     * Single-class packages for outpatient setting and feedback, each reached through its own
     * import.
     */
    void inject(OutpatientSettingActivity activity);

    void inject(FeedbackActivity activity);

    /**
     * Fourteen MDT overloads run from here through WebForCardActivity. Any new screen in
     * controller.mdt needs both an import and a line in this block before it can call inject with
     * its own type.
     */
    void inject(MdtApplyDetailActivity activity);

    void inject(MdtApplyEditorActivity activity);

    void inject(MdtApplyRecordActivity activity);

    void inject(MdtFromWebMedicalActivity activity);

    void inject(MdtMainActivity activity);

    /**
     * The same rule as for New_MyAccountActivity applies: a call from MdtMainActivityV2 picks this
     * overload over the one for MdtMainActivity whenever both could apply, since this one is more
     * specific.
     */
    void inject(MdtMainActivityV2 activity);

    void inject(MdtReportDetailActivity activity);

    void inject(MdtSelectListActivity activity);

    void inject(MdtSelectPatientActivity activity);

    void inject(MdtUntreatedActivity activity);

    void inject(MdtUploadDataDetailActivity activity);

    void inject(MdtWebActivity activity);

    void inject(MdtWebDetailActivity activity);

    void inject(WebForCardActivity activity);

    /**
     * Six screens from controller.medical. OcrResultActivity is grouped here only because it is
     * imported from that package.
     */
    void inject(AddMedicalActivity activity);

    void inject(AssociatePatientActivity activity);

    void inject(EditMedicalActivity activity);

    void inject(MedicalAuthoritySelectActivity activity);

    void inject(MedicalBookActivity activity);

    void inject(OcrResultActivity activity);

    /**
     * Screens from controller.message, through SummaryActivity. The look-alike SendRecheck and
     * SendRecheckReviewRemind entries, and SendRecheckRemindActivity further down, are all
     * different classes, so none can stand in for another.
     */
    void inject(ActivitySendQuestionNewActivity activity);

    void inject(ImPatientMessageActivity activity);

    void inject(ImSimpleMessageActivity activity);

    void inject(NewReportPatientListActivity activity);

    void inject(PendingOrderActivity activity);

    void inject(QuickReplyChatWebActivity activity);

    void inject(ReviewRemindCorrelationActivity activity);

    void inject(SelectLinkManActivity activity);

    void inject(SendGuidanceActivity activity);

    void inject(SendQuestionnareActivity activity);

    void inject(SendRecheckActivity activity);

    void inject(SendRecheckReviewRemindActivity activity);

    void inject(SummaryActivity activity);

    /**
     * Patient screens from controller.patient, running until SendRecheckRemindActivity. The double
     * blank line inside the block has no effect on the declarations.
     */
    void inject(AddDiagnoseActivity activity);

    void inject(AddToCustomGroupActivity activity);

    void inject(BottomShowWebViewActivity activity);

    void inject(ChooseGroupActivity activity);

    void inject(CommitFollowupResultActivity activity);

    void inject(CurrentTreatmentListActivity activity);

    void inject(DiagnosisDetailListActivity activity);

    void inject(EditCurrentTreatmentActivity activity);

    void inject(EditNoteActivity activity);

    void inject(EditPatientDiagnosisActivity activity);

    void inject(FollowupResultActivity activity);

    void inject(New_PatientDetailActivity activity);

    void inject(NoteDetailListActivity activity);


    void inject(PatientDetailMoreActivity activity);

    void inject(PatientGroupActivity activity);

    void inject(PatientListFromNotifiActivity activity);

    void inject(PatientStatisticActivity activity);

    void inject(RemovePatientFormGroupActivity activity);

    void inject(SelectDiagnosisPeriodActivity activity);

    void inject(SelectPathologyDiagnosisActivity activity);

    void inject(SelectPatientByGroupActivity activity);

    void inject(SelectReviewItemsActivity activity);

    void inject(SendPatientAnnouncementActivity activity);

    void inject(SendRecheckRemindActivity activity);

    /**
     * Search and selection screens from controller.search, through SiftPatientActivity. Several
     * names differ only by a suffix such as Confirm, so check the exact imported class when adding
     * or removing an entry.
     */
    void inject(AddAfterShifToCustomGroupConfirmActivity activity);

    void inject(AddPatientToGroupConfirmActivity activity);

    void inject(BeforeFinalConfirmActivity activity);

    void inject(FinalConfirmActivity activity);

    void inject(GeneralSiftPatientActivity activity);

    void inject(SearchHospitalActivity activity);

    void inject(SearchPatientActivity activity);

    void inject(SearchPatientAddToGroupActivity activity);

    void inject(SearchPatientWithMultiSelectActivity activity);

    /**
     * A separate overload from the one for SearchPatientWithMultiSelectActivity. As with the other
     * V2 pairs, a call from this class binds here whenever it is the most specific applicable
     * type.
     */
    void inject(SearchPatientWithMultiSelectActivityV2 activity);

    void inject(SelectPatientToGroupActivity activity);

    void inject(SelectPatientToSendAnnouncementActivity activity);

    void inject(SelectPatientToSendRemindActivity activity);

    void inject(SendAnnouncementConfirmActivity activity);

    void inject(SendQuestionnareConfirmActivity activity);

    void inject(SendRecheckRemindConfirmActivity activity);

    void inject(ShowSelectListActivity activity);

    /**
     * The last entry. When an activity class is deleted, its import here must go too, because
     * importing a class that no longer exists stops this interface from compiling.
     */
    void inject(SiftPatientActivity activity);

}

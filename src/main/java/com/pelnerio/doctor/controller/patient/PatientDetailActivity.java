/*
 * Shows one patient's profile to the signed-in doctor and routes taps to related screens. onCreate
 * reads either a patient summary or a user ID from the intent. With a summary, showPatient2 draws
 * the header at once; without one, the presenter loads the summary and calls showPatient back,
 * which draws the header and then requests the full detail. The detail arrives through
 * showEditCallback, updateEditCallback or selectEditCallback, and all three end in
 * showPatientDetail, which also sets inHospital, the flag most diagnosis handlers check before
 * allowing edits. The error text, the pull-to-refresh gesture and onResume all re-request data
 * through the presenter, and the failure callbacks swap the data layout for the error view.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.controller.guide.SpecialFocusGuideFragment;
import com.pelnerio.doctor.controller.mdt.WebForCardActivity;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter2;
import com.pelnerio.doctor.mvp.view.YfPatientView;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.FollowupResultInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.ui.widget.SwitchButton;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as its own MVP view: the presenter calls the YfPatientView overrides below, while the
 * activity itself only calls presenter methods and starts other activities.
 */
public class PatientDetailActivity extends MvpBaseActivity<YfPatientView, PatientDetailPresenter2> implements YfPatientView {

    /**
     * Pull-to-refresh container; its listener is attached only once showPatient2 has a patient,
     * and the refreshing field records whether a pull is in progress.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Shown in place of the data when a load fails; what a tap on it does depends on the load path
     * and is set by showPatient2, showPatient or showMessage.
     */
    @BindView(R.id.error_load_again_text_view)
    TextView errorLoadAgain;

    //病人详细数据布局(隐藏该布局展示加载失败)
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;

    //下方聊天/发起随访布局
    @BindView(R.id.bottom_layout)
    View bottomLayout;

    //病人头像
    @BindView(R.id.patient_header_simpledraweeview)
    SimpleDraweeView patientHeader;

    //死亡标识
    @BindView(R.id.dead_header_mark)
    ImageView deathMarkImageView;

    //病人姓名
    @BindView(R.id.patient_name_textview)
    TextView patientName;

    //微信标识
    @BindView(R.id.we_chat_remark)
    ImageView weiXinMark;

    //病人性别
    @BindView(R.id.patient_sex_text_view)
    TextView patientSex;

    //分隔符 1
    @BindView(R.id.age_separator_view)
    View ageSeparator;

    //分隔符 2
    @BindView(R.id.address_separator_view)
    View addressSeparator;

    //病人年龄
    @BindView(R.id.patient_age_text_view)
    TextView patientAge;

    //病人地址
    @BindView(R.id.patient_address_textview)
    TextView patientAddress;

    //病人来源
    @BindView(R.id.patient_source_textview)
    TextView patientSource;

    //病人电话
    @BindView(R.id.phone_number_textview)
    TextView phone;

    //激活微信或完善信息
    @BindView(R.id.active_weixin_or_com_info)
    TextView activeWeiXinOrCompleteInfo;

    //最新随访
    @BindView(R.id.followup_result_layout)
    LinearLayout latestFollowupLayout;

    //最新随访内容
    @BindView(R.id.latest_followup_result)
    TextView latestFollowupResult;

    //是否设为关注 Button
    @BindView(R.id.focus_switchbutton)
    SwitchButton focusButton;

    //病人分组
    @BindView(R.id.group_content)
    TextView groupContent;

    //随访笔记内容
    @BindView(R.id.note_content)
    TextView noteContent;

    //主诊断 layout
    @BindView(R.id.main_diagnose_layout)
    LinearLayout mainDiagnosisLayout;

    //主诊断内容
    @BindView(R.id.main_diagnose_content)
    TextView mainDiagnosisInfo;

    //其他诊断 layout
    @BindView(R.id.other_diagnose_layout)
    LinearLayout otherDiagnosisLayout;

    //其他诊断内容
    @BindView(R.id.other_diagnose_content)
    TextView subDiagnosisInfo;

    //病理诊断 layout
    @BindView(R.id.pathological_diagnosis_layout)
    LinearLayout pathologicalDiagnosisLayout;

    //病理诊断内容
    @BindView(R.id.pathological_diagnosis_content)
    TextView pathologicalDiagnosisInfo;

    //病历内容
    @BindView(R.id.medical_content)
    TextView medicalRecordCount;

    //当前诊断(吧)
    @BindView(R.id.current_diagnosis_tips)
    TextView currentDiagnosisTips;

    //当前诊断-内容布局
    @BindView(R.id.current_diagnosis_layout)
    LinearLayout currentDiagnosisContentLayout;

    //当前诊断-内容体
    @BindView(R.id.current_diagnosis_content)
    LinearLayout currentDiagnosisContent;

    //当前诊断-添加-布局
    @BindView(R.id.add_current_treatment_layout)
    LinearLayout addCurrentTreatmentLayout;

    //当前诊断-添加-文字说明
    @BindView(R.id.add_current_treatment_text)
    TextView addCurrentTreatmentText;

    //住院信息(一直隐藏)
    @BindView(R.id.in_hospital_info_tips)
    TextView inHospitalTips;

    //住院信息(一直隐藏)
    @BindView(R.id.in_hospital_info_content)
    TextView inHospitalInfo;

    //随访病程
    @BindView(R.id.followup_content)
    TextView followUpDaysTips;

    //打电话
    @BindView(R.id.free_phone_layout)
    LinearLayout freePhone;

    //门诊标签
    @BindView(R.id.out_patient_img)
    ImageView outpatientimgV;

    //住院标签
    @BindView(R.id.in_hospital_img)
    ImageView inhospitalimgV;

    //vip标志
    @BindView(R.id.is_vip_img)
    ImageView isvipV;

    /**
     * Disabled in showPatient2 when the patient is dead, or has neither a mobile number nor a
     * WeChat account.
     */
    @BindView(R.id.followup_inform_layout)
    LinearLayout followupInformLayout;

    //谘询内容
    @BindView(R.id.consulation_text)
    TextView consulationText;

    /**
     * Null until the intent supplies it or showPatient receives it; click handlers read it, some
     * after a null check and some without one.
     */
    private PatientSimpleInfo patientInfo;
    /**
     * Mirrors the summary's ID and is the patient ID put into the report and summary page queries
     * and the follow-up result screens.
     */
    private long patientId;
    /**
     * -1 when the intent has no value; used only to load the summary when none was passed, or as
     * the fallback when reloading after an error.
     */
    private long patientUserId;
    /**
     * chatId and chatType both default to -1 and are only passed on to the chat screen in
     * openChat.
     */
    private long chatId;
    private long chatType;
    /**
     * Passed as showError in updateTitle, so true shows the error view after a failed refresh and
     * false keeps the data visible; selectEditCallback and selectItem set it.
     */
    private boolean hasData = true;
    /**
     * Set in showPatientDetail from the detail's tobFlag; when true it hides the delete icon and
     * blocks adding diagnoses or treatments.
     */
    private boolean inHospital = false; //是否院内病人

    /**
     * Supplies the first-show flag that decides whether the focus guide overlay is added.
     */
    @Inject
    FirstLaunchPrefs guideHelper;

    /**
     * Used here only to update the chat title with the patient's real name.
     */
    @Inject
    PatientRepository chatHelper;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * One dialog shared by showProgress, showEmpty and the callbacks that dismiss it.
     */
    @Inject
    LoadingDialog progressDialog;

    /**
     * Set true when a pull starts a refresh and reset to false by updateTitle and
     * updateEditCallback; showRefreshState posts its current value to the spinner.
     */
    private boolean refreshing;

    /**
     * The content view must be set before initViews binds the fields to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail);
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        // -1 marks a missing extra; when no summary is passed, patientId stays 0 until showPatient
        // sets it.
        patientUserId = getIntent().getLongExtra("patientUserId", -1);
        if (patientInfo != null) {
            patientId = patientInfo.getId();
        }
        chatId = getIntent().getLongExtra("chatId", -1);
        chatType = getIntent().getLongExtra("chatType", -1);
        initViews();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void initViews() {
        // ButterKnife.bind has to run before any bound field is used, so it comes first.
        ButterKnife.bind(this);

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        if (patientInfo == null) { //如果传递过来的不是patientInfo，则需要重新存取
            getPresenter().loadPatientInfo(patientUserId);
        } else {
            showPatient2(patientInfo);
        }
    }

    /**
     * Fills the header and quick actions from the summary alone, so it can run before the detail
     * request returns; a null summary leaves the screen untouched. It is called from initViews and
     * showPatient, and each call attaches new listeners that capture the summary passed in, so
     * later refreshes and focus changes use that patient's ID.
     */
    private void showPatient2(PatientSimpleInfo patientInfo) {
        if (patientInfo != null) {

            //如果不是示例病人，展示删除按钮
            findViewById(R.id.delete_imageview).setVisibility(patientInfo.isDemo() ? View.GONE : View.VISIBLE);
            // The death mark is shown exactly when the patient is not alive.
            deathMarkImageView.setVisibility(patientInfo.isAlive() ? View.GONE : View.VISIBLE);

            // Until a load failure replaces it, tapping the error text only re-requests the detail
            // for this patient.
            errorLoadAgain.setOnClickListener(view -> onActivateWeixinClick(patientInfo, view));

            // Subscribed with no handlers, so the result of the title update is not used here.
            chatHelper.updateChatTitle(patientInfo.getUserId(),
                    patientInfo.getTrueName()).subscribe();

            refreshLayout.setOnRefreshListener(() -> refreshPatient(patientInfo));

            // Demo patients get a bundled drawable instead of their remote photo.
            patientHeader.setImageURI(patientInfo.isDemo() ? ResourceUri.getResourceUri(R.drawable.simple_header_icon)
                    : PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
            patientName.setText(patientInfo.getTrueName());
            patientSex.setText(patientInfo.getGender().toString());
            // An age of 0 is treated as unknown, so the text is cleared rather than formatted.
            patientAge.setText(patientInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientInfo.getAge()));
            // The separator hides only when both the age and sex texts are empty; for example, age
            // 0 with a non-empty gender text keeps it visible.
            ageSeparator.setVisibility(TextUtils.isEmpty(patientAge.getText().toString()) && TextUtils.isEmpty(patientSex.getText().toString()) ? View.GONE : View.VISIBLE);

            // -100 and -101 are used when a flag is missing; they never equal 1 or 0, so an empty
            // flag hides the matching badge. Integer.parseInt throws on non-numeric text.
            int outPatient = -100;
            int inPatient = -101;
            if(!TextUtils.isEmpty(patientInfo.getOutPatientFlag()))
                outPatient = Integer.parseInt(patientInfo.getOutPatientFlag());
            if(!TextUtils.isEmpty(patientInfo.getInhospitalState()))
                inPatient = Integer.parseInt(patientInfo.getInhospitalState());
            if (outPatient==1) {
                outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                outpatientimgV.setVisibility(View.GONE);
            }
            if (inPatient==0) {
                inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                inhospitalimgV.setVisibility(View.GONE);
            }
            // With outPatient 1 and inPatient 0 both set, only the in-hospital badge is shown,
            // overriding the two checks above.
            if(outPatient==1&&inPatient==0){
                inhospitalimgV.setVisibility(View.VISIBLE);
                outpatientimgV.setVisibility(View.GONE);
            }

            // Each listed VIP state chooses its own badge and notVip hides it; a state with no
            // case leaves the badge as it was.
            IsVipState vipState = patientInfo.getIsVipState();
            switch(vipState)
            {
                case notVip:
                    isvipV.setVisibility(View.GONE);
                    break;
                case normalVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_white_374);
                    break;
                case trailVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_trial_white);
                    break;
                case PastVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_white_disable_vv);
                    break;
                case trailPastVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_trial_overdue_white);
                    break;
            }

            // The WeChat mark is enabled or disabled, not shown or hidden, according to the
            // patient's WeChat status.
            weiXinMark.setEnabled(patientInfo.isWeiXinPatient());
            if (patientInfo.getPatientSource() != null) {
                patientSource.setText(patientInfo.getPatientSource().toString());
            }
            // An empty mobile number shows placeholder text instead of the number.
            phone.setText(TextUtils.isEmpty(patientInfo.getMobile()) ? "手机号为空" : patientInfo.getMobile());

            // Calling needs a mobile number and a living patient; follow-up needs a living patient
            // plus a mobile number or WeChat. For example, a living WeChat patient without a
            // mobile number gets phone disabled but follow-up enabled.
            boolean disablePhone = TextUtils.isEmpty(patientInfo.getMobile()) || !patientInfo.isAlive();
            boolean disableFollowUp = (TextUtils.isEmpty(patientInfo.getMobile()) && !patientInfo.isWeiXinPatient()) || !patientInfo.isAlive();
            freePhone.setEnabled(!disablePhone);
            followupInformLayout.setEnabled(!disableFollowUp);

            // These branches decide the header action. A WeChat patient with incomplete info gets
            // a completion notice through onFollowupClick, and complete info hides the action.
            // accountType -1 also hides it. Any other non-WeChat patient gets an activation invite
            // through onAddMedicalClick.
            if (patientInfo.isWeiXinPatient()) {
                //微信患者需判断信息是否完善
                if (patientInfo.getInfoState() <= 0) { //信息未完善
                    activeWeiXinOrCompleteInfo.setText("通知完善信息");
                    activeWeiXinOrCompleteInfo.setOnClickListener(this::onFollowupClick);
                } else {
                    activeWeiXinOrCompleteInfo.setVisibility(View.GONE);
                }
            } else if(patientInfo.getAccountType()==-1){
                //accountType 为 -1 的患者隐藏
                activeWeiXinOrCompleteInfo.setVisibility(View.GONE);
            } else {
                //通过微信号添加的患者需判断微信是否激活
                activeWeiXinOrCompleteInfo.setText("激活微信");
                activeWeiXinOrCompleteInfo.setOnClickListener(this::onAddMedicalClick);
            }

            medicalRecordCount.setText(getString(R.string.medical_count, patientInfo.getMedicalRecordCount()));
            // When no follow-up is running, the label shows fixed not-started text instead of the
            // day count.
            followUpDaysTips.setText(patientInfo.isFollowup() ? getString(R.string.followup_days, patientInfo.getCurrFollowupPerformDays()) : "未开启");

            // Only demo patients push the presenter's cached state here, while onResume skips the
            // cache load for them.
            if (patientInfo.isDemo()) { //示例病历进行本地数据缓存
                getPresenter().pushCachedState();
            }

            // Demo patients get a checked, disabled switch with no listener, so their focus cannot
            // be changed from this screen.
            if (patientInfo.isDemo()) {
                focusButton.setEnabled(false);
                focusButton.setChecked(true);
            } else {
                focusButton.setEnabled(true);
                focusButton.setChecked(patientInfo.getDoctorFocus() != 0);
                // Each call replaces the listener, so focus changes always send the ID of the most
                // recently drawn summary.
                focusButton.setOnCheckedChangeListener((button, checked) -> onFocusChanged(patientInfo, button, checked));
            }

            // Only real patients see the guide, and only while the first-show flag is set; this
            // method reads the flag and does not change it.
            if (!patientInfo.isDemo() && guideHelper.isPatientFirstShow()) { //新用户导航数据
                showFocusGuide();
            } //关注页高亮设置
        }
    }

    /**
     * Added to the back stack, so the back button removes the guide before it leaves the screen.
     */
    private void showFocusGuide() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.patient_detail_page, SpecialFocusGuideFragment.newInstance())
                .addToBackStack("focusGuide")
                .commit();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Shows the same loading dialog as showProgress rather than any empty layout.
     */
    @Override
    public void showEmpty() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Posts the current value of refreshing to the spinner.
     */
    @Override
    public void showRefreshState() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing);
    }

    /**
     * Failure path: dismisses the loader, shows the message, points the error text at a summary
     * reload by user ID, and hides the data and bottom layouts.
     */
    @Override
    public void showMessage(String message) {
        progressDialog.dismiss();
        ToastUtils.showToast(this, message);
        errorLoadAgain.setOnClickListener(this::reloadPatient);
        updateEditCallbackVisibility(true);
    }

    /**
     * Dismisses the loader, shows the message and puts the focus switch to status, using the same
     * setCheckedState call that showPatientDetail uses for the server value.
     */
    @Override
    public void showFlagMessage(boolean status, String message) {
        progressDialog.dismiss();
        ToastUtils.showToast(this, message);
        focusButton.setCheckedState(status, false);
    }

    /**
     * Called after the presenter loads the summary by user ID. The summary is stored first so
     * click handlers can read it, the error text is pointed at a detail reload, and the header is
     * drawn. The detail is requested last, so the detail callbacks always find a drawn header.
     */
    @Override
    public void showPatient(PatientSimpleInfo patientInfo) {
        progressDialog.dismiss();
        this.patientInfo = patientInfo;
        this.patientId = patientInfo.getId();
        errorLoadAgain.setOnClickListener(v -> reloadDetail(patientInfo, v));
        showPatient2(patientInfo);
        if (patientInfo != null) {
            getPresenter().refreshDetail(patientInfo.getId()); //请求详细信息
        }
    }

    /**
     * true shows only the error text; false shows the data and bottom layouts and hides the error
     * text.
     */
    private void updateEditCallbackVisibility(boolean showError) {
        errorLoadAgain.setVisibility(showError ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(showError ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(showError ? View.GONE : View.VISIBLE);
    }

    /**
     * Detail delivered outside a pull refresh: shows the data layouts and draws the detail.
     */
    @Override
    public void showEditCallback(PatientDetailPresenter2.PatientDetailState patientDetailState) {
        updateEditCallbackVisibility(false);
        showPatientDetail(patientDetailState);
    }

    /**
     * Failed refresh: stops the spinner, shows the message, and shows the error view only while
     * hasData is true.
     */
    @Override
    public void updateTitle(String title) {
        // The assignment inside the call resets refreshing and passes false in one step.
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing = false);
        ToastUtils.showToast(this, title);
        updateEditCallbackVisibility(hasData);
    }

    /**
     * Successful refresh: the same as showEditCallback, but it also stops the spinner.
     */
    @Override
    public void updateEditCallback(PatientDetailPresenter2.PatientDetailState patientDetailState) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing = false);
        updateEditCallbackVisibility(false);
        showPatientDetail(patientDetailState);
    }

    /**
     * A null or empty state sets hasData to true, so a later failed refresh in updateTitle hides
     * the data. A non-empty state sets it to false, so the cached data stays visible after a
     * failure.
     */
    @Override
    public void selectEditCallback(PatientDetailPresenter2.PatientDetailState patientDetailState) {
        showPatientDetail(patientDetailState);
        hasData = patientDetailState == null || patientDetailState.isEmpty();
    }

    /**
     * Sets hasData to true, so a following refresh failure in updateTitle shows the error view.
     */
    @Override
    public void selectItem(String message) {
        hasData = true;
        ToastUtils.showToast(this, message);
    }

    /**
     * The annotation carries no ID; the generated binder ties this method to back_imageview.
     */
    @OnClick
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Returns this activity, typed as YfPatientView, to MvpBaseActivity.
     */
    @Override
    protected YfPatientView createPresenter() {
        return this;
    }

    /**
     * Fills the latest follow-up card only when the statistics profile is present; otherwise the
     * card keeps its earlier text, colour and listener.
     */
    private void showLatestFollowup(PatientDetailInfoResult detailInfo) {
        if (detailInfo != null && detailInfo.getStatisProfile() != null) {
            FollowupResultInfo followupResultInfo = detailInfo.getStatisProfile().getLatestFollowupResult();
            // Background colours indexed by result type 0 to 4; for example, type 2 picks the
            // third entry. Types outside that range keep the current background.
            String[] colors = new String[]{"#f5f5f5", "#eafedb", "#fff8c6", "#fedfbf", "#ffdbdb"};
            if (followupResultInfo != null) {
                String followupDate = DateUtils.formatDate(followupResultInfo.getFollowupDate());
                String followupResult = getString(R.string.latest_followup_result,
                        followupResultInfo.getFollowupResult(),
                        followupDate, followupResultInfo.getFollowupWay());
                latestFollowupResult.setText(followupResult);
                if (followupResultInfo.getType() >= 0 && followupResultInfo.getType() < 5) {
                    latestFollowupLayout.setBackgroundColor(Color.parseColor(colors[followupResultInfo.getType()]));
                }
                latestFollowupLayout.setOnClickListener(v -> openFollowupResult(followupResultInfo, v));
            } else {
                // With no result yet, tapping the card leads to committing one.
                latestFollowupLayout.setOnClickListener(v -> onCommitFollowupClick(detailInfo, v));
            }
        }
    }

    /**
     * Type 4 opens the result screen with 0, and every other type opens it with 1.
     */
    private void openFollowupResult(FollowupResultInfo followup, View v) {
        FollowupResultActivity.start(this, patientId, followup.getType() == 4 ? 0 : 1);
    }

    /**
     * A liveStatus of 0 blocks adding a result with a toast; any other value opens the commit
     * screen for patientId.
     */
    private void onCommitFollowupClick(PatientDetailInfoResult detailInfoResult, View v) {
        if (detailInfoResult.getPatientDetailInfo().getLiveStatus() == 0) {
            ToastUtils.showToast(this, "不能为已死亡患者添加随访结果");
        } else {
            CommitFollowupResultActivity.start(this, patientId);
        }
    }

    /**
     * Re-requests the detail for the captured patient's ID; the view argument is unused.
     */
    private void onActivateWeixinClick(PatientSimpleInfo patientInfo, View v) {
        getPresenter().refreshDetail(patientInfo.getId());
    }

    final void reloadDetail(PatientSimpleInfo patientInfo, View v) {
        getPresenter().refreshDetail(patientInfo.getId());
    }

    /**
     * Uses the current summary's user ID and falls back to the intent's patientUserId, which may
     * be -1.
     */
    private void reloadPatient(View v) {
        getPresenter().loadPatientInfo(patientInfo != null ? patientInfo.getUserId() : patientUserId);
    }

    /**
     * Sends the switch's new checked value together with the captured patient's ID to the
     * presenter.
     */
    final void onFocusChanged(PatientSimpleInfo patientInfo, CompoundButton button, boolean checked) {
        getPresenter().changeFocus(checked, patientInfo.getId());
    }

    /**
     * A running follow-up opens the plan. Otherwise, WeChat patients with incomplete info get
     * invite type 2, accountType -1 gets an alert, and other patients get invite type 3. A WeChat
     * patient with complete info and no follow-up gets no response.
     */
    @OnClick
    void onFollowupPlanClick() {
        if (patientInfo != null) {
            if (patientInfo.isFollowup()) {
                FollowupPlanDetailActivity.start(this, patientInfo);
            } else {
                if (patientInfo.isWeiXinPatient()) {
                    if (patientInfo.getInfoState() <= 0) {
                        InvitePatientActiveWeiXinOrCompleteInfoActivity.start(this, patientInfo, 2);
                    }
                } else if(patientInfo.getAccountType()==-1){
                    showAlertDialog("该患者未激活微信，暂时无法下发随访计划");
                } else {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.start(this, patientInfo, 3);
                }
            }
        }
    }

    /**
     * Both WeChat branches open the same add screen, so the real choice is between viewing
     * existing records and adding the first one.
     */
    @OnClick
    void onMedicalClick() {
        if (patientInfo != null) {
            if (patientInfo.isHasVisibleMedicalRecord()) {
                MedicalBookActivity.start(this, patientInfo);
            } else {
                if (patientInfo.isWeiXinPatient()) {
                    AddMedicalActivity.startWithPatient(this, patientInfo);
                } else {
                    AddMedicalActivity.startWithPatient(this, patientInfo);
                }
            }
        }
    }

    /**
     * Empty note text opens a new note editor and any other text opens the note list. The text is
     * empty until the detail has loaded a remark.
     */
    @OnClick
    void onNoteLayoutClick() {
        if (TextUtils.isEmpty(noteContent.getText().toString())) {
            EditNoteActivity.start(this, patientInfo, null);
        } else {
            NoteDetailListActivity.start(this, patientInfo);
        }
    }

    /**
     * 主诊 - 诊断
     */
    @OnClick
    void onMainDiagnosisClick() {
        // The outer test lets in-hospital patients open only an existing list. For example,
        // inHospital true with empty text shows the toast, and inHospital false with empty text
        // adds a diagnosis after the account check.
        if (!inHospital || !TextUtils.isEmpty(mainDiagnosisInfo.getText().toString())) {
            if (TextUtils.isEmpty(mainDiagnosisInfo.getText().toString())) {
                AccountHelper.doNeedOperateJudge(this, accountManager, this::addDiagnose);
            } else {
                //诊断列表
                DiagnosisDetailListActivity.start(this, patientInfo, 1, inHospital);
            }
        } else
            ToastUtils.showToast(PatientDetailActivity.this, "该患者为院内患者，暂无法添加");
    }

    /**
     * 其他诊断
     */
    @OnClick
    void onOtherDiagnoseLayoutClick() {
        // Same rules as the main diagnosis with type code 2, except that adding opens the editor
        // directly, without the account check.
        if (!inHospital || !TextUtils.isEmpty(subDiagnosisInfo.getText().toString())) {
            if (TextUtils.isEmpty(subDiagnosisInfo.getText().toString())) {
                EditPatientDiagnosisActivity.start(PatientDetailActivity.this, 2, null, patientInfo);
            } else {
                //诊断列表
                DiagnosisDetailListActivity.start(this, patientInfo, 2, inHospital);
            }
        } else
            ToastUtils.showToast(PatientDetailActivity.this, "该患者为院内患者，暂无法添加");
    }

    /**
     * 病理诊断
     */
    @OnClick
    void onPathologicalDiagnoseLayoutClick() {
        // Same rules as the other diagnosis, using type code 9.
        if (!inHospital || !TextUtils.isEmpty(pathologicalDiagnosisInfo.getText().toString())) {
            if (TextUtils.isEmpty(pathologicalDiagnosisInfo.getText().toString())) {
                EditPatientDiagnosisActivity.start(PatientDetailActivity.this, 9, null, patientInfo);
            } else {
                //诊断列表
                DiagnosisDetailListActivity.start(this, patientInfo, 9, inHospital);
            }
        } else
            ToastUtils.showToast(PatientDetailActivity.this, "该患者为院内患者，暂无法添加");
    }

    @OnClick
    void onCurrentDiagnoseLayoutClick() {
        // Not gated by inHospital; the flag is passed to the list screen instead.
        CurrentTreatmentListActivity.start(this, patientInfo.getId(), inHospital);
    }

    /**
     * 当前诊断 - 添加 - 当前诊断
     */
    @OnClick
    void addCurrentThreadLayoutClick() {
        // In-hospital patients cannot add a current treatment; others open the editor with a null
        // item and 0.
        if (!inHospital) {
            EditCurrentTreatmentActivity.start(this, patientInfo.getId(), null, 0);
        } else
            ToastUtils.showToast(this, "该患者为院内患者，暂无法添加");
    }

    /**
     * Opens the more-actions screen; its icon is hidden for in-hospital patients, and before the
     * detail loads also for demo patients.
     */
    @OnClick
    void onDeletePatientClick() {
        PatientDetailMoreActivity.start(this, patientInfo);
    }

    /**
     * Demo patients get a notice dialog; other patients open the chat only after the account check
     * passes.
     */
    @OnClick
    void onFollowupInformLayoutClick() {
        if (patientInfo != null && patientInfo.isDemo()) {
            CustomDialog.builder(this)
                    .setIconMessage("示例数据不能发送消息")
                    .setRightButton("我知道了", PatientDetailActivity::dismissDialogFive).show();
        } else {
            AccountHelper.doNeedOperateJudge(this, accountManager, this::openChat);
        }
    }


    @OnClick
    void onFreePhoneClick() {
        if (patientInfo != null) {
            FollowupPhoneActivity.start(this, patientInfo);
        }
    }

    /**
     * Demo patients get a notice dialog instead of the group editor.
     */
    @OnClick
    void onGroupLayoutClick() {
        if (patientInfo.isDemo()) {
            CustomDialog.builder(this)
                    .setIconMessage("示例数据不能进行自定义分组相关操作")
                    .setRightButton("我知道了", PatientDetailActivity::dismissDialogSix).show();
        } else {
            PatientGroupActivity.start(this, patientInfo);
        }
    }

    @Override
    protected void onResume() {
        // The cache query is issued before super.onResume and runs on every resume, including the
        // first one after onCreate.
        if (patientInfo != null && !patientInfo.isDemo()) { //示例病历不进行本地缓存
            getPresenter().loadDetailCache(patientInfo.getId()); //查询本地缓存
        }
        super.onResume();
    }

    /**
     * Draws the fields that need the detail response; a null state changes nothing.
     */
    private void showPatientDetail(PatientDetailPresenter2.PatientDetailState patientDetailState) {
        if (patientDetailState != null) {
            inHospitalTips.setVisibility(View.GONE);
            inHospitalInfo.setVisibility(View.GONE);
            showLatestFollowup(patientDetailState.detail);
            if (patientDetailState.detail != null) {
                // The patient counts as in-hospital when either the patient detail or the user
                // detail has tobFlag 1; when detail is null, the previous value is kept.
                inHospital = (patientDetailState.detail.getPatientDetailInfo() != null && patientDetailState.detail.getPatientDetailInfo().getTobFlag() == 1)
                        || (patientDetailState.detail.getUserDetail() != null && patientDetailState.detail.getUserDetail().getTobFlag() == 1);
            }
            // Runs after showPatient2, so this inHospital-based visibility is the one that
            // remains.
            findViewById(R.id.delete_imageview).setVisibility(inHospital ? View.GONE : View.VISIBLE);
            if(patientDetailState.detail!=null&&patientDetailState.detail.getUserDetail()!=null){
                patientAddress.setText(patientDetailState.detail.getUserDetail().getCity());
                addressSeparator.setVisibility(TextUtils.isEmpty(patientAddress.getText().toString()) ? View.GONE : View.VISIBLE);
            }
            if (patientDetailState.detail != null && patientDetailState.detail.getPatientDetailInfo() != null) {
                // Syncs the focus switch to the server value through setCheckedState rather than
                // setChecked.
                focusButton.setCheckedState(patientDetailState.detail.getPatientDetailInfo().getDoctorFocus() != 0, false);
            }

            if (patientDetailState.detail != null && patientDetailState.detail.getPatientDetailInfo() != null) {
                medicalRecordCount.setText(getString(R.string.medical_count,
                        patientDetailState.detail.getPatientDetailInfo().getMedicalRecordCount()));
            }

            showGroups(patientDetailState.groups);

            if (patientDetailState.remark != null) {
                noteContent.setText(patientDetailState.remark.getRemark());
            }

            // Shows the total with a count suffix and makes the text open the case summary page.
            consulationText.setText(patientDetailState.total + "次");
            consulationText.setOnClickListener(this::openMedicalSummary);
        }
    }

    /**
     * Joins the names of custom groups with commas; for example, custom A, system B and custom C
     * give "A,C". When there is no custom group, the label keeps its previous text.
     */
    private void showGroups(List<PatientGroup> groups) {
        StringBuilder stringBuilder = new StringBuilder();
        if (groups != null && groups.size() > 0) {
            int gsize = groups.size();
            for (int i = 0; i < gsize; i++) {
                if (groups.get(i).getGroupType() == GroupType.Custom) {
                    stringBuilder.append(groups.get(i).getName() + ",");
                }
            }
            //删除最后一个逗号
            if (stringBuilder.length() != 0) {
                // Removes the trailing comma left by the loop.
                stringBuilder.replace(stringBuilder.lastIndexOf(","),
                        stringBuilder.length(), "");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            groupContent.setText(stringBuilder.toString());
        }
    }

    /**
     * Opens the case summary page with type android and patientId.
     */
    private void openMedicalSummary(View v) {
        WebForCardActivity.start(this,
                String.format("https://h5.followup-service.example/public/html/servicelist/checkresult/case_abstract.html?type=%1$s&patientId=%2$s&upgrade=1",
                        "android", patientId), "病历摘要");
    }

    /**
     * Builds the check-result page query from the doctor's hospital ID, staff number, name and
     * user ID; each stays an empty string when no user info is available.
     */
    @OnClick
    void toReport() {
        String hospitalId = "";
        String jobnumber = "";
        String truename = "";
        String docuserId = "";

        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            UserProfile userProfile = userInfo.getUserProfile();
            DoctorProfile doctorProfile = userInfo.getDoctorProfile();

            hospitalId = String.valueOf(doctorProfile.getHospitalId());
            jobnumber = doctorProfile.getStaffNO();
            truename = userProfile.getTrueName();
            docuserId = String.valueOf(userProfile.getId());
            //判空处理
            if(hospitalId==null){
                hospitalId = "";
            }
            if(jobnumber==null){
                jobnumber = "";
            }
            if(truename==null){
                truename = "";
            }
            if(docuserId==null){
                docuserId = "";
            }
        }

        SimpleWebViewActivity.startWithPatient(this, "检查检验结果",
                String.format("https://h5.followup-service.example/public/html/servicelist/checkresult/check_result_index.html?type=%1$s&patientId=%2$s&upgrade=1&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s",
                        "android", patientId, hospitalId, jobnumber, truename, docuserId), patientInfo);
    }

    /**
     * Shows a confirmation dialog whose only button dismisses it.
     */
    @Override
    public void finishPage() {
        CustomDialog.builder(this)
                .setIconMessage("消息发送成功，请您耐心等待")
                .setRightButton("确定", PatientDetailActivity::dismissDialogTwo).show();
    }

    /**
     * Simple alert whose only button dismisses it.
     */
    private void showAlertDialog(String message) {
        CustomDialog.builder(PatientDetailActivity.this)
                .setIconMessage(message)
                .setRightButton("知道了", PatientDetailActivity::dismissDialogFour).show();
    }

    /**
     * Asks before sending a completion notice; confirming sends invite type 2.
     */
    final void showCompleteInfoDialog() {
        if (patientInfo != null)
            CustomDialog.builder(PatientDetailActivity.this)
                    .setIconMessage(getString(R.string.inform_patient_complete_info))
                    .setLeftButton("取消", PatientDetailActivity::dismissDialogThree)
                    .setRightButton("确定", this::onConfirmChangeTypeTwo)
                    .show();
    }

    /**
     * Asks before sending a WeChat activation invite, naming the signed-in doctor in the text;
     * confirming sends invite type 3.
     */
    final void showActivateWeixinDialog() {
        if (patientInfo != null) {
            CustomDialog.builder(PatientDetailActivity.this)
                    .setIconMessage(getResources().getString(R.string.informPatientActiveWeiChat, accountManager.getUserInfo().getUserProfile().getTrueName()))
                    .setLeftButton("取消", PatientDetailActivity::dismissDialogOne)
                    .setRightButton("确定", this::onConfirmChangeTypeThree)
                    .show();
        }
    }

    /**
     * The long ID is cast to int to fit the invite array.
     */
    final void onConfirmChangeTypeTwo(DialogInterface dialog, int which) {
        getPresenter().invitePatients(2, new int[]{((int) patientInfo.getId())});
        dialog.dismiss();
    }

    /**
     * The six static dismiss handlers are identical; each only closes its dialog.
     */
    static void dismissDialogOne(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onConfirmChangeTypeThree(DialogInterface dialog, int which) {
        getPresenter().invitePatients(3, new int[]{((int) patientInfo.getId())});
        dialog.dismiss();
    }

    static void dismissDialogTwo(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogThree(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogFour(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogFive(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogSix(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Starts the diagnosis adder with type 1, the code the main diagnosis uses in its list screen.
     */
    final void addDiagnose() {
        AddDiagnoseActivity.start(PatientDetailActivity.this, 1, patientInfo);
    }

    /**
     * Passes the intent's chatId and chatType, each -1 when absent.
     */
    final void openChat() {
        ImPatientMessageActivity.start(this, patientInfo.getUserId(), UserRole.Patient, patientInfo.getTrueName(), chatId, chatType);
    }

    /**
     * The dialog appears only after AccountHelper's check lets the action through.
     */
    private void checkAndAddFollowup() {
        AccountHelper.doNeedOperateJudge(this, accountManager, this::showCompleteInfoDialog);
    }

    private void checkAndAddMedical() {
        AccountHelper.doNeedOperateJudge(this, accountManager, this::showActivateWeixinDialog);
    }

    /**
     * Demo patients are not refreshed, and the spinner is stopped at once. Other patients set
     * refreshing so that updateTitle or updateEditCallback stop the spinner when the presenter
     * answers.
     */
    private void refreshPatient(PatientSimpleInfo patientInfo) {
        if (!patientInfo.isDemo()) {
            refreshing = true;
            getPresenter().refreshDetail(patientInfo.getId());
        } else {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    /**
     * Click target set in showPatient2 for WeChat patients with incomplete info; it leads to the
     * completion notice.
     */
    private void onFollowupClick(View v) {
        checkAndAddFollowup();
    }

    /**
     * Click target for non-WeChat patients in showPatient2; it leads to the activation invite, not
     * to a medical record screen.
     */
    private void onAddMedicalClick(View v) {
        checkAndAddMedical();
    }
}

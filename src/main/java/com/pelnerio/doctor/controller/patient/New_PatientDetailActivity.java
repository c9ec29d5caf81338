/*
 * Shows one patient's detail page and routes its taps to other screens. onCreate reads a parcelled
 * PatientSimpleInfo, or only a user id, plus chat ids from the Intent. initViews then binds the
 * views and asks the PatientDetailPresenter to load the patient, and the presenter answers through
 * the UpPatientView callbacks. showPatient and bindPatientInfo fill the header from
 * PatientSimpleInfo. bindDetail fills groups, notes, diagnoses and the latest follow-up from a
 * PatientDetailBundle and sets isInHospitalPatient, which later gates the add actions. Scrolling
 * fades in a second title bar, and onResume asks the presenter to refresh any non-demo patient.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pelnerio.doctor.controller.guide.DetailMoreGuideFragment;
import com.pelnerio.doctor.controller.mdt.WebForCardActivity;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.medical.InHospitalMedicalBookFragment;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.controller.medical.New_MedicalBookFragment;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.event.EnabledEvent;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter.PatientDetailBundle;
import com.pelnerio.doctor.mvp.view.UpPatientView;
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
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.ui.widget.SwitchButton;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own UpPatientView. getPresenter is cast to PatientDetailPresenter wherever a load or
 * action is requested.
 */
public class New_PatientDetailActivity extends MvpBaseActivity implements UpPatientView {

    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.error_load_again_text_view)
    TextView errorLoadAgain;

    @BindView(R.id.data_layout)
    LinearLayout dataLayout;

    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @BindView(R.id.patient_header_simpledraweeview)
    SimpleDraweeView patientHeader;

    @BindView(R.id.dead_header_mark)
    ImageView deathMarkImageView;

    @BindView(R.id.patient_name_textview)
    TextView patientName;
    @BindView(R.id.we_chat_remark)
    ImageView weiXinMark;
    @BindView(R.id.patient_sex_text_view)
    TextView patientSex;
    @BindView(R.id.age_separator_view)
    View ageSeparator;
    @BindView(R.id.address_separator_view)
    View addressSeparator;
    @BindView(R.id.patient_age_text_view)
    TextView patientAge;
    @BindView(R.id.patient_address_textview)
    TextView patientAddress;
    @BindView(R.id.patient_source_textview)
    TextView patientSource;

    @BindView(R.id.phone_number_textview)
    TextView phone;
    @BindView(R.id.active_weixin_or_com_info)
    TextView activeWeiXinOrCompleteInfo;
    @BindView(R.id.followup_result_layout)
    LinearLayout latestFollowupLayout;
    @BindView(R.id.latest_followup_result)
    TextView latestFollowupResult;
    @BindView(R.id.focus_switchbutton)
    SwitchButton focusButton;
    @BindView(R.id.patient_medical_layout)
    LinearLayout patientMedicalLayout;
    @BindView(R.id.group_content)
    TextView groupContent;
    @BindView(R.id.note_content)
    TextView noteContent;
    @BindView(R.id.main_diagnose_layout)
    LinearLayout mainDiagnosisLayout;
    @BindView(R.id.main_diagnose_content)
    TextView mainDiagnosisInfo;

    @BindView(R.id.other_diagnose_layout)
    LinearLayout otherDiagnosisLayout;

    @BindView(R.id.other_diagnose_content)
    TextView subDiagnosisInfo;

    @BindView(R.id.pathological_diagnosis_layout)
    LinearLayout pathologicalDiagnosisLayout;

    @BindView(R.id.pathological_diagnosis_content)
    TextView pathologicalDiagnosisInfo;

    @BindView(R.id.medical_content)
    TextView medicalRecordCount;
    @BindView(R.id.current_diagnosis_tips)
    TextView currentDiagnosisTips;
    @BindView(R.id.current_diagnosis_layout)
    LinearLayout currentDiagnosisContentLayout;
    @BindView(R.id.current_diagnosis_content)
    LinearLayout currentDiagnosisContent;
    @BindView(R.id.add_current_treatment_layout)
    LinearLayout addCurrentTreatmentLayout;
    @BindView((R.id.add_current_treatment_text))
    TextView addCurrentTreatmentText;
    @BindView(R.id.in_hospital_info_tips)
    TextView inHospitalTips;
    @BindView(R.id.in_hospital_info_content)
    TextView inHospitalInfo;
    @BindView(R.id.followup_content)
    TextView followUpDaysTips;
    @BindView(R.id.free_phone_layout)
    LinearLayout freePhone;
    /**
     * Scroll view whose vertical offset drives the title-bar fade set up in initViews.
     */
    @BindView(R.id.myscrollViewbg11)
    NestedScrollView myScroll2;
    @BindView(R.id.out_patient_img)
    ImageView outpatientimgV;

    @BindView(R.id.in_hospital_img)
    ImageView inhospitalimgV;

    /**
     * The patient's name in the title bar. Its alpha follows the scroll position.
     */
    @BindView(R.id.mid_title_text_view2)
    TextView mineMidText;




    @BindView(R.id.title_realective_header_vv)
    RelativeLayout mineReleactiveV;

    /**
     * Background of the second header. Its alpha is 0 at the top and 1 once the scroll passes the
     * fade band.
     */
    @BindView(R.id.second_header_backvv)
    View headerBackV2;

    @BindView(R.id.is_vip_img)
    ImageView isvipV;

    /**
     * The patient's server id. It is used by the report and case-summary page queries and by the
     * follow-up screens, and it is set in onCreate and showPatient.
     */
    private long patientId;

    /**
     * Null when the activity was started by startByUserId, until showPatient supplies a patient.
     */
    private PatientSimpleInfo patientInfo;
    /**
     * -1 unless startByUserId supplied it. showMessage tests whether it is below 1 to choose which
     * reload the error view performs.
     */
    private long patientUserId;

    /**
     * Provides the doctor's UserInfo for dialogs and the report query, and is passed to
     * AccountHelper.doNeedOperateJudge before guarded actions.
     */
    DoctorAccountManger accountManager;
    PatientRepository patientImHelper;
    FirstLaunchPrefs focusGuideHelper;

    @BindView(R.id.followup_inform_layout)
    LinearLayout followupInformLayout;
    @BindView(R.id.consulation_text)
    TextView consulationText;
    @BindView(R.id.back_imageview)
    ImageView firstBackImgV;
    @BindView(R.id.patient_more_textview)
    TextView firstMoreText;
    @BindView(R.id.back_imageview2)
    ImageView secondBackImgV;
    @BindView(R.id.patient_more_textview2)
    TextView secondMoreText;


    /**
     * Both are -1 unless startWithChat supplied them. They are passed unchanged to the message
     * screen.
     */
    private long chatId;
    private long chatType;
    /**
     * True while a pull-to-refresh load is running. dismissDialog re-posts it to the spinner, and
     * the update callbacks set it back to false.
     */
    private boolean refreshing;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    /**
     * Starts true. selectPickerCallback clears it once a non-empty bundle arrives, and updateTitle
     * uses it to decide whether a failed refresh replaces the page with the error view.
     */
    private boolean noData = true;
    /**
     * Set only by bindDetail from the tobFlag values. It blocks adding diagnoses and treatments
     * and is passed on to the list screens.
     */
    private boolean isInHospitalPatient = false;

    /**
     * Reached after the account check in checkOperateForAddPatient. The message is formatted with
     * the doctor's true name, and confirming calls sendFollowupStart, which sends invitePatients
     * with type 3.
     */
    void showInformWeChatDialog() {
        if (patientInfo != null) {
            CustomDialog.builder(this).setIconMessage(getResources().getString(R.string.informPatientActiveWeiChat, accountManager.getUserInfo().getUserProfile().getTrueName()))
                    .setLeftButton("取消", New_PatientDetailActivity::dismissDialogOnCancel)
                    .setRightButton("确定", this::sendFollowupStart)
                    .show();
        }
    }


    /**
     * Runs only as the action passed to AccountHelper.doNeedOperateJudge in
     * onFollowupInformLayoutClick.
     */
    void openImMessage() {
        ImPatientMessageActivity.start(this, patientInfo.getUserId(), UserRole.Patient, patientInfo.getTrueName(), chatId, chatType);
    }


    /**
     * Opens the add screen with diagnosis type 1, the type the main-diagnosis row uses.
     */
    void openAddDiagnose() {
        AddDiagnoseActivity.start(this, 1, patientInfo);
    }

    /**
     * Passes only the user id. onCreate then leaves patientInfo null and initViews loads the
     * patient by this id. chatId and chatType fall back to -1.
     */
    public static void startByUserId(Context context, long patientUserId) {
        Intent intent = new Intent(context, New_PatientDetailActivity.class);
        intent.putExtra("patientUserId", patientUserId);
        context.startActivity(intent);
    }

    public static void start(Context context, PatientSimpleInfo patientInfo) {
        Intent intent = new Intent(context, New_PatientDetailActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        // -1 is the same value onCreate uses when these extras are missing.
        intent.putExtra("chatId", -1);
        intent.putExtra("chatType", -1);
        context.startActivity(intent);
    }

    public static void startWithChat(Context context, PatientSimpleInfo patientInfo, long chatId, long chatType) {
        Intent intent = new Intent(context, New_PatientDetailActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The presenter delivered a bundle. The error view is hidden before binding so the filled
     * sections are visible.
     */
    @Override
    public void showPickerCallback(PatientDetailBundle bundle) {
        showErrorState(false);

        bindDetail(bundle);
    }

    /**
     * The incoming patient replaces patientInfo only when its user id is positive. Otherwise the
     * earlier patientInfo is kept and used for the rest of this method.
     */
    @Override
    public void showPatient(PatientSimpleInfo patientInfo) {
        if (patientInfo.getUserId() > 0) {
            this.patientInfo = patientInfo;
        }

        patientId = this.patientInfo.getId();

        // Whenever this.patientInfo is non-null, bindPatientInfo on the next line replaces this
        // listener with its own. Both reload cached detail for a patient id.
        errorLoadAgain.setOnClickListener(v -> onReloadPatientClick(patientInfo, v));

        bindPatientInfo(this.patientInfo);
        // Once the medical-book fragment is chosen, cached detail is requested for the same
        // patient id.
        if (this.patientInfo != null) {
            showMedicalBook();
            ((PatientDetailPresenter) getPresenter()).loadCachedDetail(this.patientInfo.getId());
        }
    }

    /**
     * tobFlag 1 shows the medical row and places the in-hospital fragment. Any other value hides
     * the row and uses the regular fragment. replace keeps a single fragment in the container
     * across repeated showPatient calls.
     */
    private void showMedicalBook() {
        if (patientInfo.getTobFlag() == 1) {
            patientMedicalLayout.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.my_hospital_medical_book_fragment_id, InHospitalMedicalBookFragment.newInstance(patientInfo)).commit();
        } else {
            patientMedicalLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.my_hospital_medical_book_fragment_id, New_MedicalBookFragment.newInstance(patientInfo)).commit();
        }
    }


    /**
     * Load-failure callback. The error view's retry is pointed at the matching loader: by
     * patientInfo's user id when patientUserId is below 1 (started with a patient), or by
     * patientUserId when the activity was started with only an id. For example, start() leaves
     * patientUserId at -1, so reloadMedicalRecords is chosen.
     */
    @Override
    public void showMessage(String msg) {
        durianLoading.setLoading(true, 0);
        ToastUtils.showToast(this, msg);
        if (patientUserId < 1) {
            errorLoadAgain.setOnClickListener(v -> reloadMedicalRecords(v));
        } else {
            errorLoadAgain.setOnClickListener(v -> reloadByUserId(v));
        }
        showErrorState(true);
    }

    /**
     * Resets the focus switch to the state the presenter reports, and shows its message.
     */
    @Override
    public void showFlagMessage(boolean flag, String msg) {
        durianLoading.setLoading(true, 0);
        ToastUtils.showToast(this, msg);
        focusButton.setCheckedState(flag, false);
    }

    /**
     * In-hospital patients get a toast instead of the editor. Other patients open it with null and
     * 0 as the remaining arguments.
     */
    @OnClick(R.id.add_current_treatment_layout)
    void addCurrentThreadLayoutClick() {
        if (!isInHospitalPatient)
            EditCurrentTreatmentActivity.start(this, patientInfo.getId(), null, 0);
        else {
            ToastUtils.showToast(this, "该患者为院内患者，暂无法添加");
        }
    }

    /**
     * Refresh succeeded: the spinner stops, refreshing is cleared and the error view is hidden
     * before binding.
     */
    @Override
    public void updatePickerCallback(PatientDetailBundle bundle) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        refreshing = false;
        showErrorState(false);
        bindDetail(bundle);
    }

    /**
     * A refresh failed: the spinner stops, and the error view depends on noData.
     */
    @Override
    public void updateTitle(String msg) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        refreshing = false;
        ToastUtils.showToast(this, msg);
        showErrorState(noData);
    }

    /**
     * Binds first, then records whether anything arrived. A null or empty bundle leaves noData
     * true, which updateTitle reads.
     */
    @Override
    public void selectPickerCallback(PatientDetailBundle bundle) {
        bindDetail(bundle);
        noData = bundle == null || bundle.isEmpty();
    }

    /**
     * Marks that no data was loaded, so a later failed refresh in updateTitle shows the error
     * view.
     */
    @Override
    public void selectItem(String msg) {
        noData = true;
        ToastUtils.showToast(this, msg);
    }

    /**
     * Returns the activity as the view through getPatientDetailView, which a subclass can
     * override.
     */
    @Override
    protected MvpView createPresenter() {
        return getPatientDetailView();
    }

    protected UpPatientView getPatientDetailView() {
        return this;
    }

    /**
     * Called from onCreate after setContentView, because ButterKnife can only find views that are
     * already inflated. Every bound field is null until this runs.
     */
    private void initViews() {
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);

        // Started by user id only: load by that id, and showPatient binds the result later.
        // Otherwise the parcelled patient is bound at once while the load fetches fresh data.
        if (patientInfo == null) {
            ((PatientDetailPresenter) getPresenter()).loadPatientSimpleInfo(patientUserId);
        } else {
            ((PatientDetailPresenter) getPresenter()).loadPatientSimpleInfo(patientInfo.getUserId());
            bindPatientInfo(patientInfo);
        }

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        int dadingbar = toolbar.getLayoutParams().height;
        int x = lp.y;
        int toptools2 = x + lp.height;
        // The title bar fades in while the page scrolls from 56 to 112 px.
        myScroll2.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // mline caches the last state applied: 1 for the top state, 255 for the fully shown
            // state, and alpha times 255 in between. This means each end state is applied once,
            // not on every scroll event.
            int mline = 0;
            int offset = 0;
            float alpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 56) {
                    if (mline != 1) {
                        mineMidText.setAlpha(0);
                        secondBackImgV.setImageDrawable(getResources().getDrawable(R.drawable.patient_detail_left_arrow_selector));
                        secondMoreText.setAlpha(1.0f);
                        secondMoreText.setTextColor(Color.parseColor("#ffffff"));
                        headerBackV2.setAlpha(0);
                        mline = 1;
                    }
                } else if (scrollY > 56 && scrollY < 112) {
                    // For example, scrollY 84 gives alpha (84 - 56) / 56 = 0.5 and mline 127.
                    alpha = (scrollY - 56) / 56.0f;
                    mline = (int) (255 * alpha);
                    mineMidText.setAlpha(alpha);
                    secondBackImgV.setImageDrawable(getResources().getDrawable(R.drawable.patient_detail_left_arrow_selector));
                    secondMoreText.setAlpha(1.0f);
                    secondMoreText.setTextColor(Color.parseColor("#ffffff"));
                    headerBackV2.setAlpha(alpha);
                } else {
                    // Past the band, the arrow drawable switches to left_arrow_selector and the
                    // text color to #333333, replacing the white used below.
                    if (mline != 255) {
                        mineMidText.setAlpha(1);
                        secondBackImgV.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_selector));
                        secondMoreText.setAlpha(1.0f);
                        secondMoreText.setTextColor(Color.parseColor("#333333"));
                        headerBackV2.setAlpha(1);
                        mline = 255;
                    }
                }
            }
        });
    }

    @OnClick(R.id.back_imageview)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.back_imageview2)
    void onBackClick2() {
        onBackPressed();
    }

    /**
     * Extras are read before initViews, which decides how to load from patientInfo and
     * patientUserId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_patient_detail);

        patientInfo = getIntent().getParcelableExtra("patientInfo");
        // -1 when the activity was started with a parcelled patient instead of a user id.
        patientUserId = getIntent().getLongExtra("patientUserId", -1);
        if (patientInfo != null) {
            patientId = patientInfo.getId();
        }
        chatId = getIntent().getLongExtra("chatId", -1);
        chatType = getIntent().getLongExtra("chatType", -1);
        initViews();
    }

    /**
     * Relabels the first item of the inflated menu. Its id, commit, is handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        menu.getItem(0).setTitle("更多");
        return true;
    }

    /**
     * isInHospitalPatient comes from the last bindDetail call and is false until then.
     */
    @OnClick(R.id.current_diagnosis_layout)
    void onCurrentDiagnoseLayoutClick() {
        CurrentTreatmentListActivity.startFromTob(this, patientInfo.getId(), isInHospitalPatient);
    }

    /**
     * Both more buttons, one per header, open the same screen.
     */
    @OnClick(R.id.patient_more_textview)
    void onDeletePatientClick() {
        PatientDetailMoreActivity.start(this, patientInfo);
    }

    @OnClick(R.id.patient_more_textview2)
    void onDeletePatientClick2() {
        PatientDetailMoreActivity.start(this, patientInfo);
    }

    /**
     * The loader's release runs after super.onDestroy, while the field is still assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    /**
     * Demo patients get an information dialog. Others go through AccountHelper.doNeedOperateJudge
     * with openImMessage as the action to run.
     */
    @OnClick(R.id.followup_inform_layout)
    void onFollowupInformLayoutClick() {
        if (patientInfo != null && patientInfo.isDemo()) {
            CustomDialog.builder(this).setIconMessage("示例数据不能发送消息").setRightButton("我知道了", New_PatientDetailActivity::dismissDialogOnOk).show();
        } else {
            AccountHelper.doNeedOperateJudge(this, accountManager, () -> openImMessage());
        }
    }

    /**
     * Checked in this order. A patient with follow-up opens the plan, with the last argument true
     * only when followupState is 2. Otherwise, if isWeiXinPatient is true, the invite screen opens
     * with 2 only when infoState is 0 or below (above 0 does nothing). Otherwise accountType -1
     * shows a dialog, and any other value opens the invite screen with 3.
     */
    @OnClick(R.id.patient_followup_layout)
    void onFollowupPlanClick() {
        if (patientInfo != null) {
            if (patientInfo.isFollowup()) {
                if (patientInfo.getFollowupState() != 2) {
                    FollowupPlanDetailActivity.startPastDue(this, patientInfo, false);
                } else {
                    FollowupPlanDetailActivity.startPastDue(this, patientInfo, true);
                }
            } else if (patientInfo.isWeiXinPatient()) {
                if (patientInfo.getInfoState() <= 0) {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.start(this, patientInfo, 2);
                }
            } else if (patientInfo.getAccountType() == -1) {
                showInfoDialog("该患者未激活微信，暂时无法下发随访计划");
            } else {
                InvitePatientActiveWeiXinOrCompleteInfoActivity.start(this, patientInfo, 3);
            }
        }
    }

    @OnClick(R.id.free_phone_layout)
    void onFreePhoneClick() {
        if (patientInfo != null) {
            FollowupPhoneActivity.start(this, patientInfo);
        }
    }

    /**
     * Demo patients get a dialog. Others open group editing for this patient.
     */
    @OnClick(R.id.group_layout)
    void onGroupLayoutClick() {
        if (patientInfo.isDemo()) {
            CustomDialog.builder(this).setIconMessage("示例数据不能进行自定义分组相关操作").setRightButton("我知道了", New_PatientDetailActivity::dismissDialogOnSkip).show();
        } else {
            PatientGroupActivity.start(this, patientInfo);
        }
    }

    @OnClick(R.id.main_diagnose_layout)
    void onMainDiagnosisClick() {
        // The three diagnosis rows use their own text as state. Empty text means nothing is
        // recorded yet (bindDetail shows the first diagnosis of each type), so a tap adds an entry,
        // which is refused for in-hospital patients.
        // Non-empty text opens the list for type 1, 2 or 9. Only the main diagnosis passes through
        // AccountHelper.doNeedOperateJudge first.
        if (isInHospitalPatient && TextUtils.isEmpty(mainDiagnosisInfo.getText().toString())) {
            ToastUtils.showToast(this,"该患者为院内患者，暂无法添加");
        } else if (TextUtils.isEmpty(mainDiagnosisInfo.getText().toString())) {
            AccountHelper.doNeedOperateJudge(this, accountManager, () -> openAddDiagnose());
        } else {
            DiagnosisDetailListActivity.start(this, patientInfo, 1, isInHospitalPatient);
        }
    }

    /**
     * A visible medical record opens the book. Otherwise AddMedicalActivity opens with the
     * patient, whatever isWeiXinPatient returns.
     */
    @OnClick(R.id.patient_medical_layout)
    void onMedicalClick() {
        if (patientInfo != null) {
            if (patientInfo.isHasVisibleMedicalRecord()) {
                MedicalBookActivity.start(this, patientInfo);
            } else if (patientInfo.isWeiXinPatient()) {
                AddMedicalActivity.startWithPatient(this, patientInfo);
            } else {
                AddMedicalActivity.startWithPatient(this, patientInfo);
            }
        }
    }


    @OnClick(R.id.note_layout)
    void onNoteLayoutClick() {
        // Empty note text opens the editor with no existing note, and any text opens the note
        // list. The text is filled from bundle.remark in bindDetail.
        if (TextUtils.isEmpty(noteContent.getText().toString())) {
            EditNoteActivity.start(this, patientInfo, null);
        } else {
            NoteDetailListActivity.start(this, patientInfo);
        }
    }

    /**
     * Only the commit item is handled here. Any other item goes to the base class, and its result
     * is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {

            case R.id.commit:
                PatientDetailMoreActivity.start(this, patientInfo);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Same pattern as the main diagnosis but with type 2. Empty text opens
     * EditPatientDiagnosisActivity directly, without the account check.
     */
    @OnClick(R.id.other_diagnose_layout)
    void onOtherDiagnoseLayoutClick() {
        if (isInHospitalPatient && TextUtils.isEmpty(subDiagnosisInfo.getText().toString())) {
            ToastUtils.showToast(this,"该患者为院内患者，暂无法添加");
        } else if (TextUtils.isEmpty(subDiagnosisInfo.getText().toString())) {
            EditPatientDiagnosisActivity.start(this, 2, null, patientInfo);
        } else {
            DiagnosisDetailListActivity.start(this, patientInfo, 2, isInHospitalPatient);
        }
    }

    /**
     * Same pattern with type 9. The content text is filled from the pathology diagnosis in
     * bindDetail.
     */
    @OnClick(R.id.pathological_diagnosis_layout)
    void onPathologicalDiagnoseLayoutClick() {
        if (isInHospitalPatient && TextUtils.isEmpty(pathologicalDiagnosisInfo.getText().toString())) {
            ToastUtils.showToast(this,"该患者为院内患者，暂无法添加");
        } else if (TextUtils.isEmpty(pathologicalDiagnosisInfo.getText().toString())) {
            EditPatientDiagnosisActivity.start(this, 9, null, patientInfo);
        } else {
            DiagnosisDetailListActivity.start(this, patientInfo, 9, isInHospitalPatient);
        }
    }

    /**
     * EventBus delivers this on the main thread, so touching the loader view is allowed here. Only
     * the event's type matters, not its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientMessageRequestSuccess(EnabledEvent event) {
        durianLoading.setLoading(true, 0);
    }

    /**
     * Requests a refresh before super.onResume. A demo patient, or a patient not yet loaded, skips
     * it. This also runs right after onCreate, so a parcelled patient triggers both the load in
     * initViews and this refresh.
     */
    @Override
    protected void onResume() {

        if (patientInfo != null && !patientInfo.isDemo()) {
            ((PatientDetailPresenter) getPresenter()).refreshDetail(patientInfo.getId());
        }

        super.onResume();
    }

    /**
     * Both progress callbacks set the loader the same way: true for a demo patient, false
     * otherwise, including when patientInfo is null.
     */
    @Override
    public void showProgress() {
        if (patientInfo != null) {
            if (patientInfo.isDemo()) {
                durianLoading.setLoading(true, 0);
            } else {
                durianLoading.setLoading(false, 0);
            }
        } else {
            durianLoading.setLoading(false, 0);
        }
    }

    @Override
    public void hideProgress() {
        if (patientInfo != null) {
            if (patientInfo.isDemo()) {
                durianLoading.setLoading(true, 0);
            } else {
                durianLoading.setLoading(false, 0);
            }
        } else {
            durianLoading.setLoading(false, 0);
        }
    }

    @Override
    public void showEmpty() {
        durianLoading.setLoading(true, 0);
    }

    /**
     * Re-posts the current refreshing flag to the swipe spinner, so a pull-to-refresh keeps
     * spinning while a load is still marked as running.
     */
    @Override
    public void dismissDialog() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing);
    }

    @Override
    public void showSentDialog() {
        CustomDialog.builder(this).setIconMessage("消息发送成功，请您耐心等待").setRightButton("确定", New_PatientDetailActivity::dismissDialogOnConfirm).show();
    }

    /**
     * Collects the doctor's profile fields for the report page query. Each field stays empty when
     * there is no user info. Null strings are replaced by empty ones, because String.format would
     * otherwise insert the text null.
     */
    @OnClick(R.id.report_layout)
    void toReport() {
        String hospitalId = "";
        String staffNo = "";
        String trueName = "";
        String docUserId = "";
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            UserProfile userProfile = userInfo.getUserProfile();
            DoctorProfile doctorProfile = userInfo.getDoctorProfile();
            hospitalId = String.valueOf(doctorProfile.getHospitalId());
            staffNo = doctorProfile.getStaffNO();
            trueName = userProfile.getTrueName();
            docUserId = String.valueOf(userProfile.getId());

            hospitalId = hospitalId == null ? "" : hospitalId;
            staffNo = staffNo == null ? "" : staffNo;
            trueName = trueName == null ? "" : trueName;
            docUserId = docUserId == null ? "" : docUserId;
        }

        // The query carries, in order: the platform string, patientId, hospitalId, staffNo as
        // jobNumber, trueName and docUserId.
        SimpleWebViewActivity.startWithPatient(this, "检查检验结果"
                , String.format("https://apph5.example/public/html/servicelist/checkresult/check_result_index.html?type=%1$s&patientId=%2$s&upgrade=1&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s", "android", patientId, hospitalId, staffNo, trueName, docUserId), patientInfo);
    }

    /**
     * Pull-to-refresh handler. For non-demo patients it marks refreshing and requests cached
     * detail. For demo patients it just stops the spinner.
     */
    void loadPatientDetail(PatientSimpleInfo patientInfo) {
        if (!patientInfo.isDemo()) {
            refreshing = true;
            ((PatientDetailPresenter) getPresenter()).loadCachedDetail(patientInfo.getId());
        } else {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    /**
     * The error text and the two content areas always take opposite visibility, so only one side
     * shows.
     */
    private void showErrorState(boolean error) {
        errorLoadAgain.setVisibility(error ? View.VISIBLE : View.GONE);
        dataLayout.setVisibility(error ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the header from the simple info and rewires the listeners that capture this patient
     * object. A null patient changes nothing. It runs from both initViews and showPatient, and
     * each call replaces the earlier listeners.
     */
    private void bindPatientInfo(PatientSimpleInfo patientInfo) {
        if (patientInfo != null) {
            deathMarkImageView.setVisibility(patientInfo.isAlive() ? View.GONE : View.VISIBLE);
            errorLoadAgain.setOnClickListener(v -> onRefreshPatientClick(patientInfo, v));

            // Updates the chat title for this user. Both the result and any error are ignored, so
            // a failure here leaves the page unaffected.
            patientImHelper.updateChatTitle(patientInfo.getUserId(), patientInfo.getTrueName()).subscribe(aVoid -> {}, throwable -> {});
            refreshLayout.setOnRefreshListener(() -> loadPatientDetail(patientInfo));

            patientHeader.setImageURI(patientInfo.isDemo() ? ResourceUri.getResourceUri(R.drawable.simple_header_icon) : PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
            mineMidText.setText(TextUtils.isEmpty(patientInfo.getTrueName()) ? "" : patientInfo.getTrueName());
            patientName.setText(TextUtils.isEmpty(patientInfo.getTrueName()) ? "" : patientInfo.getTrueName());
            patientSex.setText(patientInfo.getGender().toString());


            // Age 0 clears the age text. If the sex text is also empty, the separator below is
            // hidden.
            patientAge.setText(patientInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientInfo.getAge()));

            // The separator shows when either the age or the sex text is present.
            ageSeparator.setVisibility((TextUtils.isEmpty(patientAge.getText().toString()) && TextUtils.isEmpty(patientSex.getText().toString())) ? View.GONE : View.VISIBLE);

            // Sentinels that match neither 1 nor 0, so a missing flag hides its icon.
            // Integer.parseInt throws on text that is not a number.
            int outPatientValue = -100;
            int inHospitalValue = -101;
            if (!TextUtils.isEmpty(patientInfo.getOutPatientFlag())) {
                outPatientValue = Integer.parseInt(patientInfo.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(patientInfo.getInhospitalState())) {
                inHospitalValue = Integer.parseInt(patientInfo.getInhospitalState());
            }
            if (outPatientValue == 1) {
                outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                outpatientimgV.setVisibility(View.GONE);
            }
            if (inHospitalValue == 0) {
                inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                inhospitalimgV.setVisibility(View.GONE);
            }
            // When both flags apply, only the in-hospital icon shows. For example, outPatientFlag
            // "1" with inhospitalState "0" hides the outpatient icon that was just shown.
            if (outPatientValue == 1 && inHospitalValue == 0) {
                inhospitalimgV.setVisibility(View.VISIBLE);
                outpatientimgV.setVisibility(View.GONE);
            }
            IsVipState isVipState = patientInfo.getIsVipState();
            // Each listed state picks the icon's visibility and image. notVip hides it.
            switch (isVipState) {
                case notVip:
                    isvipV.setVisibility(View.GONE);

                    break;
                case trailVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_trial_white);

                    break;
                case normalVip:
                    isvipV.setVisibility(View.VISIBLE);
                    isvipV.setImageResource(R.drawable.vip_white_374);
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
            weiXinMark.setEnabled(patientInfo.isWeiXinPatient());
            if (patientInfo.getPatientSource() != null) {
                patientSource.setText(patientInfo.getPatientSource().toString());
            }
            phone.setText(TextUtils.isEmpty(patientInfo.getMobile()) ? "手机号为空" : patientInfo.getMobile());
            // Free calls need both a mobile number and a living patient.
            freePhone.setEnabled(!TextUtils.isEmpty(patientInfo.getMobile()) && patientInfo.isAlive());
            // Enabled for a living patient who has a mobile number or for whom isWeiXinPatient is
            // true. For example, no number but isWeiXinPatient true still enables it.
            followupInformLayout.setEnabled(!(TextUtils.isEmpty(patientInfo.getMobile()) && !patientInfo.isWeiXinPatient()) && patientInfo.isAlive());

            // When isWeiXinPatient is true and infoState is 0 or below, the button runs
            // checkOperateForInform. When it is false and accountType is not -1, the button runs
            // checkOperateForAddPatient. The other cases hide the button, and nothing in this
            // class makes it visible again.
            if (patientInfo.isWeiXinPatient()) {
                if (patientInfo.getInfoState() <= 0) {
                    activeWeiXinOrCompleteInfo.setText("通知完善信息");
                    activeWeiXinOrCompleteInfo.setOnClickListener(v -> onOperateDiagnosisClick(v));
                } else {
                    activeWeiXinOrCompleteInfo.setVisibility(View.GONE);
                }
            } else {
                if (patientInfo.getAccountType() == -1) {
                    activeWeiXinOrCompleteInfo.setVisibility(View.GONE);
                } else {
                    activeWeiXinOrCompleteInfo.setText("激活微信");
                    activeWeiXinOrCompleteInfo.setOnClickListener(v -> onOperateFollowupClick(v));
                }
            }
            medicalRecordCount.setText(getString(R.string.medical_count, patientInfo.getMedicalRecordCount()));
            // followupState 1 shows a start label for 0 days and the followup_days string
            // otherwise, for example 5 days. State 2 shows an ended label. Any other state with
            // isFollowup true leaves the text empty.
            String followUpDays = "";
            int currFollowupPerformDays = patientInfo.getCurrFollowupPerformDays();
            if (patientInfo.isFollowup()) {
                if (patientInfo.getFollowupState() == 1) {
                    followUpDays = currFollowupPerformDays == 0 ? "随访开启" : getString(R.string.followup_days, currFollowupPerformDays);
                } else if (patientInfo.getFollowupState() == 2) {
                    followUpDays = "随访结束";
                }
            } else {
                followUpDays = "未开启";
            }
            followUpDaysTips.setText(followUpDays);

            if (patientInfo.isDemo()) {
                ((PatientDetailPresenter) getPresenter()).showDemoData();
            }

            // Demo patients get a disabled switch shown as on. For others the switch mirrors
            // doctorFocus, where any non-zero value means on, and each toggle calls setFocus
            // with the patient id.
            if (patientInfo.isDemo()) {
                focusButton.setEnabled(false);
                focusButton.setChecked(true);
            } else {
                focusButton.setEnabled(true);
                focusButton.setChecked(patientInfo.getDoctorFocus() != 0);
                focusButton.setOnCheckedChangeListener((buttonView, isChecked) -> onFocusSwitched(patientInfo, buttonView, isChecked));
            }

            // Only non-demo patients can trigger the guide, and isPatientFirstShow decides whether
            // it appears.
            if (!patientInfo.isDemo() && focusGuideHelper.isPatientFirstShow()) {
                showFocusGuide();
            }
        }
    }

    /**
     * Error-view retry set by showMessage when the activity had a patient. It reloads by that
     * patient's user id.
     */
    void reloadMedicalRecords(View v) {
        ((PatientDetailPresenter) getPresenter()).loadPatientSimpleInfo(patientInfo.getUserId());
    }

    /**
     * A null bundle is ignored. Most sections write only when their part is present. The three
     * diagnosis rows are instead set to null text when their part is missing, so their click
     * handlers treat them as empty.
     */
    private void bindDetail(PatientDetailBundle bundle) {
        if (bundle != null) {
            // The in-hospital tips are hidden on every bind, and this method never shows them.
            inHospitalTips.setVisibility(View.GONE);
            inHospitalInfo.setVisibility(View.GONE);
            bindLatestFollowup(bundle.detail);
            if (bundle.detail != null) {
                // True when either the patient detail or the user detail has tobFlag 1. It is left
                // unchanged when detail is null.
                isInHospitalPatient = (bundle.detail.getPatientDetailInfo() != null && bundle.detail.getPatientDetailInfo().getTobFlag() == 1) || (bundle.detail.getUserDetail() != null && bundle.detail.getUserDetail().getTobFlag() == 1) ? true : false;
            }

            if (bundle.detail != null && bundle.detail.getUserDetail() != null) {
                patientAddress.setText(bundle.detail.getUserDetail().getCity());
                addressSeparator.setVisibility(TextUtils.isEmpty(patientAddress.getText().toString()) ? View.GONE : View.VISIBLE);
            }

            if (bundle.detail != null && bundle.detail.getPatientDetailInfo() != null) {
                // The server's doctorFocus overrides the switch state set in bindPatientInfo, with
                // any non-zero value meaning on.
                focusButton.setCheckedState(bundle.detail.getPatientDetailInfo().getDoctorFocus() != 0, false);
            }

            if (bundle.detail != null && bundle.detail.getPatientDetailInfo() != null) {
                medicalRecordCount.setText(getString(R.string.medical_count, bundle.detail.getPatientDetailInfo().getMedicalRecordCount()));
            }

            bindGroups(bundle.groups);
            if (bundle.remark != null) {
                noteContent.setText(bundle.remark.getRemark());
            }
            mainDiagnosisInfo.setText(bundle.mainDiagnosis == null ? null : bundle.mainDiagnosis.getDiagnosis());
            subDiagnosisInfo.setText(bundle.otherDiagnosis == null ? null : bundle.otherDiagnosis.getDiagnosis());
            pathologicalDiagnosisInfo.setText(bundle.pathologyDiagnosis == null ? null : bundle.pathologyDiagnosis.getPathologyDiagnosis());

            // For example, a total of 3 shows as "3次".
            consulationText.setText(bundle.total + "次");
            // Opens the case summary page, which uses patientId.
            consulationText.setOnClickListener(v -> openCaseAbstract(v));
        }
    }
    /**
     * With statistics present, a latest result sets the text, sets the background from its type,
     * and makes a tap open the result. Types 0 to 4 index the five-entry color table, and other
     * types leave the background unchanged. Without a result, a tap starts the commit flow.
     * Without statistics nothing changes.
     */
    private void bindLatestFollowup(PatientDetailInfoResult mPatientDetail) {
        if (mPatientDetail != null && mPatientDetail.getStatisProfile() != null) {
            FollowupResultInfo latestFollowupResultInfo = mPatientDetail.getStatisProfile().getLatestFollowupResult();
            String[] followupLayoutStrings = new String[]{"#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff"};
            if (latestFollowupResultInfo != null) {
                String followupDate = DateUtils.formatDate(latestFollowupResultInfo.getFollowupDate());
                // The format arguments are the result, the formatted follow-up date and the
                // follow-up way, in that order.
                String resultString = getString(R.string.latest_followup_result, latestFollowupResultInfo.getFollowupResult(), followupDate, latestFollowupResultInfo.getFollowupWay());
                latestFollowupResult.setText(resultString);
                if (latestFollowupResultInfo != null){
                    if (latestFollowupResultInfo.getType() >= 0&& latestFollowupResultInfo.getType()<5){
                        latestFollowupLayout.setBackgroundColor(Color.parseColor(followupLayoutStrings[latestFollowupResultInfo.getType()]));
                    }
                }

                latestFollowupLayout.setOnClickListener(v -> openFollowupResult(latestFollowupResultInfo, v));
            }else {
                latestFollowupLayout.setOnClickListener(v -> onCommitFollowupClick(mPatientDetail, v));
            }
        }
    }



    /**
     * The guide fragment goes on the back stack, so Back removes the guide before it leaves the
     * page.
     */
    private void showFocusGuide() {
        getSupportFragmentManager().beginTransaction().add(R.id.patient_detail_page, DetailMoreGuideFragment.newInstance()).addToBackStack("focusGuide").commit();
    }

    /**
     * Joins the names of Custom groups with commas and drops the trailing comma. For example,
     * custom groups A and B give "A,B", and groups of any other type are skipped. An empty result
     * leaves the previous text in place.
     */
    private void bindGroups(List<PatientGroup> data) {
        StringBuilder builder = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (int i = 0, size = data.size(); i < size; i++) {
                if (data.get(i).getGroupType() == GroupType.Custom) {
                    builder.append(data.get(i).getName() + ",");
                }
            }
            if (builder.length() != 0) {
                builder.replace(builder.lastIndexOf(","), builder.length(), "");
            }
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            groupContent.setText(builder.toString());
        }
    }

    /**
     * Error-view retry used when the activity was started with only a user id.
     */
    void reloadByUserId(View view) {
        ((PatientDetailPresenter) getPresenter()).loadPatientSimpleInfo(patientUserId);
    }

    void openCaseAbstract(View view) {
        WebForCardActivity.startWithTitle(this, String.format("https://apph5.example/public/html/servicelist/checkresult/case_abstract.html?type=%1$s&patientId=%2$s&upgrade=1", "android", patientId), "病历摘要");
    }

    /**
     * Type 4 passes 0, and every other type passes 1.
     */
    void openFollowupResult(FollowupResultInfo event, View v) {
        FollowupResultActivity.start(this, patientId, event.getType() == 4 ? 0 : 1);
    }

    /**
     * A liveStatus of 0 blocks adding a result and shows a toast instead.
     */
    void onCommitFollowupClick(PatientDetailInfoResult detailInfo, View view) {
        if (detailInfo.getPatientDetailInfo().getLiveStatus() == 0) {
            ToastUtils.showToast(this, "不能为已死亡患者添加随访结果");
        } else {
            CommitFollowupResultActivity.start(this, patientId);
        }
    }

    /**
     * Each toggle sends the new state with this patient's id. A demo patient never reaches this,
     * because its switch gets no listener.
     */
    void onFocusSwitched(PatientSimpleInfo info, CompoundButton buttonView, boolean isChecked) {
        ((PatientDetailPresenter) getPresenter()).setFocus(isChecked, info.getId());
    }

    /**
     * Both retry handlers request cached detail for the captured patient's id.
     */
    void onRefreshPatientClick(PatientSimpleInfo patientInfo, View view) {
        ((PatientDetailPresenter) getPresenter()).loadCachedDetail(patientInfo.getId());
    }

    void onReloadPatientClick(PatientSimpleInfo patientInfo, View view) {
        ((PatientDetailPresenter) getPresenter()).loadCachedDetail(patientInfo.getId());
    }

    void onOperateDiagnosisClick(View view) {
        checkOperateForInform();
    }

    private void showInfoDialog(String message) {
        CustomDialog.builder(this).setIconMessage(message).setRightButton("知道了", New_PatientDetailActivity::dismissDialogOnClose).show();
    }

    void onOperateFollowupClick(View view) {
        checkOperateForAddPatient();
    }

    /**
     * Confirm action of showCompleteInfoDialog. It sends invitePatients with type 2 and a
     * one-element array holding the patient id cast to int, then closes the dialog.
     */
    void sendFollowupStop(DialogInterface dialog, int which) {
        ((PatientDetailPresenter) getPresenter()).invitePatients(2, new int[]{(int) patientInfo.getId()});
        dialog.dismiss();
    }

    /**
     * These static dismiss helpers are passed as method references, so the dialog buttons capture
     * no activity instance.
     */
    static void closeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Confirm action of showInformWeChatDialog. It works like sendFollowupStop but with type 3.
     */
    void sendFollowupStart(DialogInterface dialog, int which) {
        ((PatientDetailPresenter) getPresenter()).invitePatients(3, new int[]{(int) patientInfo.getId()});
        dialog.dismiss();
    }

    static void dismissDialogOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogOnConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogOnClose(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogOnOk(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogOnSkip(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Both wrappers run their dialog only as the action passed to
     * AccountHelper.doNeedOperateJudge.
     */
    private void checkOperateForInform() {
        AccountHelper.doNeedOperateJudge(this, accountManager, () -> showCompleteInfoDialog());
    }

    private void checkOperateForAddPatient() {
        AccountHelper.doNeedOperateJudge(this, accountManager, () -> showInformWeChatDialog());
    }

    /**
     * Shown only when a patient is loaded. Cancel simply closes the dialog, while confirm sends
     * the type-2 invite.
     */
    void showCompleteInfoDialog() {
        if (patientInfo != null) {
            CustomDialog.builder(this).setIconMessage(getString(R.string.inform_patient_complete_info)).setLeftButton("取消", New_PatientDetailActivity::closeDialog)
                    .setRightButton("确定", this::sendFollowupStop)
                    .show();
        }
    }
}

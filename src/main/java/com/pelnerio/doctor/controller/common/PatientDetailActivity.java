/*
 * Shows one patient's profile screen. The patient summary arrives through the launch intent, and
 * the header fields are filled from it at once. The detail record (diagnoses and questionnaire
 * stats) is then loaded either from demo data or through the presenter, whose callbacks write it
 * into the shared fields and rerender. Click handlers on the medical, follow-up plan,
 * questionnaire, phone and add-diagnosis rows choose a destination screen or an explanatory dialog
 * from the summary's account type, WeChat flag and VIP state. Nearly every path is guarded on the
 * summary being non-null, so a launch without the extra leaves the screen unfilled.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.utils.ImageUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenters.PatientDetailActivityPresenter;
import com.pelnerio.doctor.mvp.views.PatientDetailActivityView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.PatientDetailInfo;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SourceDiagnosisInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserStatsProfile;
import com.pelnerio.doctor.restful.model.VipState;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.UserHeaderHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class PatientDetailActivity extends MvpBaseActivity<PatientDetailActivityView, PatientDetailActivityPresenter>
        implements PatientDetailActivityView {
    /**
     * Intent extra key shared by launch, which writes the summary, and onCreate, which reads it
     * back.
     */
    private static final String ARG_PATIENT_INFO = "patientInfo";
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.patient_header_simpledraweeview)
    SimpleDraweeView patientHeader;

    @Bind(R.id.patient_name_textview)
    TextView patientName;

    @Bind(R.id.patient_age_text_view)
    TextView patientAge;

    @Bind(R.id.phone_number_textview)
    TextView phone;

    @Bind(R.id.patient_source_textview)
    TextView patientSource;

    @Bind(R.id.complete_questionnaire_textview)
    TextView completeQuestionnaire;

    @Bind(R.id.patient_vip_flag)
    TextView vipMark;

    @Bind(R.id.add_diagnose_layout)
    LinearLayout addDiagnosisLayout;

    @Bind(R.id.first_main_diagnosis_layout)
    LinearLayout firstMainDiagnosisLayout;

    @Bind(R.id.second_main_diagnosis_layout)
    LinearLayout secondMainDiagnosisLayout;

    @Bind(R.id.third_main_diagnosis_layout)
    LinearLayout thirdMainDiagnosisLayout;

    @Bind(R.id.main_diagnosis_layout)
    LinearLayout mainDiagnosisLayout;

    @Bind(R.id.main_diagnosis_one_textview)
    TextView mainDiagnosisOneContent;

    @Bind(R.id.main_diagnosis_one_date_textview)
    TextView mainDiagnosisOneDate;

    @Bind(R.id.main_diagnosis_two_textview)
    TextView mainDiagnosisTwoContent;

    @Bind(R.id.main_diagnosis_two_date_textview)
    TextView mainDiagnosisTwoDate;

    @Bind(R.id.main_diagnosis_three_textview)
    TextView mainDiagnosisThreeContent;

    @Bind(R.id.main_diagnosis_three_date_textview)
    TextView mainDiagnosisThreeDate;

    @Bind(R.id.patient_medical_layout)
    View medicalLayout;

    @Bind(R.id.followup_plan_layout)
    View followupPlanLayout;

    @Bind(R.id.questionnaire_layout)
    View questionnaireLayout;

    @Bind(R.id.temporary_patient_tips_layout)
    LinearLayout temptPatientLayout;

    @Bind(R.id.free_phone_layout)
    LinearLayout freePhone;

    @Bind(R.id.followup_days_tips_textview)
    TextView followUpDaysTips;

    @Bind(R.id.medical_count_text_view_tips)
    TextView medicalRecordCount;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    PatientProvider patientProvider;

    @Inject
    LoadingDialog deleteLoadingDialog;

    /**
     * Patient summary taken from the launch intent. When the extra is missing it is null, and then
     * initView fills nothing and most click handlers do nothing.
     */
    private PatientSimpleInfo patientSimpleInfo;
    /**
     * This detail record and the profile and stats below start null. They are filled together,
     * either from demo data in initView or from each successful fetch in onGetNetDataSuccess.
     */
    private PatientDetailInfo patientDetailInfo;
    private UserProfile userProfile;
    private UserStatsProfile userStatis;

    @Inject
    DoctorAccountManger accountManger;

    @Inject
    DemoDataProvider demoDataProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail);
        // Must be read before initView, which uses it for every header field and to decide how
        // details are loaded.
        patientSimpleInfo = getIntent().getParcelableExtra(ARG_PATIENT_INFO);

        // 更新微信名称
        if (patientSimpleInfo != null) {
            // The result of the chat-name update is not used here, and a failed update is ignored.
            patientProvider.updatePatientChatName(patientSimpleInfo.getUserId(), patientSimpleInfo.getTrueName()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
        }

        // initView binds the views, so it has to run after setContentView; binding any earlier
        // would find none of the required ids.
        initView();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected PatientDetailActivityView createPresenter() {
        return this;
    }

    /**
     * Binds the views and sets up the toolbar, then fills the header from the summary and starts
     * the detail load. Demo patients get canned detail data synchronously. Other patients trigger
     * a presenter fetch whose result arrives in onGetNetDataSuccess.
     */
    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        if (patientSimpleInfo != null) {

            // An account type of -1 marks a temporary patient; the click handlers use the same
            // test to show their temporary-patient dialogs.
            if (patientSimpleInfo.getAccountType() == -1) {
                temptPatientLayout.setVisibility(View.VISIBLE);
            } else {
                temptPatientLayout.setVisibility(View.GONE);
            }

            // The badge shows a yearly or monthly VIP label and is hidden for any other state. The
            // setEnabled call below disables the badge when the VIP has lapsed, rather than hiding
            // it.
            if (VipState.Year == patientSimpleInfo.getVipState()) {
                vipMark.setVisibility(View.VISIBLE);
                vipMark.setText("VIP年");
            } else if (VipState.Month == patientSimpleInfo.getVipState()) {
                vipMark.setVisibility(View.VISIBLE);
                vipMark.setText("VIP");
            } else {
                vipMark.setVisibility(View.GONE);
            }
            vipMark.setEnabled(!patientSimpleInfo.isVipOverdue());

            // Demo patients use a bundled drawable as their avatar instead of a picture URL.
            if (demoDataProvider.isDemo(patientSimpleInfo)) {
                patientHeader.setImageURI(ImageUtils.getUriByResId(R.drawable.simple_header_icon));
            } else {
                Uri headerUri = UserHeaderHelper.getPatientHeaderUri(patientSimpleInfo.getUserPictureUrl());
                patientHeader.setImageURI(headerUri);
            }
            patientName.setText(patientSimpleInfo.getTrueName());

            // An age of 0 counts as unknown and leaves the age text empty; any other value, such
            // as 45, is formatted into the patient_age string.
            patientAge.setText(patientSimpleInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientSimpleInfo.getAge()));
            followUpDaysTips.setText(getString(R.string.followup_days, patientSimpleInfo.getCurrFollowupPerformDays()));
            medicalRecordCount.setText(getString(R.string.medical_count, patientSimpleInfo.getMedicalRecordCount()));

            // When the summary has no source, the source text keeps whatever it already shows.
            if (patientSimpleInfo.getPatientSource() != null) {
                patientSource.setText(patientSimpleInfo.getPatientSource().toString());
            }
            phone.setText(patientSimpleInfo.getMobile());

            // Only a null mobile number hides the free-phone row; an empty string still shows it.
            freePhone.setVisibility(patientSimpleInfo.getMobile() == null ? View.GONE : View.VISIBLE);

            // This second isDemo check picks the data path. For non-demo patients, onResume also
            // requests the details each time the screen comes to the foreground.
            if (demoDataProvider.isDemo(patientSimpleInfo)) {
                PatientDetailInfoResult patientDetailInfoResult = demoDataProvider.getPatientDetailInfo();
                patientDetailInfo = patientDetailInfoResult.getPatientDetailInfo();
                userProfile = patientDetailInfoResult.getUserDetail();
                userStatis = patientDetailInfoResult.getStatisProfile();
                initViewWithData();
            } else
                getPresenter().getPatientDetailInfo(patientSimpleInfo.getId());
        }
    }

    /**
     * Renders the loaded detail. The questionnaire count comes from the stats and is cleared when
     * the stats are missing. With a null detail record, the diagnosis area keeps its current
     * visibility. A null or empty diagnosis list shows the add-diagnosis prompt in place of the
     * list.
     */
    private void initViewWithData() {
        if (userStatis != null)
            completeQuestionnaire.setText(getString(R.string.question_num, userStatis.getQuestionnaireAnswerNum()));
        else
            completeQuestionnaire.setText(null);
        if (patientDetailInfo != null) {
            List<SourceDiagnosisInfo> sourceDiagnosisInfos = patientDetailInfo.getSourceDiagnosisList();
            if (sourceDiagnosisInfos == null || sourceDiagnosisInfos.size() == 0) {
                mainDiagnosisLayout.setVisibility(View.GONE);
                addDiagnosisLayout.setVisibility(View.VISIBLE);
            } else {
                mainDiagnosisLayout.setVisibility(View.VISIBLE);
                addDiagnosisLayout.setVisibility(View.GONE);
                initSourceDiagnosis(sourceDiagnosisInfos);
            }
        }
    }

    /**
     * Maps a non-empty list onto three fixed rows. One entry fills only the third row, two entries
     * fill the first and third rows, and three or more fill all three rows in order. For a list of
     * five, indices 0, 1 and 2 are shown and the rest are ignored. The caller rejects empty lists
     * first, since get(0) would fail on one.
     */
    private void initSourceDiagnosis(List<SourceDiagnosisInfo> sourceDiagnosisInfoList) {
        if (sourceDiagnosisInfoList.size() == 1) {
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(0), mainDiagnosisThreeContent, mainDiagnosisThreeDate);
            firstMainDiagnosisLayout.setVisibility(View.GONE);
            secondMainDiagnosisLayout.setVisibility(View.GONE);
            thirdMainDiagnosisLayout.setVisibility(View.VISIBLE);
        } else if (sourceDiagnosisInfoList.size() == 2) {
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(0), mainDiagnosisOneContent, mainDiagnosisOneDate);
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(1), mainDiagnosisThreeContent, mainDiagnosisThreeDate);
            firstMainDiagnosisLayout.setVisibility(View.VISIBLE);
            secondMainDiagnosisLayout.setVisibility(View.GONE);
            thirdMainDiagnosisLayout.setVisibility(View.VISIBLE);
        } else {
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(0), mainDiagnosisOneContent, mainDiagnosisOneDate);
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(1), mainDiagnosisTwoContent, mainDiagnosisTwoDate);
            initMainDiagnosisItemLayout(sourceDiagnosisInfoList.get(2), mainDiagnosisThreeContent, mainDiagnosisThreeDate);
            firstMainDiagnosisLayout.setVisibility(View.VISIBLE);
            secondMainDiagnosisLayout.setVisibility(View.VISIBLE);
            thirdMainDiagnosisLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null entry leaves both text views as they were. Otherwise the confirmed date is formatted
     * as a four-digit year, two-digit month and two-digit day.
     */
    private void initMainDiagnosisItemLayout(SourceDiagnosisInfo sourceDiagnosisInfo, TextView content, TextView date) {
        if (sourceDiagnosisInfo != null) {
            content.setText(sourceDiagnosisInfo.getSourceDiagnosis());
            date.setText(DateUtils.formatDate(sourceDiagnosisInfo.getConfirmedDate(), "yyyy-MM-dd"));
        }
    }

    @OnClick(R.id.add_diagnose)
    void onAddDiagnosisClick() {
        AccountHelper.doNeedOperateJudge(this, accountManger, new AccountHelper.OperateFunction() {
            @Override
            public void operate() {
                AddDiagnoseActivity.launchForResult(PatientDetailActivity.this, 1, patientSimpleInfo);
            }
        });
    }

    @OnClick(R.id.patient_medical_layout)
    void onMedicalClick() {

        if (patientSimpleInfo != null) {
            if (patientSimpleInfo.isHasVisibleMedicalRecord()) {
                MedicalBookActivity.launch(this, patientSimpleInfo);
            } else {

                if (patientSimpleInfo.isWeiXinPatient()) {
                    CustomDialog.builder(this).setMessage("该患者没有病历").setSingleButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else if (patientSimpleInfo.getAccountType() == -1) {
                    showTempPatientTipsDialog("该患者未激活微信，还未上传病历");
                } else {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.launch(this, patientSimpleInfo, 3);
                }

            }
        }
    }

    @OnClick(R.id.followup_plan_layout)
    void onFollowupPlanClick() {
        if (patientSimpleInfo != null) {
            if (patientSimpleInfo.isFollowup()) {
                FollowupPlanDetailActivity.launch(this, patientSimpleInfo);
            } else {
                if (patientSimpleInfo.isWeiXinPatient()) {
                    if (patientSimpleInfo.getInfoState() <= 0) {
                        // 去修改患者资料界面
                        InvitePatientActiveWeiXinOrCompleteInfoActivity.launch(this, patientSimpleInfo, 2);
                    }
                } else {
                    if (patientSimpleInfo.getAccountType() == -1)
                        showTempPatientTipsDialog("该患者未激活微信，暂时无法下发随访计划");
                    else {
                        InvitePatientActiveWeiXinOrCompleteInfoActivity.launch(this, patientSimpleInfo, 3);
                    }
                }

            }
        }
    }

    @OnClick(R.id.questionnaire_layout)
    void onQuestionnaireClick() {
        if (patientSimpleInfo != null) {
            if (demoDataProvider.isDemo(patientSimpleInfo))
                FollowupQuestionnaireActivity.launch(this, patientSimpleInfo, true);
            else if (patientSimpleInfo.getAccountType() == -1)
                showTempPatientTipsDialog("该患者为临时患者，暂无随访问卷");
            else {
                if (userStatis != null)
                    FollowupQuestionnaireActivity.launch(this, patientSimpleInfo, userStatis.getQuestionnaireAnswerNum() == 0 ? false : true);
                else
                    FollowupQuestionnaireActivity.launch(this, patientSimpleInfo, false);

            }
        }
    }

    @OnClick(R.id.free_phone_layout)
    void onFreePhoneClick() {
        if (patientSimpleInfo != null)
            FollowupPhoneActivity.launch(this, patientSimpleInfo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (patientSimpleInfo != null && !demoDataProvider.isDemo(patientSimpleInfo)) {
            getMenuInflater().inflate(R.menu.patient_detail_del, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only delete_patient is handled here; every other item id goes to the superclass.
        boolean result = false;
        switch (item.getItemId()) {

            case R.id.delete_patient:
                deletePatient();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * 删除患者
     */
    private void deletePatient() {
        // A patient in any VIP state other than Non cannot be deleted, and a single-button dialog
        // says so. Other patients get a confirmation explaining that the follow-up relationship
        // ends and their full information can no longer be viewed, while their follow-up, topic
        // and medical-record data are kept. Only the confirm button asks the presenter to delete.
        if (patientSimpleInfo != null) {
            if (patientSimpleInfo.getVipState() != VipState.Non) {
                CustomDialog.builder(this).setMessage("该患者是您的VIP患者，暂不能删除").setSingleButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
            else {

                CustomDialog.builder(this)
                        .setMessage("您将解除与患者的随访关系，关系解除后将不能查看到患者的全部信息，但不会将其随访数据、专题数据、病历等信息删除。确定解除关系吗？")
                        .setLeftButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setRightButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The request is handed to the presenter before the dialog
                                        // closes. Progress and the outcome come back through
                                        // showDeletePatientDialog, deletePatientSuccess or
                                        // deletePatientFailure.
                                        getPresenter().deletePatient(patientSimpleInfo);
                                        dialog.dismiss();
                                    }
                                })
                        .show();
            }
        }
    }

    /**
     * Shared single-button notice for the temporary-patient cases; the caller supplies the message
     * text.
     */
    private void showTempPatientTipsDialog(String tipsText) {
        CustomDialog.builder(this).setMessage(tipsText).setSingleButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void showGetNetDataDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissGetNetDataDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetNetDataSuccess(PatientDetailInfoResult patientDetailInfoResult) {
        patientDetailInfo = patientDetailInfoResult.getPatientDetailInfo();
        userProfile = patientDetailInfoResult.getUserDetail();
        userStatis = patientDetailInfoResult.getStatisProfile();
        initViewWithData();
    }

    @Override
    public void onGetNetDateFailure(String message) {
        ToastUtils.show(this, message);
    }


    @Override
    public void showDeletePatientDialog() {
        deleteLoadingDialog.show();
    }

    @Override
    public void deletePatientSuccess() {
        MainActivity.launch(this);
        this.finish();
    }

    @Override
    public void deletePatientFailure(ResultCode resultCode, String message) {
        if (resultCode == ResultCode.DeletePateintError) {
            CustomDialog.builder(this)
                    .setMessage("该患者的咨询服务未完成，不能被删除！")
                    .setSingleButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                    .show();
        } else
            ToastUtils.show(this, message);
    }

    @Override
    public void dismissDeletePatientDialog() {
        deleteLoadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        if (patientSimpleInfo != null && !demoDataProvider.isDemo(patientSimpleInfo)) {
            getPresenter().getPatientDetailInfo(patientSimpleInfo.getId());
        }
        super.onResume();
    }


    /**
     * Entry point used by other screens. It stores the summary under ARG_PATIENT_INFO, which
     * onCreate reads back.
     */
    public static void launch(Context context, PatientSimpleInfo patientSimpleInfo) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra(ARG_PATIENT_INFO, patientSimpleInfo);
        context.startActivity(intent);
    }


}

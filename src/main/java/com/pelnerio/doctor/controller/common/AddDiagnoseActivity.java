/*
 * Screen where a doctor adds up to three diagnosis cards to a patient and submits them as one
 * patient update. The patient is passed in through the launch intent. Each card is an
 * AddDiagnoseCardFragment in content_layout, and the count field tracks how many exist. The cards
 * report add and delete clicks through the listener interface. On submit, the data of every
 * finished card is packed into a ModifyPatientParam and sent through the presenter, and the
 * request callbacks below drive the loading dialog and close the screen.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ModifyPatientParam;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.restful.model.PatientProfile;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SourceDiagnosisInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddDiagnoseActivity extends SimpleRestfulActivity<ModifyPatientResult> implements AddDiagnoseCardFragment.DiagnoseCardFragmentListener {

    private static final String ARGS_PATIENT_SIMPLE_INFO = "patientSimpleInfo";

    @Inject
    ApiService mApiService;

    @Inject
    LoadingDialog mLoadingDialog;

    @Inject
    DiseaseDataManger mDiseaseDataManger;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    private PatientSimpleInfo mPatientSimpleInfo;

    /**
     * Number of card fragments currently added. For example, the first card gives 1, and two add
     * clicks give 3, at which point adding is switched off.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diagnose);
        // The extra is read back under the same key that launchForResult writes it with.
        mPatientSimpleInfo = getIntent().getParcelableExtra(ARGS_PATIENT_SIMPLE_INFO);

        mDiseaseDataManger.startSyncData();

        initView();
    }

    private void initView() {
        // The layout is set in onCreate first, so the views exist when binding.
        ButterKnife.bind(this);
        //toolbar
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // On a first launch the tagged first card is created with newInstance(true). When
        // fragments are restored after recreation, the count is rebuilt from the card fragments
        // already present instead.
        if (getFirstAddDiagnoseCardFragment() == null) {
            count++;
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, AddDiagnoseCardFragment.newInstance(true), "firstFragment").commit();
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AddDiagnoseCardFragment) {
                    count++;
                }
            }
        }
    }

    private AddDiagnoseCardFragment getFirstAddDiagnoseCardFragment() {
        return (AddDiagnoseCardFragment) getSupportFragmentManager().findFragmentByTag("firstFragment");
    }

    private void checkCardCount() {
        AddDiagnoseCardFragment addDiagnoseCardFragment = getFirstAddDiagnoseCardFragment();
        // Only the tagged first card gets the addable flag, and it is true while count is below 3.
        addDiagnoseCardFragment.setAddable(count < 3);
    }

    @OnClick(R.id.submit_buttom)
    void onSubmitClick(View v) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        List<SourceDiagnosisInfo> sourceDiagnosisInfoList = new ArrayList<>();
        boolean isEditFinished = false;
        // Cards are visited in fragment-manager order. The loop stops at the first unfinished
        // card, so isEditFinished stays true only if every card is finished. With no cards it
        // stays false.
        for (Fragment fragment : list) {
            if (!(fragment instanceof AddDiagnoseCardFragment)) {
                continue;
            }
            AddDiagnoseCardFragment addDiagnoseCardFragment = (AddDiagnoseCardFragment) fragment;
            isEditFinished = addDiagnoseCardFragment.isEditFinished();
            if (!isEditFinished) {
                break;
            }
            sourceDiagnosisInfoList.add(addDiagnoseCardFragment.getSourceDiagnosisInfo());
        }
        // Nothing is sent when a card is unfinished or no doctor is logged in.
        if (isEditFinished && mDoctorAccountManger.isLogin()) {
            UserInfo userInfo = mDoctorAccountManger.getUserInfo();
            ModifyPatientParam param = new ModifyPatientParam();
            UserProfile userProfile = new UserProfile();
            // The patient is identified by the intent's user id. The creator fields come from the
            // logged-in doctor's profile.
            userProfile.setId(mPatientSimpleInfo.getUserId());
            userProfile.setUserRole(UserRole.Patient);
            param.setUserProfile(userProfile);
            PatientProfile patientProfile = new PatientProfile();
            patientProfile.setSourceDiagnosisList(sourceDiagnosisInfoList);
            patientProfile.setSourceDiagnosisCreatorName(userInfo.getUserProfile().getTrueName());
            patientProfile.setSourceDiagnosisCreatorId(userInfo.getDoctorProfile().getId());
            param.setPatientProfile(patientProfile);
            getPresenter().request(mApiService.modifyPatient(param));
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Starts this screen for a result, carrying the patient under ARGS_PATIENT_SIMPLE_INFO.
     */
    public static void launchForResult(Activity activity, int requestCode, PatientSimpleInfo patientSimpleInfo) {
        Intent intent = new Intent(activity, AddDiagnoseActivity.class);
        intent.putExtra(ARGS_PATIENT_SIMPLE_INFO, patientSimpleInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDiagnoseAddClick() {
        // The count goes up before the check, so the third card disables the add control right
        // away.
        count++;
        checkCardCount();
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, AddDiagnoseCardFragment.newInstance(false)).commit();
    }

    @Override
    public void onDiagnoseDeleteClick(AddDiagnoseCardFragment fragment) {
        // The count is decreased before removal, so going from 3 to 2 cards enables adding again.
        count--;
        checkCardCount();
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public void onGetRequestStart() {
        mLoadingDialog.show();
    }

    @Override
    public void onGetRequestSuccess(String message, ModifyPatientResult data) {
        mLoadingDialog.dismiss();
        // When the server reports that follow-up is on, a dialog names the patient and the screen
        // closes on its button. Otherwise the server message is shown as a toast and the screen
        // closes at once.
        if (data.isFollowup()) {
            CustomDialog.builder(this)
                    .setMessage("添加成功，" + mPatientSimpleInfo.getTrueName() + "的随访计划已开启")
                    .setSingleButton("我知道了", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
        } else {
            ToastUtils.show(this, message);
            finish();
        }
    }

    @Override
    public void onGetRequestFailed(String errorMessage) {
        // The screen stays open after a failure, so the doctor can submit again.
        mLoadingDialog.dismiss();
        ToastUtils.show(this, errorMessage);
    }
}

/*
 * Lets a doctor attach one or more diagnosis cards to a patient and send them in one
 * modify-patient request. onCreate reads the patient from the launching intent and adds the first
 * card, which is created in added mode and tagged firstFragment. The first card's command view
 * asks for more cards through onAddRequested, and every other card asks for its own removal
 * through onRemoveRequested. On submit every card is validated and converted, and the server's
 * answer arrives through onSuccess, onError and onFinish, each of which dismisses the loading
 * dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.DiseaseCallback;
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

/**
 * 医生为一个病人添加诊断，可多次添加诊断卡片
 */
public class AddDiagnoseActivity extends SimpleRestfulActivity<ModifyPatientResult>
        implements AddDiagnoseCardFragment.DiagnoseCardFragmentListener {
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManager;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DiseaseCallback dataLoader;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    /**
     * Number of cards on screen, the first one included; initViews, onAddRequested and
     * onRemoveRequested keep it in step with the fragment manager.
     */
    int fragmentCount = 0;
    private PatientSimpleInfo patientInfo;

    /**
     * @param activity
     *            Activity
     * @param requestCode
     *            请求码
     * @param info
     *            病人简单信息PatientSimpleInfo
     */
    public static void start(Activity activity, int requestCode, PatientSimpleInfo info) {
        Intent intent = new Intent(activity, AddDiagnoseActivity.class);
        // onCreate reads the patient back under this same key, and the caller receives the result
        // under requestCode.
        intent.putExtra("patientSimpleInfo", info);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Has the dialog button callback's signature so onSuccess can pass it as
     * this::dismissAndFinish; which is ignored.
     */
    void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private void initViews() {
        // 设置toolbar的属性
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // 将Fragment(AddDiagnoseCardFragment)添加到content_layout中
        if (getFirstFragment() == null) {
            fragmentCount++;
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, AddDiagnoseCardFragment.newInstance(true), "firstFragment").commit();
        } else {
            // After recreation the fragment manager has already restored the cards, so they are
            // only counted here; adding a card again would give a second first card.
            for (android.support.v4.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AddDiagnoseCardFragment) {
                    fragmentCount++;
                }
            }
        }
    }

    private AddDiagnoseCardFragment getFirstFragment() {
        return (AddDiagnoseCardFragment) getSupportFragmentManager().findFragmentByTag("firstFragment");
    }

    private void updateFirstFragmentState() {
        // Example: the first card plus two added ones gives 3, so adding is disabled; removing one
        // gives 2 and enables it again. getFirstFragment is not null here, because only the first
        // card requests adds and only the other cards request removal.
        getFirstFragment().setAddEnabled(fragmentCount < 3);
    }

    @Override
    public void onRemoveRequested(AddDiagnoseCardFragment fragment) {
        fragmentCount--;
        updateFirstFragmentState();
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onSuccess(String message, ModifyPatientResult result) {
        loadingDialog.dismiss();
        // With follow-up the activity closes only when the dialog button is pressed; otherwise the
        // server message is toasted and finish is called at once.
        if (result.isFollowup()) {
            CustomDialog.builder(this)
                    .setIconMessage("添加成功，" + patientInfo.getTrueName() + "的随访计划已开启")
                    .setRightButton("我知道了", this::dismissAndFinish).show();
        } else {
            ToastUtils.showToast(this, message);
            finish();
        }
        // Runs in both branches, right after the dialog is shown or finish is called, and opens
        // the patient's diagnosis list with request code 1.
        DiagnosisDetailListActivity.start(this, patientInfo, 1);
    }

    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }

    @Override
    public void onAddRequested() {
        // The count rises and the limit is checked before the card is added, so adding the third
        // card disables further adds at once.
        fragmentCount++;
        updateFirstFragmentState();

        // Cards added here are not in added mode, so they show the delete control; they have no
        // tag, so getFirstFragment never returns them.
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, AddDiagnoseCardFragment.newInstance(false)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diagnose);
        // 获取传过来的病人的基本信息
        patientInfo = getIntent().getParcelableExtra("patientSimpleInfo");
        dataLoader.onCleared();
        initViews();
    }

    /**
     *
     * @param view
     *            点击的view
     */
    @OnClick
    void onSubmitClick(View view) {
        // Stays false when no card is found, so in that case nothing is sent.
        boolean valid = false;
        // 获取所有的片段对象
        List<android.support.v4.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        List<SourceDiagnosisInfo> sourceDiagnosisList = new ArrayList<SourceDiagnosisInfo>();
        for (android.support.v4.app.Fragment fragment : fragments) {
            // 判断是不是AddDiagnoseCardFragment片段
            if (!(fragment instanceof AddDiagnoseCardFragment)) {
                continue;
            }

            AddDiagnoseCardFragment cardFragment = (AddDiagnoseCardFragment) fragment;
            // The first invalid card stops the loop, and isValid has already toasted the missing
            // field; valid stays false, so nothing is sent.
            valid = cardFragment.isValid();
            if (!valid) {
                break;
            }
            sourceDiagnosisList.add(cardFragment.toSourceDiagnosisInfo());
        }

        // When no one is logged in, the click does nothing and shows no message.
        if (valid && accountManager.isLogin()) {
            UserInfo userInfo = accountManager.getUserInfo();
            // 设置修改信息对象
            ModifyPatientParam param = new ModifyPatientParam();
            // 设置用户的信息对象
            UserProfile profile = new UserProfile();
            // 设置用户的Uid
            profile.setId(patientInfo.getUserId());
            // 设置用户的角色
            profile.setUserRole(UserRole.Patient);
            // 向修改信息对象导入用户信息对象
            param.setUserProfile(profile);

            // The creator name is taken from the logged-in account's user profile and the creator
            // id from its doctor profile.
            PatientProfile profile1 = new PatientProfile();
            profile1.setSourceDiagnosisList(sourceDiagnosisList);
            profile1.setSourceDiagnosisCreatorName(userInfo.getUserProfile().getTrueName());

            profile1.setSourceDiagnosisCreatorId(userInfo.getDoctorProfile().getId());
            // 向修改信息对象导入诊断对象
            param.setPatientProfile(profile1);
            // 请求服务器修改
            loadingDialog.show();
            ((RestfulPresenter) getPresenter()).requestResponse(apiService.modifyPatient(param));
        }
    }
}

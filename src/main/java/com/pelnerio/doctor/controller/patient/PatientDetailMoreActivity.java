/*
 * Shows a patient's secondary details and actions: a follow switch, custom group names, a note,
 * and a delete button. The patient arrives as a parcelable extra; if it is absent, the presenter
 * loads it by user id and returns it through showPatient. Presenter callbacks then fill the views
 * through bindPatientInfo and bindDetailInfo. They share the inpatient and retryEnabled flags,
 * which gate the delete button and the error view. Demo patients get local data and a locked
 * switch, while other patients are refreshed from the presenter on every onResume.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter3;
import com.pelnerio.doctor.mvp.view.PatientDetailMoreView;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.VipState;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwitchButton;

import java.util.List;

import javax.inject.Inject;

public class PatientDetailMoreActivity extends MvpBaseActivity implements PatientDetailMoreView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.error_load_again_text_view)
    TextView errorLoadAgain;

    @BindView(R.id.focus_switchbutton)
    SwitchButton focusButton;

    @BindView(R.id.group_content)
    TextView groupContent;

    @BindView(R.id.note_content)
    TextView noteContent;


    @Inject
    FirstLaunchPrefs firstLaunchPrefs;

    @Inject
    PatientRepository patientRepository;

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    DoctorAccountManger accountManager;


    private boolean refreshing;

    private PatientSimpleInfo patientInfo;

    /**
     * Read from the intent with -1 as the default, and used for the initial load and the reload
     * click when no patient was passed in.
     */
    private long patientUserId;

    private long patientId;

    /**
     * Decides whether a failed refresh in updateTitle shows the error view. It starts true and is
     * updated by selectDetailCallback and selectItem.
     */
    private boolean retryEnabled = true;

    // in-hospital patients (tobFlag == 1) cannot be deleted
    private boolean inpatient = false;

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the layout
     * that has just been set.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // For a passed-in patient with a positive user id, the delete button is hidden right away
        // for in-hospital patients, before any detail loads.
        if (patientInfo != null && patientInfo.getUserId() > 0) {
            inpatient = patientInfo.getTobFlag() == 1;
            findViewById(R.id.delete_patient_button).setVisibility(inpatient ? View.GONE : View.VISIBLE);
        }
        // Without a passed-in patient, loading starts from patientUserId, and the result comes
        // back through showPatient or showMessage.
        if (patientInfo == null) {
            ((PatientDetailPresenter3) getPresenter()).loadPatientDetail(patientUserId);
        } else {
            bindPatientInfo(patientInfo);
        }
    }

    @Override
    protected void inject(ActivityComponent baseActivityComponent) {
        baseActivityComponent.inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail_more);
        // The key matches the one start writes. start does not put patientUserId, so that value
        // stays -1 when this screen is opened through start.
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        patientUserId = getIntent().getLongExtra("patientUserId", -1);
        if (patientInfo != null) {
            patientId = patientInfo.getId();
        }
        initViews();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    /**
     * After a follow change, the switch is set to the state the presenter reports.
     */
    @Override
    public void showFlagMessage(boolean result, String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
        focusButton.updateChecked(result, false);
    }

    /**
     * Called after a deletion. It returns to the main screen and closes this one, since the
     * patient no longer exists here.
     */
    @Override
    public void refreshList() {
        loadingDialog.dismiss();
        MainActivityV2.start(this);
        finish();
    }

    @Override
    public void updateDetailCallback(PatientDetailPresenter3.PatientDetailBundle resultBunder) {
        refreshing = false;
        setErrorVisible(false);
        this.bindDetailInfo(resultBunder);
    }

    /**
     * Failure path of a refresh. The error view appears only while retryEnabled is true.
     */
    @Override
    public void updateTitle(String message) {
        refreshing = false;
        ToastUtils.showToast(this, message);
        setErrorVisible(retryEnabled);
    }

    @Override
    public void selectDetailCallback(PatientDetailPresenter3.PatientDetailBundle result) {
        this.bindDetailInfo(result);
        // When cached detail with content has been shown, retryEnabled becomes false. A later
        // failed refresh then leaves the error view hidden over the data already on screen.
        this.retryEnabled = result == null || result.isEmpty();
    }

    @Override
    public void selectItem(String message) {
        retryEnabled = true;
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showDetailCallback(PatientDetailPresenter3.PatientDetailBundle result) {
        setErrorVisible(false);
        this.bindDetailInfo(result);
    }

    /**
     * A delete refused for this result code gets a blocking one-button dialog; any other result
     * only gets a toast.
     */
    @Override
    public void showResultCode(ResultCode pageState, String message) {
        loadingDialog.dismiss();
        if (pageState == ResultCode.DeletePateintError) {
            CustomDialog.builder(this)
                    .setMessage("\u8be5\u60a3\u8005\u7684\u54a8\u8be2\u670d\u52a1\u672a\u5b8c\u6210\uff0c\u4e0d\u80fd\u88ab\u5220\u9664\uff01")
                    .setSingleButton("\u6211\u77e5\u9053\u4e86",
                            PatientDetailMoreActivity::dismissAlert).show();
        } else {
            ToastUtils.showToast(this, message);
        }
    }

    private void bindPatientInfo(final PatientSimpleInfo result) {
        // A null patient leaves every view untouched.
        if (result != null) {
            // Demo patients cannot be deleted, so their delete button is hidden.
            findViewById(R.id.delete_patient_button).setVisibility(result.isDemo() ? View.GONE : View.VISIBLE);
            errorLoadAgain.setOnClickListener(view -> onDeleteConfirm(result, view));
            // The chat title update runs fire-and-forget: both success and error are ignored.
            patientRepository.updateChatTitle(result.getUserId(), result.getTrueName()).subscribe(aVoid -> {}, throwable -> {});
            // Demo patients get their detail from loadLocalData. onResume skips the network
            // refresh for them.
            if (result.isDemo()) {
                ((PatientDetailPresenter3) getPresenter()).loadLocalData();
            }
            // For demo data, the switch is shown as followed but disabled, and no listener is
            // attached, so it can never call focusPatient.
            if (result.isDemo()) {
                focusButton.setEnabled(false);
                focusButton.setChecked(true);
            } else {
                focusButton.setEnabled(true);
                // The checked state is set before the listener is attached, so restoring it does
                // not call focusPatient.
                focusButton.setChecked(result.getDoctorFocus() != 0);
                focusButton.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> onFocusChanged(result, buttonView, isChecked));
            }

            if (!result.isDemo()) {

            }
        }
    }

    /**
     * Applies a detail bundle from the presenter. Each part (patientDetail, patientGroups,
     * patientRemark) is applied only when present, so a partial bundle keeps the earlier values
     * for the missing parts.
     */
    private void bindDetailInfo(PatientDetailPresenter3.PatientDetailBundle bundle) {
        if (bundle != null) {
            if (bundle.patientDetail != null) {
                // The patient counts as in-hospital if either the patient detail or the user
                // detail has tobFlag 1. When patientDetail is null, the earlier value of inpatient
                // is kept.
                inpatient = bundle.patientDetail.getPatientDetailInfo().getTobFlag() == 1
                        || bundle.patientDetail.getUserDetail().getTobFlag() == 1;
            }
            // Here the button's visibility depends only on inpatient.
            findViewById(R.id.delete_patient_button).setVisibility(inpatient ? View.GONE : View.VISIBLE);
            if (bundle.patientDetail != null && bundle.patientDetail.getPatientDetailInfo() != null) {
                focusButton.updateChecked(bundle.patientDetail.getPatientDetailInfo().getDoctorFocus() != 0, false);
            }
            showGroupNames(bundle.patientGroups);
            if (bundle.patientRemark != null) {
                noteContent.setText(bundle.patientRemark.getRemark());
            }
        }
    }


    @Override
    public void showPatient(PatientSimpleInfo result) {
        loadingDialog.dismiss();
        // The patient returned by a load by user id becomes the screen's patient, so later clicks,
        // onResume refreshes and deletion use it.
        this.patientInfo = result;
        this.patientId = result.getId();
        errorLoadAgain.setOnClickListener(view -> onDeleteRetry(result, view));
        bindPatientInfo(result);
        if (result != null) {
            ((PatientDetailPresenter3) getPresenter()).loadLocalCache(result.getId());
        }
    }

    /**
     * Load failure: the error view is shown, and tapping it repeats loadPatientDetail with the
     * same user id.
     */
    @Override
    public void showMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
        errorLoadAgain.setOnClickListener(view -> onReloadClick(view));
        setErrorVisible(true);
    }

    @Override
    public void showEmpty() {
        loadingDialog.show();

    }

    @Override
    public void showDeleteProgress() {
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * GONE rather than INVISIBLE, so the hidden error view takes up no layout space.
     */
    private void setErrorVisible(boolean visible) {
        errorLoadAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected PatientDetailMoreView getMvpView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    /**
     * The in-hospital block applies only once a patient is known. showDeleteConfirm itself does
     * nothing when patientInfo is null.
     */
    @OnClick(R.id.delete_patient_button)
    void onDeletePatientClick() {
        if (patientInfo != null && inpatient) {
            ToastUtils.showToast(this, "院内患者无法删除");
        } else {
            showDeleteConfirm();
        }
    }

    @OnClick(R.id.group_layout)
    void onGroupLayoutClick() {
        if (patientInfo == null) {
            return;
        }
        // Demo patients get an explanatory dialog instead of the group editor.
        if (patientInfo.isDemo()) {
            CustomDialog.builder(this)
                    .setMessage("\u793a\u4f8b\u6570\u636e\u4e0d\u80fd\u8fdb\u884c\u81ea\u5b9a\u4e49\u5206\u7ec4\u76f8\u5173\u64cd\u4f5c")
                    .setSingleButton("\u6211\u77e5\u9053\u4e86", PatientDetailMoreActivity::dismissNotice).show();

        } else {
            PatientGroupActivity.start(this, patientInfo);
        }

    }

    /**
     * The choice depends on the displayed note text: an empty note opens the editor with no
     * existing note, and any text opens the note list.
     */
    @OnClick(R.id.note_layout)
    void onNoteLayoutClick() {
        if (TextUtils.isEmpty(noteContent.getText().toString())) {
            EditNoteActivity.start(this, patientInfo, null);
        } else {
            NoteDetailListActivity.start(this, patientInfo);
        }
    }

    void onReloadClick(View view) {
        ((PatientDetailPresenter3) getPresenter()).loadPatientDetail(patientUserId);
    }

    void onDeleteConfirm(PatientSimpleInfo result, View view) {
        ((PatientDetailPresenter3) getPresenter()).loadLocalCache(result.getId());
    }

    final void onDeleteRetry(PatientSimpleInfo result, View view) {
        ((PatientDetailPresenter3) getPresenter()).loadLocalCache(result.getId());
    }

    final void onFocusChanged(PatientSimpleInfo result, CompoundButton buttonView, boolean isChecked) {
        ((PatientDetailPresenter3) getPresenter()).focusPatient(isChecked, result.getId());
    }

    /**
     * The refresh is requested on every resume, including the first one after onCreate, so
     * returning from the group or note screens reloads the details.
     */
    @Override
    protected void onResume() {
        if (patientInfo != null && !patientInfo.isDemo()) {
            ((PatientDetailPresenter3) getPresenter()).refreshPatientDetail(patientInfo.getId());
        }
        super.onResume();
    }

    /**
     * Joins the names of custom groups with commas and skips every other group type. For example,
     * Custom "A", another type "B" and Custom "C" give "A,C", because the trailing comma is cut
     * from the last comma to the end. When no custom group exists, the text view keeps whatever it
     * showed before.
     */
    private void showGroupNames(List<PatientGroup> groups) {
        StringBuilder stringBuilder = new StringBuilder();
        if (groups != null && groups.size() > 0) {
            int len = groups.size();
            for (int i = 0; i < len; i++) {
                if (groups.get(i).getGroupType() == GroupType.Custom) {
                    stringBuilder.append(groups.get(i).getName() + ",");
                }
            }
            if (stringBuilder.length() != 0) {
                stringBuilder.replace(stringBuilder.lastIndexOf(","), stringBuilder.length(), "");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            groupContent.setText(stringBuilder.toString());
        }
    }

    /**
     * Any VIP state other than Non blocks deletion with a one-button notice. Otherwise a
     * two-button confirmation appears, and only its right button goes on to delete.
     */
    private void showDeleteConfirm() {
        if (patientInfo != null) {
            if (patientInfo.getVipState() != VipState.Non) {
                CustomDialog.builder(this)
                        .setMessage("\u8be5\u60a3\u8005\u662f\u60a8\u7684VIP\u60a3\u8005\uff0c\u6682\u4e0d\u80fd\u5220\u9664")
                        .setSingleButton("\u77e5\u9053\u4e86", PatientDetailMoreActivity::dismissPrompt).show();
            } else {
                CustomDialog.builder(this)
                        .setMessage("\u60a8\u5c06\u89e3\u9664\u4e0e\u60a3\u8005\u7684\u968f\u8bbf\u5173\u7cfb\uff0c\u5173\u7cfb\u89e3\u9664\u540e\u5c06\u4e0d\u80fd\u67e5\u770b\u5230\u60a3\u8005\u7684\u5168\u90e8\u4fe1\u606f\uff0c\u4f46\u4e0d\u4f1a\u5c06\u5176\u968f\u8bbf\u6570\u636e\u3001\u4e13\u9898\u6570\u636e\u3001\u75c5\u5386\u7b49\u4fe1\u606f\u5220\u9664\u3002\u786e\u5b9a\u89e3\u9664\u5173\u7cfb\u5417\uff1f")
                        .setLeftButton("\u53d6\u6d88", PatientDetailMoreActivity::dismissWarning)
                        .setRightButton("\u786e\u5b9a", this::confirmUnfollow)
                        .show();
            }
        }
    }

    static void dismissAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Asks the presenter to delete the current patient, then closes the confirmation dialog.
     */
    final void confirmUnfollow(DialogInterface dialog, int which) {
        ((PatientDetailPresenter3) getPresenter()).deletePatient(patientInfo);
        dialog.dismiss();
    }

    static void dismissNotice(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissPrompt(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissWarning(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * Opens this screen for the given patient. onCreate reads it back under the "patientInfo" key.
     */
    public static void start(Context context, PatientSimpleInfo patientSimpleInfo) {
        Intent intent = new Intent(context, PatientDetailMoreActivity.class);
        intent.putExtra("patientInfo", patientSimpleInfo);
        intent.putExtra("chatId", -1);
        intent.putExtra("chatType", -1);
        context.startActivity(intent);
    }

}

/*
 * Lets a doctor write a memo for one patient, either adding a new one or editing the one passed to
 * start. onCreate reads the patient and the optional existing remark from the intent. initViews
 * binds the views, sets the title from the patient's name and pre-fills the text. The save menu
 * item checks that the text is non-empty, then asks the presenter to add a remark by patient id or
 * edit the existing one by its remark id. The presenter reports back through showProgress,
 * showMessage and setFlag, which drive the loading dialog and the toasts and, when done, return to
 * the patient's note list.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.PatientRemarkPresenter;
import com.pelnerio.doctor.mvp.view.StringBoolView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public class EditNoteActivity extends MvpBaseActivity implements StringBoolView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.note_content_edit_text)
    EditText noteContent;

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    ApiService apiService;
    @Inject
    LoadingDialog loadingDialog;

    private PatientSimpleInfo patientInfo;
    private PatientRemark patientRemark;

    public static void start(Activity activity, PatientSimpleInfo patientSimpleInfo, PatientRemark patientRemark) {
        Intent intent = new Intent(activity, EditNoteActivity.class);
        intent.putExtra("patientInfo", patientSimpleInfo);
        intent.putExtra("patientRemark", patientRemark);
        activity.startActivity(intent);
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // With no patient the title is empty; otherwise it is the patient's name followed by a
        // fixed suffix.
        setTitle(patientInfo == null ? "" : patientInfo.getTrueName() + "的备忘录");
        if (patientRemark != null) {
            noteContent.setText(patientRemark.getRemark());
        }
    }

    private void save() {
        String content = noteContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "备注不能为空");
            return;
        }
        // Whether a remark was passed in decides add or edit. Adding needs patientInfo, since its
        // id is read here.
        if (patientRemark == null) {
            ((PatientRemarkPresenter) getPresenter()).addRemark(patientInfo.getId(), content);
        } else {
            ((PatientRemarkPresenter) getPresenter()).editRemark(patientRemark.getRemarkId(), content);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void setFlag(boolean result) {
        loadingDialog.dismiss();
        if (result) {
            ToastUtils.showToast(this, "添加成功");
        } else {
            ToastUtils.showToast(this, "修改成功");
        }
        this.finish();
        NoteDetailListActivity.start(this, patientInfo);
    }

    @Override
    protected StringBoolView createPresenter() {
        return this;
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);
        // Either extra may be absent; a null patientRemark means a new note.
        this.patientInfo = getIntent().getParcelableExtra("patientInfo");
        this.patientRemark = getIntent().getParcelableExtra("patientRemark");
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.commit:
                save();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

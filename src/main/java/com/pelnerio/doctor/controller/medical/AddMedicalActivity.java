/*
 * Lets a doctor put together a medical record from a patient, visit date, type, note, visibility,
 * OCR request and up to nine pictures, then submits it through MedicalPresenter. Picker results
 * arrive in onActivityResult and go into two parallel lists, imagePaths and imageItems, which the
 * grid adapter shares by reference. submit asks the presenter to upload the pictures. A background
 * thread then polls counters that showMedicalPic and onPictureUploadFailed advance, and it
 * publishes the record once every upload has reported without a failure. onRecordUploaded then
 * closes the screen or returns a result. For report launches it instead uploads an MdtEmr, whose
 * outcome arrives in onMdtUploaded or showMdtUploadError.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MedicalPresenter;
import com.pelnerio.doctor.mvp.view.MedicalPicPatientView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CreatePatientDialog;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.BottomMenuWidget;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.GridViewForScrollView;
import com.pelnerio.doctor.ui.widget.SelectMedicalTypeWindow;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own MedicalPicPatientView, and it casts getPresenter() to MedicalPresenter
 * for every request.
 */
public class AddMedicalActivity extends MvpBaseActivity implements MedicalPicPatientView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.associate_patient_name_textview)
    TextView associatePatientName;
    @BindView(R.id.medical_date_textview)
    TextView medicalDate;
    @BindView(R.id.medical_type_textview)
    TextView medicalType;
    @BindView(R.id.medical_note_edittext)
    EditText note;
    @BindView(R.id.request_ocr_layout)
    RelativeLayout ocrLayout;
    @BindView(R.id.request_ocr_checkbox)
    CheckBox ocrRequestMark;
    @BindView(R.id.permission_layout)
    LinearLayout permissionLayout;
    @BindView(R.id.permission_textview)
    TextView permission;
    @BindView(R.id.medical_image_gridview)
    GridViewForScrollView imageGridView;

    /**
     * Holds one local path per picture in grid order. imageItems holds the matching entry at the
     * same index, and removeImage deletes both at one position, so every add must go to both lists
     * in the same order.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<ImageItem> imageItems = new ArrayList<>();
    private MedicalImagesAdapter imageAdapter;
    private Date visitDate;

    /**
     * Filled by showMedicalPic as uploads succeed and by collectUploadPics. The polling thread in
     * submit copies it into publishInfo and then clears it.
     */
    List<MedicalPicInfo> uploadedPics = new ArrayList<>();

    private PatientSimpleInfo patient;
    /**
     * Built up across the screen: the visible flag, type and subtype are set as the user picks
     * them, and submit sets the rest.
     */
    MedicalRecordPublishInfo publishInfo = new MedicalRecordPublishInfo();

    /**
     * totalCount is how many pictures not marked remote must report back; uploadedCount counts
     * reports so far, success or failure. A round ends when the two match. Example: 5 paths of
     * which 2 are remote give totalCount 3.
     */
    int totalCount;
    int uploadedCount;
    LoadingDialog loadingDialog;

    /**
     * Indexed directly by the visible flag, so every flag in use (1 by default, 3 for
     * professional, or one returned by the permission picker) must be a valid index into this
     * array.
     */
    private String[] permissionTexts;
    private boolean fromH5 = false;
    /**
     * onPictureUploadFailed sets this false to signal a failed upload. The polling thread waits for
     * the round's other uploads, then resets it to true and gives up.
     */
    boolean uploadComplete = true;
    /**
     * The value -1 here, and in patientUserId and the report ids, means the launching intent gave
     * no value.
     */
    private long patientId;
    private String remark;
    private String reportType;
    private String reportSubType;
    private int reportTypeId;
    private int reportSubTypeId;
    private String productApplyId;
    private long patientUserId;
    private boolean professional = false;
    private boolean noPatientBound;
    private String patientName;
    private int subdivision;
    private int mdtReportType;

    private MdtEmrInfo mdtEmrInfo;
    private CreatePatientDialog createPatientDialog;
    DoctorAccountManger accountManager;
    private boolean patientDetailView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medical);
        patient = getIntent().getParcelableExtra("associatePatient");
        permissionTexts = getResources().getStringArray(R.array.medicalAuthorityContent);
        mdtEmrInfo = getIntent().getParcelableExtra("mdtEmrInfo");
        patientId = getIntent().getLongExtra("patientId", -1);
        reportType = getIntent().getStringExtra("reportType");
        reportSubType = getIntent().getStringExtra("reportSubType");
        reportTypeId = getIntent().getIntExtra("reportTypeId", -1);
        reportSubTypeId = getIntent().getIntExtra("reportSubTypeId", -1);

        remark = getIntent().getStringExtra("remark");
        patientName = getIntent().getStringExtra("patientName");
        productApplyId = getIntent().getStringExtra("productApplyId");
        patientUserId = getIntent().getLongExtra("patientUserId", -1);
        // True only when neither a patient object nor a patient id came in. Only then, and without
        // MDT or report data, does initViews let the user pick a patient.
        noPatientBound = patient == null && patientId == -1;
        subdivision = getIntent().getIntExtra("subdivision", -1);
        mdtReportType = getIntent().getIntExtra("mdtReportType", -1);
        fromH5 = getIntent().getBooleanExtra("h5", false);
        // The extra is an int, and only 1 counts as professional, so a missing extra (-1) or 0
        // gives false.
        professional = getIntent().getIntExtra("isProfessional", -1) == 1;
        patientDetailView = getIntent().getBooleanExtra("isPatientDetailView", false);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Retitles the first item of the inflated menu, so the commit item is expected at index 0.
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.commit:
                UmengAnalytics.onEvent(this, "Savebl");
                // submit stops after a toast when input is incomplete; otherwise it uploads and
                // publishes in the background.
                submit();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    public void showMedicalPic(MedicalPicInfo pic) {
        uploadedPics.add(pic);
        uploadedCount++;

    }

    @Override
    public void showPatient(PatientSimpleInfo patient) {
        this.patient = patient;
        associatePatientName.setText(patient.getTrueName());
        if (createPatientDialog != null)
            createPatientDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {

        ToastUtils.showToast(this, message);
    }

    @Override
    public void onRecordUploaded(String emrId) {
        UmengAnalytics.onEventWithValue(this, "SetblAuthority", null, publishInfo.getVisibleFlag());
        UmengAnalytics.onEvent(this, "BlNumble");
        UmengAnalytics.onEventWithValue(this, "BlPhotoNumble", null, publishInfo.getMedicalPicInfoList().size());
        if (!fromH5) {
            if (mdtEmrInfo == null) {
                if(patientDetailView){
                    finish();
                }else{
                    MedicalBookActivity.start(this, patient);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("uploadMdtMedicalInfo", mdtEmrInfo);
                // putParcelableArrayListExtra takes an ArrayList, so the published list is wrapped
                // in one.
                intent.putParcelableArrayListExtra("uploadImageUrls", new ArrayList<>(publishInfo.getMedicalPicInfoList()));
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        } else {
            //上传MdtEmr
            MdtEmrInfo mdtEmrInfo = new MdtEmrInfo();
            mdtEmrInfo.setEmrType(6);
            mdtEmrInfo.setSubdivision(subdivision);
            mdtEmrInfo.setPicFileUrl(getPicUrls());
            mdtEmrInfo.setEmrSubType(reportSubTypeId);
            ((MedicalPresenter) getPresenter()).uploadMdtEmr(productApplyId, mdtEmrInfo, emrId, remark, patientId, mdtReportType);

        }
    }

    @Override
    public void onPictureUploadFailed(String message) {
        uploadedCount++;
        uploadComplete = false;
    }

    @Override
    public void showAddPatientError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showMdtUploadError(String message) {

        hideProgress();
        ToastUtils.showToast(this, message);
    }

    protected MedicalPicPatientView getMedicalPicPatientView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getMedicalPicPatientView();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 1003) {
                // Replaces any patient bound so far with the one picked in
                // AssociatePatientActivity.
                patient = data.getParcelableExtra("selectPatient");
                associatePatientName.setText(patient.getTrueName());

            }
            if (requestCode == 102 && data != null) {
                // The flag defaults to 1 when the extra is missing, and the label is
                // permissionTexts at that index.
                int visibleFlag = data.getIntExtra("visibleFlag", 1);
                publishInfo.setVisibleFlag(visibleFlag);
                permission.setText(permissionTexts[publishInfo.getVisibleFlag()]);
            }
            if (requestCode == 2 && data != null) {
                // This picker returns Uris. Their file paths are stored, and each picture is
                // marked not remote, so submit counts it as a pending upload.
                List<Uri> uris = (List<Uri>) data.getSerializableExtra("Pictures");
                List<String> pictur = new ArrayList<>();
                if (uris != null && !uris.isEmpty()) {
                    for (Uri uri : uris) {
                        pictur.add(uri.getPath());
                        imageItems.add(new ImageItem(false, uri.getPath()));
                    }
                    appendPictures(pictur);
                }
            }
            if (requestCode == 4 && data != null) {
                // This picker returns paths directly; these pictures are also marked for upload.
                List<String> pictur = (List<String>) data.getSerializableExtra("Pictures");

                for (String path : pictur) {
                    imageItems.add(new ImageItem(false, path));
                }
                appendPictures(pictur);
            }
            if (requestCode == 8 && data != null) {
                // Only the medical menu passes code 8. These pictures are marked remote, so submit
                // leaves them out of totalCount and collectUploadPics later adds them with their
                // path as the picture URL.
                List<String> pictur = (List<String>) data.getSerializableExtra("Pictures");
                List<Uri> urls = new ArrayList<>();
                for (String path : pictur) {
                    imageItems.add(new ImageItem(true, path));
                }

                appendPictures(pictur);

            }
        }
    }

    @Override
    public void onBackPressed() {

        showQuitConfirm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Marks the round failed and makes the counts equal, so a still-running polling thread
        // from submit stops without publishing.
        uploadComplete = false;
        uploadedCount = totalCount;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Every key returns true, so default key handling never runs. Only the first back event of
        // a press opens the quit dialog; held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showQuitConfirm();
        }
        return true;
    }

    /**
     * Confirming closes the screen without saving anything; cancelling only dismisses the dialog.
     */
    private void showQuitConfirm() {
        UmengAnalytics.onEvent(this, "QuitSavebl");
        CustomDialog.builder(this).setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("确定", (dialog, which) -> {
                    UmengAnalytics.onEvent(this, "ComfirmQuitSavebl");

                    finish();
                    dialog.dismiss();

                }).setIconMessage("确认退出新增病历？").show();
    }

    private void initViews() {
        // Every view field used below is filled by this bind, so it must stay first.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        if (fromH5)
            setTitle("上传会诊资料");
        // The default visibility is 1. The professional branch below overrides it with 3, and a
        // code 102 result replaces it.
        publishInfo.setVisibleFlag(1);
        // The adapter holds these same two list objects, so appendPictures only needs to add to
        // them and notify.
        imageAdapter = new MedicalImagesAdapter(imagePaths, imageItems);
        imageGridView.setAdapter(imageAdapter);
        if (patient != null) {
            associatePatientName.setText(TextUtils.isEmpty(patient.getTrueName()) ? "" : patient.getTrueName());
        }
        // A non-empty patientName extra overrides the name taken from the patient object when a
        // patient id was also given.
        if (patientId != -1) {
            if (patientName != null && !patientName.equals("")) {
                associatePatientName.setText(patientName);
            }
        }
        // MDT data takes priority over report data: the note is fixed to MDT text and the type
        // comes from the MdtEmrInfo. Report data alone fixes the type as "type-subtype" and
        // disables the field. Only with neither can an unbound patient be chosen by tapping the
        // name.
        if (mdtEmrInfo != null) {
            note.setText("MDT会诊资料");
            note.setEnabled(false);
            note.setFocusable(false);
            publishInfo.setType(mdtEmrInfo.getEmrType());
            publishInfo.setSubType(mdtEmrInfo.getEmrSubType());
            medicalType.setText(mdtEmrInfo.getEmrTypeName());
        } else if (reportType != null && (reportSubType != null) && !reportType.equals("") && !reportSubType.equals("")) {
            medicalType.setText(reportType + "-" + reportSubType);
            medicalType.setClickable(false);
            medicalType.setEnabled(false);
            publishInfo.setType(reportTypeId);
            publishInfo.setSubType(reportSubTypeId);
        } else if (noPatientBound)
            associatePatientName.setOnClickListener(v -> showSelectPatientMenu(AddMedicalActivity.this));
        // A non-empty remark replaces the note text, including the MDT text set above, and locks
        // the field.
        if (remark != null && !remark.equals("")) {
            note.setText(remark);
            note.setEnabled(false);
            note.setFocusable(false);
        }
        medicalDate.setOnClickListener(v -> showDateTimePicker(v));
        // In the report case medicalType is disabled, which keeps this listener from firing there.
        medicalType.setOnClickListener(v -> showMedicalTypePicker(v));
        ocrLayout.setOnClickListener(v -> toggleOcrRequest(v));

        // Professional records always publish with visibility 3, and the permission row cannot
        // open the picker.
        if (professional) {
            permissionLayout.setEnabled(false);
            permissionLayout.setClickable(false);
            publishInfo.setVisibleFlag(3);
            permission.setText(permissionTexts[publishInfo.getVisibleFlag()]);
        } else {
            permissionLayout.setOnClickListener(v -> openPermissionPicker(v));
        }
    }

    private void submit() {
        // validateInput returns true when something is missing and has already shown the reason.
        if (validateInput()) {
            return;
        }
        // A patient object takes priority over the bare patientId extra.
        publishInfo.setPatientId(patient != null ? patient.getId() : patientId);
        publishInfo.setCreatorId(accountManager.getDoctorId());
        publishInfo.setRemark(note.getText().toString());
        publishInfo.setSourceFlag(2);
        publishInfo.setVisitTime(visitDate);
        // Uploads start only when nothing has reported yet. The polling thread below zeroes
        // uploadedCount when the round fails or is handed to the publish, so the next submit
        // starts them again.
        if (uploadedCount == 0) {

            // Counts only pictures not marked remote: 4 paths with 1 remote give 3. This relies on
            // imagePaths and imageItems having the same length.
            totalCount = imagePaths.size();
            for (ImageItem item : imageItems) {
                if (item.isRemote()) {
                    totalCount--;
                }
            }
            ((MedicalPresenter) getPresenter()).uploadPictures(imagePaths, patient != null ? patient.getUserId() : patientUserId, imageItems);
        }

        // Polls until every picture upload has reported back, then publishes the record
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The loop runs off the UI thread, so dialog and toast work is posted with
                // runOnUiThread.
                while (true) {
                    // Success needs both equal counts and no failure reported by
                    // onPictureUploadFailed.
                    if (totalCount == uploadedCount && uploadComplete) {
                        // Remote pictures are appended after the uploaded ones, so they are
                        // published with their stored paths as URLs.
                        collectUploadPics();
                        // A copy is stored because uploadedPics is cleared next and reused by a
                        // later round.
                        publishInfo.setMedicalPicInfoList(new ArrayList<>(uploadedPics));
                        uploadedPics.clear();
                        // Resetting the counter lets a later submit start uploads again.
                        uploadedCount = 0;
                        if (publishInfo.getMedicalPicInfoList() != null) {
                            for (MedicalPicInfo medicalPicInfo : publishInfo.getMedicalPicInfoList()) {
                                // Every picture takes the OCR checkbox state as it is at publish
                                // time, not at submit time.
                                medicalPicInfo.setOcrApply(ocrRequestMark.isChecked());
                                medicalPicInfo.setOcrFlag(0);
                            }
                        }
                        ((MedicalPresenter) getPresenter()).publishMedicalRecord(publishInfo);

                        break;
                    } else {
                        // The loop keeps waiting while no failure has been reported or some
                        // uploads have yet to report. The progress dialog is shown again on each
                        // pass, every 100 ms.
                        if (uploadComplete || totalCount != uploadedCount)
                            runOnUiThread(()->showProgress());
                        else {
                            // On failure, once every upload has reported, reset the round so a
                            // new submit re-uploads, tell the user, and stop without publishing.
                            uploadComplete = true;
                            uploadedCount = 0;
                            uploadedPics.clear();
                            runOnUiThread(()->hideProgress());
                            runOnUiThread(()->showMessage("上传图片失败"));
                            return;
                        }
                        try {
                            sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Returns the items whose remote flag is set, in grid order; collectUploadPics is its caller.
     */
    private List<ImageItem> getLocalImages() {
        List<ImageItem> items = new ArrayList();
        {
            for (ImageItem item : imageItems) {
                if (item.isRemote())
                    items.add(item);
            }
        }
        return items;
    }

    /**
     * Runs on the polling thread once all uploads succeeded. It adds one MedicalPicInfo per remote
     * item, carrying only the item's path as its URL.
     */
    final void collectUploadPics() {
        for (ImageItem item : getLocalImages()) {
            MedicalPicInfo medicalPicInfo = new MedicalPicInfo();
            medicalPicInfo.setPicUrl(item.getPath());
            uploadedPics.add(medicalPicInfo);
        }
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onMdtUploaded() {
        hideProgress();
        if (professional) {
            Intent intent = new Intent();
            intent.putExtra("picUrls", joinPicUrls());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Appends each URL and a comma, then deletes the last character: URLs a and b give "a,b".
     */
    public String joinPicUrls() {
        List<String> picUrls = getPicUrls();
        StringBuilder builder = new StringBuilder();
        for (String picUrl : picUrls) {
            builder.append(picUrl);
            builder.append(',');
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Reads publishInfo's list, so it reflects what the polling thread stored before publishing.
     */
    private List<String> getPicUrls() {
        List<String> picUrls = new ArrayList<>();
        for (MedicalPicInfo medicalPicInfo : publishInfo.getMedicalPicInfoList()) {
            picUrls.add(medicalPicInfo.getPicUrl());
        }
        return picUrls;
    }

    /**
     * The dialog passes mobile and email to requestDetails. showPatient dismisses the dialog once
     * a patient comes back.
     */
    void showCreatePatientDialog() {
        createPatientDialog = CreatePatientDialog.newInstance();
        createPatientDialog.setOnCreateListener((mobile, email) -> {
            requestDetails(mobile, email);
        });
        createPatientDialog.show(getSupportFragmentManager(), CreatePatientDialog.TAG);
    }

    /**
     * Checks patient, date, type and pictures in that order and toasts only the first that is
     * missing. Returns true when submission must stop.
     */
    private boolean validateInput() {
        if (patient == null && patientId == -1) {
            ToastUtils.showToast(this, "请选择关联患者");
        } else if (TextUtils.isEmpty(medicalDate.getText().toString())) {
            ToastUtils.showToast(this, "病历时间不能为空");
        } else if (TextUtils.isEmpty(medicalType.getText().toString().trim())) {
            ToastUtils.showToast(this, "病历类型不能为空");
        } else if (imagePaths.size() == 0) {
            ToastUtils.showToast(this, "请为患者上传至少一张病历图片");
        } else {
            return false;
        }

        return true;
    }

    private void showDateTimePicker(View view) {
        DateTimePickerDialog
                .newInstance(DateTimePickerDialog.DATE).setOnDateSelectedListener(this::setVisitDate)
                .showDialog(getSupportFragmentManager());
    }

    /**
     * A future date is replaced by the current time only when the dialog's button is tapped. Until
     * then visitDate and the shown text keep their previous values.
     */
    void setVisitDate(Date visitDate) {
        if (visitDate.after(new Date())) {
            CustomDialog.builder(this).setIconMessage("选择时间不能在当前系统时间之后，已自动设置为当前时间").setRightButton("知道了", (dialog, which) -> {
                this.visitDate = new Date();
                medicalDate.setText(DateUtils.formatDate(this.visitDate));
                dialog.dismiss();
            }).show();
        } else {
            this.visitDate = visitDate;
            medicalDate.setText(DateUtils.formatDate(visitDate));
        }
    }

    private void showSelectPatientMenu(Context context) {
        BottomMenuWidget menu = new BottomMenuWidget(context);
        menu.inflateMenu(R.menu.select_patient);
        menu.setOnMenuItemSelectedListener(item -> handleMenuItem(item));
        menu.show();
    }

    private void showMedicalTypePicker(View view) {
        SelectMedicalTypeWindow selectMedicalTypeWindow = new SelectMedicalTypeWindow(this);
        // The window is shown before its listener is set, and the keyboard is hidden so it does
        // not cover the window.
        selectMedicalTypeWindow.showAtLocation(medicalType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ViewUtils.hideKeyboard(this, medicalType);
        // The listener gives the main type's name and code, then the subtype's.
        selectMedicalTypeWindow.setListener((typeName, type, subTypeName, subType) -> {
            setMedicalType(typeName, type, subTypeName, subType);
        });
    }

    private void toggleOcrRequest(View view) {
        ocrRequestMark.setChecked(!ocrRequestMark.isChecked());
        if (ocrRequestMark.isChecked()) {
            UmengAnalytics.onEvent(this, "ClickOCR");
        }
    }

    /**
     * Always returns true to mark the item handled. 1003 is the request code that onActivityResult
     * reads as a picked patient.
     */
    boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.select_exist_patient:
                AssociatePatientActivity.startForResult(this, 1003);
                break;
            case R.id.create_new_patient:
                // The create-patient dialog opens only from AccountHelper.doNeedOperateJudge's
                // callback.
                AccountHelper.doNeedOperateJudge(this, accountManager, () -> {
                    showCreatePatientDialog();
                });
                break;
        }
        return true;
    }

    void requestDetails(String mobile, String email) {
        ((MedicalPresenter) getPresenter()).addPatientByMobile(mobile, email);
    }

    /**
     * Adds to imagePaths only. Callers must already have added the matching ImageItems so the two
     * lists stay aligned.
     */
    private void appendPictures(List<String> imagePaths) {
        this.imagePaths.addAll(imagePaths);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Stores both ids on publishInfo and shows "type-subtype", the same format as the report case
     * in initViews.
     */
    void setMedicalType(String type, int typeId, String subType, int subTypeId) {
        publishInfo.setType(typeId);
        publishInfo.setSubType(subTypeId);
        medicalType.setText(type + "-" + subType);
    }

    private void openPermissionPicker(View view) {
        // Passes the current flag and request code 102, which onActivityResult reads back.
        MedicalAuthoritySelectActivity.start(this, publishInfo.getVisibleFlag(), 102);
    }

    /**
     * Puts the same extras as startWithMdtEmrForResult, but the fragment receives the result.
     */
    public static void startFromFragment(Fragment fragment, PatientSimpleInfo patient, MdtEmrInfo mdtEmrInfo, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AddMedicalActivity.class);
        intent.putExtra("associatePatient", patient);
        intent.putExtra("mdtEmrInfo", mdtEmrInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startWithPatient(Activity activity, PatientSimpleInfo patientInfo) {
        Intent intent = new Intent(activity, AddMedicalActivity.class);
        intent.putExtra("associatePatient", patientInfo);
        activity.startActivity(intent);
    }

    public static void startWithMdtEmrForResult(Activity activity, PatientSimpleInfo patientInfo, MdtEmrInfo mdtEmrInfo, int requestCode) {
        Intent intent = new Intent(activity, AddMedicalActivity.class);
        intent.putExtra("associatePatient", patientInfo);
        intent.putExtra("mdtEmrInfo", mdtEmrInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Both report helpers set h5 to true. That switches pickImages to the medical menu and makes
     * onRecordUploaded upload an MdtEmr instead of finishing.
     */
    public static void startFromReport(Activity activity, long patientId, int
            reportTypeId, int reportSubTypeId, String reportType, String reportSubType, String remark, String patientName,
                                       String productApplyId, long patientUserId, int subdivision, int mdtReportType, int isProfessional) {
        Intent intent = new Intent(activity, AddMedicalActivity.class);
        intent.putExtra("patientName", patientName);
        intent.putExtra("patientId", patientId);
        intent.putExtra("reportTypeId", reportTypeId);
        intent.putExtra("reportSubTypeId", reportSubTypeId);
        intent.putExtra("reportType", reportType);
        intent.putExtra("reportSubType", reportSubType);
        intent.putExtra("remark", remark);
        intent.putExtra("h5", true);
        intent.putExtra("productApplyId", productApplyId);
        intent.putExtra("patientUserId", patientUserId);
        intent.putExtra("subdivision", subdivision);
        intent.putExtra("mdtReportType", mdtReportType);
        intent.putExtra("isProfessional", isProfessional);
        activity.startActivity(intent);
    }

    public static void startFromReportForResult(Activity activity, long patientId, int
            reportTypeId, int reportSubTypeId, String reportType, String reportSubType, String remark, String patientName,
                                                String productApplyId, long patientUserId, int subdivision, int mdtReportType, int isProfessional, int requestCode) {
        Intent intent = new Intent(activity, AddMedicalActivity.class);
        intent.putExtra("patientName", patientName);
        intent.putExtra("patientId", patientId);
        intent.putExtra("reportTypeId", reportTypeId);
        intent.putExtra("reportSubTypeId", reportSubTypeId);
        intent.putExtra("reportType", reportType);
        intent.putExtra("reportSubType", reportSubType);
        intent.putExtra("remark", remark);
        intent.putExtra("h5", true);
        intent.putExtra("productApplyId", productApplyId);
        intent.putExtra("patientUserId", patientUserId);
        intent.putExtra("subdivision", subdivision);
        intent.putExtra("mdtReportType", mdtReportType);
        intent.putExtra("isProfessional", isProfessional);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * With isDetailView true, onRecordUploaded closes the screen instead of opening
     * MedicalBookActivity.
     */
    public static void startWithPatientDetail(Activity activity, PatientSimpleInfo patientInfo, boolean isDetailView) {
        Intent i = new Intent(activity, AddMedicalActivity.class);
        i.putExtra("associatePatient", patientInfo);
        i.putExtra("isPatientDetailView", isDetailView);
        activity.startActivity(i);
    }


    /**
     * Shows one cell per picture, plus a trailing add tile while there are fewer than nine
     * pictures. Because it shares the activity's lists, changes made through appendPictures or
     * removeImage show after a notify.
     */
    public class MedicalImagesAdapter extends BaseAdapter {

        private List<String> imagePaths;
        private List<ImageItem> imageItems;

        public MedicalImagesAdapter(List<String> imagePaths, List<ImageItem> imageItems) {
            this.imagePaths = imagePaths;
            this.imageItems = imageItems;
        }

        /**
         * Removes the same index from both lists, which keeps paths and items aligned.
         */
        final void removeImage(final int position, final View v) {
            imagePaths.remove(position);
            imageItems.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Requests at most the free slots: with 6 pictures the picker gets 3. Report launches get
         * the medical menu with codes 2, 4 and 8; other launches get the camera menu with codes 2
         * and 4.
         */
        final void pickImages(final View v) {
            UmengAnalytics.onEvent(AddMedicalActivity.this, "AddMorePhoto");

            if (fromH5) {
                PickerDialogs.showMedicalMenu(AddMedicalActivity.this, 9 - imagePaths.size(), 2, 4, 8, patientId, patientUserId);
            } else {
                PickerDialogs.showCameraMenu(AddMedicalActivity.this, 9 - imagePaths.size(), 2, 4);
            }
        }

        final void previewImage(final int position, final View v) {
            ImagePreviewActivity.startLocal(AddMedicalActivity.this, imagePaths, position);
        }

        @Override
        public int getCount() {
            // Example: 3 pictures give 4 cells, the last being the add tile; 9 pictures give 9
            // cells and no add tile.
            return imagePaths.size() != 9 ? imagePaths.size() + 1 : 9;
        }

        @Override
        public Object getItem(final int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ImageItemHolder holder;
            // Holders are reused through the view tag, so each branch below must reset both the
            // image and the delete icon.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_edite_medical_picture, parent, false);
                holder = new ImageItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ImageItemHolder) convertView.getTag();
            }

            if (position == imagePaths.size()) {
                holder.image.setImageURI(Uri.parse("res://com.pelnerio.doctor/" + R.drawable.add_medical_picture));
                holder.delete.setVisibility(View.GONE);
                holder.image.setOnClickListener(v -> pickImages(v));
            } else {
                // Each picture loads from its local file, downscaled for a 200x200 target and
                // auto-rotated. setOldController lets Fresco reuse the recycled view's controller.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.fromFile(new File(imagePaths.get(position))))
                        .setAutoRotateEnabled(true)
                        .setResizeOptions(new ResizeOptions(200, 200))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setTapToRetryEnabled(false)
                        .setOldController(holder.image.getController())
                        .build();
                holder.image.setController(controller);
                holder.delete.setVisibility(View.VISIBLE);
                // The listeners capture this position. After a removal, notifyDataSetChanged
                // rebinds every cell, so the captured positions match the lists again.
                holder.image.setOnClickListener(v -> previewImage(position, v));
                holder.delete.setOnClickListener(v -> removeImage(position, v));
            }

            return convertView;
        }

        public class ImageItemHolder {
            @BindView(R.id.medical_image_simpledraweeview)
            SimpleDraweeView image;
            @BindView(R.id.delete_picture_image_view)
            ImageView delete;

            public ImageItemHolder(final View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * There is one item per picture, parallel to imagePaths. remote marks pictures from the code 8
     * picker, which submit does not count as pending uploads.
     */
    public class ImageItem {
        private boolean remote;
        private String path;

        public ImageItem(boolean remote, String path) {

            this.remote = remote;
            this.path = path;
        }

        public boolean isRemote() {
            return remote;
        }

        public String getPath() {
            return path;
        }
    }
}

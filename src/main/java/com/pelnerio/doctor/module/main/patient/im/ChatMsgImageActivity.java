/*
 * Shows one chat image at full size and, when a patient id is supplied, lets the doctor upload it
 * to that patient's medical records. onCreate stores patientId before calling initView, which
 * loads the full image from the thumbnail URL and shows the upload button only for a non-empty
 * patientId. showDialogs opens an action sheet of record categories. uploadImage posts the local
 * file with medicalType as the type field.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.common.widget.image.TouchImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

public class ChatMsgImageActivity extends BaseActivity {

  private TouchImageView imageView;
  private String patientId;
  /**
   * Local path resolved from the full-size image URL, from which uploadImage reads the file.
   */
  private String filePath;
  /**
   * Sent as the type field, and it is 0 unless something assigns it first.
   */
  int medicalType;

  Dialog actionDialog;
  Dialog processDialog;

  /**
   * Builds both dialogs anew on every call but shows only the action sheet. Seven category buttons
   * and a cancel button each get a listener bound to this activity.
   */
  final void showDialogs() {
    processDialog = DialogUtil.getProcessDialog(activity, R.layout.layout_dialog_loading);
    actionDialog = DialogUtil.getDialog(activity, R.layout.layout_dialog_actionsheet);
    actionDialog.findViewById(R.id.medical_record_button).setOnClickListener(new MedicalRecordClickListener(this));
    actionDialog.findViewById(R.id.basic_button).setOnClickListener(new BasicClickListener(this));
    actionDialog.findViewById(R.id.plan_button).setOnClickListener(new PlanClickListener(this));
    actionDialog.findViewById(R.id.medical_proof_button).setOnClickListener(new MedicalProofClickListener(this));
    actionDialog.findViewById(R.id.medical_check_button).setOnClickListener(new MedicalCheckClickListener(this));
    actionDialog.findViewById(R.id.medical_prescription_button).setOnClickListener(new MedicalPrescriptionClickListener(this));
    actionDialog.findViewById(R.id.medical_other_button).setOnClickListener(new MedicalOtherClickListener(this));
    actionDialog.findViewById(R.id.cancel_button).setOnClickListener(new CancelClickListener(this));
    actionDialog.show();
  }

  void uploadImage() {
    HashMap<String, String> form = new HashMap<String, String>();
    // diagnose is put with a null value.
    form.put("diagnose", null);
    form.put("file", ImageUtils.filepathToString(filePath));
    form.put("fileType", "jpg");
    form.put("patientId", patientId);
    form.put("type", String.valueOf(medicalType));
    String url = "http://www.clinic.example/docmti3/PatientMedical/uploadMedical";
    httpClient.post(url, form, new UploadCallback(this, this));
  }

  @Override
  protected void initView() {
    super.initView();

    imageView = (TouchImageView) findViewById(R.id.image);
    imageView.setDefaultImageResId(R.drawable.bg_default_picture);

    // strip the "_200." thumbnail suffix to show the full image
    imageView.setImageUrl(getIntent().getStringExtra("filePath").split("_200.")[0]);
    // Requires a filePath extra, or split throws NullPointerException. split takes a regex, so the
    // dot matches any character. For ".../a.jpg_200.jpg", element 0 is ".../a.jpg", and a URL
    // without the suffix passes through whole.
    filePath = FileUtils.getPathFromUrl(this, getIntent().getStringExtra("filePath").split("_200.")[0], 2);
    TextView uploadButton = (TextView) findViewById(R.id.upload_button);
    // patientId must be set before this runs, and onCreate ensures that.
    if (!TextUtils.isEmpty(patientId)) {
      uploadButton.setVisibility(View.VISIBLE);
      uploadButton.setOnClickListener(new ViewActionListener(this));
    } else {
      uploadButton.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_chatmsg_img);
    patientId = getIntent().getStringExtra("patientId");
    initView();
  }

}

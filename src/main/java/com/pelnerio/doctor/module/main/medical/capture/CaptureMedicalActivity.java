/*
 * Photographs a medical document and uploads it with diagnosis text and a record type. onCreate
 * sets up a speech recognizer for Mandarin dictation, reads the type from the action extra, wires
 * the buttons and launches the camera at once, with an output file whose Uri it keeps in photoUri.
 * When the camera returns OK, the saved file is shown in a preview panel. uploadMedical later
 * sends that image, encoded as a string, with the diagnosis and the type. Other result codes close
 * this screen, close it reporting OK, or leave it open.
 */
package com.pelnerio.doctor.module.main.medical.capture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.common.widget.image.CustomImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.io.File;
import java.util.HashMap;

public class CaptureMedicalActivity extends BaseActivity{

    /**
     * Filesystem path of the captured photo; it is set on a successful camera result and read by
     * uploadMedical.
     */
    String imagePath;
    int medicalType;

    SpeechRecognizer recognizer;

    private CustomImageView imagePreview;
    ImageView typeIcon;
    private View previewLayout;
    EditText diagnoseEdit;
    Button confirmButton,submitButton;
    ImageButton voiceButton;
    private Button cancelButton;

    InputMethodManager inputMethodManager;

    boolean firstLaunch = true;
    private Uri photoUri;

    /**
     * Needs imagePath to be set already; ImageUtils.bitmapToString encodes the image, and fileType
     * is always sent as jpg.
     */
    void uploadMedical() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diagnose", diagnoseEdit.getText().toString());
        params.put("file", ImageUtils.bitmapToString(imagePath));
        params.put("fileType", "jpg");
        params.put("type", String.valueOf(medicalType));
        httpClient.post("https://www.medapp.example/docmti3/PatientMedical/uploadMedical", params, new CaptureUploadCallback(this,this));
    }

    @Override
    protected void initView() {
        imagePreview = (CustomImageView) findViewById(R.id.img_medical_preview);
        typeIcon = (ImageView) findViewById(R.id.type_icon);
        previewLayout = findViewById(R.id.layout_preview);
        confirmButton = (Button) findViewById(R.id.btn_speech_confirm);
        diagnoseEdit = (EditText) findViewById(R.id.et_desc);
        submitButton = (Button) findViewById(R.id.btn_submit);
        cancelButton = (Button)findViewById(R.id.btn_speech_cancel);

        cancelButton.setOnClickListener(new ConfirmClickListener(this));
        confirmButton.setOnTouchListener(new SpeechTouchListener(this));
        voiceButton = (ImageButton) findViewById(R.id.btn_voice);
        voiceButton.setOnClickListener(new VoiceClickListener(this));

        submitButton.setClickable(true);
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Maps record types 0 to 6 to their matching icon; any other value, for example -1 or 9, falls
     * back to the type 0 icon.
     */
    final void setTypeIcon(int type) {
        switch (type) {
            case 0:
                typeIcon.setImageResource(R.drawable.bg_type0);
                break;
            case 1:
                typeIcon.setImageResource(R.drawable.bg_type1);
                break;
            case 2:
                typeIcon.setImageResource(R.drawable.bg_type2);
                break;
            case 3:
                typeIcon.setImageResource(R.drawable.bg_type3);
                break;
            case 4:
                typeIcon.setImageResource(R.drawable.bg_type4);
                break;
            case 5:
                typeIcon.setImageResource(R.drawable.bg_type5);
                break;
            case 6:
                typeIcon.setImageResource(R.drawable.bg_type6);
                break;
            default:
                typeIcon.setImageResource(R.drawable.bg_type0);
                break;
        }
    }

    /**
     * Creates the target file first and keeps its Uri in photoUri, because with EXTRA_OUTPUT the
     * camera writes to that file and onActivityResult reads the path from photoUri, not from the
     * returned intent.
     */
    private void startCamera() {
        photoUri = Uri.fromFile(new File(FileUtils.createFile(activity, 3)));

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定拍照后照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // onActivityResult never checks request code 1; it branches on the result code alone.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // RESULT_OK shows the photo for review. 500 finishes with result -1, which is
        // Activity.RESULT_OK. 501, the default result LinkPatientsAfterCaptureActivity sets,
        // leaves this screen as it is. Any other code, such as a cancelled camera, closes the
        // screen.
        switch (resultCode) {
            case Activity.RESULT_OK:
                imagePath = photoUri.getPath();
                imagePreview.setImagePath(imagePath);
                previewLayout.setVisibility(View.VISIBLE);
                break;
            case 500:
                setResult(-1);
                finish();
                break;
            case 501:
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Built as a field initializer, so it exists before onCreate runs.
     */
    RecognizerListener recognizerListener = new RecognizerCallback(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_capture_medical_photo);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The recognizer is set up once for dictation in Mandarin Chinese, with the leading and
        // trailing silence timeouts both set to the same value.
        recognizer = SpeechRecognizer.createRecognizer(this, null);
        recognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");

        // Falls back to type 6 when no action extra is supplied.
        medicalType = getIntent().getIntExtra("action",6);

        // initView runs before the camera starts so the preview views exist when the camera result
        // arrives.
        initView();
        startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any recognition in progress before releasing the recognizer; the null check
        // covers a recognizer that was never created.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }
}

/*
 * Shows one mobile-uploaded medical record as a zoomable full-size image, with its name, diagnosis
 * and title, and lets the doctor send, delete or edit it. Record data arrives in the intent
 * extras, using the keys the list fragments put into their Bundles. Delete asks for confirmation,
 * then posts to delMedical, and editing posts the new name, diagnosis and type to editMedical.
 * When any activity launched from here returns RESULT_OK, this one also returns RESULT_OK and
 * finishes, so a caller that reloads on RESULT_OK, as MedicalTabActivity does, shows the change.
 */
package com.pelnerio.doctor.module.main.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.image.TouchImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

/**
 * 查看手机端病历
 *
 */
public class MobileMedicalActivity extends BaseActivity {
    Button titleButton;
    /**
     * Read from the "entrance" extra in initView; value 1 shows the left and right title images
     * with their listeners.
     */
    private int entrance;
    Bundle extras;
    private ImageView leftImage;
    private ImageView rightImage;

    /**
     * Each type option, cancel, confirm and close listener receives the dialog so it can dismiss
     * it.
     */
    private void showEditDialog(final Activity context) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_delete_medical);
        dialog.setCancelable(true);
        DialogUtil.setDialogMatchWidth(context, dialog);
        dialog.findViewById(R.id.medical_type1).setOnClickListener(new MedicalType1ClickListener(this, dialog));
        dialog.findViewById(R.id.btn_close).setOnClickListener(new EditDialogCloseClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type2).setOnClickListener(new MedicalType2ClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type3).setOnClickListener(new MedicalType3ClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type4).setOnClickListener(new MedicalType4ClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type_cancel).setOnClickListener(new EditDialogCancelClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type5).setOnClickListener(new MedicalType5ClickListener(this, dialog));
        dialog.findViewById(R.id.medical_type_confirm).setOnClickListener(new EditDialogConfirmClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Enabled items get the green stroke background, and disableView reverses this by clearing the
     * background.
     */
    private void enableView(View item) {
        item.setEnabled(true);
        item.setBackgroundResource(R.drawable.bg_stroke_green);
    }

    final void disableView(View item) {
        item.setEnabled(false);
        item.setBackgroundDrawable(null);
    }

    /**
     * 删除一条记录
     */
    void deleteMedicalRequest(String medicalId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("medicalid", medicalId);
        // Both handler arguments are this activity, which the handler can use as context and as
        // owner.
        httpClient.post("http://www.clinic-app.example/docmti/delMedical", params, new DeleteMedicalResponseHandler(this, this));
    }

    /**
     * 修改一条记录
     */
    void editMedicalRequest(String medicalId, String name, String diagnose, int type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("medicalid", medicalId);
        params.put("name", name);
        params.put("diagnose", diagnose);
        // The numeric type is sent as its decimal string, for example 3 becomes "3".
        params.put("type", String.valueOf(type));
        httpClient.post("http://www.clinic-app.example/docmti/editMedical", params, new EditMedicalResponseHandler(this, this));
    }

    @Override
    protected void initBackButton() {
        DialogUtil.setViewFunction(activity, R.id.btn_title_left, new TitleLeftClickListener(this));
        leftImage = (ImageView) DialogUtil.getView(activity, R.id.img_title_left);
        rightImage = (ImageView) DialogUtil.getView(activity, R.id.img_title_right);
        if (entrance == 1) {
            leftImage.setVisibility(View.VISIBLE);

            rightImage.setVisibility(View.VISIBLE);
            leftImage.setOnClickListener(new TitleLeftImageClickListener(this));
            rightImage.setOnClickListener(new TitleRightImageClickListener(this));
        } else {
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Not cancelable, so only the cancel and confirm buttons close it; confirm receives the record
     * id to delete.
     */
    public void deleteMedical(final Activity context, final String id) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_send_result);
        dialog.setCancelable(false);
        DialogUtil.setDialogMatchWidth(context, dialog);
        ((TextView) dialog.findViewById(R.id.message)).setText(R.string.medical_delete_item_confirm);

        dialog.findViewById(R.id.cancel).setOnClickListener(new DeleteCancelClickListener(this, dialog));

        dialog.findViewById(R.id.confirm).setOnClickListener(new DeleteConfirmClickListener(this, dialog, id));

        dialog.show();
    }

    @Override
    public void initView() {
        // Needs extras with a non-empty "fileUrl" list; missing extras or an empty list throw
        // here.
        extras = getIntent().getExtras();
        entrance = extras.getInt("entrance");
        String fileUrl = extras.getStringArrayList("fileUrl").get(0);
        final String id = extras.getString("id");
        String medicalName = extras.getString("medicalName");

        String content = extras.getString("content");
        String title = extras.getString("title");

        TouchImageView imgView = (TouchImageView) findViewById(R.id.photo);
        imgView.setImageResource(R.drawable.img_loading_med_record);
        // split takes a regex, so "_200." matches "_200" and any one character. It strips the
        // thumbnail suffix: "/x/a.jpg_200.jpg" becomes "/x/a.jpg"; a URL without the suffix is
        // kept whole.
        imgView.setImageUrl(fileUrl.split("_200.")[0]);

        findViewById(R.id.groupTitle).setVisibility(View.VISIBLE);

        Button send = (Button) findViewById(R.id.btnSend);
        send.setOnClickListener(new SendClickListener(this, id));

        Button delete = (Button) findViewById(R.id.btnDelete);
        delete.setOnClickListener(new DeleteClickListener(this, id));

        LinearLayout template = (LinearLayout) findViewById(R.id.template);
        // The edit template starts hidden; the type-edit listener receives it together with the
        // save button and fields.
        template.setVisibility(View.GONE);

        final Button medicalTypeEdit = (Button) findViewById(R.id.btn_medical_type);

        final Button saveMedical = (Button) findViewById(R.id.btnSaveMedical);
        final EditText templateName = (EditText) findViewById(R.id.templateName);
        templateName.setText(medicalName);
        final EditText templateContent = (EditText) findViewById(R.id.templateContent);
        templateContent.setText(content);
        titleButton = (Button) findViewById(R.id.btn_medical_title);
        titleButton.setText(title);
        medicalTypeEdit.setOnClickListener(new MedicalTypeEditClickListener(this, medicalTypeEdit, saveMedical, template, templateContent, templateName));
        // The save listener gets the same views and the record id, so edits made in the template
        // go out with that id.
        saveMedical.setOnClickListener(new SaveMedicalClickListener(this, saveMedical, medicalTypeEdit, template, templateName, templateContent, id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards success to the caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_detail_mobile_medical);

        // initView must come first, because initBackButton reads entrance, which initView sets.
        initView();
        initBackButton();
    }

}

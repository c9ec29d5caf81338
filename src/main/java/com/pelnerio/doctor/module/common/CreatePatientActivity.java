/*
 * Screen for adding a patient: it adds a_create_patient into the base frame, sets the title and
 * back button, and binds the three inputs. It then posts name, diagnosis and phone to the
 * addPatient endpoint, with AddPatientCallback handling the reply. Validation happens before the
 * request, and a failed check returns without any network call.
 */
package com.pelnerio.doctor.module.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

public class CreatePatientActivity extends BaseActivity
{

    Dialog loadingDialog;
    private EditText nameEdit;
    private EditText diagnosisEdit;

    private EditText phoneEdit;

    final void showErrorDialog(String error)
    {
        Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_error);

        // The close image gets a DismissDialogListener built from this activity and the dialog,
        // and the error text goes into the dialog's title view.
        dialog.findViewById(R.id.close_image).setOnClickListener(new DismissDialogListener(this, dialog));
        ((TextView) (dialog.findViewById(R.id.common_title_text))).setText(error);
        dialog.show();
    }

    /**
     * 提交
     */

    final void submit()
    {
        String name = nameEdit.getText().toString();
        String diagnosis = diagnosisEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        // Name is required. Phone is optional, but when given it must pass
        // StringUtils.checkMobile, so an empty phone goes through and is sent as an empty string.
        if (TextUtils.isEmpty(name))
        {
            loadingDialog.dismiss();
            DialogUtil.setEditTextFocus(nameEdit, activity, "患者姓名不能为空!");
            return;
        } else if (!StringUtils.isEmpty(phone) && !StringUtils.checkMobile(phone))
        {
            loadingDialog.dismiss();
            DialogUtil.setEditTextFocus(phoneEdit, activity, "手机号输入不正确!");
            return;
        }
        // Diagnosis is never checked, so an empty value is sent as is.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("name", name);
        params.put("diagnosis", diagnosis);
        httpClient.post("https://www.doctor-app.example/docmti3/addPatient", params, new AddPatientCallback(this));

    }

    @Override
    protected void initBackButton()
    {
        super.initBackButton();

        setTitleText(R.string.add_patient);
    }

    @Override
    protected void initView()
    {
        nameEdit = (EditText) findViewById(R.id.edt_name);
        diagnosisEdit = (EditText) findViewById(R.id.diagnosis);
        phoneEdit = (EditText) findViewById(R.id.edt_phone);

        DialogUtil.setViewFunction(activity, R.id.common_title_right_button, new ViewFunctionListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be added before initView, whose findViewById calls would otherwise
        // return null.
        setContentLayout(R.layout.a_create_patient);

        initBackButton();
        initView();
    }

}

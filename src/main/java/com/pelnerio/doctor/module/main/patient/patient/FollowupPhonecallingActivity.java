/*
 * Shows the number being called, taken from the "phonenum" extra, and closes itself when the
 * cancel view is tapped.
 */
package com.pelnerio.doctor.module.main.patient.patient;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.tools.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

public class FollowupPhonecallingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        DialogUtil.setViewFunction(activity, R.id.edit_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no "phonenum" extra, a null string is passed to the text view.
        DialogUtil.setTextViewText(activity, R.id.calling_phone, this.getIntent().getStringExtra("phonenum"));
    }
}

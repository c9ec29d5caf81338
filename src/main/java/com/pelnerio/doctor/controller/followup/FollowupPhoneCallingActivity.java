/*
 * Shows the follow-up call screen while a call is in progress; its one action is a back button
 * that closes it.
 */
package com.pelnerio.doctor.controller.followup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;

/**
 * 随访电话进行界面
 *
 */
public class FollowupPhoneCallingActivity extends InjectActivity {

    @BindView(R.id.back_button)
    Button back;

    void finishCalling(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_phone_calling);
        // The listener is attached after binding, since back is null until ButterKnife fills it;
        // the binder sets no listener of its own.
        ButterKnife.bind(this);
        back.setOnClickListener(this::finishCalling);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

}

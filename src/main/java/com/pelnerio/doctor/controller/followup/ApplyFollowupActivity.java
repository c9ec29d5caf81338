/*
 * Lets a doctor request a follow-up report by e-mail. onApply checks the typed address and hands a
 * valid one to the FollowupReportPresenter, which answers through the StringStatusView callbacks.
 * showProgress shows the loading dialog, and showMessage or showSuccess dismiss it. Success opens
 * a dialog whose single button closes the screen.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupReportPresenter;
import com.pelnerio.doctor.mvp.view.StringStatusView;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.InputValidator;

/**
 * 随访报告申请
 *
 */
public class ApplyFollowupActivity extends MvpBaseActivity implements StringStatusView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content_edit_text)
    EditText mailText;
    LoadingDialog loadingDialog;

    private void initView() {
        // Binding must come before setSupportActionBar, since mToolbar is null until ButterKnife
        // fills it from the layout set in onCreate.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar); enableBackArrow();
    }

    @OnClick(R.id.button_apply)
    void onApply() {
        // The text is not trimmed, so an address made only of spaces passes the empty check and is
        // left to InputValidator.isEmail.
        String content = mailText.getText().toString();
        if (content.length() == 0) {
            ToastUtils.showToast(this, "请输入邮箱地址");
        } else if (!InputValidator.isEmail(content)) {
            ToastUtils.showToast(this, "请输入正确的邮箱地址");
        } else {
            ((FollowupReportPresenter) getPresenter()).requestFollowupReport(content);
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

    protected StringStatusView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    /**
     * Handler for the success dialog's button: it closes the dialog, then finishes this activity,
     * returning to the screen that started it.
     */
    void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void showSuccess() {
        loadingDialog.dismiss();
        CustomDialog.builder(this)
                .setIconMessage("申请成功")
                .setRightButton("我知道了", this::dismissAndFinish)
                .show();
    }

    /**
     * Starts the screen with no extras; onCreate reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyFollowupActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView because binding looks its views up by id.
        setContentView(R.layout.activity_apply_followup);
        setTitle("申请随访报告");
        initView();
    }
}

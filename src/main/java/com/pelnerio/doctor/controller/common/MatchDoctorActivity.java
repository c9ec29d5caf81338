/*
 * Asks the doctor to confirm or deny that an existing profile is theirs and sends the answer
 * through UserConfirmPresenter. The type extra, which defaults to TYPE_LOGIN, decides whether the
 * verify code field is visible and which presenter call runs. The presenter calls showProgress
 * when a request starts and later showMessage or showUserResult, both of which dismiss the loading
 * dialog. In login mode the outcome always goes back as RESULT_OK. In sync mode a success opens
 * MatchDoctorSuccessDialog, and a failure shows a toast and finishes.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.SyncConfirmInfo;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.UserConfirmPresenter;
import com.pelnerio.doctor.mvp.view.LoginCheckView;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.dialog.MatchDoctorSuccessDialog;

/**
 * 确认已有的医生资料是否属于本人。
 * <p>
 * Type {@link #TYPE_LOGIN}: opened by the SMS login when the server found a matching doctor; the
 * answer goes through UserConfirmPresenter.confirmUser and the result (user info, luid, register
 * flag) is handed back to the login screen. Type {@link #TYPE_SYNC}: opened from a chat event; the
 * answer needs the SMS verify code and goes through syncConfirm.
 */
public class MatchDoctorActivity extends MvpBaseActivity implements LoginCheckView {

    /**
     * These values travel as the EXTRA_TYPE int; when the extra is missing, onCreate uses
     * TYPE_LOGIN.
     */
    public static final int TYPE_SYNC = 0;
    public static final int TYPE_LOGIN = 1;

    private static final String EXTRA_LUID = "luid";
    private static final String EXTRA_CONFIRM_INFO = "syncConfirmInfo";
    private static final String EXTRA_TYPE = "type";

    /**
     * Injected rather than created here. It is shown in showProgress and dismissed in both result
     * callbacks.
     */
    LoadingDialog loadingDialog;

    private EditText verifyCodeEditText;

    /**
     * Arrives with the intent and is only copied back into the login result.
     */
    private String luid;
    private SyncConfirmInfo syncConfirmInfo;
    private int type;

    /**
     * Shared by launch and start so that both put the same three extras.
     */
    private static Intent createIntent(Context context, String luid, SyncConfirmInfo syncConfirmInfo, int type) {
        Intent intent = new Intent(context, MatchDoctorActivity.class);
        intent.putExtra(EXTRA_LUID, luid);
        intent.putExtra(EXTRA_CONFIRM_INFO, syncConfirmInfo);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Started for a result: RESULT_OK carries "userInfo", "luid" and "registerFlag".
     */
    public static void launch(Activity activity, String luid, SyncConfirmInfo syncConfirmInfo, int type, int requestCode) {
        activity.startActivityForResult(createIntent(activity, luid, syncConfirmInfo, type), requestCode);
    }

    /**
     * Started without waiting for a result; requestCode is not used.
     */
    public static void start(Context context, String luid, SyncConfirmInfo syncConfirmInfo, int type, int requestCode) {
        context.startActivity(createIntent(context, luid, syncConfirmInfo, type));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_doctor);
        luid = getIntent().getStringExtra(EXTRA_LUID);
        syncConfirmInfo = getIntent().getParcelableExtra(EXTRA_CONFIRM_INFO);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOGIN);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableBackArrow();
        TextView mobileTextView = (TextView) findViewById(R.id.mobile_text_view);
        // The confirm info must be present in the intent, because it supplies the mobile number
        // shown to the doctor.
        mobileTextView.setText(syncConfirmInfo.getMobile());
        verifyCodeEditText = (EditText) findViewById(R.id.verify_code_edit_text);
        // In login mode the field is GONE, takes no space and is never read.
        verifyCodeEditText.setVisibility(type == TYPE_SYNC ? View.VISIBLE : View.GONE);
        findViewById(R.id.confirm_button).setOnClickListener(v -> answer(true));
        findViewById(R.id.deny_button).setOnClickListener(v -> answer(false));
    }

    /**
     * Both buttons lead here; only the confirmed flag differs.
     */
    private void answer(boolean confirmed) {
        UserConfirmPresenter presenter = (UserConfirmPresenter) getPresenter();
        if (type == TYPE_SYNC) {
            // The code is trimmed, so input made only of spaces counts as empty.
            String verifyCode = verifyCodeEditText.getText().toString().trim();
            // An empty code stops before the presenter is called and shows a toast asking for the
            // code.
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showToast(this, "请输入验证码");
                return;
            }
            presenter.syncConfirm(syncConfirmInfo, confirmed, verifyCode);
        } else {
            presenter.confirmUser(syncConfirmInfo, confirmed);
        }
    }

    /**
     * Called by the presenter when a request starts.
     */
    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showUserResult(boolean success, UserInfo userInfo, int registerFlag, String message) {
        loadingDialog.dismiss();
        // In login mode the result goes back even when success is false. The success flag itself
        // is not put in the data, and the caller works from userInfo and registerFlag.
        if (type == TYPE_LOGIN) {
            Intent data = new Intent();
            data.putExtra("userInfo", userInfo);
            data.putExtra("luid", luid);
            data.putExtra("registerFlag", registerFlag);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (success) {
            // The dialog's button closes this screen.
            MatchDoctorSuccessDialog.newInstance().show(getSupportFragmentManager(), "matchDoctorSuccess");
        } else {
            // A failed sync shows the server's message and closes the screen.
            ToastUtils.showToast(this, message);
            finish();
        }
    }
}

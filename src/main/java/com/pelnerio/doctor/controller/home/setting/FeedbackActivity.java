/*
 * Sends the text typed on this screen as written feedback through the app component's ApiService.
 * It attaches the signed-in doctor's user id and the doctor role. onSendClick builds the request,
 * runs it on the IO scheduler and handles the answer on the main thread. The subscription field
 * doubles as the "send in progress" flag: it is set when a request starts and cleared on success,
 * on failure and in onDestroy. A successful send thanks the user and closes the screen, while a
 * failure keeps the text so it can be sent again.
 */
package com.pelnerio.doctor.controller.home.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UploadsSystemFeedbackParam;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Written feedback to the system ("意见反馈", POST /system/feedback). The settings screen sends
 * feedback through the IM feedback chat (ImSimpleMessageActivity.startFeedback); this screen has
 * no injected members and takes the ApiService from the app component.
 */
public class FeedbackActivity extends InjectActivity {

    private EditText contentEditText;
    private LoadingDialog loadingDialog;
    /**
     * Non-null exactly while a feedback request is pending. onSendClick checks it to drop repeat
     * taps, and onDestroy unsubscribes it so no callback runs after the activity is gone.
     */
    private Subscription subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableBackArrow();
        contentEditText = (EditText) findViewById(R.id.feedback_content_edittext);
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.send_button).setOnClickListener(this::onSendClick);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * An empty text is refused; a second tap while a send is pending is ignored.
     */
    void onSendClick(View view) {
        // Trimmed so a text of only spaces or newlines counts as empty, and the trimmed form is
        // what gets sent.
        String content = contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "反馈内容不能为空");
            return;
        }
        // Checked after the empty test, so an empty text still shows its toast even while a send
        // is pending.
        if (subscription != null) {
            return;
        }
        // Fetched from the application on each send rather than injected into this activity.
        AppComponent appComponent = DoctorApplication.getAppComponent(this);
        DoctorAccountManger accountManager = appComponent.getAccountManager();
        UploadsSystemFeedbackParam param = new UploadsSystemFeedbackParam();
        param.setUserId(accountManager.getUserId());
        param.setUserRole(UserRole.Doctor);
        param.setBusinessId(1);
        param.setProductId(1);
        param.setAppVersion("3.7.8");
        param.setDescription(content);
        // Shown before subscribing; each of the two callbacks below dismisses it again.
        loadingDialog.show();
        subscription = appComponent.getApiService().uploadsSystemFeedback(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                .subscribe(response -> {
                    loadingDialog.dismiss();
                    subscription = null;
                    ToastUtils.showToast(this, "感谢您的反馈");
                    finish();
                }, throwable -> {
                    loadingDialog.dismiss();
                    // Clearing the flag after a failure lets the user tap send again.
                    subscription = null;
                    ToastUtils.showToast(this, RestfulResponseUtils.getErrorMessageFromThrowable(this, throwable));
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops any pending result, so neither callback touches the dialog or calls
        // finish on a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows one web page in a WebView, with a toolbar title, a progress bar, a loading overlay and an
 * optional bottom bar of patient actions. A caller starts it through one of the static start
 * methods, which pass the URL, the title and optionally a patient or a patient id as extras.
 * onCreate reads those extras, binds the views and configures the page in initWebView, and then
 * enables the bottom buttons from the patient it was given, or asks the presenter for one, whose
 * reply arrives in showPatient. The page's script reaches the activity through JsBridge, which is
 * exposed under the name "ashine".
 */
package com.pelnerio.doctor.controller.common;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.controller.patient.BottomShowWebViewActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenter;
import com.pelnerio.doctor.mvp.view.PatientSimpleCallView;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

import java.lang.ref.WeakReference;

public class SimpleWebViewActivity extends MvpBaseActivity implements PatientSimpleCallView {

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    PatientRepository infoStore;
    LoadingDialog loadingDialog;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    DoctorAccountManger accountManager;

    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @BindView(R.id.free_phone_layout)
    LinearLayout freePhone;

    @BindView(R.id.followup_inform_layout)
    LinearLayout followupInformLayout;

    private String title;

    private String url;

    private String patientId;

    private PatientSimpleInfo patientInfo;

    /**
     * onCreate reads the extras back under the same "url" and "title" keys, and it turns a null or
     * empty value into "".
     */
    public static void start(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("follow_daily")) {
        }
        Intent mIntent = new Intent(context, SimpleWebViewActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", title);
        context.startActivity(mIntent);
    }

    /**
     * onCreate reads the patient back with getParcelableExtra, so PatientSimpleInfo has to travel
     * as a Parcelable.
     */
    public static void startWithPatient(Context context, String title, String url, PatientSimpleInfo patientSimpleInfo) {
        if (!TextUtils.isEmpty(url) && url.contains("follow_daily")) {
        }
        Intent mIntent = new Intent(context, SimpleWebViewActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", title);
        mIntent.putExtra("patientSimpleInfo", patientSimpleInfo);
        context.startActivity(mIntent);
    }

    /**
     * onCreate passes the id to Long.valueOf, so an id that is not numeric throws
     * NumberFormatException at startup.
     */
    public static void startWithPatientId(Context context, String title, String url, String patientId) {
        if (!TextUtils.isEmpty(url) && url.contains("follow_daily")) {
        }
        Intent mIntent = new Intent(context, SimpleWebViewActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", title);
        mIntent.putExtra("patientId", patientId);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web_view);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        patientId = intent.getStringExtra("patientId");
        patientInfo = intent.getParcelableExtra("patientSimpleInfo");
        // An empty string is stored in place of null so that the contains checks in
        // adjustLayoutForUrl never receive null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        // initWebView must run first, because it binds the button fields that updateButtons writes
        // to.
        initWebView();
        // A patient passed as an extra takes priority over a patient id. If neither is given, the
        // buttons keep their state from the layout.
        if (patientInfo != null) {
            updateButtons(patientInfo);
        } else if (patientInfo == null && patientId != null) {
            PatientInfoPresenter patientInfoPresenter = (PatientInfoPresenter) getPresenter();
            patientInfoPresenter.loadPatientInfo(Long.valueOf(patientId));
        }

    }

    private void updateButtons(PatientSimpleInfo patient) {
        // Example: a patient who is alive, has no mobile number and is a WeiXin patient gets the
        // phone button disabled and the inform button enabled. A patient who is not alive gets
        // both buttons disabled.
        boolean disableFreePhone = TextUtils.isEmpty(patient.getMobile()) || !patient.isAlive();
        //发送消息按钮：如果没绑定手机，并且没有关注微信公众号则不可点击
        boolean disableFollowupInform = (TextUtils.isEmpty(patient.getMobile()) && (!patient.isWeiXinPatient())) || !patient.isAlive();

        freePhone.setEnabled(!disableFreePhone);
        followupInformLayout.setEnabled(!disableFollowupInform);
    }

    private void setBottomBarHidden(boolean hidden) {
        // The cast requires the WebView's parent to be a FrameLayout. The margin is given in raw
        // pixels, and it is set to 0 when the bar is hidden so that the page fills the space the
        // bar used.
        bottomLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (hidden) {
            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            ((FrameLayout.LayoutParams) layoutParams).bottomMargin = 0;
            mWebView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams vsLayoutParams = mWebView.getLayoutParams();
            (((FrameLayout.LayoutParams) vsLayoutParams)).bottomMargin = 73;
            mWebView.setLayoutParams(vsLayoutParams);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The views must be bound before the toolbar and the WebView below are touched, otherwise
        // their fields are still null.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle(title);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The field follows the last page that finished loading, so onRestart reloads that
                // page rather than the one the activity was opened with.
                SimpleWebViewActivity.this.url = url;
                setTitle(view.getTitle());
                // This is the same overlay call that the page's loadingHide bridge method makes.
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                durianLoading.setLoading(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only connection, host-lookup and timeout errors change the overlay. Any other
                // error code leaves it as onPageStarted set it.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, which matches the bar's default maximum.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the title from the intent, so the intent title is
                // shown only until the page reports one.
                setTitle(title);
            }
        });
        // JavaScript in the page calls the bridge's annotated methods through the global name
        // "ashine". WebView runs those calls on its own background thread, not the main thread.
        mWebView.addJavascriptInterface(new JsBridge(this), "ashine");
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
            Log.e("查看反馈 URL", url);
        }

        // This runs only once, with the starting URL, so moving to another page does not show or
        // hide the bar. An empty URL hides the bar.
        adjustLayoutForUrl(url);
    }

    @Override
    protected void inject(ActivityComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    public void showPatient(PatientSimpleInfo patient) {
        loadingDialog.dismiss();
        this.patientInfo = patient;
        updateButtons(patient);
    }

    protected void loadUrl(String url) {
        // Clearing the cache, the SSL choices and the history before loading makes each page open
        // fresh, and it stops back navigation from returning to pages loaded before this call.
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    public void adjustLayoutForUrl(String url) {
        // This is a substring test. For example, a URL ending in
        // "/checkresult/detial_exam.html?id=5" shows the bar. The third path has no leading slash,
        // so it also matches when other text comes right before "public".
        if (url.contains("/public/html/servicelist/checkresult/check_result_index.html") ||
                url.contains("/public/html/servicelist/checkresult/detial_detection.html") ||
                url.contains("public/html/followup/question_Q_result.html") ||
                url.contains("/public/html/servicelist/checkresult/detial_exam.html")) {
            setBottomBarHidden(false);
        } else {
            setBottomBarHidden(true);
        }
    }

    @Override
    public void showError(String httpErrorMessage) {
        loadingDialog.dismiss();
        ToastUtils.showToast(SimpleWebViewActivity.this, httpErrorMessage);
        // An error from the patient request shows the bar even on pages that adjustLayoutForUrl
        // had hidden it for.
        setBottomBarHidden(false);
    }

    protected PatientSimpleCallView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history, and it leaves the activity only when no
        // earlier page is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressBar.setVisibility(View.GONE);
        durianLoading.release();
    }

    /**
     * finish and callPhone reach the activity through the weak reference and do nothing if it has
     * already been collected. The other bridge methods use the enclosing activity directly.
     */
    final class JsBridge {

        private Handler handler;

        public WeakReference<SimpleWebViewActivity> activityRef;

        public JsBridge(SimpleWebViewActivity webViewActivity) {
            activityRef = new WeakReference<>(webViewActivity);
            handler = new Handler(Looper.getMainLooper());
        }

        @JavascriptInterface
        public void finish() {
            // The close is posted to the main looper because bridge calls arrive off the UI
            // thread.
            handler.post(this::finishActivity);
        }

        final void finishActivity() {
            SimpleWebViewActivity webViewActivity = activityRef.get();
            if (webViewActivity != null) {
                webViewActivity.finish();
            }
        }

        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            SimpleWebViewActivity activity = activityRef.get();
            if (activity != null) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                activity.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void loadingHide() {
            durianLoading.setLoading(true, 0);
        }

        @JavascriptInterface
        public void readSendReqReplyDet_reply(String flagKey, String patientId, String dataString) {
            if (!TextUtils.isEmpty(flagKey)) {
                // flagKey becomes the last path segment of the URL that opens in the bottom sheet
                // screen. An empty or null key opens nothing.
                BottomShowWebViewActivity.start(SimpleWebViewActivity.this, "", String.format("https://h5.followup-app.example/%s", flagKey), patientId);
            }
        }

        @JavascriptInterface
        public void readSendReqReplyDet_Name(String patientUserId, String dataString) {
            // The user id is given as a string, so a null or non-numeric value makes
            // Long.parseLong throw.
            New_PatientDetailActivity.startByUserId(SimpleWebViewActivity.this, Long.parseLong(patientUserId));
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can serve as a method reference
     * that only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @OnClick(R.id.followup_inform_layout)
    void onFollowupInformLayoutClick() {
        // Taps before the patient has loaded are ignored.
        if (patientInfo == null) {
            return;
        }
        if (patientInfo.isDemo()) {
            CustomDialog.builder(this).setIconMessage("示例数据不能发送消息").setRightButton("我知道了", WebViewDialogClickListener.getInstance()).show();
            return;
        }
        // AccountHelper decides whether startImChat runs, using the injected account manager.
        AccountHelper.doNeedOperateJudge(SimpleWebViewActivity.this, accountManager, this::startImChat);
    }


    @OnClick(R.id.free_phone_layout)
    void onFreePhoneClick() {
        if (patientInfo != null) {
            FollowupPhoneActivity.start(this, patientInfo);
        }
    }

    final void startImChat() {
        // patientInfo is non-null here, because the click handler returns early when it is null.
        ImPatientMessageActivity.start(this, patientInfo.getUserId(), UserRole.Patient, patientInfo.getTrueName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This reload skips the cache and history clearing that loadUrl does, and an empty URL
        // reloads nothing.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(PassThroughStrings.passThrough(url));
            Log.e("查看反馈 URL", url);
        }
    }

}

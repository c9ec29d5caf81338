/*
 * Shows a web page chosen by the caller, with a toolbar and a bottom bar whose two rows call the
 * patient or open a chat with them. start packs url, title and patientId into the intent. onCreate
 * reads them, sets up the WebView, loads the page, then fills the bottom buttons from a
 * PatientSimpleInfo extra or asks the presenter to load the patient by id, which ends in
 * showPatient or showError. Both button paths depend on patientInfo, and pages can close the
 * screen through a JavaScript bridge.
 */
package com.pelnerio.doctor.controller.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * 打开WebView的activity，底部可显示打电话和发消息按钮
 */
public class BottomShowWebViewActivity extends MvpBaseActivity implements PatientSimpleCallView {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bottom_layout)
    View bottomLayout;
    @BindView(R.id.free_phone_layout)
    LinearLayout freePhone;
    @BindView(R.id.followup_inform_layout)
    LinearLayout followupInformLayout;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * Set from the "patientSimpleInfo" extra or later by showPatient; while it is null, both
     * bottom-row clicks do nothing.
     */
    private PatientSimpleInfo patientInfo;

    private String url;
    private String title;
    private String patientId;

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    PatientRepository consultationHelper;


    /**
     * @param url 当前webview需要打开的URL
     */
    public static void start(Context context, String title, String url, String patientId) {
        if (!TextUtils.isEmpty(url) && url.contains("follow_daily")){
        }
        // No "patientSimpleInfo" extra is added here, so screens opened this way get the patient
        // through the id path in onCreate.
        Intent intent = new Intent(context, BottomShowWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("patientId", patientId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_show_web_view);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        patientId = intent.getStringExtra("patientId");
        patientInfo = intent.getParcelableExtra("patientSimpleInfo");
        // Missing or empty extras become "", so later calls such as url.contains in
        // updateBottomLayout never see null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // Must run before the patient branch, because updateActionButtons touches views that
        // initWebView binds.
        initWebView();
        // update buttons with the passed patient info, or load it by id
        if (patientInfo != null) {
            updateActionButtons(patientInfo);
        }else if (patientInfo == null && patientId != null){
            PatientInfoPresenter infoPresenter = (PatientInfoPresenter) getPresenter();
            // patientId must be a decimal number or Long.valueOf throws NumberFormatException;
            // when both the extra and the id are absent, the buttons keep their layout defaults.
            infoPresenter.loadPatientInfo(Long.valueOf(patientId));
        }
    }



    final class BottomShowWebViewJsBridge {

        public WeakReference<BottomShowWebViewActivity> activityRef;

        private Handler mainHandler;

        public BottomShowWebViewJsBridge(BottomShowWebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
            mainHandler = new Handler(Looper.getMainLooper());
        }


        /*在主线程中关闭Activity*/
        final void finishActivity() {
            BottomShowWebViewActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        /**
         * WebView runs JavaScript interface calls on a background thread rather than the UI
         * thread, so finishing is posted to the main looper through mainHandler.
         */
        @JavascriptInterface
        public void finish() {
            mainHandler.post(this::finishActivity);
        }

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.free_phone_layout)
    void onFreePhoneClick() {
        if (patientInfo != null) {
            FollowupPhoneActivity.start(this, patientInfo);
        }
    }

    /**
     * Has the dialog click-listener signature so it can be passed to CustomDialog's button as a
     * method reference.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Binds all @BindView fields; the WebView settings and listeners below need them.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        // set activity title
        setTitle(title);
        WebSettings settings = mWebView.getSettings();
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        // DurianLoading gets true when a page finishes or fails with a network error, and false
        // when a page starts.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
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

                // Only timeout, host lookup and connection failures are handled; other error codes
                // leave the loading view as it was.
                switch (errorCode) {
                    case WebViewClient.ERROR_TIMEOUT:
                    case WebViewClient.ERROR_HOST_LOOKUP:
                    case WebViewClient.ERROR_CONNECT:
                        durianLoading.setLoading(true, 0);
                        break;
                }

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and goes straight to the bar.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Once the page's own title arrives, it replaces the one from the intent.
                setTitle(title);
            }
        });

        mWebView.addJavascriptInterface(new BottomShowWebViewJsBridge(this), "ashine");

        // An empty URL loads nothing but still runs updateBottomLayout, where "" matches none of
        // the patterns.
        if (!TextUtils.isEmpty(this.url)) {
            mWebView.loadUrl(this.url);
            Log.e("查看反馈 URL", this.url);
        }
        updateBottomLayout(url);


    }

    @OnClick(R.id.followup_inform_layout)
    void onFollowupInformLayoutClick() {

        // Demo patients get an explanatory dialog instead of a chat; a missing patient is ignored
        // with no feedback.
        if (patientInfo != null && patientInfo.isDemo()) {
            CustomDialog.builder(this)
                    .setIconMessage("示例数据不能发送消息")
                    .setRightButton("我知道了", BottomShowWebViewActivity::dismissDialog)
                    .show();
            return;
        }
        if (patientInfo == null) {
            return;
        }
        // 判断通过后进入聊天
        AccountHelper.doNeedOperateJudge(this, accountManager, this::openChat);
    }


    final void openChat() {
        // Reached only after the null check in onFollowupInformLayoutClick, so patientInfo is
        // non-null here.
        ImPatientMessageActivity.start(this, patientInfo.getUserId(), UserRole.Patient, patientInfo.getTrueName());
    }

    @Override
    public void showPatient(PatientSimpleInfo patientInfo) {
        // Stores the loaded patient so the bottom-row clicks start working, then refreshes the
        // button states.
        loadingDialog.dismiss();
        this.patientInfo = patientInfo;

        updateActionButtons(patientInfo);
    }

    /**
     * Patterns are matched as substrings, so any host or extra text still matches; the followup
     * result page matches only when contactPatients=1 directly follows its path.
     */
    public void updateBottomLayout(String url) {
        if (url.contains("/public/html/servicelist/checkresult/check_result_index.html") ||
                url.contains("/public/html/servicelist/checkresult/detial_detection.html") ||
                url.contains("public/html/followup/question_Q_result.html?contactPatients=1") ||
                url.contains("/public/html/servicelist/checkresult/detial_exam.html")) {
            setBottomLayoutVisible(false);
        } else {
            setBottomLayoutVisible(true);
        }
    }


    @Override
    public void showError(String message) {
        // After a failed patient load, the bar is switched the same way as for the report pages
        // listed in updateBottomLayout.
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
        setBottomLayoutVisible(false);
    }

    protected PatientSimpleCallView getPatientView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getPatientView();
    }

    private void updateActionButtons(PatientSimpleInfo patientInfo) {
        // Example: a living patient with no mobile who isWeiXinPatient gets calling disabled but
        // the follow-up row enabled; a patient who is not alive gets both disabled whatever else
        // holds.
        boolean dialDisabled = TextUtils.isEmpty(patientInfo.getMobile()) || !patientInfo.isAlive();
        boolean followupDisabled = (TextUtils.isEmpty(patientInfo.getMobile())
                && !patientInfo.isWeiXinPatient()) || !patientInfo.isAlive();

        if (dialDisabled) {
            freePhone.setEnabled(false);
        } else {
            freePhone.setEnabled(true);
        }
        if (followupDisabled) {
            followupInformLayout.setEnabled(false);
        } else {
            followupInformLayout.setEnabled(true);
        }

    }

    /**
     * Keeps the WebView's bottom margin matched to the bar: 0 when the bar is GONE and 73 pixels
     * when it is VISIBLE. The cast requires the WebView's parent to be a FrameLayout.
     */
    private void setBottomLayoutVisible(boolean set) {
        bottomLayout.setVisibility(set ? View.GONE : View.VISIBLE);
        if (set) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mWebView.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.bottomMargin = 73;
            mWebView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loading view's resources when the screen goes away.
        durianLoading.release();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history and leaves the activity only when there
        // is none left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }
}

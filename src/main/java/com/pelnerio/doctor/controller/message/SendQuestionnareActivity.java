/*
 * Shows a page of questionnaires in a WebView and turns a selection on that page into one of two
 * things: a hand-off to ShowSelectListActivity, or a direct send through
 * QuestionnaireSendPresenter. onCreate reads the intent extras, binds the views and creates the
 * JavascriptBridge. It then wires the bridge and the WebCallback into the WebView and loads the
 * start URL. The WebViewClient keeps urlStr equal to the latest page URL, and onResume reloads it.
 * The back key, toolbar home and onBackPressed all step back through web history before leaving
 * the screen.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireSendPresenter;
import com.pelnerio.doctor.mvp.view.StringPatientCallView;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SendQuestionnareActivity extends MvpBaseActivity implements StringPatientCallView {

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    @Inject
    DoctorAccountManger doctorAccount;

    @Inject
    LoadingDialog progressDialog;

    @Inject
    DoctorAccountManger accountManager;

    private JavascriptBridge jsBridge;
    private boolean pageLoading = false;
    private WebCallback callback;
    /**
     * Starts empty, is replaced by the "urlStr" extra in onCreate, and then by each page URL that
     * the WebViewClient reports.
     */
    private String urlStr = "";

    /**
     * Both come from the intent. With the two-argument start, patientId is -1 and
     * toSpecificPatient is false, which selects the list hand-off path.
     */
    long patientId;
    boolean toSpecificPatient;

    {
        // The callback is built in an instance initializer, so it already exists when onCreate
        // passes it to the WebViewClient and the bridge.
        callback = new WebCallback() {
            @Override
            public void showMessage(String mess) {
                // runOnUiThread runs the selection handling on the main thread, whichever thread
                // the page callback came from.
                runOnUiThread(() -> onQuestionnaireSelected(mess));
            }

            void onQuestionnaireSelected(String modelCode) {
                // With no specific patient, the questionnaire id goes to ShowSelectListActivity
                // with confirmationType 2 (the recheck screen uses 1) so recipients can be picked
                // there. Otherwise it is sent at once to the single patientId, with the doctor id
                // from accountManager and sendFlag 1.
                if (!toSpecificPatient) {
                    Bundle data = new Bundle();
                    data.putString("questionnareId", modelCode);
                    data.putInt("confirmationType", 2);
                    ShowSelectListActivity.start(SendQuestionnareActivity.this, data);
                } else {
                    QuestionnaireReceiver params = new QuestionnaireReceiver();
                    List<Long> ids = new ArrayList<>();
                    ids.add(patientId);
                    params.setPatientUserIdsByLong(ids);
                    params.setQuestionnaireId(modelCode);
                    params.setDoctorUserId(accountManager.getUserId());
                    params.setSendFlag(1);
                    ((QuestionnaireSendPresenter) getMvpPresenter()).sendQuestionnaire(params);
                }
            }

            @Override
            public void onDone() {

            }

            @Override
            public void onPageAction(String handlerId, String parameter) {
                // Only this action id is handled; others are ignored. Example: parameter "'abc'"
                // becomes "abc", and the fixed base URL plus "abc" is loaded. The local urlStr
                // shadows the field, which onPageStarted updates later.
                if (handlerId.equals("requestOldLibraryClick1")) {
                    if (parameter.length() > 0) {
                        // 去掉参数首尾各一个字符
                        String urlStr = parameter.substring(1, parameter.length() - 1);

                        mWebView.loadUrl("https://apph5.example/" + urlStr);
                    }
                }
            }
        };
    }


    /**
     * Opens the direct-send path when toSpecificPatient is true; the given patientId is the one
     * put into the send request.
     */
    public static void start(Activity context,boolean toSpecificPatient,long patientId, String urlString) {
        Intent starter = new Intent(context, SendQuestionnareActivity.class);
        starter.putExtra("toSpecificPatient",toSpecificPatient);
        starter.putExtra("patientId",patientId);
        starter.putExtra("urlStr", urlString);
        context.startActivity(starter);
    }

    /**
     * Sets no patient extras, so a selection always goes through ShowSelectListActivity.
     */
    public static void start(Context context, String urlString) {
        Intent starter = new Intent(context, SendQuestionnareActivity.class);
        starter.putExtra("urlStr", urlString);
        context.startActivity(starter);
    }

    private void initViews() {
        // Must run after setContentView, because binding looks up the ids in the content view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    private void resetWebView() {
        // Cache, SSL choices and history are cleared before the load, so back navigation cannot
        // return to pages from before the reset. The start URL passes through
        // PassThroughStrings.passThrough first.
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(urlStr));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String mess) {
        progressDialog.dismiss();
        ToastUtils.showToast(this, mess);
        finish();
    }

    @Override
    public void updateTitle(String mess) {
        progressDialog.dismiss();
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    protected StringPatientCallView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    public void setupWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                setTitle(title);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // jsBridge must already exist here, since onCreate creates it first. Page scripts see it
        // as the object "Android", which needs the JavaScript setting enabled above.
        mWebView.addJavascriptInterface(jsBridge, "Android");
        mWebView.setWebViewClient(new WebBridgeClient(callback) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoading = false;
                // The URL is recorded at both start and finish, so onResume reloads the page the
                // user was on rather than the start URL.
                urlStr = url;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                urlStr = url;
                durianLoading.setLoading(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 域名解析失败、连接失败或超时
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
        // The bridge gets the same callback as the WebViewClient, so both page routes end in the
        // same handlers.
        jsBridge.setQuestionnareWebListener(callback);
    }

    @Override
    public void onBackPressed() {
        // Web history is used up first; the activity's default back handling runs only when there
        // is nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_questionnare);
        // 获取传参
        patientId = getIntent().getLongExtra("patientId",-1);
        toSpecificPatient = getIntent().getBooleanExtra("toSpecificPatient",false);
        urlStr = getIntent().getStringExtra("urlStr");
        // 初始化View
        initViews();
        // 加载资源
        jsBridge = new JavascriptBridge(this);
        // setupWebView needs the jsBridge created just before; resetWebView then issues the first
        // load.
        setupWebView();
        resetWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs right after onCreate, so a load is issued again. Later resumes
        // reload the last URL the WebViewClient recorded, and an empty value falls back to a full
        // reset.
        if (!urlStr.equals("")) {
            mWebView.loadUrl(urlStr);
        } else {
            resetWebView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // The key is consumed only when the WebView can step back; otherwise it falls through to
        // the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home acts like back: one history step if possible, otherwise onBackPressed,
                // which ends in the default handling.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onBackPressed();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Links page events to this screen: showMessage carries a selected questionnaire id,
     * onPageAction carries a named action with its parameter, and onDone does nothing here.
     */
    public interface WebCallback {

        void showMessage(String message);

        void onDone();

        void onPageAction(String handlerId, String parameter);
    }

}

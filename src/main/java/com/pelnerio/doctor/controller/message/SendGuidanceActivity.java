/*
 * Shows a web page of disease-knowledge articles for the doctor and routes a chosen article either
 * straight to the patient given in the start intent or to a patient picker. onCreate reads the
 * extras, binds the views, builds the JavaScript bridge and then registers it in initWebView
 * before loading the page for the doctor id from the account manager. pageLoaded and currentUrl
 * are shared by the WebViewClient callbacks, reload and onResume. A pull-to-refresh clears
 * pageLoaded, so the swipe spinner stays on until onPageFinished sets it again, and onResume
 * reloads the last URL seen. The presenter callbacks dismiss the loading dialog and show a toast.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.view.StringPatientView;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

public class SendGuidanceActivity extends MvpBaseActivity implements StringPatientView {
    long patientId;//病人patientId
    /**
     * When true the article is sent directly to patientId; when false the user picks patients from
     * a list.
     */
    boolean toSpecificPatient;

    /**
     * Neither account field is assigned in this class, yet initViews calls
     * accountManager.isLogin() during onCreate, so it must already be set by then.
     */
    DoctorAccountManger accountManager;
    DoctorAccountManger doctorAccount;
    LoadingDialog loadingDialog;

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts true, so the first page start does not turn on the swipe spinner and instead takes
     * the durianLoading branch.
     */
    private boolean pageLoaded=true;
    /**
     * Stays empty until a page starts; while it is empty onResume loads by doctor id instead of
     * reloading a URL.
     */
    private String currentUrl="";

    /**
     * Created in a field initializer with this, so the callback must only store the activity and
     * not touch its views until later.
     */
    private SendGuidanceActivity.ArticleCallback jsCallback=new SendGuidanceArticleCallback(this);

    public interface ArticleCallback {
        void showLoading();

        void onSendResult(int resultCode, String msg,int sourceType);
    }

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static void start(Activity activity, boolean toSpecificPatient, long patientId) {
        Intent intent = new Intent(activity, SendGuidanceActivity.class);
        intent.putExtra("toSpecificPatient", toSpecificPatient);
        intent.putExtra("patientId", patientId);
        activity.startActivity(intent);
    }

    /**
     * For doctorId 42 the URL becomes ...diseaseKnowledge.html?doctorId=42&type=android&upgrade=1.
     * Cache, SSL choices and history are cleared first, so the new page does not come from cache
     * and the back key has no earlier entries.
     */
    void loadDiseaseKnowledge(Long doctorId) {
        String urlFormat = "https://h5.example/public/html/apph5/diseaseKnowledge.html?doctorId=%1$s&type=%2$s&upgrade=1";
        String url = String.format(urlFormat, doctorId, "android");
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    /**
     * Binding must come before every view access below; the refresh layout is hidden when the
     * doctor is not logged in.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        enableBackArrow();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setVisibility(accountManager.isLogin() ? View.VISIBLE : View.GONE);

        mSwipeRefreshLayout.setOnRefreshListener(SendGuidanceRefreshListener.create(this));
    }

    private void loadDoctorId() {
        // The observer supplies 1 as the id when there is no doctor id, so a page always loads.
        accountManager.getDoctorIdObserverWithDefaultId(1L)
                .subscribe(this::loadDiseaseKnowledge);
    }

    /**
     * Clearing pageLoaded makes the next onPageStarted show the swipe spinner until onPageFinished
     * sets the flag to true again.
     */
    final void reload() {
        pageLoaded = false;

        loadDoctorId();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }


    /**
     * Whatever message arrives, the dialog is dismissed and the screen closes after the toast.
     */
    @Override
    public void showMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
        finish();
    }

    /**
     * The url argument is ignored and the only effect is a network-error toast.
     */
    @Override
    public void updateTitle(String url) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    protected StringPatientView getMvpView() {
        return this;
    }

    /**
     * The activity itself is returned through getMvpView, so a subclass can substitute the view by
     * overriding that hook.
     */
    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    /**
     * Null until onCreate assigns it, so initWebView must not run before that.
     */
    private JavascriptBridge jsBridge;

    public void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript and DOM storage must both be on for the page and its bridge calls to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //缓存设置
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);  // 8MB
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // The bridge is visible to page scripts as the global object Android.
        mWebView.addJavascriptInterface(jsBridge, "Android");
        mWebView.setWebViewClient(new WebBridgeClient(jsCallback) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished page stops the swipe spinner, marks the load done and records the URL
                // so onResume can return to it.
                mSwipeRefreshLayout.setRefreshing(false);
                pageLoaded = true;
                currentUrl = url;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shows only while a reload is pending, because pageLoaded is false
                // only between reload and the next finish.
                mSwipeRefreshLayout.setRefreshing(!pageLoaded);
                currentUrl = url;
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only connect, host-lookup and timeout errors change the loading view; other
                // errors leave it as it was.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
        jsBridge.setGuidanceListener(jsCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_guidance);

        // -1 when the extra is absent.
        patientId = getIntent().getLongExtra("patientId", -1);
        toSpecificPatient = getIntent().getBooleanExtra("toSpecificPatient", false);

        initViews();

        // Must be built before initWebView, which registers it with the web view and attaches the
        // callback.
        jsBridge =  new JavascriptBridge(this);
        initWebView();
        loadDoctorId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and leaves the screen only when there is
        // nothing left to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back key: web history first, then a
                // normal back.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 有上次打开的页面地址则重新加载，否则按医生ID加载
        if(!currentUrl.equals("")){
            mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
        }else{
            loadDoctorId();
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }
}

/*
 * Hosts a WebView page for one patient and returns the pictures it exports to the caller. onCreate
 * reads the extras passed by start, binds the views, builds the JavaScript bridge and configures
 * the WebView. loadDoctorId then waits for a doctor id from the account manager before building
 * and loading the start URL. The page callbacks, pull-to-refresh and onResume share pageLoaded,
 * currentUrl and the refresh layout. An exported picture list ends the activity with RESULT_OK.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.controller.message.JavascriptBridge;
import com.pelnerio.doctor.controller.message.WebBridgeClient;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MdtFromWebMedicalActivity extends InjectActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    DoctorAccountManger accountManager;

    /**
     * Starts true so that ordinary page starts switch the refresh spinner off. refreshPage sets it
     * false so the spinner stays on for the reload it triggers, and onPageFinished sets it back.
     */
    private boolean pageLoaded = true;
    private long patientId;
    private long patientUserId;
    private JavascriptBridge jsBridge;
    /**
     * Stays empty until the first onPageStarted. onResume uses the empty value to choose between
     * reloading this URL and building a fresh one.
     */
    private String currentUrl = "";
    private int maxPicCount;
    private ExportCallback exportCallback = new ExportCallback() {
        @Override
        public void showLoading() {
            durianLoading.setLoading(true, 0);
        }

        @Override
        public void onPicturesExported(String pictures) {
            // Posted with runOnUiThread because setResult and finish must run on the main thread,
            // whatever thread calls this callback.
            runOnUiThread(() -> finishWithPictures(pictures));
        }

        void finishWithPictures(String pictures) {
            // Splits a comma-joined string, so "a.jpg,b.jpg" gives two entries. An empty string
            // gives one empty entry, because String.split keeps a lone empty result.
            String[] images = pictures.split(",");
            ArrayList<String> picList = new ArrayList<>();

            Collections.addAll(picList, images);

            // The launching Intent is reused as the result, so the caller also receives the
            // patientId, patientUserId and maxPic extras alongside Pictures.
            Intent intent = getIntent();

            intent.putExtra("Pictures", picList);

            setResult(RESULT_OK, intent);

            finish();
        }
    };

    private MdtWebActivity.JsCallback webCallback = new MdtWebActivity.JsCallback() {
        @Override
        public void finishPage() {
            runOnUiThread(() -> finishActivity());
        }


        @Override
        public void updatePage(String patientId, String reportType, String reportTypeId, String reportSubType, String reportSubTypeId, String productApplyId, String remark, String patientName, String patientUserId, String subdivision, String mdtReportType, String isProfessional) {/**更新数据*/
            runOnUiThread(() -> {
                openAddMedical(patientId, reportTypeId, reportSubTypeId, reportType, reportSubType, remark,
                        patientName, productApplyId, patientUserId, subdivision, mdtReportType, isProfessional);
            });
        }


        @Override
        public void showServiceMenu() {
            CallPhoneDialog.newBuilder(MdtFromWebMedicalActivity.this).show();
        }

        void openAddMedical(String patientId, String reportTypeId, String reportSubTypeId, String reportType, String reportSubType, String remark, String patientName, String productApplyId, String patientUserId, String subdivision, String mdtReportType, String isProfessional) {
            // Each numeric argument arrives as text and is parsed here. A null or non-numeric
            // value throws NumberFormatException on the main thread. The argument order differs
            // from updatePage: type ids come before type names.
            AddMedicalActivity.startFromReport(MdtFromWebMedicalActivity.this, Long.parseLong(patientId), Integer.parseInt(reportTypeId), Integer.parseInt(reportSubTypeId), reportType, reportSubType, remark, patientName, productApplyId, Long.parseLong(patientUserId), Integer.parseInt(subdivision), Integer.parseInt(mdtReportType), Integer.parseInt(isProfessional));
        }

        @Override
        public void showLoading() {
            durianLoading.setLoading(true, 0);
        }

        void finishActivity() {
            finish();
        }
    };
    LoadingDialog dialog;

    /**
     * Launches the activity for a result under requestCode. onCreate reads these extras back, with
     * -1 as the default for a missing id and 0 for a missing picture limit.
     */
    public static void start(Activity activity, long patientId, long patientUserId, int requestCode, int maxPicCount) {
        Intent intent = new Intent(activity, MdtFromWebMedicalActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientUserId", patientUserId);
        intent.putExtra("maxPic", maxPicCount);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                MdtFromWebMedicalActivity.this.setTitle(title);// 获取到web页面的标题
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false); // 不显示放大缩小控件
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The app cache is limited to 1024 * 1024 * 8 = 8,388,608 bytes and is kept in the app's
        // cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = MdtFromWebMedicalActivity.this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // jsBridge must already exist at this point, so onCreate builds it just before calling
        // initWebView. Page scripts reach the bridge as the global object Android.
        mWebView.addJavascriptInterface(jsBridge, "Android");

        mWebView.setWebViewClient(new WebBridgeClient(exportCallback, webCallback) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mSwipeRefreshLayout.setRefreshing(false);
                pageLoaded = true;
                currentUrl = url;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favIcon) {
                super.onPageStarted(webView, url, favIcon);
                // During a pull-to-refresh pageLoaded is false, so the spinner stays on. For any
                // other navigation the spinner is turned off, and only then is setLoading(false,
                // 0) called.
                mSwipeRefreshLayout.setRefreshing(!pageLoaded);

                currentUrl = url;

                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only timeout, connection and host-lookup errors call setLoading(true, 0). Other
                // error codes change nothing here.
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_from_web_medical);

        patientId = getIntent().getLongExtra("patientId", -1);
        patientUserId = getIntent().getLongExtra("patientUserId", -1);
        maxPicCount = getIntent().getIntExtra("maxPic", 0);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // The refresh layout, and with it pull-to-refresh, is hidden when accountManager reports
        // that no one is logged in.
        mSwipeRefreshLayout.setVisibility(accountManager.isLogin() ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(MdtFromWebMedicalActivity.this::refreshPage);

        jsBridge = new JavascriptBridge(this);

        initWebView();

        loadDoctorId();
    }

    /**
     * Clears pageLoaded before reloading so that onPageStarted keeps the spinner showing. The
     * reload goes through loadDoctorId, which rebuilds the start URL instead of reloading the
     * current page.
     */
    final void refreshPage() {
        pageLoaded = false;
        loadDoctorId();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // Returning true consumes Back while the WebView has history, so the activity stays open.
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCoder, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. If no page has started yet, currentUrl is still
        // empty and loadDoctorId runs again. Otherwise the last started URL is reloaded.
        if (!currentUrl.equals("")) {
            mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
        } else {
            loadDoctorId();
        }
    }

    private void loadDoctorId() {
        // Passes 1L as the default id. The observable may emit more than once, and each emitted id
        // triggers loadExportUrl.
        accountManager.getDoctorIdObserverWithDefaultId(1L).subscribe(this::loadExportUrl);
    }

    void loadExportUrl(Long doctorId) {
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        // The positional placeholders fill type with "android", then patientId, patientUserId and
        // remainPic from maxPicCount. For example, ids 12 and 34 with a limit of 9 give
        // ...patientId=12&patientUserId=34&remainPic=9&upgrade=1.
        String url = String.format("https://h5.doctor-app.example/mdt/html/create/exportrecord.html?type=%1$s&patientId=%2$s&patientUserId=%3$s&remainPic=%4$s&upgrade=1",
                "android", patientId, patientUserId, maxPicCount);

        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    /**
     * The activity passes this callback pair to WebBridgeClient. onPicturesExported receives all
     * pictures as one comma-separated string.
     */
    public interface ExportCallback {
        void showLoading();

        void onPicturesExported(String pictures);
    }

}

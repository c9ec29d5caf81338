/*
 * Hosts a remote create page in a WebView and lets that page drive native screens. onCreate binds
 * views, configures the WebView through setupWebView and asks the account manager for a doctor id,
 * which loadCreatePage puts into the page URL with the user id and the productId extra. Page
 * callbacks keep currentUrl and pageFinished current, and refreshPage and onResume rely on both.
 * Page script reaches the activity through jsBridge, which forwards to jsCallback, and file picks
 * return through onActivityResult to fileCallback.
 */
package com.pelnerio.doctor.controller.mdt;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.FileUtils;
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

import java.io.File;

import javax.inject.Inject;

public class MdtWebActivity extends InjectActivity {
    @Inject LoadingDialog loadingDialog;
    @Inject DoctorAccountManger accountManager;

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.durian_loading_img) DurianLoading durianLoading;
    @BindView(R.id.refresh_view) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Registered as the page's "Android" object and given jsCallback in setupWebView, so it must
     * exist before setupWebView runs.
     */
    private JavascriptBridge jsBridge;
    /**
     * Holds at most one pending file-chooser answer: onShowFileChooser sets it and
     * onActivityResult clears it once answered.
     */
    public ValueCallback<Uri[]> fileCallback;
    private ValueCallback<Uri> uploadCallback;
    /**
     * While false, meaning a refreshPage load is under way, onPageStarted shows the
     * pull-to-refresh spinner instead of calling durianLoading.setLoading(false, 0).
     */
    private boolean pageFinished = true;
    /**
     * Last URL reported by onPageStarted or onPageFinished. While it is still empty, refreshPage
     * and onResume rebuild the create page instead of reloading it.
     */
    private String currentUrl = "";
    private String productId;

    /**
     * The id travels as the "productId" string extra that onCreate reads back.
     */
    public static void start(Activity context, String productId) {
        Intent intent = new Intent(context, MdtWebActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * finishPage and updatePage post their work with runOnUiThread, so it runs on the UI thread
     * whichever thread calls them. showServiceMenu and showLoading act on the calling thread.
     */
    private JsCallback jsCallback = new JsCallback() {
        @Override public void finishPage() {
            runOnUiThread(() -> closePage());
        }

        // The twelve strings go to openAddMedical in the same order. If any of the seven numeric
        // ones fails to parse, the exception is thrown inside the posted runnable on the UI
        // thread.
        @Override public void updatePage(String patientId, String reportTypeId, String reportSubTypeId, String reportType,
                String reportSubType, String remark, String patientName, String productApplyId, String patientUserId, String subdivision,
                String mdtReportType, String isProfessional) {
            runOnUiThread(() -> openAddMedical(patientId, reportTypeId, reportSubTypeId, reportType, reportSubType, remark, patientName,
                    productApplyId, patientUserId, subdivision, mdtReportType, isProfessional));
        }

        @Override public void showServiceMenu() {
            CallPhoneDialog.newBuilder(MdtWebActivity.this).show();
        }

        @Override public void showLoading() {
            durianLoading.setLoading(true, 0);
        }

        // patientId and patientUserId must be decimal longs. reportTypeId, reportSubTypeId, subdivision,
        // mdtReportType and isProfessional must be decimal ints. Null, "" or "12.5" makes parseLong/parseInt throw
        // NumberFormatException.
        final void openAddMedical(String patientId, String reportTypeId, String reportSubTypeId, String reportType, String reportSubType,
                String remark, String patientName, String productApplyId, String patientUserId,
                String subdivision, String mdtReportType, String isProfessional) {
            // Example: patientId "1024" becomes 1024L and reportTypeId "3" becomes 3. reportType,
            // reportSubType, remark, patientName and productApplyId pass through as text.
            AddMedicalActivity.startFromReport(MdtWebActivity.this,
                    Long.parseLong(patientId),
                    Integer.parseInt(reportTypeId),
                    Integer.parseInt(reportSubTypeId),
                    reportType,
                    reportSubType,
                    remark,
                    patientName,
                    productApplyId,
                    Long.parseLong(patientUserId),
                    Integer.parseInt(subdivision),
                    Integer.parseInt(mdtReportType),
                    Integer.parseInt(isProfessional));
        }

        final void closePage() {
            finish();
        }
    };

    /**
     * Starts the create page from a clean state by clearing the cache, including disk files, the
     * remembered SSL decisions and the back history before loading.
     */
    void loadCreatePage(Long doctorId) {
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        // Example: user id 42, doctorId 7 and productId "p1" give
        // ...?type=android&userId=42&doctorId=7&productId=p1&upgrade=1, which then goes through
        // PassThroughStrings.passThrough. A null productId or doctorId is formatted as the text
        // "null".
        mWebView.loadUrl(PassThroughStrings.passThrough(
                String.format("https://h5.mdt-portal.example/mdt/html/create/create.html?type=%1$s&userId=%2$s&doctorId=%3$s&productId=%4$s&upgrade=1",
                        "android", accountManager.getUserId(), doctorId, productId)));
    }

    /**
     * Passes 1 as the default doctor id and loads the create page once for each id the observable
     * emits.
     */
    private void loadDoctorId() {
        accountManager.getDoctorIdObserverWithDefaultId(1L)
                .subscribe(doctorId -> loadCreatePage(doctorId));
    }

    /**
     * Pull-to-refresh handler. Clearing pageFinished first keeps the spinner on through the next
     * onPageStarted.
     */
    final void refreshPage() {
        pageFinished = false;
        if (!currentUrl.equals("")) {
            mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
        } else {
            loadDoctorId();
        }
    }

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_web);
        productId = getIntent().getStringExtra("productId");
        // Must follow setContentView and come before any use of mToolbar or mSwipeRefreshLayout,
        // which stay null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // The refresh layout, and so pull-to-refresh, is hidden when the account is not logged in.
        mSwipeRefreshLayout.setVisibility(!accountManager.isLogin() ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshPage());

        // The first page load starts only after the WebView has its clients, settings and bridge.
        jsBridge = new JavascriptBridge(this);
        setupWebView();
        loadDoctorId();
    }

    public void setupWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                setTitle(title);
            }

            // For Android Version 5.0+
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A new chooser request replaces the pending one. The old callback is first
                // answered with null, so the earlier request ends as cancelled instead of waiting
                // forever.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }

                fileCallback = filePathCallback;

                // createIntent builds a picker intent from the page's file input parameters.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // Clearing fileCallback and returning false tells the WebView that no chooser
                    // opened, so this callback will never be answered.
                    fileCallback = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, kept in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        mWebView.addJavascriptInterface(jsBridge, "Android");
        // WebBridgeClient receives jsCallback. The overrides below keep the spinner, durianLoading
        // and currentUrl in step with each load.
        mWebView.setWebViewClient(new WebBridgeClient(jsCallback) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished load stops the spinner and sets pageFinished again, so
                // page-driven navigations after it skip the spinner.
                mSwipeRefreshLayout.setRefreshing(false);
                pageFinished = true;
                currentUrl = url;
                durianLoading.setLoading(true, 0);
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Trace: after refreshPage, pageFinished is false, so the spinner turns on and
                // durianLoading is left alone. For a link followed inside the page, pageFinished
                // is still true, so the spinner stays off and setLoading(false, 0) runs.
                mSwipeRefreshLayout.setRefreshing(!pageFinished);
                currentUrl = url;
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only host lookup, connection and timeout failures make the same setLoading(true,
                // 0) call as a finished page; other codes change nothing here.
                switch (errorCode) {
                case ERROR_HOST_LOOKUP:
                case ERROR_CONNECT:
                case ERROR_TIMEOUT:
                    durianLoading.setLoading(true, 0);
                    break;
                default:
                    break;
                }
            }
        });
        jsBridge.setGuidanceListener(jsCallback);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Null when the pick was cancelled or no intent came back.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String path = FileUtils.getPathFromUri(this, result);
            // 100 is the request code of the file chooser
            if (requestCode == 100) {
                if (fileCallback != null) {
                    // Example: a pick whose path resolves to /storage/a.jpg reaches the page as
                    // one file Uri. An unresolved path sends null, which the WebView treats as no
                    // file chosen.
                    Uri uri = path == null ? null : Uri.fromFile(new File(path));
                    Uri[] uris = uri == null ? null : new Uri[] { uri };
                    fileCallback.onReceiveValue(uris);
                    fileCallback = null;
                }

            }
        } else if (requestCode == 2) {
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else {
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first and is consumed while any history remains. Only when
        // the history runs out does the default handling apply.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
        case R.id.customer_service:
            CallPhoneDialog.newBuilder(this).show();
            consumed = true;
            break;
        default:
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    @Override public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Reload the current page, except on the ID upload and deal pages
        if (!currentUrl.contains("/mdt/html/upload/upload_id.html") && !currentUrl.contains("/mdt/html/detail/deal.html")) {

            if (!currentUrl.equals("")) {
                mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
            } else {
                loadDoctorId();
            }
        }

    }

    /**
     * The callbacks in both MdtWebActivity and MdtWebDetailActivity implement this interface and
     * hand it to WebBridgeClient and to JavascriptBridge.setGuidanceListener.
     */
    public interface JsCallback {

        void showServiceMenu();

        void finishPage();

        void showLoading();

        /**
         * Takes twelve strings. The implementations here read them by position and pass them on to
         * AddMedicalActivity.startFromReport.
         */
        void updatePage(String patientId, String fee, String followupCount, String closeDate, String bodyPart,
                String des, String userId, String doctorId, String orderId, String orderPrice, String upgrade,
                String appId);

    }
}

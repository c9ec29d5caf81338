/*
 * Hosts a remote detail page for one order id in a WebView, wired the same way as MdtWebActivity
 * but with its own layout. start passes the id as a long extra that onCreate reads. onCreate then
 * configures the WebView and asks the account manager for a doctor id, which loadDetailPage
 * combines with the user id and order id in the page URL. Page callbacks track currentUrl and
 * pageFinished for refreshPage and onResume, script calls reach jsCallback through jsBridge, and
 * file picks return through onActivityResult to fileCallback.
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

public class MdtWebDetailActivity extends InjectActivity {


    @Inject LoadingDialog loadingDialog;
    @Inject DoctorAccountManger accountManager;

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.durian_loading_img) DurianLoading durianLoading;
    @BindView(R.id.refresh_view) SwipeRefreshLayout mSwipeRefreshLayout;

    private JavascriptBridge jsBridge;
    public ValueCallback<Uri[]> fileCallback;
    private ValueCallback<Uri> uploadCallback;
    private boolean pageFinished = true;
    private String currentUrl = "";
    private long orderId;

    /**
     * Package-private, so only code in this package can open the detail screen. The id goes in as
     * a long "orderId" extra.
     */
    static void start(Activity context, long orderId) {
        Intent intent = new Intent(context, MdtWebDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Same contract as MdtWebActivity's callback, except that finishPage calls finish directly
     * instead of posting to the UI thread.
     */
    private MdtWebActivity.JsCallback jsCallback = new MdtWebActivity.JsCallback() {
        @Override public void showServiceMenu() {
            CallPhoneDialog.newBuilder(MdtWebDetailActivity.this).show();
        }

        @Override public void finishPage() {
            finish();
        }

        @Override public void showLoading() {
            durianLoading.setLoading(true, 0);
        }

        // patientId and patientUserId must be decimal longs. reportTypeId, reportSubTypeId, subdivision,
        // mdtReportType and isProfessional must be decimal ints. Otherwise parsing throws NumberFormatException.
        final void openAddMedical(String patientId, String reportTypeId, String reportSubTypeId, String reportType, String reportSubType,
                String remark, String patientName, String productApplyId, String patientUserId,
                String subdivision, String mdtReportType, String isProfessional) {
            // The arguments are evaluated before the call, so a bad numeric string throws before
            // any screen starts. For example, subdivision "2" becomes 2.
            AddMedicalActivity.startFromReport(MdtWebDetailActivity.this,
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

        @Override public void updatePage(String patientId, String reportTypeId, String reportSubTypeId, String reportType,
                String reportSubType, String remark, String patientName, String productApplyId, String patientUserId, String subdivision,
                String mdtReportType, String isProfessional) {
            runOnUiThread(() -> openAddMedical(patientId, reportTypeId, reportSubTypeId, reportType, reportSubType, remark, patientName,
                    productApplyId, patientUserId, subdivision, mdtReportType, isProfessional));
        }
    };

    /**
     * Clears the cache, SSL decisions and history, then loads the detail URL. Example: user id 42,
     * doctorId 7 and orderId 900 give ...?type=android&userId=42&doctorId=7&id=900&upgrade=1
     * before PassThroughStrings.passThrough.
     */
    void loadDetailPage(Long doctorId) {
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(
                String.format("https://h5.mdt-portal.example/mdt/html/detail/detail.html?type=%1$s&userId=%2$s&doctorId=%3$s&id=%4$s&upgrade=1",
                        "android", accountManager.getUserId(), doctorId, orderId)));
    }

    /**
     * Passes 1 as the default doctor id, and each emitted id triggers a full detail-page load.
     */
    private void loadDoctorId() {
        accountManager.getDoctorIdObserverWithDefaultId(1L)
                .subscribe(doctorId -> loadDetailPage(doctorId));
    }

    /**
     * Marks the load as user-driven so onPageStarted keeps the spinner visible. When nothing has
     * loaded yet, it rebuilds the detail URL instead.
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
        setContentView(R.layout.activity_mdt_web_detail);
        // Binding comes before the toolbar and refresh layout are used, since those fields are
        // null until then.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // getLongExtra returns -1 when the intent has no orderId, and that -1 reaches the URL
        // unchanged as id=-1.
        orderId = getIntent().getLongExtra("orderId", -1);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setVisibility(!accountManager.isLogin() ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshPage());

        // Must be created before setupWebView, which exposes it to page script as "Android" and
        // hands it jsCallback.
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
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one chooser request is kept. An earlier unanswered one is settled with null
                // before the new callback is stored.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }

                fileCallback = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // Clearing fileCallback and returning false signals that no chooser opened, so
                    // the WebView does not wait for an answer.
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
        // Allows 8,388,608 bytes (8 MiB) of application cache under the app's cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        mWebView.addJavascriptInterface(jsBridge, "Android");
        mWebView.setWebViewClient(new WebBridgeClient(jsCallback) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load stops the spinner and sets pageFinished again, so later
                // navigations started by the page skip the spinner.
                mSwipeRefreshLayout.setRefreshing(false);
                pageFinished = true;
                currentUrl = url;
                durianLoading.setLoading(true, 0);
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shows only for loads begun by refreshPage, which set pageFinished to
                // false. Other navigations call durianLoading.setLoading(false, 0) instead.
                mSwipeRefreshLayout.setRefreshing(!pageFinished);
                currentUrl = url;
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                switch (errorCode) {
                // Host lookup, connection and timeout failures make the same durianLoading call as
                // a finished page; every other code only reaches the superclass.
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
        // Null for a cancelled pick or when no intent came back.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String path = FileUtils.getPathFromUri(this, result);
            // 100 is the request code of the file chooser
            if (requestCode == 100) {
                if (fileCallback != null) {
                    // A resolved path such as /storage/b.pdf becomes a single file Uri; if no path
                    // resolves, the page receives null.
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
        // Back walks WebView history first and is consumed while any history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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

}

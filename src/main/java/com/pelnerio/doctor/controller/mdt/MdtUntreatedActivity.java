/*
 * Shows a record web page for the logged-in doctor in a WebView and links that page to native
 * screens. onCreate binds the views, builds jsBridge and configures the WebView, and only then
 * fetches the doctor id that loadRecordPage puts into the page URL. The WebViewClient keeps
 * currentUrl and pageFinished up to date. onResume and reload use them to reload the last page, or
 * to fetch the id again while no page has started. Page requests arrive through webCallback, which
 * is handed to both the WebViewClient and jsBridge. File choosers return through onActivityResult
 * under request code 100, and AddMedicalActivity under request code 101.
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

public class MdtUntreatedActivity extends InjectActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Not assigned in this class; inject passes this activity to the component, and the field has
     * to be set before onCreate reads isLogin().
     */
    DoctorAccountManger accountManager;
    LoadingDialog dialog;

    private JavascriptBridge jsBridge;
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onActivityResult
     * answers request code 100 and clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Starts true so ordinary page loads don't show the pull-to-refresh spinner; only reload sets
     * it false, and onPageFinished sets it back.
     */
    private boolean pageFinished = true;
    /**
     * Empty until the first onPageStarted; while it is empty, onResume and reload fall back to
     * fetchDoctorId instead of loading a URL.
     */
    private String currentUrl = "";

    public interface WebEventListener {
        void onPathSelected(String path);
    }

    static void start(Activity activity) {
        Intent intent = new Intent(activity, MdtUntreatedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_untreated);

        // Binding has to come first, because mToolbar and the other @BindView fields are null
        // until this call.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setVisibility(accountManager.isLogin() ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(this::reload);
        // Created before initWebView, which registers it with the page under the name Android.
        jsBridge = new JavascriptBridge(this);
        initWebView();
        fetchDoctorId();
    }

    /**
     * Clears the cache, SSL choices and back history, so back navigation starts at the record
     * page. With user id 42 and doctor id 7 the URL ends in
     * ?type=android&userId=42&doctorId=7&upgrade=1, because the positional placeholders take the
     * arguments in order.
     */
    void loadRecordPage(Long doctorId) {
        this.mWebView.clearCache(true);
        this.mWebView.clearSslPreferences();
        this.mWebView.clearHistory();
        String url = String.format("https://apph5.example/mdt/html/detail/record.html?type=%1$s&userId=%2$s&doctorId=%3$s&upgrade=1",
                "android",
                accountManager.getUserId(),
                doctorId);
        this.mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    /**
     * Passes 1 as the default-id argument and loads the record page with each doctor id the
     * observer emits.
     */
    private void fetchDoctorId() {
        accountManager
                .getDoctorIdObserverWithDefaultId(1l)
                .subscribe(doctorId -> loadRecordPage(doctorId));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads the last page, except the upload_id and deal pages,
        // which are left as they are so a reload does not reset them.
        if (!currentUrl.contains("/mdt/html/upload/upload_id.html") &&
                !currentUrl.contains("/mdt/html/detail/deal.html")) {
            if (!currentUrl.equals("")) {
                mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
            } else {
                fetchDoctorId();
            }
        }
    }

    public void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // An earlier chooser request that is still waiting is answered with null first, so
                // it ends before the new callback replaces it.
                if (MdtUntreatedActivity.this.filePathCallback != null) {
                    MdtUntreatedActivity.this.filePathCallback.onReceiveValue(null);
                    MdtUntreatedActivity.this.filePathCallback = null;
                }

                MdtUntreatedActivity.this.filePathCallback = filePathCallback;

                Intent contentSelectionIntent = fileChooserParams.createIntent();
                try {
                    // Request code 100 is the one onActivityResult matches to hand the chosen file
                    // back through filePathCallback.
                    startActivityForResult(contentSelectionIntent, 100);
                } catch (ActivityNotFoundException e) {
                    // On failure the callback is dropped without being called and false is
                    // returned, which tells WebView the callback will not be invoked.
                    MdtUntreatedActivity.this.filePathCallback = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();

                    return false;
                }

                return true;

            }
        });
        WebSettings settings = this.mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of application cache.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // Page scripts reach jsBridge as the global object Android.
        this.mWebView.addJavascriptInterface(jsBridge, "Android");
        // webCallback is a field initializer, so it is already set when onCreate reaches this
        // point.
        this.mWebView.setWebViewClient(new WebBridgeClient(webCallback) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Any refresh spinner stops here, and pageFinished goes back to true so later
                // navigations started by the page do not turn the spinner on.
                mSwipeRefreshLayout.setRefreshing(false);
                pageFinished = true;
                currentUrl = url;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner stays on only for a load begun by reload, which cleared
                // pageFinished; for other loads durianLoading.setLoading(false, 0) runs instead.
                mSwipeRefreshLayout.setRefreshing(!pageFinished);
                currentUrl = url;
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // host lookup, connect and timeout failures
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
        // jsBridge gets the same webCallback as the WebViewClient, so page script calls and client
        // events end up in one handler.
        this.jsBridge.setGuidanceListener(webCallback);
    }

    final void reload() {
        // Cleared so that onPageStarted keeps the swipe spinner showing until onPageFinished.
        pageFinished = false;
        if (!currentUrl.equals("")) {
            mWebView.loadUrl(PassThroughStrings.passThrough(currentUrl));
        } else {
            fetchDoctorId();
        }
    }

    /**
     * Handles requests coming from the page, through the callback interface declared in
     * MdtWebActivity.
     */
    private MdtWebActivity.JsCallback webCallback = new MdtWebActivity.JsCallback() {
        @Override
        public void updatePage(final String status, final String patientId, final String reportTypeId, final String reportSubTypeId, final String reportType, final String reportSubType, final String remark, final String patientName, final String productApplyId, final String patientUserId, final String subdivision, final String mdtReportType) {
            // Hops to the main thread, so the activity is started there whichever thread calls
            // updatePage.
            MdtUntreatedActivity.this.runOnUiThread(() -> openAddMedical(status, patientId, reportTypeId, reportSubTypeId, reportType, reportSubType, remark, patientName, productApplyId, patientUserId, subdivision, mdtReportType));
        }

        // Every argument except reportType to productApplyId is parsed as a number, so a non-numeric value throws
        // NumberFormatException. Status "1" starts with request code 101, whose result is handed
        // to the page in onActivityResult. Any other status starts without a result.
        final void openAddMedical(final String status, final String patientId, final String reportTypeId, final String reportSubTypeId, final String reportType, final String reportSubType, final String remark, final String patientName, final String productApplyId, final String patientUserId, final String subdivision, final String mdtReportType) {
            if (!status.equals("1")) {
                AddMedicalActivity.startFromReport(MdtUntreatedActivity.this, Long.parseLong(patientId), Integer.parseInt(reportTypeId), Integer.parseInt(reportSubTypeId), reportType, reportSubType, remark, patientName, productApplyId, Long.parseLong(patientUserId), Integer.parseInt(subdivision), Integer.parseInt(mdtReportType), Integer.parseInt(status));
            } else {
                AddMedicalActivity.startFromReportForResult(MdtUntreatedActivity.this, Long.parseLong(patientId), Integer.parseInt(reportTypeId), Integer.parseInt(reportSubTypeId), reportType, reportSubType, remark, patientName, productApplyId, Long.parseLong(patientUserId), Integer.parseInt(subdivision), Integer.parseInt(mdtReportType), Integer.parseInt(status), 101);
            }
        }

        @Override
        public void showServiceMenu() {
            CallPhoneDialog.newBuilder(MdtUntreatedActivity.this).show();
        }

        @Override
        public void showLoading() {
            MdtUntreatedActivity.this.durianLoading.setLoading(true, 0);
        }

        @Override
        public void finishPage() {
            MdtUntreatedActivity.this.finish();
        }
    };

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        String picUrls = null;
        // On Lollipop and later, every request code other than 101 takes this branch, so the
        // request-code-2 branch and the failure toast are only reached on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode != 101) {
            Uri[] results = null;
            Uri uri = null;
            // A cancelled chooser or a missing intent gives a null data Uri.
            Uri data = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
            String filePath = FileUtils.getPathFromUri(this, data);
            // A successful pick whose Uri resolves to a path yields a one-element array holding
            // that file's file Uri. A cancel or an unresolved path leaves results null, and the
            // page receives null. Either way the callback is cleared so the next chooser starts
            // fresh.
            if (requestCode == 100 && this.filePathCallback != null) {
                if (filePath != null) {
                    uri = Uri.fromFile(new File(filePath));
                    results = new Uri[]{uri};
                }
                this.filePathCallback.onReceiveValue(results);
                this.filePathCallback = null;
            }
        } else if (requestCode == 2) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }
        } else if (requestCode == 101) {
            // Only an OK result with an intent supplies picUrls; otherwise nothing is sent to the
            // page, since the call below is skipped while picUrls is null.
            if (intent != null && resultCode == RESULT_OK) {
                picUrls = intent.getStringExtra("picUrls");
            }
            // For picUrls a.jpg,b.jpg this gives javascript:androidCallBack('a.jpg,b.jpg').
            String javaScript = "javascript:androidCallBack(" + toJsStringLiteral(picUrls) + ")";
            if (picUrls != null) {
                mWebView.loadUrl(PassThroughStrings.passThrough(javaScript));
            }
        } else {
            Toast.makeText(getBaseContext(), "Failed to Upload Image",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Quotes value as a single-quoted JavaScript string. Letters, digits and . , _ - : / are
     * copied as they are. Every other char becomes a backslash-u escape with four hex digits, so
     * quotes, backslashes and line breaks cannot end the literal early. Characters outside the
     * basic plane are two UTF-16 chars and get two escapes, which JavaScript reads back as the
     * same character.
     */
    private static String toJsStringLiteral(String value) {
        if (value == null) {
            // null becomes the quoted text null, a string for the page rather than the JavaScript
            // null value.
            return "'null'";
        }
        // The capacity is only an initial size: each escape adds five extra chars, and the builder
        // grows as needed.
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '.' || c == ',' || c == '_' || c == '-' || c == ':' || c == '/') {
                sb.append(c);
            } else {
                // %04x writes four lowercase hex digits, enough for any char value up to 0xffff; a
                // space (32) gets the digits 0020.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.customer_service: {
                CallPhoneDialog.newBuilder(this)
                        .show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, the back key steps back inside it and is consumed; otherwise
        // normal back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Applies the same check to back presses that reach onBackPressed directly.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }
}

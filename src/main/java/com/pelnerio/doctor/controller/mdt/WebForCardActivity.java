/*
 * Hosts a WebView for report and card pages: start or startWithTitle put a url and an optional
 * title in the intent, and onCreate binds views, builds the JavaScript bridge, configures the
 * WebView and asks the account manager for a doctor id. Page scripts reach the activity through
 * the bridge registered as "Android" and through pageCallback, which can close the screen, open
 * AddMedicalActivity, show a dialog or call durianLoading. The url field follows the last page
 * started or finished and is reloaded on each resume except for two pages. File chooser and
 * picture results return through onActivityResult, either into a pending ValueCallback or as a
 * javascript: call into the page.
 */
package com.pelnerio.doctor.controller.mdt;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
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

public class WebForCardActivity extends InjectActivity {

  @BindView(R.id.web_view)
  WebView mWebView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.durian_loading_img)
  DurianLoading durianLoading;
  /**
   * Set by component.inject(this), not by ButterKnife; onCreate reads it through isLogin and
   * fetchDoctorId.
   */
  DoctorAccountManger accountManager;
  LoadingDialog loadingDialog;
  @BindView(R.id.refresh_view) SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Pending callback from onShowFileChooser; at most one is held, and it is answered and cleared
   * in onActivityResult under request code 100 or when a new chooser request replaces it.
   */
  public ValueCallback<Uri[]> filePathCallback;
  private ValueCallback<Uri> uploadCallback;
  private JavascriptBridge jsBridge;
  /**
   * True while no load is in progress: initPage clears it, onPageFinished sets it, and
   * onPageStarted shows the refresh spinner only while it is false.
   */
  private boolean pageLoaded = true;
  /**
   * onCreate replaces this with the intent's url extra; the WebView client then writes each
   * started and finished page URL back here.
   */
  private String url = "";
  private String title ="";

  /**
   * Receives page events from the WebView client and the JavaScript bridge; finishPage and
   * updatePage post their work with runOnUiThread, so they may be called from a non-UI thread.
   */
  private MdtWebActivity.JsCallback pageCallback = new MdtWebActivity.JsCallback() {
    @Override
    public void finishPage() {
      WebForCardActivity.this.runOnUiThread(() -> finishActivity());
    }

    @Override
    public void updatePage(String isUse, String PatientId, String useGender,
        String useAge, String diseaseName, String diseaseCode,
        String serviceCode, String serviceName, String diseaseId, String serviceId,
        String pageType, String from) {
      WebForCardActivity.this.runOnUiThread(() -> openAddMedical(isUse, PatientId, useGender,
          useAge, diseaseName, diseaseCode, serviceCode, serviceName, diseaseId, serviceId,
          pageType, from));
    }

    @Override
    public void showServiceMenu(){
      CallPhoneDialog.newBuilder(WebForCardActivity.this).show();
    }

    @Override
    public void showLoading() {
      WebForCardActivity.this.durianLoading.setLoading(true, 0);
    }

    final void openAddMedical(String isUse, String PatientId, String useGender,
        String useAge, String diseaseName, String diseaseCode,
        String serviceCode, String serviceName, String diseaseId, String serviceId,
        String pageType, String from) {
      // isUse picks the launch mode: "1" starts AddMedicalActivity for a result under request code
      // 101, which onActivityResult turns into a page callback; any other value, such as "0",
      // starts it without a result and passes Integer.parseInt("0") = 0 as isUse. Every numeric
      // argument is parsed here, so a non-numeric PatientId, serviceId or other number string
      // throws NumberFormatException, and a null isUse throws NullPointerException.
      if(!isUse.equals("1")){
        AddMedicalActivity.startFromReport(WebForCardActivity.this, Long.parseLong(PatientId),
            Integer.parseInt(useGender), Integer.parseInt(useAge), diseaseName, diseaseCode, serviceCode, serviceName,
            diseaseId, Long.parseLong(serviceId), Integer.parseInt(pageType), Integer.parseInt(from),
            Integer.parseInt(isUse));
      }else {
        AddMedicalActivity.startFromReportForResult(WebForCardActivity.this, Long.parseLong(PatientId),
            Integer.parseInt(useGender), Integer.parseInt(useAge), diseaseName, diseaseCode, serviceCode, serviceName,
            diseaseId, Long.parseLong(serviceId), Integer.parseInt(pageType), Integer.parseInt(from),
            Integer.parseInt(isUse), 101);
      }
    }

    final void finishActivity() {
      finish();
    }
  };
  /**
   * Launches without a title extra, so onCreate passes a null title to setTitle.
   */
  public static void start(Context context, String url) {
    Intent intent = new Intent(context, WebForCardActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }
  public static void startWithTitle(Context context, String url, String title) {
    Intent intent = new Intent(context, WebForCardActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title",title);
    context.startActivity(intent);
  }

  /**
   * Clears the cache, SSL choices and back history before loading the current url, so the page is
   * fetched again and the back key cannot return to earlier pages.
   */
  void reloadPage(final Long doctorId) {
    mWebView.clearCache(true);
    mWebView.clearSslPreferences();
    mWebView.clearHistory();
    mWebView.loadUrl(PassThroughStrings.passThrough(url));
  }

  /**
   * Marks a load as in progress, then either asks for a doctor id when url is null or empty, or
   * loads the current url directly.
   */
  final void initPage() {
    pageLoaded = false;
    if(url==null||url.equals("")){
      fetchDoctorId();
    }else {
      mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }
  }

  /**
   * Uses 1 as the fallback doctor id; the result goes to a WebForCardLongActionListener created
   * with this activity.
   */
  private void fetchDoctorId() {
    accountManager.getDoctorIdObserverWithDefaultId(1L)
        .subscribe(WebForCardLongActionListener.create(this));
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * Must run after jsBridge is built, since it registers jsBridge with the WebView and sets its
   * listener at the end.
   */
  public void setupWebView() {
    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebForCardActivity.this.setTitle(title);
      }

      @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public boolean onShowFileChooser(WebView webView,
          ValueCallback<Uri[]> filePathCallback,
          WebChromeClient.FileChooserParams fileChooserParams) {
        // Only one chooser can be pending: an older callback is answered with null first, so that
        // earlier request is completed rather than left open.
        if (WebForCardActivity.this.filePathCallback != null) {
          WebForCardActivity.this.filePathCallback.onReceiveValue(null);
          WebForCardActivity.this.filePathCallback = null;
        }
        WebForCardActivity.this.filePathCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();
        try {
          // Request code 100 routes the picked file to the Lollipop branch of onActivityResult.
          startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
          // On failure the callback is dropped and false is returned, telling the WebView this
          // handler did not take the request.
          WebForCardActivity.this.filePathCallback = null;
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
    // App cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and kept in the app's cache
    // directory.
    webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
    webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    webSettings.setAllowFileAccess(true);
    webSettings.setAppCacheEnabled(true);
    // Page scripts reach jsBridge under the global name Android.
    mWebView.addJavascriptInterface(jsBridge, "Android");
    mWebView.setWebViewClient(new WebBridgeClient(pageCallback) {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A finished load ends both the refresh spinner and the in-progress flag, then stores the
        // final URL, which can differ from the requested one after a redirect.
        mSwipeRefreshLayout.setRefreshing(false);
        pageLoaded = true;
        WebForCardActivity.this.url = url;
        WebForCardActivity.this.durianLoading.setLoading(true, 0);
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The spinner shows only for loads begun through initPage; navigation inside an already
        // loaded page starts with pageLoaded true and shows none.
        mSwipeRefreshLayout.setRefreshing(!pageLoaded);
        WebForCardActivity.this.url = url;
        // Known report pages get a fixed title
        if (url.contains("/public/html/servicelist/checkresult/check_result_index")){
          WebForCardActivity.this.setTitle("检查检验结果");
        } else if (url.contains("/public/html/servicelist/checkresult/detial_exam")||url.contains(
            "/public/html/servicelist/checkresult/detial_detection")){
          WebForCardActivity.this.setTitle("检查报告详情");
        }
        // This chain is separate from the one above, so a URL that matches both sets the title
        // twice and the later title stands.
        if (url.contains("/public/html/servicelist/checkresult/case_abstract")){
          WebForCardActivity.this.setTitle("病历摘要");
        } else if (url.contains("/public/html/servicelist/checkresult/medical_record_details")){
          WebForCardActivity.this.setTitle("病历详情");
        }
        // Runs after setRefreshing above, so it sees the value just derived from pageLoaded unless
        // a swipe gesture already turned the spinner on.
        if (!mSwipeRefreshLayout.isRefreshing()) {
          WebForCardActivity.this.durianLoading.setLoading(false, 0);
        }
      }

      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        switch (errorCode) {
          case ERROR_HOST_LOOKUP:
          case ERROR_TIMEOUT:
          case ERROR_CONNECT:
            WebForCardActivity.this.durianLoading.setLoading(true, 0);
            break;
        }
      }
    });
    jsBridge.setGuidanceListener(pageCallback);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Uri result = null;
    // On Lollipop and later every request except 101 takes the Uri[] path; older versions, and
    // request 101 on any version, take the else branch. For example, request 100 on an older
    // version reaches the else branch, matches neither 2 nor 101, and shows the failure toast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode!= 101) {
      // A cancelled pick or missing data passes null to getPathFromUri; a found path is turned
      // into a file Uri for the page.
      String imageFullPath = FileUtils.getPathFromUri(this, data != null && resultCode == RESULT_OK ? data.getData() : null);
      // On this branch any request code other than 100, such as 2, is ignored without a toast.
      if (requestCode == 100) {
        if (filePathCallback != null) {
          result = imageFullPath == null ? null : Uri.fromFile(new File(imageFullPath));
          // Answering with null tells the WebView the pick produced nothing; clearing the field
          // ensures the callback is answered only once.
          filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
          filePathCallback = null;
        }
      }
    }else {
      if (requestCode == 2) {
        result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (uploadCallback != null) {
          uploadCallback.onReceiveValue(result);
          uploadCallback = null;
        }
      } else if (requestCode == 101) {
        String imageUrl = null;
        if (data != null && resultCode == RESULT_OK) {
          // Reads the picUrls extra from the result of the 101 launch made in openAddMedical.
          imageUrl = data.getStringExtra("picUrls");
        }
        // Hands the uploaded picture URLs back to the page
        if (imageUrl!=null){
          String javascriptCallback = "javascript:androidCallBack(" + toJsStringLiteral(imageUrl) + ")";
          mWebView.loadUrl(PassThroughStrings.passThrough(javascriptCallback));
        }
      } else {
        // Any other request code here, including 100 below Lollipop, ends in a failure toast.
        Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
      }
    }

  }

  private static String toJsStringLiteral(String value) {
    StringBuilder out = new StringBuilder(value.length() + 2).append('\'');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || ".,:/_-=&?".indexOf(c) >= 0) {
        out.append(c);
      } else {
        // OR-ing with 0x10000 forces five hex digits and dropping the first leaves exactly four
        // with leading zeros: a space, 0x20, gives "10020" and then "0020". A char never exceeds
        // 0xFFFF, so the escape always has four digits, and surrogate pairs are escaped one half
        // at a time.
        out.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
      }
    }
    return out.append('\'').toString();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_for_card);

    url = getIntent().getStringExtra("url");
    title = getIntent().getStringExtra("title");

    // Binding must come before the toolbar and refresh layout calls below, which use the bound
    // fields.
    ButterKnife.bind(this);
    findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
    setTitle(title);
    setSupportActionBar(toolbar);
    enableBackArrow();
    mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
    // accountManager must already be injected here; when not logged in the refresh layout is set
    // to GONE.
    mSwipeRefreshLayout.setVisibility(!accountManager.isLogin()?View.GONE:View.VISIBLE);
    mSwipeRefreshLayout.setOnRefreshListener(WebForCardRefreshListener.create(this));
    // Built before setupWebView, which registers it and sets its listener.
    jsBridge = new JavascriptBridge(this);
    setupWebView();
    // Unlike initPage, onCreate always goes through fetchDoctorId, even when the intent supplied a
    // url.
    fetchDoctorId();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    durianLoading.release();
  }

  /**
   * The back key walks the WebView history first and only falls through to the default handling
   * when there is no page to go back to.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
      mWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar up arrow follows the same rule as the back key.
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
    // Each resume reloads the current page, except the upload_id and deal pages, which are not
    // reloaded so they keep their in-page state; an empty url goes through fetchDoctorId instead.
    if(!(url.contains("/mdt/html/upload/upload_id.html")||url.contains("/mdt/html/detail/deal.html"))){
      if(!url.equals("")){
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
      }else {
        fetchDoctorId();
      }
    }
  }
}

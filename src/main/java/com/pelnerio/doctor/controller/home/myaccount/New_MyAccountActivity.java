/*
 * Hosts a web page in a WebView. start passes a title and URL as extras; onCreate reads them, and
 * initWebView sets up JavaScript, page callbacks and a bridge before loading the URL with cache,
 * SSL choices and history cleared. Page scripts reach the bridge as "ashine_back": it can clear
 * stored profits, fetch the ids from observeRecIds and return them as one comma-joined string
 * through a javascript: URL, and close the activity. The last finished URL is kept in url, so
 * onRestart reloads that page.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class New_MyAccountActivity extends InjectActivity {

    // <editor-fold desc="BindView">
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    // </editor-fold>

    private BackJsInterface jsBridge;
    /**
     * Starts as the intent extra and is overwritten in onPageFinished, so onRestart reloads the
     * last finished page rather than the first one.
     */
    private String url;
    private String title;
    DoctorAccountManger accountManager;

    LoadingDialog dialog;

    /**
     * onCreate reads the extras back under the same "url" and "title" keys; a null or empty title
     * becomes "".
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, New_MyAccountActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        ButterKnife.bind(this);
        this.setSupportActionBar(mToolbar);
        this.enableBackArrow();
        // This is the intent title; onReceivedTitle and onPageFinished later replace it with the
        // page's own title.
        setTitle(title);

        final WebSettings mSettings = mWebView.getSettings();
        mSettings.setUseWideViewPort(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 开启 JavaScript 支持
        mSettings.setJavaScriptEnabled(true);

        // webView client 默认情况下，当从一个网页跳转到另一个网页时，我们希望目标网页仍然在当前WebView中显示，而不是打开浏览器。可以通过WebView设置一个WebViewClient对象
        mWebView.setWebViewClient(new WebViewClient() {
            // setLoading gets true when a page finishes or fails to connect, and false when one
            // starts.
            @Override
            public void onPageFinished(WebView webView, String mUrl) {
                super.onPageFinished(webView, mUrl);
                // Recording the finished URL is what lets onRestart reload the page the user
                // navigated to.
                url = mUrl;
                setTitle(webView.getTitle());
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
                // Only these three network errors call setLoading(true, 0); any other error code
                // leaves the state set by onPageStarted.
                if (errorCode == ERROR_CONNECT // -6：ERROR_CONNECT    // 服务器连接失败
                        || errorCode == ERROR_HOST_LOOKUP // -2：ERROR_HOST_LOOKUP    // DNS解析失败，通常是客户端无网或者DNS服务故障
                        || errorCode == ERROR_TIMEOUT) { // -8：ERROR_TIMEOUT    // 连接超时
                    durianLoading.setLoading(true, 0);
                }
            }
        });

        // webView加载进度
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress is a 0–100 percentage passed straight to the bar.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }
        });

        jsBridge = new BackJsInterface(this); // 调用java方法
        // addJavascriptInterface exposes the bridge's @JavascriptInterface methods to page scripts
        // as window.ashine_back.
        mWebView.addJavascriptInterface(jsBridge, "ashine_back");

        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
            Log.e("查看 URL", url);
        }
    }

    @Override
    protected void inject(ActivityComponent injectorComponent) {
        injectorComponent.inject(this);
    }

    /**
     * Clears cache, remembered SSL decisions and history before loading, so this load starts with
     * no cached content from earlier pages. The URL first goes through
     * PassThroughStrings.passThrough.
     */
    protected void loadUrl(String url) {
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through WebView history, and closes the activity only when there is
        // none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_account_activity_web);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title))
            title = "";

        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressBar.setVisibility(View.GONE);
        durianLoading.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(url)) {
            // Unlike loadUrl, this path keeps cache and history, so returning to the activity
            // reloads the last finished page in place.
            mWebView.loadUrl(PassThroughStrings.passThrough(url)); // reload
            Log.e("查看 URL", url);
        }
    }

    /**
     * Read by account_remove_redView and account_receiveRedMessage, so it has to be non-null by
     * the time the page calls them.
     */
    NewProfitRepository accountService;

    final class BackJsInterface {

        /**
         * Bound to the main looper, so a finish request from the page, which arrives off the UI
         * thread, closes the activity on the UI thread.
         */
        private Handler handler;
        /**
         * finishActivity reads this reference and does nothing once it has been cleared.
         */
        public WeakReference<New_MyAccountActivity> activityRef;

        public BackJsInterface(New_MyAccountActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            handler = new Handler(Looper.getMainLooper());
        }

        @JavascriptInterface
        public void account_remove_redView() {

            // Page calls arrive on a background thread; the clearProfits subscription is made on
            // the UI thread, its result is ignored and any error's stack trace is printed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    accountService.clearProfits().subscribe(NoopVoidCallback.getInstance(), NewThrowablePrinter.getInstance());
                }
            });

        }

        @JavascriptInterface
        public void account_receiveRedMessage() {
            // The subscription is made on the calling thread, and only delivery moves to the main
            // thread, where RedArrayCallback passes the list to sendRedArray.
            accountService.observeRecIds()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RedArrayCallback.create(this));

        }

        /**
         * Joins the ids with commas and no trailing comma: for ["12","7"], i is 1 after "12", so a
         * comma follows, and i is 2 after "7", so none does, giving "12,7". An empty list sends
         * nothing.
         */
        final void sendRedArray(ArrayList<String> array) {
            // 上传本地红点数组
            if (array.size() > 0) {
                String arrayString = "";
                int i = 1;
                for (String string : array) {
                    arrayString += string;
                    if (i < array.size()) {   //最后一个不加逗号
                        arrayString += ",";
                    }
                    i++;
                }
                // Goes through the activity's jsBridge field rather than calling on this instance
                // directly.
                jsBridge.uploading_redArray(arrayString); //处理数组
            }
        }

        /**
         * 给js传递参数
         *
         * @param redArray 红点数组的字符串
         */
        @JavascriptInterface
        public void uploading_redArray(final String redArray) {
            // A javascript: loadUrl has to run on the UI thread, so the call is posted there.
            // String.valueOf turns a null argument into the text "null" before quoting.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 作为转义后的 JS 字符串字面量传入
                    mWebView.loadUrl("javascript:account_uploading_redArray(" + JSONObject.quote(String.valueOf(redArray)) + ")");
                }
            });
        }

        @JavascriptInterface
        public void finish() {
            // FinishRunnable calls finishActivity once the main looper runs the post.
            handler.post(FinishRunnable.create(this));
        }

        final void finishActivity() {

            // If the activity has already been collected, nothing is finished.
            New_MyAccountActivity host = activityRef.get();
            if (host != null) {
                host.finish();
            }
        }
    }
}

/*
 * Hosts a quick-reply page in a WebView, started for a result by another activity. The page
 * reports back through a script interface named ashine_back. Picking a reply returns it in the
 * result extra quick_replay_select_Str and also posts it on the default EventBus, while the page's
 * back and close calls run on the main thread. The toolbar title starts from the intent and then
 * follows the page title, the progress bar follows load progress, and the loading image follows
 * page start, finish and network errors. On API 19 and later, a back press first asks the page
 * whether it defines android_backAction.
 */
package com.pelnerio.doctor.controller.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.StringHolder;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class QuickReplyChatWebActivity extends InjectActivity {

    @BindView(R.id.web_view)
    WebView     mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    @BindView(R.id.toolbar)
    Toolbar       mToolbar;
    private String url;
    private String title;
    private JsBridge bridge;
    DoctorAccountManger accountManager;
    LoadingDialog loadingDialog;

    /**
     * When requestCode comes back with RESULT_OK, the caller reads the chosen text from the result
     * Intent under quick_replay_select_Str.
     */
    public static void start(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, QuickReplyChatWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_reply_chat_web);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // A missing or empty title becomes an empty string, so the toolbar shows nothing until the
        // page supplies its own title.
        if (TextUtils.isEmpty(title))
            title = "";
        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        // Binding must come first, because every later line here uses the bound toolbar, WebView
        // or progress bar.
        ButterKnife.bind(QuickReplyChatWebActivity.this);

        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle(title);
        WebSettings ws = mWebView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(false);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView pView, String view) {
                super.onPageFinished(pView, view);
                // Keeps the last finished address, which onRestart and onBackPressed then use in
                // place of the one from the intent.
                url = view;
                // Replaces the intent title with the page title once loading ends; onReceivedTitle
                // may already have set it earlier.
                setTitle(pView.getTitle());
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView pView, String view, Bitmap favico) {
                super.onPageStarted(pView, view, favico);
                durianLoading.setLoading(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                setTitle(t);
            }
        });

        bridge = new JsBridge(this);
        // Page scripts reach the bridge's annotated methods as window.ashine_back.
        mWebView.addJavascriptInterface(bridge, "ashine_back");

        // With no URL the WebView stays blank, and back presses go to the default handler.
        if (!TextUtils.isEmpty(url)) {
            loadPage(url);
            Log.e("查看 URL",url);
        }
    }


    final class JsBridge {

        /**
         * Only closeActivity goes through this reference; the other methods use the enclosing
         * activity directly.
         */
        public WeakReference<QuickReplyChatWebActivity> activityRef;
        private                                         Handler                         handler;

        public JsBridge(QuickReplyChatWebActivity activity) {
            this.activityRef = new WeakReference<>(activity);

            // Script interface calls arrive on a WebView background thread, so work that touches
            // views is posted to the main looper.
            handler = new Handler(Looper.getMainLooper());
        }

        final void closeActivity() {
            QuickReplyChatWebActivity activity = activityRef.get();
            if (activity != null)
                activity.finish();
        }


        final void handleBack(String arg) {
            // An argument of "true" ends the screen with RESULT_OK and an empty selection. Any
            // other value steps the WebView back one page if it can, and otherwise does nothing.
            if (arg.equals("true")) {
                Intent intent = new Intent();
                intent.putExtra("quick_replay_select_Str", "");
                setResult(RESULT_OK, intent);
                // Inside JsBridge this calls the bridge's own finish(), which posts the close to
                // the main thread, not Activity.finish() directly.
                finish();
            } else if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        }

        @JavascriptInterface
        public void androidCanGoback(String arg) {
            handler.post(QuickReplyChatWebMessageRunnable.create(this, arg));
        }

        @JavascriptInterface
        public void back_js_click() {
            // loadUrl must run on the UI thread; this call invokes the page's android_backAction
            // function.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:android_backAction()");
                }
            });

        }

        @JavascriptInterface
        public void finish() {
            handler.post(QuickReplyChatWebRunnable.create(this));
        }


        //传值回调
        @JavascriptInterface
        public void quickReplaySelectedStr(String str) {
            Intent intent = new Intent();
            // The result is set before closing so the caller receives the chosen text; the same
            // text is also broadcast through EventBus to any subscriber.
            intent.putExtra("quick_replay_select_Str", str.toString());
            setResult(RESULT_OK, intent);
            finish();
            EventBus.getDefault().post(new StringHolder(str.toString()));
        }

    }


    @Override
    public void onBackPressed() {
        // evaluateJavascript needs API 19; older releases leave by the default handler.
        if (TextUtils.isEmpty(url) || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            super.onBackPressed();
            return;
        }
        // evaluateJavascript returns the JSON result of the typeof test, "true" or "false". Only
        // "true" lets the page handle the back press; otherwise the default back handling runs.
        mWebView.evaluateJavascript("typeof android_backAction === 'function'", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if ("true".equals(value)) {
                    bridge.back_js_click();
                } else {
                    // The qualified form reaches the activity's inherited back handling from
                    // inside the anonymous callback.
                    QuickReplyChatWebActivity.super.onBackPressed();
                }
            }
        });
    }


    protected void loadPage(String url) {
        // Clearing history here means canGoBack in handleBack counts only pages visited after this
        // load.
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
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

        // Reloads the last finished address when the user returns, without loadPage's clearing of
        // cache and history, so earlier pages stay on the back stack.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(PassThroughStrings.passThrough(url));
            Log.e("查看 URL",url);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);

    }
}

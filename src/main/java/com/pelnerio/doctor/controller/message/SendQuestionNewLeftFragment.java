/*
 * Shows a web page at a given URL with pull-to-refresh and a JavaScript bridge, and a page call
 * named requestOldSendClick1 opens a linked article in a separate web view screen. The URL goes
 * from the constructor into the arguments, onCreate reads it back and onViewCreated loads it after
 * binding views and building the bridge. The WebViewClient overwrites url on every page start and
 * finish, so refresh reloads the page now shown. refresh sets refreshing to false so onPageStarted
 * turns the swipe spinner on, and onPageFinished sets it back to true.
 */
package com.pelnerio.doctor.controller.message;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.base.BaseFragment;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

public class SendQuestionNewLeftFragment extends BaseFragment {
    DoctorAccountManger accountManager;

    private JavascriptBridge jsBridge;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * true means no user refresh is pending, so the swipe spinner stays off on page start.
     */
    private boolean refreshing = true;
    protected String url = "";

    /**
     * A public no-argument constructor lets the system recreate the fragment; the URL then comes
     * only from the saved arguments.
     */
    public SendQuestionNewLeftFragment() {
    }

    /**
     * The url also goes into the arguments, which onCreate reads back when the page is restored.
     */
    @SuppressLint("ValidFragment")
    public SendQuestionNewLeftFragment(String url) {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    /**
     * Clearing the flag makes the next onPageStarted show the swipe spinner.
     */
    final void refresh() {
        refreshing = false;

        loadUrl();
    }

    public static SendQuestionNewLeftFragment newInstance(String url) {
        return new SendQuestionNewLeftFragment(url);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);

        mSwipeRefreshLayout.setOnRefreshListener(SendQuestionNewLeftFragmentRefreshListener.create(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation only; binding and web setup wait for onViewCreated, where the view exists.
        View view = inflater.inflate(R.layout.send_question_new_left, container, false);

        return view;
    }

    public void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        // The bridge is visible to page scripts as the global object Android.
        mWebView.addJavascriptInterface(jsBridge, "Android");
        mWebView.setWebViewClient(new WebBridgeClient(jsCallback) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mSwipeRefreshLayout.setRefreshing(false);
                refreshing = true;
                // The qualified name updates the fragment's field, which the url parameter would
                // otherwise hide.
                SendQuestionNewLeftFragment.this.url = url;

                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // With refreshing true the spinner stays off and the durianLoading branch below
                // runs.
                mSwipeRefreshLayout.setRefreshing(!refreshing);
                SendQuestionNewLeftFragment.this.url = url;

                if (!mSwipeRefreshLayout.isRefreshing()) {
                    durianLoading.setLoading(false, 0);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only connect, host-lookup and timeout errors change the loading view.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                        || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }
            }
        });
        jsBridge.setSendQuestionListener(jsCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initSwipeRefresh();

        // Built before initWebView, which registers it and gives it jsCallback.
        jsBridge = new JavascriptBridge(getContext());

        initWebView();
        loadUrl();
    }

    /**
     * Cache, SSL choices and history are cleared so each load, including a refresh, fetches afresh
     * and leaves no back entries.
     */
    protected void loadUrl() {
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A url key that is absent in non-null arguments gives null here, which replaces the empty
        // default.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        durianLoading.release();
    }


    /**
     * Assigned when the fragment is constructed, but it reads durianLoading only when a call
     * arrives, after binding.
     */
    private SendQuestionNewLeftFragment.WebCallback jsCallback = new SendQuestionNewLeftFragment.WebCallback() {
        @Override
        public void showLoading() {
            durianLoading.setLoading(true, 0);
        }

        @Override
        public void onJsCall(String funcName, String arg) {
            // Any other function name is ignored.
            if (funcName.equals("requestOldSendClick1")) {
                if (arg.length() > 0) {
                    // 去掉参数首尾各一个字符
                    String article = arg.substring(1, arg.length() - 1);

                    SimpleWebViewActivity.start(getContext(), "", "https://h5.example/" + article
                    );
                }
            }
        }
    };

    /**
     * Hooks the bridge uses for the send-question page: showing the loading view and a named call
     * with one string argument.
     */
    public interface WebCallback {
        void showLoading();

        void onJsCall(String funcName, String arg);
    }
}

/*
 * Shows a question-library web page inside a pull-to-refresh layout, with a loading image that
 * tracks page loads and a script bridge exposed to the page as "Android". The URL travels in the
 * fragment arguments so it survives re-creation, and onViewCreated binds the views, sets up
 * refresh and the WebView, then loads the page. WebView callbacks rewrite the shared url and
 * pageFinished fields, and these decide whether the swipe spinner or the loading image shows a
 * load. Link clicks reported through the shared callback open a questionnaire screen.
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
import com.pelnerio.doctor.controller.base.BaseFragment;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PassThroughStrings;

public class QuestionLibNewRightFragment extends BaseFragment {


    @BindView(R.id.web_view)
    WebView                      mWebView;

    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    @BindView(R.id.empty_view)
    View         mEmptyView;

    /**
     * It starts true, so the first load and any later in-page navigation go through the loading
     * image. Only reload clears it, so the next onPageStarted shows the swipe spinner instead.
     */
    private          boolean        pageFinished = true;

    /**
     * Every started or finished page overwrites this, so a later reload fetches the last visited
     * address rather than the one passed in.
     */
    protected String url          = "";

    private JavascriptBridge jsBridge;

    final void reload() {

        // Cleared before loading so that onPageStarted turns the refresh spinner on;
        // onPageFinished sets it back to true.
        pageFinished = false;
        loadPage();
    }

    public static QuestionLibNewRightFragment newInstance(String url) {

        QuestionLibNewRightFragment f = new QuestionLibNewRightFragment(url);

        return f;
    }

    @SuppressLint("ValidFragment")
    public QuestionLibNewRightFragment(String url) {
        this.url = url;
        // onCreate reads the URL back from this bundle, so it survives when the system re-creates
        // the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    public QuestionLibNewRightFragment() {
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(QuestionLibNewRightRefreshListener.create(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.question_libray_home_right, container, false);
    }


    public void initWebView() {

        mWebView.setWebChromeClient(new WebChromeClient() {
        });

        WebSettings ws = mWebView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(false);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);

        // jsBridge must already exist at this point; onViewCreated creates it just before calling
        // this method.
        mWebView.addJavascriptInterface(jsBridge, "Android");

        mWebView.setWebViewClient(new WebBridgeClient(callback) {

            @Override
            public void onPageFinished(WebView pView, String view) {
                super.onPageFinished(pView, view);
                mSwipeRefreshLayout.setRefreshing(false);
                pageFinished = true;
                url = view;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView pView, String view, Bitmap favico) {
                super.onPageStarted(pView, view, favico);
                mSwipeRefreshLayout.setRefreshing(!pageFinished);

                url = view;
                // During a pull refresh the spinner already shows progress, so the loading image
                // changes only for loads that reload did not start.
                if (!mSwipeRefreshLayout.isRefreshing())
                    durianLoading.setLoading(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only connection, host-lookup and timeout failures change the loading image; the
                // superclass alone handles every other error code.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    durianLoading.setLoading(true, 0);
                }

            }
        });

        jsBridge.setQuestionLibListener(callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initSwipeRefresh();
        // Created before initWebView, which registers it with the page and calls
        // setQuestionLibListener on it; in the reverse order that call would throw a
        // NullPointerException.
        jsBridge = new JavascriptBridge(getContext());
        initWebView();
        loadPage();
    }

    protected void loadPage() {
        // Clearing the cache, SSL choices and history before every load, a pull refresh included,
        // starts each page with an empty cache and an empty back stack.
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.loadUrl(PassThroughStrings.passThrough(url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made by the empty constructor gets its URL only here.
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
     * As a field initializer, this exists before onViewCreated hands it to the web client and to
     * the bridge.
     */
    private WebCallback callback = new WebCallback() {
        @Override
        public void onRetry() {
            durianLoading.setLoading(true, 0);
        }

        @Override
        public void onLinkClick(String from, String link) {
            if (from.equals("requestOldLibraryClick1") && link.length() > 0) {
                // Drops the first and last characters: a link of "abc/12" wrapped in quotes
                // becomes abc/12, which is appended to the fixed host.
                String path = link.substring(1, link.length() - 1);
                SendQuestionnareActivity.start(getContext(), "https://h5.example/" + path);
            }
        }
    };

    public interface WebCallback {
        void onRetry();

        void onLinkClick(String from, String link);
    }

}

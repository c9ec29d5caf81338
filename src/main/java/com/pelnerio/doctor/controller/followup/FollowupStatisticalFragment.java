/*
 * Shows a follow-up statistics page in a WebView, with a progress bar and pull-to-refresh.
 * onViewCreated binds the views and sets up the WebView: JavaScript on, a client that opens every
 * navigation in SimpleWebViewActivity, a progress hook and a script object named ashine.
 * onActivityCreated then calls observeDoctorId on the presenter. showPage, from the LegacyView
 * contract, loads a url and keeps it for swipe reloads, and every finished load hides the progress
 * bar and stops the refresh spinner.
 */
package com.pelnerio.doctor.controller.followup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticsPresenter;
import com.pelnerio.doctor.mvp.view.LegacyView;

import java.lang.ref.WeakReference;

@Deprecated
public class FollowupStatisticalFragment extends MvpBaseFragment implements LegacyView {
    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Set only by showPage. reloadUrl reuses it, so before the first showPage it is
     * still null.
     */
    private String url;

    public FollowupStatisticalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    protected MvpView createPresenter() {
        return getLegacyView();
    }

    @Override
    protected void initComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectFollowupStatisticalFragment(this);
    }

    protected LegacyView getLegacyView() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        WebSettings webSettings = mWebView.getSettings();

        // A wide viewport together with overview mode fits the page to the screen width.
        // JavaScript must stay enabled for the bridge added below to be reachable from the page.
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);//屏幕缩放控制
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
                // Ends the pull-to-refresh spinner started by reloadUrl, whether the load was
                // triggered by a swipe or by showPage.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Shown at the start of every load, including reloads from a swipe; onPageFinished
                // hides it again.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SimpleWebViewActivity.start(getActivity(), "", url);

                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, which matches the ProgressBar's default maximum
                // of 100.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        // Exposes the bridge to page scripts as window.ashine; the page can call only methods
        // annotated @JavascriptInterface.
        mWebView.addJavascriptInterface(new JavascriptBridge(this), "ashine");

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::reloadUrl);
    }

    final void reloadUrl() {
        mWebView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showPage(String url) {
        this.url = url;
        mWebView.loadUrl(url);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((FollowupStatisticsPresenter) getPresenter()).observeDoctorId();
        Log.i("morn", "FollowupStatisticalFragment---------------");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Holds the fragment through a WeakReference, so the WebView's reference to the bridge does
     * not keep the fragment alive. The handler is bound to the main looper because WebView calls
     * bridge methods on a background thread, not on the UI thread.
     */
    final static class JavascriptBridge {
        public WeakReference<FollowupStatisticalFragment> owner;
        private Handler handler;

        public JavascriptBridge(FollowupStatisticalFragment owner) {
            this.owner = new WeakReference<>(owner);
            this.handler = new Handler(Looper.getMainLooper());
        }

        @JavascriptInterface
        public void finish() {
        }
    }
}

/*
 * Shows the logged-in doctor's daily follow-up page in a WebView, or a login prompt when nobody is
 * logged in. The first load starts in onActivityCreated, after the views are bound. It subscribes
 * to the account manager's doctor id and loads a page for each id emitted, with -1 when none is
 * known. Pull-to-refresh repeats that subscription and clears isPageLoaded, which the
 * WebViewClient callbacks use to choose between the swipe spinner and the durianLoading view.
 * Login changes arrive as FlagHolder events on the main thread through EventBus, registered in
 * onCreate and unregistered in onDestroy.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.utils.DurianLoading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class FollowupDailyFragment extends InjectFragment {

    @BindView(R.id.un_login_layout)
    LinearLayout unLoginLayout;

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    DoctorAccountManger accountManager;
    /**
     * Starts true so the first load uses durianLoading instead of the swipe spinner; only refresh
     * sets it false, and onPageFinished sets it back.
     */
    private boolean isPageLoaded = true;

    public static Fragment newInstance() {
        return new FollowupDailyFragment();
    }

    @OnClick(R.id.login_button)
    void onLoginButtonClick() {
        QuickLoginActivity.launch(getActivity());
    }

    void loadWebPage(Long doctorId) {

        // Cache, SSL choices and history are cleared before every load, so each reload fetches the
        // page again rather than reusing cached content.
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        String loadUrl = String.format("https://apph5.clinic.example/public/html/followup/follow_daily.html?doctorId=%1$s&upgrade=1", doctorId);
        mWebView.loadUrl(loadUrl);
    }



    private void observeDoctorId() {
        // Subscribes anew on every call; each doctor id emitted, or -1 as the default, reloads the
        // page.
        accountManager.getDoctorIdObserverWithDefaultId(-1L).subscribe(this::loadWebPage);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder flagHolder) {
        if (flagHolder != null) {
            unLoginLayout.setVisibility(flagHolder.getFlag() ? View.GONE : View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(flagHolder.getFlag() ? View.VISIBLE : View.GONE);
        }
    }

    final void refresh() {
        isPageLoaded = false;
        observeDoctorId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followup_daily, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        unLoginLayout.setVisibility(accountManager.isLogin() ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setVisibility(accountManager.isLogin() ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Whichever indicator was showing, the spinner is stopped and durianLoading gets
                // true.
                mSwipeRefreshLayout.setRefreshing(false);
                isPageLoaded = true;
                durianLoading.setLoading(true, 0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // During a refresh isPageLoaded is false, so the spinner shows and durianLoading
                // is left alone; on other loads the spinner is off and durianLoading gets false.
                mSwipeRefreshLayout.setRefreshing(!isPageLoaded);
                if (!mSwipeRefreshLayout.isRefreshing())
                    durianLoading.setLoading(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // host lookup, connect and timeout errors
                if (errorCode == -2 || errorCode == -6
                        || errorCode == -8) {

                    // Other error codes leave the indicators as they are, and the spinner is not
                    // stopped here.
                    durianLoading.setLoading(true, 0);
                }
            }
        });
    }

    @Override
    protected void initComponent(FragmentInjector fragmentInjector) {
        // Fills accountManager, which onViewCreated and observeDoctorId use.
        fragmentInjector.injectFollowupDailyFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so mWebView and its client are set up before the first page
        // starts.
        observeDoctorId();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops calling onLoginStatusChanged
        // once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        durianLoading.release();
    }
}

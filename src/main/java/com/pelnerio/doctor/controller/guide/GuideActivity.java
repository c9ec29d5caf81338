package com.pelnerio.doctor.controller.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.ui.widget.IndicatorView;

/**
 * Full-screen four-page guide with the back key disabled. The only ways out are the two last-page
 * buttons, which open MainActivityV2 and finish this activity.
 */
public class GuideActivity extends InjectActivity {

    FirstLaunchPrefs guideConfig;
    DoctorAccountManger accountManager;

    @BindView(R.id.login_button)
    Button mLoginButton;

    @BindView(R.id.dismiss_button)
    Button mDismissButton;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;
    @BindView(R.id.button_layout)
    View mButtonLayout;
    @BindView(R.id.login_space)
    View mLoginSpace;

    /**
     * The calling activity is finished before the guide starts, so it is not left behind this
     * screen, which cannot be left with back.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }

    private void initViews() {
        ButterKnife.bind(this);
        // The context argument is not used by the adapter.
        GuideActivityPagerAdapter adapter = new GuideActivityPagerAdapter(this);
        mButtonLayout.setAlpha(0);
        mLoginButton.setEnabled(false);
        mDismissButton.setEnabled(false);
        // Requires both conditions. A logged-in user on a later launch still sees the login
        // button. In the matched case, the login button and its spacer go away and dismiss takes
        // the login button's style.
        if (accountManager.isLogin() && guideConfig.isAppFirstLaunch()) {
            mLoginButton.setVisibility(View.GONE);
            mLoginSpace.setVisibility(View.GONE);
            mDismissButton.setBackgroundResource(R.drawable.btn_login_selector);
            mDismissButton.setTextColor(Color.parseColor("#ffffff"));
        }

        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滑向最后一页时渐显按钮
                if (position == mViewPager.getAdapter().getCount() - 2) {
                    mButtonLayout.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // On the last index (3 for four images) both buttons are enabled and the indicator
                // is hidden. Any other page disables the buttons and shows the indicator again.
                if (position == mViewPager.getAdapter().getCount() - 1) {
                    mLoginButton.setEnabled(true);
                    mDismissButton.setEnabled(true);
                    mIndicatorView.setVisibility(View.INVISIBLE);
                } else {
                    mLoginButton.setEnabled(false);
                    mDismissButton.setEnabled(false);
                    mIndicatorView.setVisibility(View.VISIBLE);
                }
            }
        });
        mIndicatorView.setupWithViewPager(mViewPager);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        // Uses the fragment's layout, which must also contain login_space for this activity's
        // binder.
        setContentView(R.layout.fragment_app_first_guide);
        // initViews binds against the activity, so it must run after setContentView.
        initViews();
    }

    @OnClick(R.id.login_button)
    public void onLoginButtonClick(View v) {
        MainActivityV2.startWithLogin(this);
        // Finishing here matters, since back is disabled and this screen would otherwise remain
        // underneath.
        finish();
    }

    @OnClick(R.id.dismiss_button)
    public void onDismissButtonClick(View v) {
        MainActivityV2.start(this);
        finish();
    }

    /**
     * Same page structure as the fragment's adapter, but with its own drawable set.
     */
    private static class GuideActivityPagerAdapter extends PagerAdapter {

        private int[] guideImages = new int[]{
                R.drawable.guide_page_x1_777,
                R.drawable.guide_page_x2_777,
                R.drawable.guide_page_x3_777,
                R.drawable.guide_page_x4_777
        };

        public GuideActivityPagerAdapter(Context context) {
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setImageResource(guideImages[position]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }
    }
}

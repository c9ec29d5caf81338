package com.pelnerio.doctor.controller.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.ui.widget.IndicatorView;

/**
 * Guide pager shown as a fragment. The host activity must implement GuideListener, and the two
 * buttons on the last page hand control back to it.
 */
public class AppFirstGuideFragment extends InjectFragment {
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

    private GuideListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_first_guide, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException here if the host context does not implement GuideListener.
        listener = (GuideListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        GuidePagerAdapter adapter = new GuidePagerAdapter(getContext());
        // The buttons start transparent and disabled. Only the scroll and position callbacks below
        // change them.
        mButtonLayout.setAlpha(0);
        mLoginButton.setEnabled(false);
        mDismissButton.setEnabled(false);
        // A user who is already logged in gets no login button, only the dismiss one.
        mLoginButton.setVisibility(accountManager.isLogin()? View.GONE : View.VISIBLE);
        mViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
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
                // Both buttons are clickable only on the last index, getCount() - 1 (3 for four
                // images). On every other page they are disabled even if still partly visible.
                if (position == mViewPager.getAdapter().getCount() - 1) {
                    mLoginButton.setEnabled(true);
                    mDismissButton.setEnabled(true);
                } else {
                    mLoginButton.setEnabled(false);
                    mDismissButton.setEnabled(false);
                }
            }
        });
        mIndicatorView.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectAppFirstGuideFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this the listener is null, so a button click arriving later would throw
        // NullPointerException.
        listener = null;
    }

    @OnClick(R.id.login_button)
    public void onLoginButtonClick(View v) {
        listener.onLogin();
    }

    @OnClick(R.id.dismiss_button)
    public void onDismissButtonClick(View v) {
        listener.onDismiss();
    }

    /**
     * Each drawable becomes one full-screen page. Adding or removing a drawable shifts the fade
     * and enable positions above, since both come from getCount().
     */
    class GuidePagerAdapter extends PagerAdapter {
        private int[] guideImages = new int[]{
                R.drawable.guide_page_1,
                R.drawable.guide_page_2,
                R.drawable.guide_page_3,
                R.drawable.guide_page_4
        };

        /**
         * The context argument is not used.
         */
        public GuidePagerAdapter(Context context) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // position ranges over 0..getCount()-1, so it always indexes inside guideImages.
            imageView.setImageResource(guideImages[position]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }
    }

    /**
     * Implemented by the host; onLogin and onDismiss each fire once per click on the matching
     * button.
     */
    public interface GuideListener {
        void onLogin();

        void onDismiss();
    }
}

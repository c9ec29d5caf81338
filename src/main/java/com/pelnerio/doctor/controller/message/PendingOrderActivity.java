/*
 * Shows two order lists, pending and overdue, as pages of a ViewPager kept in step with a
 * two-button RadioGroup, and puts counts in the button titles. onCreate inflates the layout, binds
 * the views and wires the pager, then subscribes to the apply-state presenter. Each onResume asks
 * the presenter to reload. Each result, whether from that callback or from an ApplyStateEvent
 * delivered on the main thread, goes through updateTabTitles. Page index 0 is the pending list and
 * 1 the overdue list, in the adapter, the radio listener and the page listener alike.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingOrderActivity extends InjectActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.top_radio_group)
    RadioGroup mTopRadioGroup;

    @BindView(R.id.order_view_pager)
    ViewPager mOrderViewPager;

    @BindView(R.id.left_radio_button)
    RadioButton mLeftRadioButton;

    @BindView(R.id.right_radio_button)
    RadioButton mRightRadioButton;

    /**
     * Filled through inject. It must be non-null by the time onCreate subscribes to it
     * and onResume loads state.
     */
    ProductApplyStatePresenter applyStatePresenter;

    /**
     * Starts the screen with no extras, because all its data comes from the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PendingOrderActivity.class));
    }

    /**
     * Radio check listener that maps the checked button to a page index. Any other id matches no
     * case and leaves the pager where it is.
     */
    void switchPage(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.left_radio_button:
                mOrderViewPager.setCurrentItem(0);
                break;

            case R.id.right_radio_button:
                mOrderViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Builds each title from its count. A zero count leaves the base title alone; otherwise the
     * count is appended in parentheses. For example, pendingNum 3 and overdueNum 0 give the left
     * title with (3) and the right title bare.
     */
    private void updateTabTitles(ProductApplyStateInfo stateInfo) {
        int pendingNum = stateInfo.getPendingNum();
        int overdueNum = stateInfo.getOverdueNum();

        String leftTitle = pendingNum == 0
                ? "待处理"
                : "待处理(" + pendingNum + ")";
        String rightTitle = overdueNum == 0
                ? "已过期"
                : "已过期(" + overdueNum + ")";

        mLeftRadioButton.setText(leftTitle);
        mRightRadioButton.setText(rightTitle);
    }

    private void initViews() {
        // Binding comes first because every later step uses the bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        enableBackArrow();

        // The initial check runs before the listener is attached, so it does not call switchPage;
        // the pager starts on page 0 by itself.
        mTopRadioGroup.check(R.id.left_radio_button);
        mTopRadioGroup.setOnCheckedChangeListener(this::switchPage);

        mOrderViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Keeps the radio buttons in step when the user swipes. Checking a button then fires
        // switchPage, which only sets the pager to the page it already shows.
        mOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mTopRadioGroup.check(R.id.left_radio_button);
                        break;

                    case 1:
                        mTopRadioGroup.check(R.id.right_radio_button);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The component fills the injected fields of this activity, which include
        // applyStatePresenter.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);
        // Views are bound before the subscription because a success callback writes to the radio
        // buttons.
        initViews();

        // Only a success updates the titles; completion and failure leave the current titles in
        // place.
        applyStatePresenter.subscribeApplyState(new ResultCallback2<ProductApplyStateInfo>() {
            @Override
            public void onSuccess(ProductApplyStateInfo data) {
                updateTabTitles(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so the counts are asked for again each time the screen comes
        // back to the front.
        applyStatePresenter.loadApplyState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds one fragment per page on request. Position 0 gives the pending list and 1 the overdue
     * list, both BaseOrderFragment subclasses.
     */
    class OrderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseOrderFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = PendingOrderFragment.newInstance();
                    break;

                case 1:
                    fragment = OverdueOrderFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem, getPageTitle, switchPage and the page listener. A new page needs a
            // case in each of them.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These are the base titles without counts; the counted titles live only on the radio
            // buttons.
            String title = null;
            switch (position) {
                case 0:
                    title = "待处理";
                    break;

                case 1:
                    title = "已过期";
                    break;
            }
            return title;
        }
    }

    /**
     * Runs on the main thread so it can touch the radio buttons, and applies the same title rules
     * as the presenter callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductApplyStateChangedEvent(ProductApplyStatePresenter.ApplyStateEvent event) {
        updateTabTitles(event.getApplyState());
    }
}

/*
 * Shows three review-reminder lists in a swipeable pager, with a row of radio tabs kept in step
 * with it. Launch extras choose the opening tab and the batch id that each page fragment receives.
 * A review-count event adds counts to the tab labels and toggles the expired-reminder views on the
 * first page's fragment, which the adapter caches whenever that page becomes primary. The menu's
 * action item runs an account check before it opens the send-reminder screen.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewRemindCorrelationActivity extends InjectActivity {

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
    @BindView(R.id.go_appointment_radio_btn)
    RadioButton mGo_appointmentRadioButton;
    DoctorAccountManger accountManager;
    ProductApplyStatePresenter reviewNumHelper;
    private String reqFlag;
    private String reviewBatchId;
    private String titleName;
    /**
     * The adapter sets this when page 0 becomes primary and never clears it, so it is null only
     * until the first page has been shown.
     */
    private WatiReservedReviewRemindFragment waitReservedFragment;

    /**
     * All values are passed as strings, and initViews parses reqFlag as an integer to pick the
     * opening tab.
     */
    public static void start(Context context, String reqFlag, String reviewBatchId,String titleName) {
        Intent intent = new Intent(context, ReviewRemindCorrelationActivity.class);
        intent.putExtra("reqFlag", reqFlag);
        intent.putExtra("reviewBatchId", reviewBatchId);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }

    /**
     * Maps a checked tab id to its pager index 0–2; any other id, including the -1 sent when the
     * group is cleared, changes nothing.
     */
    void selectPage(RadioGroup radioGroup, int checked) {
        switch (checked) {
            case R.id.left_radio_button:
                mOrderViewPager.setCurrentItem(0);
                break;
            case R.id.right_radio_button:
                mOrderViewPager.setCurrentItem(1);
                break;
            case R.id.go_appointment_radio_btn:
                mOrderViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * A count of zero shows the bare label; otherwise the count is appended in parentheses, so
     * waitAlert 3 gives the first label followed by "(3)".
     */
    private void updateRadioTexts(PatientReviewNumMsgInfo data) {
        mLeftRadioButton.setText(data.getWaitAlert() == 0 ? "待提醒" :
                "待提醒(" + data.getWaitAlert() + ")");
        mRightRadioButton.setText(data.getAppointing() == 0 ? "已预约" :
                "已预约(" + data.getAppointing() + ")");
        mGo_appointmentRadioButton.setText(data.getAppointment() == 0 ? "赴约中" :
                "赴约中(" + data.getAppointment() + ")");

    }

    private void initViews() {
        // This must run after setContentView so the ids resolve, and before any of the bound
        // fields below are used.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // Tab clicks move the pager and swipes check the tab, so the two listeners trigger each
        // other once; the echo stops because it targets the page or tab that is already current.
        mTopRadioGroup.setOnCheckedChangeListener((group, checkedId) -> selectPage(group, checkedId));
        mOrderViewPager.setAdapter(new ReviewRemindPagerAdapter(getSupportFragmentManager()));
        mOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        mTopRadioGroup.check(R.id.left_radio_button);
                        break;
                    case 1:
                        mTopRadioGroup.check(R.id.right_radio_button);
                        break;
                    case 2:
                        mTopRadioGroup.check(R.id.go_appointment_radio_btn);
                        break;
                }
            }
        });
        // Integer.valueOf throws on a null or non-numeric extra; a number other than 0, 1 or 2
        // leaves the pager on its default page and the tabs as the layout sets them.
        if (Integer.valueOf(reqFlag) == 0) {
            mTopRadioGroup.check(R.id.left_radio_button);
            mOrderViewPager.setCurrentItem(0);
        } else if (Integer.valueOf(reqFlag) == 1) {
            mTopRadioGroup.check(R.id.right_radio_button);
            mOrderViewPager.setCurrentItem(1);
        } else if (Integer.valueOf(reqFlag) == 2) {
            mTopRadioGroup.check(R.id.go_appointment_radio_btn);
            mOrderViewPager.setCurrentItem(2);
        }

    }

    class ReviewRemindPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public ReviewRemindPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            MvpBaseFragment fragment = null;
            switch (i) {
                case 0:
                    // Each page gets its own index as a string, the shared batch id and "1";
                    // getCount limits requests to positions 0–2, so the null fallback is not
                    // reached.
                    fragment = WatiReservedReviewRemindFragment.newInstance("0", reviewBatchId, "1");
                    break;
                case 1:
                    fragment = NoWaitReservedReviewRemindFragment.newInstance("1", reviewBatchId, "1");
                    break;
                case 2:
                    fragment = GoAppointmentReviewRemindFragment.newInstance("2", reviewBatchId, "1");
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Only the first page is cached, because the count event toggles the expired-reminder
            // views on it.
            if (position == 0) {
                waitReservedFragment = (WatiReservedReviewRemindFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are the fixed tab labels; updateRadioTexts adds counts to the buttons
            // only, not here.
            String title = null;
            switch (position) {
                case 0:
                    title = "待提醒";
                    break;
                case 1:
                    title = "已预约";
                    break;
                case 2:
                    title = "赴约中";
                    break;
            }
            return title;
        }
    }

    final void openSendRecheck() {
        // This is reached from the menu action, after AccountHelper's check.
        SendRecheckActivity.startWithTitle(this, false, -1L, "发送复查提醒");
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_remind_noti);

        Intent intent = getIntent();
        // The extras are read before initViews because it parses reqFlag to choose the opening
        // tab.
        reqFlag = intent.getStringExtra("reqFlag");
        reviewBatchId = intent.getStringExtra("reviewBatchId");
        titleName = intent.getStringExtra("titleName");

        initViews();
        setTitle("复查提醒");
        // 获取复查提醒数
        reviewNumHelper.loadReviewNum(1);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // getItem(0) assumes the inflated menu has at least one item; the span recolours the whole
        // new title, from 0 to its length.
        menu.getItem(0).setTitle("新建提醒");
        SpannableString spannableString = new SpannableString(menu.getItem(0).getTitle());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#30a9e5"));
        spannableString.setSpan(colorSpan,0,spannableString.length(), 0);
        menu.getItem(0).setTitle(spannableString);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.commit:
                // The item is reported as handled whatever AccountHelper decides about running the
                // callback.
                AccountHelper.doNeedOperateJudge(this, accountManager, () -> openSendRecheck());
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatienNotifiReviewNumberChangedEvent1(ProductApplyStatePresenter.ReviewNumEvent event) {
        updateRadioTexts(event.getReviewNum());
        if (waitReservedFragment == null) {
            return;
        }
        // Both views follow the expire count together: 2 makes both visible, while 0 or a negative
        // count hides both.
        waitReservedFragment.mTimeOutTopEmptyView.setVisibility(event.getReviewNum().getExpire() > 0 ? View.VISIBLE : View.GONE);
        waitReservedFragment.mTimeOutshowAlertText.setVisibility(event.getReviewNum().getExpire()<=0? View.GONE : View.VISIBLE);
    }
}

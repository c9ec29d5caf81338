/*
 * Shows a two-page questionnaire screen: a ViewPager with a pair of radio buttons above it,
 * switched either by the buttons or by swiping. start passes the patient target through Intent
 * extras, and initViews reads them back after binding views. The radio group and the pager keep
 * each other in step: a checked button moves the pager, and a selected page checks the matching
 * button. Each page is a fragment built around a web address that carries the doctor id from the
 * injected account manager.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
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
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.base.BaseFragment;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

public class ActivitySendQuestionNewActivity extends InjectActivity {

    /**
     * The extra keys here must match the ones initViews reads. Otherwise the defaults of false and
     * -1 apply.
     */
    public static void start(Activity activity, boolean toSpecificPatient, long patientId) {
        Intent intent = new Intent(activity, ActivitySendQuestionNewActivity.class);
        intent.putExtra("toSpecificPatient", toSpecificPatient);
        intent.putExtra("patientId", patientId);
        activity.startActivity(intent);
    }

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
     * Assigned through inject rather than a constructor, so it is null until injection has run.
     */
    ProductApplyStatePresenter questionService;

    /**
     * Read in QuestionPagerAdapter.getItem to put the doctor id into each page's address. It must
     * be set before the pager asks for its pages.
     */
    DoctorAccountManger accountManager;

    private long patientId;
    private boolean toSpecificPatient;

    /**
     * Maps a checked button id to a pager page: the left button goes to 0 and the right button to
     * 1. Any other id leaves the pager on its current page.
     */
    void onTopRadioChecked(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.left_radio_button:
                mOrderViewPager.setCurrentItem(0);
                break;
            case R.id.right_radio_button:
                mOrderViewPager.setCurrentItem(1);
                break;
        }

    }


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_question_send_view);
        initViews();
        String url = String.format("https://h5.clinic.example/public/html/followup/questionnaire_already_sent.html?type=%1$s&doctorId=%2$s&upgrade=1", "android", accountManager.getDoctorId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        // Binding must come first, because every view field used below is null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        // Without the extras, patientId reads as -1 and toSpecificPatient as false.
        patientId = getIntent().getLongExtra("patientId", -1);
        toSpecificPatient = getIntent().getBooleanExtra("toSpecificPatient", false);
        // The left button is checked before the listener is attached, so this first check does not
        // move the pager. The pager starts on page 0 in any case.
        mTopRadioGroup.check(R.id.left_radio_button);
        mTopRadioGroup.setOnCheckedChangeListener(SendQuestionCheckedListener.create(this));
        mOrderViewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager()));
        // Mirrors swipes back onto the radio group: page 0 checks the left button and page 1 the
        // right. Other positions change nothing.
        mOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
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

    /**
     * Supplies exactly two fixed pages. Position 0 is the left fragment and position 1 the right
     * one, which matches the radio mapping in onTopRadioChecked and the titles in getPageTitle.
     */
    class QuestionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null. Because getCount reports 2, the pager
            // never asks for such a position.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    // The doctor id is read only when the pager first requests this page, not when
                    // the adapter is built.
                    fragment = SendQuestionNewLeftFragment.newInstance(String.format("https://h5.clinic.example/public/html/followup/questionnaire_already_sent.html?type=%1$s&doctorId=%2$s&upgrade=1", "android", accountManager.getDoctorId()));
                    break;
                case 1:
                    fragment = QuestionLibNewRightFragment.newInstance(String.format("https://h5.clinic.example/public/html/followup/followup_questionnaire.html?type=%1$s&doctorId=%2$s&upgrade=1", "android", accountManager.getDoctorId()));
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Titles follow the same positions as getItem, and any other position gets null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;

            switch (position) {
                case 0:
                    title = "已发送";
                    break;
                case 1:
                    title = "问卷库";
                    break;
            }

            return title;
        }
    }

}

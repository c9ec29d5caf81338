/*
 * Hosts a two-page ViewPager of follow-up screens under a two-button RadioGroup, keeps the buttons
 * and the pages in step, and opens a screen for a chosen patient. onViewCreated must run before
 * anything touches the views: it binds them, installs the TabPagerAdapter, checks the left button
 * and wires listeners both ways, so checking a button moves the pager and swiping a page checks
 * the matching button. A patient arrives either through onPatientClicked from the listener
 * interface or as a search result in onActivityResult, and both pass it through the same
 * branching. setSwitchState, from the SwitchView contract, shows or hides the red dot.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.followup.statistic.FollowupDailyFragment;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupDailyPresenter;
import com.pelnerio.doctor.mvp.view.SwitchView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.Collection;

public class FollowupFragment extends MvpBaseFragment implements PatientGroupListFragmentV3.OnFragmentInteractionListener, SwitchView {
    @BindView(R.id.top_radio_group)
    RadioGroup mTopRadioGroup;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.red_dot_imageview)
    ImageView followupDailyRedDot;

    /**
     * Maps the checked button to a page: left goes to page 0 and right to page 1, and any other id
     * leaves the pager where it is. Moving the pager fires onPageSelected, which checks the same
     * button again; RadioGroup.check on an already-checked button does not notify the listener, so
     * the round trip stops there.
     */
    void selectTab(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.left_radio_button:
                mViewPager.setCurrentItem(0);
                break;

            case R.id.right_radio_button:
                mViewPager.setCurrentItem(1);
                break;

            default:
        }
    }

    public FollowupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followup, container, false);
    }

    /**
     * Returns the fragment itself through getViewContract, so a subclass can hand over a different
     * SwitchView by overriding that method.
     */
    @Override
    protected MvpView createPresenter() {
        return getViewContract();
    }

    @Override
    protected void initComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectFollowupFragment(this);
    }

    protected SwitchView getViewContract() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 10 is handled; any other code, a null Intent or an
        // Intent without a search_result parcelable returns without opening anything.
        if (requestCode != 10) {
            return;
        }
        if (data == null) {
            return;
        }

        PatientSimpleInfo searchedPatientIno = data.getParcelableExtra("search_result");
        if (searchedPatientIno == null) {
            return;
        }

        // This routing is the same as in onPatientClicked, so a change to one should be made in
        // both.
        if (searchedPatientIno.isFollowup()) {
            FollowupPlanDetailActivity.start(getActivity(), searchedPatientIno);
        } else {
            if (searchedPatientIno.isWeiXinPatient()) {
                if (searchedPatientIno.getInfoState() > 0) {
                    New_PatientDetailActivity.start(getActivity(), searchedPatientIno);
                } else {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), searchedPatientIno, 2);
                }
            } else if (searchedPatientIno.getAccountType() == -1) {
                New_PatientDetailActivity.start(getActivity(), searchedPatientIno);
            } else {
                InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), searchedPatientIno, 3);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the three @BindView fields; every later line in this method dereferences them, so
        // binding has to come first.
        ButterKnife.bind(this, view);

        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));

        // The left button is checked before the listener is attached, so this first check does not
        // call selectTab, and the pager already starts on page 0.
        mTopRadioGroup.check(R.id.left_radio_button);
        mTopRadioGroup.setOnCheckedChangeListener(this::selectTab);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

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
                        ((FollowupDailyPresenter) getPresenter()).clearFollowupPushInfo();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Picks the screen from the patient's state. A follow-up patient opens the plan detail.
     * Otherwise, a patient for whom isWeiXinPatient holds opens the detail screen when
     * getInfoState is above 0, and the invite screen with argument 2 when it is 0 or less. Any
     * other patient opens the detail screen when getAccountType is -1 and the invite screen with
     * argument 3 otherwise. For example, a non-follow-up, non-WeiXin patient with account type 0
     * goes to the invite screen with 3.
     */
    @Override
    public void onPatientClicked(PatientSimpleInfo patientSimpleInfo) {
        if (patientSimpleInfo.isFollowup()) {
            FollowupPlanDetailActivity.start(getActivity(), patientSimpleInfo);
        } else {
            if (patientSimpleInfo.isWeiXinPatient()) {
                if (patientSimpleInfo.getInfoState() > 0) {
                    New_PatientDetailActivity.start(getActivity(), patientSimpleInfo);
                } else {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), patientSimpleInfo, 2);
                }
            } else if (patientSimpleInfo.getAccountType() == -1) {
                New_PatientDetailActivity.start(getActivity(), patientSimpleInfo);
            } else {
                InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), patientSimpleInfo, 3);
            }
        }
    }

    /**
     * The listener contract also reports several selected patients at once; this fragment ignores
     * them.
     */
    @Override
    public void onPatientsSelected(Collection<PatientSimpleInfo> patients) {
    }

    /**
     * Supplies the two tab fragments. The page count comes from the titles array length, so the
     * titles and the cases in getItem must change together. FragmentPagerAdapter keeps the
     * fragments it has created in the manager and calls getItem only for a position that has none
     * yet.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = {"随访统计", "随访日报"};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = FollowupStatisticFragment.newInstance();
                    break;
                case 1:
                    fragment = FollowupDailyFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a child fragment tagged followupItemFragment if one exists.
        // commitAllowingStateLoss lets the removal go through even when the view is destroyed
        // after state was saved, where a plain commit would throw.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("followupItemFragment");

        if (fragment != null)
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void setSwitchState(boolean ifShow) {
        updateRedDot(ifShow);
    }

    private void updateRedDot(boolean inFollowup) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
        followupDailyRedDot.setVisibility(inFollowup ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

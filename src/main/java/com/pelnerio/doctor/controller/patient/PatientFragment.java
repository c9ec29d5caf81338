/*
 * Shows the doctor's patients as five swipeable group pages under a fixed tab bar, with a count in
 * each tab title and totals in a PatientNumberView. Counts arrive as DBPatientNumberInfo from
 * PatientNumberRepository in two ways: a load callback, requested on start and whenever the
 * fragment stops being visible, and PatientNumberChangedEvent messages over EventBus while the
 * fragment is started. Both paths end in updateTabTitles. Views are bound and the tab fields are
 * filled in onViewCreated, so updateTabTitles must not run before that. Buttons open search,
 * statistics, filtered search and the add-patient flow.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.Tools.MyFixationTabLayout;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.search.AddAfterShifToCustomGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.GeneralSiftPatientActivity;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.PatientNumberView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientFragment extends InjectFragment {

    @BindView(R.id.group_tab_layout)
    MyFixationTabLayout mGroupTabLayout;
    @BindView(R.id.group_view_pager)
    ViewPager mGroupViewPager;
    @BindView(R.id.patient_number_view)
    PatientNumberView mPatientNumberView;
    @Inject
    PatientNumberRepository patientNumberRepository;
    @Inject
    FirstLaunchPrefs patientLimitChecker;
    @Inject
    DoctorAccountManger accountManager;
    @BindView(R.id.patient_segument_select_left_img)
    ImageView segumentLeftImg;
    @BindView(R.id.patient_segument_select_right_img)
    ImageView segumentRightImg;
    /**
     * 默认 已关注 VIP 特别关注 自定义
     */
    private TabLayout.Tab defaultTab;
    private TabLayout.Tab followedTab;
    private TabLayout.Tab vipTab;
    private TabLayout.Tab focusTab;
    private TabLayout.Tab customTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_patient_v2, container, false);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onSearchViewClick passes to the search screen; any other code,
        // or a cancelled search, is ignored, and data is read only on RESULT_OK.
        if (1 == requestCode
                && resultCode == Activity.RESULT_OK) {
            PatientSimpleInfo simpleInfo = data.getParcelableExtra("search_result");
            New_PatientDetailActivity.start(getContext(), simpleInfo);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so the
        // adapter must be set first; the tab lookups below rely on those five tabs existing.
        mGroupViewPager.setAdapter(new GroupPagerAdapter(getChildFragmentManager()));
        mGroupTabLayout.setupWithViewPager(mGroupViewPager);

        mGroupTabLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The edge images switch at a quarter of the screen width. On a 1080-pixel screen
                // the threshold is 270.0, so a tab bar offset of 100 shows only the right image
                // and an offset of 300 shows only the left.
                int widhPixels = getResources().getDisplayMetrics().widthPixels;
                double animeHalf = widhPixels / 4.;
                if (mGroupTabLayout.scrollOffset < animeHalf) {
                    segumentLeftImg.setVisibility(View.GONE);
                    segumentRightImg.setVisibility(View.VISIBLE);
                } else {
                    segumentLeftImg.setVisibility(View.VISIBLE);
                    segumentRightImg.setVisibility(View.GONE);
                }
            }
        });

        // Tab indices follow the pageClasses order in GroupPagerAdapter, so custom is index 3 and
        // focus is index 4; reordering the pages means changing these too.
        defaultTab = mGroupTabLayout.getTabAt(0);
        followedTab = mGroupTabLayout.getTabAt(1);
        vipTab = mGroupTabLayout.getTabAt(2);
        customTab = mGroupTabLayout.getTabAt(3);
        focusTab = mGroupTabLayout.getTabAt(4);

    }

    @Override
    protected void initComponent(FragmentInjector component) {
        component.injectPatientFragment(this);
    }

    /**
     * Each tab shows its count in parentheses only when the count is positive. For example, 3
     * disease groups plus 2 in-hospital MR patients gives "默认(5)", while 0 keeps the bare title.
     */
    public void updateTabTitles(DBPatientNumberInfo info) {
        /**
         * tab 的计数配置
         */
        int default_num = info.getDiseaseGroupNum() + info.getInhospitalMRPatientNum();
        defaultTab.setText(default_num > 0 ? "默认(" + default_num + ")" : "默认");

        int follow_num = info.getAttentMe();
        followedTab.setText(follow_num > 0 ? "已关注(" + follow_num + ")" : "已关注");

        int vip_num = info.getMineVip();
        vipTab.setText(vip_num > 0 ? "VIP(" + vip_num + ")" : "VIP");

        int custom_num = info.getCustomGroupNum();
        customTab.setText(custom_num > 0 ? "自定义(" + custom_num + ")" : "自定义");

        int focus_num = info.getFocusPatientNum();
        focusTab.setText(focus_num > 0 ? "特别关注(" + focus_num + ")" : "特别关注");

        mPatientNumberView.setPatientNumber(info.getTotalPatientNum());
        // Negative hospital and non-hospital counts are shown as 0; the total is passed through
        // unchanged.
        int hospital_num = info.getHospitalPatientNum() >= 0 ? info.getHospitalPatientNum() : 0;
        int non_hospital_num = info.getNonHospitalPatientNum() >= 0 ? info.getNonHospitalPatientNum() : 0;
        mPatientNumberView.setHospitalCounts(hospital_num, non_hospital_num);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof PatientNumberListener) {
                PatientNumberListener patientNumberListener = (PatientNumberListener) activity;
                if (info.getTotalPatientNum() >= 50
                        && patientLimitChecker.isPatientGuideDisplay()) {
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloading happens only when the hint turns false; a true hint does nothing beyond super.
        if (!isVisibleToUser) {
            // With no user info, all cached DBPatientNumberInfo rows are deleted first, so the
            // load that follows cannot return the old counts. A null accountManager takes the
            // plain reload path.
            if (accountManager != null && accountManager.getUserInfo() == null) {
                com.raizlabs.android.dbflow.sql.language.SQLite.delete(DBPatientNumberInfo.class).execute();
                refreshPatientNumber();
                patientNumberRepository.refresh();
            } else {
                refreshPatientNumber();
                patientNumberRepository.refresh();
            }
        }
    }

    private void refreshPatientNumber() {
        // Failures and completion are ignored, so the tabs keep whatever titles they last had.
        patientNumberRepository.load(new ResultCallback2<DBPatientNumberInfo>() {
            @Override
            public void onSuccess(DBPatientNumberInfo value) {
                updateTabTitles(value);
            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // load fills the titles through the callback, and a repository refresh is requested only
        // when the fragment is not hidden.
        refreshPatientNumber();

        if (!isHidden()) {
            patientNumberRepository.refresh();
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.add_patient_button)
    void onAddPatientButtonClick(View view) {
        // The click is handed to AccountHelper together with a PatientFragmentRefreshOperation
        // built from this fragment, instead of acting directly.
        AccountHelper.doNeedOperateJudge(getActivity(), accountManager, PatientFragmentRefreshOperation.create(this));
    }

    /**
     * Shows the add-patient dialog in this fragment's fragment manager under the tag
     * "AddPatientFragment".
     */
    final void showAddPatientDialog() {
        AddPatientFragment fragment = AddPatientFragment.newInstance();
        fragment.show(getFragmentManager(), "AddPatientFragment");
    }

    /**
     * Delivered on the main thread because updateTabTitles changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientNumberChangedEvent(PatientNumberRepository.PatientNumberChangedEvent event) {
        updateTabTitles(event.getInfo());
    }

    @OnClick(R.id.patient_statistic_view)
    void onPatientStatisticalButtonClick(View view) {
        PatientStatisticActivity.start(getContext());
    }

    @OnClick(R.id.search_view)
    void onSearchViewClick(View view) {
        // Request code 1 routes the chosen patient back to onActivityResult.
        SearchPatientActivity.startFromFragment(this, 1, null);
    }

    class GroupPagerAdapter extends FragmentPagerAdapter {

        /**
         * This order sets both the pager order and the tab indices used in onViewCreated and
         * getPageTitle.
         */
        private final Class[] pageClasses = new Class[]{
                DiseaseGroupListFragmentV2.class,
                FollowedGroupListFragment.class, //已关注
                MineMemberGroupListFragment.class,  //VIP
                CustomGroupListFragmentV2.class,  //自定义组
                FocusListFragment.class //特别关注列表
        };

        public GroupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Class mClass = pageClasses[position];
            // Fragment.instantiate builds the page by class name through its public no-argument
            // constructor; FragmentPagerAdapter calls getItem only when no fragment exists yet for
            // that position.
            return Fragment.instantiate(getContext(), mClass.getName());
        }

        @Override
        public int getCount() {
            return pageClasses.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 4 get an empty title; updateTabTitles later replaces these
            // base titles with counted ones.
            String tag = "";
            switch (position) {
                case 0:
                    tag = "默认";
                    break;
                case 1:
                    tag = "已关注";
                    break;
                case 2:
                    tag = "VIP";
                    break;
                case 3:
                    tag = "自定义";
                    break;
                case 4:
                    tag = "特别关注";
                    break;
                default:
                    break;
            }
            return tag;
        }

    }

    /**
     * Marker interface with no methods; its only use is the instanceof check in updateTabTitles.
     */
    public interface PatientNumberListener {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 高级筛选
     */
    @OnClick(R.id.search_by_condition_view)
    void searchByConditionButtonClicked(View view) {
        // The filter screen is started with the confirm activity class and an empty bundle.
        Bundle bundle = new Bundle();
        GeneralSiftPatientActivity.start(getContext(), AddAfterShifToCustomGroupConfirmActivity.class, bundle);
    }
}

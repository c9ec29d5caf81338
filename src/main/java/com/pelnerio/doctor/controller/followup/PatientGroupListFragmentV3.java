/*
 * Shows patient groups in an expandable list, opening one group at a time with patients the
 * presenter loads, and either reports a tapped patient or, in selected mode, lets the user pick
 * patients. onCreate reads the mode from the arguments, onViewCreated binds the views and attaches
 * GroupAdapter, and onActivityCreated asks the presenter for groups and patients. The presenter
 * answers through showGroups and showGroupPatientsCallback, which pass the data to the adapter.
 * The inner adapter shares the fragment's list view, listener, mode flag and presenter. The two
 * send views open a search menu after going through AccountHelper.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientGroupListPresenter;
import com.pelnerio.doctor.mvp.view.PatientGroupListView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Deprecated
public class PatientGroupListFragmentV3 extends MvpBaseFragment implements PatientGroupListView {

    @BindView(R.id.list_view)
    ExpandableListView listView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.send_layout)
    View sendLayout;
    /**
     * Set in onAttach from the host activity or the parent fragment and cleared in onDetach; the
     * adapter calls it on selection changes and patient taps, so those calls find null after
     * detach.
     */
    private OnFragmentInteractionListener listener;
    GroupAdapter adapter;
    /**
     * Defaults to false when no arguments are given; it is read again on every child row render,
     * so it decides whether rows are select-or-open.
     */
    private boolean selectedMode = false;
    @Inject
    DoctorAccountManger accountManager;

    @OnClick(R.id.send_announcement_view)
    public void onSendAnnouncementViewClick() {
        // The start step is handed to AccountHelper as a callback together with the account
        // manager rather than called directly.
        AccountHelper.doNeedOperateJudge(getActivity(), accountManager, () -> {
            startSendAnnouncement();
        });
    }

    final void startSendAnnouncement() {
        // Both send actions share this search menu and differ only in the activity class passed to
        // it.
        PickerDialogs.showSearchMenu(getActivity(), SendPatientAnnouncementActivity.class);
    }

    @OnClick(R.id.send_recheck_remind_view)
    public void onSendRecheckRemindViewClick(View v) {
        AccountHelper.doNeedOperateJudge(getActivity(), accountManager, () -> {
            startSendRecheckRemind();
        });
    }

    final void startSendRecheckRemind() {
        PickerDialogs.showSearchMenu(getActivity(), SendRecheckRemindActivity.class);
    }

    /**
     * Pull-to-refresh target: reloads patients only, while groups are fetched once in
     * onActivityCreated.
     */
    final void loadGroupList() {
        ((PatientGroupListPresenter) getPresenter()).reloadPatients();
    }

    /**
     * The flag is stored under the key "isSelectedMode", which onCreate reads back, so the two
     * strings have to match.
     */
    public static Fragment newInstance(boolean selectedMode) {
        Fragment fragment = new PatientGroupListFragmentV3();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isSelectedMode", selectedMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void hideRefreshing() {
        // The change is posted through SwipeRefreshHelper rather than applied directly to the
        // layout; dismissDialog and showError do the same.
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
    }

    @Override
    public void dismissDialog() {
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
    }

    /**
     * Tapping a group that is not expanded asks the presenter to load it and refresh its newest
     * patients; the adapter expands it later, in setGroupPatients, when the data arrives. Tapping
     * the expanded group cancels the pending request and resets the adapter. Example: with group 2
     * open, tapping 2 cancels, tapping 0 loads group 0.
     */
    boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (adapter.getExpandedGroupIndex() != groupPosition) {
            PatientGroup group = adapter.getGroupAt(groupPosition);
            ((PatientGroupListPresenter) getPresenter()).loadPatients(group);
            ((PatientGroupListPresenter) getPresenter()).refreshPatients(group, RefreshDirection.New);
        } else {
            ((PatientGroupListPresenter) getPresenter()).cancelSubscription();
            adapter.resetExpandedGroup();
        }
        // Returning false leaves the click unconsumed, so ExpandableListView still runs its own
        // expand or collapse on top of the adapter's handling.
        return false;
    }

    @Override
    public void notifyDataChanged() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_group_list_fragment_v3, container, false);
    }

    protected PatientGroupListView getMvpView() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The context is checked before the parent fragment, so an activity that implements the
        // interface is used even when a parent fragment also does.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else if (parent instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) parent;
        } else {
            // A host that offers neither the activity nor the parent fragment as listener stops
            // attachment with this exception.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // In selected mode the send bar is hidden, because the fragment is used only to pick
        // patients.
        sendLayout.setVisibility(selectedMode ? View.GONE : View.VISIBLE);
        adapter = new GroupAdapter(getActivity());
        // The default group arrow is removed; each group row's openFlagCheckBox shows the expanded
        // state instead.
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return onGroupClick(parent, v, groupPosition, id);
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this::loadGroupList);
        // The adapter is attached last, after the click and refresh listeners are in place.
        listView.setAdapter(adapter);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectPatientGroupListFragmentV3(this);
    }

    @Override
    public void showGroupPatientsCallback(PatientGroup group, List<GroupPatientInfo> patients, LoadStatus status) {
        // Presenter callback: the adapter stores the patients and load status, then expands that
        // group.
        adapter.setGroupPatients(group, patients, status);
    }

    @Override
    public void showGroups(List<PatientGroup> groups) {
        // Replacing the groups also collapses any open group and drops every loaded patient list.
        adapter.setGroups(groups);
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments selectedMode stays false and setDemo on the presenter is not called.
        if (getArguments() != null) {
            selectedMode = getArguments().getBoolean("isSelectedMode");
            ((PatientGroupListPresenter) getPresenter()).setDemo(selectedMode);
        }
    }


    @Override
    public void showError(String message) {
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void clearInput() {
        // Turns the refresh spinner on, the opposite of hideRefreshing.
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, true);
    }

    @Override
    public void showLoadError(String message) {
        // Unlike showError, this only shows the toast and leaves the refresh spinner as it is.
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Groups are always requested, but patients are reloaded only when the account manager
        // reports a login.
        super.onActivityCreated(savedInstanceState);
        ((PatientGroupListPresenter) getPresenter()).refreshGroups();
        if (accountManager.isLogin()) {
            ((PatientGroupListPresenter) getPresenter()).reloadPatients();
        }
    }


    /**
     * Implemented by the host activity or parent fragment; onPatientsSelected receives the
     * adapter's own selection list, so later toggles change the same list the host was given.
     */
    public interface OnFragmentInteractionListener {
        void onPatientsSelected(Collection<PatientSimpleInfo> patients);

        void onPatientClicked(PatientSimpleInfo patient);
    }

    /**
     * Non-static inner class so it can use the fragment's listView, listener, selectedMode,
     * presenter and getString directly.
     */
    class GroupAdapter extends BaseExpandableListAdapter {

        private List<PatientGroup> groups = new ArrayList<>();

        /**
         * Keyed by PatientGroup, so lookups depend on how PatientGroup defines equality; a group
         * with no entry shows zero children, and entries are dropped only in setGroups.
         */
        private Map<PatientGroup, List<GroupPatientInfo>> groupPatients = new HashMap<>();

        /**
         * Position of the group opened through setGroupPatients, or -1 when none is open.
         */
        private int expandedIndex = -1;

        /**
         * One status shared by all groups, not stored per group; it drives the footer on each last
         * child row.
         */
        private LoadStatus loadState = LoadStatus.None;


        /**
         * Patients chosen in selected mode, capped at 500 by togglePatientSelection.
         */
        private List<PatientSimpleInfo> selectedPatients = new ArrayList<>();

        private LayoutInflater inflater;
        /**
         * Number of groups whose groupWay is not 9, computed in setGroups and shown in group
         * header rows.
         */
        private int totalCount = 0;


        public GroupAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Removes a selected patient, refuses a new one at the 500 cap with a toast, and otherwise
         * adds it. Example: with 500 selected, tapping an unselected patient changes nothing but
         * the toast, while tapping a selected one drops the count to 499. Either way the rows
         * redraw and the listener gets the list.
         */
        final void togglePatientSelection(GroupPatientInfo patient, View view) {
            if (selectedPatients.contains(patient)) {
                selectedPatients.remove(patient);
            } else if (selectedPatients.size() >= 500) {
                ToastUtils.showToast(getContext(), getString(R.string.max_operate_patient_error, 500));
            } else {
                selectedPatients.add(patient);
            }
            notifyDataSetChanged();
            listener.onPatientsSelected(selectedPatients);
        }

        void onPatientClick(GroupPatientInfo patient, View view) {
            listener.onPatientClicked(patient);
        }

        /**
         * Reached only for children counted by getChildrenCount, which is zero when a group has no
         * stored list.
         */
        public GroupPatientInfo getPatient(int groupPosition, int childPosition) {
            PatientGroup group = groups.get(groupPosition);
            return groupPatients.get(group).get(childPosition);
        }

        public PatientGroup getGroupAt(int groupPosition) {
            return groups.get(groupPosition);
        }

        public void resetExpandedGroup() {
            // The load status is cleared even when nothing is open, so no footer shows after a
            // reset.
            loadState = LoadStatus.None;
            if (expandedIndex == -1) {
                return;
            }
            expandedIndex = -1;
            listView.collapseGroup(expandedIndex);
        }

        /**
         * Stores the list and status, collapses the previously open group, then opens this group
         * found by indexOf. Example: group 1 open and data arrives for the group at index 3, so 1
         * collapses and 3 expands. A group not in the list leaves expandedIndex at -1 and nothing
         * open.
         */
        public void setGroupPatients(PatientGroup group, List<GroupPatientInfo> patients, LoadStatus status) {
            groupPatients.put(group, patients);
            loadState = status;

            notifyDataSetChanged();
            if (expandedIndex != -1) {
                listView.collapseGroup(expandedIndex);
            }
            expandedIndex = groups.indexOf(group);
            if (expandedIndex != -1) {
                listView.expandGroup(expandedIndex);
            }
        }

        /**
         * Sets Loading first so the footer switches to the spinner, then asks the presenter for
         * older patients of this group; the result comes back through setGroupPatients.
         */
        void loadMore(int groupPosition, View view) {
            loadState = LoadStatus.Loading;
            ((PatientGroupListPresenter) getPresenter()).refreshPatients(getGroupAt(groupPosition), RefreshDirection.Old);

            notifyDataSetInvalidated();

        }

        /**
         * Keeps the caller's list object itself and counts the groups whose groupWay is not 9.
         * Example: ways 1, 1, 9, 2 give totalCount 3. A null list empties the current list
         * instead. Either way any open group is reset and every stored patient list is cleared.
         */
        public void setGroups(List<PatientGroup> groups) {
            totalCount = 0;
            if (groups != null) {
                this.groups = groups;

                for (PatientGroup patientGroup : groups) {
                    if (patientGroup.getGroupWay() != 9) {
                        totalCount++;
                    }
                }

            } else {
                // Clears the list in place; after an earlier non-null call, that is the list
                // object the caller passed in.
                this.groups.clear();
                totalCount = 0;

            }
            resetExpandedGroup();
            groupPatients.clear();
            notifyDataSetChanged();
        }

        public int getExpandedGroupIndex() {
            return expandedIndex;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getPatient(groupPosition, childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which matches hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            ItemHolder holder;
            // New rows are inflated and bound once, with the holder kept in the tag; recycled rows
            // reuse it, so every field below must be set on each call to overwrite the previous
            // patient.
            if (view == null) {
                holder = new ItemHolder();
                view = inflater.inflate(R.layout.item_followup_patient_info, parent, false);
                ButterKnife.bind(holder, view);
                view.setTag(holder);
            } else {
                holder = (ItemHolder) view.getTag();
            }
            GroupPatientInfo info = getPatient(groupPosition, childPosition);
            // Demo patients get a bundled header icon; others load their picture through
            // PhotoUriHelper.
            if (info.isDemo()) {
                holder.iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
            } else {
                holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(info.getUserPictureUrl()));
            }
            holder.nameEditText.setText(info.getTrueName());
            // An age of 0 clears the text instead of formatting an age.
            holder.ageText.setText(info.getAge() == 0 ? null : getString(R.string.patient_age, info.getAge()));
            // A weixinFlag of exactly 1 shows the usable icon; any other value shows the disabled
            // one, so exactly one of the two is visible.
            holder.wechatitemUsableImgV.setVisibility(info.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            holder.wechatitemDisable_ImgV.setVisibility(info.getWeixinFlag() != 1 ? View.VISIBLE : View.GONE);

            //门诊注释
            int outPatientFlag = -100;
            int isHospitalState = -101;
            // The defaults -100 and -101 match neither 1 nor 0 below, so an empty flag hides its
            // icon; a non-numeric flag makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(info.getOutPatientFlag())) {
                outPatientFlag = Integer.parseInt(info.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(info.getInhospitalState())) {
                isHospitalState = Integer.parseInt(info.getInhospitalState());
            }
            if (outPatientFlag == 1) {
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                holder.outpatientimgV.setVisibility(View.GONE);
            }


            //住院注释
            if (isHospitalState == 0) {
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                holder.inhospitalimgV.setVisibility(View.GONE);
            }
            //门诊且住院时只显示住院标识
            if (outPatientFlag == 1 && isHospitalState == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            IsVipState isVipState = info.getIsVipState();
            // Each case sets visibility itself because a recycled row still carries the previous
            // patient's VIP icon; a null state would throw NullPointerException at the switch.
            switch (isVipState) {
                case PastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                    break;
                case notVip:
                    holder.isvipV.setVisibility(View.GONE);
                    break;
                case normalVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                    break;
                case trailVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial);
                    break;
                case trailPastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                    break;
            }
            holder.diagnoseTextView.setText(info.getSourceDiagnosis());
            int followupPerformDays = info.getCurrFollowupPerformDays();
            int followupState = info.getFollowupState();
            // State 1 with a positive day count shows "访至" and the count with "个月", e.g. 3 gives
            // "3个月"; with zero or fewer days it shows "随访" "开启". State 2 shows "随访" "结束". Any
            // other state uses INVISIBLE, so the tips keep their space.
            if (followupState == 1) {
                holder.tipsTextView1.setVisibility(View.VISIBLE);
                holder.tipsTextView2.setVisibility(View.VISIBLE);
                if (followupPerformDays > 0) {
                    holder.tipsTextView1.setText("访至");
                    holder.tipsTextView2.setText(followupPerformDays + "个月");
                } else {
                    holder.tipsTextView1.setText("随访");
                    holder.tipsTextView2.setText("开启");
                }

            } else if (followupState == 2) {
                holder.tipsTextView1.setVisibility(View.VISIBLE);
                holder.tipsTextView2.setVisibility(View.VISIBLE);
                holder.tipsTextView1.setText("随访");
                holder.tipsTextView2.setText("结束");


            } else {
                holder.tipsTextView1.setVisibility(View.INVISIBLE);
                holder.tipsTextView2.setVisibility(View.INVISIBLE);
            }
            // In selected mode only WeChat patients can be toggled; other rows get a null listener
            // so a recycled row does not keep the previous patient's toggle.
            if (selectedMode) {
                holder.followupLayout.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                if (info.isWeiXinPatient()) {
                    holder.itemView.setOnClickListener(v -> togglePatientSelection(info, v));
                } else {
                    holder.itemView.setOnClickListener(null);
                }
            } else {
                holder.followupLayout.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> onPatientClick(info, v));
            }


            // Selection is checked first, so a selected patient shows checked; unselected rows
            // show normal for WeChat patients and disabled otherwise.
            if (selectedPatients.contains(info)) {
                holder.checkBox.setImageResource(R.drawable.checkbox_checked);
            } else if (info.isWeiXinPatient()) {
                holder.checkBox.setImageResource(R.drawable.checkbox_normal);
            } else {
                holder.checkBox.setImageResource(R.drawable.checkbox_disable);
            }
            holder.simpleView.setVisibility(info.isDemo() ? View.VISIBLE : View.GONE);

            // The footer shows on any last child while loadState is not None: the spinner for
            // Loading, the load-more button for HasMore.
            if (isLastChild && loadState != LoadStatus.None) {
                holder.loadingLayout.setVisibility(View.VISIBLE);
                if (loadState == LoadStatus.Loading) {
                    holder.loadMoreView.setVisibility(View.GONE);
                    holder.loadingView.setVisibility(View.VISIBLE);
                } else {
                    holder.loadMoreView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                }
            } else {
                holder.loadingLayout.setVisibility(View.GONE);
            }
            // Rebound on every call so the lambda captures this row's current groupPosition rather
            // than a recycled one.
            holder.loadMoreView.setOnClickListener(v -> loadMore(groupPosition, v));
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Groups whose patients were never loaded count zero children, so they open with no
            // rows.
            PatientGroup group = groups.get(groupPosition);
            List<GroupPatientInfo> patients = groupPatients.get(group);
            return patients != null ? patients.size() : 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupAt(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

            GroupHolder holder;
            if (view == null) {
                holder = new GroupHolder();
                view = inflater.inflate(R.layout.item_followup_patient_group, parent, false);
                ButterKnife.bind(holder, view);
                view.setTag(holder);
            } else {
                holder = (GroupHolder) view.getTag();
            }
            PatientGroup group = getGroupAt(groupPosition);
            int groupWay = group.getGroupWay();
            // The layout params are changed in place and set back on the header view after the
            // branches below.
            ViewGroup.LayoutParams params = holder.totalGroupNumberTextView.getLayoutParams();
            // groupWay 9 rows use the second title height and a blank header, which stays hidden
            // in selected mode.
            if (groupWay == 9) {
                params.height = getResources().getDimensionPixelSize(R.dimen.group_title_height_2);
                holder.totalGroupNumberTextView.setText(null);
                holder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                if (selectedMode) {
                    holder.totalGroupNumberTextView.setVisibility(View.GONE);
                } else {
                    holder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                }
            } else {
                params.height = getResources().getDimensionPixelSize(R.dimen.group_title_height);
                // The header shows on the first group and wherever groupWay changes from the group
                // above it, always with the overall totalCount. Example: ways 1, 1, 2 show it on
                // rows 0 and 2, both reading 3.
                if (groupPosition == 0) {
                    holder.totalGroupNumberTextView.setText(getString(R.string.followup_group_top_total_number, totalCount));
                    holder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                } else {
                    PatientGroup preGroup = getGroupAt(groupPosition - 1);
                    if (preGroup.getGroupWay() != groupWay) {
                        holder.totalGroupNumberTextView.setText(getString(R.string.followup_group_top_total_number, totalCount));
                        holder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                    } else {
                        holder.totalGroupNumberTextView.setVisibility(View.GONE);
                    }
                }
            }

            holder.totalGroupNumberTextView.setLayoutParams(params);
            holder.nameTextView.setText(group.getName());
            holder.patientNumberTextView.setText(getString(R.string.group_patient_number, group.getPatientNumber()));
            // The open flag's selected state mirrors isExpanded, replacing the group indicator
            // removed in onViewCreated.
            holder.openFlagCheckBox.setSelected(isExpanded);

            return view;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Fields are package-private so the generated ViewBinder can assign and clear them.
         */
        public class GroupHolder {
            @BindView(R.id.total_group_number_text_view)
            TextView totalGroupNumberTextView;
            @BindView(R.id.open_flag_check_box)
            ImageView openFlagCheckBox;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.patient_number_text_view)
            TextView patientNumberTextView;
        }

        /**
         * Filled by its generated ViewBinder when a child row is first inflated; fields are
         * package-private for the same reason as GroupHolder.
         */
        public class ItemHolder {
            @BindView(R.id.icon_image_view)
            SimpleDraweeView iconImageView;
            @BindView(R.id.name_edit_text)
            TextView nameEditText;
            @BindView(R.id.age_text_view)
            TextView ageText;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;
            @BindView(R.id.tips_text_view1)
            TextView tipsTextView1;
            @BindView(R.id.tips_text_view2)
            TextView tipsTextView2;
            @BindView(R.id.diagnose_text_view)
            TextView diagnoseTextView;
            @BindView(R.id.simple_view)
            View simpleView;
            @BindView(R.id.loading_more_view)
            View loadMoreView;
            @BindView(R.id.loading_view)
            View loadingView;
            @BindView(R.id.loading_layout)
            View loadingLayout;
            @BindView(R.id.check_box)
            ImageView checkBox;
            @BindView(R.id.item_view)
            View itemView;
            @BindView(R.id.followup_layout)
            View followupLayout;
        }

    }

    /**
     * None hides the footer, Loading shows the spinner and HasMore shows the load-more button; the
     * adapter keeps one status for all groups.
     */
    public enum LoadStatus {
        Loading, None, HasMore
    }

}

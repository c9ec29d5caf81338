/*
 * Shows patient groups as one scrolling list in which the selected group expands in place, with
 * its patients listed directly under its row. Requests go to the PatientListPresenter from four
 * places: the initial load after the activity is created, pull-to-refresh, tapping a group, and
 * scrolling near the end while a group is open. Results come back through showGroups and
 * showGroupPatients, while finishRefresh or showError clear the shared requesting flag that keeps
 * refresh and paging from overlapping a pending request. GroupAdapter keeps both lists and
 * converts between row positions and list indexes.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter;
import com.pelnerio.doctor.mvp.view.DeprecatedGroupView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PatientGroupListFragment extends MvpBaseFragment implements DeprecatedGroupView {
    @BindView(R.id.patient_group_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GroupAdapter adapter;
    /**
     * Set before each list or paging request and cleared only in showError and finishRefresh.
     * Refresh and scroll paging stay idle until the current request reports back.
     */
    private boolean requesting = false;


    /**
     * Reloads from the top: with a group expanded it asks for that group's newest patients, and
     * otherwise it reloads the group list. While a request is pending it does nothing.
     */
    final void loadPatients() {
        if (!requesting) {
            requesting = true;
            PatientGroup group = adapter.getSelectedGroup();
            if (group == null) {
                ((PatientListPresenter) presenter()).refreshPatientGroups();
            } else {
                ((PatientListPresenter) presenter()).refreshPatients(group, RefreshDirection.New);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_group_list, container, false);
    }

    protected DeprecatedGroupView getMvpView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pull-to-refresh goes through loadPatients, so a swipe during a pending request only
        // shows the spinner until finishRefresh or showError turns it off.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadPatients);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Size is not fixed because expanding or collapsing a group changes the number of rows.
        mRecyclerView.setHasFixedSize(false);
        adapter = new GroupAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging starts when one of the last three rows is visible, so with 20 rows it
                // needs last visible position 17 or more. dy > 0 limits it to downward scrolls,
                // and only an expanded group pages, asking for older patients.
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 3) {
                    if (dy > 0) {
                        PatientGroup group = adapter.getSelectedGroup();
                        if (group != null) {
                            if (!requesting) {//只有未请求时才去分页
                                requesting = true;
                                ((PatientListPresenter) presenter()).refreshPatients(group, RefreshDirection.Old);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectPatientGroupListFragment(this);
    }

    @Override
    public void showGroupPatients(PatientGroup group, List<GroupPatientInfo> patients) {
        adapter.setGroupPatients(group, patients);
        adapter.getSelectedGroupPosition();
    }

    @Override
    public void showGroups(List<PatientGroup> groups) {
        adapter.setGroups(groups);
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void showError(String message) {//error
        // Both ends of a request stop the spinner and clear requesting, and this one also shows
        // the message as a toast.
        mSwipeRefreshLayout.setRefreshing(false);
        requesting = false;
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void finishRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        requesting = false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // onActivityCreated follows onViewCreated, so the adapter and views exist before the first
        // load is started.
        super.onActivityCreated(bundle);
        ((PatientListPresenter) presenter()).loadInitialData();
    }

    /**
     * Flattens the data into rows: groups come in order, with the selected group's patients
     * inserted right after its row. For example, groups A, B, C with B selected and two patients
     * give rows A, B, p0, p1, C, so the count is 5. When selectedGroup is null nothing is expanded
     * and the rows are just the groups.
     */
    public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<PatientGroup> groups = new ArrayList<>();
        private List<GroupPatientInfo> patients = new ArrayList<>();
        private LayoutInflater inflater;
        private PatientGroup selectedGroup;

        public GroupAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Chooses the screen for a tapped patient. Patients in follow-up open the plan detail.
         * WeChat patients open the detail page when their info state is positive, and otherwise
         * the invite screen with mode 2. Other patients open the detail page only when the account
         * type is -1, and otherwise the invite screen with mode 3.
         */
        void onPatientClick(GroupPatientInfo info, View view) {
            if (info.isFollowup()) {
                FollowupPlanDetailActivity.start(getActivity(), info);
            } else {
                if (info.isWeiXinPatient()) {
                    if (info.getInfoState() > 0) {
                        New_PatientDetailActivity.start(getActivity(), info);
                    } else {
                        InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), info, 2);
                    }
                } else {
                    if (info.getAccountType() == -1) {
                        New_PatientDetailActivity.start(getActivity(), info);
                    } else {
                        InvitePatientActiveWeiXinOrCompleteInfoActivity.start(getContext(), info, 3);
                    }
                }
            }
        }

        /**
         * Tapping the expanded group collapses it locally with no request. Tapping any other group
         * asks the presenter to open it, and the rows only change when showGroupPatients delivers
         * the patients. Unlike refresh and paging, this path sets requesting without first
         * checking it.
         */
        void onGroupClick(PatientGroup group, View view) {
            UmengAnalytics.onEvent(getActivity(), "SpreadGroup");
            if (group.equals(selectedGroup)) {
                selectedGroup = null;
                patients.clear();
                notifyDataSetChanged();
            } else {
                requesting = true;
                ((PatientListPresenter) presenter()).openGroup(group);
            }
        }

        @Override
        public int getItemCount() {
            return groups.size() + patients.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // For a group row this is an index into groups, and for a patient row an index into
            // patients.
            int dataPosition = toDataPosition(position);
            if (holder instanceof GroupHolder) {
                GroupHolder groupHolder = (GroupHolder) holder;
                PatientGroup group = groups.get(dataPosition);
                // While the selected group is in groups, row 0 is always a group row, so the
                // total-groups header appears once at the top and is hidden on recycled rows
                // elsewhere.
                if (position == 0) {
                    groupHolder.totalGroupNumberTextView.setText(getString(R.string.followup_group_top_total_number, groups.size()));
                    groupHolder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                } else {
                    groupHolder.totalGroupNumberTextView.setVisibility(View.GONE);
                }
                groupHolder.nameTextView.setText(group.getName());
                groupHolder.patientNumberTextView.setText(getString(R.string.group_patient_number, group.getPatientNumber()));
                // Listeners are set on every bind because holders are recycled and must capture
                // the current group.
                groupHolder.itemView.setOnClickListener(view -> onGroupClick(group, view));
            } else {
                ItemHolder itemHolder = (ItemHolder) holder;
                // The first patient under a group gets no divider.
                itemHolder.dividerView.setVisibility(dataPosition == 0 ? View.GONE : View.VISIBLE);
                GroupPatientInfo info = patients.get(dataPosition);
                // Demo patients show a bundled drawable instead of a remote photo.
                if (info.isDemo()) {
                    itemHolder.iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
                } else {
                    itemHolder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(info.getUserPictureUrl()));
                }
                itemHolder.nameEditText.setText(info.getTrueName());

                // A weixinFlag of 1 shows the usable icon and any other value the disabled one, so
                // exactly one of the two is visible.
                itemHolder.wechatitemUsableImgV.setVisibility(info.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
                itemHolder.wechatitemDisable_ImgV.setVisibility(info.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);

                //患者门诊入院状态
                int outFlag = -100;
                // The defaults -100 and -101 match neither 1 nor 0, so an empty or null flag hides
                // the icon. A non-numeric string makes Integer.parseInt throw
                // NumberFormatException while binding.
                int inhFlag = -101;
                if (!TextUtils.isEmpty(info.getOutPatientFlag())) {
                    outFlag = Integer.parseInt(info.getOutPatientFlag());
                }
                if (!TextUtils.isEmpty(info.getInhospitalState())) {
                    inhFlag = Integer.parseInt(info.getInhospitalState());
                }

                //门诊状态 门诊 : 1
                if (outFlag == 1) {
                    itemHolder.outpatientimgV.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                }

                //住院状态 住院： 0 时才显示
                if (inhFlag == 0) {
                    itemHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.inhospitalimgV.setVisibility(View.GONE);
                }
                //住院门诊都有并且住院的情况下不显示门诊
                if (outFlag == 1 && inhFlag == 0)
                    itemHolder.outpatientimgV.setVisibility(View.GONE);


                IsVipState isVipState = info.getIsVipState();
                // Each listed state sets the badge visibility and, where it is shown, the image,
                // and a null state makes this switch throw NullPointerException.
                switch (isVipState) {
                    case notVip:
                        itemHolder.isvipV.setVisibility(View.GONE);
                        break;
                    case PastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case trailVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    case normalVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                }

                String diagnose = info.getSourceDiagnosis();
                itemHolder.diagnoseTextView.setText(diagnose);
                int currentDay = info.getCurrFollowupPerformDays();
                int followupState = info.getFollowupState();
                // Follow-up state 1 with currentDay 3 renders "访至" over "3个月", and with currentDay
                // 0 or below it renders "随访" over "开启". Any state other than 1 or 2 hides both
                // tips with INVISIBLE, which keeps the space they take.
                if (followupState == 1) {
                    itemHolder.tipsTextView1.setVisibility(View.VISIBLE);
                    itemHolder.tipsTextView2.setVisibility(View.VISIBLE);
                    if (currentDay > 0) {
                        itemHolder.tipsTextView1.setText("访至");
                        itemHolder.tipsTextView2.setText(currentDay + "个月");
                    } else {
                        itemHolder.tipsTextView1.setText("随访");
                        itemHolder.tipsTextView2.setText("开启");
                    }
                } else if (followupState == 2) {
                    itemHolder.tipsTextView1.setVisibility(View.VISIBLE);
                    itemHolder.tipsTextView2.setVisibility(View.VISIBLE);
                    itemHolder.tipsTextView1.setText("随访");
                    itemHolder.tipsTextView2.setText("结束");
                } else {
                    // 没有随访计划
                    itemHolder.tipsTextView1.setVisibility(View.INVISIBLE);
                    itemHolder.tipsTextView2.setVisibility(View.INVISIBLE);
                }
                itemHolder.itemView.setOnClickListener(view -> onPatientClick(info, view));
                itemHolder.simpleView.setVisibility(info.isDemo() ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Marks the group as expanded and copies the given patients into the adapter's own list. A
         * null or empty list leaves the group selected with no patient rows, and the previous
         * group collapses because only one selection is kept.
         */
        public void setGroupPatients(PatientGroup group, List<GroupPatientInfo> patients) {
            selectedGroup = group;
            this.patients.clear();
            if (patients != null && !patients.isEmpty()) {
                this.patients.addAll(patients);
            }
            notifyDataSetChanged();
        }

        /**
         * Replacing the groups also drops the selection and patients, so a group reload always
         * shows every group collapsed.
         */
        public void setGroups(List<PatientGroup> groups) {
            this.groups.clear();
            if (groups != null) {
                this.groups.addAll(groups);
            }
            this.patients.clear();
            selectedGroup = null;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows groupIndex+1 through groupIndex+patients.size() are patient rows (type 2) and
            // all others are group rows (type 1), so with B at index 1 and two patients, rows 2
            // and 3 are type 2. If selectedGroup is not in groups, indexOf gives -1 and rows 0 to
            // size-1 become patient rows.
            if (selectedGroup != null) {
                int groupIndex = groups.indexOf(selectedGroup);
                int itemSize = patients.size();
                if (position > groupIndex) {
                    if (position <= groupIndex + itemSize) {
                        return 2;
                    }
                }
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Type 1 inflates a group row, and any other type a patient row.
            if (viewType == 1) {
                View view = inflater.inflate(R.layout.item_followup_patient_group, parent, false);
                holder = new GroupHolder(view);
            } else {
                View view = inflater.inflate(R.layout.item_followup_patient_info, parent, false);
                holder = new ItemHolder(view);
            }
            return holder;
        }

        public PatientGroup getSelectedGroup() {
            return selectedGroup;
        }

        /**
         * Returns -1 when the selection is not in groups.
         */
        public int getSelectedGroupPosition() {
            return groups.indexOf(selectedGroup);
        }

        /**
         * Subtracts the rows that sit above the item in the other list. For A, B, C with B (index
         * 1) expanded and two patients, view 3 is a patient row, giving 3-(1+1) = patient 1. View
         * 4 is past the patients, giving 4-2 = group 2, C. View 1 is at or before the group and
         * stays 1.
         */
        public int toDataPosition(int viewPosition) {
            int dataPosition = viewPosition;
            if (selectedGroup != null) {
                int groupIndex = groups.indexOf(selectedGroup);
                int itemsize = patients.size();
                if (viewPosition > groupIndex) {
                    if (viewPosition <= groupIndex + itemsize) {
                        dataPosition -= groupIndex + 1;
                    } else {
                        dataPosition -= itemsize;
                    }
                }
            }
            return dataPosition;
        }

        /**
         * The constructor binds the three text views through ButterKnife, so they are set before
         * onBindViewHolder uses them.
         */
        public class GroupHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.patient_number_text_view)
            TextView patientNumberTextView;
            @BindView(R.id.total_group_number_text_view)
            TextView totalGroupNumberTextView;

            public GroupHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Binds all twelve row views in the constructor, and any id missing from
         * item_followup_patient_info makes the required lookup fail.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_image_view)
            SimpleDraweeView iconImageView;
            @BindView(R.id.name_edit_text)
            TextView nameEditText;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.tips_text_view1)
            TextView tipsTextView1;
            @BindView(R.id.tips_text_view2)
            TextView tipsTextView2;
            @BindView(R.id.diagnose_text_view)
            TextView diagnoseTextView;
            @BindView(R.id.divider_view)
            View dividerView;
            @BindView(R.id.simple_view)
            View simpleView;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}

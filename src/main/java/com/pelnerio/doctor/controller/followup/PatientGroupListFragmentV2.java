/*
 * Shows patient groups as an expandable list. The fragment binds its views, wires pull-to-refresh
 * and asks a GroupPatientPresenter for groups and patients, whose results return through
 * showGroups and showGroupPatientsFlag into the inner GroupAdapter. The adapter keeps one flat
 * list in which the expanded group's patients sit directly below that group's row, and it maps
 * adapter positions back to indexes in either the groups or the patients list. Clicking a group
 * asks the presenter to load it or collapses it, and clicking a patient reports it to the
 * OnPatientSelectedListener found in onAttach. In select mode the send buttons are hidden.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.controller.patient.SendRecheckRemindActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter;
import com.pelnerio.doctor.mvp.view.DeprecatedGroupPatientView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访管理-患者
 *
 */
@Deprecated
public class PatientGroupListFragmentV2 extends MvpBaseFragment implements DeprecatedGroupPatientView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.send_layout)
    View sendLayout;
    /**
     * Read from the isSelectMode argument in onCreate; when true, onViewCreated hides the send
     * layout.
     */
    private boolean selectMode;
    /**
     * Host activity or parent fragment, set in onAttach and cleared in onDetach; onPatientClick
     * checks it for null because of that clearing.
     */
    private OnPatientSelectedListener interactionListener;
    /**
     * Created in onViewCreated, which runs before onActivityCreated issues the first presenter
     * requests whose results are written into it.
     */
    private GroupAdapter adapter;

    /**
     * Package-private entry point that asks the presenter to reload the patient list.
     */
    final void reload() {
        ((GroupPatientPresenter) getPresenter()).reloadPatients();
    }

    @Override
    public void hideRefreshing() {
        // Turns the pull-to-refresh indicator off through SwipeRefreshHelper; showError does the
        // same before it shows its toast.
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_group_list_fragment_v2, container, false);
    }

    protected DeprecatedGroupPatientView getPatientGroupView() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();

        // The hosting activity takes precedence over the parent fragment; if neither implements
        // OnPatientSelectedListener, attaching fails at once with a RuntimeException.
        if (context instanceof OnPatientSelectedListener) {
            interactionListener = (OnPatientSelectedListener) context;
        } else if (fragment instanceof OnPatientSelectedListener) {
            interactionListener = (OnPatientSelectedListener) fragment;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the lines below touch mSwipeRefreshLayout, mRecyclerView or
        // sendLayout.
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(PatientGroupListFragmentV2RefreshListener.create(this));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The item count changes as groups expand and collapse, so the size is not declared fixed.
        mRecyclerView.setHasFixedSize(false);
        adapter = new GroupAdapter(getContext());

        mRecyclerView.setAdapter(adapter);

        // selectMode is already known here because onCreate runs before onViewCreated; with no
        // arguments it stays false and the send layout shows.
        sendLayout.setVisibility(selectMode ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void  initComponent(FragmentInjector injector) {
        injector.injectPatientGroupListFragmentV2(this);
    }

    @Override
    public void showGroupPatientsFlag(PatientGroup group, List<GroupPatientInfo> patients, boolean enableLoadMore) {
        adapter.showPatientsOfGroup(group, patients, enableLoadMore);
    }

    @Override
    public void showGroups(List<PatientGroup> groups) {
        adapter.setGroups(groups);
    }

    @Override
    protected MvpView createPresenter() {
        return getPatientGroupView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays false when no arguments were supplied.
            selectMode = getArguments().getBoolean("isSelectMode");
        }
    }

    @Override
    public void showError(String message) {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void clearInput() {
        // Turns the refresh indicator on.
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After the base setup, groups are requested before patients; the adapter that their
        // results fill already exists from onViewCreated.
        super.onActivityCreated(savedInstanceState);
        ((GroupPatientPresenter) getPresenter()).refreshGroups();
        ((GroupPatientPresenter) getPresenter()).reloadPatients();
    }

    @OnClick(R.id.send_announcement_view)
    public void onSendAnnouncementViewClick() {
        // Both send buttons open the same search menu and differ only in the activity class they
        // pass.
        PickerDialogs.showSearchMenu(getActivity(), SendPatientAnnouncementActivity.class);
    }

    @OnClick(R.id.send_recheck_remind_view)
    public void onSendRecheckRemindViewClick(View v) {
        PickerDialogs.showSearchMenu(getActivity(), SendRecheckRemindActivity.class);
    }

    /**
     * Receives the patient whose row was clicked; implemented by the host activity or the parent
     * fragment.
     */
    public interface OnPatientSelectedListener {
        void onPatientSelected(PatientSimpleInfo patientInfo);
    }

    
    /**
     * Flat adapter over two lists: every group is a row of view type 1, and while selectedGroup is
     * set, its patients follow it as rows of view type 2. For groups [A,B,C] with B expanded and
     * holding two patients, positions run A, B, p0, p1, C, five items in all.
     */
    public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<PatientGroup> groups = new ArrayList<>();
        /**
         * Holds only the patients of selectedGroup; it is empty when no group is expanded.
         */
        private List<GroupPatientInfo> patients = new ArrayList<>();
        /**
         * The expanded group, or null; set only by showPatientsOfGroup and cleared by collapsing
         * or by setGroups.
         */
        private PatientGroup selectedGroup;
        private LayoutInflater inflater;
        /**
         * When true, the last patient row shows the load-more view, unless the expanded group is a
         * demo group.
         */
        private boolean loadMoreEnabled;

        public GroupAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Bound to the load-more view; it does nothing when no group is expanded and otherwise
         * asks the presenter to refresh that group's patients in the New direction.
         */
        void loadMorePatients(View v) {
            if (selectedGroup != null) {
                ((GroupPatientPresenter) getPresenter()).refreshPatients(selectedGroup, RefreshDirection.New);
            }
        }

        void onPatientClick(GroupPatientInfo patient, View v) {
            if (interactionListener != null) {
                interactionListener.onPatientSelected(patient);
            }
        }

        /**
         * Clicking the expanded group cancels its pending refresh and collapses it locally;
         * clicking any other group only asks the presenter to load it, and selectedGroup changes
         * only when showPatientsOfGroup is called later.
         */
        void onGroupClick(final PatientGroup group, View view) {
            UmengAnalytics.onEvent(getContext(), "SpreadGroup");
            if (group.equals(selectedGroup)) {
                ((GroupPatientPresenter) getPresenter()).cancelRefresh();
                selectedGroup = null;
                patients.clear();
                notifyDataSetChanged();
            } else {
                ((GroupPatientPresenter) getPresenter()).loadPatients(group);
                ((GroupPatientPresenter) getPresenter()).refreshPatients(group, RefreshDirection.New);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Converts the adapter position to an index in groups or in patients, depending on the
            // row type.
            int dataPosition = toDataPosition(position);
            if (holder instanceof GroupHolder) {
                GroupHolder groupHolder = (GroupHolder) holder;
                PatientGroup group = groups.get(dataPosition);
                int way = group.getGroupWay();
                // Groups whose way is 9 keep the header visible but with its text cleared.
                if (way == 9) {
                    groupHolder.totalGroupNumberTextView.setText(null);
                    groupHolder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                } else {
                    // Otherwise the header appears at the first row and wherever the way differs
                    // from the previous group's, for example ways [1,1,2] show it on groups 0 and
                    // 2; the number shown is groups.size(), the count of all groups.
                    if (position == 0) {
                        groupHolder.totalGroupNumberTextView.setText(
                                getString(R.string.followup_group_top_total_number, groups.size())
                        );
                        groupHolder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                    } else if (groups.get(dataPosition - 1).getGroupWay() != way) {
                        groupHolder.totalGroupNumberTextView.setText(
                                getString(R.string.followup_group_top_total_number, groups.size())
                        );
                        groupHolder.totalGroupNumberTextView.setVisibility(View.VISIBLE);
                    } else {
                        groupHolder.totalGroupNumberTextView.setVisibility(View.GONE);
                    }
                }
                groupHolder.nameTextView.setText(group.getName());
                groupHolder.patientNumberTextView.setText(getString(R.string.group_patient_number, group.getPatientNumber()));
                // A new listener is set on every bind, so a recycled row always reports the group
                // it currently shows.
                groupHolder.itemView.setOnClickListener(PatientGroupV2AdapterClickListener.create(this, group));
                // The checkbox reflects whether this row is the expanded group.
                groupHolder.openFlagCheckBox.setChecked(group.equals(selectedGroup));
            } else {
                // Any row that is not a group row is a patient row, and those exist only while
                // selectedGroup is non-null, so the selectedGroup.isDemo() call below always has a
                // group.
                ItemHolder itemHolder = (ItemHolder) holder;
                GroupPatientInfo patient = patients.get(dataPosition);
                // Demo patients show a bundled drawable instead of loading their picture URL.
                if(patient.isDemo()){
                    itemHolder.iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
                } else {
                    itemHolder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(patient.getUserPictureUrl()));
                }
                itemHolder.nameEditText.setText(patient.getTrueName());
                itemHolder.ageText.setText(getString(R.string.patient_age, patient.getAge()));
                // Exactly one of the two wechat icons is visible: the usable one when the flag is
                // 1, the disabled one for any other value.
                itemHolder.wechatitemUsableImgV.setVisibility(patient.getWeixinFlag()==1? View.VISIBLE : View.GONE);
                itemHolder.wechatitemDisable_ImgV.setVisibility(patient.getWeixinFlag()!=1? View.VISIBLE : View.GONE);
                // The defaults match neither 1 nor 0, so an empty flag string hides its icon; a
                // non-numeric string makes parseInt throw NumberFormatException.
                int outpatient=-100,inhspital=-101;
                    if(!TextUtils.isEmpty(patient.getOutPatientFlag())){
                        outpatient = Integer.parseInt(patient.getOutPatientFlag());
                    }
                    if (!TextUtils.isEmpty(patient.getInhospitalState())) {
                        inhspital = Integer.parseInt(patient.getInhospitalState());
                    }
                if (outpatient == 1)
                    itemHolder.outpatientimgV.setVisibility(View.VISIBLE);
                else
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                if (inhspital ==0)
                    itemHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                else
                    itemHolder.inhospitalimgV.setVisibility(View.GONE);
                // When both apply, only the in-hospital icon stays: outpatient 1 with in-hospital
                // 0 hides the outpatient icon set just above.
                if(outpatient==1 && inhspital==0){
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                }
                IsVipState state=patient.getIsVipState();
                // Each VIP state picks a badge image and notVip hides the badge; the default
                // branch leaves the recycled row's previous badge visibility and image as they
                // were.
                switch (state){
                    case notVip:
                        itemHolder.isvipV.setVisibility(View.GONE);
                        break;
                    case normalVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case trailVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    case PastVip:
                        //已过期
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    default:
                        break;
                }
                itemHolder.diagnoseTextView.setText(patient.getSourceDiagnosis());
                // State 1 shows the month count when it is positive, for example 3 gives the text
                // 3个月 after 访至, and shows 随访/开启 when it is 0 or less; state 2 shows 随访/结束; any
                // other state hides both tips but keeps their space as INVISIBLE.
                int followupMonths = patient.getCurrFollowupPerformDays();
                int followupState = patient.getFollowupState();
                if (followupState == 1) {
                    itemHolder.tipsTextView1.setVisibility(View.VISIBLE);
                    itemHolder.tipsTextView2.setVisibility(View.VISIBLE);
                    if (followupMonths > 0) {
                        itemHolder.tipsTextView1.setText("访至");
                        itemHolder.tipsTextView2.setText(followupMonths + "个月");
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
                    itemHolder.tipsTextView1.setVisibility(View.INVISIBLE);
                    itemHolder.tipsTextView2.setVisibility(View.INVISIBLE);
                }
                itemHolder.itemView.setOnClickListener(GroupPatientInfoV2AdapterClickListener.create(this, patient));
                // The simple view marks demo patients.
                itemHolder.simpleView.setVisibility(patient.isDemo() ? View.VISIBLE : View.GONE);
                // Load-more shows only on the last patient row, and only when it is enabled and
                // the expanded group is not a demo group; with 20 patients, only dataPosition 19
                // shows it.
                if (loadMoreEnabled && !selectedGroup.isDemo()) {
                    if (dataPosition == patients.size() - 1) {
                        itemHolder.loadMoreView.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.loadMoreView.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.loadMoreView.setVisibility(View.GONE);
                }
                // Clicks on the load-more view go to loadMorePatients.
                itemHolder.loadMoreView.setOnClickListener(PatientGroupV2AdapterViewClickListener.create(this));
            }
        }

        /**
         * Makes group the expanded one and fills the patient rows from the given list; a null or
         * empty list leaves the group expanded with no patient rows.
         */
        public void showPatientsOfGroup(PatientGroup group, List<GroupPatientInfo> patients, boolean loadMoreEnabled) {
            this.selectedGroup = group;
            this.patients.clear();
            if (patients != null && !patients.isEmpty()) {
                this.patients.addAll(patients);
            }
            this.loadMoreEnabled = loadMoreEnabled;
            notifyDataSetChanged();
        }

        /**
         * Replacing the groups also collapses any expanded group, so afterwards each position maps
         * one-to-one to a group.
         */
        public void setGroups(List<PatientGroup> groups) {
            this.groups.clear();
            if (groups != null) {
                this.groups.addAll(groups);
            }
            patients.clear();
            selectedGroup = null;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = 1;
            int index;
            int patientCount;
            // Rows strictly after the expanded group and within its patient count are patient
            // rows: with B at index 1 and 2 patients, positions 2 and 3 are type 2.
            if (selectedGroup != null && position > (index = groups.indexOf(selectedGroup)) && position <= index + (patientCount = patients.size())) {
                viewType = 2;
            }
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View root;
            if (viewType == 1) {
                // Type 1 inflates a group row; any other type inflates a patient row.
                root = inflater.inflate(R.layout.item_followup_patient_group, parent, false);
                holder = new GroupHolder(root);
            } else {
                root = inflater.inflate(R.layout.item_followup_patient_info, parent, false);
                holder = new ItemHolder(root);
            }
            return holder;
        }

        /**
         * Inverse of the layout that getItemViewType assumes: positions up to and including the
         * expanded group are unchanged, patient rows subtract index+1, and later groups subtract
         * the patient count. With [A,B,C], B expanded over 2 patients: position 2 gives patient 0,
         * position 3 gives patient 1, and position 4 gives group 2, which is C.
         */
        public int toDataPosition(int position) {
            int dataPosition = position;
            if (selectedGroup != null) {
                int index = groups.indexOf(selectedGroup);
                int patientCount = patients.size();

                if (position > index) {
                    if (position <= index + patientCount) {
                        dataPosition = position - index - 1;
                    } else {
                        dataPosition = position - patientCount;
                    }
                }
            }
            return dataPosition;
        }

        @Override
        public int getItemCount() {
            // One row for each group plus one for each patient of the expanded group.
            return groups.size() + patients.size();
        }

        /**
         * Row for one group; ButterKnife fills its fields in the constructor.
         */
        public class GroupHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.total_group_number_text_view)
            TextView totalGroupNumberTextView;
            @BindView(R.id.open_flag_check_box)
            CheckBox openFlagCheckBox;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.patient_number_text_view)
            TextView patientNumberTextView;

            public GroupHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        
        /**
         * Row for one patient of the expanded group; every id bound here must exist in
         * item_followup_patient_info.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.icon_image_view)
            SimpleDraweeView iconImageView;
            @BindView(R.id.name_edit_text)
            TextView nameEditText;
            @BindView(R.id.age_text_view)
            TextView ageText;
            @BindView(R.id.tips_text_view1)
            TextView tipsTextView1;
            @BindView(R.id.tips_text_view2)
            TextView tipsTextView2;
            @BindView(R.id.diagnose_text_view)
            TextView diagnoseTextView;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.simple_view)
            View simpleView;
            @BindView(R.id.loading_more_view)
            View loadMoreView;

            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

/*
 * Shows a doctor's patient groups in three lists (custom-like, disease and weak) and lets the user
 * pick a whole group, search, or sift patients, passing the incoming extras on to a confirmation
 * screen. onCreate sets the layout and calls initViews, which binds views, builds one GroupAdapter
 * per list and requests all group types through the presenter. The presenter answers through
 * showGroupsFor, which splits the groups by type into the three lists. It also answers through
 * showPatients, which adds a tapped group's patients to the shared extras before
 * FinalConfirmActivity starts. The progress callbacks drive the swipe-refresh spinner.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter2;
import com.pelnerio.doctor.mvp.view.GroupPatientView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShowSelectListActivity extends MvpBaseActivity implements GroupPatientView {

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.shif_layout)
    RelativeLayout shifLayout;
    @BindView(R.id.first_two_view)
    TextView firstTwoView;
    @BindView(R.id.custom_group_recycler_view)
    RecyclerView customRecycleView;
    @BindView(R.id.category_view)
    TextView categoryView;
    @BindView(R.id.disease_group_recycler_view)
    RecyclerView diseaseRecycleView;
    @BindView(R.id.select_patient_category_send_view)
    TextView weakView;
    @BindView(R.id.select_weak_out_recycler_view)
    RecyclerView weakRecycleView;


    private GroupAdapter diseaseAdapter;
    private GroupAdapter customAdapter;
    private GroupAdapter weakAdapter;
    private List<PatientGroup> customGroups;
    private List<PatientGroup> diseaseGroups;
    private List<PatientGroup> weakGroups;
    Bundle extras;

    /**
     * The extras are copied into the intent. FLAG_ACTIVITY_CLEAR_TOP means that if this screen is
     * already in the task, the activities above it are cleared rather than a second copy being
     * stacked on top.
     */
    public static void start(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, ShowSelectListActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * One adapter class serves all three lists. Tapping a row asks the presenter for that group's
     * patients, and the answer arrives in showPatients.
     */
    class GroupAdapter extends BaseListAdapter<PatientGroup, GroupAdapter.GroupViewHolder> {

        public GroupAdapter(Context context) {
            super(context);
        }

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GroupViewHolder holder = new GroupViewHolder(getInflater().inflate(R.layout.item_patient_group, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(GroupViewHolder holder, int position) {
            final PatientGroup group = getItem(position);
            if (group != null) {
                holder.groupNameView.setText(group.getName());
                holder.groupPatientNumView.setText(getString(R.string.group_patient_number, group.getPatientNumber()));
                // The listener captures this position's group, and each bind replaces the listener
                // of a recycled holder.
                holder.itemView.setOnClickListener(view -> loadGroupPatients(group, view));
            }
        }

        /**
         * The doctor id, group number and group type code pick the group; 0 and Integer.MAX_VALUE
         * are passed as the last two arguments.
         */
        void loadGroupPatients(PatientGroup group, View view) {
            ((GroupPatientPresenter2)getPresenter())
                    .loadGroupPatients(apiService.
                            getPatientListByGroup(accountManager.getDoctorId(), group.getGroupNo(), group.getGroupType().code(), 0, Integer.MAX_VALUE));
        }

        class GroupViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name_text_view)
            TextView groupNameView;
            @BindView(R.id.patient_number_text_view)
            TextView groupPatientNumView;

            public GroupViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * All three lists are rebuilt from scratch on each call, so a reload replaces the entries
     * rather than appending to them. Five types go to customGroups, Disease groups go to
     * diseaseGroups and Weak groups go to weakGroups; any other type matches no case and is not
     * listed. For example, [Custom with 3 patients, Disease with 0, Weak with 2] yields one custom
     * group, no disease group and one weak group.
     */
    private void groupByType(List<PatientGroup> groups) {

                customGroups = new ArrayList<>();
                diseaseGroups = new ArrayList<>();
        weakGroups = new ArrayList<>();
                for (PatientGroup group : groups) {
                    // groups without patients are not listed
                    if (group.getPatientNumber() == 0) {
                        continue;
                    }

                    switch (group.getGroupType()) {
                        case Custom:
                            customGroups.add(group);
                            break;
                        case Focus:
                            customGroups.add(group);
                            break;
                        case Member:
                            customGroups.add(group);
                            break;
                        case Followed:
                            customGroups.add(group);
                            break;
                        case Hosiptal:
                            customGroups.add(group);
                            break;
                        case Disease:
                            diseaseGroups.add(group);
                            break;
                        case Weak:
                            weakGroups.add(group);
                            break;
                    }
                }

    }

    /**
     * View.post queues the update on the refresh layout's UI thread, so callers need not be on
     * that thread themselves.
     */
    private void setLoading(boolean loading) {
        refreshLayout.post(() -> updateRefreshState(loading));
    }

    /**
     * setRefreshing is called only when the state actually changes. Pull-to-refresh is disabled
     * while loading, so the user cannot start a second reload until this one reports back.
     */
    final void updateRefreshState(boolean loading) {
        if (loading) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
        refreshLayout.setEnabled(!loading);
    }

    private void initViews() {

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A pull re-requests all groups, and the lists update when showGroupsFor receives the
        // answer.
        refreshLayout.setOnRefreshListener(() -> reload());

        // The three lists are set up the same way: fixed size, vertical layout, a divider and
        // their own GroupAdapter. Each adapter must exist before showGroupsFor calls setItems on
        // it.
        customRecycleView.setHasFixedSize(true);
        customRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        customAdapter = new GroupAdapter(this);
        customRecycleView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        customRecycleView.setAdapter(customAdapter);

        diseaseRecycleView.setHasFixedSize(true);
        diseaseRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        diseaseAdapter = new GroupAdapter(this);
        diseaseRecycleView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        diseaseRecycleView.setAdapter(diseaseAdapter);

        weakRecycleView.setHasFixedSize(true);
        weakRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        weakAdapter = new GroupAdapter(this);
        weakRecycleView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        weakRecycleView.setAdapter(weakAdapter);

        // This runs last so the adapters exist before any group data can arrive.
        loadGroups();
    }

    /**
     * GroupType.All requests every group type in one call; the result comes back through
     * showGroupsFor.
     */
    private void loadGroups() {
        ((GroupPatientPresenter2)getPresenter()).loadGroupList(apiService.getPatientGroupByType(accountManager.getDoctorId(), GroupType.All.code()), null);
    }

    final void reload() {
        loadGroups();
    }


    @Override
    public void showMessage(String message) {
        // Stops the spinner and hides the weak heading before the message is shown as a toast.
        setLoading(false);
        weakView.setVisibility(View.GONE);

        ToastUtils.showToast(this, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        // extras is kept for the life of the screen and passed on to every screen started from
        // here.
        extras = getIntent().getExtras();
        customGroups = new ArrayList<>();
        diseaseGroups = new ArrayList<>();
        weakGroups = new ArrayList<>();
        initViews();

    }


    /**
     * A null list only stops the spinner and leaves the current rows unchanged. Each heading is
     * shown only when its list has at least one group, so an empty category shows neither a
     * heading nor rows.
     */
    @Override
    public void showGroupsFor(String fromTag, List<PatientGroup> list) {
        setLoading(false);
        if (list != null) {
            groupByType(list);
            diseaseAdapter.setItems(diseaseGroups);
            customAdapter.setItems(customGroups);
            weakAdapter.setItems(weakGroups);
            if(customGroups.size()==0){
                firstTwoView.setVisibility(View.GONE);
            }
            else{
                firstTwoView.setVisibility(View.VISIBLE);
            }
            if(diseaseGroups.size()==0){
                categoryView.setVisibility(View.GONE);
            }
            else{
                categoryView.setVisibility(View.VISIBLE);
            }
            if(weakGroups.size()==0){
                weakView.setVisibility(View.GONE);
            }
            else{
                weakView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showPatients(List<GroupPatientInfo> groupPatientInfos) {
        setLoading(false);
        if (groupPatientInfos != null) {
            // The patients are copied into an ArrayList because that is the type
            // putParcelableArrayList takes. They are stored under "selectPatients" in the shared
            // extras, so a later tap overwrites the earlier selection.
            extras.putParcelableArrayList("selectPatients", new ArrayList<>(groupPatientInfos));
            FinalConfirmActivity.start(ShowSelectListActivity.this, extras);
        }
    }

    /**
     * The search and sift screens get the same extras, along with the confirmation screen class
     * each one leads to.
     */
    @OnClick(R.id.search_layout)
    public void searchPatients() {
        SearchPatientWithMultiSelectActivityV2.startUnchecked(ShowSelectListActivity.this, FinalConfirmActivity.class, extras);
    }

    @OnClick(R.id.shif_layout)
    public void shifPatients() {
        GeneralSiftPatientActivity.start(ShowSelectListActivity.this, BeforeFinalConfirmActivity.class , extras);
    }


    @Override
    public void showProgress() {
        setLoading(true);
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    protected GroupPatientView getView() {
        return ShowSelectListActivity.this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }
}

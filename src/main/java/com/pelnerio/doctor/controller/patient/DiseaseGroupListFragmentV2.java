/*
 * Lists the disease-component patient groups in an expandable RecyclerView with pull-to-refresh.
 * Expanding a group shows the loading dialog and calls refreshPatients, which fetches that group's
 * patients, starts reorderGroup and remembers the group; paging reuses it with
 * RefreshDirection.Old. Opening a patient sets detailOpened, and while a group is also remembered,
 * onStart and group-list events skip their reloads so the expanded list survives the return. One
 * subscription field tracks the running request. Full refreshes through deleteGroups start only
 * while it is null and reset the selection fields, and the callbacks release it and close the
 * dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.adapter.PatientGroupAdapter;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.dialog.LoadingDialog2;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 病情分组页面V2
 */
public class DiseaseGroupListFragmentV2 extends InjectFragment implements RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {
    @Inject
    PatientGroupApi groupRepository;
    @Inject
    DoctorAccountManger accountManager;
    @BindView(R.id.disease_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_view)
    RecyclerView mListView;
    private PatientGroupAdapter adapter;
    /**
     * Null means no request is running. refreshPatients replaces it right away, while the
     * deleteGroups paths start only when it is null.
     */
    private rx.Subscription subscription;
    private RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * Set by refreshPatients before reorderGroup is called, and read by
     * loadingCallback.onCompleted to decide whether to show the dialog.
     */
    private RefreshDirection refreshDirection;
    /**
     * -1 when no group is selected; it is reset together with detailOpened and selectedGroup.
     */
    private int selectedGroupPosition = -1; //选中的分组的位置
    private boolean detailOpened = false; //是否打开了患者详情页面
    /**
     * A non-null selectedGroup together with detailOpened makes onStart() skip its reload. Every full
     * refresh resets all three selection fields together.
     */
    private PatientGroup selectedGroup = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disease_group_list_v2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Created with null saved state, so no expansion state is restored from an earlier
        // instance.
        expandableItemManager = new RecyclerViewExpandableItemManager(null);
        expandableItemManager.setOnGroupExpandListener((RecyclerViewExpandableItemManager.OnGroupExpandListener) this);
        expandableItemManager.setOnGroupCollapseListener((RecyclerViewExpandableItemManager.OnGroupCollapseListener) this);
        adapter = new PatientGroupAdapter(getContext(), expandableItemManager, GroupType.DiseaseComponent);
        // The wrapped adapter set last is the one the list shows, and the manager reports expand
        // and collapse back to onGroupExpand and onGroupCollapse.
        RecyclerView.Adapter wrappedAdapter = expandableItemManager.createWrappedAdapter(adapter);
        mListView.addItemDecoration(new com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mListView.setAdapter(adapter);//设置Adapter
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(wrappedAdapter);
        mListView.setItemAnimator(null);
        mListView.setHasFixedSize(false);
        adapter.setListener(new PatientGroupAdapter.Listener() {
            @Override
            public void onPatientSelected(GroupPatientInfo patient) {
                // While selectedGroup is also set, this flag makes onStart and onGroupListChanged
                // skip their reloads.
                detailOpened = true;
                New_PatientDetailActivity.start(getContext(), patient);
            }

            @Override
            public void onGroupSelected(PatientGroup group) {

            }

            @Override
            public boolean onPatientLongPressed(PatientGroup group, GroupPatientInfo patient) {
                return false;
            }

            @Override
            public void onLoadMore(PatientGroup group, RefreshDirection direction) {
                // Always loads with RefreshDirection.Old, whatever direction the adapter passes.
                // refreshPatients then skips fetchGroupPatients, and loadingCallback does not show
                // the dialog.
                refreshPatients(RefreshDirection.Old, group);
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::subscribeGroupState);
        expandableItemManager.attachRecyclerView(mListView);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectDiseaseGroupListFragmentV2(this);
    }

    /**
     * Only a successful result replaces the adapter's groups; a failure keeps the current list.
     */
    private void loadGroupList() {
        groupRepository.fetchGroups(GroupType.DiseaseComponent, new ResultCallback2<List<PatientGroup>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(List<PatientGroup> groups) {
                adapter.setGroups(groups);
            }
        });
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean expand, Object payload) {
        // The dialog opens before refreshPatients runs, and loadingCallback.onCompleted shows it
        // again for RefreshDirection.New. It closes in loadingCallback on success or failure, in
        // patientListCallback on a non-empty list, or in onStop.
        LoadingDialog2.builder(getContext()).show();
        selectedGroupPosition = groupPosition;
        refreshPatients(RefreshDirection.New, adapter.getGroup(groupPosition));
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean expand, Object payload) {

    }

    /**
     * Example: expanding group 3 while a load runs cancels that load and stops the spinner. It
     * then fetches group 3's patients, because the direction is New, records group 3 as
     * selectedGroup and stores the new reorderGroup request. With Old, only the reorderGroup
     * request is made.
     */
    private void refreshPatients(RefreshDirection dire, PatientGroup group) {
        this.refreshDirection = dire;
        if (subscription != null) {
            subscription.unsubscribe();
            // Stops the spinner when a pending request is cancelled, because that request is
            // replaced just below.
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        }

        if (dire == RefreshDirection.New) {
            groupRepository.fetchGroupPatients(group, patientListCallback);
        }
        // Remembering the group is what lets onStart skip its reload once detailOpened is also
        // true.
        selectedGroup = group;
        subscription = groupRepository.reorderGroup(group, dire, loadingCallback);
    }

    /**
     * Clears the selection only when a refresh actually starts. A pull during a running request
     * only stops the spinner.
     */
    final void subscribeGroupState() {
        if (subscription == null) {
            detailOpened = false;
            selectedGroup = null;
            selectedGroupPosition = -1;
            subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
        } else {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (detailOpened && selectedGroup != null) {
            //打开过患者详情且已选中分组时不刷新
            return;
        }
        // The group list reloads every time, but the full refresh starts only if no request is
        // running; while one runs, the selection fields keep their values.
        loadGroupList();
        if (subscription == null) {
            detailOpened = false;
            selectedGroup = null;
            selectedGroupPosition = -1;
            subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
        }
    }


    /**
     * 未登录且可见时，清除本地分组和患者数量数据并刷新
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens while accountManager is null.
        if (accountManager!=null) {
            if (accountManager.getUserInfo() == null && isVisibleToUser) {
                // Deletes every stored PatientGroup row before reloading the groups, then deletes
                // the stored patient-number rows.
                SQLite.delete(PatientGroup.class).execute();
                loadGroupList();
                SQLite.delete(DBPatientNumberInfo.class).execute();
                DBPatientNumberInfo dbPatientNumberInfo = new DBPatientNumberInfo();
                // Posts a newly constructed DBPatientNumberInfo, so PatientNumberChangedEvent
                // subscribers receive an object in place of the deleted rows.
                EventBus.getDefault().post(new PatientNumberRepository.PatientNumberChangedEvent(dbPatientNumberInfo));
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes the register in onViewCreated, so a recreated view can register this fragment
        // again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closed here, so the shared dialog is not left open after this point.
        LoadingDialog2.builder(getContext()).dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupListChanged(GroupTypeHolder event) {
        // All three group types reload the same disease-component list. Each branch is skipped
        // after a patient detail was opened or while a group is selected, and any other type is
        // ignored.
        if (event.getGroupType() == GroupType.DiseaseComponent&&!detailOpened&&selectedGroup==null) {
            loadGroupList();
        } else if (event.getGroupType() == GroupType.Disease&&!detailOpened&&selectedGroup==null) {
            loadGroupList();
        } else if (event.getGroupType() == GroupType.Hosiptal&&!detailOpened&&selectedGroup==null) {
            loadGroupList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper event) {
        PatientGroup group = event.getPatientGroup();
        // Only Disease and Hosiptal groups are fetched again, so a DiseaseComponent group in the
        // event is ignored; the results go through patientListCallback.
        if (group.getGroupType() == GroupType.Disease) {
            groupRepository.fetchGroupPatients(group, patientListCallback);
        } else if (group.getGroupType() == GroupType.Hosiptal) {
            groupRepository.fetchGroupPatients(group, patientListCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientDelete(PatientSimpleInfoHolder holder){
        // Events without patient info are ignored. Otherwise the groups reload, and a full refresh
        // starts under the same null guard and reset as in onStart.
        if (holder.getPatientSimpleInfo()!=null){
            loadGroupList();
            if (subscription == null) {
                detailOpened = false;
                selectedGroup = null;
                selectedGroupPosition = -1;
                subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
            }
        }
    }

    /**
     * Works like the other deleteGroups paths: onCompleted turns the spinner on, and success or
     * failure turns it off and frees the subscription field. A failure also shows the error text
     * as a toast.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
        }
        @Override
        public void onSuccess(Void result) {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }

        @Override
        public void onFailure(String error) {
            ToastUtils.showToast(getContext(), error);
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientAdded(ResetEvent event) {
        // A ResetEvent reloads the groups even after a patient detail was opened, and it resets
        // the selection only when it can start the refresh.
        loadGroupList();
        if (subscription == null) {
            detailOpened = false;
            selectedGroup = null;
            selectedGroupPosition = -1;
            subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
        }
    }

    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
            // The group comes from the result itself, not from selectedGroup.
            adapter.updateGroupPatients(result.getFirst(), result.getSecond());
            // An empty list leaves the dialog open, so loadingCallback or onStop closes it.
            if (result.getSecond().size() > 0) {
                LoadingDialog2.builder(getContext()).dismiss();
            }
        }

        @Override
        public void onFailure(String error) {
        }
    };

    private ResultCallback2<Void> loadingCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            // Only RefreshDirection.New shows the dialog; paging with Old shows only the adapter's
            // Loading state.
            if (refreshDirection == RefreshDirection.New) {
                LoadingDialog2.builder(getContext()).show();
            }
            adapter.setLoadState(GroupAdapter.LoadState.Loading);
        }

        @Override
        public void onSuccess(Void result) {
            // Success and failure end the same way: idle load state, the subscription field freed
            // for the next refresh, and the dialog closed.
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
            LoadingDialog2.builder(getContext()).dismiss();
        }

        @Override
        public void onFailure(String error) {
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
            LoadingDialog2.builder(getContext()).dismiss();
        }
    };
}

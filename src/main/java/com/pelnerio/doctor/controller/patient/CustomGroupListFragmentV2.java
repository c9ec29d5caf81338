/*
 * Shows the signed-in doctor's custom patient groups as an expandable list, with a patient page
 * for each group that loads when the group expands and grows on load-more. Groups are loaded
 * through fetchGroups into the adapter, while deleteGroups(Custom) runs under a pull-to-refresh
 * spinner; loadPatients fetches a group's patients and a reorderGroup page request. One
 * subscription field is shared by the group refresh and the patient paging, and its null state
 * decides whether onStart and the event handlers may start another refresh. EventBus is registered
 * in onViewCreated and unregistered in onDestroyView, and group, patient and reset events trigger
 * reloads in between.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.adapter.PatientGroupAdapter;
import com.pelnerio.doctor.controller.search.AddPatientToGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.SearchPatientAddToGroupActivity;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivity;
import com.pelnerio.doctor.controller.search.SiftPatientActivity;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.view.EmptyView2;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog2;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class CustomGroupListFragmentV2 extends InjectFragment
        implements RecyclerViewExpandableItemManager.OnGroupCollapseListener,
        RecyclerViewExpandableItemManager.OnGroupExpandListener,
        CreateGroupFragment.GroupCreateListener,
        SettingCustomGroupFragment.SettingGroupListener, EmptyView2 {

    @Inject
    PatientGroupApi groupService;
    @Inject
    LoadingDialog progressDialog;
    @BindView(R.id.custom_swipe_refresh_layout)
    android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    DoctorAccountManger accountManager;

    @BindView(R.id.list_view)
    RecyclerView mListView;
    private RecyclerViewExpandableItemManager expandableManager;
    private PatientGroupAdapter adapter;
    /**
     * -1 means no group is recorded. It is set when a group expands and reset to -1 by every full
     * refresh.
     */
    private int expandedGroupPosition = -1;
    /**
     * Set to true only when opening a patient's details, and false by every other navigation
     * action; with a non-null currentGroup it makes onStart() keep the open list instead of reloading.
     */
    boolean skipRefresh = false;

    /**
     * Non-null while a group refresh or patient-page request runs. Each callback nulls it when it
     * finishes, and the guards in onStart and the event handlers test it before starting another
     * refresh.
     */
    private Subscription subscription;
    /**
     * The direction of the last loadPatients call, which patientPageCallback reads to decide
     * whether to show the loading dialog.
     */
    private RefreshDirection refreshDirection;
    /**
     * The group last passed to loadPatients, cleared by every full refresh. It makes the onStart
     * shortcut apply only while a group is open.
     */
    private PatientGroup currentGroup = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_group_list_v2, container, false);
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
        Log.i("devlog", "onGroupCollapse groupPosition->" + groupPosition + " fromUser->" + fromUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Passing null gives no saved expansion state, so every group starts collapsed.
        expandableManager = new RecyclerViewExpandableItemManager(null);
        expandableManager.setOnGroupExpandListener(this);
        expandableManager.setOnGroupCollapseListener(this);
        adapter = new PatientGroupAdapter(getContext(), expandableManager, GroupType.Custom);
        RecyclerView.Adapter wrappedAdapter = expandableManager.createWrappedAdapter(adapter);
        mListView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mListView.setAdapter(adapter);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The wrapped adapter is the one that stays attached. It maps flat rows to group and child
        // positions for PatientGroupAdapter.
        mListView.setAdapter(wrappedAdapter);
        // With no item animator, rows change without animation when groups expand or their
        // patients update.
        mListView.setItemAnimator(null);
        mListView.setHasFixedSize(false);
        adapter.setListener(new PatientGroupAdapter.Listener() {
            @Override
            public void onPatientSelected(GroupPatientInfo patientInfo) {
                // Lets onStart keep the expanded list when the user returns from the details
                // screen.
                skipRefresh = true;
                New_PatientDetailActivity.start(getContext(), patientInfo);
            }

            @Override
            public void onGroupSelected(PatientGroup group) {
                showSettingDialog(group);
            }

            @Override
            public boolean onPatientLongPressed(final PatientGroup group, final GroupPatientInfo patient) {
                CustomDialog.builder(getContext())
                        .setIconMessage("确定将" + patient.getTrueName() + "移除分组吗?")
                        .setLeftButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                        .setRightButton("确定", (dialog, which) -> confirmPatientChange(group, patient, dialog, which))
                        .show();
                return true;
            }

            @Override
            public void onLoadMore(PatientGroup patientGroup, RefreshDirection refreshDirection) {
                // Always requests older patients, whatever direction the adapter passes.
                loadPatients(RefreshDirection.Old, patientGroup);
            }

            private void confirmPatientChange(PatientGroup group, GroupPatientInfo patient, DialogInterface dialog, int which) {
                addPatientToGroup(group, patient);
                dialog.dismiss();
            }

            private void dismissDialog(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshGroups);
        // Attached after the wrapped adapter is set, so the manager can drive that adapter's
        // expansion.
        expandableManager.attachRecyclerView(mListView);
        // Undone in onDestroyView().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        // Fills groupService, progressDialog and accountManager. The other methods assume these
        // are set.
        injector.injectCustomGroupListFragmentV2(this);
    }

    @Override
    public void onGroupCreated(PatientGroup group) {
        // The list reloads on the GroupTypeHolder(Custom) event the repository posts after a create.
    }

    @Override
    public void onSettingClick(PatientGroup group) {
        showSettingDialog(group);
    }

    /**
     * Wraps the one patient in a list for removeGroupPatients. progressDialog is shown in
     * onCompleted and dismissed in onFailure or onSuccess, each of which toasts the message.
     */
    public void addPatientToGroup(PatientGroup group, GroupPatientInfo patient) {
        List<GroupPatientInfo> list = new ArrayList<>();
        list.add(patient);
        groupService.removeGroupPatients(group, list, new ResultCallback2<RestfulResponse<Void>>() {
            @Override
            public void onCompleted() {
                progressDialog.show();
            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(RestfulResponse<Void> response) {
                progressDialog.dismiss();
                ToastUtils.showToast(getContext(), response.getMessage());
            }
        });
    }

    @Override
    public void onSelectPatient(PatientGroup group) {
        // Cleared so that the next onStart reloads the groups.
        skipRefresh = false;
        SelectPatientToGroupActivity.start(getContext(), group);
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        // Dismissed by patientListCallback on a non-empty result, by patientPageCallback when the
        // page ends, or in onStop().
        LoadingDialog2.builder(getContext()).show();
        Log.i("devlog", "onGroupExpand groupPosition->" + groupPosition + " fromUser->" + fromUser);
        expandedGroupPosition = groupPosition;
        // RefreshDirection.New makes loadPatients fetch the group's patients as well as the first
        // page.
        loadPatients(RefreshDirection.New, adapter.getGroup(groupPosition));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSearchPatient(PatientGroup group) {
        skipRefresh = false;
        Bundle options = new Bundle();
        options.putParcelable("patientGroup", group);
        SearchPatientAddToGroupActivity.start(getContext(), AddPatientToGroupConfirmActivity.class, options);
    }

    @Override
    public void onSiftPatient(PatientGroup group) {
        skipRefresh = false;
        Bundle options = new Bundle();
        options.putParcelable("patientGroup", group);
        SiftPatientActivity.start(getContext(), AddPatientToGroupConfirmActivity.class, options);
    }

    @Override
    public void onRemovePatient(PatientGroup group) {
        skipRefresh = false;
        RemovePatientFormGroupActivity.start(getContext(), group);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is kept only when both hold. For example, expanding group A sets currentGroup
        // to A, and tapping a patient sets skipRefresh to true, so the return skips the reload. If
        // no group was opened, currentGroup is null and the reload runs even though skipRefresh is
        // true. skipRefresh stays true afterwards until another action clears it.
        if (skipRefresh && currentGroup != null) {
            // back from a patient's details with a group open: keep the current list
        } else {
            // Group rows always reload here, but deleteGroups starts only when no request is
            // running, so a refresh or page load already in progress is left alone.
            loadGroups();
            if (subscription == null) {
                skipRefresh = false;
                currentGroup = null;
                expandedGroupPosition = -1;
                subscription = groupService.deleteGroups(GroupType.Custom, groupListCallback);
            }
        }
    }

    @Override
    public void onModifyGroup(PatientGroup group) {
        skipRefresh = false;
        ModifyGroupFragment.newInstance(group).show(getFragmentManager(), "ModifyGroupFragment");
    }

    @Override
    public void setUserVisibleHint(boolean flag) {
        super.setUserVisibleHint(flag);
        // The null check covers calls made before injection. With no user info, the local
        // PatientGroup and DBPatientNumberInfo tables are deleted, groups are reloaded, and a
        // PatientNumberChangedEvent carrying a new, unfilled DBPatientNumberInfo is posted to
        // listeners.
        if (flag && accountManager != null && accountManager.getUserInfo() == null) {
            com.raizlabs.android.dbflow.sql.language.SQLite.delete(PatientGroup.class).execute();
            loadGroups();
            com.raizlabs.android.dbflow.sql.language.SQLite.delete(DBPatientNumberInfo.class).execute();
            DBPatientNumberInfo value = new DBPatientNumberInfo();
            EventBus.getDefault().post(new PatientNumberRepository.PatientNumberChangedEvent(value));
        }
    }

    @Override
    public void onDeleteGroup(final PatientGroup group) {
        skipRefresh = false;
        // The cancel button uses the static dismissDialog. Confirming dismisses the dialog and
        // then calls deleteGroup.
        CustomDialog.builder(getContext())
                .setIconMessage("确定删除" + group.getName() + "分组吗?")
                .setLeftButton("取消", CustomGroupListFragmentV2::dismissDialog)
                .setRightButton("确定", (dialog, which) -> deleteGroup(group, dialog, which))
                .show();
    }

    @OnClick({R.id.create_group_view})
    public void onCreateGroupClick(View view) {
        // The create dialog opens only if AccountHelper.doNeedOperateJudge invokes the passed
        // callback.
        AccountHelper.doNeedOperateJudge(getActivity(), accountManager, this::showCreateGroupDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupListChanged(GroupTypeHolder event) {
         // Events for other group types are ignored.
         if (event.getGroupType() == GroupType.Custom) {
            loadGroups();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientAdded(ResetEvent event) {

        loadGroups();

        // Same guard as in onStart(): a running request is not restarted.
        if (subscription == null) {
            skipRefresh = false;
            currentGroup = null;
            expandedGroupPosition = -1;
            subscription = groupService.deleteGroups(GroupType.Custom, groupListCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientDelete(PatientSimpleInfoHolder event) {

        // A holder without patient info causes no reload.
        if (event.getPatientSimpleInfo() != null) {

            loadGroups();

            if (subscription == null) {
                skipRefresh = false;
                currentGroup = null;
                expandedGroupPosition = -1;
                subscription = groupService.deleteGroups(GroupType.Custom, groupListCallback);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper event) {
        PatientGroup group = event.getPatientGroup();
        // Refetches only this group's patients. It does not touch subscription, so a running page
        // load or refresh continues.
        if (group.getGroupType() == GroupType.Custom) {
            groupService.fetchGroupPatients(group, patientListCallback);
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Cancels whichever request is running, whether a group refresh or a patient page,
            // before the fragment goes away.
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the loading dialog opened in onGroupExpand if no page callback has dismissed it
        // yet.
        LoadingDialog2.builder(getContext()).dismiss();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onViewCreated, so no event handler touches the released
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadGroups() {
        // Failures and completion are ignored. The adapter's groups change only on success.
        groupService.fetchGroups(GroupType.Custom, new ResultCallback2<List<PatientGroup>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(List<PatientGroup> data) {
                adapter.setGroups(data);
            }
        });
    }

    private ResultCallback2<Void> groupListCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            // The spinner turns on here and off in onFailure and onSuccess, which also null
            // subscription so that the next guarded refresh can start.
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.showToast(getContext(), message);
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }

        @Override
        public void onSuccess(Void data) {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }
    };

    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onFailure(String message) {
        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> data) {
            adapter.updateGroupPatients(data.getFirst(), data.getSecond());
            // An empty patient list leaves the dialog open. patientPageCallback dismisses it when
            // the page request ends.
            if (data.getSecond().size() > 0) {
                LoadingDialog2.builder(getContext()).dismiss();
            }
        }
    };

    private ResultCallback2<Void> patientPageCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            // Only first-page loads show the blocking dialog. Load-more shows just the adapter's
            // loading state.
            if (refreshDirection == RefreshDirection.New) {
                LoadingDialog2.builder(getContext()).show();
            }
            adapter.setLoadState(GroupAdapter.LoadState.Loading);
        }

        @Override
        public void onFailure(String message) {
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
            LoadingDialog2.builder(getContext()).dismiss();
        }

        @Override
        public void onSuccess(Void data) {
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
            LoadingDialog2.builder(getContext()).dismiss();
        }
    };

    final void showCreateGroupDialog() {
        CreateGroupFragment.newInstance().show(getFragmentManager(), "CreateGroupFragment");
    }

    /**
     * Static with the DialogInterface.OnClickListener shape, so it can serve as a method reference
     * for a dialog button.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Direction New issues two requests: fetchGroupPatients for the list and reorderGroup for the
     * page. Direction Old issues only reorderGroup. Any running request is cancelled first,
     * because subscription holds only one.
     */
    private void loadPatients(RefreshDirection direction, PatientGroup group) {
        this.refreshDirection = direction;
        if (subscription != null) {
            subscription.unsubscribe();
            // The cancelled request may have been a group refresh that turned the spinner on, so
            // it is turned off here.
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        }
        if (direction == RefreshDirection.New) {
            groupService.fetchGroupPatients(group, patientListCallback);
        }
        currentGroup = group;
        // Replaces the cancelled subscription right away, so the field never keeps a finished or
        // cancelled request from this path.
        subscription = groupService.reorderGroup(group, direction, patientPageCallback);
    }

    void deleteGroup(final PatientGroup group, DialogInterface dialog, int which) {
        // The confirmation dialog closes before the request, and progressDialog then covers the
        // request from onCompleted until onFailure or onSuccess.
        dialog.dismiss();
        groupService.deleteGroup(group, new ResultCallback2<RestfulResponse<Void>>() {
            @Override
            public void onCompleted() {
                progressDialog.show();
            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(RestfulResponse<Void> data) {
                progressDialog.dismiss();
                ToastUtils.showToast(getContext(), data.getMessage());
            }
        });
    }

    /**
     * Pull-to-refresh cancels any running request, unlike the guarded paths in onStart and the
     * event handlers. It then resets the open-group state and restarts deleteGroups.
     */
    final void refreshGroups() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        skipRefresh = false;
        currentGroup = null;
        expandedGroupPosition = -1;
        subscription = groupService.deleteGroups(GroupType.Custom, groupListCallback);
    }

    private void showSettingDialog(PatientGroup group) {
        // Shown with the child fragment manager, while the create and modify dialogs use
        // getFragmentManager().
        SettingCustomGroupFragment.newInstance(group).show(getChildFragmentManager(), "SettingCustomGroupFragment");
    }

}

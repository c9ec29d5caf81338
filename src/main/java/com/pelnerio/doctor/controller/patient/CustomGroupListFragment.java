/*
 * Shows the custom patient groups in an expandable list, with an add-group header,
 * swipe-to-refresh and per-group actions. Server calls go through PatientGroupApi with
 * ResultCallback2 callbacks. Here onCompleted starts a spinner, loading dialog or Loading state,
 * and onSuccess or onFailure stops it. Refresh, reorder, group clicks, login changes and the
 * companion listener share one Subscription field. Most of them unsubscribe the previous request
 * before storing their own, while d starts a refresh only when none is stored. EventBus messages
 * reload the groups or one group's patients, and adapter events return through
 * CustomGroupListListener and the OnGroupActionListener methods.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.controller.search.AddPatientToGroupConfirmActivity;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivityV2;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivity;
import com.pelnerio.doctor.controller.search.SiftPatientActivity;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.view.EmptyView2;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

@Deprecated
public class CustomGroupListFragment extends MvpBaseFragment
        implements EmptyView2, SettingCustomGroupFragment.OnGroupActionListener {

    @BindView(R.id.custom_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.list_view)
    ExpandableListView mListView;

    @Inject
    PatientGroupApi patientGroupApi;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DoctorAccountManger accountManager;

    private GroupAdapter groupAdapter;
    /**
     * Holds the one tracked request. Callbacks reset it to null when they finish, so d can tell
     * that nothing is pending. It is package-private so CustomGroupListListener can replace it.
     */
    Subscription subscription;

    /**
     * Stops the pull-to-refresh spinner on either outcome, toasts the message on failure, and
     * frees the shared subscription.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onSuccess(Void result) {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.showToast(k(), msg);
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }

        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
        }
    };

    /**
     * Hands a group and its fetched patients to the adapter. Failures are ignored, so the group
     * keeps whatever patients it showed before.
     */
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> groupPatientsCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
            groupAdapter.setGroupPatients(result.getFirst(), result.getSecond());
        }

        @Override
        public void onFailure(String msg) {

        }

        @Override
        public void onCompleted() {

        }
    };

    /**
     * Package-private so the listener's onLoadMore can reuse it. It switches the adapter between
     * Loading and Idle and frees the shared subscription on either outcome.
     */
    ResultCallback2<Void> reorderCallback = new ResultCallback2<Void>() {
        @Override
        public void onSuccess(Void result) {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
        }

        @Override
        public void onFailure(String msg) {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
        }

        @Override
        public void onCompleted() {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Loading);
        }
    };

    /**
     * 把患者从当前分组中移除(自定义分组)
     */
    public void addPatientToGroup(PatientGroup patientGroup, GroupPatientInfo patientInfo) {
        // Wraps the one patient in a list because removeGroupPatients takes a list. The loading
        // dialog covers the request, and then the server message or the error is toasted.
        List<GroupPatientInfo> groupPatientInfos = new ArrayList<>();
        groupPatientInfos.add(patientInfo);
        patientGroupApi.removeGroupPatients(patientGroup, groupPatientInfos, new ResultCallback2<RestfulResponse<Void>>() {
            @Override
            public void onSuccess(RestfulResponse<Void> result) {
                loadingDialog.dismiss();
                ToastUtils.showToast(k(), result.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(k(), msg);
            }

            @Override
            public void onCompleted() {
                loadingDialog.show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached to container, because the fragment's
        // returned view is added by the framework.
        View view = inflater.inflate(R.layout.fragment_custom_group_list, container, false);
        return view;
    }

    protected EmptyView2 getEmptyView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        // The fragment itself serves as the EmptyView2 and is returned as the MvpView, so no
        // separate presenter object is created here.
        return getEmptyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because mListView and mSwipeRefreshLayout stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        // Inflated against mListView for its layout params but not attached; addHeaderView then
        // places it above the groups as the add-group entry.
        View headerView = LayoutInflater.from(k())
                .inflate(R.layout.item_add_group_header, mListView, false);

        headerView.setOnClickListener(this::onAddGroupClick);

        mListView.addHeaderView(headerView);

        groupAdapter = new GroupAdapter(k(), GroupType.Custom, false, mListView);
        // The listener is set before setAdapter, so adapter callbacks route back to this fragment
        // from the start.
        groupAdapter.setListener(new CustomGroupListListener(this));
        // Null removes the built-in expand arrow.
        mListView.setGroupIndicator(null);
        mListView.setAdapter(groupAdapter);

        mListView.setOnGroupClickListener(this::onGroupClick);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshGroups);

        // Balanced by the unregister in g. The subscriber methods below run on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectCustomGroupListFragment(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Groups are loaded every time. The refresh starts only when no request is stored, so one
        // already in flight is not replaced.
        loadGroups();

        if (subscription == null) {
            subscription = patientGroupApi.deleteGroups(GroupType.Custom, refreshCallback);
        }
    }

    /**
     * 点击分组后，获取该分组的患者；点击已展开的分组时将其收起。
     */
    private boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Example: with group 2 expanded, tapping group 5 cancels any pending request, fetches
        // group 5's patients and starts a reorder with RefreshDirection.New. Tapping group 2 again
        // cancels the request and collapses it.
        if (groupAdapter.getExpandedGroupPosition() != groupPosition) {
            PatientGroup patientGroup = groupAdapter.getPatientGroup(groupPosition);
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // The patient fetch is not stored in subscription, so only the reorder can be
            // cancelled later.
            patientGroupApi.fetchGroupPatients(patientGroup, groupPatientsCallback);
            subscription = patientGroupApi.reorderGroup(patientGroup, RefreshDirection.New, reorderCallback);
        } else {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
            groupAdapter.collapseExpandedGroup();
            // True consumes the click so the list does not also toggle the group itself.
            return true;
        }
        // False lets ExpandableListView also run its default expand for this click.
        return false;
    }

    /**
     * 刷新所有的分组信息。
     */
    final void refreshGroups() {
        // Cancelling first keeps only one request alive; refreshCallback clears the field when it
        // ends.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = patientGroupApi.deleteGroups(GroupType.Custom, refreshCallback);
    }

    private void onAddGroupClick(View view) {
        // showCreateGroupDialog is not called directly. It is passed as the action to
        // AccountHelper.doNeedOperateJudge along with accountManager.
        AccountHelper.doNeedOperateJudge(l(), accountManager, this::showCreateGroupDialog);
    }

    final void showCreateGroupDialog() {
        CreateGroupFragment.newInstance().a(o(), "CreateGroupFragment");
    }

    /**
     * 加载所有的分组信息，并设置到界面显示上。
     */
    private void loadGroups() {
        // Replaces the adapter's groups on success. A failure leaves the current list as it is,
        // and no progress is shown.
        patientGroupApi.fetchGroups(GroupType.Custom, new ResultCallback2<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> result) {
                groupAdapter.setGroups(result);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /**
     * 删除分组
     */
    private void deleteGroupConfirmed(PatientGroup patientGroup, DialogInterface dialog, int which) {
        // The confirm dialog closes before the request, and the loading dialog then covers the
        // delete until its result is toasted.
        dialog.dismiss();
        patientGroupApi.deleteGroup(patientGroup, new ResultCallback2<RestfulResponse<Void>>() {
            @Override
            public void onSuccess(RestfulResponse<Void> result) {
                loadingDialog.dismiss();
                ToastUtils.showToast(k(), result.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(k(), msg);
            }

            @Override
            public void onCompleted() {
                loadingDialog.show();
            }
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void g() {
        super.g();
        // Balances the register in onViewCreated so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupListChanged(GroupTypeHolder groupTypeHolder) {
        // Events for other group types are ignored; a custom one reloads the group list.
        if (groupTypeHolder.getGroupType() == GroupType.Custom) {
            loadGroups();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper wrapper) {
        PatientGroup patientGroup = wrapper.getPatientGroup();
        // Only custom groups refetch their patients, and the adapter is updated through
        // groupPatientsCallback.
        if (patientGroup.getGroupType() == GroupType.Custom) {
            patientGroupApi.fetchGroupPatients(patientGroup, groupPatientsCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(FlagHolder flagHolder) {
        // A login change cancels whatever request is tracked and starts the refresh again.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = patientGroupApi.deleteGroups(GroupType.Custom, refreshCallback);
    }

    @Override
    public void onSelectPatient(PatientGroup group) {
        SelectPatientToGroupActivity.start(k(), group);
    }

    @Override
    public void onSearchPatient(PatientGroup group) {
        Bundle bundle = new Bundle();
        // The group is passed under the key patientGroup, with
        // AddPatientToGroupConfirmActivity.class given as the class for the next step.
        bundle.putParcelable("patientGroup", group);
        SearchPatientWithMultiSelectActivityV2.start(k(), AddPatientToGroupConfirmActivity.class, bundle);
    }

    @Override
    public void onSiftPatient(PatientGroup group) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientGroup", group);
        SiftPatientActivity.start(k(), AddPatientToGroupConfirmActivity.class, bundle);
    }

    void showSettingGroup(PatientGroup patientGroup) {
        SettingCustomGroupFragment
                .newInstance(patientGroup).a(o(), "SettingCustomGroupFragment");
    }

    @Override
    public void onModifyGroup(PatientGroup group) {
        ModifyGroupFragment
                .newInstance(group).a(o(), "ModifyGroupFragment");
    }

    /**
     * 删除分组
     */
    @Override
    public void onDeleteGroup(PatientGroup patientGroup) {
        // Cancel only closes the dialog, and confirm passes the same group to
        // deleteGroupConfirmed.
        CustomDialog.builder(k())
                .setIconMessage("确定删除" + patientGroup.getName() + "分组吗?")
                .setLeftButton("取消", CustomGroupListFragment::dismissDialog)
                .setRightButton("确定", (dialog, which) -> deleteGroupConfirmed(patientGroup, dialog, which))
                .show();
    }

    @Override
    public void onRemovePatient(PatientGroup patientGroup) {
        RemovePatientFormGroupActivity.start(k(), patientGroup);
    }

    @Override
    public void w() {
        // Cancels and drops the tracked request before the superclass call, so its callbacks no
        // longer reach this fragment.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.w();
    }

}

/*
 * Shows the disease-component patient groups in an ExpandableListView with pull-to-refresh.
 * loadGroupList fills the GroupAdapter from fetchGroups, and tapping a group fetches that group's
 * patients and starts reorderGroup for it. One subscription field tracks the request in flight:
 * each new request either cancels it or waits for it, and the callbacks set it back to null when
 * the request ends. Swipes, d and FlagHolder events start a deleteGroups request whose callback
 * drives the spinner, and bus events reload groups or patients when they concern this group type.
 */
package com.pelnerio.doctor.controller.patient;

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
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 病情分组页面(已弃用)
 */
@Deprecated
public class DiseaseGroupListFragment extends InjectFragment {
    @Inject
    PatientGroupApi groupRepository;
    @BindView(R.id.disease_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_view)
    ExpandableListView mListView;

    /**
     * Set in a(View, Bundle); the listeners and callbacks below dereference it, so they rely on
     * that method having run first.
     */
    private GroupAdapter adapter;

    /**
     * Holds the last request started here, and null means none is pending. The callbacks reset it
     * on success or failure, and subscribeGroupState and d start a new deleteGroups request only
     * while it is null.
     */
    private rx.Subscription subscription;


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disease_group_list, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        ButterKnife.a(this, view);

        // Built for GroupType.DiseaseComponent and given mListView, the same list it is attached
        // to below.
        adapter = new GroupAdapter(k(), GroupType.DiseaseComponent, false, mListView);
        adapter.setListener(new GroupAdapter.Listener() {
            @Override
            public void onPatientClicked(GroupPatientInfo patient) {
                New_PatientDetailActivity.start(k(), patient);
            }

            @Override
            public void onPatientBound(GroupPatientInfo patient, GroupAdapter.ItemHolder holder) {
                // Every bound patient row hides its tips text and checkbox, which matches
                // isPatientSelectable returning false for all patients.
                holder.tipsTextView.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMore(PatientGroup group, RefreshDirection direction) {
                // Cancels the pending request before the field is replaced, so only the newest
                // request is tracked.
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                subscription = groupRepository.reorderGroup(group, direction, loadingCallback);
            }

            @Override
            public boolean isPatientSelectable(GroupPatientInfo patient) {
                return false;
            }

            @Override
            public void onSelectionChanged(List<PatientSimpleInfo> selectedPatients) {

            }

            @Override
            public void onGroupClicked(PatientGroup group) {

            }

            @Override
            public boolean onPatientLongClicked(PatientGroup group, GroupPatientInfo patient) {
                return false;
            }
        });
        mListView.setGroupIndicator(null);
        mListView.setAdapter(adapter);
        mListView.setOnGroupClickListener(this::onGroupClick);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A pull calls subscribeGroupState, which starts nothing while another request is pending.
        mSwipeRefreshLayout.setOnRefreshListener(this::subscribeGroupState);

        EventBus.a().a(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectDiseaseGroupListFragment(this);
    }

    /**
     * Completion and failure are ignored; only a successful result replaces the adapter's groups.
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

    /**
     * Unlike onLoginStateChanged, this never cancels a running request; while the field is
     * non-null the call does nothing.
     */
    final void subscribeGroupState() {
        if (subscription == null) {
            subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
        }
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Reloads the group list every time, then starts the full refresh under the same null
        // guard as subscribeGroupState.
        loadGroupList();
        if (subscription == null) {
            subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
        }
    }

    /**
     * Example: with group 2 expanded, tapping group 4 cancels the pending request, fetches group
     * 4's patients and starts reorderGroup with RefreshDirection.New. Tapping group 2 again
     * cancels the request, nulls the field and resets the adapter's expanded group. Returning
     * false leaves the list's default expand and collapse handling in place.
     */
    boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (adapter.getExpandedGroupIndex() != groupPosition) {
            PatientGroup group = adapter.getGroupAt(groupPosition);

            if (subscription != null) {
                subscription.unsubscribe();
            }

            groupRepository.fetchGroupPatients(group, patientListCallback);
            subscription = groupRepository.reorderGroup(group, RefreshDirection.New, loadingCallback);

        } else {
            if (subscription != null) {
                subscription.unsubscribe();
                // Nulled here, unlike in the other branch, so a later swipe or d can start a full
                // refresh.
                subscription = null;
            }
            adapter.resetExpandedGroup();
        }
        return false;
    }

    /**
     * Drives the swipe spinner for deleteGroups requests. onCompleted turns the spinner on, while
     * success and failure both turn it off and free the subscription field; failure also shows the
     * error text as a toast.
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
            ToastUtils.showToast(k(), error);
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            subscription = null;
        }
    };

    /**
     * Passes each group and its patient list to the adapter as one pair; a failure leaves the
     * adapter unchanged.
     */
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
            adapter.setGroupPatients(result.getFirst(), result.getSecond());
        }

        @Override
        public void onFailure(String error) {
        }
    };

    /**
     * Mirrors request progress in the adapter's load state: Loading in onCompleted, and Idle once
     * the request succeeds or fails, at which point the subscription field is released.
     */
    private ResultCallback2<Void> loadingCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            adapter.setLoadState(GroupAdapter.LoadState.Loading);
        }

        @Override
        public void onSuccess(Void result) {
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
        }

        @Override
        public void onFailure(String error) {
            adapter.setLoadState(GroupAdapter.LoadState.Idle);
            subscription = null;
        }
    };

    /**
     * Any FlagHolder event cancels the pending request and always starts a new deleteGroups
     * refresh, with no null guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(FlagHolder event) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = groupRepository.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupListChanged(GroupTypeHolder event) {
        // Other group types are ignored.
        if (event.getGroupType() == GroupType.DiseaseComponent) {
            loadGroupList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper event) {
        // Only DiseaseComponent groups are fetched again; the result arrives through
        // patientListCallback.
        PatientGroup group = event.getPatientGroup();
        if (group.getGroupType() == GroupType.DiseaseComponent) {
            groupRepository.fetchGroupPatients(group, patientListCallback);
        }
    }

    @Override
    public void g() {
        super.g();
        EventBus.a().b(this);
    }
}

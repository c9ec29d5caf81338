/*
 * Shows patient groups of the DiseaseComponent type in an expandable list, lets the user check
 * patients, and passes the checked list to a subclass through onPatientsConfirmed when the
 * next-step menu item is pressed. onCreate binds the views, wires a GroupAdapter to the list and
 * starts the first group and refresh loads. Results come back through the ResultCallback2 fields,
 * which update the adapter or the refresh spinner. One loadSubscription field tracks the refresh
 * or group-list load in flight, and each new such load unsubscribes the previous one first.
 * EventBus handlers reload the groups, or one group's patients, when change events arrive.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import rx.Subscription;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSelectPatientActivity extends InjectActivity implements GroupAdapter.Listener {
    private MenuItem nextStepItem;
    /**
     * Used from setupViews onward, so it must be set before onCreate reaches the setupViews call.
     */
    PatientGroupApi patientService;
    @BindView(R.id.list_view)
    ExpandableListView mListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_tips_view)
    View mTopTipsView;
    private GroupAdapter groupAdapter;
    private Subscription loadSubscription;
    private List<PatientSimpleInfo> selectedPatients;
    /**
     * Ends a refresh started by deleteGroups. On success or failure it hides the spinner and
     * clears loadSubscription, and on failure it also toasts the message.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onSuccess(Void result) {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            loadSubscription = null;
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.showToast(BaseSelectPatientActivity.this, message);
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
            loadSubscription = null;
        }

        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
        }
    };
    /**
     * Replaces the adapter's groups with each fetched list; a failure leaves the current groups
     * shown.
     */
    private ResultCallback2<List<PatientGroup>> groupsCallback = new ResultCallback2<List<PatientGroup>>() {
        @Override
        public void onSuccess(List<PatientGroup> groups) {
            groupAdapter.setGroups(groups);
        }

        @Override
        public void onFailure(String message) {
        }

        @Override
        public void onCompleted() {
        }
    };
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> groupPatientsCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
            groupAdapter.setGroupPatients(result.getFirst(), result.getSecond());
        }

        @Override
        public void onFailure(String message) {
        }

        @Override
        public void onCompleted() {
        }
    };
    /**
     * Drives the adapter's load state for per-group loads: Loading when onCompleted arrives, and
     * Idle after success or failure, which also clears loadSubscription.
     */
    private ResultCallback2<Void> patientListCallback = new ResultCallback2<Void>() {
        @Override
        public void onSuccess(Void result) {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Idle);
            loadSubscription = null;
        }

        @Override
        public void onFailure(String message) {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Idle);
            loadSubscription = null;
        }

        @Override
        public void onCompleted() {
            groupAdapter.setLoadState(GroupAdapter.LoadState.Loading);
        }
    };

    protected abstract void onPatientsConfirmed(List<PatientSimpleInfo> checkedPatients);

    /**
     * Clicking a collapsed group cancels any tracked load, fetches that group's patients and
     * starts a tracked reorderGroup load in the New direction. Clicking the expanded group cancels
     * the load and resets the adapter's expanded group. Returning false leaves the list's own
     * expand and collapse handling in place.
     */
    boolean onGroupHeaderClicked(ExpandableListView parent, View view, int position, long id) {
        if (groupAdapter.getExpandedGroupIndex() != position) {
            PatientGroup group = groupAdapter.getGroupAt(position);
            if (loadSubscription != null) loadSubscription.unsubscribe();
            patientService.fetchGroupPatients(group, groupPatientsCallback);
            loadSubscription = patientService.reorderGroup(group, RefreshDirection.New, patientListCallback);
        } else {
            if (loadSubscription != null) loadSubscription.unsubscribe();
            groupAdapter.resetExpandedGroup();
        }
        return false;
    }

    /**
     * ButterKnife.bind must come first because every later line uses the bound fields. The initial
     * loads match a pull-to-refresh: fetchGroups fills the adapter, and deleteGroups is tracked in
     * loadSubscription with refreshCallback.
     */
    private void setupViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshPatients);
        // A null indicator removes the list's default group arrow.
        mListView.setGroupIndicator(null);
        groupAdapter = new GroupAdapter(this, GroupType.DiseaseComponent, true, mListView);
        groupAdapter.setListener(this);
        mListView.setAdapter(groupAdapter);
        mListView.setOnGroupClickListener(this::onGroupHeaderClicked);
        patientService.fetchGroups(GroupType.DiseaseComponent, groupsCallback);
        loadSubscription = patientService.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
    }

    /**
     * This also cancels a group's patient-list load, since both kinds share loadSubscription.
     */
    final void refreshPatients() {
        if (loadSubscription != null) loadSubscription.unsubscribe();
        loadSubscription = patientService.deleteGroups(GroupType.DiseaseComponent, refreshCallback);
    }

    protected abstract String getMenuTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient);
        setupViews();
        // Runs after setupViews because mTopTipsView is only bound there; subclasses opt in by
        // overriding showTopTips.
        mTopTipsView.setVisibility(showTopTips() ? View.VISIBLE : View.GONE);
    }

    protected boolean showTopTips() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // nextStepItem is only assigned here, and onSelectionChanged writes its title.
        nextStepItem = menu.findItem(R.id.next_step);
        nextStepItem.setTitle(getMenuTitle());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.next_step:
                // A null or empty selection shows a hint toast instead of confirming; either way
                // the item counts as handled.
                if (selectedPatients != null && selectedPatients.size() > 0)
                    onPatientsConfirmed(selectedPatients);
                else
                    ToastUtils.showToast(this, "请选择患者");
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onPatientClicked(GroupPatientInfo patient) {
    }

    @Override
    public boolean onPatientLongClicked(PatientGroup group, GroupPatientInfo patient) {
        return false;
    }

    @Override
    public void onGroupClicked(PatientGroup group) {
    }

    /**
     * Cancels the tracked load before starting the next page in the requested direction, so the
     * two never overlap in loadSubscription.
     */
    @Override
    public void onLoadMore(PatientGroup group, RefreshDirection direction) {
        if (loadSubscription != null) loadSubscription.unsubscribe();
        loadSubscription = patientService.reorderGroup(group, direction, patientListCallback);
    }

    @Override
    public void onSelectionChanged(List<PatientSimpleInfo> selected) {
        // With a title of "Select" and three checked patients the item reads "Select(3)"; zero
        // checked restores the bare title. The list reference is kept for the next-step press.
        if (selected.size() == 0) nextStepItem.setTitle(getMenuTitle());
        else nextStepItem.setTitle(getMenuTitle() + "(" + selected.size() + ")");
        this.selectedPatients = selected;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientGroupChanged(GroupTypeHolder groupTypeJudgment) {
        // Events for other group types are ignored; the handler runs on the main thread because of
        // ThreadMode.MAIN.
        if (groupTypeJudgment.getGroupType() == GroupType.DiseaseComponent) {
            patientService.fetchGroups(GroupType.DiseaseComponent, groupsCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper patientGroupWrapper) {
        PatientGroup group = patientGroupWrapper.getPatientGroup();
        // Refetches patients for whichever group the event names, without checking its type and
        // without touching loadSubscription.
        patientService.fetchGroupPatients(group, groupPatientsCallback);
    }
}

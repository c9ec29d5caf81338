/*
 * Shows a pull-to-refresh list of patient groups for the doctor id held by the account manager,
 * lets the user tick any number of them, and sends the ticked groups to the activity class given
 * at launch. launch puts that class into the intent, and onCreate reads it back. initView then
 * binds the views, sets up the adapter and sends the first request through the presenter. The
 * presenter's onGetRequest callbacks turn the refresh spinner on and off and fill the adapter. Row
 * clicks change the adapter's selection, and onSelectedChanged writes the new count into the
 * next-step menu title.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseMultipleSelectAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ChooseGroupActivity extends SimpleRestfulActivity<List<PatientGroup>> {


    /**
     * The first key carries the Class passed to launch; the second carries the ArrayList of ticked
     * PatientGroup items sent on to that class.
     */
    private static final String EXTRA_KEY_NEXT_ACTIVITY = "nextActivity";
    private static final String EXTRA_KEY_SELECT_GROUPS = "selectGroups";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.group_recycler_view)
    RecyclerView patientGroupList;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;

    /**
     * Set in initView during onCreate; the null checks in onOptionsItemSelected and
     * onGetRequestSuccess allow for it not being set yet.
     */
    private PatientGroupAdapter adapter;
    private Class<? extends Activity> nextActivity;
    /**
     * The first item of the inflated menu, kept so that onSelectedChanged can rewrite its title;
     * it stays null until onCreateOptionsMenu has run.
     */
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_group);
        // launch() stores the class as a Serializable extra
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra(EXTRA_KEY_NEXT_ACTIVITY);
        initView();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void initView() {
        // Must run before the fields below are used, because toolbar, refreshLayout and
        // patientGroupList stay null until it fills them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshGroup();
            }
        });

        patientGroupList.setHasFixedSize(true);
        patientGroupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PatientGroupAdapter(this);
        patientGroupList.setAdapter(adapter);

        // Loads the list once at start; every later load comes from the pull-to-refresh listener.
        refreshGroup();
    }

    private void refreshGroup() {
        // Sends the request for the doctor id from the account manager; the outcome comes back
        // through the onGetRequest callbacks below.
        getPresenter().request(apiService.getPatientGroup(accountManger.getDoctorId(), 1), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // Expects the menu to have at least one item; that item's title is later replaced with the
        // count of selected groups.
        menuItem = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.next_step:
                if (adapter != null) {
                    // If no group is ticked, a toast is shown and nothing starts. Otherwise the
                    // selection is copied into an ArrayList, the type that
                    // putParcelableArrayListExtra takes.
                    if (adapter.getSelectedCollection().size() == 0) {
                        ToastUtils.show(this, "请选择分组");
                    } else {
                        Intent intent = new Intent(this, nextActivity);
                        intent.putParcelableArrayListExtra(EXTRA_KEY_SELECT_GROUPS,
                                new ArrayList<>(adapter.getSelectedCollection()));
                        startActivity(intent);
                    }
                }
                break;
            default:
                // Any other item goes to the base class, whose result is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Posts the change to the layout's message queue instead of applying it at once. While a load
     * is running the layout is disabled, so a second pull cannot start another request, and it is
     * enabled again when the load ends.
     */
    private void setSwipeRefreshLayout(final boolean refresh) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    if (!refreshLayout.isRefreshing()) refreshLayout.setRefreshing(true);
                } else {
                    if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                }
                refreshLayout.setEnabled(!refresh);
            }
        });
    }

    @Override
    public void onGetRequestStart() {
        setSwipeRefreshLayout(true);
    }

    @Override
    public void onGetRequestSuccess(String msg, List<PatientGroup> data) {
        setSwipeRefreshLayout(false);

        if (adapter != null) {
            adapter.setDataList(data);
        }
    }

    @Override
    public void onGetRequestFailed(String message) {
        setSwipeRefreshLayout(false);
        ToastUtils.show(this, message);
    }

    /**
     * Example: launch(ctx, SomeActivity.class) opens this screen, and tapping next with two groups
     * ticked starts SomeActivity with those two groups under the selectGroups extra.
     */
    public static <T extends Activity> void launch(Context context, Class<T> nextActivity) {
        Intent intent = new Intent(context, ChooseGroupActivity.class);
        intent.putExtra(EXTRA_KEY_NEXT_ACTIVITY, nextActivity);
        context.startActivity(intent);
    }

    class PatientGroupAdapter extends BaseMultipleSelectAdapter<PatientGroup, PatientGroupAdapter.PatientGroupItemHolder> {


        public PatientGroupAdapter(Context context) {
            super(context);
        }

        @Override
        public PatientGroupItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PatientGroupItemHolder(getLayoutInflater().inflate(R.layout.item_select_patient_group,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(final PatientGroupItemHolder holder, int position) {
            // If getData returns null for a position, the row keeps the text and click listener it
            // last had.
            final PatientGroup patientGroup = getData(position);
            if (patientGroup != null) {
                holder.groupName.setText(patientGroup.getName());
                holder.patientNumber.setText(getString(R.string.group_patient_number, patientGroup.getPatientNumber()));
                // The box is set from the adapter's selection rather than left as it was, because
                // holders are reused across positions.
                holder.selectCheckBox.setChecked(isSelected(patientGroup));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the box and the adapter's selection together so they stay in step;
                        // for example, an unticked row becomes ticked and setSelected(group, true)
                        // records it.
                        boolean isSelect = holder.selectCheckBox.isChecked();
                        holder.selectCheckBox.setChecked(!isSelect);

                        setSelected(patientGroup, !isSelect);
                    }
                });
            }
        }

        @Override
        protected void onSelectedChanged(@NonNull Collection<PatientGroup> selectedCollection) {
            // Keeps the base behaviour, then writes the count into the menu title; for example,
            // three ticked groups format search_next_step with 3.
            super.onSelectedChanged(selectedCollection);
            if (menuItem != null) {
                menuItem.setTitle(getString(R.string.search_next_step, selectedCollection.size()));
            }
        }

        class PatientGroupItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.name_text_view)
            TextView groupName;
            @Bind(R.id.patient_number_text_view)
            TextView patientNumber;
            @Bind(R.id.select_group_check_box)
            CheckBox selectCheckBox;


            public PatientGroupItemHolder(View itemView) {
                super(itemView);
                // Fills the three fields below from this row's view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Lets the doctor tick one or more patient groups and then moves on to an activity named by the
 * caller. onCreate reads the target class from the "nextActivity" extra, binds views and requests
 * all of the doctor's groups. The presenter answers through onSuccess, onError and onFinish, which
 * stop the refresh spinner and fill the adapter. The adapter tracks checked groups and reports
 * each change, which rewrites the menu title with the count, and the next-step menu item passes
 * the chosen groups on.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ChooseGroupActivity extends SimpleRestfulActivity<List<PatientGroup>> {

  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.group_recycler_view) RecyclerView patientGroupList;

  private PatientGroupAdapter adapter;
  private MenuItem nextStepItem;
  private Class<? extends Activity> nextActivityClass;

  @Inject
  ApiService apiService;

  @Inject
  DoctorAccountManger accountManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_group);

    // Unchecked cast: the caller must put an Activity subclass under this key, because it becomes
    // the Intent target in onOptionsItemSelected.
    nextActivityClass =
        (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");

    initViews();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.select_next_step, menu);
    // Assumes the first item of select_next_step is the next-step action; until this runs,
    // nextStepItem is null and onSelectionChanged skips the title.
    nextStepItem = menu.getItem(0);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {

      case R.id.next_step:
        if (adapter != null) {
          // With nothing selected only a toast appears; otherwise the selection is copied into an
          // ArrayList because putParcelableArrayListExtra requires one.
          if (adapter.getSelectedItems().size() == 0) {
            ToastUtils.showToast(this, "请选择分组");
          } else {
            Intent intent = new Intent(this, nextActivityClass);
            intent.putParcelableArrayListExtra("selectGroups",
                new ArrayList<>(adapter.getSelectedItems()));
            // The next screen receives MainActivityV2 as its own next step under the same key.
            intent.putExtra("nextActivity", MainActivityV2.class);
            startActivity(intent);
          }
        }
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  private void initViews() {
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    enableBackArrow();

    refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
    // A pull reruns the same request as the first load.
    refreshLayout.setOnRefreshListener(this::reload);
    patientGroupList.setHasFixedSize(true);
    patientGroupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false));
    adapter = new PatientGroupAdapter(this);
    patientGroupList.setAdapter(adapter);

    loadGroups();
  }

  /**
   * Asks for every group type of the current doctor. Results arrive in onSuccess or onError.
   */
  private void loadGroups() {
    ((RestfulPresenter) getPresenter()).requestWithCallback(
        apiService.getPatientGroupByType(accountManager.getDoctorId(), GroupType.All.code()), null);
  }

  final void reload() {
    loadGroups();
  }

  private void refreshAsync(boolean enable) {
    // Posting through the layout's queue runs setRefreshing on the UI thread, after the current
    // callback returns.
    refreshLayout.post(() -> setRefreshing(enable));
  }

  final void setRefreshing(boolean enable) {
    // The isRefreshing checks avoid redundant calls; pulling is disabled while refreshing and
    // enabled again once it stops.
    if (enable) {
      if (!refreshLayout.isRefreshing()) {
        refreshLayout.setRefreshing(true);
      }
    } else {
      if (refreshLayout.isRefreshing()) {
        refreshLayout.setRefreshing(false);
      }
    }
    refreshLayout.setEnabled(!enable);
  }

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onSuccess(String tag, List<PatientGroup> data) {
    // data replaces the adapter's items; adapter is null only before initViews has run.
    refreshAsync(false);
    if (adapter != null) {
      adapter.setItems(data);
    }
  }

  @Override
  public void onError(String message) {
    refreshAsync(false);
    ToastUtils.showToast(this, message);
  }

  @Override
  public void onFinish() {
    // Stops the spinner however the request ended; a second stop does nothing thanks to the
    // isRefreshing check.
    refreshAsync(false);
  }

  class PatientGroupAdapter extends CheckableListAdapter<PatientGroup, PatientGroupAdapter.PatientGroupItemHolder> {

    public PatientGroupAdapter(Context context) {
      super(context);
    }

    /**
     * Flips the checkbox and the adapter's selection together so the two stay matched; v is not
     * used.
     */
    void toggleSelection(PatientGroupItemHolder holder, PatientGroup group, View v) {
      boolean checked = holder.selectCheckBox.isChecked();
      holder.selectCheckBox.setChecked(!checked);
      setSelected(group, !checked);
    }

    @Override
    public PatientGroupItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new PatientGroupItemHolder(getInflater().inflate(R.layout.item_select_patient_group,
          parent, false));
    }

    @Override
    public void onBindViewHolder(final PatientGroupItemHolder holder, int position) {
      final PatientGroup group = getItem(position);
      if (group != null) {
        holder.groupName.setText(group.getName());
        holder.patientNumber.setText(getString(R.string.group_patient_number, group
            .getPatientNumber()));
        // Rows are recycled, so each bind resets the checkbox from the adapter's selection and the
        // listener captures this row's group again.
        holder.selectCheckBox.setChecked(isSelected(group));
        holder.itemView.setOnClickListener(v -> toggleSelection(holder, group, v));
      }
    }

    @Override
    protected void onSelectionChanged(Collection selectedItems) {
      super.onSelectionChanged(selectedItems);
      if (nextStepItem != null) {
        // Example: after two groups are ticked, the title becomes search_next_step formatted with
        // 2.
        nextStepItem.setTitle(getString(R.string.search_next_step, selectedItems.size()));
      }
    }

    class PatientGroupItemHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.name_text_view) TextView groupName;
      @BindView(R.id.patient_number_text_view) TextView patientNumber;
      @BindView(R.id.select_group_check_box) CheckBox selectCheckBox;

      public PatientGroupItemHolder(View itemView) {
        super(itemView);
        // Fills groupName, patientNumber and selectCheckBox from this row's item view.
        ButterKnife.bind(this, itemView);
      }
    }
  }
}

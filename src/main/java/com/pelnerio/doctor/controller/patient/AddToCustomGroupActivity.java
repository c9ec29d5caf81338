/*
 * Lists the doctor's custom patient groups so that patients picked on an earlier screen can be
 * added to one of them. start packs the patients and a follow-up activity class into the intent,
 * and onCreate reads them back, binds the views and wires the adapter. A row tap leads through a
 * confirmation dialog to addToGroup, and on success to the follow-up activity. onStart reloads the
 * groups and, when none is pending, issues a deleteGroups request through groupCallback. That
 * request's Subscription is shared with the pull-to-refresh handler, and an EventBus event for the
 * custom type triggers another reload.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 将患者加入分组.
 */
public class AddToCustomGroupActivity extends InjectActivity {

  @BindView(R.id.custom_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.list_view)
  RecyclerView mListView;

  /**
   * These three are used without null checks on the click and request paths, so they must be
   * filled, through inject, before those paths run.
   */
  PatientGroupApi patientService;

  LoadingDialog loadingDialog;

  DoctorAccountManger accountManager;

  /**
   * Created at field initialisation with this activity as its Context. The adapter uses the
   * context only for getString when binding rows, which happens after onCreate.
   */
  GroupAdapter adapter = new GroupAdapter(this);

  private List<PatientSimpleInfo> selectedPatients;
  private Class<? extends Activity> nextActivity;

  /**
   * Non-null while a deleteGroups request is pending. groupCallback resets it to null on success
   * or failure, and onStart starts a new request only when it is null.
   */
  private Subscription subscription;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * The patients are copied into an ArrayList because putParcelableArrayListExtra needs one. The
   * class travels as a Serializable extra, under the keys that onCreate reads back.
   */
  public static <T extends Activity> void start(Activity activity, Collection<PatientSimpleInfo> patients,
      Class<T> nextActivity) {
    Intent intent = new Intent(activity, AddToCustomGroupActivity.class);
    intent.putParcelableArrayListExtra("selectPatients", new ArrayList<>(patients));
    intent.putExtra("nextActivity", nextActivity);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_add_to_custom_group);

    // This is a precondition that the activity was launched through start. selectedPatients is
    // dereferenced without a check in showAddConfirmDialog and addToGroup.
    selectedPatients = getIntent().getParcelableArrayListExtra("selectPatients");
    nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");

    // initViews runs ButterKnife.bind, so it must come before mListView and mSwipeRefreshLayout
    // are touched on the lines below.
    initViews();

    mListView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(this, R.drawable.shape_divider),true));
    mListView.setAdapter(adapter);
    mListView.setLayoutManager(new LinearLayoutManager(this));
    mListView.setHasFixedSize(false);

    // The group handed to this listener is the PatientGroup that bindHolder stored as the tapped
    // row's tag.
    adapter.setListener((view, group) -> showAddConfirmDialog(view, group));
    mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);

    mSwipeRefreshLayout.setOnRefreshListener(() -> subscribeGroupList());
  }

  /**
   * One callback is shared by every deleteGroups request. onCompleted turns the refresh spinner
   * on, and onSuccess and onFailure turn it off and clear subscription.
   */
  private ResultCallback2<Void> groupCallback = new ResultCallback2<Void>() {
    @Override
    public void onCompleted() {
      SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
    }

    @Override
    public void onSuccess(Void result) {
      SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
      // Clearing subscription lets the next onStart issue a new request, and keeps
      // subscribeGroupList from unsubscribing a request that has already finished.
      subscription = null;
    }

    @Override
    public void onFailure(String message) {
      ToastUtils.showToast(AddToCustomGroupActivity.this, message);
      SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
      subscription = null;
    }
  };

  @Override
  protected void inject(ActivityComponent injector) {
    injector.inject(this);
  }

  public void initViews() {
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    enableBackArrow();
  }

  @OnClick
  public void onCreateGroupClick(View view) {
    // The create dialog opens only through the callback handed to AccountHelper.doNeedOperateJudge
    // along with the account manager.
    AccountHelper.doNeedOperateJudge(this, accountManager, () -> showCreateGroupDialog());
  }

  final void showCreateGroupDialog() {
    CreateGroupFragment.newInstance()
        .show(getSupportFragmentManager(), "CreateGroupFragment");
  }

  /**
   * For example, with 3 selected patients and a group named A, the text reads 是否将选择的3名患者加入“A”分组？.
   * Tapping the right button passes the same group on to addToGroup.
   */
  void showAddConfirmDialog(View v, PatientGroup group) {
    CustomDialog.builder(this)
        .setMessage("加入分组")
        .setIconMessage("是否将选择的" + selectedPatients.size()
            + "名患者加入“" + group.getName() + "”分组？")
        .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
        .setRightButton("确定", (dialog, which) -> addToGroup(group, dialog, which))
        .show();
  }

  /**
   * The loading dialog is shown in onCompleted and dismissed in both outcomes. Only success toasts
   * the confirmation and moves on to nextActivity, while failure leaves the user on this screen
   * with the error toast.
   */
  void addToGroup(PatientGroup group, DialogInterface dialog, int which) {
    patientService.addGroupPatients(group, selectedPatients,
        new ResultCallback2<RestfulResponse<Void>>() {
          @Override
          public void onCompleted() {
            loadingDialog.show();
          }

          @Override
          public void onSuccess(RestfulResponse<Void> result) {
            loadingDialog.dismiss();

            ToastUtils.showToast(AddToCustomGroupActivity.this, "成功加入该分组");

            openNextActivity();
          }

          @Override
          public void onFailure(String message) {
            loadingDialog.dismiss();

            ToastUtils.showToast(AddToCustomGroupActivity.this, message);
          }
        });
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP means that if nextActivity is already in the task, the activities
   * above it, including this one, are finished. That existing activity then comes to the front
   * instead of a new copy being stacked.
   */
  private void openNextActivity() {
    Intent intent = new Intent(this, nextActivity);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  /**
   * Any pending request is unsubscribed before a new one starts, so subscription always refers to
   * the newest request.
   */
  final void subscribeGroupList() {
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = patientService.deleteGroups(GroupType.Custom, groupCallback);
  }

  /**
   * The fetched list goes straight into the adapter. onCompleted and onFailure do nothing, so on
   * an error the list keeps its previous rows.
   */
  private void loadGroups() {
    patientService.fetchGroups(GroupType.Custom, new ResultCallback2<List<PatientGroup>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onSuccess(List<PatientGroup> groups) {
        adapter.setGroups(groups);
      }

      @Override
      public void onFailure(String message) {

      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

    loadGroups();
    // Unlike subscribeGroupList, onStart never cancels a pending request. It only skips starting a
    // second one.
    if (subscription == null) {
      subscription = patientService.deleteGroups(GroupType.Custom, groupCallback);
    }
  }

  /**
   * EventBus subscriber delivered on the main thread, where setGroups may call
   * notifyDataSetChanged. Events for other group types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGroupListChanged(GroupTypeHolder holder) {
    if (holder.getGroupType() == GroupType.Custom) {
      loadGroups();
    }
  }

  /**
   * A single adapter acts as the click listener for every row and forwards the group tagged on the
   * clicked view to the one ItemClickListener.
   */
  static class GroupAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<PatientGroup> groups = new ArrayList<>();
    private Context context;
    private ItemClickListener listener = null;

    public GroupAdapter(Context context) {
      this.context = context;
    }

    @Override
    public int getItemCount() {
      return groups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_add_to_custom_group, parent, false);
      MyViewHolder holder = new MyViewHolder(itemView);

      // The listener is attached once, when the row is created. The group is read from the tag at
      // click time, so a recycled row reports whichever group it is currently bound to.
      itemView.setOnClickListener(this);
      return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((MyViewHolder) holder, position);
    }

    public void bindHolder(MyViewHolder holder, int position) {
      holder.groupNameView.setText(groups.get(position).getName());
      holder.containNumberView.setText(
          context.getString(R.string.group_patient_number, groups.get(position).getPatientNumber()));
      // The tag is rewritten on every bind, which keeps it matched to the row's current position
      // after recycling.
      holder.itemView.setTag(groups.get(position));
    }

    public void setListener(ItemClickListener listener) {
      this.listener = listener;
    }

    public void setGroups(List<PatientGroup> groups) {
      // The caller's list is kept as given, not copied, and the whole list is redrawn. A null list
      // would make getItemCount throw.
      this.groups = groups;
      notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
      // Taps that arrive before setListener has been called are dropped.
      if (listener != null) {
        listener.onItemClick(v, (PatientGroup) v.getTag());
      }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.name_text_view)
      TextView groupNameView;

      @BindView(R.id.patient_number_text_view)
      TextView containNumberView;

      public MyViewHolder(View itemView) {
        super(itemView);
        // Each holder binds its own row's views through the generated MyViewHolder binder when it
        // is constructed.
        ButterKnife.bind(this, itemView);

      }
    }

    public interface ItemClickListener {

      void onItemClick(View view, PatientGroup group);
    }
  }

}

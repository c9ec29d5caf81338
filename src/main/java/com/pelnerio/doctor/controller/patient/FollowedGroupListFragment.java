/*
 * Shows the followed patients as a scrolling list with pull-to-refresh, paging by scroll and an
 * empty state. A single PatientGroup built in onCreate is handed to PatientGroupApi in two ways.
 * fetchGroupPatients loads the group's patients into listCallback, which fills PatientAdapter,
 * while reorderGroup asks for a newer or older page and reports to refreshCallback. pendingRequest
 * is shared by pull-to-refresh, the scroll listener and onStart, and refreshCallback clears it
 * when a page request ends. EventBus events about a changed group trigger a reload, and becoming
 * visible with no user info deletes the cached group and count rows.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.EmptyView;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowedGroupListFragment extends InjectFragment {

  /**
   * Both injected fields are filled by initComponent; setUserVisibleHint can run before that,
   * which is why it checks accountManager for null.
   */
  @Inject
  PatientGroupApi patientService;
  @Inject
  DoctorAccountManger accountManager;

  /**
   * Created in onCreate as the Followed group with number "0"; every request and the event filter
   * use this one object.
   */
  private PatientGroup patientGroup;
  private PatientAdapter adapter;

  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.empty_view)
  EmptyView mEmptyView;

  /**
   * Non-null while a reorderGroup page request is in flight; refreshPatients and the scroll
   * listener start a request only when it is null, and refreshCallback resets it on success or
   * failure.
   */
  private rx.Subscription pendingRequest;

  /**
   * Pull-to-refresh handler: asks for the newest page, but a pull made while a request is still
   * pending starts nothing.
   */
  void refreshPatients() {
    if (pendingRequest == null) {
      pendingRequest =
          patientService.reorderGroup(patientGroup, RefreshDirection.New, refreshCallback);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_follow_group, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must precede every use of mRefreshLayout, mRecyclerView and mEmptyView below, since those
    // fields are null until bound.
    ButterKnife.bind(this, view);

    mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
    mRefreshLayout.setOnRefreshListener(this::refreshPatients);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
        false));
    // 分割线
    mRecyclerView.addItemDecoration(new DividerItemDecoration(
        ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
    mRecyclerView.setHasFixedSize(true);

    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int lastVisibleItem = manager.findLastVisibleItemPosition();
        int totalItemCount = manager.getItemCount();
        // 剩余3个item的时候，自动加载下一页
        if (lastVisibleItem >= totalItemCount - 3) {
          // dy > 0 limits paging to downward scrolls. Example: with 20 items and position 17 as
          // the last visible one, 17 >= 20 - 3 holds and an older page is requested. Repeated
          // scroll events in that range start nothing while pendingRequest is set.
          if (dy > 0) {
            if (pendingRequest == null) {
              pendingRequest = patientService.reorderGroup(patientGroup, RefreshDirection.Old, refreshCallback);
            }
          }
        }
      }
    });

    adapter = new PatientAdapter(getContext());
    mRecyclerView.setAdapter(adapter);
    mEmptyView.setEmptyTextSize(14);
    mEmptyView.setEmptyTextColor("#797b80");
    // Paired with the unregister in onDestroyView; EventBus rejects registering a subscriber that
    // is already registered, so the two calls must stay balanced when the view is recreated.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void initComponent(FragmentInjector fragmentInjector) {
    // Fills the two @Inject fields, patientService and accountManager.
    fragmentInjector.injectFollowedGroupListFragment(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onPatientListChanged compares incoming groups against this object, so the type and number
    // set here decide which events reload the list.
    patientGroup = new PatientGroup();
    patientGroup.setGroupType(GroupType.Followed);
    patientGroup.setGroupNo("0");
  }

  @Override
  public void onStart() {
    // Each start reloads the list and requests the newest page. The page request is kept in
    // pendingRequest so that pull-to-refresh and paging wait for it.
    super.onStart();
    // 加载当前分组的患者列表
    patientService.fetchGroupPatients(patientGroup, listCallback);
    // 获取最新一页患者数据
    pendingRequest =
        patientService.reorderGroup(patientGroup, RefreshDirection.New, refreshCallback);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // 清空患者组数据
      if (accountManager != null && accountManager.getUserInfo() == null) {
        // Runs only once injection has happened and getUserInfo returns null. It removes every
        // PatientGroup and DBPatientNumberInfo row, then posts a count of -1 to
        // PatientNumberChangedEvent listeners.
        SQLite.delete(PatientGroup.class).execute();
        SQLite.delete(DBPatientNumberInfo.class).execute();
        // 发送清空患者总数的事件
        DBPatientNumberInfo numberInfo = new DBPatientNumberInfo();
        numberInfo.setTotalPatientNum(-1);
        EventBus.getDefault().post(
            new PatientNumberRepository.PatientNumberChangedEvent(numberInfo));
      }
      // Reloads the list each time the fragment becomes visible, whether or not the cache was
      // cleared.
      // Before the view exists, onStart performs the load instead.
      if (getView() != null) {
        patientService.fetchGroupPatients(patientGroup, listCallback);
      }
    }
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPatientListChanged(PatientGroupWrapper event) {
    PatientGroup group = event.getPatientGroup();
    // Events for other groups are ignored; the match uses PatientGroup.equals against the fixed
    // group from onCreate, and ThreadMode.MAIN delivers the event on the main thread.
    if (group.equals(patientGroup)) {
      patientService.fetchGroupPatients(group, listCallback);
    }
  }

  /**
   * Handles reorderGroup results: success and failure both stop the refresh spinner and clear
   * pendingRequest, which allows the next page request; failure also shows the error text as a
   * toast.
   */
  private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
    @Override
    public void onCompleted() {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    @Override
    public void onSuccess(Void ignore) {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
      pendingRequest = null;
    }

    @Override
    public void onFailure(String error) {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
      ToastUtils.showToast(getContext(), error);
      pendingRequest = null;
    }
  };


  /**
   * Receives the group and its patients from fetchGroupPatients; onCompleted and onFailure do
   * nothing, so a failed load leaves the current list and empty view as they were.
   */
  private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> listCallback =
      new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
          // Only the group type is compared, not the group number. The list replaces the adapter's
          // items, and a null or empty list makes the empty view visible.
          if (result.getFirst().getGroupType().equals(patientGroup.getGroupType())) {
            List<GroupPatientInfo> patients = result.getSecond();
            adapter.setItems(patients);
            // 数据为空情况处理
            mEmptyView.setVisibility(patients == null || patients.size() == 0 ? View.VISIBLE : View.GONE);
          }
        }

        @Override
        public void onFailure(String error) {
        }
      };

  /**
   * Rows are the GroupPatientInfo items passed to setItems; tapping a row opens the detail screen
   * for that patient.
   */
  class PatientAdapter extends BaseListAdapter {

    public PatientAdapter(Context context) {
      super(context);
    }

    void openPatientDetail(GroupPatientInfo info, View view) {
      New_PatientDetailActivity.start(FollowedGroupListFragment.this.getContext(), info);
    }

    /**
     * Inflates against the parent for its layout params without attaching the row to it.
     */
    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
      View root = getInflater().inflate(R.layout.item_common_patient_info, parent, false);
      return new ItemHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder returns createItemHolder's ItemHolder for every
      // view type.
      bindPatient((ItemHolder) holder, position);
    }

    /**
     * Holders are recycled, so every view is set on each bind. The click listener is replaced as
     * well, so a reused row opens its current patient. An age of 0 sets the age text to null,
     * which clears it.
     */
    public void bindPatient(ItemHolder holder, int position) {
      GroupPatientInfo patient = (GroupPatientInfo) getItem(position);
      holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(patient.getUserPictureUrl()));
      holder.ageTextView.setText(patient.getAge() == 0 ? null : FollowedGroupListFragment.this.getString(R.string.patient_age, patient.getAge()));
      /**
       * 若实现了微信号通知推送则显示 使用中标签 反之显示 已失效 标签
       */
      holder.wechatitemUsableImgV.setVisibility(patient.getWeixinFlag() == 1 ? View.VISIBLE:View.GONE);
      holder.wechatitemDisable_ImgV.setVisibility(patient.getWeixinFlag() == 1 ? View.GONE:View.VISIBLE);

      // These start values differ from 1 and 0, so a missing flag shows neither icon; a
      // non-numeric flag makes parseInt throw NumberFormatException.
      int outpatient = -100;
      int inhospital = -101;


      if(!TextUtils.isEmpty(patient.getOutPatientFlag())){
        outpatient = Integer.parseInt(patient.getOutPatientFlag());
      }

      if(!TextUtils.isEmpty(patient.getInhospitalState())){
        inhospital = Integer.parseInt(patient.getInhospitalState());
      }

      //outpatient == 1 明确为门诊
      if( outpatient == 1){
        holder.outpatientimgV.setVisibility(View.VISIBLE);
      }else{
        holder.outpatientimgV.setVisibility(View.GONE);
      }
      //inhospital == 0 明确为住院
      if(inhospital == 0){
        holder.inhospitalimgV.setVisibility(View.VISIBLE);
      }else{
        holder.inhospitalimgV.setVisibility(View.GONE);
      }
      //outpatient == 1 and inhospital == 0 标识为住院的患者
      if(outpatient == 1 && inhospital == 0){
        // Example: flags "1" and "0" give outpatient 1 and inhospital 0, so the outpatient icon
        // shown above is hidden again and only the in-hospital icon remains.
        holder.outpatientimgV.setVisibility(View.GONE);
      }

      //==================vip============
      IsVipState ivs = patient.getIsVipState();

      // Each listed state sets the badge's visibility, and the four VIP kinds also pick its image.
      // notVip hides it and falls through into the empty default.
      switch (ivs){
          case trailPastVip: //trialPastVip(trialPastVip(体验vip过期))
              holder.isvipV.setVisibility(View.VISIBLE);
              holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
              break;
          case normalVip://normalVip（正常vip）
              holder.isvipV.setVisibility(View.VISIBLE);
              holder.isvipV.setImageResource(R.drawable.vip_normal_374);
              break;
          case PastVip://PastVip( 普通过期vip)
              holder.isvipV.setVisibility(View.VISIBLE);
              holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
              break;
          case trailVip://trialVip（体验vip）
              holder.isvipV.setVisibility(View.VISIBLE);
              holder.isvipV.setImageResource(R.drawable.vip_trial);
              break;
          case notVip://notVip(非vip)
              holder.isvipV.setVisibility(View.GONE);
          default:

              break;
      }


      holder.nameTextView.setText(patient.getTrueName());
      holder.ageTextView.setText(patient.getAge() == 0 ? null
              : FollowedGroupListFragment.this.getString(R.string.patient_age, patient.getAge()));
      holder.diagnoseTextView.setText(patient.getSourceDiagnosis());
      holder.itemView.setOnClickListener(view -> openPatientDetail(patient, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemHolder(parent, viewType);
    }

    /**
     * The constructor binds all nine view fields, so they are ready as soon as the holder exists.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.icon_image_view)
      SimpleDraweeView iconImageView;
      @BindView(R.id.name_text_view)
      TextView nameTextView;
      @BindView(R.id.diagnose_text_view)
      TextView diagnoseTextView;
      @BindView(R.id.age_text_view)
      TextView ageTextView;
      @BindView(R.id.wechat_item_usable_Img)
      ImageView wechatitemUsableImgV;
      @BindView(R.id.wechat_item_disable_Img)
      ImageView wechatitemDisable_ImgV;
      @BindView(R.id.out_patient_img)
      ImageView outpatientimgV;
      @BindView(R.id.in_hospital_img)
      ImageView inhospitalimgV;

        @BindView(R.id.is_vip_img)
        ImageView isvipV;

      public ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }

}

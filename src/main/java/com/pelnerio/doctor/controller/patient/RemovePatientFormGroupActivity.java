/*
 * Lets the user pick patients from one group and remove them from it. The group arrives as a
 * parcelable extra and is read before initViews, which titles the screen with it. The group's
 * patients are then fetched into the adapter and a reorderGroup call is started. Swipe-to-refresh
 * and scrolling near the end trigger further reorderGroup calls for newer or older entries.
 * refreshSubscription marks one as pending, so only one runs at a time. The adapter holds the
 * selection and retitles the delete menu item with the count; confirming deletion sends the
 * selection for removal.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemovePatientFormGroupActivity extends InjectActivity {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mRefreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @Inject
  PatientGroupApi patientGroupService ;   
  @Inject
  LoadingDialog loadingDialog;  

  private PatientAdapter patientAdapter;
  private PatientGroup patientGroup;
  private MenuItem deleteMenuItem;
  /**
   * Holds the pending reorderGroup call, or null when none is running. refreshCallback nulls it on
   * success and on failure, and refreshPatientList and the scroll listener start a call only while
   * it is null.
   */
  private rx.Subscription refreshSubscription;


  /**
   * Shared by every reorderGroup call here. It receives no data, so it only drives the spinner,
   * turning it on in onCompleted and off in both outcomes, and clears the pending marker.
   */
  private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
    @Override
    public void onCompleted() {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    @Override
    public void onSuccess(Void aVoid) {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
      refreshSubscription = null;
    }

    @Override
    public void onFailure(String msg) {
      SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
      ToastUtils.showToast(RemovePatientFormGroupActivity.this,msg);
      refreshSubscription = null;
    }
  };

  /**
   * Receives the group together with its patient list; only the list, the second element, goes to
   * the adapter. Failures are ignored, so the list keeps its current items.
   */
  private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
      patientAdapter.setItemsAndMaybeClear(result.getSecond(), false);
    }

    @Override
    public void onFailure(String msg) {

    }
  };

  public static void start(Context context, PatientGroup patientGroup) {
    Intent intent = new Intent(context, RemovePatientFormGroupActivity.class);
    // The extra key must match the one read in onCreate. The group travels as a Parcelable inside
    // the intent.
    intent.putExtra("patientGroup", patientGroup);
    context.startActivity(intent);
  }

  @Override
  protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_remove_patient_form_group);

    // Read before initViews, which uses patientGroup for the title, so this activity expects to be
    // launched through start().
    patientGroup = getIntent().getParcelableExtra("patientGroup");
    initViews();

    // The fetch fills the list. The reorderGroup call after it is stored in refreshSubscription,
    // so no swipe or scroll can start another until it ends.
    patientGroupService.fetchGroupPatients(patientGroup, patientListCallback);
    refreshSubscription = patientGroupService.reorderGroup(patientGroup, RefreshDirection.New, refreshCallback);
  }

  /**
   * Handler for the dialog's confirm button. It closes the dialog, then removes the whole
   * selection from the group in one request; with nothing selected it only shows a "please select
   * patients" toast. On success the server's message is shown and the activity finishes. On
   * failure the loading dialog closes and the message shows, with the selection left as it was.
   */
  final void onConfirmDelete(final DialogInterface dialog, int which) {
    dialog.dismiss();

    Collection<GroupPatientInfo> patients = patientAdapter.getSelectedItems();
    if (patients.size() > 0) {
      patientGroupService.removeGroupPatients(patientGroup, patients, new ResultCallback2<RestfulResponse<java.lang.Void>>() {
        @Override
        public void onCompleted() {
          loadingDialog.show();
        }

        @Override
        public void onSuccess(RestfulResponse<java.lang.Void> restfulResponse) {
          loadingDialog.dismiss();
          ToastUtils.showToast(RemovePatientFormGroupActivity.this,restfulResponse.getMessage());
          finish();
        }

        @Override
        public void onFailure(String msg) {
          loadingDialog.dismiss();
          ToastUtils.showToast(RemovePatientFormGroupActivity.this,msg);
        }
      });
    } else {
      ToastUtils.showToast(this, "请选择患者");
    }
  }

  /**
   * Static, so it fits the cancel button as a method reference; it only closes the dialog.
   */
  static void dismissDialog(final DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void initViews() {
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    enableBackArrow();

    setTitle(patientGroup.getName());

    mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
    // Swipes go through refreshPatientList, which skips the request while one is pending.
    mRefreshLayout.setOnRefreshListener(this::refreshPatientList);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager =(LinearLayoutManager)recyclerView.getLayoutManager();
        // 向下滑动到接近列表末尾时加载更早的患者
        if (layoutManager.findLastVisibleItemPosition()>= layoutManager.getItemCount() -3) {
          // Reached once the last visible position is within three of the end: with 20 items,
          // position 17 or later qualifies (17 >= 20 - 3). Only a downward scroll, dy > 0, goes on
          // to request older entries.
          if(dy>0){
            // The null check stops a second request from stacking on a pending one. This call
            // uses refreshCallback so the pending marker is cleared when it ends.
            if(refreshSubscription==null){
              refreshSubscription = patientGroupService.reorderGroup(patientGroup, RefreshDirection.Old, refreshCallback);
            }
          }
        }
      }
    });
    patientAdapter = new PatientAdapter(this);
    mRecyclerView.setAdapter(patientAdapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Kept so onSelectionChanged can retitle it. It is null until the menu has been created.
    getMenuInflater().inflate(R.menu.globe_delete, menu);
    deleteMenuItem = menu.findItem(R.id.delete);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case R.id.delete:
        showDeleteConfirm();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }

    return result;
  }

  private void showDeleteConfirm() {
    CustomDialog.builder(this).
        setIconMessage("确定移除选中患者吗?").
        setLeftButton("取消", RemovePatientFormGroupActivity::dismissDialog).
        setRightButton("确定", this::onConfirmDelete).
        show();
  }

  /**
   * Requests newer entries only when no reorderGroup call is pending, so repeated swipes do not
   * stack requests.
   */
  final void refreshPatientList() {
    if (refreshSubscription == null) {
      refreshSubscription = patientGroupService.reorderGroup(patientGroup, RefreshDirection.New, refreshCallback);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPatientListChanged(PatientGroupWrapper patientGroupWrapper) {
    // 接收分组患者列表变化的通知并刷新列表
    PatientGroup group = patientGroupWrapper.getPatientGroup();
    // Events for other groups are ignored, compared with PatientGroup.equals. A match re-fetches
    // the list through the same callback onCreate uses.
    if (group.equals(patientGroup)) {
      patientGroupService.fetchGroupPatients(group, patientListCallback);
    }
  }

  /**
   * List of the group's patients, with selection kept by CheckableListAdapter. Row clicks toggle
   * selection and selection changes retitle the delete item.
   */
  class PatientAdapter extends CheckableListAdapter{

    public PatientAdapter(Context context) {
      super(context);
    }

    /**
     * A selected patient is unselected. An unselected one is added only while fewer than 500 are
     * selected, so with 500 already chosen the next click shows the limit error and changes
     * nothing.
     */
    void onItemClick(GroupPatientInfo patienInfo, View view) {
      Collection selectedItems = getSelectedItems();
      if (selectedItems.contains(patienInfo)) {
        setSelected(patienInfo, false);
      } else if (selectedItems.size() >= 500) {
        ToastUtils.showToast(RemovePatientFormGroupActivity.this,
            RemovePatientFormGroupActivity.this.getString(R.string.max_operate_patient_error, 500));
      } else {
        setSelected(patienInfo, true);
      }
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
      View itemView = getInflater().inflate(R.layout.item_simple_select_patient, parent, false);
      return new ItemHolder(itemView);
    }

    public void bindHolder(ItemHolder holder, int position) {
      GroupPatientInfo patienInfo = (GroupPatientInfo) getItem(position);

      // Mirrors the adapter's selection on every bind, so a recycled row shows the state of its
      // new patient.
      holder.checkBox.setSelected(isSelected(patienInfo));

      Uri uri = PhotoUriHelper.getPatientPictureUri(patienInfo.getUserPictureUrl());
      holder.iconImageView.setImageURI(uri);
      holder.ageTextView.setText(patienInfo.getAge() == 0 ? null :
          getString(R.string.patient_age, patienInfo.getAge()));

         // Exactly one of the two WeChat icons shows: the usable one when the flag is 1, the
         // disabled one otherwise.
         holder.wechatitemUsableImgV.setVisibility(patienInfo.getWeixinFlag()==1?View.VISIBLE :View.GONE);
         holder.wechatitemDisable_ImgV.setVisibility(patienInfo.getWeixinFlag()==1?View.GONE :View.VISIBLE);
         
   
      // Empty flag strings fall back to -100 and -101, which match neither 1 nor 0, so both icons
      // stay hidden. Non-empty strings go through Integer.parseInt, which throws on non-numeric
      // text.
      int outpatientFlag=-100;
      if (!TextUtils.isEmpty(patienInfo.getOutPatientFlag())) {
        outpatientFlag= Integer.parseInt(patienInfo.getOutPatientFlag());
      }
      int inhospitalFlag=-101;
      if (!TextUtils.isEmpty(patienInfo.getInhospitalState())) {
        inhospitalFlag = Integer.parseInt(patienInfo.getInhospitalState());
      }
      if(outpatientFlag==1){//门诊
        holder.outpatientimgV.setVisibility(View.VISIBLE);
      } else {
        holder.outpatientimgV.setVisibility(View.GONE);
      }

      if( inhospitalFlag == 0 ){//住院
        holder.inhospitalimgV.setVisibility(View.VISIBLE);
      }else{
        holder.inhospitalimgV.setVisibility(View.GONE);
      }
      //同时为门诊和住院时,只显示"住院"
      if(outpatientFlag==1 && inhospitalFlag ==0 ){
        holder.outpatientimgV.setVisibility(View.GONE);
      }
      
      // Each listed state sets both visibility and image, because a recycled holder may still show
      // the previous patient's icon. A state outside these cases leaves the view as the last bind
      // set it, and a null state makes the switch throw.
      IsVipState isVipState = patienInfo.getIsVipState();
      switch (isVipState) {
        case PastVip:
          holder.isvipV.setVisibility(View.VISIBLE);
          holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
          break;
        case notVip:
          holder.isvipV.setVisibility(View.GONE);
          break;
        case normalVip:
          holder.isvipV.setVisibility(View.VISIBLE);
          holder.isvipV.setImageResource(R.drawable.vip_normal_374);
          break;
        case trailVip:
          holder.isvipV.setVisibility(View.VISIBLE);
          holder.isvipV.setImageResource(R.drawable.vip_trial);
          break;
        case trailPastVip:
          holder.isvipV.setVisibility(View.VISIBLE);
          holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
          break;
      }
      
      holder.nameTextView.setText(patienInfo.getTrueName());
      holder.ageTextView.setText(patienInfo.getAge() == 0 ? null :
          getString(R.string.patient_age, patienInfo.getAge()));
      holder.diagnoseTextView.setText(patienInfo.getSourceDiagnosis());
      // Reset on every bind, so a reused row toggles its current patient rather than an earlier
      // one.
      holder.itemView.setOnClickListener(view -> onItemClick(patienInfo, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // RecyclerView's entry points delegate to the typed methods. The cast holds because
      // onCreateViewHolder only ever creates ItemHolder.
      bindHolder((ItemHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemHolder(parent,viewType);
    }

    /**
     * After the base handling, retitles the delete item, for example three selected gives 删除(3)
     * and none gives plain 删除. It relies on onCreateOptionsMenu having set deleteMenuItem.
     */
    @Override
    protected void onSelectionChanged(Collection selectionHolder) {
      super.onSelectionChanged(selectionHolder);

      int count = selectionHolder.size();
      deleteMenuItem.setTitle(count > 0 ? ("删除" + "(" + count + ")") : "删除");
    }

    /**
     * Views of one row, bound by ButterKnife from the item view in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.icon_image_view)
      SimpleDraweeView iconImageView;

      @BindView(R.id.check_box)
      ImageView checkBox;

      @BindView(R.id.name_text_view)
      TextView nameTextView;

      @BindView(R.id.diagnose_text_view)
      TextView diagnoseTextView;

      @BindView(R.id.age_text_view)
      TextView ageTextView;
      @BindView(R.id.out_patient_img) ImageView outpatientimgV;
      @BindView(R.id.in_hospital_img) ImageView inhospitalimgV;
      @BindView(R.id.wechat_item_usable_Img) ImageView wechatitemUsableImgV;
      @BindView(R.id.wechat_item_disable_Img)  ImageView wechatitemDisable_ImgV;
      @BindView(R.id.is_vip_img) ImageView isvipV;

      public ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }

    }
  }
}

/*
 * Shows the patients of one statistics batch in a refreshable list. launch passes the batch id as
 * an intent extra. onCreate reads it, sets up the views and asks the presenter for the newest
 * entries. Pulling down asks for newer entries, and scrolling near the end asks for older ones,
 * both with the same id. The ReportStatiesView callbacks fill the adapter, switch the empty and
 * no-network views, and stop the refresh spinner. Tapping a row opens a web page for that
 * patient's report if the account is logged in, and destroying the screen clears the repository's
 * push info.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter;
import com.pelnerio.doctor.mvp.view.ReportStatiesView;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.model.ReportPatientStatiesDetailInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 通知列表的就诊人
 */

public class PatientListFromNotifiActivity extends MvpBaseActivity implements ReportStatiesView
{

  @BindView(R.id.empty_view)
  View mEmptyView;

  @BindView(R.id.no_network_view)
  View mNoNetworkView;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.patient_list_recycler_view)
  RecyclerView mPatientListRecyclerView;

  PatientAdapter adapter;

  @Inject
  DoctorAccountManger accountManager;

  @Inject
  PatientRepository patientRepository;

  /**
   * The batch id taken from the launch intent. It is passed with every presenter request, and it
   * is null when the activity was started without the extra.
   */
  private String statisBatchId;
  /**
   * The extra key "statisBatchId" must match the key that onCreate reads.
   */
  public static void launch(Context context, String statisBatchId)
  {
    Intent intent = new Intent(context, PatientListFromNotifiActivity.class);
    intent.putExtra("statisBatchId", statisBatchId);
    context.startActivity(intent);
  }

  /**
   * Must run after setContentView, because ButterKnife.bind looks up the views in the inflated
   * layout. The adapter is created here, before it is attached to the RecyclerView.
   */
  private void initViews()
  {
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    enableBackArrow();
    adapter = new PatientAdapter(this);

    mPatientListRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this,
        R.drawable.shape_divider), true));
    mPatientListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mPatientListRecyclerView.setHasFixedSize(true);
    mPatientListRecyclerView.setAdapter(adapter);

    // 当 RecyclerView 滚动到最后三项时,加载更早的就诊人列表
    mPatientListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        // For example, with 20 items a last visible position of 17, 18 or 19 meets 17 >= 20 - 3,
        // so older entries are requested, but only while the user scrolls down (dy > 0).
        if ((lastVisibleItem >= totalItemCount - 3) && (dy > 0)) {
          ((ReportPatientListPresenter) getPresenter()).refresh(RefreshDirection.Old,statisBatchId);
        }
      }
    });

    mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
    // Pull-to-refresh asks for entries newer than those shown, using the same batch id.
    mSwipeRefreshLayout.setOnRefreshListener(this::loadNewPatients);
  }

  final void loadNewPatients()
  {
    ((ReportPatientListPresenter) getPresenter()).refresh(RefreshDirection.New, statisBatchId);
  }


  @Override
  protected void inject(ActivityComponent activityComponent)
  {
    activityComponent.inject(this);
  }


  @Override
  public void showMessage(String message)
  {
    // If rows are already shown, the error goes into a toast and the list stays as it is. If the
    // list is empty, the no-network view is shown instead. In both cases the refresh spinner is
    // stopped.
    if (adapter.getItems().size() > 0)
    {
      ToastUtils.showToast(this, message);
    }
    else
    {
      mNoNetworkView.setVisibility(View.VISIBLE);
    }
    SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
  }


  @Override
  public void showStaties(ArrayList<ReportPatientStatiesDetailInfo> statiesDetailInfo)
  {
    // An empty result shows the empty view. Any result hides the no-network view and hands the
    // rows to the adapter.
    mEmptyView.setVisibility(statiesDetailInfo.size() > 0 ? View.GONE : View.VISIBLE);
    mNoNetworkView.setVisibility(View.GONE);
    adapter.setItems(statiesDetailInfo);
  }


  protected ReportStatiesView getView()
  {
    return this;
  }

  @Override
  protected MvpView createPresenter()
  {
    return getView();
  }



  @Override
  public void hideProgress()
  {
    // Makes the same call as hideRefreshing, so both callbacks simply stop the swipe spinner.
    SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
  }

  /**
   * The order matters: the layout is set first, then the batch id is read, then the views are
   * bound, and only then is the first load started with that id.
   */
  @Override
  protected void onCreate(Bundle saveInstanceState)
  {
    super.onCreate(saveInstanceState);
    setContentView(R.layout.activity_notifi_patient_list);
    statisBatchId = getIntent().getStringExtra("statisBatchId");
    initViews();
    ((ReportPatientListPresenter) getPresenter()).loadNewest(statisBatchId);
  }


  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Clears the repository's stored push info when the screen is destroyed.
    patientRepository.clearAllPushInfo();
  }


  @Override
  public void hideRefreshing()
  {
    SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);

  }



  /**
   * An inner class, so row clicks can reach the injected accountManager and use the activity as
   * the context for the next screen.
   */
  class PatientAdapter extends BaseListAdapter
  {

    class ViewHolder extends RecyclerView.ViewHolder
    {

      @BindView(R.id.image_photo)
      SimpleDraweeView image_photo;

      @BindView(R.id.patient_name_textview)
      TextView patient_name_textview;

      @BindView(R.id.patient_examine_detail_text_view)
      TextView patient_examine_detail_text_view ;

      @BindView(R.id.patientlisttotifiexception_img)
      ImageView patient_exception_img_view;

      public ViewHolder(View itemView)
      {
        super(itemView);
        ButterKnife.bind(this, itemView);

      }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      return inflateViewHolder(parent, viewType);
    }



    /**
     * Inflates the row layout without attaching it to the parent; RecyclerView adds the row
     * itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
      return new ViewHolder(getInflater().inflate(R.layout.item_notifi_patient_list, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
      bindViewHolder((ViewHolder) holder, position);

    }



    public void bindViewHolder(ViewHolder holder, int position)
    {
      // The adapter's items must be ReportPatientStatiesDetailInfo, otherwise this cast fails.
      ReportPatientStatiesDetailInfo reportPatientListInfo = (ReportPatientStatiesDetailInfo) getItem(position);
      String headpictureurl = reportPatientListInfo.getPictureUrl();
      holder.image_photo.setImageURI(PhotoUriHelper.getPatientPictureUri(headpictureurl));
      holder.patient_name_textview.setText(reportPatientListInfo.getTrueName());
      holder.patient_examine_detail_text_view.setText(reportPatientListInfo.getDetectionAndExamReportStr());
      // The exception flag arrives as a string and is parsed as an int. A value of 1 shows the
      // icon and any other number hides it, while a null or non-numeric value makes parseInt
      // throw. Both branches set the visibility because holders are reused between rows.
      if (Integer.parseInt(reportPatientListInfo.getExceptionFlag()) == 1 ) {
        holder.patient_exception_img_view.setVisibility(View.VISIBLE);
      } else {
        holder.patient_exception_img_view.setVisibility(View.GONE);
      }

      // The listener captures the position and the item at bind time.
      holder.itemView.setOnClickListener(view -> onItemClick(position, reportPatientListInfo, view));



    }



    void onItemClick(int position, ReportPatientStatiesDetailInfo reportPatientALLInfo, View view)
    {
      // When the user is not logged in, tapping a row does nothing.
      if (accountManager.isLogin())
      {
        UserInfo info = accountManager.getUserInfo();
         notifyItemChanged(position);
        Map<String, String> dict = reportPatientALLInfo.getClickReportUrlandTitleMap(info);
        String reporturl = dict.get("url");
        String reporttitle = dict.get("title");
        String patientId = dict.get("patientId");
        // The web screen opens only when the map holds a non-empty "url". If the key is missing,
        // get returns null and length() throws.
        if (reporturl.length() > 0) {
          SimpleWebViewActivity.startWithPatientId(PatientListFromNotifiActivity.this, reporttitle, reporturl, patientId);
        }
      }
    }

    public PatientAdapter(Context context)
    {
      super(context);
    }

  }


}

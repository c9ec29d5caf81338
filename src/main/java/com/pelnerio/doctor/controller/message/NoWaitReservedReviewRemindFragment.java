/*
 * Lists follow-up visit reminders for one tab and lets the doctor agree to or refuse each one.
 * tabType, queryKey and pageFlag are saved in the arguments Bundle, reread in onCreate, and passed
 * to every list request on WaitAlertPresenter. onViewCreated sets up the list, pull-to-refresh and
 * scroll paging, then asks productApplyManager for the review count and the presenter for the
 * first page. The ReviewAlertView callbacks append rows, switch the progress, empty and no-network
 * views, and stop the refresh spinner. Agreeing sends the request at once, while refusing first
 * opens a reason screen and finishes in onActivityResult with the stored selectedInfo.
 */
package com.pelnerio.doctor.controller.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.patient.PatientRRefuseReasonActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.mvp.view.ReviewAlertView;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.ReviewAlertSetParam;
import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;

//  复诊提醒
public class NoWaitReservedReviewRemindFragment extends MvpBaseFragment  implements ReviewAlertView{

    /**
     * Value 1 gives the rows their action buttons and the appointment tip and uses mEmptyView; 2
     * uses mEmptyView_2; any other value shows neither empty view.
     */
    private int tabType;
    /**
     * Only forwarded, together with queryKey and tabType, to the presenter's list requests.
     */
    private int pageFlag;
    private String queryKey;
    ApiService  apiService;
    private OrderAdapter adapter;
    @BindView(R.id.tips_text_view)
    TextView mTipsTextView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.empty_view_2)
    View mEmptyView_2;
    @BindView(R.id.no_network_view)
    View mNoNetworkView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * False until a list or error callback arrives; while false, showAlert also shows the
     * full-page progress bar. Agree and refuse set it back to false.
     */
    private  boolean dataLoaded;
    DoctorAccountManger accountManager;
    ProductApplyStatePresenter productApplyManager;
    /**
     * Row whose refuse button was tapped last; onActivityResult builds the refusal from it, so it
     * must be set before the reason screen returns.
     */
    private TReviewAlertDetailInfo selectedInfo;
    /**
     * Last value given to updateCount, 0 at start; showReviewNum reloads only when the reported
     * appointing count differs from it.
     */
    private int appointingCount;

    /**
     * The system uses this constructor when it re-creates the fragment, and onCreate then restores
     * the fields from the arguments.
     */
    public NoWaitReservedReviewRemindFragment() {
    }

    /**
     * The arguments also go into a Bundle, which onCreate reads back when the page is restored.
     * tabType and pageFlag must be decimal integer strings, or parseInt throws
     * NumberFormatException.
     */
    @SuppressLint("ValidFragment")
    public NoWaitReservedReviewRemindFragment(String tabType, String  queryKey, String pageFlag) {
        this.queryKey = queryKey;
        this.tabType = Integer.parseInt(tabType);
        this.pageFlag = Integer.parseInt(pageFlag);
        Bundle args = new Bundle();
        args.putString("queryKey", queryKey);
        // Stored already parsed, so onCreate reads both back with getInt.
        args.putInt("tabType", this.tabType);
        args.putInt("pageFlag", this.pageFlag);
        setArguments(args);
    }

    /**
     * Pull-to-refresh entry: requests the review count and the newest page with the current tab,
     * key and flag.
     */
    final void reloadData() {
        productApplyManager.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, queryKey,tabType,pageFlag);
    }

    /**
     * Same contract and argument order as the three-argument constructor.
     */
    public static NoWaitReservedReviewRemindFragment newInstance(String tabType, String queryKey, String pageFlag) {
        return new NoWaitReservedReviewRemindFragment(tabType,queryKey,pageFlag);
    }


    /**
     * The tip text depends only on tabType, and it is visible only while the adapter holds at
     * least one row. The adapter must exist, so this is only valid after onViewCreated.
     */
    void refreshTips() {
        mTipsTextView.setText(tabType == 1 ? R.string.nnotifi_make_appointment_tips : R.string.nnotifi_go_with_appointment_tips);
        mTipsTextView.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reserved_review_remind,container, false);
    }

    /**
     * 开始刷新动画
     */
    @Override
    public void showAlert() {
        // After the first data has arrived, only the swipe spinner shows and the full-page bar
        // stays hidden.
        progressBar.setVisibility(dataLoaded ? View.GONE : View.VISIBLE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    /**
     * 结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 22 submits a refusal; any other result, such as
        // backing out, leaves the row as it is. When both match, data and its extras must be
        // present.
        if (resultCode == 22 && requestCode == 1) {
            String reason = data.getExtras().getString("refuse_str");
            // A null or empty reason sends nothing, so the row keeps its buttons.
            if (!TextUtils.isEmpty(reason)) {
                dataLoaded = false;
                progressBar.setVisibility(View.VISIBLE);
                ReviewAlertSetParam param = new ReviewAlertSetParam();
                param.setReviewDetailId(selectedInfo.getReviewDetailId());
                // The row stores patientId as text, and it must parse as a long or
                // NumberFormatException escapes.
                param.setPatientId(Long.parseLong(selectedInfo.getPatientId()));
                // Flag "-1" with action code 2 is the refusal; agreeReview sends "1" with code 1,
                // and showFlagCount tells apart the same two values.
                param.setConfirmFlag("-1");
                param.setCause(reason);
                param.setDoctorId(accountManager.getDoctorId());
                ((WaitAlertPresenter) getPresenter()).setReviewAlertDetail(2,param);
            }
        }
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this, view);
        dataLoaded = false;
        // A new adapter is made each time the view is created, so rows from an earlier view are
        // not carried over.
        adapter = new OrderAdapter(getContext());
        mRecyclerView.setLayoutManager( new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setAdapter(adapter);
        // Only downward scrolls (dy > 0) ask for older rows, once the last completely visible
        // row is within 3 of the item count. For example, with 20 items, position 17 or more
        // triggers a load.
        mRecyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The test runs on every scroll event that passes it, not once per page.
                if (layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0) {
                    ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.Old, queryKey,tabType,pageFlag);
                }
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // The swipe gesture reloads from the newest page through reloadData.
        mRefreshLayout.setOnRefreshListener(() -> reloadData());
        // The first load goes through loadNewPatientList instead of loadPatientList with
        // RefreshDirection.New.
        productApplyManager.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadNewPatientList(queryKey,tabType,pageFlag);
    }

    /**
     * Declared as an inner class so its row actions can reach the fragment's presenter, progress
     * bar, selectedInfo and accountManager.
     */
    class OrderAdapter extends BaseListAdapter {

        public OrderAdapter(Context context) {
            super(context);
        }

        // 记录所选条目并打开拒绝原因页
        void refuseReview(TReviewAlertDetailInfo info, View view) {
            selectedInfo = info;
            // Request code 1 must match the check in onActivityResult.
            PatientRRefuseReasonActivity.startForResult(NoWaitReservedReviewRemindFragment.this, 1);
        }

        /**
         * Sends the agreement at once without a reason screen, and shows the progress bar until a
         * list or error callback hides it again.
         */
        void agreeReview(TReviewAlertDetailInfo info, View view) {
            dataLoaded = false;
            progressBar.setVisibility(View.VISIBLE);
            ReviewAlertSetParam param = new ReviewAlertSetParam();
            param.setReviewDetailId(info.getReviewDetailId());
            // patientId must parse as a long here too, or the agreement is never sent.
            param.setPatientId(Long.parseLong(info.getPatientId()));
            param.setConfirmFlag("1");
            param.setDoctorId(accountManager.getDoctorId());
            ((WaitAlertPresenter) getPresenter()).setReviewAlertDetail(1, param);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate( R.layout.nowaitreserwreviewremind, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder must come from createItemHolder, or this cast throws.
            bindItem((ItemHolder) holder, position);
        }

        public void bindItem(ItemHolder holder, int position) {
            // The adapter must hold only TReviewAlertDetailInfo items for this cast to succeed.
            final TReviewAlertDetailInfo item = (TReviewAlertDetailInfo) getItem(position);
            holder.headerImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getPictureUrl()));
            holder.nameTextView.setText(item.getTrueName());
            if(null != item.getAffirmTime()){
                // Keeps the first 10 characters, so affirmTime must be at least that long or
                // substring throws. When affirmTime is null, the content text is cleared.
                String affirmTime =item.getAffirmTime().substring(0,10);
                holder.contentTextView.setText("确认"+affirmTime+"来院复查");
            } else {
                holder.contentTextView.setText("");
            }

            // Holders are recycled, so on tab 1 the listeners and all three visibilities are set
            // again on every bind. On other tabs the buttons get no click listener here and keep
            // the visibility the row layout gives them.
            if(tabType == 1) {
                holder.sureBtn.setOnClickListener(view -> agreeReview(item, view));
                holder.resfuseBtn.setOnClickListener(view -> refuseReview(item, view));

                // States 3, 4 and 5 hide both buttons with INVISIBLE, which keeps their space, and
                // show a badge. Any other state, such as 0 or 2, shows the buttons and hides the
                // badge.
                int state = item.getState();
                if(state == 3)
                { // 已经同意
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(NoWaitReservedReviewRemindFragment.this.getResources().getDrawable(R.drawable.reviewremind1agree));
                }
                else if(state == 4) // 已经拒绝
                {
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(NoWaitReservedReviewRemindFragment.this.getResources().getDrawable(R.drawable.reviewremind1refuse));
                }
                else if(state == 5) // 已经完成
                {
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(NoWaitReservedReviewRemindFragment.this.getResources().getDrawable(R.drawable.reviewremind1finished));
                }
                else{
                    holder.sureBtn.setVisibility(View.VISIBLE);
                    holder.resfuseBtn.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setVisibility(View.INVISIBLE);
                }
        }

    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Delegates to createItemHolder, so changing that method changes the holder for every
            // row.
            return createItemHolder(parent, viewType);
        }

        /**
         * ButterKnife.bind in the constructor fills the annotated fields, which therefore cannot
         * be private.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header_image_view)
            SimpleDraweeView headerImageView;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.content_text_view)
            TextView contentTextView;
            @BindView(R.id.patient_tosure_abnormalll)
            Button sureBtn;
            @BindView(R.id.patient_refuse_abnormal_btn)
            Button resfuseBtn;
            @BindView(R.id.patient_allReadySure_abnormal_Img)
            ImageView allReadySureImgV;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectNoWaitReservedReviewRemindFragment(this);
    }

    @Override
    public void showReviewNum(PatientReviewNumMsgInfo patientReviewNumMsgInfo){
        // Equal counts do nothing. For example, a stored 0 and a reported 2 start a reload of the
        // count and the newest page, then scroll back to the top.
        if(patientReviewNumMsgInfo.getAppointing() != appointingCount)
        {
            mRefreshLayout.setRefreshing(true);

            productApplyManager.loadReviewNum(1);
            ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, queryKey,tabType,pageFlag);
            mRecyclerView.scrollToPosition(0);
        }


    }
    @Override
    public void showAlertDetails(ArrayList<TReviewAlertDetailInfo> reviewAlertDetailInfos){
        // From now on showAlert skips the full-page progress bar.
        dataLoaded = true;

        progressBar.setVisibility(View.GONE);
        // The empty views below are judged on the size of this batch, not on the adapter's total.
        adapter.addItems(reviewAlertDetailInfos);
        // Empty
        if(tabType == 1) {
            mEmptyView.setVisibility(reviewAlertDetailInfos.size() > 0 ? View.GONE : View.VISIBLE);
        }else{
            mEmptyView.setVisibility(View.GONE);
        }

        if(tabType == 2) {
            mEmptyView_2.setVisibility(reviewAlertDetailInfos.size() > 0 ? View.GONE : View.VISIBLE);
        }else{
            mEmptyView_2.setVisibility(View.GONE);
        }
        // No Network
        mNoNetworkView.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        // Runs after the adapter update, so the tip's visibility follows the new row count.
        refreshTips();

    }
    @Override
    public void showFlagCount(boolean isSureFlag,int flags){
        // Flags 1 and 2 show the agreed or refused toast; any other value skips the toast but
        // still reloads.
        if (flags == 1) {
            ToastUtils.showToast(getContext(), "已同意");
        }else if(flags == 2){
            ToastUtils.showToast(getContext(), "已拒绝");
        }
        // The spinner is switched on directly; a later showAlertDetails or updateTitle switches it
        // off.
        mRefreshLayout.setRefreshing(true);
        productApplyManager.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, queryKey,tabType,pageFlag);
        // Runs before the reload answers, so it reflects the rows already shown.
        refreshTips();
    }
    @Override
    protected MvpView createPresenter() {
        // Returns this fragment through getReviewView, which a subclass can override to supply
        // another ReviewAlertView.
        return getReviewView();
    }

    @Override
    public void updateCount(int count) {
        // Stores the count that later showReviewNum calls compare against, and ends the spinner.
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        appointingCount = count;
    }
    @Override
    public void onCreate( Bundle outState) {
        super.onCreate(outState);
        // Without arguments the fields keep their current values, 0, 0 and null on a fresh
        // instance.
        if (getArguments() != null) {
            queryKey = getArguments().getString("queryKey");
            tabType = getArguments().getInt("tabType");
            pageFlag = getArguments().getInt("pageFlag");
        }
    }

    /**
     * Error path: with rows already shown the message only appears as a toast; with none, the
     * no-network page is shown. Loading ends in both cases.
     */
    @Override
    public void updateTitle(String message) {
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        // The rows are copied only to count them.
        ArrayList list = new ArrayList();
        list.addAll(adapter.getItems());

        if(list.size()>0){
            ToastUtils.showToast(getContext(), message);
        }else{
            mNoNetworkView.setVisibility(View.VISIBLE);
        }

        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        refreshTips();
    }
    protected ReviewAlertView getReviewView(){
        return this;
    }

    /**
     * 用户可见时回调
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, the statistics count is requested with 1. Both branches
        // log appointingCount.
        // The pager marks its first page visible before adding it, when no presenter is injected
        // yet; the screen loads the counts itself when it opens.
        if (isVisibleToUser && getPresenter() != null) {
            Log.d("jsmith", String.valueOf(appointingCount));
            ((WaitAlertPresenter) getPresenter()).loadStatisNumber(1);
        }else{
            Log.d("jsmith", String.valueOf(appointingCount));
        }

    }
}

/*
 * Shows a doctor's list of review reminders, filtered by a keyword, a review type and a subtype,
 * and lets the doctor confirm or refuse each pending item. Requests go out through the injected
 * loader for review counts and through the presenter, cast to WaitAlertPresenter, for list pages,
 * confirm or refuse, and statistics. Results come back through the ReviewAlertView methods, which
 * redraw the list, the empty, no-network and progress views, and the tips line. onCreate restores
 * the three filter values before onViewCreated binds the views, builds the adapter and starts the
 * first load. Later callbacks rely on both the bound views and the adapter. A refusal takes two
 * steps: the row stores selectedReview and opens a reason screen, and then onActivityResult sends
 * the refusal with the reason.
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
import java.util.List;

import javax.inject.Inject;

public class GoAppointmentReviewRemindFragment extends MvpBaseFragment implements ReviewAlertView {

    /**
     * Filter values, set by a constructor or by onCreate, that are passed unchanged to every list
     * request.
     */
    private String patientKeyword;
    private int reviewType;
    private int subType;
    @Inject
    ApiService apiService;
    @Inject
    ProductApplyStatePresenter loader;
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
    private OrderAdapter adapter;
    /**
     * Last count stored by updateCount; showReviewNum compares a fresh appointment count with it
     * to decide whether to reload.
     */
    private int appointmentCount;
    @Inject
    DoctorAccountManger accountManager;
    /**
     * False until a list or message result arrives; while it is false, showAlert shows the full
     * progress bar as well as the swipe indicator. It is set false again whenever a confirm or
     * refuse is sent.
     */
    private boolean dataLoaded;
    /**
     * Row chosen for refusal; it is set before the reason screen opens and read when that screen's
     * result returns, because the result carries only the reason text.
     */
    private TReviewAlertDetailInfo selectedReview;

    /**
     * reviewType and subType must be numeric strings, because Integer.parseInt throws
     * NumberFormatException otherwise. The values also go into the arguments.
     */
    @SuppressLint("ValidFragment")
    public GoAppointmentReviewRemindFragment(String reviewType, String keyword, String subType) {
        this.patientKeyword = keyword;
        this.reviewType = Integer.parseInt(reviewType);
        this.subType = Integer.parseInt(subType);
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("reviewType", this.reviewType);
        args.putInt("subType", this.subType);
        setArguments(args);
    }

    /**
     * Used when the page is restored; onCreate takes the keyword and both types from its arguments.
     */
    public GoAppointmentReviewRemindFragment() {

    }

    /**
     * Pull-to-refresh target: reloads the counts and asks for the newest page of the list with the
     * current filters.
     */
    final void refreshFirstPage() {
        loader.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, patientKeyword, reviewType, subType);
    }

    public static GoAppointmentReviewRemindFragment newInstance(String reviewType, String keyword, String subType) {
        return new GoAppointmentReviewRemindFragment(reviewType, keyword, subType);
    }

    /**
     * Picks the tips text by reviewType (1 gets one string, any other value the other) and shows
     * the line only when the adapter holds at least one item; with 0 items it is GONE. It needs
     * the adapter that onViewCreated builds.
     */
    void updateTips() {
        mTipsTextView.setText(reviewType == 1 ? R.string.nnotifi_make_appointment_tips
                : R.string.nnotifi_go_with_appointment_tips);
        int items = adapter.getItems().size();
        mTipsTextView.setVisibility(items > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reserved_review_keep_appointment, container, false);
    }

    @Override
    public void showAlert() {
        // While dataLoaded is false the centre progress bar shows; after the first result only the
        // swipe indicator is posted.
        progressBar.setVisibility(dataLoaded ? View.GONE : View.VISIBLE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onRefuseClicked passes, so selectedReview is already set;
        // other results are ignored. A null or empty reason sends nothing.
        if (resultCode == 22 && requestCode == 1) {
            Bundle b = data.getExtras();
            String refuseStr = b.getString("refuse_str");
            if (!TextUtils.isEmpty(refuseStr)) {
                dataLoaded = false;
                progressBar.setVisibility(View.VISIBLE);

                ReviewAlertSetParam setParam = new ReviewAlertSetParam();
                setParam.setReviewDetailId(selectedReview.getReviewDetailId());
                // The patient id arrives as a string; Long.parseLong throws NumberFormatException
                // if it is not numeric.
                setParam.setPatientId(Long.parseLong(selectedReview.getPatientId()));
                // The refusal path sends flag "-1" together with the reason text, while
                // onConfirmClicked sends "1" with no cause; the type argument 2 below is the value
                // showFlagCount treats as a refusal.
                setParam.setConfirmFlag("-1");
                setParam.setCause(refuseStr);
                setParam.setDoctorId(accountManager.getDoctorId());

                ((WaitAlertPresenter) getPresenter()).setReviewAlertDetail(2, setParam);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any view field is used, both below and in later callbacks.
        ButterKnife.bind(this, view);

        // Reset so that the first showAlert shows the full progress bar again whenever the view is
        // recreated.
        dataLoaded = false;
        adapter = new OrderAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 items, reaching position 17 while scrolling down (dy > 0) asks
                // for the older page, because 17 >= 20 - 3; scrolling up never does.
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // load the next page when the end of the list is near
                if (lastCompletelyVisibleItemPosition >= itemCount - 3 && dy > 0) {
                    ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.Old, patientKeyword, reviewType, subType);
                }
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pull-to-refresh goes through refreshFirstPage, which uses loadPatientList with
        // RefreshDirection.New, unlike the first load below, which uses loadNewPatientList.
        mRefreshLayout.setOnRefreshListener(() -> refreshFirstPage());

        // Starts loading the counts and the first list page as soon as the views and adapter are
        // ready.
        loader.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadNewPatientList(patientKeyword, reviewType, subType);

    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        // Hands this fragment to the injector that supplies its @Inject fields apiService, loader
        // and accountManager.
        injector.injectGoAppointmentReviewRemindFragment(this);
    }

    @Override
    public void showReviewNum(PatientReviewNumMsgInfo patientReviewNumMsgInfo) {
        // Reloads only when the appointment count differs from the value last stored by
        // updateCount. For example, stored 3 and received 4 turns on the swipe indicator, reloads
        // the counts and the newest page, and scrolls to the top. Equal counts do nothing.
        if (patientReviewNumMsgInfo.getAppointment() != appointmentCount) {
            mRefreshLayout.setRefreshing(true);
            loader.loadReviewNum(1);
            ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, patientKeyword, reviewType, subType);
            mRecyclerView.scrollToPosition(0);            //刷新后回到顶部
        }
    }

    @Override
    public void showAlertDetails(ArrayList<TReviewAlertDetailInfo> tReviewAlertDetailInfoList) {
        // A list result ends the first-load state, so later showAlert calls keep the progress bar
        // hidden.
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        // Replaces the whole list with this result's items.
        adapter.setItems(tReviewAlertDetailInfoList);
        // Each empty view belongs to one reviewType: 1 uses mEmptyView and 2 uses mEmptyView_2,
        // while the other view stays hidden. For example, type 2 with an empty list shows only
        // mEmptyView_2; any other type hides both.
        if (reviewType == 1){
            mEmptyView.setVisibility(tReviewAlertDetailInfoList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

        if (reviewType == 2){
            mEmptyView_2.setVisibility(tReviewAlertDetailInfoList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView_2.setVisibility(View.GONE);
        }

        // A list result always clears the no-network view that updateTitle may have shown.
        mNoNetworkView.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateTips();
    }

    @Override
    public void showFlagCount(boolean status, int type) {
        //type == 2为不同意； 1表示同意
        if (type == 1) {
            ToastUtils.showToast(getContext(), "已同意");
        } else if (type == 2) {
            ToastUtils.showToast(getContext(), "已拒绝");
        }
        // Whatever the type, including values other than 1 and 2 that show no toast, the counts
        // and the newest list page are reloaded.
        mRefreshLayout.setRefreshing(true);
        loader.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, patientKeyword, reviewType, subType);
        // This runs on the current items, before the reloaded page arrives.
        updateTips();
    }

    @Override
    protected MvpView createPresenter() {
        return asMvpView();
    }

    @Override
    public void updateCount(int count) {
        // Stops the swipe indicator and records the count that showReviewNum compares against.
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        appointmentCount = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over the constructor's values. Without arguments the fields keep what a
        // constructor set, or 0 and null after the no-argument constructor.
        if (getArguments() != null) {
            patientKeyword = getArguments().getString("keyword");
            reviewType = getArguments().getInt("reviewType");
            subType = getArguments().getInt("subType");
        }
    }

    @Override
    public void updateTitle(String message) {
        // Handles a message instead of list data: it ends the loading state and keeps the current
        // list unchanged.
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        List<TReviewAlertDetailInfo> items = adapter.getItems();
        List<TReviewAlertDetailInfo> items_new = new ArrayList<TReviewAlertDetailInfo>();
        items_new.addAll(items);
        // When rows are already shown the message appears as a toast; when the list is empty the
        // no-network view is shown instead.
        if (items_new.size() > 0) {
            ToastUtils.showToast(getContext(), message);
        } else {
            mNoNetworkView.setVisibility(View.VISIBLE);
        }
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateTips();
    }

    protected ReviewAlertView asMvpView() {
        return this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The statistics count is reloaded each time the fragment becomes visible to the user.
        // The pager marks its first page visible before adding it, when no presenter is injected
        // yet; the screen loads the counts itself when it opens.
        if (isVisibleToUser && getPresenter() != null) {
            Log.d("mochen", String.valueOf(appointmentCount));
            ((WaitAlertPresenter) getPresenter()).loadStatisNumber(1);
        } else {
            Log.d("mochen", String.valueOf(appointmentCount));
        }

    }

    /**
     * Inner rather than static, so rows can reach the fragment's selectedReview, progressBar,
     * accountManager, presenter and reviewType.
     */
    class OrderAdapter extends BaseListAdapter {

        public OrderAdapter(Context context) {
            super(context);
        }

        /**
         * Holds one row; its constructor binds the six row views by id.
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

        /**
         * Only records the row and opens the reason screen with request code 1; the refusal itself
         * is sent in onActivityResult once a non-empty reason comes back.
         */
        private void onRefuseClicked(TReviewAlertDetailInfo data, View view) {
            selectedReview = data;
            PatientRRefuseReasonActivity.startForResult(GoAppointmentReviewRemindFragment.this, 1);
        }

        /**
         * Confirms straight away: it shows the progress bar, then sends flag "1" with type 1, the
         * value showFlagCount treats as agreement.
         */
        private void onConfirmClicked(TReviewAlertDetailInfo data, View view) {
            dataLoaded = false;
            progressBar.setVisibility(View.VISIBLE);

            ReviewAlertSetParam setParam = new ReviewAlertSetParam();
            setParam.setReviewDetailId(data.getReviewDetailId());
            // A non-numeric patient id throws NumberFormatException here, before anything is sent.
            setParam.setPatientId(Long.parseLong(data.getPatientId()));
            setParam.setConfirmFlag("1");
            setParam.setDoctorId(accountManager.getDoctorId());

            ((WaitAlertPresenter) getPresenter()).setReviewAlertDetail(1, setParam);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            // Every view type gets the same row layout.
            return new ItemHolder(getInflater().inflate(R.layout.nowaitreserwreviewremind, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns an ItemHolder for every view type.
            bindItem((com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragment.OrderAdapter.ItemHolder) holder, position);
        }

        public void bindItem(ItemHolder holder, int position) {
            TReviewAlertDetailInfo data = (TReviewAlertDetailInfo) getItem(position);
            holder.headerImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(data.getPictureUrl()));
            holder.nameTextView.setText(data.getTrueName());
            // Keeps the first 10 characters, so a non-null time shorter than 10 characters throws
            // StringIndexOutOfBoundsException. When the time is null, the content text is cleared.
            if (data.getAffirmTime() != null) {
                holder.contentTextView.setText("确认" + data.getAffirmTime().substring(0, 10) + "来院复查");
            } else {
                holder.contentTextView.setText("");
            }

            // Buttons get listeners and state-based visibility only for reviewType 1; for other
            // types the row keeps the visibility its layout sets.
            if (reviewType == 1) {
                holder.sureBtn.setOnClickListener(view -> onConfirmClicked(data, view));
                holder.resfuseBtn.setOnClickListener(view -> onRefuseClicked(data, view));
                // States 3, 4 and 5 each hide both buttons and show the status image with its own
                // drawable; any other state shows both buttons again. INVISIBLE keeps the buttons'
                // space, so the row does not shift. The else branch has to reset visibility
                // because rows are reused for other items.
                int docterType = data.getState();
                if (docterType == 3) {
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(getResources().getDrawable(R.drawable.reviewremind1agree));
                } else if (docterType == 4) {
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(getResources().getDrawable(R.drawable.reviewremind1refuse));
                } else if (docterType == 5) {
                    holder.sureBtn.setVisibility(View.INVISIBLE);
                    holder.resfuseBtn.setVisibility(View.INVISIBLE);
                    holder.allReadySureImgV.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setImageDrawable(getResources().getDrawable(R.drawable.reviewremind1finished));
                } else {//默认状态
                    holder.sureBtn.setVisibility(View.VISIBLE);
                    holder.resfuseBtn.setVisibility(View.VISIBLE);
                    holder.allReadySureImgV.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }
}

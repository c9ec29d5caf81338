/*
 * Lists patients whose review reminders are due or overdue, lets the doctor select some, and sends
 * them reminders through WaitAlertPresenter. onViewCreated binds the views, sets up the adapter,
 * and requests the review count and the first page. The presenter answers through the
 * ReviewAlertView callbacks (showAlertDetails, updateTitle, updateCount, showFlagCount), which end
 * the loading state and recompute the select-all box and send button. Selection lives in each
 * item's pitchOnBOOL flag: row clicks, select-all and clearSelection change it, and sendReminders
 * reads it. reviewType picks the mode; only -1 blocks sending for overdue dates and highlights
 * them.
 */
package com.pelnerio.doctor.controller.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.mvp.view.ReviewAlertView;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

/**
 * 预约复诊提醒列表
 */
@SuppressLint("ValidFragment")
public class TimeOutReviewRemindFragment extends MvpBaseFragment implements ReviewAlertView {

    /**
     * This is a public, mutable label that nothing in this class reads.
     */
    public String tag = "TimeOutReviewRemindFragment_tag";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.empty_view_2)
    View mEmptyView_2;

    @BindView(R.id.no_network_view)
    View mNoNetworkView;

    private OrderAdapter adapter;

    @Inject
    ApiService apiService;

    @BindView(R.id.search_button)
    Button searchButton;

    @BindView(R.id.all_select_check_box)
    CheckBox allSelectBox;

    @BindView(R.id.all_check_layout)
    RelativeLayout allCheckLayout;

    @Inject
    ProductApplyStatePresenter loader;

    @Inject
    DoctorAccountManger accountManager;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.time_out_top_empty_view)
    View mTimeOutTopEmptyView;

    @BindView(R.id.time_out_show_alert_text)
    TextView mTimeOutshowAlertText;

    /**
     * This is parsed from the constructor string and passed unchanged to every list request.
     */
    private int state;
    /**
     * This selects the mode. -1 turns on the overdue checks and mEmptyView_2, 1 uses mEmptyView,
     * and any value above -1 picks the wait-appointment tips text.
     */
    private int reviewType;
    private String keyword;

    @BindView(R.id.show_header_line)
    View show_header_line_view;

    @BindView(R.id.tips_text_view)
    TextView mTipsTextView;

    /**
     * Integer.parseInt throws NumberFormatException if state or reviewType is not an integer
     * string, so callers must pass numeric text.
     */
    @SuppressLint("ValidFragment")
    public TimeOutReviewRemindFragment(String state, String keyword, String reviewType) {
        this.keyword = keyword;
        this.state = Integer.parseInt(state);
        this.reviewType = Integer.parseInt(reviewType);
    }

    /**
     * This stays false until the presenter first answers. showAlert reads it to decide whether the
     * full progress bar shows or only the swipe spinner.
     */
    private boolean dataLoaded;

    public static TimeOutReviewRemindFragment newInstance(String state, String keyword, String reviewType) {
        return new TimeOutReviewRemindFragment(state, keyword, reviewType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reserved_review_time_out_patient, container, false);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectTimeOutReviewRemindFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1000 with the extra "result" equal to "success" triggers a reload.
        // The request code is not checked, so any child activity returning that pair causes a
        // reload.
        if (resultCode == 1000 && data.getStringExtra("result").toString().equals("success")) {
            //刷新
            mRefreshLayout.setRefreshing(true);
            loader.loadReviewNum(1);
            ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, keyword, state, reviewType);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife.bind must run first, because every @BindView field used below is null until
        // then.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        dataLoaded = false;
        adapter = new OrderAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setAdapter(adapter);

        //滑动控制
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // This loads older items when scrolling down near the end. With 20 items, it fires
                // once the last fully visible position is 17 or more and dy is positive. It fires
                // on every such scroll event, not once.
                if (lastPosition >= layoutManager.getItemCount() - 3 && dy > 0) {
                    ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.Old, keyword, state, reviewType);
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this::refreshList);
        allCheckLayout.setOnClickListener(this::onSelectAllClick);
        searchButton.setOnClickListener(this::onSendClick);
        mTimeOutshowAlertText.setOnClickListener(this::openCorrectionPage);
        // The first load asks for the count and a fresh page. The presenter's answer arrives later
        // through the view callbacks.
        loader.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadNewPatientList(keyword, state, reviewType);
    }

    /**
     * 发送提醒二次确认
     */
    void onSendClick(View view) {
        showSendConfirmDialog();
    }

    /**
     * Formatting now as yyyy-MM-dd and parsing it back gives midnight today, so only the calendar
     * day is compared. The method returns true only when date is strictly earlier: yesterday gives
     * true, while today or later gives false. Callers pass exactly the first ten characters of the
     * alert time.
     */
    public static boolean isBeforeToday(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = formatter.format(new Date(System.currentTimeMillis()));

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date nowdt = null;
        Date olddt = null;
        try {
            nowdt = df.parse(currentTime);
            olddt = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (nowdt.getTime() > olddt.getTime()) {
            return true;
        } else if (nowdt.getTime() <= olddt.getTime()) {
            return false;
        }
        return false;
    }

    private void showSendConfirmDialog() {

        // Only in overdue mode (-1) are selected patients checked for past review dates. Other
        // modes go straight to the confirm dialog.
        if (reviewType == -1) {
            ArrayList<String> arrayList = new ArrayList<>();
            int overdueCount = 0;
            // 统计复查时间早于今天的已选患者
            for (TReviewAlertDetailInfo info : (java.util.List<TReviewAlertDetailInfo>) adapter.getItems()) {
                if (info.isPitchOnBOOL()) {
                    // Items whose alert time is shorter than ten characters are skipped, so they
                    // never block sending.
                    if (info.getAlertTime().length() >= 10 && isBeforeToday(info.getAlertTime().substring(0, 10))) {
                        overdueCount++;
                    }
                }
            }
            // overdueCount only matters as zero versus nonzero: one overdue selection is enough to block the
            // whole send.
            if (overdueCount > 0) {
                CustomDialog.builder(getContext())
                        .setIconMessage("患者的复查时间应在今天之后，请先修改")
                        .setRightButton("知道了", (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
        }

        // Confirming this dialog leads to onSendConfirmed, which starts the actual send.
        CustomDialog.builder(getContext())
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("确定", this::onSendConfirmed)
                .setIconMessage("确定要发送给患者吗？")
                .show();
    }

    /**
     * 查看矫正弹框
     */
    void openCorrectionPage(View view) {
        // This is started without a result request, so returning from it does not refresh the
        // list.
        startActivity(new Intent(getActivity(), TimeOutRemindCorrecrActivity.class));
    }

    final void onSendConfirmed(DialogInterface dialog, int which) {
        // The dialog is dismissed before sendReminders runs its possible toast and shows the
        // progress bar.
        dialog.dismiss();
        sendReminders();
    }

    /**
     * 下拉刷新
     */
    final void refreshList() {
        loader.loadReviewNum(1);
        ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, keyword, state, reviewType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showAlert() {
        progressBar.setVisibility(dataLoaded ? View.GONE : View.VISIBLE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    /**
     * 全选
     */
    void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * The row checkbox and the item's pitchOnBOOL are flipped together, and the list is copied and
     * set back on the adapter. Select-all is then checked only when every item is selected: 3 of 3
     * checks it, 2 of 3 unchecks it. Send is enabled when at least one item is selected.
     */
    public void onItemCheckChanged(OrderAdapter.ItemHolder holder, final int position) {
        ArrayList<TReviewAlertDetailInfo> datas = new ArrayList<>();
        datas.addAll(adapter.getItems());
        TReviewAlertDetailInfo info = (TReviewAlertDetailInfo) adapter.getItem(position);
        boolean checked = holder.selectCheckBox.isChecked();
        holder.selectCheckBox.setChecked(!checked);
        if (!checked) {
            info.setPitchOnBOOL(true);
        } else {
            info.setPitchOnBOOL(false);
        }
        datas.set(position, info);
        adapter.setItems(datas);
        int select = 0;
        for (TReviewAlertDetailInfo patient : datas) {
            if (patient.isPitchOnBOOL()) {
                select++;
            }
        }
        allSelectBox.setChecked(select == datas.size());
        if (select > 0) {
            searchButton.setEnabled(true);
        } else {
            searchButton.setEnabled(false);
        }
    }

    /**
     * 发送提醒
     */

    public void sendReminders() {
        ArrayList<TReviewAlertDetailInfo> pitchDatas = new ArrayList<>();
        for (TReviewAlertDetailInfo info : (java.util.List<TReviewAlertDetailInfo>) adapter.getItems()) {
            if (info.isPitchOnBOOL()) {
                pitchDatas.add(info);
            }
        }
        if (pitchDatas.size() == 0) {
            ToastUtils.showToast(getContext(), "请选择患者");
            return;
        }
        ArrayList<String> reviewDetailIds = new ArrayList<>();
        for (TReviewAlertDetailInfo info : pitchDatas) {
            reviewDetailIds.add(info.getReviewDetailId());
        }
        // Resetting dataLoaded makes showAlert show the full progress bar again while the send
        // runs.
        dataLoaded = false;
        progressBar.setVisibility(View.VISIBLE);
        ((WaitAlertPresenter) getPresenter()).sendReviewAlerts(reviewDetailIds);
    }

    /**
     * 全选
     */
    public void toggleSelectAll() {
        ArrayList<TReviewAlertDetailInfo> datas = new ArrayList<>();
        datas.addAll(adapter.getItems());
        boolean checked = allSelectBox.isChecked();
        allSelectBox.setChecked(!checked);
        if (!checked) {
            for (TReviewAlertDetailInfo data : datas) {
                data.setPitchOnBOOL(true);
            }
            adapter.setItems(datas);
            searchButton.setEnabled(true);
        } else {
            for (TReviewAlertDetailInfo data : datas) {
                data.setPitchOnBOOL(false);
            }
            adapter.setItems(datas);
            searchButton.setEnabled(false);
        }
    }

    /**
     * This recounts selection after the list changes. With an empty list, select equals size (0),
     * so select-all shows checked while send stays disabled.
     */
    void updateSelectionState() {
        ArrayList<TReviewAlertDetailInfo> datas = new ArrayList<>();
        datas.addAll(adapter.getItems());
        int select = 0;
        for (TReviewAlertDetailInfo data : datas) {
            if (data.isPitchOnBOOL()) {
                select++;
            }
        }
        allSelectBox.setChecked(select == datas.size());
        if (select > 0) {
            searchButton.setEnabled(true);
        } else {
            searchButton.setEnabled(false);
        }
    }


    /**
     * This unticks every item and the select-all box but leaves the send button as it is.
     * updateSelectionState sets the button after the following reload.
     */
    public void clearSelection() {
        ArrayList<TReviewAlertDetailInfo> datas = new ArrayList<>();
        datas.addAll(adapter.getItems());
        allSelectBox.setChecked(false);
        for (TReviewAlertDetailInfo data : datas) {
            data.setPitchOnBOOL(false);
        }
        adapter.setItems(datas);
    }

    void updateViews() {
        // The select-all row and the tips text show only while the list has items.
        allCheckLayout.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        mTipsTextView.setText(reviewType > -1 ?
                R.string.nnotifi_wait_make_appointment_tips : R.string.nnotifi_time_out_tips);
        mTipsTextView.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        // Overdue mode hides the top empty view and the correction link. Other modes leave their
        // visibility unchanged.
        if (reviewType == -1) {
            mTimeOutTopEmptyView.setVisibility(View.GONE);
            mTimeOutshowAlertText.setVisibility(View.GONE);
        }
    }

    /**
     * This is an inner, non-static class, so rows can read reviewType and call the fragment's
     * selection and navigation methods.
     */
    class OrderAdapter extends BaseListAdapter {

        public OrderAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * 创建列表项的 holder
         */
        public ItemHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_wait_reserved_review_remind, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ItemHolder) holder, position);
        }

        /**
         * 显示holder
         */
        public void bindHolder(final ItemHolder holder, final int position) {
            // getItem returns an untyped item that is cast here. Every item in this adapter must
            // be a TReviewAlertDetailInfo.
            TReviewAlertDetailInfo info = (TReviewAlertDetailInfo) getItem(position);

            holder.headerImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(info.getPictureUrl()));
            holder.nameTextView.setText(info.getTrueName());

            String alertTime = info.getAlertTime();
            // Only the first ten characters, the date part, are shown. A shorter alert time shows
            // empty text and leaves the text color as it was.
            if (alertTime.length() >= 10) {
                if (reviewType == -1 && isBeforeToday(alertTime.substring(0, 10))) {
                    holder.contentTextView.setTextColor(Color.parseColor("#f68c2a"));
                    SpannableStringBuilder str = new SpannableStringBuilder("复查时间: " + alertTime.substring(0, 10));
                    // The grey span over the first five characters covers the label and its colon,
                    // so only the date keeps the overdue color set above.
                    str.setSpan(new ForegroundColorSpan(Color.parseColor("#797b80")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentTextView.setText(str);
                } else {
                    holder.contentTextView.setTextColor(Color.parseColor("#797b80"));
                    holder.contentTextView.setText("复查时间: " + alertTime.substring(0, 10));
                }
            } else {
                holder.contentTextView.setText("");
            }
            holder.selectCheckBox.setChecked(info.isPitchOnBOOL());

            // Only this view toggles selection; a tap elsewhere on the row opens the detail page.
            // The position is captured at bind time.
            holder.selectframeclick.setOnClickListener(v -> onHolderClick(holder, position, v));

            holder.itemView.setOnClickListener(v -> openRecheckPage(info, v));

            // The edit badge shows when updateFlag is 1, and the send badge shows when state is 1,
            // each independently. The four branches cover every combination of the two.
            if (info.getUpdateFlag() == 1 && info.getState() != 1) {
                holder.editorStateImgV.setVisibility(View.VISIBLE);
                holder.SendStateImgV.setVisibility(View.GONE);
            } else if (info.getUpdateFlag() != 1 && info.getState() == 1) {
                holder.editorStateImgV.setVisibility(View.GONE);
                holder.SendStateImgV.setVisibility(View.VISIBLE);
            } else if (info.getUpdateFlag() == 1 && info.getState() == 1) {
                holder.editorStateImgV.setVisibility(View.VISIBLE);
                holder.SendStateImgV.setVisibility(View.VISIBLE);
            } else {
                holder.editorStateImgV.setVisibility(View.GONE);
                holder.SendStateImgV.setVisibility(View.GONE);
            }

        }

        void onHolderClick(ItemHolder holder, int position, View v) {
            onItemCheckChanged(holder, position);
        }

        /**
         * 跳到提醒页
         */
        void openRecheckPage(TReviewAlertDetailInfo info, View v) {
            Intent intent = new Intent(getActivity(), SendRecheckReviewRemindActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("patientIdInfo", info);
            bundle.putString("patientIdId", info.getPatientId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 200);
        }

        /**
         * Each holder binds its own fields when constructed, so the row views are ready before
         * bindHolder runs.
         */
        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.patient_header)
            SimpleDraweeView headerImageView;

            @BindView(R.id.patient_name)
            TextView nameTextView;

            @BindView(R.id.patient_editor_state_Img)
            ImageView editorStateImgV;

            @BindView(R.id.patient_send_state_Img)
            ImageView SendStateImgV;

            @BindView(R.id.patient_diagnosis)
            TextView contentTextView;

            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;

            @BindView(R.id.patient_diagnosis1111)
            TextView selectframeclick;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void showFlagCount(boolean isCorrectFlagToDate, int status) {
        if (status == 0) {
            if (isCorrectFlagToDate) {
                ToastUtils.showToast(getContext(), "发送成功");
                clearSelection();
                mRefreshLayout.setRefreshing(true);
                loader.loadReviewNum(1);
                ((WaitAlertPresenter) getPresenter()).loadPatientList(RefreshDirection.New, keyword, state, reviewType);
            } else {
                ToastUtils.showToast(getContext(), "发送提醒失败");
            }
        }
        updateViews();
    }

    @Override
    public void updateTitle(String message) {
        // message is shown as a toast only when items are already listed; with an empty list the
        // no-network view appears instead. Loading state ends in both cases.
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        // The copy is used only to test whether the adapter already has items.
        ArrayList<TReviewAlertDetailInfo> newData = new ArrayList<>();
        newData.addAll(adapter.getItems());
        if (newData.size() > 0) {
            ToastUtils.showToast(getContext(), message);
        } else {
            mNoNetworkView.setVisibility(View.VISIBLE);
        }
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateViews();
        updateSelectionState();
    }

    @Override
    protected MvpView createPresenter() {
        return getViewContract();
    }

    protected ReviewAlertView getViewContract() {
        return this;
    }

    @Override
    public void updateCount(int count) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        updateViews();
        updateSelectionState();
    }

    @Override
    public void showReviewNum(PatientReviewNumMsgInfo patientReviewNumMsgInfo) {

    }

    @Override
    public void showAlertDetails(ArrayList<TReviewAlertDetailInfo> alertDetail) {
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        // The new list replaces all items. Selection after this comes from each item's own
        // pitchOnBOOL, not from earlier clicks.
        adapter.setItems(alertDetail);
        // Each empty view belongs to one mode: reviewType 1 uses mEmptyView, and -1 uses
        // mEmptyView_2. Any other type shows neither, even for an empty list.
        if (reviewType == 1) {
            mEmptyView.setVisibility(alertDetail.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        if (reviewType == -1) {
            mEmptyView_2.setVisibility(alertDetail.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView_2.setVisibility(View.GONE);
        }
        show_header_line_view.setVisibility(alertDetail.size() > 0 ? View.VISIBLE : View.GONE);
        // A successful list response always hides the no-network view that updateTitle may have
        // shown.
        mNoNetworkView.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateViews();
        updateSelectionState();
    }
}

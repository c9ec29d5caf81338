/*
 * Lists patients waiting for a review reminder for one doctor, source type and remind type, and
 * lets the user select rows and send reminders for them in one batch. onViewCreated binds the
 * views, builds the adapter and asks the presenter for the counts and the first page. The
 * presenter then answers through the view callbacks below, each of which updates the list, the
 * empty and no-network views, the spinners and the selection controls. Selection lives in each
 * item's pitchOnBOOL flag; the select-all box and the send button are recomputed from those flags
 * after every change. A remindType of -1 selects an overdue mode: past review dates are
 * highlighted, and any past date blocks sending.
 */
package com.pelnerio.doctor.controller.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
 * Suppressed because the fragment is built through a constructor with arguments, which also puts
 * them into its arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class WatiReservedReviewRemindFragment extends MvpBaseFragment implements ReviewAlertView {
    public String tag = "WatiReservedReviewRemindFragment_tag";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.show_header_line)
    View show_header_line_view;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.empty_view_2)
    View mEmptyView_2;
    @Inject
    ApiService apiService;
    @BindView(R.id.no_network_view)
    View mNoNetworkView;
    @BindView(R.id.search_button)
    Button searchButton;
    @BindView(R.id.all_select_check_box)
    CheckBox allSelectBox;
    @BindView(R.id.all_check_layout)
    RelativeLayout allCheckLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.time_out_top_empty_view)
    View mTimeOutTopEmptyView;
    @BindView(R.id.time_out_show_alert_text)
    TextView mTimeOutshowAlertText;
    @BindView(R.id.tips_text_view)
    TextView mTipsTextView;
    /**
     * Passed to every list load together with sourceType and remindType; all three come from the
     * arguments Bundle.
     */
    private String doctorId;
    /**
     * Last count passed to updateCount; showReviewNum compares fresh counts against it. It starts
     * at 0.
     */
    private int waitAlert;
    private int sourceType;
    private int remindType;
    /**
     * Decides whether showAlert shows the full-screen progress bar (before the first result) or
     * only the swipe spinner.
     */
    private boolean dataLoaded;
    /**
     * The adapter's items carry the selection flags that the select-all box and send button are
     * derived from.
     */
    private OrderAdapter adapter;
    @Inject
    DoctorAccountManger accountManager;
    @Inject
    ProductApplyStatePresenter loadStateHelper;

    public WatiReservedReviewRemindFragment() {
    }

    /**
     * Both numeric arguments go through Integer.parseInt, so a non-numeric string throws
     * NumberFormatException here. The values also go into the arguments, so a restored page keeps
     * them.
     */
    @SuppressLint("ValidFragment")
    public WatiReservedReviewRemindFragment(String mSourceType, String doctorId, String mRemindType) {
        this.doctorId = doctorId;
        // For example, "-1" gives remindType -1, the overdue mode, while "1" gives the mode that
        // uses mEmptyView when the list is empty.
        this.sourceType = Integer.parseInt(mSourceType);
        this.remindType = Integer.parseInt(mRemindType);
        Bundle args = new Bundle();
        args.putString("doctorId", doctorId);
        args.putInt("sourceType", sourceType);
        args.putInt("remindType", remindType);
        setArguments(args);
    }

    public static WatiReservedReviewRemindFragment newInstance(String mSourceType, String doctorId, String mRemindType) {
        WatiReservedReviewRemindFragment fragment = new WatiReservedReviewRemindFragment(mSourceType, doctorId, mRemindType);
        return fragment;
    }

    /**
     * Wired to the click of mTimeOutshowAlertText in onViewCreated.
     */
    void openTimeOutRemind(View view) {
        Intent intent = new Intent(getActivity(), TimeOutRemindCorrecrActivity.class);
        startActivity(intent);
    }

    private void onSendClick(View view) {
        showSendConfirmDialog();
    }

    /**
     * 提示确认框
     */
    private void showSendConfirmDialog() {
        if (remindType == -1) {
            // Counts every listed item, selected or not, so a single past date anywhere in the
            // list blocks the send.
            ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
            tdata.addAll(adapter.getItems());
            int mCount = 0;
            for (TReviewAlertDetailInfo info : tdata) {
                // Only the first ten characters, read as yyyy-MM-dd, are compared; an alert time
                // shorter than ten characters is never counted.
                if (info.getAlertTime().length() >= 10 && isOverdue(info.getAlertTime().substring(0, 10))) {
                    ++mCount;
                }
            }

            if (mCount > 0) {
                // This dialog only has an acknowledge button, and the early return means the send
                // confirmation is not shown.
                CustomDialog.builder(getContext())
                        .setIconMessage("患者的复查时间应在今天之后，请先修改")
                        .setRightButton("知道了", WatiReservedReviewRemindFragment::dismissQuietly)
                        .show();
                return;
            }
        }
        // Confirming runs dismissAndSend; cancelling only closes the dialog.
        CustomDialog.builder(getContext())
                .setLeftButton("取消", WatiReservedReviewRemindFragment::dismissDialog)
                .setRightButton("确定", this::dismissAndSend)
                .setIconMessage("确定要发送给患者吗？")
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_reserved_review_remind, container, false);
        return view;
    }

    @Override
    public void showAlert() {
        // The full progress bar only appears while nothing has loaded yet; later reloads show only
        // the swipe spinner.
        progressBar.setVisibility(dataLoaded ? View.GONE : View.VISIBLE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    /**
     * Swipe-to-refresh target: reloads the counts and the newest page. The same pair of calls
     * recurs after a send, after a successful return from the send screen and when the counts
     * change.
     */
    final void refreshFirstPage() {
        loadStateHelper.loadReviewNum(1);
        WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
        presenter.loadPatientList(RefreshDirection.New, doctorId, sourceType, remindType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The send screen is started with request code 200 in openSendActivity; here only the
        // result code and the "result" extra are checked, not the request code.
        if (resultCode == 1000) {//根据在下一页面的返回码设置更新当前的界面；
            if (data.getStringExtra("result").toString().equals("success")) {
                mRefreshLayout.setRefreshing(true);
                loadStateHelper.loadReviewNum(1);
                WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
                presenter.loadPatientList(RefreshDirection.New, doctorId, sourceType, remindType);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Reset so the first showAlert after the view is rebuilt shows the full progress bar
        // again.
        dataLoaded = false;

        adapter = new OrderAdapter(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The items are inserted through setItems rather than added in place; fixed size only
        // tells the RecyclerView that its own bounds do not depend on them.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // load the next page when scrolling down near the end of the list
                if (visiblePosition >= layoutManager.getItemCount() - 3 && dy > 0) {
                    WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
                    presenter.loadPatientList(RefreshDirection.Old, doctorId, sourceType, remindType);
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this::refreshFirstPage);

        allCheckLayout.setOnClickListener(this::toggleSelectAll);
        searchButton.setOnClickListener(this::onSendClick);
        mTimeOutshowAlertText.setOnClickListener(this::openTimeOutRemind);
        // The first load uses loadNewPatientList rather than loadPatientList with
        // RefreshDirection.New, which the later reloads use.
        loadStateHelper.loadReviewNum(1);
        WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
        presenter.loadNewPatientList(doctorId, sourceType, remindType);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        // Fills the @Inject fields (apiService, accountManager and loadStateHelper), which
        // refreshFirstPage and onViewCreated use.
        injector.injectWatiReservedReviewRemindFragment(this);
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    protected ReviewAlertView getMvpView() {
        return this;
    }


    @Override
    public void showAlertDetails(ArrayList<TReviewAlertDetailInfo> orders) {
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        adapter.setItems(orders);
        // Only remindType 1 uses mEmptyView and only -1 uses mEmptyView_2; for any other type, for
        // example 0, an empty list shows neither.
        if (remindType == 1) {
            mEmptyView.setVisibility(orders.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        if (remindType == -1) {
            mEmptyView_2.setVisibility(orders.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mEmptyView_2.setVisibility(View.GONE);
        }
        show_header_line_view.setVisibility(orders.size() > 0 ? View.VISIBLE : View.GONE);
        mNoNetworkView.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateTipsVisibility();
        // Runs after setItems so the select-all box and send button reflect the flags of the new
        // items.
        refreshSelectState();
    }

    @Override
    public void showFlagCount(boolean flag, int id) {
        // Only id 0 is treated as the send result; for any other id only the tips are refreshed.
        if (id == 0) {
            if (flag) {
                ToastUtils.showToast(getContext(), "发送成功");
                // Selections are cleared before the reload, so the flags from the sent batch do
                // not carry over.
                clearSelection();
                mRefreshLayout.setRefreshing(true);
                loadStateHelper.loadReviewNum(1);
                WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
                presenter.loadPatientList(RefreshDirection.New, doctorId, sourceType, remindType);
            } else {
                ToastUtils.showToast(getContext(), "发送提醒失败");
            }
        }
        updateTipsVisibility();
    }

    @Override
    public void updateTitle(String title) {
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        tdata.addAll(adapter.getItems());

        if (tdata.size() > 0) {
            ToastUtils.showToast(getContext(), title);
        } else {
            mNoNetworkView.setVisibility(View.VISIBLE);
        }
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        updateTipsVisibility();
        refreshSelectState();
    }

    @Override
    public void updateCount(int count) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        dataLoaded = true;
        progressBar.setVisibility(View.GONE);
        updateTipsVisibility();
        refreshSelectState();
        // Stored so showReviewNum can tell whether the waiting count has changed since.
        this.waitAlert = count;
    }

    @Override
    public void showReviewNum(PatientReviewNumMsgInfo notifiNumInfo) {
        // Any difference from the stored count reloads the counts and the newest page and scrolls
        // back to the top. Because waitAlert starts at 0, any nonzero count that arrives before
        // updateCount has run triggers a reload.
        if (notifiNumInfo.getWaitAlert() != waitAlert) {
            mRefreshLayout.setRefreshing(true);
            loadStateHelper.loadReviewNum(1);
            WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
            presenter.loadPatientList(RefreshDirection.New, doctorId, sourceType, remindType);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 全选按钮事件
     */
    void toggleSelectAll(View view) {
        toggleAll();
    }

    /**
     * Flips the box from its current state and then sets every item to match. For example, an
     * unchecked box with three rows becomes checked, all three items are flagged and send is
     * enabled.
     */
    public void toggleAll() {
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        tdata.addAll(adapter.getItems());
        boolean checked = allSelectBox.isChecked();
        allSelectBox.setChecked(!checked);
        if (!checked) {
            for (TReviewAlertDetailInfo info : tdata) {
                info.setPitchOnBOOL(true);//表示选中了
            }
            adapter.setItems(tdata);
            searchButton.setEnabled(true);
        } else {
            for (TReviewAlertDetailInfo info : tdata) {
                info.setPitchOnBOOL(false);
            }
            adapter.setItems(tdata);
            searchButton.setEnabled(false);
        }
    }

    /**
     * 每item选择后的全选状态
     */
    void refreshSelectState() {
        // With an empty list, count and size are both 0, so the box ends up checked while the send
        // button is disabled.
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        tdata.addAll(adapter.getItems());
        int count = 0;
        for (TReviewAlertDetailInfo info : tdata) {
            if (info.isPitchOnBOOL()) {//表示选中了
                count++;
            }
        }
        allSelectBox.setChecked(count == tdata.size());
        if (count > 0) {
            searchButton.setEnabled(true);
        } else {
            searchButton.setEnabled(false);
        }
    }

    /**
     * 发送完成全选清空状态
     */
    public void clearSelection() {
        // Leaves the send button as it is; the reload that follows a send recomputes it in
        // showAlertDetails.
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        tdata.addAll(adapter.getItems());
        allSelectBox.setChecked(false);
        for (TReviewAlertDetailInfo info : tdata) {
            info.setPitchOnBOOL(false);
        }
        adapter.setItems(tdata);
    }

    /**
     * Both dates go through the same yyyy-MM-dd format, so the time of day drops out: a date equal
     * to today is not overdue, and only a strictly earlier date is.
     */
    public static boolean isOverdue(String followUpTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowFollowUpTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date mNowFollowUpTime = null;
        Date mFollowUpTime = null;
        try {
            mNowFollowUpTime = dateSimpleDateFormat.parse(nowFollowUpTime);
            mFollowUpTime = dateSimpleDateFormat.parse(followUpTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mNowFollowUpTime.getTime() > mFollowUpTime.getTime()) {
            return true;
        } else if (mNowFollowUpTime.getTime() <= mFollowUpTime.getTime()) {
            return false;
        }

        return false;
    }

    void updateTipsVisibility() {
        // The select-all row and the tip text appear only when the list has rows.
        allCheckLayout.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        // Any remindType above -1 gets the appointment tip; -1 gets the time-out tip.
        mTipsTextView.setText(remindType > -1 ? R.string.nnotifi_wait_make_appointment_tips : R.string.nnotifi_time_out_tips);
        mTipsTextView.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        // In the overdue mode the time-out banner is hidden; for other types its visibility is
        // left as the layout sets it.
        if (remindType == -1) {
            mTimeOutTopEmptyView.setVisibility(View.GONE);
            mTimeOutshowAlertText.setVisibility(View.GONE);
        }
    }

    public void sendRemind() {
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        // Only items flagged as selected are sent.
        for (TReviewAlertDetailInfo orderById : (java.util.List<TReviewAlertDetailInfo>) adapter.getItems()) {
            if (orderById.isPitchOnBOOL()) {
                tdata.add(orderById);
            }
        }
        // Nothing selected means no request is made and only a prompt is shown.
        if (tdata.size() == 0) {
            ToastUtils.showToast(getContext(), "请选择患者");
            return;
        }
        ArrayList<String> orderIds = new ArrayList<>();
        for (TReviewAlertDetailInfo orderById : tdata) {
            // The presenter receives the items' review detail ids, not the items themselves.
            orderIds.add(orderById.getReviewDetailId());
        }
        // Marked unloaded so the progress bar stays consistent with showAlert until the presenter
        // answers through showFlagCount.
        dataLoaded = false;
        progressBar.setVisibility(View.VISIBLE);
        WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
        presenter.sendReviewAlerts(orderIds);
    }

    final void dismissAndSend(DialogInterface dialog, int which) {
        dialog.dismiss();
        sendRemind();
    }

    /**
     * Cancel handler of the send confirmation; it only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Position is the one captured when the row was bound. The new state comes from the row's own
     * checkbox rather than from the item flag, and the count below mirrors refreshSelectState.
     */
    public void onItemChecked(OrderAdapter.ItemHolder holder, int position) {
        ArrayList<TReviewAlertDetailInfo> tdata = new ArrayList<>();
        tdata.addAll(adapter.getItems());
        TReviewAlertDetailInfo info = (TReviewAlertDetailInfo) adapter.getItem(position);
        boolean checked = holder.selectCheckBox.isChecked();
        holder.selectCheckBox.setChecked(!checked);
        if (!checked) {
            info.setPitchOnBOOL(true);//表示选中了
        } else {
            info.setPitchOnBOOL(false);
        }
        tdata.set(position, info);
        adapter.setItems(tdata);

        int count = 0;
        for (TReviewAlertDetailInfo aTdata : tdata) {
            if (aTdata.isPitchOnBOOL()) {//表示选中了
                count++;
            }
        }
        allSelectBox.setChecked(count == tdata.size());
        if (count > 0) {
            searchButton.setEnabled(true);
        } else {
            searchButton.setEnabled(false);
        }
    }


    /**
     * Acknowledge handler of the past-date warning; it only closes the dialog.
     */
    static void dismissQuietly(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the constructor's values from the arguments, so a fragment rebuilt through the
        // no-argument constructor still loads the right list. With no arguments, doctorId stays
        // null and both types stay 0.
        if (getArguments() != null) {
            doctorId = getArguments().getString("doctorId");
            sourceType = getArguments().getInt("sourceType");
            remindType = getArguments().getInt("remindType");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager marks its first page visible before adding it, when no presenter is injected
        // yet; the screen loads the counts itself when it opens.
        if (isVisibleToUser && getPresenter() != null) {
            Log.d("zhangsan", String.valueOf(waitAlert));
            WaitAlertPresenter presenter = (WaitAlertPresenter) getPresenter();
            // Asks the presenter for the statistics count each time the page becomes visible.
            presenter.loadStatisNumber(1);
        } else {
            Log.d("zhangsan", String.valueOf(waitAlert));
        }
    }

    /**
     * Inner (non-static) class, so bindItem can read remindType and call the fragment's isOverdue
     * and onItemChecked.
     */
    class OrderAdapter extends BaseListAdapter {
        public OrderAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        public ItemHolder createHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getInflater();
            View view = inflater.inflate(R.layout.item_wait_reserved_review_remind, parent, false);
            ItemHolder holder = new ItemHolder(view);
            return holder;
        }

        public void bindItem(ItemHolder holder, int position) {
            TReviewAlertDetailInfo info = (TReviewAlertDetailInfo) this.getItem(position);
            holder.headerImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(info.getPictureUrl()));
            holder.nameTextView.setText(info.getTrueName());
            String Time = info.getAlertTime();
            // A shorter alert time leaves the date text empty instead of calling substring.
            if (Time.length() >= 10) {
                // In the overdue mode a past date takes the highlight color, while the first five
                // characters, the label, keep the color used for ordinary rows.
                if (remindType == -1 && isOverdue(Time.substring(0, 10))) {
                    holder.contentTextView.setTextColor(Color.parseColor("#f68c2a"));
                    SpannableStringBuilder style = new SpannableStringBuilder("复查时间: " + Time.substring(0, 10));
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#797b80")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentTextView.setText(style);
                } else {
                    holder.contentTextView.setTextColor(Color.parseColor("#797b80"));
                    holder.contentTextView.setText("复查时间: " + Time.substring(0, 10));
                }
            } else {
                holder.contentTextView.setText("");
            }
            // The checkbox is set from the item flag on every bind because holders are reused for
            // other rows.
            holder.selectCheckBox.setChecked(info.isPitchOnBOOL());
            // The lambda captures this bind's position, which onItemChecked later uses to index
            // the items.
            holder.selectframeclick.setOnClickListener(view -> onItemSelectClick(holder, position, view));
            holder.itemView.setOnClickListener(view -> openSendActivity(info, view));
            // The four branches come down to this: the editor icon shows exactly when updateFlag
            // is 1, and the send icon shows exactly when state is 1.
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

        void openSendActivity(TReviewAlertDetailInfo order, View view) {
            Intent intent = new Intent(WatiReservedReviewRemindFragment.this.getActivity(), SendRecheckReviewRemindActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("patientIdInfo", order);
            bundle.putString("patientIdId", order.getPatientId());
            intent.putExtras(bundle);
            // Request code 200; the fragment's onActivityResult reacts to result code 1000 with a
            // "success" result.
            WatiReservedReviewRemindFragment.this.startActivityForResult(intent, 200);
        }

        void onItemSelectClick(ItemHolder holder, int position, View view) {
            onItemChecked(holder, position);
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header)
            SimpleDraweeView headerImageView;
            @BindView(R.id.patient_name)
            TextView nameTextView;
            @BindView(R.id.patient_diagnosis)
            TextView contentTextView;
            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;
            @BindView(R.id.patient_diagnosis1111)
            TextView selectframeclick;
            @BindView(R.id.patient_editor_state_Img)
            ImageView editorStateImgV;
            @BindView(R.id.patient_send_state_Img)
            ImageView SendStateImgV;

            public ItemHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated item binder; any missing view
                // fails here.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}

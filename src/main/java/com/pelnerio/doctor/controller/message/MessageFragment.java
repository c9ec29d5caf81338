/*
 * Runs the message list screen. It shows a toolbar with a QR-code button, plus a login menu item
 * while no account is logged in. Below that come a top menu with count badges, an optional banner,
 * four shortcut buttons and a pull-to-refresh list of chat records. The fragment is the view for a
 * MessageListPresenter: onActivityCreated asks it to load data, pull-to-refresh and scrolling near
 * the bottom ask it for newer or older chats, and a confirmed long press asks it to delete a
 * record. The ImChatRecordView callbacks below then update the adapter, badges, banner, spinner
 * and toasts, and they rely on the views bound in onViewCreated. Shortcut and top-menu actions
 * pass the screen-opening method as a callback to AccountHelper.doNeedOperateJudge rather than
 * opening it directly.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.ShareableWebViewActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.mdt.MdtMainActivityV2;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MessageListPresenter;
import com.pelnerio.doctor.mvp.view.ImChatRecordView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.OperateInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.BannerView;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.MessageTopMenu;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.Date;
import java.util.List;

public class MessageFragment extends MvpBaseFragment implements ImChatRecordView {

    /**
     * Created in onViewCreated. showChats writes into it, so it must exist before the presenter
     * delivers chats.
     */
    MessageAdapter messageAdapter;
    /**
     * Shown by showLoading and dismissed by selectItem and openDetail.
     */
    @Inject
    LoadingDialog progressDialog;
    /**
     * Supplies the login state for the toolbar menu and is passed to each AccountHelper call.
     */
    @Inject
    DoctorAccountManger accountManager;

    /**
     * This field and the view fields below are filled by ButterKnife.bind in onViewCreated and
     * cleared when that binding is released.
     */
    @BindView(R.id.message_recycler_view)
    RecyclerView mMessageRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.banner_view)
    BannerView mBannerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.message_top_menu)
    MessageTopMenu mMessageTopMenu;

    @BindView(R.id.send_recheck_remind_view)
    TextView mSendRecheckView;

    @BindView(R.id.send_survey_view)
    TextView mSendSurveyView;

    @BindView(R.id.send_instruction_view)
    TextView mSendInstructionView;

    @BindView(R.id.upload_medical_view)
    TextView mUploadMedicalView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_v2, container, false);
    }


    /**
     * The fragment itself is the ImChatRecordView, and createPresenter returns it through this
     * method.
     */
    protected ImChatRecordView getMessageView() {
        return this;
    }
    @Override
    public void showTime(long timeNum) {
        // The count is narrowed from long to int before it reaches the MDT tip on the top menu.
        mMessageTopMenu.setMdtTps((int) timeNum);
    }

    @OnClick({R.id.upload_medical_view})
    void onUploadMedicalClick(View v) {
        UmengAnalytics.onEvent(this.getContext(), "ListUploadbl");
        AccountHelper.doNeedOperateJudge(this.getActivity(), accountManager, this::openAddMedical);
    }

    @Override
    public void showTimeDate(long totalCouht, Date modifyTimeDate) {
        // The badge value that is actually shown is the total narrowed to int, passed as the
        // new-report-patient tip.
        if (totalCouht <= 99) {
            String.valueOf(totalCouht);
        }

        mMessageTopMenu.setNewReportPatientTips((int) totalCouht);
    }

    /**
     * Binds the views and wires every listener. The adapter is attached last, after the layout
     * manager is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before every line below, because they all use the bound fields.
        ButterKnife.bind(this, view);

        mTitleTextView.setText("消息");

        mToolbar.setNavigationIcon(R.drawable.icon_qrcode_selector);
        // The navigation icon serves as the QR-code button.
        mToolbar.setNavigationOnClickListener(v -> this.showQrCode(v));
        // A logged-out user sees the login menu; a logged-in user gets a cleared toolbar menu.
        this.setLoading(!accountManager.isLogin());

        mMessageTopMenu.setOnMessageTopMenuListener(new MyOnMessageTopMenuListener());

        // Pulling down asks the presenter for chats newer than the ones already shown.
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshNewMessages);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);

        mMessageRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(this.getContext(), R.drawable.shape_divider), true));

        mMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads older chats while scrolling down once the last visible row is among the
                // final three. For example, with 20 items, reaching position 17 meets 17 >= 20 -
                // 3. The dy > 0 check keeps upward scrolls from triggering it. Since onScrolled
                // fires for each scroll step, the request can repeat while the list stays in that
                // range.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0) {
                    ((MessageListPresenter) getMvpPresenter()).refreshChatList(RefreshDirection.Old);
                }
            }
        });

        // The cast in the scroll listener above depends on this being a LinearLayoutManager.
        mMessageRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        mMessageRecyclerView.setHasFixedSize(false);
        messageAdapter = new MessageAdapter(this.getContext());

        mMessageRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectMessageFragment(this);
    }

    @Override
    public void showChats(List<DBImChatInfo> chatInfoList) {
        // Replaces the whole list content with the given records.
        messageAdapter.setItems(chatInfoList);
    }

    @Override
    public void setLoading(boolean isLoading) {

        if (isLoading) {
            mToolbar.inflateMenu(R.menu.login);
            mToolbar.setOnMenuItemClickListener(item -> {
                this.openLogin(item);
                return true;
            });

        } else {
            Menu menu = mToolbar.getMenu();
            if (menu != null)
                menu.clear();
        }
    }

    @Override
    protected MvpView createPresenter() {
        // Returns the fragment itself as the MvpView.
        return this.getMessageView();
    }

    @Override
    public void updateCount(int totalCount) {

        // The total is shown as the pending-order tip on the top menu.
        mMessageTopMenu.setPendingOrderTips(totalCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateTitle(String title) {

        // Stops the refresh spinner and shows the text as a toast; no title view is changed.
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        ToastUtils.showToast(this.getContext(), title);
    }

    @Override
    public void updateOperates(List<OperateInfo> operateList) {
        // With at least one entry, the banner is sized to full screen width with height width *
        // 130 / 640 in integer math. For example, a width of 1080 gives 140400 / 640 = 219 pixels.
        // A null or empty list hides the banner. Data and the click listener are set in both
        // cases.
        if (operateList != null && operateList.size() > 0) {
            int width = ScreenUtils.getScreenWidth(this.getContext());
            int bannerHeight = width * 130 / 640;
            ViewGroup.LayoutParams lp = mBannerView.getLayoutParams();
            lp.width = width;
            lp.height = bannerHeight;
            mBannerView.setLayoutParams(lp);
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
        }
        mBannerView.setData(operateList);

        // Each update replaces the click listener, and every banner tap is routed to
        // openBannerLink.
        mBannerView.setOnBannerItemClickListener((OperateInfo info) -> {
            this.openBannerLink(info);
        });
    }

    @Override
    public void showRefreshing() {

        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
    }

    @Override
    public void selectIndex(int index) {
        // The index is displayed as the helper-message tip count.
        mMessageTopMenu.setHelperMessageTips(index);
    }

    @Override
    public void selectItem(String item) {
        // Ends a delete: closes the progress dialog and shows a toast reporting success.
        progressDialog.dismiss();
        ToastUtils.showToast(MessageFragment.this.getContext(), "删除成功！");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // loadData starts only once the activity exists, after onViewCreated has bound the views
        // that the callbacks touch. The cast requires the presenter to be a MessageListPresenter.
        super.onActivityCreated(savedInstanceState);

        ((MessageListPresenter) this.getMvpPresenter()).loadData();
    }

    @Override
    public void hideRefreshing() {
        // The spinner state is posted through SwipeRefreshHelper rather than set directly, the
        // same as in showRefreshing and updateTitle.
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void openDetail(String detail) {
        // Closes the progress dialog and shows the text as a toast.
        progressDialog.dismiss();
        ToastUtils.showToast(MessageFragment.this.getContext(), detail);
    }

    /**
     * Adapter for chat rows. Items come from BaseListAdapter's getItem and rows are inflated with
     * its inflater. Every row uses an ItemHolder.
     */
    class MessageAdapter extends BaseListAdapter {

        public MessageAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast is valid because onCreateViewHolder always returns an ItemHolder.
            this.bindItemHolder((ItemHolder) holder, position);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = this.getInflater().inflate(R.layout.item_message, parent, false);
            return new ItemHolder(itemView);
        }

        /**
         * Fills one row from its DBImChatInfo. Holders are reused across chats, so the tags below
         * set their visibility in both branches rather than only when shown.
         */
        public void bindItemHolder(ItemHolder holder, int position) {
            DBImChatInfo chatInfo = (DBImChatInfo) this.getItem(position);
            holder.titleTextView.setText(chatInfo.getTitle());
            holder.contentTextView.setText(chatInfo.getContent());

            // Avatar choice: demo rows get a bundled header icon, system-role chats get the help
            // icon, and all others get the patient picture built from the chat's icon URL.
            if (chatInfo.isDemo()) {
                Uri uri = com.pelnerio.common.util.ResourceUri.getResourceUri(R.drawable.simple_header_icon);
                holder.headerImageView.setImageURI(uri);
            } else {
                if (chatInfo.getTargetRole() == UserRole.Sysetme) {
                    Uri uri = com.pelnerio.common.util.ResourceUri.getResourceUri(R.drawable.icon_help);
                    holder.headerImageView.setImageURI(uri);
                } else {
                    Uri uri = PhotoUriHelper.getPatientPictureUri(chatInfo.getIconUrl());
                    holder.headerImageView.setImageURI(uri);
                }
            }
            holder.timeTextView.setText(DateUtils.formatSmart(chatInfo.getModifyTime()));

            int unreadCount = chatInfo.getUnreadCount();
            // For example, 150 unread shows "99+", 7 shows "7", and 0 hides the badge entirely.
            String unreadLabel = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
            holder.markTextView.setText(unreadLabel);
            holder.markTextView.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);


            // The simpleView marker appears only on demo rows.
            holder.simpleView.setVisibility(chatInfo.isDemo() ? View.VISIBLE : View.GONE);

            //wechat item
            holder.wechatitemUsableImgV.setVisibility(chatInfo.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            // Exactly one of the two WeChat icons shows: the usable one when the flag is 1, the
            // disabled one otherwise.
            holder.wechatitemDisable_ImgV.setVisibility(chatInfo.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);


            //item的outpatientFlag和inhospitalstate标签显示
            int outpatientFlag = -100;
            // -100 and -101 mark an empty field. They match neither 1 nor 0 below, so a missing
            // value shows no tag.
            int inhospitalstate = -101;
            if (!TextUtils.isEmpty(chatInfo.getOutPatientFlag())) {
                outpatientFlag = Integer.parseInt(chatInfo.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(chatInfo.getInhospitalState())) {
                inhospitalstate = Integer.parseInt(chatInfo.getInhospitalState());
            }
            //门诊标记为1、住院状态为0时，显示对应标签
            if (outpatientFlag == 1) {
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            if (inhospitalstate == 0) {
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                holder.inhospitalimgV.setVisibility(View.GONE);
            }
            //两项同时满足时，只显示住院标签
            if (outpatientFlag == 1 && inhospitalstate == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            //vip标签
            IsVipState state = chatInfo.getIsVipState();

            // Picks the VIP badge per state. notVip hides it, and each other listed state shows
            // its own image.
            switch (state) {
                case notVip:
                    holder.isvipV.setVisibility(View.GONE);
                    break;
                case normalVip:
                    holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                    holder.isvipV.setVisibility(View.VISIBLE);
                    break;
                case PastVip:
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                    holder.isvipV.setVisibility(View.VISIBLE);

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


            // Listeners are set again on every bind, so the lambdas capture the chat currently
            // shown in this reused row.
            holder.itemView.setOnClickListener(v -> this.openChatDetail(chatInfo, v));

            holder.itemView.setOnLongClickListener(v -> this.onItemLongClick(chatInfo, v));
        }

        /**
         * System-role chats open the simple message screen. All other chats open the patient chat
         * screen, which also receives the record id and type.
         */
        void openChatDetail(DBImChatInfo chatInfo, View view) {
            long targetId = chatInfo.getTargetId();
            UserRole userRole = chatInfo.getTargetRole();
            if (UserRole.Sysetme == userRole) {
                ImSimpleMessageActivity.start(MessageFragment.this.getContext(), targetId, userRole, chatInfo.getTitle());
            } else {
                ImPatientMessageActivity.start(MessageFragment.this.getContext(), targetId, userRole, chatInfo.getTitle(), chatInfo.getId(), chatInfo.getType());
            }
        }

        /**
         * Always consumes the long press, including on demo rows, where confirmDelete shows no
         * dialog.
         */
        boolean onItemLongClick(DBImChatInfo chatInfo, View view) {

            MessageFragment.this.confirmDelete(chatInfo);
            return true;
        }

        /**
         * Row view holder that binds its own fields in the constructor through the matching
         * binder.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {

            //wechat item
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            //门诊、住院标签
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            //V标签
            @BindView(R.id.is_vip_img)
            ImageView isvipV;
            @BindView(R.id.patient_header_image_view)
            SimpleDraweeView headerImageView;
            @BindView(R.id.title_text_view)
            TextView titleTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.content_text_view)
            TextView contentTextView;

            @BindView(R.id.mark_text_view)
            TextView markTextView;

            @BindView(R.id.simple_view)
            View simpleView;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Logs an analytics event, then shows the logged-in account's QR code.
     */
    void showQrCode(View view) {
        UmengAnalytics.onEvent(this.getContext(), "ClickQRCode");
        AccountHelper.showUserQrCode(this.getActivity(), accountManager);
    }

    @OnClick({R.id.send_recheck_remind_view})
    void sendRecheckReminder(View view) {

        // Like the other shortcut handlers, this passes the target screen to doNeedOperateJudge
        // rather than opening it directly.
        AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openRecheckRemind);
    }

    @OnClick({R.id.send_survey_view})
    void sendQuestionnare(View view) {

        AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openSendQuestion);
    }

    @OnClick({R.id.send_instruction_view})
    void sendGuidance(View view) {

        AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openSendGuidance);
    }

    /**
     * Pull-to-refresh handler that requests newer chats.
     */
    void refreshNewMessages() {
        ((MessageListPresenter) this.getMvpPresenter()).refreshChatList(RefreshDirection.New);
    }

    private void confirmDelete(DBImChatInfo chatInfo) {

        // Demo entries cannot be deleted. For other entries, a dialog that cannot be cancelled
        // asks for confirmation, and only its right button goes on to deleteChat.
        if (!chatInfo.isDemo()) {

            CustomDialog.builder(MessageFragment.this.getActivity()).setMessage(this.getString(R.string.app_name)).setCancelable(false).setIconMessage("删除这条记录?")
                    .setLeftButton("取消", MessageFragment::dismissDialog).setRightButton("确定", (dialog, which) -> MessageFragment.this.deleteChat(chatInfo, dialog, which)).show();
        }
    }

    void deleteChat(DBImChatInfo chatInfo, DialogInterface dialog, int which) {
        // Closes the confirmation dialog before the presenter is asked to delete the record.
        dialog.dismiss();
        ((MessageListPresenter) this.getMvpPresenter()).deleteChat(chatInfo);

    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Returns true to mark the menu click as handled.
     */
    boolean openLogin(MenuItem item) {
        QuickLoginActivity.launch(this.getContext());
        return true;
    }

    void openBannerLink(OperateInfo info) {

        String content = info.getLink();

        if (!TextUtils.isEmpty(content)) {
            Uri uri = Uri.parse(content);
            String scheme = uri.getScheme();

            if ("http".equals(scheme) || "https".equals(scheme)) {

                ShareableWebViewActivity.start(this.getContext(), info);
            } else if ("event".equals(scheme)) {

                if (content.contains("/mdt/main")) {
                    MdtMainActivityV2.start(this.getActivity());
                }
            }
        }
    }

    /**
     * Handles top-menu clicks. Each one defers to doNeedOperateJudge with the matching screen as
     * the callback.
     */
    class MyOnMessageTopMenuListener implements MessageTopMenu.OnMessageTopMenuListener {
        @Override
        public void onPendingOrderClick() {
            AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openPendingOrders);
        }

        @Override
        public void onNewReportPatientClick() {
            AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openNewReportPatients);
        }

        @Override
        public void onHelperMessageClick() {
            AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openImSimpleMessage);
        }

        @Override
        public void onMdtClick() {
            AccountHelper.doNeedOperateJudge(MessageFragment.this.getActivity(), accountManager, this::openMdtMain);

        }

        void openMdtMain() {
            MdtMainActivityV2.start(MessageFragment.this.getContext());
        }

        void openImSimpleMessage() {
            ImSimpleMessageActivity.startFeedback(MessageFragment.this.getContext(), false);

        }

        void openNewReportPatients() {
            NewReportPatientListActivity.start(MessageFragment.this.getContext());
        }

        void openPendingOrders() {
            PendingOrderActivity.start(MessageFragment.this.getContext());
        }

    }

    void openAddMedical() {
        // The add-medical screen is opened with no patient preselected.
        AddMedicalActivity.startWithPatient(MessageFragment.this.getActivity(), null);
    }

    void openSendGuidance() {
        SendGuidanceActivity.start(this.getActivity(), false, -1);
    }

    void openSendQuestion() {

        ActivitySendQuestionNewActivity.start(this.getActivity(), false, -1);
    }

    void openRecheckRemind() {
        ReviewRemindCorrelationActivity.start(getContext(), "0", null, "复查提醒");
    }

}

/*
 * Shows one chat's messages in a swipe-refresh recycler view and turns taps on message content
 * into navigation, web pages, server posts or app-upgrade prompts. Chat ids come in through the
 * arguments set by newInstance and are read in onCreate. They are then passed to the
 * PatientChatPresenter for initChat, for older-message loads on pull-to-refresh and for
 * newer-message loads when scrolling past the end. The presenter answers through the view
 * callbacks, mainly showMessages, which uses the refreshMode, anchorMessage and lastItemCount
 * values set by the scroll listener to choose where to scroll. Rich-button and link handlers
 * dispatch on event keys or URL paths.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.common.SingleImagePreviewActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.home.myaccount.MyAccountActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailActivity;
import com.pelnerio.doctor.controller.mdt.MdtApplyRecordActivity;
import com.pelnerio.doctor.controller.mdt.MdtReportDetailActivity;
import com.pelnerio.doctor.controller.mdt.WebForCardActivity;
import com.pelnerio.doctor.controller.message.adapter.MessageAdapter;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.controller.patient.PatientListFromNotifiActivity;
import com.pelnerio.doctor.event.NotifyEvent;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.model.RichBottomButtonInfo;
import com.pelnerio.doctor.model.RichButtonInfo;
import com.pelnerio.doctor.model.SyncConfirmInfo;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter;
import com.pelnerio.doctor.mvp.view.UpgradeView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UpgradeState;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.upgrade.UpgradeService;
import com.pelnerio.doctor.upgrade.UpgradeSettings;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves both as the message adapter's action listener and as the presenter's view; every
 * presenter call reaches it by casting getMvpHelper() to PatientChatPresenter.
 */
public class ImMessageFragment extends MvpBaseFragment
                                implements MessageAdapter.MessageActionListener, UpgradeView {
    /**
     * Host activity, set in onAttach and cleared in onDetach; it receives plain message clicks.
     */
    private MessageSelectListener listener;
    private MessageAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    DemoDataRepository genderChecker;
    /**
     * Message at the last fully visible position, captured on each scroll and reset to null when
     * the view is created; after an older-message load, showMessages scrolls back to it by
     * matching cache index.
     */
    private DBImMessageInfo anchorMessage;
    /**
     * 1 after view creation or a newer-message request, 0 for an older-message request, -1 after
     * any other scroll; only 0 makes showMessages look for the anchor.
     */
    private int refreshMode;
    /**
     * Item count recorded at the last scroll, starting at 0; showMessages scrolls only when the
     * new list size differs from it.
     */
    private int lastItemCount;
    private long receiveId;
    private UserRole receiveRole;
    /**
     * The long receiver and chat ids go into every presenter call alongside chatInfo, which holds
     * the separate int ids.
     */
    private long chatId;
    private long chatType;
    private IMChatGetInfo chatInfo;  //设置的字段
    /**
     * Assigned just before checkAppVersion in the bottom-button handler; showUpgrade uses it to
     * record whether a newer version exists.
     */
    private UpgradeSettings upgradeManager;

    //更改就诊时间部分
    private String eventUrl;
    /**
     * Stored when a time-change button opens the time picker; onActivityResult adds the chosen
     * date to these params and posts them to eventUrl.
     */
    private Map<String, Object> eventParams;
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Pull-to-refresh handler: marking the request as older makes showMessages keep the anchor in
     * view instead of jumping to the end.
     */
    final void loadOlderMessages() {
        refreshMode = 0;
        ((PatientChatPresenter) getMvpHelper()).loadMessages(RefreshDirection.Old, receiveId, receiveRole, chatId, chatType, chatInfo);
    }

    public interface MessageSelectListener {
        void onMessageSelected(DBImMessageInfo info);
    }

    /**
     * Stores each argument under the key onCreate reads back, including the spellings "m_hatId"
     * and "bussiness_Id", which must stay identical in both places.
     */
    public static ImMessageFragment newInstance(long receiveId, UserRole receiveRole, long chatId, long chatType, int m_hatId, int m_chatType, int businessId, String serviceId) {
        ImMessageFragment fragment = new ImMessageFragment();
        Bundle args = new Bundle();
        args.putLong("receiveId", receiveId);
        args.putSerializable("receiveRole", receiveRole);
        args.putLong("chatId", chatId);
        args.putLong("chatType", chatType);
        args.putInt("m_hatId", m_hatId);
        args.putInt("m_chatType", m_chatType);
        args.putInt("bussiness_Id",businessId);
        args.putString("serviceId",serviceId);
        fragment.setArguments(args);
        return fragment;
    }

    protected UpgradeView getMessageView() {
        return this;
    }

    /**
     * Returns getMessageView(), which is this fragment unless a subclass overrides it.
     */
    @Override
    protected MvpView createPresenter() {
        return getMessageView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收回调的时间
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request code 1 is the one the consult-time buttons pass to startForResult; the
            // picked date joins the saved eventParams under consultOrderTime, and the params are
            // then posted to the saved eventUrl.
            Date date = (Date) data.getSerializableExtra("date");
            eventParams.put("consultOrderTime",date);
            ((PatientChatPresenter)getMvpHelper()).postRequest(eventUrl, eventParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_message, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MessageSelectListener, otherwise attaching throws, so
        // onMessageClick can forward clicks without a type check.
        if (context instanceof MessageSelectListener) {
            listener = (MessageSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every id keeps its default value and chatInfo stays null.
        if(getArguments()!=null){
            receiveId = getArguments().getLong("receiveId");
            receiveRole = (UserRole) getArguments().getSerializable("receiveRole");
            chatId = getArguments().getLong("chatId");
            chatType = getArguments().getLong("chatType");

            // chatInfo collects the int chat id, chat type, business id and service id, separate
            // from the long chatId and chatType fields.
            chatInfo = new IMChatGetInfo();

            chatInfo.setChatId(getArguments().getInt("m_hatId"));
            chatInfo.setChatType(getArguments().getInt("m_chatType"));
            chatInfo.setBusinessId(getArguments().getInt("bussiness_Id"));
            chatInfo.setServiceId(getArguments().getString("serviceId"));
        }
    }

    @Override
    public void onImageClick(Uri uri) {
        SingleImagePreviewActivity.start(getContext(), uri);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must happen before the code below uses mRecyclerView or mSwipeRefreshLayout.
        ButterKnife.bind(this, v);
        //新建完成就是请求增加数据
        refreshMode = 1;
        // With no anchor, the first showMessages call scrolls to the last message.
        anchorMessage = null;
        // Gender defaults to Male and becomes Female when genderChecker reports receiveId as
        // invalid; otherwise it comes from the logged-in user's profile, if user info is present.
        // The adapter receives the result.
        Gender gender = Gender.Male;
        if (genderChecker.isInvalidId(receiveId)) {
            gender = Gender.Female;
        } else if (accountManager.isLogin()) {
            UserInfo info = accountManager.getUserInfo();
            if (info != null)
                gender = info.getUserProfile().getGender();
        }
        adapter = new MessageAdapter(getContext(), receiveId, this, gender);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ViewUtils.hideKeyboard(getContext(), v);
                // Returning false hides the keyboard without consuming the touch, so the list
                // still scrolls.
                return false;
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pulling down always requests older messages, never newer ones.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadOlderMessages);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPos = manager.findLastCompletelyVisibleItemPosition();
                // The item count is refreshed on every scroll, so it reflects the list before the
                // next load lands.
                lastItemCount = manager.getItemCount();
                anchorMessage = (DBImMessageInfo) adapter.getItem(lastCompletelyVisibleItemPos);
                // Newer messages are requested only while scrolling down (dy > 0) with the
                // last item fully visible. Every other scroll sets refreshMode to -1,
                // and showMessages then scrolls to the end if the count changed.
                if ((lastCompletelyVisibleItemPos >= lastItemCount - 1) && (dy > 0)) {
                    // Example: with 30 items, last fully visible position 29 and dy of 12, 29 >=
                    // 29 and dy > 0 hold, so a New load runs with refreshMode 1; with a dy of 0 or
                    // -12 the same position gives -1.
                    refreshMode = 1;

                    ((PatientChatPresenter) getMvpHelper()).loadMessages(RefreshDirection.New, receiveId, receiveRole, chatId, chatType, chatInfo);
                } else {
                    refreshMode = -1;

                }
            }
        });
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        // Fills accountManager, genderChecker and loadingDialog, which onViewCreated and the click
        // handlers rely on.
        injector.injectImMessageFragment(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PatientChatPresenter) getMvpHelper()).initChat(receiveId, receiveRole, chatId, chatType, chatInfo);
    }

    @Override
    public void onMessageClick(DBImMessageInfo info) {
        // listener is non-null between onAttach and onDetach.
        listener.onMessageSelected(info);
    }

    @Override
    public void onImageUrlClick(String url) {
        // Links starting with "event" get in-app handling; any other link opens in a simple web
        // view with an empty title. A link that starts with "event" but parses to a different
        // scheme does nothing.
        if (url.startsWith("event")) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("event".equals(scheme)) {
                // A non-empty patientUserId is parsed as a long and opens the patient detail
                // screen; an empty one does nothing.
                if (url.contains("/patient/profile")) {
                    String patientUserId = uri.getQueryParameter("patientUserId");
                    //病历信息
                    if (!TextUtils.isEmpty(patientUserId)) {
                        New_PatientDetailActivity.startByUserId(getContext(), Long.parseLong(patientUserId));
                    }
                }
                else if (url.contains("/servicelist/checkresult/check_result_index.html")) {
                    //检查检验结果
                    String hospitalId = uri.getQueryParameter("hospitalId");
                    String hospitalUserId = uri.getQueryParameter("hospitalUserId");
                    String patientId = uri.getQueryParameter("patientId");
                    String userId = uri.getQueryParameter("userId");

                    UserProfile userProfile;
                    String staffNo = "";
                    String trueName = "";
                    String docUserId = "";
                    // Doctor fields default to empty strings and stay empty when no user info
                    // exists. A null staff number or true name also becomes empty, since
                    // String.format would otherwise write the text null into the query.
                    UserInfo userInfo = accountManager.getUserInfo();
                    if(userInfo!=null){
                        userProfile = userInfo.getUserProfile();
                        staffNo = userInfo.getDoctorProfile().getStaffNO();
                        trueName = userProfile.getTrueName();
                        docUserId = String.valueOf(userProfile.getId());
                        if(staffNo==null){
                            staffNo = "";
                        }
                        if(trueName==null){
                            trueName = "";
                        }
                        if(docUserId==null){
                            docUserId = "";
                        }
                    }
                    // The format arguments fill the query in order: the platform "android", the
                    // four ids from the event link, then the staff number, true name and doctor
                    // user id.
                    WebForCardActivity.startWithTitle(getContext(),String.format("https://h5.doctor-app.example/public/html/servicelist/checkresult/check_result_index.html?type=%1$s&hospitalId=%2$s&hospitalUserId=%3$s&patientId=%4$s&userId=%5$s&upgrade=1&jobNumber=%6$s&trueName=%7$s&docUserId=%8$s","android",hospitalId,hospitalUserId,patientId,userId,staffNo,trueName,docUserId),"检查检验结果");

                }
            }

        } else {
            SimpleWebViewActivity.start(getContext(), "", url);
        }
    }

    @Override
    public void onImageUrlLongClick(String url) {
        // A one-item dialog whose only entry copies the long-pressed link text.
        new AlertDialog.Builder(getContext(),R.style.NoTitleDialog).setItems(new CharSequence[]{"复制"}, (dialog, which) -> copyToClipboard(url, dialog, which)).create().show();
    }

    @Override
    public void onRichButtonClick(RichButtonInfo info) {
        String eventKey = info.getEventKey();
        // Buttons with an empty event key do nothing; any non-empty key without a branch shows an
        // unknown-event toast.
        if(!TextUtils.isEmpty(eventKey)) {
            if ("SERVICE_MODIFY_TEL_CONSULT_TIME".equals(eventKey)) {
                //电话时间更改
                eventUrl = info.getEventUrl();
                eventParams = info.getParam();
               SettingConsultTimeActivity.startForResult(this,1);
            } else if ("SERVICE_APPLY_ACCEPT_OK".equals(eventKey) || "SERVICE_APPLY_ACCEPT_NO".equals(eventKey)) {
                // Accept and reject post the button's params straight to its url without further
                // input.
                String url = info.getEventUrl();
                ((PatientChatPresenter)getMvpHelper()).postRequest(url, info.getParam());
            } else if("SERVICE_APPLY_TEL_ACCEPT_OK".equals(eventKey)){
                //service_apply_tel_accept_ok
                Log.i("morn","----"+info.getEventUrl()+"--------"+info.getParam());
                eventUrl = info.getEventUrl();
                eventParams = info.getParam();
                SettingConsultTimeActivity.startForResult(this,1);
            }
            else if("SERVICE_DOING_MAKE_CALL".equals(eventKey)){
                //拨打电话
                Uri uri = Uri.parse(info.getEventUrl());
                // userId is parsed as an int and then widened to long.
                long userid = Integer.valueOf(uri.getQueryParameter("userId"));
                final String phone = uri.getQueryParameter("mobile");
                ((PatientChatPresenter)getMvpHelper()).loadPatientInfo(userid, new PatientChatPresenter.PatientLoadCallback() {
                    @Override
                    public void onPatientLoaded(PatientSimpleInfo info) {
                       loadingDialog.dismiss();
                        FollowupPhoneActivity.startWithPhone(getActivity(), info, phone);
                    }

                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(getActivity(), message);
                    }
                });
            }
            else if("SYNC_CONFIRM_DOCTOR_DETAIL".equals(eventKey)){
                try {
                    Map<String, Object> eventParams = info.getParam();
                    Gson gson = GsonCreator.getGson();
                    // confirmInfo arrives as a generic map value, so it is written back to JSON
                    // and read again to get a typed SyncConfirmInfo. Any exception, such as one
                    // from a missing params map, is printed and the match screen is not opened.
                    SyncConfirmInfo syncConfirmInfo = gson.fromJson(gson.toJson(eventParams.get("confirmInfo")), SyncConfirmInfo.class);
                    MatchDoctorActivity.start(getActivity(), null,syncConfirmInfo, 0, 0);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                ToastUtils.showToast(getContext(), "未知事件");
            }
        }
    }

    @Override
    public void onRichBottomButtonClick(RichBottomButtonInfo info) {
        // This local eventUrl hides the field of the same name, so bottom buttons never change
        // what onActivityResult posts.
        String eventUrl = info.getUrl();
        if (!TextUtils.isEmpty(eventUrl)) {
            Uri uri = Uri.parse(eventUrl);
            String scheme = uri.getScheme();
            //判别url链接是外部的链接还是需要处理的内部链接
            if ("event".equals(scheme)) {
                // Paths are matched by substring in this order and the first match wins; the
                // orderId-based branches do nothing when the id is empty.
                if(eventUrl.contains("/doctorservice/order/detail")) {
                    //服务的订单信息
                    String orderId = uri.getQueryParameter("orderId");
                    if (!TextUtils.isEmpty(orderId)) {
                        OrderSimpleInfo orderInfo = new OrderSimpleInfo();
                        orderInfo.setId(orderId);
                        OrderDetailActivity.start(getActivity(),orderInfo);
                    }
                }
                else  if(eventUrl.contains("/mdt/emr/upload")){

                    //病例上传的页面
                    String orderId = uri.getQueryParameter("orderId");
                    if(!TextUtils.isEmpty(orderId)){
                        MdtApplyDetailActivity.start(getActivity() ,orderId);
                    }
                }else if(eventUrl.contains("mdt/result/detail")){
                    String orderId = uri.getQueryParameter("orderId");
                    if(!TextUtils.isEmpty(orderId)){
                        MdtReportDetailActivity.start(getActivity(), orderId);

                    }
                }else if(eventUrl.contains("/mdt/apply/list")){
                    //病例申请列表
                    MdtApplyRecordActivity.start(getActivity());
                }else if(eventUrl.contains("/apply/detail")){
                    String orderId = uri.getQueryParameter("orderId");
                    if(!TextUtils.isEmpty(orderId)) {
                        MdtApplyDetailActivity.start(getContext(),orderId);
                    }
                }else if(eventUrl.contains("/to/my/account")){
                    //我的钱包
                    startActivity(new Intent(getActivity(), MyAccountActivity.class));
                }else if(eventUrl.contains("/to/report/patient/list")){
                    //跳转到报到任务详细界面
                    String statisBatchId = uri.getQueryParameter("statisBatchId");
                    PatientListFromNotifiActivity.launch(getContext(),statisBatchId);
                }else if(eventUrl.contains("/to/review/alter/patient/list")){
                    String reqFlag  = uri.getQueryParameter("reqFlag");
                    String reviewBatchId  = uri.getQueryParameter("reviewBatchId");
                    String titleName  = uri.getQueryParameter("titleName");

                    ReviewRemindCorrelationActivity.start(getContext(),reqFlag,reviewBatchId,titleName);
                }else if(eventUrl.contains("/mdt/pathology/write")){
                    String afterCardType = uri.getQueryParameter("cardType");
                    String cardId = uri.getQueryParameter("id");
                    String mdtFlowStateId = uri.getQueryParameter("mdtFlowStateId");
                    String doctorId = uri.getQueryParameter("doctorId");
                    String userId = uri.getQueryParameter("userId");
                    String patientId = uri.getQueryParameter("patientId");
                    String productApplyId = uri.getQueryParameter("productApplyId");
                    String patientName = uri.getQueryParameter("patientName");
                    String patientUserId = uri.getQueryParameter("patientUserId");


                    // A null or empty cardType does nothing. Otherwise it is parsed as an int: 2,
                    // 10, 12 and 13 open the deal page with mdtFlowStateId, 4 opens the sample
                    // page, 14 the detail page, 16 the upload page with patient fields, and any
                    // other value opens nothing.
                    if (afterCardType != null && !afterCardType.equals("")) {
                        int cardType = Integer.parseInt(afterCardType);
                        String url = "";
                        switch (cardType) {
                            case 2:
                                url = String.format("https://h5.doctor-app.example/mdt/html/detail/deal.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&mdtFlowStateId=%5$s&upgrade=1", "android", cardId, doctorId, userId, mdtFlowStateId);
                                WebForCardActivity.start(getContext(), url);
                                break;
                            case 4:
                                url = String.format("https://h5.doctor-app.example/mdt/html/create/sample_post.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&upgrade=1", "android", cardId, doctorId, userId);
                                WebForCardActivity.start(getContext(), url);
                                break;
                            case 10:
                            case 12:
                            case 13:
                                url = String.format("https://h5.doctor-app.example/mdt/html/detail/deal.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&mdtFlowStateId=%5$s&upgrade=1", "android", cardId, doctorId, userId, mdtFlowStateId);
                                WebForCardActivity.start(getContext(), url);
                                break;
                            case 14:
                                url = String.format("https://h5.doctor-app.example/mdt/html/detail/detail.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&upgrade=1", "android", cardId, doctorId, userId);
                                WebForCardActivity.start(getContext(), url);
                                break;
                            case 16:
                                url = String.format("https://h5.doctor-app.example/mdt/html/upload/upload.html?type=%1$s&patientId=%2$s&doctorId=%3$s&productApplyId=%4$s&patientName=%5$s&patientUserId=%6$s&upgrade=1", "android",patientId,doctorId,productApplyId,patientName,patientUserId);
                                //upload
                                WebForCardActivity.start(getContext(), url);
                                break;
                            default:
                                break;
                        }
                    }
                }else if(eventUrl.contains("/mdt/specimen/check")){
                    String id = uri.getQueryParameter("id");
                     String  mdtFlowStateId = uri.getQueryParameter("mdtFlowStateId");
                    // doctorId and userId are parsed as longs, so both must be present and
                    // numeric; the page opened is the same sample page used for card type 4.
                    long doctorId = Long.parseLong(uri.getQueryParameter("doctorId"));
                    long userId = Long.parseLong(uri.getQueryParameter("userId"));
                    String url = String.format("https://h5.doctor-app.example/mdt/html/create/sample_post.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&upgrade=1", "android", id, doctorId, userId);
                    WebForCardActivity.start(getContext(), url);
                }else{
                    // Any other event path checks the app version instead. upgradeManager must be
                    // assigned here before checkAppVersion, because showUpgrade uses it when the
                    // result arrives.
                    upgradeManager = UpgradeSettings.getInstance(getContext());
                    //检测版本更新
                    ((PatientChatPresenter) getMvpHelper()).checkAppVersion();
                }
            }  else if ("http".equals(scheme) || "https".equals(scheme)) {
                // Web links get "&type=android" appended; the questionnaire-result page also
                // passes its patientId query value to the web view.
                if(eventUrl.contains("public/html/followup/question_Q_result.html")){
                    String patientId = uri.getQueryParameter("patientId");
                    SimpleWebViewActivity.startWithPatientId(getContext(),"",eventUrl+"&type=android",patientId);
                }else{
                    SimpleWebViewActivity.start(getContext(), "", eventUrl+"&type=android");
                }

            }
        }
    }

    @Override
    public void showMessages(List<DBImMessageInfo> messages) {
        // The list is replaced in full; scrolling happens only when the size differs from
        // lastItemCount.
        adapter.setItems(messages);
        if (lastItemCount != messages.size()) {
            // With no anchor, as right after view creation, the view scrolls to the newest message
            // at the end.
            if (anchorMessage == null) {
                mRecyclerView.scrollToPosition(messages.size() - 1);
            } else {
                // For an older load (refreshMode 0), the anchor's cache index is searched for. For
                // example, if the anchor has cache index 57 and now sits at position 15 of 35, the
                // view scrolls to 15 and stays where the reader was. If the anchor is not found,
                // no scroll happens. Modes 1 and -1 scroll to the end.
                if (refreshMode == 0) {
                    int index = 0;
                    for (DBImMessageInfo info : messages) {
                        if (info.getCacheIndex() == anchorMessage.getCacheIndex()) {
                            mRecyclerView.scrollToPosition(index);
                            break;
                        }
                        ++index;
                    }
                }
                else //如果刷新方式是向上刷新
                    mRecyclerView.scrollToPosition(messages.size() - 1);

            }
        }
    }

    @Override
    public void setLoading(boolean enable) {
        // The loading state toggles an extra bottom margin in the adapter.
        adapter.setBottomMarginEnabled(enable);
    }

    @Override
    public void showUpgrade(UpgradeInfo info) {

        // Null info and NoNeed return before touching upgradeManager, so the stored new-version
        // flag keeps its previous value.
        if(info ==null){
            return;
        }
        if(UpgradeState.NoNeed==info.getUpgradeState()){
            return;
        }

        // Select offers two choices: download starts the download service and posts a NotifyEvent,
        // and cancel turns off automatic checks and dismisses the dialog.
        if(UpgradeState.Select == info.getUpgradeState()){
            CustomDialog.builder(getContext())
                    .setMessage("")
                    .setIconMessage("当前版本过低，该功能暂不支持，请升级新版本后使用")
                    .setRightButton(R.string.upgrade_dialog_download, (dialog, which) -> startUpgradeService(info, dialog, which))
                    .setLeftButton(R.string.upgrade_dialog_cancel, (dialog, which) -> startUpgradeDownload(dialog, which))
                    .show();
            upgradeManager.setHasNewVersion(true);
        }
        else if(UpgradeState.Force == info.getUpgradeState()){
            // Force offers only download, which starts the download and dismisses the dialog. Both
            // Select and Force mark a new version as available, and any other state clears the
            // mark.
            CustomDialog.builder(getContext())
                    .setMessage("")
                    .setIconMessage("当前版本过低，该功能暂不支持，请升级新版本后使用")
                    .setSingleButton(R.string.upgrade_dialog_download, (dialog, which) -> upgradeAndDismiss(info, dialog, which))
                    .show();
            upgradeManager.setHasNewVersion(true);
        }
        else{
            upgradeManager.setHasNewVersion(false);
        }
    }

    @Override
    public void updateTitle(String title) {
        // Ends the pull-to-refresh spinner and shows the title as a toast.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.showToast(getContext(), title);
    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void selectItem(String message) {
        // Dismisses the loading dialog before showing the message as a toast.
        loadingDialog.dismiss();
        ToastUtils.showToast(getContext(), message);
    }

    void copyToClipboard(String text, DialogInterface dialog, int which) {
        // Copies the text as a plain-text clip with no label; the dialog arguments only match the
        // item listener's signature.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    private void startUpgradeDownload(DialogInterface dialog, int which) {
        // Cancel path: automatic update checks are disabled in the settings singleton before the
        // dialog closes.
        UpgradeSettings manager = UpgradeSettings.getInstance(getActivity());
        manager.disableAutoCheck();
        dialog.dismiss();
    }

    void startUpgradeService(UpgradeInfo info, DialogInterface dialog, int which) {
        // Starts the download and posts a NotifyEvent to the default EventBus while leaving the
        // dialog open.
        UpgradeService.startDownload(getActivity(), info);
        EventBus.getDefault().post(new NotifyEvent());
    }

    void upgradeAndDismiss(UpgradeInfo info, DialogInterface dialog, int which) {
        // Used by the forced-upgrade dialog, so the download starts and the dialog closes in one
        // tap.
        UpgradeService.startDownload(getActivity(), info);
        dialog.dismiss();
    }

    @Override
    public void loadData(String title) {
        ToastUtils.showToast(getContext(), title);
    }

    @Override
    public void showDialog() {
        // showDialog and showLoadingDialog both show the same injected loading dialog, which the
        // dismiss calls in several callbacks close.
        loadingDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void openDetail(String title) {
        // Like selectItem: dismisses the loading dialog and shows the title as a toast.
        loadingDialog.dismiss();
        ToastUtils.showToast(getContext(), title);
    }
}

/*
 * Runs the doctor-side chat screen with one patient. The intent carries the patient and an
 * optional chat id. onCreate asks PatientChatPresenter2 either to load that chat or to create one,
 * and the presenter calls back through the PatientServiceStateView methods. showChat builds the
 * chat box and message fragment and starts a background poll of the service state every 30
 * seconds. The chat info's business id decides how sends are routed and which service buttons
 * show: ids 2 and 3 send directly, while other chats depend on the serviceState delivered by
 * showServiceState. Results from the gallery, the camera and follow-up screens return through
 * onActivityResult.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.support.v4.os.EnvironmentCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.UriFileUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.event.ChatInfoHolder;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter2;
import com.pelnerio.doctor.mvp.view.PatientServiceStateView;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.repository.AudioPlayer;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ShareServiceConfig;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ChattingBoxView;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImPatientMessageActivity extends MvpBaseActivity implements
        ImMessageFragment.MessageSelectListener, PatientServiceStateView {
  /**
   * The start methods write these extra keys and onCreate reads them back; both sides must use the
   * same strings.
   */
  private static final String EXTRA_KEY_USER_ID = "userId";
  private static final String EXTRA_KEY_USER_NAME = "userName";
  private static final String EXTRA_KEY_USER_ROLE = "userRole";
  private static final String EXTRA_KEY_CHAT_ID = "chatId";
  private static final String EXTRA_KEY_CHAT_TYPE = "chatType";
  /**
   * This is never null after onCreate. It starts empty and is replaced by showChat, updateChatView
   * and the chat-info event; the send paths read its business id.
   */
  private IMChatGetInfo chatInfo;
  private long patientUserId;
  private UserRole userRole;
  private String userName;
  /**
   * Set to true in onCreate. It only affects chats with business id 3 that have a service id,
   * where it hides the through-service and summary buttons.
   */
  private boolean servicesHidden;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.chatting_box_view)
  ChattingBoxView mChattingBoxView;
  @BindView(R.id.content_view)
  ViewGroup mContentView;
  @Inject
  LoadingDialog progressDialog;
  @BindView(R.id.bottom_button_layout)
  ViewGroup mBottomButtonLayout;
  @BindView(R.id.notify_layout)
  ViewGroup mNotifyLayout;
  @BindView(R.id.notify_text_views)
  TextView mNotifyTextViews;
  @BindView(R.id.summary_button)
  TextView mSummaryButton;
  @BindView(R.id.through_service_button)
  TextView mThroughServiceButton;
  @BindView(R.id.im_chat_right_hidden_btn)
  Button mHiddenButton;
  @Inject
  ShareServiceConfig patientChecker;
  @Inject
  DemoDataRepository sampleDataChecker;
  @Inject
  DoctorAccountManger accountManager;
  private PatientSimpleInfo patientInfo;
  /**
   * Set only by showServiceState, and only for chats whose business id is neither 2 nor 3. It
   * stays null until that callback arrives, while the send paths for other chats read it.
   */
  private DBPatientServiceStateInfo serviceState;
  private long chatId;
  private long chatType;
  /**
   * The camera writes to this path. It is saved in onSaveInstanceState so that the path survives
   * if the activity is recreated while the camera is in front.
   */
  private File imageFile;
  /**
   * The polling thread. startPolling starts it and onDestroy quits its looper.
   */
  private HandlerThread handlerThread = new HandlerThread("threadTag");
  private Handler handler;
  private AudioPlayer lifecycleHelper;
  /**
   * Runs on the handler thread and does not return while polling. It loops: sleep 30000 ms (30 s),
   * then ask the presenter to refresh the service state. A single post keeps it going. An
   * interrupt is only logged, and the refresh still runs.
   */
  private Runnable pollingTask = new Runnable() {
    @Override public void run() {
      // The flag is checked once per cycle before the sleep. After onStop sets it, the loop still
      // finishes the current sleep and one more refresh before it exits.
      while (!stopped) {
        try {
          Thread.sleep(30000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        ((PatientChatPresenter2)getPresenter()).refreshServiceState(patientUserId);
      }
    }
  };
  /**
   * Set to true by onStop. It is the only thing that ends a pollingTask that is already running.
   */
  private boolean stopped = false;

  /**
   * Opens a fresh chat. The -1 literals are stored as int extras. onCreate reads them with
   * getLongExtra, which also defaults to -1, so chatId ends up -1 and the `chatId > 0` check sends
   * onCreate down the create-chat path.
   */
  public static void start(Context context, long patientUserId, UserRole userRole, String name) {
    Intent intent = new Intent(context, ImPatientMessageActivity.class);
    intent.putExtra(EXTRA_KEY_USER_ID, patientUserId);
    intent.putExtra(EXTRA_KEY_USER_ROLE, userRole);
    intent.putExtra(EXTRA_KEY_USER_NAME, name);
    intent.putExtra(EXTRA_KEY_CHAT_ID, -1);
    intent.putExtra(EXTRA_KEY_CHAT_TYPE, -1);
    context.startActivity(intent);
  }

  /**
   * Opens an existing chat. A positive chatId makes onCreate load that chat instead of creating
   * one.
   */
  public static void start(Context context, long patientUserId, UserRole userRole, String name,
      long chatId, long chatType) {
    Intent intent = new Intent(context, ImPatientMessageActivity.class);
    intent.putExtra(EXTRA_KEY_USER_ID, patientUserId);
    intent.putExtra(EXTRA_KEY_USER_ROLE, userRole);
    intent.putExtra(EXTRA_KEY_USER_NAME, name);
    intent.putExtra(EXTRA_KEY_CHAT_ID, chatId);
    intent.putExtra(EXTRA_KEY_CHAT_TYPE, chatType);
    context.startActivity(intent);
  }

  /**
   * The base class receives this activity, as a PatientServiceStateView, through getPresenterView.
   * A subclass can override getPresenterView to supply a different view.
   */
  @Override protected MvpView createPresenter() {
    return getPresenterView();
  }

  protected PatientServiceStateView getPresenterView() {
    return this;
  }

  /**
   * The dialog is dismissed before resending. The service state is passed only when the chat has
   * no service id; otherwise null is passed.
   */
  final void resendMessage(DBImMessageInfo message, DialogInterface dialog, int which) {
    dialog.dismiss();
    ((PatientChatPresenter2)getPresenter()).resendMessage(message,
        chatInfo.getServiceId() == null ? serviceState : null, chatId, chatType, chatInfo);
  }

  /**
   * ImMessageFragment calls this for a message the user taps. It offers a retry: the right button
   * resends through resendMessage, and the left button only dismisses the dialog.
   */
  @Override public void onMessageSelected(DBImMessageInfo message) {
    CustomDialog.builder(this)
        .setMessage("发送失败")
        .setIconMessage("是否重试?")
        .setRightButton("确定", (dialog, which) -> resendMessage(message, dialog, which))
        .setLeftButton("取消", ImPatientMessageActivity::onRetryCancelled)
        .show();
  }

  /**
   * ViewBinder attaches this to the hidden button. It shows or hides the service buttons.
   */
  @OnClick void onHiddenButtonClick(View view) {
    toggleServices();
  }

  /**
   * Static so that it can serve as a method reference for the cancel button.
   */
  static void onRetryCancelled(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  //聊天框菜单项的处理
  boolean handleToolbarItem(MenuItem item) {

    // While showPatient has not yet run, patientInfo is null and the patient counts as alive, so
    // menu actions are not blocked before the patient info loads.
    boolean isAlive = patientInfo == null || patientInfo.isAlive();
    // Most cases first refuse sample data, then refuse a patient who is not alive, and only then
    // act. Quick reply and share service skip the alive check. Every path returns true, so the
    // chat box treats the item as handled.
    switch (item.getItemId()) {
      case R.id.select_picture:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "亲，示例数据无法选择图片哦");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能向已死亡患者发送图片");
        } else {
          UmengAnalytics.onEvent(this, "InsertPic");
          pickPicture();
        }
        return true;
      case R.id.take_photo:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "亲，示例数据无法拍照哦");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能向已死亡患者发送图片");
        } else {
          UmengAnalytics.onEvent(this, "TakePhoto");
          takePhoto();
        }
        return true;
      case R.id.phone_call:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "亲，示例数据无法拨打电话哦");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能给已死亡患者拨打电话");
        } else {
          ((PatientChatPresenter2)getPresenter()).checkPatientPermission(patientUserId, new PatientChatPresenter2.ChatCallback() {
            @Override public void onSuccess(PatientSimpleInfo patient) {
              progressDialog.dismiss();
              FollowupPhoneActivity.start(ImPatientMessageActivity.this, patient);
            }

            @Override public void onFailure(String msg) {
              progressDialog.dismiss();
              ToastUtils.showToast(ImPatientMessageActivity.this, msg);
            }
          });
        }
        return true;
      case R.id.guidance:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "示例数据无法发送患教知识");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能向已死亡患者发送患教知识");
        } else {
          SendGuidanceActivity.start(this, true, patientUserId);
        }
        return true;
      case R.id.review_notice:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "示例数据无法发送复查提醒");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能向已死亡患者发送复查提醒");
        } else {
          SendRecheckActivity.startWithPatient(this, true, patientUserId);
        }
        return true;

      case R.id.questionnaire:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "示例数据无法发送随访问卷");
        } else if (!isAlive) {
          ToastUtils.showToast(this, "不能向已死亡患者发送随访问卷");
        } else {
          // The questionnaire page address is built from a fixed base with the platform and the
          // doctor id filled in.
          String url =
              String.format("https://h5.clinic-app.example/public/html/followup/followup_questionnaire.html?type=%1$s&doctorId=%2$s&upgrade=1",
                  "android", accountManager.getDoctorId());
          SendQuestionnareActivity.start(this, true, patientUserId, url);
        }
        return true;
      case R.id.chat_quick_replay:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "示例数据无法发送快捷回复");
        } else {
          ((PatientChatPresenter2)getPresenter()).checkPatientPermission(patientUserId, new PatientChatPresenter2.ChatCallback() {
            @Override public void onSuccess(PatientSimpleInfo patient) {
              progressDialog.dismiss();
              String url = String.format("https://h5.clinic-app.example/public/html/more/quick_reply_list.html?userId=%1$d&type=android",
                  accountManager.getUserId());
              QuickReplyChatWebActivity.start(ImPatientMessageActivity.this, "", url, 5);
            }

            @Override public void onFailure(String msg) {
              progressDialog.dismiss();
              ToastUtils.showToast(ImPatientMessageActivity.this, msg);
            }
          });
        }
        return true;
      case R.id.chat_share_service:
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(this, "示例数据无法发送分享服务");
        } else {
          ((PatientChatPresenter2)getPresenter()).checkPatientPermission(patientUserId, new PatientChatPresenter2.ChatCallback() {
            @Override public void onSuccess(PatientSimpleInfo patient) {
              progressDialog.dismiss();
              // The chat type and id are read from chatInfo when the callback runs, so they
              // reflect the chat as it is at that moment rather than when the item was tapped.
              String url = String.format("https://h5.clinic-app.example/public/html/more/shared_services.html?userId=%1$d&patientId=%2$d&patientUserId=%3$d&type=android&chatType=%4$d&chatId=%5$d",
                  accountManager.getUserId(), patient.getId(), patient.getUserId(),
                  chatInfo.getChatType(), chatInfo.getChatId());
              SimpleWebViewActivity.start(ImPatientMessageActivity.this, "", url);
            }

            @Override public void onFailure(String msg) {
              progressDialog.dismiss();
              ToastUtils.showToast(ImPatientMessageActivity.this, msg);
            }
          });
        }

      // The share-service case has no return of its own and reaches here. It then returns true
      // through the final statement, the same result as the other cases.
      default:

    }
    return true;
  }

  /**
   * The presenter's share-key result selects the menu through setFlag or onComplete; sample data
   * always gets the standard menu. The same handleToolbarItem handles either menu.
   */
  private void setChattingBoxMenu(Boolean useNewGuideMenu) {
    mChattingBoxView.setMenuOptions(
        useNewGuideMenu ? R.menu.new_guide_im_chatting_patient : R.menu.im_chatting_patient,
        this::handleToolbarItem);
  }

  /**
   * A null chat is replaced by an empty IMChatGetInfo, so later getBusinessId reads never meet
   * null. Only business ids 2 and 3 change the views here; other chats keep what showServiceState
   * set.
   */
  private void updateChatView(IMChatGetInfo chatInfo) {
    if (chatInfo != null) {
      this.chatInfo = chatInfo;
    } else {
      this.chatInfo = new IMChatGetInfo();
    }
    // Business id 2 with a service: the summary button acts as the close button, the notice names
    // the sender, and there is no hide toggle.
    if (this.chatInfo.getBusinessId() == 2) {
      if (this.chatInfo.getServiceId() != null) {
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
        mSummaryButton.setVisibility(View.VISIBLE);
        mSummaryButton.setText("关闭咨询");
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText(this.chatInfo.getImSender().getRankName()
            + "-"
            + this.chatInfo.getImSender().getName()
            + " 正在提供服务...");
        mChattingBoxView.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
      } else {
        mHiddenButton.setVisibility(View.GONE);
        mThroughServiceButton.setVisibility(View.GONE);
        mSummaryButton.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.GONE);
        mChattingBoxView.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
      }
    } else if (this.chatInfo.getBusinessId() == 3) {
      // Business id 3 with a service honours servicesHidden. For example, with the initial value
      // true, only the hide button and the notice show; after one toggle, the through-service and
      // summary buttons appear as well.
      if (this.chatInfo.getServiceId() != null) {
        mHiddenButton.setVisibility(View.VISIBLE);
        mThroughServiceButton.setVisibility(servicesHidden ? View.GONE : View.VISIBLE);
        mSummaryButton.setVisibility(servicesHidden ? View.GONE : View.VISIBLE);
        mSummaryButton.setText("关闭咨询");
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText(this.chatInfo.getImSender().getRankName()
            + "-"
            + this.chatInfo.getImSender().getName()
            + " 正在提供服务...");
        mChattingBoxView.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
      } else {
        mHiddenButton.setVisibility(View.GONE);
        mThroughServiceButton.setVisibility(View.GONE);
        mSummaryButton.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.GONE);
        mChattingBoxView.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * This is called from showChat, and from onCreate for sample data. It links voice-recording
   * display to the content area, installs the send listener, picks or requests the menu, and
   * places the message fragment. showPatient later replaces this listener with one that also
   * checks whether the patient is alive.
   */
  private void initChatBox() {
    mChattingBoxView.setVoiceDisplayView(mContentView);
    mChattingBoxView.setChattingBoxListener(new ChattingBoxView.ChattingBoxListener() {

      // Routing for a finished voice recording. Business ids 2 and 3 send directly with no service
      // state. Other chats depend on serviceState: UnOrder submits an order application carrying
      // the audio, and any other state sends with that state.
      @Override public void onRecordFinished(File audioFile) {
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "亲，暂时不支持与艾健康聊天哦！");
        } else {
          UmengAnalytics.onEvent(ImPatientMessageActivity.this, "VoiceInput");
          if (chatInfo.getBusinessId() == 2) {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile, null,
                chatId, chatType, chatInfo);
          } else if (chatInfo.getBusinessId() == 3) {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile, null,
                chatId, chatType, chatInfo);
          } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
            ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
                2, userRole, audioFile, null, chatInfo);
          } else {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile,
                serviceState, chatId, chatType, chatInfo);
          }
        }
      }

      // Text is routed the same way as voice. The difference is that the order application carries
      // the text in place of a file.
      @Override public void onTextSend(String text) {
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "亲，暂时不支持与艾健康聊天哦！");
        } else {
          UmengAnalytics.onEvent(ImPatientMessageActivity.this, "ClickInput");
          if (chatInfo.getBusinessId() == 2) {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text, null,
                chatId, chatType, chatInfo);
          } else if (chatInfo.getBusinessId() == 3) {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text, null,
                chatId, chatType, chatInfo);
          } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
            ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
                1, userRole, null, text, chatInfo);
          } else {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text,
                serviceState, chatId, chatType, chatInfo);
          }
        }
      }
    });

    // Sample data gets the standard menu at once. Otherwise the menu waits for the share-key
    // result, which arrives through setFlag.
    if (sampleDataChecker.isInvalidId(patientUserId)) {
      setChattingBoxMenu(false);
    } else {
      ((PatientChatPresenter2)getPresenter()).loadShareKey();
    }

    // The fragment receives both the intent's chat id and type and the chat info's values. replace
    // is used so that a repeated call does not stack a second fragment.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content_view,
            ImMessageFragment.newInstance(patientUserId, userRole, chatId, chatType,
                chatInfo.getChatId(), chatInfo.getChatType(), chatInfo.getBusinessId(),
                chatInfo.getServiceId()))
        .commit();
  }

  /**
   * The flag always flips, but the views change only for a business-id-3 chat with a service. In
   * any other chat the new value takes effect at the next updateChatView.
   */
  private void toggleServices() {
    servicesHidden = !servicesHidden;
    if (chatInfo.getBusinessId() == 3 && chatInfo.getServiceId() != null) {
      mThroughServiceButton.setVisibility(servicesHidden ? View.GONE : View.VISIBLE);
      mSummaryButton.setVisibility(servicesHidden ? View.GONE : View.VISIBLE);
      mSummaryButton.setText("关闭咨询");
    }
  }

  /**
   * 启动轮询线程
   */
  private void startPolling() {
    // A Thread can be started only once, so this must run at most once per activity instance.
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
    // Posted once; the task loops by itself until stopped becomes true.
    handler.post(pollingTask);
  }

  /**
   * Removing callbacks drops only a post that has not started yet. The running loop ends through
   * stopped after its current sleep. The chat state is refreshed and the audio is stopped when the
   * screen leaves view.
   */
  @Override protected void onStop() {
    super.onStop();
    if (handler != null) {
      handler.removeCallbacks(pollingTask);
    }
    stopped = true;
    ((PatientChatPresenter2)getPresenter()).refreshChatState(patientUserId);
    lifecycleHelper.stop();
  }

  /**
   * Refreshes the service state once on return, since polling ended in onStop.
   */
  @Override protected void onRestart() {
    super.onRestart();
    ((PatientChatPresenter2)getPresenter()).refreshServiceState(patientUserId);
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * 用户显示聊天界面
   */
  @Override public void showChat(IMChatGetInfo chatInfo) {
    chatId = chatInfo.getChatId();
    chatType = chatInfo.getChatType();
    this.chatInfo = chatInfo;
    initChatBox();
    ((PatientChatPresenter2)getPresenter()).initChatSession(patientUserId, userRole, chatId,
        chatType, this.chatInfo);
    startPolling();
  }

  /**
   * New pushes only make the presenter reload the messages for this chat.
   */
  @Override protected void onPushReceived(PushEventInfo event) {
    super.onPushReceived(event);
    ((PatientChatPresenter2)getPresenter()).refreshChatMessages();
  }

  /**
   * Stores the patient for the menu checks and replaces the send listener from initChatBox with
   * one that refuses a patient who is not alive. isAlive is captured at this call, so a later
   * change needs another showPatient.
   */
  @Override public void showPatient(PatientSimpleInfo patient) {
    patientInfo = patient;
    final boolean isAlive = patient.isAlive();

    mChattingBoxView.setChattingBoxListener(new ChattingBoxView.ChattingBoxListener() {
      @Override public void onRecordFinished(File audioFile) {
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "亲，暂时不支持与艾健康聊天哦！");
        } else if (!isAlive) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "不能向已死亡患者发送消息");
        } else {
          UmengAnalytics.onEvent(ImPatientMessageActivity.this, "VoiceInput");
          if (chatInfo.getBusinessId() == 2) {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile, null,
                chatId, chatType, chatInfo);
          } else if (chatInfo.getBusinessId() == 3) {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile, null,
                chatId, chatType, chatInfo);
          } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
            ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
                2, userRole, audioFile, null, chatInfo);
          } else {
            ((PatientChatPresenter2)getPresenter()).sendVoiceMessage(patientUserId, userRole, audioFile,
                serviceState, chatId, chatType, chatInfo);
          }
        }
      }

      @Override public void onTextSend(String text) {
        if (sampleDataChecker.isInvalidId(patientUserId)) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "亲，暂时不支持与艾健康聊天哦！");
        } else if (!isAlive) {
          ToastUtils.showToast(ImPatientMessageActivity.this, "不能向已死亡患者发送消息");
        } else {
          UmengAnalytics.onEvent(ImPatientMessageActivity.this, "ClickInput");
          if (chatInfo.getBusinessId() == 2) {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text, null,
                chatId, chatType, chatInfo);
          } else if (chatInfo.getBusinessId() == 3) {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text, null,
                chatId, chatType, chatInfo);
          } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
            ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
                1, userRole, null, text, chatInfo);
          } else {
            ((PatientChatPresenter2)getPresenter()).sendTextMessage(patientUserId, userRole, text,
                serviceState, chatId, chatType, chatInfo);
          }
        }
      }
    });
  }

  /**
   * Ignored for business ids 2 and 3, so serviceState stays null in those chats. Example: a
   * PicAndText product in state Order shows the chat box, the notice (rendered from HTML) and the
   * summary button labelled for summarising. Other products show the close label and a follow-up
   * notice naming userName in both PreOrder and Order.
   */
  @Override public void showServiceState(DBPatientServiceStateInfo serviceState) {
    if (chatInfo.getBusinessId() == 2 || chatInfo.getBusinessId() == 3) {
      return;
    }
    this.serviceState = serviceState;
    // Any state other than PreOrder or Order, UnOrder included, takes the final branch: plain chat
    // box, no notice, no buttons.
    DBPatientServiceStateInfo.State state = this.serviceState.getState();

    if (DBPatientServiceStateInfo.ProductType.PicAndText == this.serviceState.getProductType()) {
      mSummaryButton.setText("总结咨询");
      if (DBPatientServiceStateInfo.State.PreOrder == state) {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.GONE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText(Html.fromHtml(this.serviceState.getMessage()));
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      } else if (DBPatientServiceStateInfo.State.Order == state) {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText(Html.fromHtml(this.serviceState.getMessage()));
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      } else {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.GONE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.GONE);
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      }
    } else {
      mSummaryButton.setText("关闭咨询");
      if (DBPatientServiceStateInfo.State.PreOrder == state) {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText("您与 " + userName + " 患者正在进行随访对话...");
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      } else if (DBPatientServiceStateInfo.State.Order == state) {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.VISIBLE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.VISIBLE);
        mNotifyTextViews.setText("您与 " + userName + " 患者正在进行随访对话...");
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      } else {
        mChattingBoxView.setVisibility(View.VISIBLE);
        mSummaryButton.setVisibility(View.GONE);
        mBottomButtonLayout.setVisibility(View.GONE);
        mNotifyLayout.setVisibility(View.GONE);
        mThroughServiceButton.setVisibility(View.GONE);
        mHiddenButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Despite its name, this only shows a network-error toast and leaves the page open.
   */
  @Override public void finishPage() {
    ToastUtils.showToast(this, "网络异常，请稍后再试");
  }

  /**
   * Resets the screen to a plain chat box with every service control and the notice hidden.
   */
  @Override public void dismissDialog() {
    mChattingBoxView.setVisibility(View.VISIBLE);
    mSummaryButton.setVisibility(View.GONE);
    mBottomButtonLayout.setVisibility(View.GONE);
    mThroughServiceButton.setVisibility(View.GONE);
    mNotifyLayout.setVisibility(View.GONE);
    mHiddenButton.setVisibility(View.GONE);
  }

  /**
   * Called with the presenter's share-key result to choose between the two chat-box menus.
   */
  @Override public void setFlag(Boolean isShare) {
    setChattingBoxMenu(isShare);
  }

  @Override public void updateChat(IMChatGetInfo chatInfo) {
    updateChatView(chatInfo);
  }

  /**
   * Repeats the menu selection from initChatBox and then reports a network error.
   */
  @Override public void onComplete() {
    if (sampleDataChecker.isInvalidId(patientUserId)) {
      setChattingBoxMenu(false);
    } else {
      ((PatientChatPresenter2)getPresenter()).loadShareKey();
    }
    ToastUtils.showToast(this, "网络异常，请稍后再试");
  }

  /**
   * ButterKnife.bind must follow setContentView so that the views exist. There are three paths.
   * Sample data starts the chat box and session at once with the empty chatInfo. A positive chatId
   * loads that chat. Otherwise a chat is created for the patient and the doctor's user id. On the
   * last two paths, showChat builds the chat box later.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    patientInfo = null;
    servicesHidden = true;
    chatInfo = new IMChatGetInfo();
    setContentView(R.layout.activity_im_patient_message);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    enableBackArrow();
    // The same player is stopped in both onStop and onDestroy.
    lifecycleHelper = AudioPlayer.getInstance(this);

    patientUserId = getIntent().getLongExtra(EXTRA_KEY_USER_ID, 0);
    userName = getIntent().getStringExtra(EXTRA_KEY_USER_NAME);
    userRole = (UserRole) getIntent().getSerializableExtra(EXTRA_KEY_USER_ROLE);
    chatId = getIntent().getLongExtra(EXTRA_KEY_CHAT_ID, -1);
    chatType = getIntent().getLongExtra(EXTRA_KEY_CHAT_TYPE, -1);
    setTitle(userName);

    // Restores the camera target path that onSaveInstanceState saved.
    if (savedInstanceState != null) {
      imageFile = (File) savedInstanceState.getSerializable("imageFile");
    }

    if (sampleDataChecker.isInvalidId(patientUserId)) {
      initChatBox();
      ((PatientChatPresenter2)getPresenter()).initChatSession(patientUserId, userRole, chatId,
          chatType, chatInfo);
    } else if (chatId > 0) {
      ((PatientChatPresenter2)getPresenter()).loadChatInfo(chatId);
    } else {
      ((PatientChatPresenter2)getPresenter()).createChatReplay(patientUserId, accountManager.getUserId());
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.im_patient_message, menu);
    return true;
  }

  /**
   * Quitting the looper does not interrupt a pollingTask already running; that loop ends only
   * through stopped.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    lifecycleHelper.stop();
    handlerThread.quit();
  }

  /**
   * Delivered on the main thread. A holder with no chat info is ignored. Otherwise the ids are
   * replaced, so later sends and the fragment-facing calls use the new chat.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onIMChatGetInfoChange(ChatInfoHolder holder) {
    if (holder.getChatInfo() != null) {
      IMChatGetInfo chatInfo = holder.getChatInfo();
      chatId = chatInfo.getChatId();
      chatType = chatInfo.getChatType();
      this.chatInfo = chatInfo;
      updateChatView(this.chatInfo);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The patient detail screen opens only after the permission check succeeds, with the chat id
    // and type current at that moment.
    if (itemId == R.id.patient_detail) {
      ((PatientChatPresenter2)getPresenter()).checkPatientPermission(patientUserId, new PatientChatPresenter2.ChatCallback() {
        @Override public void onSuccess(PatientSimpleInfo patient) {
          progressDialog.dismiss();
          New_PatientDetailActivity.startWithChat(ImPatientMessageActivity.this, patient, chatId,
              chatType);
        }

        @Override public void onFailure(String msg) {
          progressDialog.dismiss();
          ToastUtils.showToast(ImPatientMessageActivity.this, msg);
        }
      });

      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Persisted so that the camera result can still find its file after recreation.
    outState.putSerializable("imageFile", imageFile);
  }

  @OnClick void onThroughButtonClick(View view) {

    // Request code 4. A successful result refreshes both the chat info and the messages in
    // onActivityResult.
    SelectLinkManActivity.start(this, chatInfo.getCreatorId(), chatInfo.getProvider(), chatId, 4);
  }

  /**
   * For business ids 2 and 3, a chat with a service id submits an empty summary and refreshes. For
   * other chats it acts only in PreOrder or Order: PicAndText opens the summary screen, and any
   * other product closes the consult directly.
   */
  @OnClick void onSummaryButtonClick(View view) {
    if (chatInfo.getBusinessId() == 2) {
      if (chatInfo.getServiceId() != null) {
        ((PatientChatPresenter2)getPresenter()).submitSummaryAndRefresh(chatInfo.getServiceId(), "",
            accountManager.getUserId(), chatId, chatType);
      }
    } else if (chatInfo.getBusinessId() == 3) {
      if (chatInfo.getServiceId() != null) {
        ((PatientChatPresenter2)getPresenter()).submitSummaryAndRefresh(chatInfo.getServiceId(), "",
            accountManager.getUserId(), chatId, chatType);
      }
    } else if (serviceState != null
        && (DBPatientServiceStateInfo.State.Order == serviceState.getState() || DBPatientServiceStateInfo.State.PreOrder == serviceState.getState())) {
      //图文咨询才走总结，其余直接关闭
      if (serviceState.getProductType() == DBPatientServiceStateInfo.ProductType.PicAndText) {
        SummaryActivity.start(this, 3, serviceState.getProductApplyId(),
            serviceState.getProductTypeInInt());
      } else {
        ((PatientChatPresenter2)getPresenter()).closeConsult(serviceState.getProductApplyId(), "", patientUserId,
            chatId, chatType);
      }
    }
  }

  /**
   * The photo goes into the app's own pictures directory, named with the current millisecond time.
   * imageFile is set before the camera launches because onActivityResult reads it for request code
   * 2; the camera returns no data when EXTRA_OUTPUT is given.
   */
  public void takePhoto() {
    //保存的在相关手机目录
    File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    String state = EnvironmentCompat.getStorageState(dir);
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      if (!dir.exists()) {
        dir.mkdirs();
      }
      imageFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
      Uri uri = Uri.fromFile(imageFile);
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      startActivityForResult(intent, 2);
    } else {
      ToastUtils.showToast(this, "没有找到存储设备!");
    }
  }

  public void pickPicture() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    // Request code 1 routes the chosen image through the gallery branch of onActivityResult.
    startActivityForResult(intent, 1);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //从相册中取得图片，通过uri
    if (requestCode == 1) {
      if (resultCode == RESULT_OK) {
        // The returned content uri is turned into a File before sending. Business ids 2 and 3 pass
        // serviceState here, unlike the camera branch, which passes null.
        Uri uri = data.getData();
        if (chatInfo.getBusinessId() == 2) {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole,
              UriFileUtils.getFileFromUri(this, uri), serviceState, chatId, chatType, chatInfo);
        } else if (chatInfo.getBusinessId() == 3) {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole,
              UriFileUtils.getFileFromUri(this, uri), serviceState, chatId, chatType, chatInfo);
        } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
          ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
              3, userRole,
              UriFileUtils.getFileFromUri(this, uri), null, chatInfo);
        } else {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole,
              UriFileUtils.getFileFromUri(this, uri), serviceState, chatId, chatType, chatInfo);
        }
      }
    } else if (requestCode == 2) {
      //从相机取图片，直接使用拍照保存的文件
      if (resultCode == RESULT_OK) {
        if (chatInfo.getBusinessId() == 2) {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole, imageFile, null,
              chatId, chatType, chatInfo);
        } else if (chatInfo.getBusinessId() == 3) {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole, imageFile, null,
              chatId, chatType, chatInfo);
        } else if (serviceState == null) {
          ToastUtils.showToast(this, "聊天信息加载中，请稍后重试");
        } else if (serviceState.getState() == DBPatientServiceStateInfo.State.UnOrder) {
          ((PatientChatPresenter2)getPresenter()).submitOrderApply(patientUserId, 11,
              3, userRole, imageFile, null, chatInfo);
        } else {
          ((PatientChatPresenter2)getPresenter()).sendImageMessage(patientUserId, userRole, imageFile,
              serviceState, chatId, chatType, chatInfo);
        }
      }
    } else if (requestCode == 3) {
      if (resultCode == RESULT_OK) {
        // Request code 3 completes the consult only for chats whose business id is neither 2 nor
        // 3, using the product apply id from serviceState.
        if (chatInfo.getBusinessId() != 2 && chatInfo.getBusinessId() != 3) {
          ((PatientChatPresenter2)getPresenter()).completeConsult(serviceState.getProductApplyId(), patientUserId, chatId,
              chatType);
        }
      }
    } else if (requestCode == 4) {
      if (resultCode == RESULT_OK) {
        ((PatientChatPresenter2)getPresenter()).refreshChatInfo(chatId);
        ((PatientChatPresenter2)getPresenter()).refreshChatMessages();
      }
    }
  }

  /**
   * The bottom button opens the phone follow-up screen after the same permission check as the
   * phone menu item, without the sample-data or alive checks.
   */
  @OnClick void onBottomButtonClick(View view) {
    ((PatientChatPresenter2)getPresenter()).checkPatientPermission(patientUserId, new PatientChatPresenter2.ChatCallback() {
      @Override public void onSuccess(PatientSimpleInfo patient) {
        progressDialog.dismiss();
        FollowupPhoneActivity.start(ImPatientMessageActivity.this, patient);
      }

      @Override public void onFailure(String msg) {
        progressDialog.dismiss();
        ToastUtils.showToast(ImPatientMessageActivity.this, msg);
      }
    });
  }
}

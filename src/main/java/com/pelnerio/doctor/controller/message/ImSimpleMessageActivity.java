/*
 * Runs a one-to-one chat with a single user. It reads the user's id, role and name from the launch
 * intent and binds its views. It then forwards typed text, recorded voice files and photos to the
 * ImChatPresenter, along with the current chat id, type and chatInfo. Those chat values start at
 * -1 and change only when showChat is called, which also places the message list fragment in the
 * content container. Photos come back through onActivityResult, and the camera's target file
 * survives recreation through the saved state. A failed message picked in the fragment opens a
 * retry dialog that resends it through the presenter.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.os.EnvironmentCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.UriFileUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ImChatPresenter;
import com.pelnerio.doctor.mvp.view.ImChatView;
import com.pelnerio.doctor.repository.AudioPlayer;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.ChattingBoxView;

import java.io.File;

import javax.inject.Inject;

public class ImSimpleMessageActivity extends MvpBaseActivity implements ImMessageFragment.MessageSelectListener, ImChatView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.chatting_box_view)
    ChattingBoxView mChattingBoxView;

    @BindView(R.id.content_view)
    ViewGroup mContentView;


    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private static final int IMAGE_CAPTURE = 0x02;
    private static final int IMAGE_PICKER = 0x01;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * chatId and chatType copy the id and type held in chatInfo. All of them stay -1 until
     * showChat runs, so any message sent earlier carries -1 for both.
     */
    private long chatId;
    private long chatType;
    private long userId;
    private UserRole userRole;
    private String userName;
    /**
     * The file the camera is told to write into. takePhoto sets it, the IMAGE_CAPTURE result reads
     * it, and the saved state keeps it across recreation.
     */
    private File imageFile;
    private IMChatGetInfo chatInfo;
    private AudioPlayer eventBus;

    /**
     * The extra keys must match the ones onCreate reads. userRole is read back as a Serializable.
     */
    public static void start(Context context, long userId, UserRole userRole, String name) {
        final Intent intent = new Intent(context, ImSimpleMessageActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userRole", userRole);
        intent.putExtra("userName", name);
        context.startActivity(intent);
    }



    /**
     * Opens the chat with the fixed user id 2 and role Sysetme. When isFeedback is true, onCreate
     * asks the presenter to loadUserIdAndSendFeedback.
     */
    public static void startFeedback(Context context,boolean isFeedback) {
        final Intent intent = new Intent(context, ImSimpleMessageActivity.class);
        intent.putExtra("userId", 2l);
        intent.putExtra("userRole", UserRole.Sysetme);
        intent.putExtra("userName", "随诊助手");
        intent.putExtra("isFeedback", isFeedback);
        context.startActivity(intent);
    }

    /**
     * Closes the dialog, then resends the failed message with the chat values current at that
     * moment.
     */
    final void resendMessage(DBImMessageInfo message, DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ImChatPresenter) getPresenter()).resendMessage(message, chatId, chatType, chatInfo);
    }

    /**
     * Returns true for any item, including ids that match neither case, so every menu click counts
     * as handled.
     */
    boolean handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.select_picture:
                pickPhoto();
                break;
            case R.id.take_photo:
                takePhoto();
                break;
        }
        return true;
    }

    /**
     * Static so that it can serve as a method reference for the dialog's cancel button.
     */
    static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Needs setContentView done and userName read first, because the bind looks up views and the
     * title uses the name.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle(userName);
        // The content container is where the chatting box shows its voice-recording display.
        mChattingBoxView.setVoiceDisplayView(mContentView);
        mChattingBoxView.setChattingBoxListener(new ChattingBoxView.ChattingBoxListener() {

            @Override
            public void onRecordFinished(File file) {
                ((ImChatPresenter) getPresenter()).retrySendFile(userId, userRole, file, chatId, chatType, chatInfo);
            }

            @Override
            public void onTextSend(String text) {
                ((ImChatPresenter) getPresenter()).sendTextMessage(userId, userRole, text, chatId, chatType, chatInfo);
            }
        });
        // Items from the im_chatting_simple menu go to handleMenuItem, which opens the gallery or
        // the camera.
        mChattingBoxView.setMenuOptions(R.menu.im_chatting_simple, this::handleMenuItem);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            if (resultCode == RESULT_OK) {
                // The gallery returns a content Uri, which UriFileUtils turns into a File before
                // it is sent.
                Uri location = data.getData();
                ((ImChatPresenter) getPresenter()).sendFileMessage(userId, userRole, UriFileUtils.getFileFromUri(this, location), chatId, chatType, chatInfo);
            }
        } else if (requestCode == IMAGE_CAPTURE) {
            // The camera writes to the EXTRA_OUTPUT file set in takePhoto, so the message is sent
            // from imageFile and not from the returned Intent.
            if (resultCode == RESULT_OK) {
                ((ImChatPresenter) getPresenter()).sendFileMessage(userId, userRole, imageFile, chatId, chatType, chatInfo);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_simple_message);

        eventBus = AudioPlayer.getInstance(this);

        // A missing userId extra gives 0. A missing isFeedback extra gives false.
        userId = getIntent().getLongExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        userRole = (UserRole) getIntent().getSerializableExtra("userRole");
        boolean isFeedback = getIntent().getBooleanExtra("isFeedback", false);

        // The -1 values mean no chat has been loaded yet. showChat replaces them.
        chatId = -1L;
        chatType = -1L;
        chatInfo = new IMChatGetInfo();
        chatInfo.setChatId(-1);
        chatInfo.setBusinessId(-1);
        chatInfo.setChatType(-1);

        initViews();

        // Restores the pending camera file if the activity was recreated while the camera was
        // open.
        if (savedInstanceState != null) {
            imageFile = (File) savedInstanceState.getSerializable("imageFile");
        }
        if (isFeedback){
            ((ImChatPresenter) getPresenter()).loadUserIdAndSendFeedback();
        }

        ((ImChatPresenter) getPresenter()).toggleChatReplay(userId, accountManager.getUserId());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing when the activity is destroyed.
        eventBus.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("imageFile", imageFile);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((ImChatPresenter) getPresenter()).sendFeedbackWelcome(userId);
        eventBus.stop();
    }

    public void takePhoto() {
        // Uses the app's own external pictures folder. It goes ahead only when that storage
        // reports MEDIA_MOUNTED.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(dir))) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is pelnerio_, then the current millisecond count, then .jpg, so each
            // capture gets a new file.
            imageFile = new File(dir, "pelnerio_" + System.currentTimeMillis() + ".jpg");
            Uri outputFileUri = Uri.fromFile(imageFile);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(captureIntent, IMAGE_CAPTURE);

        } else {
            // When storage is not mounted, a toast is shown and no camera is started.
            ToastUtils.showToast(this, "没有找到存储设备!");
        }
    }

    public void pickPhoto() {
        //选择图库
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to image types. The result comes back under IMAGE_PICKER.
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, IMAGE_PICKER);
    }

    @Override
    public void onMessageSelected(DBImMessageInfo message) {
        // The right button resends the selected message through resendMessage. The left button
        // only closes the dialog.
        CustomDialog.builder(this)
                .setMessage("发送失败")
                .setIconMessage("是否重试?")
                .setRightButton("确定", (dialog, which) -> resendMessage(message, dialog, which))
                .setLeftButton("取消", ImSimpleMessageActivity::dismissDialog).show();
    }

    @Override
    public void showChat(IMChatGetInfo info) {

        // The fields are updated before the fragment is built. The fragment gets both the plain id
        // and type and the copies held in chatInfo.
        chatId = info.getChatId();
        chatType = info.getChatType();

        chatInfo.setChatId(info.getChatId());
        chatInfo.setChatType(info.getChatType());
        chatInfo.setBusinessId(info.getBusinessId());
        chatInfo.setServiceId(info.getServiceId());


        // replace swaps out any fragment already in content_view, so a repeat call shows a fresh
        // message list.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view,
                ImMessageFragment.newInstance(
                        userId,
                        userRole,
                        chatId,
                        chatType,
                        chatInfo.getChatId(),
                        chatInfo.getChatType(),
                        chatInfo.getBusinessId(),
                        chatInfo.getServiceId())
        ).commit();
    }

    @Override
    protected MvpView createPresenter() {
        // Returns the activity itself as the MvpView, through getView, which a subclass may
        // override.
        return getView();
    }

    protected ImChatView getView() {
        return this;
    }
}

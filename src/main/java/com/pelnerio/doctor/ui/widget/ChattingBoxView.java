/*
 * Chat input bar that switches between typing text and hold-to-talk voice recording, toggles a
 * menu, and hands finished text or recordings to a ChattingBoxListener. Touches on the voice
 * button drive the AudioRecorder: down starts a take, up stops it, and cancel or dragging outside
 * the button marks it as cancelled. The recorder's listener shows progress in a
 * RecordingStatusView placed in the host's voiceDisplayView, and delivers the file only if it
 * exists and was not cancelled. A TextWatcher swaps the send and menu buttons as text appears or
 * empties, and inputMode tracks which input is visible. While attached, the view receives
 * StringHolder events on the main thread that append quick-reply text and switch to text mode.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.StringHolder;
import com.pelnerio.doctor.repository.AudioRecorder;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//语音 文字 graphic
public class ChattingBoxView extends LinearLayoutCompat {

    /**
     * This is a single status view reused for the recording, cancel and too-short states.
     */
    private RecordingStatusView recordingStatusView;

    /**
     * onChangModeButtonClick flips this value, and the menu button and quick-reply events force it
     * back to Text.
     */
    private InputMode inputMode = InputMode.Text;
    private InputMethodManager inputMethodManager;

    private ChattingBoxListener chattingListener;

    public ChattingMenuController chattingMenu;

    @BindView(R.id.edit_text)
    public NoEmojiEditText mEditText;

    @BindView(R.id.chatting_voice_button)
    TextView mChattingVoiceButton;

    @BindView(R.id.chatting_menu_button)
    View mChattingMenuButton;

    @BindView(R.id.chang_mode_button)
    ImageView mChangModeButton;

    @BindView(R.id.sendMessage_menu_button)
    ImageView mSendMessageButton;

    @BindView(R.id.chatting_menu_layout)
    ViewGroup mChattingMenuLayout;

    private AudioRecorder audioRecorder;

    /**
     * This is set on CANCEL or when a move leaves the button, and cleared on DOWN or a move back
     * inside. onRecordingStopped reads it to decide whether the file is delivered.
     */
    private boolean cancelled;

    /**
     * setVoiceDisplayView sets this. While it is null, the start and move handlers skip showing
     * the status view.
     */
    private ViewGroup voiceDisplayView;

    public ChattingBoxView(Context context) {
        this(context, null);
    }

    public ChattingBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChattingBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_chatting_box, this);
        ButterKnife.bind(this);

        // Registered while attached to a window, to receive quick-reply StringHolder events.

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        chattingMenu = new ChattingMenuController(context, mChattingMenuLayout);

        recordingStatusView = new RecordingStatusView(context);

        mChattingVoiceButton.setOnTouchListener(this::onVoiceButtonTouch);

        // The recorder comes from getInstance(context), and this view installs its own listener on
        // it.
        audioRecorder = AudioRecorder.getInstance(context);
        audioRecorder.setListener(new AudioRecorder.AudioRecorderListener() {
            @Override
            public void onRecordingStarted() {
                if (voiceDisplayView != null) {
                    recordingStatusView.show(voiceDisplayView, RecordingStatusView.RecordingState.Recoding);
                }

            }

            @Override
            public void onAmplitudeChanged(int amplitude) {
                recordingStatusView.setVolumeDisplay(amplitude);
            }

            @Override
            public void onRecordingStopped(boolean success, File output) {
                // A failed stop shows the too-short state instead of dismissing it. Delivery is
                // checked separately below, so a failed take that still left an existing file is
                // delivered unless it was cancelled.
                if (success) {
                    recordingStatusView.dismiss();
                } else {
                    recordingStatusView.show(voiceDisplayView, RecordingStatusView.RecordingState.TooShortError);
                }

                // cancelled holds whatever the last touch event set. For example, dragging off the
                // button and lifting there stops the recording with cancelled still true, so the
                // file is not delivered.
                if (output != null && output.exists() && !cancelled) {
                    if (chattingListener != null) {
                        chattingListener.onRecordFinished(output);
                    }
                }
            }
        });


        mEditText.setOnTouchListener(this::onEditTextTouch);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String message = s.toString();
                // A toast warns when the text has at least two characters and contains an emoji;
                // the text itself is left unchanged.
                if (!TextUtils.isEmpty(message) && message.length() >= 2 && NoEmojiEditText.containsEmoji(message)) {
                    ToastUtils.showToast(getContext(), "暂不支持表情输入");
                }
                // The send button shows exactly when there is text; otherwise the menu button
                // takes its place.
                if (s.length() > 0) {//显示发送按钮
                    mSendMessageButton.setVisibility(View.VISIBLE);
                    mChattingMenuButton.setVisibility(View.GONE);
                } else {//显示菜单按钮
                    mSendMessageButton.setVisibility(View.GONE);
                    mChattingMenuButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    boolean onEditTextTouch(View view, MotionEvent event) {
        // Touching the field closes the menu. Returning false lets the edit text still handle the
        // touch for focus and cursor placement.
        chattingMenu.hide();
        return false;
    }

    /**
     * Returning true for every action keeps the whole gesture on this button, so it receives the
     * UP or CANCEL that ends the recording.
     */
    boolean onVoiceButtonTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                audioRecorder.startRecording();

                cancelled = false;
                break;

            case MotionEvent.ACTION_UP:
                audioRecorder.stopRecording();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the take, but the recording is still stopped.
                cancelled = true;
                audioRecorder.stopRecording();
                break;

            case MotionEvent.ACTION_MOVE:
                // The inside test uses strict bounds: with the button at (100, 800) and size
                // 200x80, a touch at (150, 850) keeps recording, while x exactly 100 or 300 counts
                // as outside and shows the cancel state.
                int loc[] = new int[2];
                mChattingVoiceButton.getLocationInWindow(loc);
                int viewX = loc[0];
                int viewY = loc[1];
                int width = mChattingVoiceButton.getWidth();
                int height = mChattingVoiceButton.getHeight();

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                //未取消的
                if (x > viewX && x < viewX + width && y > viewY && y < viewY + height) {
                    cancelled = false;
                    if (voiceDisplayView != null) {
                        recordingStatusView.show(voiceDisplayView, RecordingStatusView.RecordingState.Recoding);
                    }
                } else {
                    cancelled = true;
                    if (voiceDisplayView != null) {
                        recordingStatusView.show(voiceDisplayView, RecordingStatusView.RecordingState.Cancel);
                    }
                }
                break;
        }

        return true;
    }

    /**
     * The menu's items and click handling are passed to the ChattingMenuController.
     */
    public void setMenuOptions(int menuResId, ChattingMenu.OnMenuItemClickListener listener) {
        chattingMenu.setMenuResId(menuResId);
        chattingMenu.setOnMenuItemSelectedListener(listener);
    }

    public interface ChattingBoxListener {
        void onTextSend(String message);

        void onRecordFinished(File voice);
    }

    @OnClick(R.id.chang_mode_button)
    void onChangModeButtonClick(View view) {

        // The switch branches on the mode before the click and moves to the other mode.
        switch (inputMode) {//原来的模式
            case Text:
                mChattingVoiceButton.setVisibility(View.VISIBLE);
                mEditText.setVisibility(View.GONE);
                mChangModeButton.setImageResource(R.drawable.chatting_keyboard_selector);
                inputMode = InputMode.Voice;

                //隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                break;

            case Voice:
                mChattingVoiceButton.setVisibility(View.GONE);
                mEditText.setVisibility(View.VISIBLE);
                mEditText.requestFocus();
                mChangModeButton.setImageResource(R.drawable.chatting_voice_selector);
                inputMode = InputMode.Text;
                // The keyboard is shown 100 ms after requestFocus instead of immediately.
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            inputMethodManager.showSoftInput(mEditText, 0);
                    }
                }, 100);
                break;
        }
        // Switching mode in either direction closes the menu.
        chattingMenu.hide();
    }


    @OnClick(R.id.chatting_menu_button)
    void onChattingMenuButtonClick(View view) {
        // Text mode is forced first, whichever mode was active.
        mChattingVoiceButton.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mChangModeButton.setImageResource(R.drawable.chatting_voice_selector);
        inputMode = InputMode.Text;

        // To open the menu, the keyboard is hidden now, and 100 ms later the menu is shown and
        // focus moves from the edit text to the mode button.
        if (!chattingMenu.isShowing()) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(mChattingMenuButton.getWindowToken(), 0);
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager im2 = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (im2 != null) {
                            chattingMenu.show();

                            mChangModeButton.requestFocus();
                            mEditText.clearFocus();
                        }
                    }
                }, 100);
            }
        } else {//隐藏菜单,打开键盘
            // Closing the menu returns focus to the edit text and reopens the keyboard after the
            // same 100 ms delay.
            chattingMenu.hide();

            mEditText.requestFocus();
            if (inputMode == InputMode.Text) {//如果当前显示是输入框,打开键盘
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            inputMethodManager.showSoftInput(mEditText, 0);
                    }
                }, 100);
            }
        }
    }

    //可以获取IM先关的快捷回复的消息.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMChateQuickReplayStrEvent(StringHolder stringHolder) {
        String text_quick_replay = stringHolder.getValue();

        // An empty value is ignored; otherwise the value is appended to the existing text rather
        // than replacing it.
        if (text_quick_replay.length() > 0) {
            mEditText.setText(mEditText.getText() + text_quick_replay);
            //开发模拟文本方式.
            mChattingVoiceButton.setVisibility(View.GONE);
            // The send button is set visible directly here, along with the TextWatcher's own
            // update from setText.
            mSendMessageButton.setVisibility(View.VISIBLE);
            mChattingMenuButton.setVisibility(View.GONE);

            mEditText.setVisibility(View.VISIBLE);
            mChangModeButton.setImageResource(R.drawable.chatting_voice_selector);
            inputMode = InputMode.Text;
            // The cursor moves to the end, after the appended text.
            mEditText.setSelection(mEditText.getText().length());
            //获取焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();


            //打开键盘
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        inputMethodManager.showSoftInput(mEditText, 0);
                }
            }, 100);
            chattingMenu.hide();
        }
    }


    @OnClick(R.id.sendMessage_menu_button)
    void onSendMessageMenuButtonClick(View view) {
        String text = mEditText.getText().toString();
        // Emoji text is refused with a toast and kept in the field, so it is not sent.
        if (!TextUtils.isEmpty(text) && text.length() >= 2 && NoEmojiEditText.containsEmoji(text)) {
            ToastUtils.showToast(getContext(), "暂不支持表情输入");
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            // The text was captured above, so clearing the field first is fine. The clear also
            // fires the TextWatcher, which brings the menu button back.
            mEditText.setText(null);
            if (chattingListener != null) {
                chattingListener.onTextSend(text);
            }
        }
    }

    private enum InputMode {
        Text, Voice
    }

    public void setChattingBoxListener(ChattingBoxListener chattingBoxListener) {
        chattingListener = chattingBoxListener;
    }

    /**
     * The host supplies the container where RecordingStatusView is shown during recording.
     */
    public void setVoiceDisplayView(ViewGroup voiceDisplayView) {
        this.voiceDisplayView = voiceDisplayView;
    }
}

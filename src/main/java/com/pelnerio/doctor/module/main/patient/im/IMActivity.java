/*
 * Runs a chat screen's input area and leaves the actual sending to subclasses. onCreate fetches
 * system services and calls init, which finds views, builds the tool pager and then attaches
 * listeners, in that order because the listeners use views from both earlier steps. Typed text
 * goes out through invokeSendMessage, while picked or camera images and hold-to-record voice clips
 * go through invokeSendFile, each wrapped in a ChatMessage. The isTextMode flag, flipped by
 * toggleTextMode and cleared by toggleMorePanel, gates the recording touch path. That path keeps
 * its state across touch events in isRecording, recordStartTime and audioFilePath.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.AudioRecorderManager;
import com.pelnerio.doctor.common.util.DateUtils;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.common.widget.CustomListViewListener;
import com.pelnerio.doctor.common.widget.VerticalImageButton;
import com.pelnerio.doctor.entity.ChatMessage;
import com.pelnerio.doctor.module.base.BaseTabActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public abstract class IMActivity extends BaseTabActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, CustomListViewListener {

    /**
     * Page count used to size pageIndicators and to bound the page index that setCurrentPage and
     * updatePageIndicator accept.
     */
    private static int pageCount = 2;
    /**
     * These three panels show the recorder's states (idle, recording, and the too-short feedback),
     * and onTouchEvent switches among them.
     */
    View normalRecordView;
    View recordingView;
    View sendVoiceView;

    /**
     * Shown inside the recording panel while the finger stays over the record button;
     * outOfRangeView replaces it once the finger moves off, and a release there discards the clip.
     */
    private View inRangeView;

    private View outOfRangeView;

    /**
     * Volume icon set by setVolumeLevel and reset to level 0 by stopRecording.
     */
    private ImageView volumeImage;

    AudioRecorderManager recorderManager;

    private TextView recordButton;

    private Vibrator vibrator;

    /**
     * True from a successful startRecording on ACTION_DOWN until the ACTION_UP that stops it; MOVE
     * and UP events are handled only while it is set.
     */
    private boolean isRecording = false;

    /**
     * Start time of the latest recording in milliseconds. It debounces presses (a new press within
     * 1300 ms is ignored), names the audio file and gives the clip duration on release.
     */
    private long recordStartTime;

    /**
     * Path of the clip being recorded, built as the audio directory plus recordStartTime plus
     * ".amr"; on release it is either deleted or sent.
     */
    private String audioFilePath;

    /**
     * When true, the record button is showing and onTouchEvent handles recording; toggleTextMode
     * flips it and toggleMorePanel clears it.
     */
    private boolean isTextMode = false;

    // 录音时间短
    boolean voiceSent = false;

    private LayoutInflater layoutInflater;

    /**
     * Index of the page whose indicator is disabled; updatePageIndicator moves the disabled state
     * when the page changes.
     */
    private int currentPageIndex;

    ImageButton addButton;

    private LinearLayout pageIndicatorLayout;

    private View voiceContainer;

    // 按钮
    private ImageView backImage;

    private TextView titleView;

    private ImageView rightImage;
    // 功能视图
    public EditText messageEdit;

    protected Button sendTextButton;

    protected View inputLayout;

    protected ImageButton voiceToggleButton;

    protected View moreLayout;

    public CustomListView listView;

    protected VerticalImageButton photoButton;

    protected VerticalImageButton albumButton;

    /**
     * Fetched in onCreate; onFocusChanged uses it to show or hide the soft keyboard for
     * messageEdit.
     */
    public InputMethodManager inputMethodManager;

    protected VerticalImageButton cardButton;

    protected VerticalImageButton cameraButton;

    protected VerticalImageButton contactButton;

    protected VerticalImageButton faceButton;

    protected VerticalImageButton locationButton;

    protected VerticalImageButton quickReplyButton;

    protected VerticalImageButton sendFileButton;

    protected ImageView[] pageIndicators;

    protected LinearLayout toolsLayout;

    protected LinearLayout extraToolsLayout;

    protected ViewPager viewPager;

    /**
     * Target of the image pick or capture, assigned before launching. The 101 result branch reads
     * its path instead of the returned intent, so it must still hold the value when the result
     * arrives.
     */
    public Uri photoUri;

    protected String userName;
    protected String userId;

    protected String pendingMessage = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before init, because findViews and initViewPager look up every
        // view in it.
        setContentView(R.layout.activity_im);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The recorder comes from the static accessor on AudioRecorderManager rather than being
        // constructed here.
        recorderManager = AudioRecorderManager.getRecorderManager();
        layoutInflater = LayoutInflater.from(activity);

        // Hides the soft keyboard whenever the window receives input focus; it is brought up when
        // messageEdit gains focus, through onFocusChanged.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
    }

    /**
     * Handles three request codes. 100 builds an image message from the path the picker returned
     * in data. 101 compresses and sends the image at photoUri. 103 puts the "data" extra into the
     * message box and closes the tools panel. Results other than RESULT_OK return early and skip
     * the super call; other codes only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;
        ChatMessage message;
        String imagePath;
        switch (requestCode) {
            case 100:
                if (data != null) {
                    imagePath = DialogUtil.getPickPhotoUri(activity, data).getPath();
                    message = new ChatMessage();
                    message.setChatFrom(false);
                    message.setDate(DateUtils.getCurrentTime());

                    message.setImage(true);
                    message.setContent(imagePath);
                    message.setHeadImage(app.getUser().getImage());
                    invokeSendFile(message);

                }
                break;
            case 101:
                if (photoUri != null) {
                    imagePath = photoUri.getPath();
                    // The captured file is compressed before the message that refers to the same
                    // path is built and sent.
                    ImageUtils.compressBitmap(imagePath, this);
                    message = new ChatMessage();
                    message.setChatFrom(false);
                    message.setDate(DateUtils.getCurrentTime());

                    message.setImage(true);
                    message.setContent(imagePath);
                    message.setHeadImage(app.getUser().getImage());
                    invokeSendFile(message);


                }
                break;

            case 103:
                if (data != null) {
                    // Quick reply text replaces whatever is in the box; setText also fires the
                    // text watcher, which swaps the add and send buttons.
                    messageEdit.setText(data.getStringExtra("data"));
                    moreLayout.setVisibility(View.GONE);

                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Handles taps on a page indicator. The tag set in initViewPager holds the Integer index, so
     * tapping the second dot gives 1, which moves the pager and the indicator state.
     */
    @Override
    public void onClick(View v) {
        int page = (Integer) v.getTag();
        setCurrentPage(page);
        updatePageIndicator(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs after super.onDestroy, so the subclass frees its resources last.
        release();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {

    }

    @Override
    public void onPageSelected(int page) {
        // Swipes update the indicators here; taps on indicators go through onClick instead.
        updatePageIndicator(page);
    }

    /**
     * Drives hold-to-record: the record button's touch listener forwards here, but only when
     * isTextMode is true; otherwise events go straight to the superclass. A press inside the
     * button rectangle starts recording and moves toggle the range hints. A release either
     * discards the clip, sends it, or treats it as too short. The rectangle is the button's window
     * location plus its width and height, compared against the event's getX and getY.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isTextMode)
            return super.onTouchEvent(motionEvent);

        int[] location = new int[2];
        recordButton.getLocationInWindow(location);

        int startX = location[0];
        int startY = location[1];

        int action = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();


        // Starts a recording only on a press that lands inside the button while no recording is
        // running.
        if (action == MotionEvent.ACTION_DOWN && !isRecording) {
            if (x > startX && x < (startX + recordButton.getWidth()) && y > startY
                    && y < (startY + recordButton.getHeight())) {
                // Any playback is stopped through the subclass before a new recording begins.
                stopPlay();
                // A press less than 1300 ms after the previous start is dropped; a start at 10000
                // and a press at 11000 give 1000, so it returns false.
                if ((System.currentTimeMillis() - recordStartTime) < 1300) {
                    // 按钮连续点击的时候
                    return false;
                }
                recordStartTime = System.currentTimeMillis();
                // Because starts are at least 1300 ms apart, using the start time as the file name
                // gives each recording its own path.
                audioFilePath = FileUtils.getAudioDir(activity) + recordStartTime + ".amr";
                // If starting fails, a toast is shown and isRecording stays false, so the
                // following MOVE and UP events are ignored.
                try {
                    startRecording(audioFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(activity, "录音失败!");
                    return false;
                }
                isRecording = true;
                // A 50 ms vibration signals that recording has begun.
                vibrator.vibrate(50);

                recordButton.setBackgroundResource(R.drawable.button_record_down);
                recordButton.setText(R.string.release_end);
                normalRecordView.setVisibility(View.GONE);
                sendVoiceView.setVisibility(View.GONE);
                recordingView.setVisibility(View.VISIBLE);

                handler.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 150);
            }

        } else if (isRecording) {
            // While recording, each move re-checks the rectangle and shows inRangeView inside it
            // or outOfRangeView outside it.
            if (action == MotionEvent.ACTION_MOVE) {
                if (x > startX && x < (startX + recordButton.getWidth()) && y > startY
                        && y < (startY + recordButton.getHeight())) {

                    outOfRangeView.setVisibility(View.GONE);
                    inRangeView.setVisibility(View.VISIBLE);

                } else {
                    inRangeView.setVisibility(View.GONE);
                    outOfRangeView.setVisibility(View.VISIBLE);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // The recording is stopped and the flag cleared before the outcome is decided, so
                // every release ends the recording whatever happens to the clip.
                stopRecording();
                isRecording = false;

                recordButton.setBackgroundResource(R.drawable.button_record_voice);
                recordButton.setText(R.string.press_speak);

                // Clip length in milliseconds, measured from recordStartTime.
                long duration = System.currentTimeMillis() - recordStartTime;

                boolean withinRange = x > startX && x < (startX + recordButton.getWidth()) && y > startY
                        && y < (startY + recordButton.getHeight());


                // A release inside the button after less than 2000 ms counts as too short. The
                // file is deleted, the feedback panel shows for 500 ms, and false is returned
                // without calling the superclass.
                if (withinRange && duration < 2000) {
                    voiceSent = true;
                    deleteAudioFile(audioFilePath);

                    recordingView.setVisibility(View.GONE);
                    normalRecordView.setVisibility(View.GONE);
                    sendVoiceView.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            sendVoiceView.setVisibility(View.GONE);
                            normalRecordView.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                    return false;
                }

                // Both hint views are reset so the next recording starts with the in-range hint.
                recordingView.setVisibility(View.GONE);
                normalRecordView.setVisibility(View.VISIBLE);
                outOfRangeView.setVisibility(View.GONE);
                inRangeView.setVisibility(View.VISIBLE);

                // Only a release inside the button sends the clip; a release outside deletes the
                // file.
                if (withinRange) {

                    ChatMessage message = new ChatMessage();
                    message.setChatFrom(false);
                    message.setDate(DateUtils.getCurrentTime());

                    // The cast applies to duration before the division, so 3500 ms gives 3500 /
                    // 1000 = 3 whole seconds, and the remainder is dropped.
                    message.setTime((int) duration / 1000);
                    message.setAudio(true);
                    message.setContent(audioFilePath);
                    message.setHeadImage(app.getUser().getImage());

                    invokeSendFile(message);
                } else {
                    deleteAudioFile(audioFilePath);
                }
            }
        }

        return super.onTouchEvent(motionEvent);
    }


    /**
     * Wires every control; it needs findViews and initViewPager to have run first, since it
     * dereferences buttons that both of them assign.
     */
    protected void setListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                finish();
            }
        });
        // 设置按键，右边
        Intent intent = getIntent();
        // The right title image shows only when the launching intent carries a string extra
        // "showRightBtn" equal to "true". equals is called on the literal, so a missing extra
        // simply hides the image.
        if (intent != null && "true".equals(intent.getStringExtra("showRightBtn"))) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
        } else {
            rightImage.setVisibility(View.GONE);

        }
        // 对话框
        messageEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the add button when the box is empty and the send button otherwise, so after
            // each edit only one of the two is visible.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty = TextUtils.isEmpty(messageEdit.getText().toString());
                addButton.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                sendTextButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

            }
        });
        messageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean isFocused) {
                onFocusChanged(view, isFocused);
            }


        });
        // 录音
        recordButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the record button are forwarded to the activity's onTouchEvent, which
                // holds all the recording logic.
                return onTouchEvent(event);
            }
        });
        // 列表
        listView.setOnTouchListener(new View.OnTouchListener() {

            // Touching the list closes the tools panel; returning false leaves the event to the
            // list so it still scrolls.
            public boolean onTouch(View v, MotionEvent event) {
                if (listView.getCount() == 0)
                    v.setFocusable(true);
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // 更多按钮
        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleMorePanel();
            }
        });

        photoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // photoUri is assigned before launching because the 101 result branch reads the
                // image path from this field.
                photoUri = DialogUtil.getPhotoFileUri();
                DialogUtil.getPhotoFromAlbum(activity, photoUri);

            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoUri = DialogUtil.getPhotoFileUri();
                DialogUtil.getPhotoFromCamera(activity, photoUri);
            }
        });
        faceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        quickReplyButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(activity, QuickReplyActivity.class);

                startActivityForResult(intent, 103);
            }
        });
        sendFileButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        locationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        contactButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        voiceToggleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleTextMode();
            }
        });
        // 发送文字
        sendTextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a text message from the box and hands it to invokeSendMessage. It then
                // clears the box, which through the text watcher brings back the add button.
                final String textMsg = messageEdit.getText().toString();
                ChatMessage message = new ChatMessage();
                message.setChatFrom(false);
                message.setDate(DateUtils.getCurrentTime());
                message.setContent(textMsg);
                message.setHeadImage(app.getUser().getImage());
                invokeSendMessage(message);
                messageEdit.setText("");
                messageEdit.requestFocus();
            }
        });
    }

    /**
     * Ignores pages outside 0 to pageCount - 1, such as -1 or 2.
     */
    void setCurrentPage(int page) {
        if (page >= 0 && page < pageCount) {
            viewPager.setCurrentItem(page);
        }
    }

    /**
     * Receives messageEdit's new focus state. Gaining focus refreshes the add/send choice, closes
     * the tools panel, shows the keyboard and puts the cursor after the last character (for "abc",
     * position 3). Losing focus hides the cursor and the keyboard.
     */
    void onFocusChanged(View v, boolean focused) {
        if (focused) {
            boolean isEmpty = TextUtils.isEmpty(messageEdit.getText().toString());
            addButton.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            sendTextButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

            moreLayout.setVisibility(View.GONE);
            messageEdit.setCursorVisible(true);
            inputMethodManager.showSoftInput(messageEdit, 0);
            Editable editable = messageEdit.getText();
            Selection.setSelection(editable, editable.length());
        } else {
            messageEdit.setCursorVisible(false);
            inputMethodManager.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
        }
    }

    /**
     * Moves the disabled state that marks the current page: going from 0 to 1 disables indicator
     * 1, re-enables indicator 0 and stores 1. Out-of-range positions and the page that is already
     * current are ignored.
     */
    void updatePageIndicator(int position) {
        if (position >= 0 && position <= pageCount - 1 && currentPageIndex != position) {
            pageIndicators[position].setEnabled(false);
            pageIndicators[currentPageIndex].setEnabled(true);
            currentPageIndex = position;
        }
    }


    /**
     * 发送消息和文件
     */
    public abstract void invokeSendFile(ChatMessage message);

    /**
     * Receives text messages built from the box; invokeSendFile above receives image and audio
     * messages whose content is a local file path.
     */
    public abstract void invokeSendMessage(ChatMessage message);

    /**
     * Called from onDestroy after the superclass has run.
     */
    public abstract void release();

    /**
     * The order matters: setListeners uses views found by both findViews and initViewPager.
     */
    protected void init() {
        findViews();
        initViewPager();
        setListeners();
    }

    /**
     * Opens or closes the tools panel, and either way clears isTextMode, which turns off the
     * recording touch path. Closing refocuses the message box, which shows the keyboard through
     * onFocusChanged. Opening clears focus so the keyboard hides, then hides the send and record
     * buttons and shows voiceContainer.
     */
    void toggleMorePanel() {
        isTextMode = false;

        boolean gone = moreLayout.getVisibility() == View.VISIBLE;
        if (gone) {
            moreLayout.setVisibility(View.GONE);
            messageEdit.requestFocus();
        } else {
            // 隐藏软键盘
            messageEdit.clearFocus();

            // 显示更多面板
            moreLayout.setVisibility(View.VISIBLE);
            sendTextButton.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            voiceContainer.setVisibility(View.VISIBLE);
            voiceToggleButton.setImageResource(R.drawable.icon_message_voice);
        }
    }

    void findViews() {
        backImage = (ImageView) findViewById(R.id.img_common_title_left);
        titleView = (TextView) findViewById(R.id.txt_common_title);
        rightImage = (ImageView) findViewById(R.id.img_common_title_right);

        // The activity itself receives the list's refresh callbacks as its CustomListViewListener.
        listView = (CustomListView) findViewById(R.id.list);
        listView.setDivider(null);
        listView.setPullRefreshEnable(true); // 允许下拉
        listView.setPullLoadEnable(false); // 不允许上滑
        listView.setCustomListViewListener(this);

        inputLayout = findViewById(R.id.input_layout);
        recordButton = (TextView) findViewById(R.id.record_message_btn);
        voiceContainer = findViewById(R.id.btn_voice_container);
        messageEdit = (EditText) findViewById(R.id.message_edittext);
        moreLayout = findViewById(R.id.more);
        addButton = (ImageButton) findViewById(R.id.add_btn);
        sendTextButton = (Button) findViewById(R.id.send_message_btn);
        normalRecordView = findViewById(R.id.normal_record_layout);

        inRangeView = findViewById(R.id.record_to_voice_layout_visible);
        outOfRangeView = findViewById(R.id.out_of_range_layout);
        recordingView = findViewById(R.id.normal_recording_layout);

        sendVoiceView = findViewById(R.id.send_feedback_layout);
        volumeImage = (ImageView) findViewById(R.id.normal_recording_volume_indicator);
        voiceToggleButton = (ImageButton) findViewById(R.id.btn_text_voice);
    }

    /**
     * Inflates one tool page into the pager and looks up the tool buttons inside that page view
     * rather than the activity layout. It then binds pageCount indicator images from
     * page_indicator_layout, tags each with its index for onClick, and disables indicator 0 to
     * mark the first page.
     */
    void initViewPager() {

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        final View pageView = layoutInflater.inflate(R.layout.page_1, viewPager, false);

        ArrayList<View> views = new ArrayList<>();
        views.add(pageView);


        ToolPagerAdapter pagerAdapter = new ToolPagerAdapter(this, views);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);

        toolsLayout = (LinearLayout) pageView.findViewById(R.id.main_tools_panel);
        extraToolsLayout = (LinearLayout) pageView.findViewById(R.id.feature_tools_panel);

        photoButton = (VerticalImageButton) pageView.findViewById(R.id.btn_photo);
        albumButton = (VerticalImageButton) pageView.findViewById(R.id.btn_album);
        quickReplyButton = (VerticalImageButton) pageView.findViewById(R.id.btn_quick_reply);
        sendFileButton = (VerticalImageButton) pageView.findViewById(R.id.btn_send_file);

        locationButton = (VerticalImageButton) pageView.findViewById(R.id.btn_location);
        faceButton = (VerticalImageButton) pageView.findViewById(R.id.btn_face);
        contactButton = (VerticalImageButton) pageView.findViewById(R.id.btn_contact);
        cameraButton = (VerticalImageButton) pageView.findViewById(R.id.button_camera);
        cardButton = (VerticalImageButton) pageView.findViewById(R.id.btn_send_card);


        pageIndicatorLayout = (LinearLayout) findViewById(R.id.page_indicator_layout);

        pageIndicators = new ImageView[pageCount]; // 2页
        for (int i = 0; i < pageCount; i++) {
            // The indicator layout must hold at least pageCount ImageView children; a missing
            // child makes getChildAt return null, and the next call throws.
            pageIndicators[i] = (ImageView) pageIndicatorLayout.getChildAt(i);
            pageIndicators[i].setEnabled(true);
            pageIndicators[i].setOnClickListener(this);
            pageIndicators[i].setTag(i);
        }
        for (int i = 0; i < pageIndicators.length; i++) {
            pageIndicators[i].setImageBitmap(null);
        }
        currentPageIndex = 0;
        pageIndicators[currentPageIndex].setEnabled(false);
    }

    /**
     * Switches between the text row and the hold-to-record button, then flips isTextMode. From
     * false, it shows the record and add buttons, hides the text row and the tools panel, and
     * clears focus so the keyboard hides. From true, it restores the text row and refocuses the
     * box.
     */
    void toggleTextMode() {
        if (isTextMode) {
            // 文字输入
            recordButton.setVisibility(View.GONE);
            voiceContainer.setVisibility(View.VISIBLE);
            voiceToggleButton.setImageResource(R.drawable.icon_message_voice);
            messageEdit.requestFocus();

        } else {
            // 按住录音
            recordButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
            voiceContainer.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            voiceToggleButton.setImageResource(R.drawable.icon_message_text);
            messageEdit.clearFocus();
        }
        isTextMode = !isTextMode;
    }

    public void setNavigationbarTitle(int id) {
        titleView.setText(id);
    }

    public void setNavigationbarTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Truncates the level to an int and picks icon 0 to 6, so 3.7 shows level 3; values that
     * truncate to anything outside 0 to 6 show level 0.
     */
    private void setVolumeLevel(double level) {
        switch ((int) level) {
            case 0:
                volumeImage.setImageResource(R.drawable.icon_volume_0);
                break;
            case 1:
                volumeImage.setImageResource(R.drawable.icon_volume_1);
                break;
            case 2:
                volumeImage.setImageResource(R.drawable.icon_volume_2);
                break;
            case 3:
                volumeImage.setImageResource(R.drawable.icon_volume_3);
                break;
            case 4:
                volumeImage.setImageResource(R.drawable.icon_volume_4);
                break;
            case 5:
                volumeImage.setImageResource(R.drawable.icon_volume_5);
                break;
            case 6:
                volumeImage.setImageResource(R.drawable.icon_volume_6);
                break;
            default:
                volumeImage.setImageResource(R.drawable.icon_volume_0);
                break;
        }
    }

    // 当中集成了定时执行和 Handler 的使用
    Handler handler = new Handler();

    /**
     * A single instance is kept so that removeCallbacks in stopRecording matches what
     * startRecording posted on handler, whose looper is that of the thread constructing the
     * activity.
     */
    final Runnable volumeUpdater = new VolumeUpdateRunnable(this);

    /**
     * Deletes the file only if it exists; the result of delete is ignored.
     */
    private void deleteAudioFile(String filePath) {
        File file = new File(filePath);
        if (file.exists())
            file.delete();
    }

    /**
     * Pending volume updates are removed before the recorder stops, and the icon returns to level
     * 0.
     */
    private void stopRecording() {
        handler.removeCallbacks(volumeUpdater);
        recorderManager.stop();
        volumeImage.setImageResource(R.drawable.icon_volume_0);
    }

    /**
     * Volume updates begin 300 ms after a successful start; if start throws, nothing is posted.
     */
    private void startRecording(String filePath) throws IOException {

        this.recorderManager.start(filePath);
        handler.postDelayed(volumeUpdater, 300);
    }

    /**
     * Called before each new recording starts.
     */
    public abstract void stopPlay();


}

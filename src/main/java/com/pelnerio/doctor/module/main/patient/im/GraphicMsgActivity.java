/*
 * Runs a consultation chat between doctor and patient, tied to one consultation id from the
 * graphicsId extra. onCreate reads the extras, picks the history endpoint from isMerge,
 * reconfigures the toolbar and then loads page 0, and refreshes fetch later pages from the same
 * endpoint. docMobileOnlineHistory turns each JSON page into ChatMessage objects and sets
 * noMoreHistory when the server reports isOver as "0". Every history and send request carries both
 * patientID and remoteApplyId, so both must be set before getInitMessages runs.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.entity.ChatMessage;
import com.pelnerio.doctor.http.param.FileParam;
import com.pelnerio.doctor.http.param.FormField;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphicMsgActivity extends IMActivity {
    /**
     * Consultation id from the graphicsId extra, sent as remoteApplyId.
     */
    String remoteApplyId;
    ArrayList<ChatMessage> messages;
    int pageIndex;
    ChatAdapter audioPlayer;
    /**
     * Chosen once in onCreate and shared by getInitMessages and loadNextPage.
     */
    private String historyUrl;
    private String isMerge;
    /**
     * Set to true by docMobileOnlineHistory, and nothing here sets it back to false.
     */
    boolean noMoreHistory = false;

    /**
     * Hides the whole inputLayout once noMoreHistory is true, and shows it otherwise.
     */
    final void updateLoadMoreVisibility() {
        if (noMoreHistory) {
            inputLayout.setVisibility(View.GONE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        contactButton.setOnClickListener(new ContactClickListener(this));
        photoButton.setOnClickListener(new GraphicPhotoClickListener(this));
        albumButton.setOnClickListener(new GraphicAlbumClickListener(this));
        quickReplyButton.setOnClickListener(new QuickReplyClickListener(this));
    }

    void postOnlineSay(ChatMessage msg, ArrayList<FormField> forms,
                       ArrayList<FileParam> files) {
        String url = "http://www.clinic.example/docmti3/graphicOnLineSay";
        httpClient.post(url, forms, files, new GraphicPostOnlineSayCallback(this, msg));
    }

    /**
     * Sets up the toolbar for this screen: face, location and extra are hidden, while contact and
     * quick reply are shown. The cast requires toolsLayout's parent to be a LinearLayout, and the
     * height of 200 is in pixels, not dp.
     */
    protected void stopRecording() {
        faceButton.setVisibility(View.GONE);
        locationButton.setVisibility(View.GONE);
        contactButton.setVisibility(View.VISIBLE);
        quickReplyButton.setVisibility(View.VISIBLE);
        extraButton.setVisibility(View.GONE);
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) toolsLayout
                .getLayoutParams();
        params.height = 200;
        toolsLayout.setLayoutParams(params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        userName = data.getStringExtra("patientId");
        userId = data.getStringExtra("patientName");
        remoteApplyId = data.getStringExtra("graphicsId");
        isMerge = data.getStringExtra("isMerge");

        // Only the exact string "true" selects the merged chat history, and null or any other
        // value selects consultation history. Calling equals on the literal is null-safe.
        if ("true".equals(isMerge)) {
            historyUrl = "http://www.clinic.example/docmti3/getGraphicChatHistory";
        } else {
            historyUrl = "http://www.clinic.example/docmti3/getGraphicConsulationHistory";
        }

        // The toolbar is set and the history URL chosen before the first request.
        stopRecording();
        getInitMessages();
        this.setNavigationbarTitle(userId);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loadNextPage();
    }

    /**
     * Increments before building the request, so after getInitMessages the first refresh asks for
     * page 1, with ten items per page.
     */
    void loadNextPage() {
        pageIndex++;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(10));
        params.put("patientID", userName);
        params.put("remoteApplyId", remoteApplyId);
        String url = historyUrl;
        httpClient.post(url, params, new LoadNextPageCallback(this));

    }

    /**
     * Same parsing as ChatMsgActivity.docMobileOnlineHistory, except that entries come from
     * history and the top-level isOver is also required. A missing key throws JSONException and
     * drops the page.
     */
    public ArrayList<ChatMessage> docMobileOnlineHistory(String response)
            throws JSONException {
        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();

        JSONObject resp = new JSONObject(response);
        String doctorUserIcon = resp.getString("doctorUserIcon");
        String patientUserIcon = resp.getString("patientUserIcon");
        String isOver = resp.getString("isOver");
        // An isOver of "0" sets noMoreHistory, and any other value leaves it as it was.
        if ("0".equals(isOver)) {
            noMoreHistory = true;
        }
        JSONArray sayhellos = resp.getJSONArray("history");

        for (int i = 0, length = sayhellos.length(); i < length; i++) {
            JSONObject obj = sayhellos.getJSONObject(i);
            ChatMessage msg = new ChatMessage();

            // "0" gives setChatFrom(true) and the patient icon, and other values get the doctor
            // icon.
            boolean isSend = "0".equals(obj.getString("isSend")) ? true : false;

            msg.setChatFrom(isSend);

            if (isSend) {
                msg.setHeadImage("http://www.clinic.example" + patientUserIcon);
            } else {
                msg.setHeadImage("http://www.clinic.example" + doctorUserIcon);
            }
            // Values other than "1" and "2" take the file-URL branch, with setImage true only for
            // "3".
            String contentPattern = obj.getString("contentPattern");
            boolean isText = "1".equals(contentPattern);
            boolean isAudio = "2".equals(contentPattern);
            boolean isImage = "3".equals(contentPattern);

            msg.setAudio(isAudio);
            msg.setImage(isImage);

            msg.setDate(obj.getString("recordDate"));
            msg.setBusinessType(obj.getString("businessType"));
            if (isText) {
                msg.setContent(obj.getString("textContent"));
            } else if (isAudio) {
                msg.setContent("http://www.clinic.example" + obj.getString("fileUrl"));
            } else {
                String filepath = obj.getString("fileUrl");
                if (filepath.startsWith("http://")
                        || filepath.startsWith("https://")) {
                    msg.setContent(filepath);
                } else {
                    // relative image path: point at the "_200" thumbnail
                    int point = obj.getString("fileUrl").lastIndexOf(".");
                    String surpport = obj.getString("fileUrl").substring(
                            point + 1,
                            obj.getString("fileUrl").length());
                    msg.setContent("http://www.clinic.example"
                            + obj.getString("fileUrl") + "_200." + surpport);
                }

            }

            messages.add(msg);
        }
        return messages;
    }

    /**
     * Resets paging to page 0 on the chosen historyUrl, scoped by remoteApplyId.
     */
    public void getInitMessages() {
        pageIndex = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(10));
        params.put("patientID", userName);
        params.put("remoteApplyId", remoteApplyId);
        String url = historyUrl;
        httpClient.post(url, params, new GraphicInitHistoryCallback(this), true);
    }

    @Override
    public void invokeSendFile(ChatMessage msg) {
        // Same as the patient chat send, plus remoteApplyId. Audio becomes a file part, an image
        // becomes an encoded file field with fileType jpg, and any other message sends only the
        // ids.
        ArrayList<FormField> forms = new ArrayList<FormField>();
        forms.add(new FormField("patientID", userName));
        forms.add(new FormField("remoteApplyId", remoteApplyId));

        ArrayList<FileParam> files = new ArrayList<FileParam>();
        if (msg.isAudio()) {
            files.add(new FileParam("audio", msg.getContent()));
        } else if (msg.isImage()) {
            forms.add(new FormField("file", ImageUtils
                    .bitmapToString(msg.getContent())));
            forms.add(new FormField("fileType", "jpg"));
        }
        postOnlineSay(msg, forms, files);
    }

    @Override
    public void invokeSendMessage(ChatMessage msg) {
        ArrayList<FormField> forms = new ArrayList<FormField>();
        forms.add(new FormField("patientID", userName));
        forms.add(new FormField("remoteApplyId", remoteApplyId));
        forms.add(new FormField("content", msg.getContent()));
        // Text sends no file parts, so files is null.
        postOnlineSay(msg, forms, null);
    }

    @Override
    public void release() {
        // Does nothing while audioPlayer is null, and stopPlay guards the same way.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    @Override
    public void stopPlay() {
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }
}

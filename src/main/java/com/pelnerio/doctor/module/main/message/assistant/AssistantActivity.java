/*
 * A chat screen built on IMActivity for follow-up conversations. It hides the IM tools not used
 * here, loads history in pages of 10 from followUpChatHistory, and posts text or recorded audio to
 * followUpChat. parseChatHistory maps each chat entry to an AssistantItem that is a card, text,
 * image or audio. onCreate calls getInitMessages, which resets page to 0; each pull-down refresh
 * then calls loadChatHistory for the next page.
 */
package com.pelnerio.doctor.module.main.message.assistant;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.entity.AssistantItem;
import com.pelnerio.doctor.entity.ChatMessage;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.http.param.FileParam;
import com.pelnerio.doctor.http.param.FormField;
import com.pelnerio.doctor.module.main.patient.im.IMActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssistantActivity extends IMActivity {

	private User user;
	int page;
	ArrayList<AssistantItem> items;

	/**
	 * senderType "3" makes a card. Any other senderType is media, with "1" marking a doctor and
	 * contentType 1, 2 or 3 choosing text, image or audio. Another contentType leaves the item
	 * with only updateTime and the sender flag. A missing key throws JSONException and the whole
	 * page is lost.
	 */
	private ArrayList<AssistantItem> parseChatHistory(String json)
			throws JSONException {
		ArrayList<AssistantItem> list = new ArrayList<AssistantItem>();
		JSONObject jsonObject = new JSONObject(json);
		JSONArray jsonArray = jsonObject.getJSONArray("chats");
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			JSONObject itemObj = (JSONObject) jsonArray.getJSONObject(i);
			AssistantItem item = new AssistantItem();
			item.setUpdateTime(itemObj.getString("updateTime"));
			// 为3时，为卡片数据
			if ("3".equals(itemObj.getString("senderType"))) {
				item.setCard(true);
				item.setCardId(itemObj.getString("cardId"));
				item.setCardTitle(itemObj.getString("cardTitle"));
				item.setCardIcon(itemObj.getString("cardIcon"));
				item.setCardNote(itemObj.getString("cardNote"));
			} else {
				// 不为3，为多媒体数据
				// senderType为1时来自医生
				if ("1".equals(itemObj.getString("senderType"))) {
					item.setFromDoctor(true);
				}
				// 为1表示为文本
				if ("1".equals(itemObj.getString("contentType"))) {
					item.setText(itemObj.getString("text"));
				} else if ("2".equals(itemObj.getString("contentType"))) {
					// 为2表示为图片
					item.setImage(true);
					// fileUrl is a server-relative path joined to the host; the image path is
					// trimmed first, the audio path below is not.
					item.setFileUrl("http://www.clinic-app.example"+itemObj.getString("fileUrl").trim());
				} else if ("3".equals(itemObj.getString("contentType"))) {
					// 为3表示为语音
					item.setAudio(true);
					item.setAudioMin(itemObj.getString("audioMin"));
					item.setFileUrl("http://www.clinic-app.example" + itemObj.getString("fileUrl"));
				}
			}
			list.add(item);
		}
		return list;
	}

	/**
	 * Returns whole seconds, truncated: a 2500 ms clip gives 2. It returns 0 when the file is
	 * missing or MediaPlayer.create returns null, and it releases the player at once because it is
	 * only used to read the length.
	 */
	int getAudioDuration(String filepath) {
		int duration = 0;
		File file = new File(filepath);
		if (file.exists()) {
			MediaPlayer mediaPlayer = MediaPlayer.create(activity,
					Uri.fromFile(file));
			if (mediaPlayer != null) {
				duration = (mediaPlayer.getDuration() / 1000);
				mediaPlayer.release();
			}

		}
		return duration;
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	void sendFollowUp(ChatMessage message, ArrayList<FormField> params,
			ArrayList<FileParam> files) {
		httpClient.post("http://www.clinic-app.example/docmti3/followUpChat", params, files,
				new FollowUpCallback(this, message));
	}

	protected void initViews() {
		voiceToggleButton.setOnClickListener(new VoiceToggleListener(this));
		faceButton.setVisibility(View.GONE);
		locationButton.setVisibility(View.GONE);
		contactButton.setVisibility(View.INVISIBLE);
		quickReplyButton.setVisibility(View.INVISIBLE);
		extraToolsLayout.setVisibility(View.GONE);
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) moreLayout
				.getLayoutParams();
		// LayoutParams height is in pixels, so the more panel is a fixed 200 px whatever the
		// screen density.
		p.height = 200;
		moreLayout.setLayoutParams(p);

		sendTextButton.setOnClickListener(new SendTextListener(this));
	}

	void loadChatHistory() {
		// Pre-increment: after getInitMessages fetched page 0, the first pull refresh requests
		// page 1.
		page++;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(10));
		httpClient.post("http://www.clinic-app.example/docmti3/followUpChatHistory", params,
				new ChatHistoryCallback(this), true);
	}

	public void getInitMessages() {
		page = 0;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(10));
		httpClient.post("http://www.clinic-app.example/docmti3/followUpChatHistory", params,
				new InitMessagesCallback(this), true);
	}

	@Override
	public void invokeSendFile(ChatMessage message) {
		ArrayList<FormField> params = new ArrayList<FormField>();
		// For file messages the content is a local file path. It is used both to measure the audio
		// length for audioMin and as the upload under the form name "file".
		params.add(new FormField("audioMin", String
				.valueOf(getAudioDuration(message.getContent()))));
		ArrayList<FileParam> fileParams = new ArrayList<FileParam>();
		fileParams.add(new FileParam("file", message.getContent()));
		sendFollowUp(message, params, fileParams);
	}

	@Override
	public void invokeSendMessage(ChatMessage message) {
		ArrayList<FormField> params = new ArrayList<FormField>();
		params.add(new FormField("content", message.getContent()));
		// Text goes as a single content field with a null file list.
		sendFollowUp(message, params, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AshineApplication app = (AshineApplication) getApplication();
		user = app.getUser();
		// Views are configured before the first history request is posted; user comes from the
		// application and may be null.
		initViews();
		getInitMessages();

		setNavigationbarTitle(R.string.assistant_message);
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefresh() {
		loadChatHistory();

	}

	/**
	 * release and stopPlay both check player for null, so they do nothing until a player has been
	 * assigned.
	 */
	@Override
	public void release() {
		if (player != null) {
			player.release();
		}
	}

	AudioPlayer player;

	@Override
	public void stopPlay() {
		if (player != null) {
			player.stop();
		}
	}
}

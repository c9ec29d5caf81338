/*
 * Group-message screen built on IMActivity. It reuses that screen's chat list and input buttons,
 * but sends each message to one group with a single multipart post. onCreate reads groupId and the
 * patient count from the intent; a count of exactly "0" makes both send paths show a toast instead
 * of posting. A text send posts groupId and content, and a file send posts groupId plus the
 * message content as a file part named "audio". Messages are kept in a local list behind a
 * ChatAdapter, and release and stopPlay are forwarded to that adapter.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.entity.ChatMessage;
import com.pelnerio.doctor.http.param.FileParam;
import com.pelnerio.doctor.http.param.FormField;
import com.pelnerio.doctor.module.main.patient.im.ChatAdapter;
import com.pelnerio.doctor.module.main.patient.im.IMActivity;

import java.util.ArrayList;

/**
 * 群消息Activity
 */
public class GroupChatMsgActivity extends IMActivity {
	/** 群组ID */
	String groupId;
	/** 针对本组发送的消息数据 */
	ArrayList<ChatMessage> messages;
	ChatAdapter chatAdapter;
	private final String NO_PATIENT_MESSAGE = "此诊断分组中暂时没有患者，无法发送群消息，请您直接选择要联系的患者进行沟通";
	/**
	 * Defaults to true; only a count extra of exactly "0" clears it, so a missing extra still
	 * allows sending.
	 */
	private boolean hasPatients = true;

	/**
	 * The callback receives the original message along with the reply; files is null for plain
	 * text.
	 */
	void sendGroupMessage(ChatMessage message,
			ArrayList<FormField> textFields, ArrayList<FileParam> files) {
		this.httpClient.post("http://www.clinic-app.example/docmti/sendMessageToGroup",
				textFields, files, new SendMessageCallback(this, message));
	}

	/**
	 * Sets the toolbar for group chat: face and location are shown; contact, quick reply and
	 * camera are removed; card is hidden but keeps its space.
	 */
	protected void stopRecording() {
		this.faceButton.setVisibility(View.VISIBLE);
		this.locationButton.setVisibility(View.VISIBLE);
		this.contactButton.setVisibility(View.GONE);
		this.quickReplyButton.setVisibility(View.GONE);
		this.cardButton.setVisibility(View.INVISIBLE);
		this.cameraButton.setVisibility(View.GONE);
	}

	@Override
	public void invokeSendFile(ChatMessage message) {
		if (!this.hasPatients) {
			ToastUtils.show(activity, NO_PATIENT_MESSAGE);
		} else {
			ArrayList<FormField> textFields = new ArrayList<FormField>();
			textFields.add(new FormField("groupId", this.groupId));
			ArrayList<FileParam> files = new ArrayList<FileParam>();
			// The message content is passed as the file parameter under the part name "audio".
			files.add(new FileParam("audio", message.getContent()));
			this.sendGroupMessage(message, textFields, files);
		}
	}

	@Override
	public void invokeSendMessage(ChatMessage tempMsg) {
		if (!this.hasPatients) {
			ToastUtils.show(activity, NO_PATIENT_MESSAGE);
		} else {
			ArrayList<FormField> textFields = new ArrayList<FormField>();
			textFields.add(new FormField("groupId", this.groupId));
			textFields.add(new FormField("content", tempMsg.getContent()));
			this.sendGroupMessage(tempMsg, textFields, null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.stopRecording();
		this.setNavigationbarTitle(R.string.group_chat_title);
		Intent intent = this.getIntent();
		this.groupId = intent.getStringExtra("groupId");
		// Calling equals on the constant keeps a missing extra from throwing.
		if ("0".equals(intent.getStringExtra("groupPatientCount"))) {
			this.hasPatients = false;
		}
		// Pull gestures are off, matching the empty onLoadMore and onRefresh.
		this.listView.setPullRefreshEnable(false);
		this.listView.setPullLoadEnable(false);
		this.messages = new ArrayList<ChatMessage>();
		this.chatAdapter = new ChatAdapter(this, messages, null);
		this.listView.setAdapter(this.chatAdapter);
		this.faceButton.setOnClickListener(new FaceClickListener(this));
		this.locationButton.setOnClickListener(new LocationClickListener(this));
		this.photoButton.setOnClickListener(new PhotoClickListener(this));
		this.albumButton.setOnClickListener(new AlbumClickListener(this));
		this.sendFileButton.setOnClickListener(new SendFileClickListener(this));
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void release() {
		// The null check covers a call made before onCreate has built the adapter.
		if (this.chatAdapter != null) {
			this.chatAdapter.release();
		}
	}

	@Override
	public void stopPlay() {
		if (this.chatAdapter != null) {
			chatAdapter.stop();
		}
	}
}

/*
 * View holder for an outgoing audio chat message. The constructor binds views and stores the
 * Gender used to choose the avatar. bind fills the avatar, time, sender label and audio clip from
 * a DBImMessageInfo. It also sets the progress and send-failed views from the message status and
 * attaches a click listener to the send-failed view.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.ui.widget.AudioTextView;
import com.pelnerio.doctor.utils.PhotoUriHelper;

class AudioSendHolder extends MessageHolder {
	@BindView(R.id.time_text_view) TextView timeTextView;
	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.send_failed_view) View sendFailedView;
	@BindView(R.id.icon_image_view) SimpleDraweeView iconImageView;
	@BindView(R.id.audio_text_view) AudioTextView audioTextView;
	@BindView(R.id.im_name_text_view) TextView nameTextView;
	/**
	 * Set once at construction and passed with each sender header URL to
	 * PhotoUriHelper.getPictureUri for every message this holder shows.
	 */
	Gender gender;

	public AudioSendHolder(View view,Gender gender) {
		super(view);

		ButterKnife.bind(this, view);

		this.gender=gender;
	}

	/**
	 * Hands the message to the listener's onMessageClick and ignores the view argument.
	 */
	static void onSendFailedClick(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo message, View v) {
		messageActionListener.onMessageClick(message);
	}

	@Override
	void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
		iconImageView.setImageURI(PhotoUriHelper.getPictureUri(message.getSenderHeaderUrl(),gender));
		timeTextView.setText(DateUtils.formatTimeOrDateTime(message.getSendTime()));
		if (!TextUtils.isEmpty(message.getRankName())) {
			nameTextView.setText(message.getRankName() + "-" + message.getSenderName());
		} else {
			nameTextView.setText(message.getSenderName());
		}

		audioTextView.setAudio(message.getAudioUri(), message.getAudioDuration());

		// Status 0 hides both views, 1 shows only the progress bar, and 2 shows only the
		// send-failed view. Any other value changes neither view, so a recycled holder keeps what
		// its previous bind set.
		switch (message.getStatus()) {
			case 0:
				progressBar.setVisibility(View.GONE);
				sendFailedView.setVisibility(View.GONE);
				break;
			case 1:
				progressBar.setVisibility(View.VISIBLE);
				sendFailedView.setVisibility(View.GONE);
				break;
			case 2:
				progressBar.setVisibility(View.GONE);
				sendFailedView.setVisibility(View.VISIBLE);
				break;
		}
		// A fresh listener is built on every bind so that it carries the current message, not the
		// one this recycled holder showed before.
		View.OnClickListener audioMessageClickListener =
				AudioSendClickListener.create(messageActionListener, message);
		sendFailedView.setOnClickListener(audioMessageClickListener);
	}
}

/*
 * View holder for an incoming audio chat message. The constructor binds its views through Butter
 * Knife. bind fills them from one DBImMessageInfo: the sender's avatar, the send time, the audio
 * clip and a display name.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.ui.widget.AudioTextView;
import com.pelnerio.doctor.utils.PhotoUriHelper;

class AudioReceiveHolder extends MessageHolder {

	@BindView(R.id.time_text_view) TextView timeTextView;
	@BindView(R.id.icon_image_view) SimpleDraweeView iconImageView;
	@BindView(R.id.audio_text_view) AudioTextView audioTextView;
	@BindView(R.id.im_name_text_view) TextView nameTextView;

	public AudioReceiveHolder(View view) {
		super(view);

		ButterKnife.bind(this, view);
	}

	@Override
	void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
		// Received rows use the patient picture lookup rather than the gender-based lookup used by
		// the send holders.
		iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(message.getSenderHeaderUrl()));
		timeTextView.setText(DateUtils.formatTimeOrDateTime(message.getSendTime()));
		audioTextView.setAudio(message.getAudioUri(), message.getAudioDuration());
		// When a rank name is present the label is the rank, a hyphen, then the sender name; for
		// example, rank "A" and sender "B" give "A-B". A null or empty rank shows the sender name
		// alone.
		if (!TextUtils.isEmpty(message.getRankName())) {
			nameTextView.setText(message.getRankName() + "-" + message.getSenderName());
		} else {
			nameTextView.setText(message.getSenderName());
		}
	}

}

/*
 * Shows an outgoing text message with avatar, name, time, content and send status. The constructor
 * keeps a gender value that bind passes with the avatar URL to PhotoUriHelper. bind toggles a
 * progress bar and a failed marker from the message status, and a tap on the failed marker sends
 * the message to the listener.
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
import com.pelnerio.doctor.utils.PhotoUriHelper;

class TextSendHolder extends MessageHolder {

    /**
     * Set once in the constructor and used for every bind of this holder.
     */
    Gender gender;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.send_failed_view)
    View sendFailedView;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    @BindView(R.id.icon_image_view)
    SimpleDraweeView iconImageView;
    @BindView(R.id.im_name_text_view)
    TextView nameTextView;

    public TextSendHolder(View itemView, Gender doctorGender) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.gender = doctorGender;
    }

    /**
     * Returns true so the long press is consumed even when listener is null.
     */
    boolean onMessageLongClick(MessageAdapter.MessageActionListener listener, View v) {
        if (listener != null) {
            listener.onImageUrlLongClick(messageTextView.getText().toString());
        }
        return true;
    }

    /**
     * Hands the whole message to the listener; the view argument is not used.
     */
    static void onResendClick(MessageAdapter.MessageActionListener listener, DBImMessageInfo tag, View v) {
        listener.onMessageClick(tag);
    }

    @Override
    void bind(DBImMessageInfo imMessage, MessageAdapter.MessageActionListener listener) {
        // The stored gender is passed along with the avatar URL.
        iconImageView.setImageURI(PhotoUriHelper.getPictureUri(imMessage.getSenderHeaderUrl(), gender));
        messageTextView.setText(imMessage.getContent());

        if (!TextUtils.isEmpty(imMessage.getRankName())) {
            nameTextView.setText(imMessage.getRankName() + "-" + imMessage.getSenderName());
        } else {
            nameTextView.setText(imMessage.getSenderName());
        }

        messageTextView.setOnLongClickListener(v -> onMessageLongClick(listener, v));
        timeTextView.setText(DateUtils.formatTimeOrDateTime(imMessage.getSendTime()));

        // send status: 0 sent, 1 sending, 2 failed
        switch (imMessage.getStatus()) {
            // Status values outside 0 to 2 match no case, so both views keep what the previous
            // bind set.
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

        // Set for every status; a GONE view takes no taps, so it only acts when the failed marker
        // shows.
        sendFailedView.setOnClickListener(v -> onResendClick(listener, imMessage, v));
    }

}

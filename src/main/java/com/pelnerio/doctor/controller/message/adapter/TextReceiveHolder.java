/*
 * Shows an incoming text message with the sender's avatar, name, send time and content. bind reads
 * all of these from the DBImMessageInfo, using a bundled drawable as avatar for demo messages, and
 * sets a long-click on the text that hands its current string to the listener.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

/**
 * Extends MessageHolder directly and binds the whole message itself instead of a parsed body.
 */
class TextReceiveHolder extends MessageHolder {

    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    @BindView(R.id.icon_image_view)
    SimpleDraweeView iconImageView;
    @BindView(R.id.im_name_text_view)
    TextView nameTextView;

    public TextReceiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returning true consumes the long press even with no listener, so no further click handling
     * follows it.
     */
    boolean onMessageLongClick(MessageAdapter.MessageActionListener listener, View v) {
        if (listener != null) {
            // Reads the text the view shows at press time.
            listener.onImageUrlLongClick(messageTextView.getText().toString());
        }
        return true;
    }

    @Override
    void bind(DBImMessageInfo imMessage, MessageAdapter.MessageActionListener listener) {
        if (imMessage.isDemo()) {
            // Demo messages take a local drawable URI instead of the sender's picture.
            iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
        } else {
            iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(imMessage.getSenderHeaderUrl()));
        }
        messageTextView.setOnLongClickListener(v -> onMessageLongClick(listener, v));
        messageTextView.setText(imMessage.getContent());
        timeTextView.setText(DateUtils.formatTimeOrDateTime(imMessage.getSendTime()));

        // With a rank name the label is rank, hyphen, sender; otherwise just the sender.
        if (!TextUtils.isEmpty(imMessage.getRankName())) {
            nameTextView.setText(imMessage.getRankName() + "-" + imMessage.getSenderName());
        } else {
            nameTextView.setText(imMessage.getSenderName());
        }
    }

}

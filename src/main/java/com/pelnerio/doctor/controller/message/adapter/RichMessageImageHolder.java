/*
 * Shows an image card message: send time, title, optional description, optional picture and bottom
 * text. bindBody fills these from a RichImageMessage and makes the whole card tappable, passing
 * the message's link URL to the listener.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.RichImageMessage;

import java.util.Date;

/**
 * Only the body is bound here; the base class handles the generic message.
 */
public class RichMessageImageHolder extends BodyMessageHolder<RichImageMessage> {

    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.card_layout)
    View cardLayout;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.description_text_view)
    TextView descriptionTextView;
    @BindView(R.id.picture_image_view)
    SimpleDraweeView pictureImageView;
    @BindView(R.id.bottom_text_view)
    TextView bottomTextView;

    public RichMessageImageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected Class<RichImageMessage> getBodyClass() {
        return RichImageMessage.class;
    }

    @Override
    void bindBody(final RichImageMessage message, Date time, final MessageAdapter.MessageActionListener listener) {
        timeTextView.setText(DateUtils.formatTimeOrDateTime(time));

        // The lambda captures this message, so a tap reports its link URL rather than that of an
        // earlier message.
        cardLayout.setOnClickListener(v -> onCardClick(listener, message, v));

        String title = message.getTitle();
        // Title and bottom text are set as given with no visibility change, so an empty value
        // leaves an empty line.
        titleTextView.setText(title);

        String description = message.getDescription();
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        String picUrl = message.getPicUrl();
        // With a URL the picture is shown and loaded by Fresco from that URI.
        if (!TextUtils.isEmpty(picUrl)) {
            pictureImageView.setVisibility(View.VISIBLE);
            pictureImageView.setImageURI(Uri.parse(picUrl));
        } else {
            pictureImageView.setVisibility(View.GONE);
            // Setting Uri.EMPTY clears an image left from a previous message in this reused
            // holder.
            pictureImageView.setImageURI(Uri.EMPTY);
        }

        String bottomText = message.getBottomText();
        bottomTextView.setText(bottomText);
    }

    /**
     * Passes only the link URL to the listener; the view argument is not used.
     */
    static void onCardClick(MessageAdapter.MessageActionListener listener, RichImageMessage message, View v) {
        listener.onImageUrlClick(message.getLinkUrl());
    }

}

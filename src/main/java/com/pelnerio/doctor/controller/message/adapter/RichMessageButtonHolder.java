/*
 * Shows a rich message card with a sender avatar and name, send time, optional title with price, a
 * state label, HTML description, an optional bottom button and up to two action buttons. bind
 * fills the sender header and then calls the base bind; bindBody then sets or hides each part from
 * the parsed RichButtonMessage. Taps on the buttons go to MessageAdapter.MessageActionListener
 * with the matching button info.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.RichBottomButtonInfo;
import com.pelnerio.doctor.model.RichButtonInfo;
import com.pelnerio.doctor.model.RichButtonMessage;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.Date;

/**
 * The holder is reused across messages, so every view that a message may lack is explicitly shown
 * or hidden on each bind.
 */
public class RichMessageButtonHolder extends BodyMessageHolder<RichButtonMessage> {

    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.icon_image_view)
    SimpleDraweeView iconImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.description_text_view)
    TextView descriptionTextView;
    /**
     * Emptied and refilled on every bindBody, holding either one button, or two buttons with a
     * separator image between them.
     */
    @BindView(R.id.button_layout)
    ViewGroup buttonLayout;
    @BindView(R.id.bottom_view)
    TextView bottomView;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.price_text_view)
    TextView priceTextView;
    @BindView(R.id.yuan_view)
    View yuanView;
    @BindView(R.id.state_text_view)
    TextView stateTextView;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.im_name_text_view)
    TextView nameTextView;

    /**
     * ButterKnife.bind fills the annotated fields from itemView; they are null until this runs.
     */
    public RichMessageButtonHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Supplies the concrete body type matching the generic parameter, so bindBody is typed with
     * RichButtonMessage.
     */
    @Override
    protected Class<RichButtonMessage> getBodyClass() {
        return RichButtonMessage.class;
    }

    @Override
    void bind(DBImMessageInfo imMessage, MessageAdapter.MessageActionListener listener) {
        // The base bind runs first; the avatar and name are then set here from the same message.
        super.bind(imMessage, listener);
        iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(imMessage.getSenderHeaderUrl()));

        // With a rank name the label joins rank and sender with a hyphen, so rank "R" and sender
        // "S" give "R-S"; otherwise only the sender name is shown.
        if (!TextUtils.isEmpty(imMessage.getRankName())) {
            nameTextView.setText(imMessage.getRankName() + "-" + imMessage.getSenderName());
        } else {
            nameTextView.setText(imMessage.getSenderName());
        }
    }

    @Override
    void bindBody(RichButtonMessage message, Date time, MessageAdapter.MessageActionListener listener) {
        timeTextView.setText(DateUtils.formatTimeOrDateTime(time));

        String title = message.getTitle();
        Double price = message.getPrice();
        String state = message.getState();

        // Price and its unit view are only considered when a title is present, since they share
        // the title row.
        if (!TextUtils.isEmpty(title)) {

            titleLayout.setVisibility(View.VISIBLE);

            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);

            if (price != null) {
                // String.valueOf on a Double keeps the decimal form, so 12.5 shows "12.5" and 20
                // shows "20.0".
                priceTextView.setText(String.valueOf(price));
                priceTextView.setVisibility(View.VISIBLE);
                yuanView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the price slot's space in the row, while the unit view is
                // removed from the layout.
                priceTextView.setVisibility(View.INVISIBLE);
                yuanView.setVisibility(View.GONE);
            }
        } else {
            titleLayout.setVisibility(View.GONE);

            titleTextView.setVisibility(View.GONE);
        }

        // Comparing from the constant side makes a null state fall through to the last branch,
        // hiding the label.
        if ("dakuan".equals(state)) {
            stateTextView.setText("已打款");
            stateTextView.setVisibility(View.VISIBLE);
            // setTextColor takes an ARGB int; the leading ff byte makes the colour fully opaque.
            stateTextView.setTextColor(0xff50ab18);
        } else if ("tuikuan".equals(state)) {
            stateTextView.setText(("已退款"));
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setTextColor(0xff9a8f70);
        } else {
            stateTextView.setVisibility(View.GONE);
        }

        String description = message.getDescription();
        if (!TextUtils.isEmpty(description)) {
            // The description is treated as HTML markup, not plain text.
            descriptionTextView.setText(Html.fromHtml(description));
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        RichBottomButtonInfo richBottomButtonInfo = message.getRichBottomButtonInfo();
        if (richBottomButtonInfo != null) {
            bottomView.setVisibility(View.VISIBLE);
            // The bottom button text is rendered as HTML, like the description.
            bottomView.setText(Html.fromHtml(richBottomButtonInfo.getText()));
            // The lambda captures this message's listener and bottom info, replacing any listener
            // set by an earlier bind.
            bottomView.setOnClickListener(v -> onBottomButtonClick(listener, richBottomButtonInfo, v));
        } else {
            bottomView.setVisibility(View.GONE);
        }

        RichButtonInfo[] richButtonInfos = message.getRichButtonInfos();
        // Clearing first stops buttons from an earlier message piling up when the holder is
        // reused.
        buttonLayout.removeAllViews();
        // A null or empty array hides the divider and leaves the button row empty.
        if (richButtonInfos != null && richButtonInfos.length > 0) {
            dividerView.setVisibility(View.VISIBLE);

            if (richButtonInfos.length == 1) {
                View v = createButtonView(richButtonInfos[0], buttonLayout, listener);
                buttonLayout.addView(v);
            } else {
                // only the first two buttons are shown, separated by a short line
                View v1 = createButtonView(richButtonInfos[0], buttonLayout, listener);
                // For three infos the row ends with three children: first button, separator line,
                // second button.
                buttonLayout.addView(v1);

                ImageView separateView = new ImageView(itemView.getContext());
                separateView.setImageResource(R.drawable.icon_short_line);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Centres the separator vertically against the two buttons.
                lp.gravity = Gravity.CENTER_VERTICAL;
                separateView.setLayoutParams(lp);
                buttonLayout.addView(separateView);

                View v2 = createButtonView(richButtonInfos[1], buttonLayout, listener);
                buttonLayout.addView(v2);
            }

        } else {
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates view_im_button against parent without attaching it, so the caller adds it; the
     * layout's root must be a TextView or the cast fails.
     */
    private View createButtonView(RichButtonInfo richButtonInfo, ViewGroup parent, MessageAdapter.MessageActionListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextView buttonView = (TextView) inflater.inflate(R.layout.view_im_button, parent, false);
        // Button text is rendered as HTML.
        buttonView.setText(Html.fromHtml(richButtonInfo.getText()));
        buttonView.setOnClickListener(v -> onButtonClick(listener, richButtonInfo, v));
        return buttonView;
    }

    /**
     * Forwards the bottom button tap to the listener with the info captured at bind time; the view
     * argument is not used.
     */
    static void onBottomButtonClick(MessageAdapter.MessageActionListener listener, RichBottomButtonInfo richBottomButtonInfo, View v) {
        listener.onRichBottomButtonClick(richBottomButtonInfo);
    }

    /**
     * Forwards an action button tap to the listener with that button's info.
     */
    static void onButtonClick(MessageAdapter.MessageActionListener listener, RichButtonInfo richButtonInfo, View v) {
        listener.onRichButtonClick(richButtonInfo);
    }

}

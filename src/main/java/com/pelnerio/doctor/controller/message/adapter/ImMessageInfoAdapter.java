/*
 * Binds a list of stored chat messages to RecyclerView rows. getItemViewType picks one of ten row
 * types from each message's content type and, for text, image and audio, from whether its sender
 * id equals the receive id given at construction. onCreateViewHolder maps that type to a layout
 * and holder class, and onBindViewHolder lets the holder fill itself, passing the shared listener.
 * The last row can get an extra bottom margin, toggled by setMarginBottom.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.common.utils.UiUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseAdapter;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.RichBottomButtonInfo;
import com.pelnerio.doctor.model.RichButtonInfo;
import com.pelnerio.doctor.model.RichMessage;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.ImContentType;

public class ImMessageInfoAdapter extends BaseAdapter<DBImMessageInfo, BaseHolder> {
    static final int TYPE_TEXT_SEND = 1;
    static final int TYPE_TEXT_RECEIVE = 2;
    static final int TYPE_IMAGE_SEND = 3;
    static final int TYPE_IMAGE_RECEIVE = 4;
    static final int TYPE_AUDIO_SEND = 5;
    static final int TYPE_AUDIO_RECEIVE = 6;
    static final int TYPE_TIPS = 7;
    static final int TYPE_RICH_MESSAGE_BUTTON = 8;
    static final int TYPE_RICH_MESSAGE_IMAGE = 9;
    static final int TYPE_RICH_MESSAGE_MULTIPLE_IMAGE = 10;
    /**
     * Set once in the constructor and compared with each message's sender id.
     */
    private long mReceiveId;
    private OnImMessageInfoListener mOnImMessageInfoListener;
    /**
     * Extra bottom margin in pixels for the last row, converted from 57 dp in the constructor.
     */
    private int mBottomMargin;
    /**
     * When true, onBindViewHolder gives the last row mBottomMargin.
     */
    private boolean isMarginBottom = false;
    /**
     * Passed only to the three send holders.
     */
    private Gender gender;

    public void setMarginBottom(boolean marginBottom) {
        isMarginBottom = marginBottom;
        // Rebinds just the last row so its margin is recomputed; skipped when the list is empty,
        // where getItemCount() - 1 would be -1.
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
        Log.i("morn", "setMarginBottom----" + marginBottom);
    }

    /**
     * Callbacks that holders fire for user actions on a row; the same instance is handed to every
     * holder on bind.
     */
    public interface OnImMessageInfoListener {
        void onTextLongClick(String text);

        void onLaunchWebActivityClick(String url);

        void onImageClick(Uri uri);

        void onResendClick(DBImMessageInfo imMessageInfo);

        void onRichButtonClick(RichButtonInfo buttonInfo);

        void onRichBottomButtonClick(RichBottomButtonInfo buttonInfo);
    }

    public ImMessageInfoAdapter(Context context, long receiveId, OnImMessageInfoListener onImMessageInfoListener, Gender gender) {
        super(context);
        mReceiveId = receiveId;
        mOnImMessageInfoListener = onImMessageInfoListener;
        mBottomMargin = UiUtils.transformDip2Px(context, 57.0F);
        this.gender = gender;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays null for a viewType outside the ten constants; getItemViewType only returns those
        // constants, so every created holder is non-null.
        BaseHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TEXT_SEND:
                viewHolder = new TextSendHolder(layoutInflater.inflate(R.layout.item_im_message_text_send, parent, false),gender);
                break;
            case TYPE_TEXT_RECEIVE:
                viewHolder = new TextReceiveHolder(layoutInflater.inflate(R.layout.item_im_message_text_receive, parent, false));
                break;
            case TYPE_IMAGE_SEND:
                viewHolder = new ImageSendHolder(layoutInflater.inflate(R.layout.item_im_message_image_send, parent, false),gender);
                break;
            case TYPE_IMAGE_RECEIVE:
                viewHolder = new ImageReceiveHolder(layoutInflater.inflate(R.layout.item_im_message_image_receive, parent, false));
                break;
            case TYPE_AUDIO_SEND:
                viewHolder = new AudioSendHolder(layoutInflater.inflate(R.layout.item_im_message_audio_send, parent, false),gender);
                break;
            case TYPE_AUDIO_RECEIVE:
                viewHolder = new AudioReceiveHolder(layoutInflater.inflate(R.layout.item_im_message_audio_receive, parent, false));
                break;
            case TYPE_TIPS:
                viewHolder = new TipsHolder(layoutInflater.inflate(R.layout.item_im_tips, parent, false));
                break;
            case TYPE_RICH_MESSAGE_MULTIPLE_IMAGE:
                viewHolder = new RichMessageMultipleImageHolder(layoutInflater.inflate(R.layout.item_im_message_rich_multiple_image, parent, false));
                break;
            case TYPE_RICH_MESSAGE_IMAGE:
                viewHolder = new RichMessageImageHolder(layoutInflater.inflate(R.layout.item_im_message_rich_image, parent, false));
                break;
            case TYPE_RICH_MESSAGE_BUTTON:
                viewHolder = new RichMessageButtonHolder(layoutInflater.inflate(R.layout.item_im_message_rich_button, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.initData(getData(position), mOnImMessageInfoListener);
        View view = holder.itemView;
        // The cast relies on the row's params supporting margins; inflating with the parent and
        // false gives params from the RecyclerView, whose LayoutParams extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int count = getItemCount();
        // Other rows are reset to zero because holders are recycled, and a holder that was once
        // the last row would otherwise keep the extra margin. For example, with 5 items and the
        // flag on, only position 4 gets mBottomMargin.
        if (position == count - 1 && isMarginBottom) {
            params.setMargins(0, 0, 0, mBottomMargin);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        // unknown content falls back to the tips layout
        int type = TYPE_TIPS;
        DBImMessageInfo imMessageInfo = getData(position);
        long senderId = imMessageInfo.getSenderId();
        // For example, with mReceiveId 42 a Text message from sender 42 maps to TYPE_TEXT_RECEIVE,
        // and one from sender 7 maps to TYPE_TEXT_SEND.
        boolean isReceive = senderId == mReceiveId;

        ImContentType contentType = imMessageInfo.getContentType();
        if (contentType == ImContentType.Tips) {
            type = TYPE_TIPS;
        } else if (contentType == ImContentType.RichMessage) {
            RichMessage richMessage = imMessageInfo.getContentObject(RichMessage.class);
            if (richMessage != null) {
                RichMessage.Type richType = richMessage.getType();
                if (richType != null) {
                    switch (richType) {
                        case Button:
                            type = TYPE_RICH_MESSAGE_BUTTON;
                            break;
                        case Image:
                            type = TYPE_RICH_MESSAGE_IMAGE;
                            break;
                        case MultipleImage:
                            type = TYPE_RICH_MESSAGE_MULTIPLE_IMAGE;
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (contentType == ImContentType.Text) {
            type = isReceive ? TYPE_TEXT_RECEIVE : TYPE_TEXT_SEND;
        } else if (contentType == ImContentType.Image) {
            type = isReceive ? TYPE_IMAGE_RECEIVE : TYPE_IMAGE_SEND;
        } else if (contentType == ImContentType.Audio) {
            type = isReceive ? TYPE_AUDIO_RECEIVE : TYPE_AUDIO_SEND;
        }

        return type;
    }
}

/*
 * RecyclerView adapter for a conversation's messages. getItemViewType turns each DBImMessageInfo
 * into a code from 1 to 10, based on its content type, rich subtype and sender role.
 * onCreateViewHolder hands that code to createHolder, which inflates the matching layout and
 * holder. onBindViewHolder then calls the holder's bind with the shared action listener and sets
 * the last row's extra bottom margin when bottomMarginEnabled is on.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.RichBottomButtonInfo;
import com.pelnerio.doctor.model.RichButtonInfo;
import com.pelnerio.doctor.model.RichMessage;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.UserRole;

public class MessageAdapter extends BaseListAdapter {

    /**
     * Passed to every holder on each bind; the holders' click listeners forward user actions to
     * it.
     */
    private MessageActionListener listener;

    private long conversationId;

    /**
     * When true, bindHolder gives the last row a bottom margin of bottomMargin pixels; it is
     * changed through setBottomMarginEnabled so the last row is rebound.
     */
    private boolean bottomMarginEnabled = false;

    /**
     * Computed once in the constructor from 57 dp with ScreenUtils.dpToPx.
     */
    private int bottomMargin;

    /**
     * Given only to the three send holders, view types 1, 3 and 5.
     */
    private Gender gender;

    public MessageAdapter(Context context, long conversationId, MessageActionListener listener, Gender gender) {
        super(context);
        this.conversationId = conversationId;
        this.listener = listener;
        this.bottomMargin = ScreenUtils.dpToPx(context, 57.0F);
        this.gender = gender;
    }

    /**
     * Each code from getItemViewType picks one layout and holder class. A code not listed here
     * leaves holder null, and null is returned. Layouts are inflated with attachToRoot false, so
     * the parent is used only for layout params and the RecyclerView attaches the row itself.
     */
    public MessageHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater();
        MessageHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new TextSendHolder(inflater.inflate(R.layout.item_im_message_text_send, parent, false), gender);
                break;
            case 2:
                holder = new TextReceiveHolder(inflater.inflate(R.layout.item_im_message_text_receive, parent, false));
                break;
            case 3:
                holder = new ImageSendHolder(inflater.inflate(R.layout.item_im_message_image_send, parent, false), gender);
                break;
            case 4:
                holder = new ImageReceiveHolder(inflater.inflate(R.layout.item_im_message_image_receive, parent, false));
                break;
            case 5:
                holder = new AudioSendHolder(inflater.inflate(R.layout.item_im_message_audio_send, parent, false), gender);
                break;
            case 6:
                holder = new AudioReceiveHolder(inflater.inflate(R.layout.item_im_message_audio_receive, parent, false));
                break;
            case 7:
                holder = new TipsHolder(inflater.inflate(R.layout.item_im_tips, parent, false));
                break;
            case 8:
                holder = new RichMessageButtonHolder(inflater.inflate(R.layout.item_im_message_rich_button, parent, false));
                break;
            case 9:
                holder = new RichMessageImageHolder(inflater.inflate(R.layout.item_im_message_rich_image, parent, false));
                break;
            case 10:
                holder = new RichMessageMultipleImageHolder(inflater.inflate(R.layout.item_im_message_rich_multiple_image, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((MessageHolder) viewHolder, position);
    }

    /**
     * The margin is set on every bind, not only for the last row, because a recycled view may
     * still carry the margin it got when it was last.
     */
    public void bindHolder(MessageHolder holder, int postion) {
        holder.bind((DBImMessageInfo) getItem(postion), listener);
        // 设置底部轮廓
        View view = holder.itemView;
        // The cast requires the row's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Example: with 20 items and bottomMarginEnabled true, only postion 19 gets the margin;
        // every other position gets zero.
        if (postion == getItemCount() - 1 && bottomMarginEnabled) {
            params.setMargins(0, 0, 0, bottomMargin);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(params);
    }

    public void setBottomMarginEnabled(boolean bottomMarginEnabled) {
        this.bottomMarginEnabled = bottomMarginEnabled;
        // Only the last row depends on the flag, so rebinding it is enough. The check skips an
        // empty list, where getItemCount() - 1 would be -1.
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
        Log.i("morn", "setMarginBottom----" + bottomMarginEnabled);
    }

    /**
     * Callbacks that the click listeners in this package forward user actions to; one instance is
     * shared by every bound row.
     */
    public interface MessageActionListener {
        void onMessageClick(DBImMessageInfo DBImMessageInfo);

        void onImageUrlClick(String url);

        void onImageUrlLongClick(String url);

        void onImageClick(Uri uri);

        void onRichButtonClick(RichButtonInfo button);

        void onRichBottomButtonClick(RichBottomButtonInfo button);
    }

    @Override
    public int getItemViewType(int position) {
        // 无法识别的消息按提示显示
        int viewType = 7;
        // Every item in the list must be a DBImMessageInfo, or this cast throws.
        DBImMessageInfo message = (DBImMessageInfo) getItem(position);
        message.getSenderId();

        boolean isSend = false;
        ImContentType type = message.getContentType();

        // Patient and Sysetme set isSend; any other role, including null, leaves it false.
        UserRole userRole = message.getUserRole();
        if (userRole == UserRole.Patient) {
            isSend = true;
        } else if (userRole == UserRole.Sysetme) {
            isSend = true;
        } else {
            isSend = false;
        }

        // Tips content always gets code 7, whatever the role.
        if (type == ImContentType.Tips) {
            return 7;
        } else if (type == ImContentType.RichMessage) {
            // For rich content the role is ignored. A missing RichMessage, a null rich type or any
            // type other than Button, Image or MultipleImage keeps the fallback 7.
            RichMessage richMessage = message.getContentObject(RichMessage.class);

            if (richMessage != null) {
                RichMessage.Type richType = richMessage.getType();
                if (richType != null) {
                    switch (richType) {
                        case Button:
                            viewType = 8;
                            break;

                        case Image:
                            viewType = 9;
                            break;

                        case MultipleImage:
                            viewType = 10;
                            break;
                    }
                }
            }
            return viewType;
        } else {
            // For Text, Image and Audio, isSend true picks the even code of each pair (2, 4, 6)
            // and false the odd one (1, 3, 5). Example: an Image from a Patient gives 4, so
            // createHolder builds an ImageReceiveHolder. Any other content type stays 7.
            if (type == ImContentType.Text) {
                if (isSend) {
                    viewType = 2;
                } else {
                    viewType = 1;
                }
            } else if (type == ImContentType.Image) {
                if (isSend) {
                    viewType = 4;
                } else {
                    viewType = 3;
                }
            } else if (type == ImContentType.Audio) {
                if (isSend) {
                    viewType = 6;
                } else {
                    viewType = 5;
                }
            }
            return viewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int integer) {
        return createHolder(viewGroup, integer);
    }
}

/*
 * Base holder for rich messages: it unwraps the stored message into a RichMessage, parses the body
 * JSON with Gson into the subclass's body type, then hands the parsed body and send time to the
 * subclass.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.RichMessage;
import com.pelnerio.doctor.restful.GsonCreator;

import java.util.Date;

public abstract class BaseRichMessageHolder<T> extends BaseHolder {

    public BaseRichMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    void initData(DBImMessageInfo imMessageInfo, ImMessageInfoAdapter.OnImMessageInfoListener listener) {
        // If the content is not a rich message or its body string is null, initRichData is skipped
        // and the views are left as they were.
        RichMessage richMessage = imMessageInfo.getContentObject(RichMessage.class);
        Date sendTime = imMessageInfo.getSendTime();
        if (richMessage != null) {
            String jsonStr = richMessage.getBodyString();
            if (jsonStr != null) {
                T richBody = GsonCreator.getGson().fromJson(jsonStr, getRichBodyClass());
                initRichData(richBody, sendTime, listener);
            }
        }
    }

    protected abstract Class<T> getRichBodyClass();

    abstract void initRichData(T richBody, Date sendTime, ImMessageInfoAdapter.OnImMessageInfoListener listener);
}

/*
 * Base holder for messages whose content is a RichMessage with a JSON body. bind unwraps the body,
 * parses it with the shared Gson into the class given by getBodyClass, and passes it to bindBody
 * together with the message's send time.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.RichMessage;
import com.pelnerio.doctor.restful.GsonCreator;

import java.util.Date;

public abstract class BodyMessageHolder<T> extends MessageHolder {
    public BodyMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
        RichMessage richMessage = message.getContentObject(RichMessage.class);
        Date sendTime = message.getSendTime();
        // If there is no RichMessage or it has no body string, bindBody is not called, so a
        // recycled row keeps the views from its previous bind.
        if (richMessage != null) {
            String bodyString = richMessage.getBodyString();
            if (bodyString != null) {
                T messageBody = GsonCreator.getGson().fromJson(bodyString, getBodyClass());
                bindBody(messageBody, sendTime, messageActionListener);
            }
        }
    }

    abstract void bindBody(T body, Date sendTime, MessageAdapter.MessageActionListener messageActionListener);

    protected abstract Class<T> getBodyClass();
}

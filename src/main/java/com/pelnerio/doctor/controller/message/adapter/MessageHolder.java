/*
 * Base view holder for every message row. MessageAdapter creates a subclass for each view type and
 * calls bind with the item and the shared action listener whenever a row is bound.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;

public abstract class MessageHolder extends RecyclerView.ViewHolder {
    public MessageHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener);
}

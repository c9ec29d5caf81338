/*
 * Base for every chat row holder; each subclass binds one stored message to its views.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
    /**
     * Called from the adapter's onBindViewHolder on each bind.
     */
    abstract void initData(DBImMessageInfo imMessageInfo,ImMessageInfoAdapter.OnImMessageInfoListener listener);
}

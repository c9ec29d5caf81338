/*
 * Holder for tip rows and for any message MessageAdapter cannot classify. Its constructor binds
 * tipsTextView through ButterKnife, and bind shows the message's raw content as text and ignores
 * the action listener.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;

/**
 * 提示
 */
public class TipsHolder extends MessageHolder {

    @BindView(R.id.tips_text_view)
    TextView tipsTextView;

    public TipsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
        tipsTextView.setText(message.getContent());
    }
}

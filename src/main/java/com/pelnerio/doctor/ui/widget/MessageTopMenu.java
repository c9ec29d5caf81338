/*
 * A menu bar of four items, each with a count badge, that reports taps to an
 * OnMessageTopMenuListener. The constructor inflates its layout into itself and binds the views,
 * so the badge setters work as soon as the view exists. Each setter passes its count through
 * showTip. Each tap reaches onMenuItemClick, which picks the listener method from the tapped
 * view's id.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.StringUtils;
import com.pelnerio.doctor.R;

public class MessageTopMenu extends LinearLayout {
    @BindView(R.id.pending_order_tips)
    TextView mPendingOrderTips;
    @BindView(R.id.new_report_patient_tips)
    TextView mNewReportPatientTips;
    @BindView(R.id.helper_message_tips)
    TextView mHelperMessageTips;
    @BindView(R.id.mdt_tips)
    TextView mMdtTips;

    private OnMessageTopMenuListener listener;

    public MessageTopMenu(Context context) {
        this(context, null);
    }
    public MessageTopMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MessageTopMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children directly to the menu,
        // before ButterKnife looks them up.
        inflate(context, R.layout.view_message_top_menu, this);
        ButterKnife.bind(this);
    }

    /**
     * The badge text always comes from StringUtils.formatCount, but the badge shows only for a
     * positive count; zero or a negative count hides it and frees its space.
     */
    private void showTip(TextView textView, int messageCount) {
        textView.setText(StringUtils.formatCount(messageCount));
        if (messageCount > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.pending_order_view, R.id.new_report_patient_view, R.id.helper_message_view, R.id.mdt_view})
    void onMenuItemClick(View view) {
        // Taps before a listener is set are ignored, and an id outside the four items falls
        // through the switch without a callback.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.pending_order_view:
                listener.onPendingOrderClick();
                break;
            case R.id.new_report_patient_view:
                listener.onNewReportPatientClick();
                break;
            case R.id.helper_message_view:
                listener.onHelperMessageClick();
                break;
            case R.id.mdt_view:
                listener.onMdtClick();
                break;
        }
    }

    public void setHelperMessageTips(int helperMessageTips) {
        showTip(mHelperMessageTips, helperMessageTips);
    }

    public void setMdtTps(int mdtTps) {
        showTip(mMdtTips, mdtTps);
    }

    public void setNewReportPatientTips(int newReportPatientTips) {
        showTip(mNewReportPatientTips, newReportPatientTips);
    }

    public void setOnMessageTopMenuListener(OnMessageTopMenuListener listener) {
        this.listener = listener;
    }

    public void setPendingOrderTips(int pendingOrderTips) {
        showTip(mPendingOrderTips, pendingOrderTips);
    }

    public interface OnMessageTopMenuListener{
        void onPendingOrderClick();
        void onNewReportPatientClick();
        void onHelperMessageClick();
        void onMdtClick();
    }
}

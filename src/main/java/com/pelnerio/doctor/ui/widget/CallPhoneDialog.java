/*
 * Bottom-anchored, full-width dialog that offers to dial a hotline number taken from a string
 * resource, or to cancel. The layout is set in the constructor. onCreate, which Dialog runs when
 * the dialog is first shown, wires the two text views to small listener classes that call back
 * into onCallPhoneClicked and dismissSelf. Callers create the dialog through the nested builder,
 * whose show method builds and displays it in one step.
 */
package com.pelnerio.doctor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class CallPhoneDialog extends Dialog {

    private TextView callPhoneTextView;
    private TextView cancelTextView;
    private Context context;

    public CallPhoneDialog(Context context) {
        super(context, R.style.DialogMenu);

        this.context = context;

        setContentView(getLayoutInflater().inflate(R.layout.popwindow_call_phone, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Bottom gravity and a MATCH_PARENT window width make the dialog a full-width strip at the
        // bottom of the screen.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public static CallPhoneDialogBuilder newBuilder(Context context) {
        return new CallPhoneDialogBuilder(context);
    }

    public static CallPhoneDialogBuilder with(Context context) {
        return newBuilder(context);
    }

    final void onCallPhoneClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, and the user
        // still starts the call. The NEW_TASK flag is required when the context is not an
        // Activity.
        Uri data = Uri.parse("tel:" + context.getString(R.string.hot_line));
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismiss();
    }

    void dismissSelf(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These views already exist here because the constructor set the content view before
        // onCreate runs.
        callPhoneTextView = (TextView) findViewById(R.id.call_phone_text_view);
        cancelTextView = (TextView) findViewById(R.id.cancel_text_view);

        callPhoneTextView.setOnClickListener(CallPhoneClickListener.create(this));
        cancelTextView.setOnClickListener(CallPhoneCancelClickListener.create(this));
    }

    public static class CallPhoneDialogBuilder {
        private Context context;

        public CallPhoneDialogBuilder(Context context) {
            this.context = context;
        }

        public CallPhoneDialog build() {
            return new CallPhoneDialog(context);
        }

        public CallPhoneDialog show() {
            CallPhoneDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

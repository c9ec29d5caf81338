/*
 * Bottom-anchored, full-width dialog that offers to open the phone dialer with the number from the
 * hot_line string resource, plus a cancel option. The constructor inflates the layout and sets
 * window placement. onCreate, which runs when the dialog is first shown, binds the two text views
 * to their click actions. The Builder wraps construction with cancel settings.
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

public class CallPhoneBottomDialog extends Dialog {

	private TextView mCallPhoneTextView;
	private TextView mCancelTextView;
	private Context mContext;
	
	public CallPhoneBottomDialog(Context context) {
		super(context, R.style.CallPhoneDialog);
		this.mContext = context;
		View view = this.getLayoutInflater().inflate(R.layout.popwindow_call_phone, null);
		this.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.PushAnimation);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCallPhoneTextView = (TextView) findViewById(R.id.call_phone_text_view);
		mCancelTextView = (TextView) findViewById(R.id.cancel_text_view);
		
		mCallPhoneTextView.setOnClickListener(v -> {
			// ACTION_DIAL only fills the dialer with the number and does not place the call.
			// NEW_TASK is needed because mContext is not required to be an Activity.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + mContext.getString(R.string.hot_line));
			intent.setData(data);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
			dismiss();
		});

		mCancelTextView.setOnClickListener(v -> dismiss());
	}
	
	
	public static Builder builder(Context context) {
		return new Builder(context);
	}
	
	
	public static class Builder {
		private Context mContext;
		public Builder(Context context) {
			this.mContext = context;
		}
		
		public CallPhoneBottomDialog create() {
			CallPhoneBottomDialog callPhoneBottomDialog = new CallPhoneBottomDialog(mContext);
			// Back press cancels, but a touch outside does not. The gravity adds horizontal
			// centering to the bottom anchoring set in the constructor.
			callPhoneBottomDialog.setCancelable(true);
			callPhoneBottomDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			callPhoneBottomDialog.setCanceledOnTouchOutside(false);
			return callPhoneBottomDialog;
		}
		
		/**
		 * Builds with create() and shows at once, returning the dialog so the caller can dismiss
		 * it later.
		 */
		public CallPhoneBottomDialog show() {
			CallPhoneBottomDialog callPhoneBottomDialog = create();
			callPhoneBottomDialog.show();
			return callPhoneBottomDialog;
		}
	}

}

/*
 * A Dialog configured through its nested Builder. The builder collects texts, listeners, icon and
 * cancelability, and create copies them into a new CustomDialog through private setters. onCreate
 * runs when the dialog is first shown and reads those fields into the views of dialog_custom.
 * Whether one button or a pair appears depends only on whether a single-button listener was
 * supplied. Each button click is forwarded to its listener together with a result code.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class CustomDialog extends Dialog implements View.OnClickListener {

	private TextView singleButton;

	private TextView leftButton;

	private TextView rightButton;

	private TextView messageTextView;

	private TextView titleTextView;

	private TextView iconMessageTextView;

	private ImageView iconImageView;

	/**
	 * Zero means no icon; onCreate hides the image view in that case.
	 */
	private int iconResId;

	private CharSequence messageText;

	private CharSequence singleButtonText;

	private CharSequence leftButtonText;

	private CharSequence rightButtonText;

	private CharSequence titleText;

	private CharSequence iconMessageText;

	private DialogInterface.OnClickListener singleButtonListener;

	private DialogInterface.OnClickListener leftButtonListener;

	private DialogInterface.OnClickListener rightButtonListener;

	/**
	 * Holds the left and right buttons, which are shown or hidden together as the alternative to
	 * singleButton.
	 */
	private View twoButtonLayout;

	/**
	 * Result codes passed as the which argument to the matching listener: 0 for left, 1 for right,
	 * 3 for single. They are public, so a caller can change them before a click.
	 */
	public int leftResult = 0;

	public int rightResult = 1;

	public int singleResult = 3;

	public CustomDialog(Context context) {
		// The layout is set in the constructor, so findViewById already works when onCreate runs.
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_custom);
	}

	public static Builder builder(Context context) {
		return new Builder(context);
	}

	/**
	 * The private setters only store values. The Builder calls them before the dialog is shown,
	 * and changing them after onCreate has run does not update the views.
	 */
	private void setMessage(CharSequence text) {
		this.messageText = text;
	}

	private void setSingleButton(CharSequence text, DialogInterface.OnClickListener listener) {
		this.singleButtonText = text;
		this.singleButtonListener = listener;
	}

	private void setIconMessage(CharSequence message) {
		this.iconMessageText = message;
	}

	private void setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
		this.leftButtonText = text;
		this.leftButtonListener = listener;
	}

	private void setTitleText(CharSequence text) {
		this.titleText = text;
	}

	private void setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
		this.rightButtonText = text;
		this.rightButtonListener = listener;
	}

	/**
	 * Unlike the other setters this one is public, but it still only takes effect if called before
	 * onCreate.
	 */
	public void setIcon(int iconResId) {
		this.iconResId = iconResId;
	}

	@Override
	public void onClick(View view) {
		// Clicks are routed by view id. A button whose listener is null does nothing, and nothing
		// here dismisses the dialog, so it stays open unless the listener closes it.
		switch (view.getId()) {
		case R.id.single_button:
			if (singleButtonListener != null) {
				singleButtonListener.onClick(CustomDialog.this, singleResult);
			}
			break;
		case R.id.left_button:
			if (leftButtonListener != null) {
				leftButtonListener.onClick(CustomDialog.this, leftResult);
			}
			break;
		case R.id.right_button:
			if (rightButtonListener != null) {
				rightButtonListener.onClick(CustomDialog.this, rightResult);
			}
			break;
		default:
			break;
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 70% of the display width in integer arithmetic, multiplying before dividing: a
        // 1080-pixel display gives 1080*7/10 = 756 pixels.
        layoutParams.width = display.getWidth() * 7 / 10;
        getWindow().setAttributes(layoutParams);
        twoButtonLayout = findViewById(R.id.two_button_layout);
        singleButton = (TextView) findViewById(R.id.single_button);
        leftButton = (TextView) findViewById(R.id.left_button);
        rightButton = (TextView) findViewById(R.id.right_button);
        messageTextView = (TextView) findViewById(R.id.message_text_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        iconMessageTextView = (TextView) findViewById(R.id.icon_message_text_view);
        iconImageView = (ImageView) findViewById(R.id.icon_image_view);
        messageTextView.setText(messageText);
        iconMessageTextView.setText(iconMessageText);

        // A non-null single-button listener selects the single-button layout even if left or right
        // listeners were also set; single-button text without a listener does not. Otherwise the
        // pair is shown, even when both of its listeners are null.
        if (singleButtonListener != null) {
            twoButtonLayout.setVisibility(View.GONE);
            singleButton.setVisibility(View.VISIBLE);
            singleButton.setText(singleButtonText);
            singleButton.setOnClickListener(this);
        } else {
            twoButtonLayout.setVisibility(View.VISIBLE);
            singleButton.setVisibility(View.GONE);
            leftButton.setText(leftButtonText);
            leftButton.setOnClickListener(this);
            rightButton.setText(rightButtonText);
            rightButton.setOnClickListener(this);
        }

        // The title, message and icon message views are hidden when their text is null or empty,
        // so unset parts take no space.
        if (TextUtils.isEmpty(titleText)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(titleText);
        }

        if (TextUtils.isEmpty(messageText)) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(messageText);
        }

        // The Builder's default iconResId of 0 lands here and hides the icon.
        if (iconResId == 0) {
            iconImageView.setVisibility(View.GONE);
        } else {
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageResource(iconResId);
        }

        if (TextUtils.isEmpty(iconMessageText)) {
            iconMessageTextView.setVisibility(View.GONE);
        } else {
            iconMessageTextView.setVisibility(View.VISIBLE);
            iconMessageTextView.setText(iconMessageText);
        }
    }

	/**
	 * Builder setters can be called in any order. Nothing reaches a dialog until create, and each
	 * create call builds a new dialog from the current values.
	 */
	public static class Builder {

		private Context context;

		private CharSequence message;
		private CharSequence iconMessage;

		private CharSequence singleButtonText;

		private CharSequence leftButtonText;

		private CharSequence rightButtonText;

		private DialogInterface.OnClickListener singleButtonListener;

		private DialogInterface.OnClickListener leftButtonListener;

		private DialogInterface.OnClickListener rightButtonListener;

		private CharSequence title;

		/**
		 * Defaults to false, so built dialogs cannot be cancelled by the back key or an outside
		 * touch unless setCancelable(true) is called.
		 */
		private boolean cancelable;

		private int iconResId;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(CharSequence text) {
			this.message = text;
			return this;
		}

		public Builder setIconMessage(CharSequence message) {
			this.iconMessage = message;
			return this;
		}

		public Builder setSingleButton(CharSequence text, DialogInterface.OnClickListener listener) {
			this.singleButtonText = text;
			singleButtonListener = listener;
			return this;
		}

		/**
		 * The resource-id overloads resolve the text through the context right away, not when the
		 * dialog is shown.
		 */
		public Builder setSingleButton(int textResId, DialogInterface.OnClickListener listener) {
			this.singleButtonText = context.getText(textResId);
			singleButtonListener = listener;
			return this;
		}

		public Builder setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
			rightButtonText = text;
			rightButtonListener = listener;
			return this;
		}

		public Builder setRightButton(int textResId, DialogInterface.OnClickListener listener) {
			rightButtonText = context.getText(textResId);
			rightButtonListener = listener;
			return this;
		}

		public Builder setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
			leftButtonText = text;
			leftButtonListener = listener;
			return this;
		}

		public Builder setLeftButton(int textResId, DialogInterface.OnClickListener listener) {
			leftButtonText = context.getText(textResId);
			leftButtonListener = listener;
			return this;
		}

		public CustomDialog create() {
			CustomDialog dialog = new CustomDialog(context);
			// The back-key cancel and the outside-touch cancel both follow this one flag.
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(cancelable);
			// Every setter is called, even for unset values, so null texts and listeners simply
			// carry over.
			dialog.setSingleButton(singleButtonText, singleButtonListener);
			dialog.setLeftButton(leftButtonText, leftButtonListener);
			dialog.setRightButton(rightButtonText, rightButtonListener);
			dialog.setMessage(message);
			dialog.setIconMessage(iconMessage);
			dialog.setTitleText(title);
			dialog.setIcon(iconResId);
			return dialog;
		}

		/**
		 * Showing triggers onCreate, which fills the views from the values copied in create.
		 */
		public CustomDialog show() {
			CustomDialog dialog = create();
			dialog.show();
			return dialog;
		}

		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setIcon(int iconResId) {
			this.iconResId = iconResId;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}
	}

}

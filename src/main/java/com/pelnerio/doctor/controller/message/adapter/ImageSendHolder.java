/*
 * View holder for an outgoing image chat message. The constructor binds views, reads the default
 * send image size once and stores the Gender for avatar lookup. bind sets the avatar, time and
 * sender label, and sizes the picture view from the message's display size. It loads the image
 * through Fresco at that size and sets the progress and send-failed views from the status. It then
 * attaches separate listeners for tapping the picture and tapping the send-failed view.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.utils.PhotoUriHelper;

class ImageSendHolder extends MessageHolder {

	@BindView(R.id.time_text_view) TextView timeTextView;
	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.send_failed_view) View sendFailedView;
	@BindView(R.id.icon_image_view) SimpleDraweeView iconImageView;
	@BindView(R.id.im_name_text_view) TextView nameTextView;
	@BindView(R.id.picture_image_view) SimpleDraweeView pictureImageView;
	/**
	 * Pixel value of default_send_image_size, used by getDisplaySize as the reference size for
	 * every message.
	 */
	private int imageSize;
	/**
	 * Set once at construction and passed with each sender header URL to
	 * PhotoUriHelper.getPictureUri.
	 */
	Gender gender;

	public ImageSendHolder(View view,Gender gender) {
		super(view);

		ButterKnife.bind(this, view);
		imageSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.default_send_image_size);

		this.gender=gender;
	}

	/**
	 * Hands the message to the listener's onMessageClick and ignores the view argument.
	 */
	static void onSendFailedClick(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo message, View v) {
		messageActionListener.onMessageClick(message);
	}

	/**
	 * Opens the message's display image through onImageClick; the view argument is not used.
	 */
	static void onPictureClick(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo message, View view) {
		messageActionListener.onImageClick(message.getDisplayImageUrl());
	}
	
	@Override
	void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
		// Outgoing rows pick the avatar with the stored gender, while the receive holders use the
		// patient picture lookup.
		iconImageView.setImageURI(PhotoUriHelper.getPictureUri(message.getSenderHeaderUrl(),gender));
		timeTextView.setText(DateUtils.formatTimeOrDateTime(message.getSendTime()));
		if (!TextUtils.isEmpty(message.getRankName())) {
			nameTextView.setText(message.getRankName() + "-" + message.getSenderName());
		} else {
			nameTextView.setText(message.getSenderName());
		}

		// Index 0 is the width and index 1 the height. Both go into the layout params and into
		// ResizeOptions, so the image is decoded at about the box size instead of full resolution.
		int[] size = message.getDisplaySize(imageSize);
		ViewGroup.LayoutParams layoutParams = pictureImageView.getLayoutParams();
		layoutParams.width = size[0];
		layoutParams.height = size[1];
		pictureImageView.setLayoutParams(layoutParams);
		// A null display URL gives a null request, so the controller loads nothing and a recycled
		// view drops the previous message's picture.
		com.facebook.imagepipeline.request.ImageRequest request = message.getDisplayImageUrl() == null ? null : com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(message.getDisplayImageUrl())
				.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size[0], size[1]))
				.setAutoRotateEnabled(true)
				.build();
		// Passing the old controller lets Fresco reuse it where it can. Tap-to-retry is disabled,
		// so tapping a failed picture does not reload it.
		com.facebook.drawee.interfaces.DraweeController newController = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setTapToRetryEnabled(false)
				.setOldController(pictureImageView.getController())
				.build();
		pictureImageView.setController(newController);

		// Status 0 hides both views, 1 shows only the progress bar, and 2 shows only the
		// send-failed view. Any other value changes neither view, so a recycled holder keeps its
		// previous visibility.
		switch (message.getStatus()) {
			case 0:
				progressBar.setVisibility(View.GONE);
				sendFailedView.setVisibility(View.GONE);
				break;
			case 1:
				progressBar.setVisibility(View.VISIBLE);
				sendFailedView.setVisibility(View.GONE);
				break;
			case 2:
				progressBar.setVisibility(View.GONE);
				sendFailedView.setVisibility(View.VISIBLE);
				break;
		}

		// Both listeners are rebuilt on every bind so they carry the current message. The picture
		// and the send-failed view get different listener classes, so tapping the picture and
		// tapping the send-failed view can lead to different actions.
		View.OnClickListener imageMessageClickListener =
				ImageSendClickListener.create(messageActionListener, message);
		pictureImageView.setOnClickListener(imageMessageClickListener);
		View.OnClickListener imageMessageRetryClickListener =
				ImageSendRetryClickListener.create(messageActionListener, message);
		sendFailedView.setOnClickListener(imageMessageRetryClickListener);
	}

}

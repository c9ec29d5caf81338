/*
 * View holder for an incoming image chat message. The constructor binds views and reads the
 * default send image size in pixels once. bind sets the avatar, time and sender label, then sizes
 * the picture view from the message's display size. It loads the image through a Fresco controller
 * decoded at that size and routes picture taps to the adapter's listener.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

class ImageReceiveHolder extends MessageHolder {

	@BindView(R.id.time_text_view) TextView timeTextView;
	@BindView(R.id.icon_image_view) SimpleDraweeView iconImageView;
	@BindView(R.id.im_name_text_view) TextView nameTextView;
	@BindView(R.id.picture_image_view) SimpleDraweeView pictureImageView;

	/**
	 * Pixel value of default_send_image_size, passed to getDisplaySize as the reference size for
	 * every message.
	 */
	private int imageSize;

	public ImageReceiveHolder(View view) {
		super(view);

		ButterKnife.bind(this, view);
		imageSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.default_send_image_size);
	}

	/**
	 * Opens the message's display image through onImageClick; the view argument is not used.
	 */
	static void onPictureClick(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo message, View view) {
		messageActionListener.onImageClick(message.getDisplayImageUrl());
	}
	
	@Override
	void bind(DBImMessageInfo message, MessageAdapter.MessageActionListener messageActionListener) {
		iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(message.getSenderHeaderUrl()));

		timeTextView.setText(DateUtils.formatTimeOrDateTime(message.getSendTime()));
		if (!TextUtils.isEmpty(message.getRankName())) {
			nameTextView.setText(message.getRankName() + "-" + message.getSenderName());
		} else {
			nameTextView.setText(message.getSenderName());
		}

		// Index 0 is the width and index 1 the height. Both go into the view's layout params and
		// into ResizeOptions, so the image is decoded at about the box size instead of full
		// resolution.
		int[] size = message.getDisplaySize(imageSize);
		ViewGroup.LayoutParams layoutParams = pictureImageView.getLayoutParams();
		layoutParams.width = size[0];
		layoutParams.height = size[1];
		pictureImageView.setLayoutParams(layoutParams);

		com.facebook.imagepipeline.request.ImageRequest request = null;
		// With no display URL the request stays null, and the new controller loads nothing, so a
		// recycled view does not keep showing the previous message's picture.
		if (message.getDisplayImageUrl() != null) {
			request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(message.getDisplayImageUrl())
					.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size[0], size[1]))
					.setAutoRotateEnabled(true)
					.build();
		}

		// Passing the old controller lets Fresco reuse it where it can instead of allocating one
		// on every bind. Tap-to-retry is disabled, so tapping a failed picture does not reload it.
		com.facebook.drawee.interfaces.DraweeController newController = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setTapToRetryEnabled(false)
				.setOldController(pictureImageView.getController())
				.build();
		pictureImageView.setController(newController);
		View.OnClickListener imageMessageClickListener =
				ImageReceiveClickListener.create(messageActionListener, message);
		pictureImageView.setOnClickListener(imageMessageClickListener);
	}

}

/*
 * Shows a message carrying a description and a grid of pictures in a NinePalaceLayout. bindBody
 * sets the time and description, clears the grid and adds one Fresco image view per URL; each
 * image view reports its own URL to the listener when tapped. Images are requested downscaled to
 * 300 by 300.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.model.RichMultipleImageMessage;
import com.pelnerio.doctor.ui.widget.NinePalaceLayout;

import java.util.Date;

/**
 * Body-only holder; the sender header is left to the base class.
 */
public class RichMessageMultipleImageHolder extends BodyMessageHolder<RichMultipleImageMessage> {

    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.nine_palace_layout)
    NinePalaceLayout ninePalaceLayout;
    @BindView(R.id.card_layout)
    View cardLayout;
    @BindView(R.id.description_text_view)
    TextView descriptionTextView;

    public RichMessageMultipleImageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected Class<RichMultipleImageMessage> getBodyClass() {
        return RichMultipleImageMessage.class;
    }

    @Override
    void bindBody(RichMultipleImageMessage message, Date time, MessageAdapter.MessageActionListener listener) {
        timeTextView.setText(DateUtils.formatTimeOrDateTime(time));

        String description = message.getDescription();
        descriptionTextView.setText(description);

        String[] picUrls = message.getPicUrls();
        // Without this the pictures of earlier messages would stay in the grid.
        ninePalaceLayout.removeAllViews();
        if (picUrls != null && picUrls.length > 0) {
            // One image view is added per entry, empty strings included, in array order.
            for (String picUrl : picUrls) {
                View pictureImageView = createImageView(itemView.getContext(), picUrl);
                // picUrl is effectively final per loop pass, so each view's lambda keeps its own
                // URL.
                pictureImageView.setOnClickListener(v -> onPictureClick(listener, picUrl, v));
                ninePalaceLayout.addView(pictureImageView);
            }
        }

    }

    /**
     * Builds a new SimpleDraweeView; for an empty URL no controller is set and the view stays
     * blank.
     */
    private View createImageView(Context context, String picUrl) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        if (!TextUtils.isEmpty(picUrl)) {
            // 300x300 thumbnail request for the picture
            com.facebook.imagepipeline.request.ImageRequest requestPicture = com.facebook.imagepipeline.request.ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(picUrl))
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(300, 300))
                    .setAutoRotateEnabled(true)
                    .build();
            // Passing the view's old controller lets Fresco reuse it instead of building one from
            // scratch.
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(requestPicture)
                    .setTapToRetryEnabled(false)
                    .setOldController(imageView.getController());

            imageView.setController(controllerBuilder.build());
        }
        return imageView;
    }

    static void onPictureClick(MessageAdapter.MessageActionListener listener, String picUrl, View v) {
        // A null listener makes the tap do nothing.
        if (listener != null) {
            listener.onImageClick(Uri.parse(picUrl));
        }
    }

}

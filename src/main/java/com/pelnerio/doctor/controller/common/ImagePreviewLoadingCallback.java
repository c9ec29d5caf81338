package com.pelnerio.doctor.controller.common;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.pelnerio.doctor.ui.widget.photodraweeview.PhotoDraweeView;

/**
 * Controller listener of one preview page of {@link ImagePreviewActivity}: dismisses the loading
 * dialog when the final image is set and tells the page the picture's size.
 */
final class ImagePreviewLoadingCallback extends BaseControllerListener<ImageInfo> {

    private final ImagePreviewActivity activity;
    private final PhotoDraweeView photoDraweeView;

    ImagePreviewLoadingCallback(ImagePreviewActivity activity, PhotoDraweeView photoDraweeView) {
        this.activity = activity;
        this.photoDraweeView = photoDraweeView;
    }

    final void hideLoadingDialog() {
        activity.loadingDialog.dismiss();
    }

    final void hideLoadingDialogOnFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        activity.runOnUiThread(ImagePreviewHideRunnable.create(this));
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        // Without image info, only the loading dialog is dismissed and the zoomable view
        // is left unchanged.
        if (imageInfo == null) {
            activity.runOnUiThread(ImagePreviewHideRunnable.create(this));
            return;
        }
        // The dialog dismissal is posted to the UI thread because this callback is not
        // assumed to run there.
        activity.runOnUiThread(ImagePreviewShowRunnable.create(this));
        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
    }
}

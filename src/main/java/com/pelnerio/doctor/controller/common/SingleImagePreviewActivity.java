/*
 * Shows one image, loaded with Fresco from the Uri passed to start, in a PhotoDraweeView. onCreate
 * binds the views before loading, because loadImage reads mPictureImageView. For web URIs
 * containing "_ico", that text is removed before the request. The decode is capped by the larger
 * screen dimension, and once the final image arrives its size is passed to the view.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.photodraweeview.PhotoDraweeView;

public class SingleImagePreviewActivity extends BaseActivity {

    /**
     * Returns null for null and leaves URIs not starting with "http" unchanged. Otherwise every
     * "_ico" is removed, so a path ending photo_ico.jpg becomes photo.jpg. The text is matched
     * anywhere in the string, including the host.
     */
    private Uri toOriginalUri(Uri uri) {
        if (uri == null) {
            return uri;
        }
        String uriString = uri.toString();
        if (uriString.startsWith("http")
                && uriString.contains("_ico")) {
            String originalUrl = uriString.replace("_ico", "");
            return Uri.parse(originalUrl);
        }
        return uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image_preview);
        initViews();
        loadImage();
    }

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, SingleImagePreviewActivity.class);
        intent.putExtra("imageUri", uri);
        context.startActivity(intent);
    }

    private void loadImage() {
        Uri uri = getIntent().getParcelableExtra("imageUri");
        // Uses the larger screen dimension for both sides of the resize box, so the cap covers
        // either orientation; on a 1080 by 1920 screen it is 1920 by 1920.
        int screenWidth = Math.max(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(toOriginalUri(uri))
                .setResizeOptions(new ResizeOptions(screenWidth, screenWidth))
                .setAutoRotateEnabled(true)
                .build();

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(imageRequest);
        builder.setAutoPlayAnimations(false);
        // Passing the old controller lets Fresco reuse it rather than build a new one for the same
        // view.
        builder.setOldController(mPictureImageView.getController());

        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Only a non-null ImageInfo reaches update, so a result without image info leaves
                // the view's size as it was.
                if (imageInfo != null) {
                    mPictureImageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(300)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(new com.facebook.drawee.drawable.ProgressBarDrawable())
                .build();

        mPictureImageView.setController(builder.build());
        mPictureImageView.setHierarchy(hierarchy);
    }

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.picture_image_view) PhotoDraweeView mPictureImageView;

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

    }
}

/*
 * Builds a Fresco image pipeline configuration whose network fetches go through the supplied
 * OkHttpClient; callers can add settings before calling build.
 */
package com.pelnerio.common.imageloader;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

public class FrescoConfigFactory {

    public static ImagePipelineConfig.Builder createConfig(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }

}

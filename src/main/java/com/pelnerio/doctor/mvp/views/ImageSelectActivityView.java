/*
 * A single callback through which the image select screen receives a LocalPictureProvider.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.provider.LocalPictureProvider;

public interface ImageSelectActivityView extends MvpView {

    /**
     * 返回数据
     */
    void GetProvider(LocalPictureProvider provider);


}

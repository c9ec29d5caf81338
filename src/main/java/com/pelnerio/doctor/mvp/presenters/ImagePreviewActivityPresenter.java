package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ImagePreviewActivityView;

import javax.inject.Inject;

public  class ImagePreviewActivityPresenter extends MvpBasePresenter<ImagePreviewActivityView> {
    private Context  mContext;
    @Inject
    public ImagePreviewActivityPresenter(Context context) {
        mContext = context;
    }
}

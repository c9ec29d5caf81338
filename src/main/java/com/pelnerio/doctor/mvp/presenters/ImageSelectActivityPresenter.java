package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ImageSelectActivityView;
import com.pelnerio.doctor.provider.LocalPictureProvider;

import javax.inject.Inject;

public class ImageSelectActivityPresenter  extends MvpBasePresenter<ImageSelectActivityView> {
   private Context mContext;
   private LocalPictureProvider mLocalPictureProvider;

    @Inject
    public ImageSelectActivityPresenter(Context context)
    {
        mContext=context;
        mLocalPictureProvider=new LocalPictureProvider(mContext);


    }
    public void getShowImageUrls()
    {
        ImageSelectActivityView  mView=getView();
        mView.GetProvider(getmLocalPictureProvider());



    }
    public LocalPictureProvider getmLocalPictureProvider() {
        return mLocalPictureProvider;
    }
}

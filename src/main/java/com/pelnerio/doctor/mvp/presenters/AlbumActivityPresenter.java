/*
 * Loads the local photo album list off the main thread and delivers it to the attached view.
 * getAlumData wraps LocalPictureProvider.getLocalAlbum so the query runs on the io scheduler at
 * subscribe time, then switches to the main thread for delivery. The subscription field guards
 * against overlapping loads. It is cleared on completion and on error, and onDestroy also clears
 * it after unsubscribing the pending load, so no result reaches a destroyed view.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.model.LocalAlbumBean;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.AlbumActivityView;
import com.pelnerio.doctor.provider.LocalPictureProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumActivityPresenter extends MvpBasePresenter<AlbumActivityView> {
    @Inject
    LocalPictureProvider mLocalPictureProvider;
    private Subscription mLocalAlbumSubscription;
    private Context mContext;

    @Inject
    public AlbumActivityPresenter(Context context) {
        this.mContext = context;
    }

    public void getAlumData() {
        if (mLocalAlbumSubscription == null) {
            // Without defer, Observable.just would evaluate getLocalAlbum immediately on the
            // caller's thread, before subscribeOn could move the work to io.
            Observable<List<LocalAlbumBean>> observable = Observable.defer(() ->
                    Observable.just(mLocalPictureProvider.getLocalAlbum())
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            mLocalAlbumSubscription = observable.subscribe(photoAlbumBeen -> {
                AlbumActivityView view = getView();
                if (view != null) {
                    view.onGetData(photoAlbumBeen);

                }
            }, (throwable) -> {
                // The field is cleared on error, which lets a later call reload.
                mLocalAlbumSubscription = null;
            }, () -> {
                // The field is cleared on completion, which lets a later call reload.
                mLocalAlbumSubscription = null;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalAlbumSubscription != null) {
            mLocalAlbumSubscription.unsubscribe();
            mLocalAlbumSubscription = null;
        }
    }
}

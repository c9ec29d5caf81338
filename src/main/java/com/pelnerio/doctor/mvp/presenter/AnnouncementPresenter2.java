/*
 * Loads the signed-in doctor's announcement list through ApiService and reports progress, the list
 * or an error message to the attached AnnouncementView. loadAnnouncements keeps at most one
 * request in flight through announcementSubscription. Both result handlers clear that field, and
 * onStop unsubscribes and clears it. Every view call is skipped when no view is attached, so
 * results that arrive after the view detaches are dropped without effect.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.AnnouncementView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnnouncementPresenter2 extends BasePresenter<AnnouncementView> {
    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManager;
    private Context context;
    private Subscription loadSubscription;
    private Subscription announcementSubscription;

    public AnnouncementPresenter2(Context context) {
        // Only the application context is kept, so a presenter that outlives a screen does not
        // hold on to that screen's context; it is used only to turn errors into text.
        this.context = context.getApplicationContext();
    }

    void onAnnouncementsLoaded(RestfulResponse listRestfulResponse) {
        if (getView() != null){
            AnnouncementView view = getView();
            // The result is cast to a raw List without a check, so the response must carry a list
            // here.
            view.showAnnouncements((List) listRestfulResponse.getResult());
            view.hideProgress();
        }
        // Cleared even when no view is attached, so the null guard in loadAnnouncements lets the
        // next call start a new request.
        announcementSubscription = null;
    }

    void onAnnouncementsError(Throwable throwable) {
        if (getView() != null){
            AnnouncementView view = getView();
            view.showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            view.hideProgress();
        }
        announcementSubscription = null;
    }


    final void onLoadingStarted() {
        if (getView() != null){
            AnnouncementView view = getView();
            view.showProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing stops the pending handlers from running, and nulling the field lets a
        // later loadAnnouncements start afresh.
        if (announcementSubscription != null){
            announcementSubscription.unsubscribe();
            announcementSubscription = null;
        }
        if (loadSubscription != null){
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
    }

    public void loadAnnouncements() {
        if (announcementSubscription == null){
            // In RxJava 1 the first subscribeOn decides where the request is made (io). The later
            // subscribeOn(mainThread) makes the doOnSubscribe action run on the main thread, and
            // observeOn then delivers results on the main thread.
            announcementSubscription = apiService.getAnnouncementList(accountManager.getDoctorId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(PresenterRefreshAction2.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ResponseMapper32.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WrappedResponseAction.create(this),
                            PatientAddErrorAction.create(this));
        }
    }
}

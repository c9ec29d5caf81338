/*
 * Publishes an announcement for the signed-in doctor through the API service and reports progress
 * to the attached view. publishAnnouncementSubscription tracks the one pending request. A request
 * only starts while that field is null, both callbacks reset it, and onDestroy cancels and clears
 * it. The view is null-checked before each callback because it may be detached when the response
 * arrives.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MyAnnouncementActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PublishAnnouncementParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAnnouncementActivityPresenter extends MvpBasePresenter<MyAnnouncementActivityView>{

    @Inject
    ApiService apiService;
    private Context context;

    private Subscription publishAnnouncementSubscription;
    @Inject
    DoctorAccountManger accountManger;

    @Inject
    public MyAnnouncementActivityPresenter(Context context) {
        // Keeps the application context rather than the one passed in, so the presenter holds no
        // shorter-lived context; it is used only to build error messages.
        this.context = context.getApplicationContext();
    }

    public void publishAnnouncement(int type, String content){
        // A call made while a publish is still pending is dropped without notice, so a double tap
        // sends one request.
        if (publishAnnouncementSubscription == null) {
            PublishAnnouncementParam param = new PublishAnnouncementParam();
            param.setDoctorId(accountManger.getDoctorId());
            param.setType(type);
            param.setContent(content);
            param.setPatients(null);

            publishAnnouncementSubscription = apiService.publishAnnouncement(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showPublishAnnouncementDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(voidRestfulResponse1 -> RestfulResponseUtils.processorResponse(voidRestfulResponse1))
                    .subscribe(voidRestfulResponse -> {
                        if (getView() != null) {
                            getView().onNetPublishAnnouncementSuccess();
                            getView().dismissPublishAnnouncementDialog();
                        }
                        // Clearing the guard lets the next publishAnnouncement call start a new
                        // request.
                        publishAnnouncementSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().onNetPublishAnnouncementFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissPublishAnnouncementDialog();
                        }
                        publishAnnouncementSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (publishAnnouncementSubscription != null) {
            // Cancelling keeps the callbacks from reaching a destroyed view, and clearing the
            // field lets a later call start fresh.
            publishAnnouncementSubscription.unsubscribe();
            publishAnnouncementSubscription = null;
        }
    }
}

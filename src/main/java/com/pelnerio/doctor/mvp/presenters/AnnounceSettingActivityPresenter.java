/*
 * Loads the current doctor's announcement list and deletes announcements over the REST API, and
 * reports loading dialogs and results to an attached view. Each request is an RxJava chain: the
 * request runs on the io scheduler, the response is unwrapped by
 * RestfulResponseUtils.processorResponse, and results arrive on the main thread. Each operation's
 * Subscription field also works as an in-flight guard. A call made while one is pending is
 * ignored, and the field is cleared on success or error so the next call can run. apiService and
 * accountManger are filled in after construction, so the request methods need injection to have
 * finished first.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.AnnounceSettingActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeleteAnnouncementParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnnounceSettingActivityPresenter extends MvpBasePresenter<AnnounceSettingActivityView> {


    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;

    private Context context;
    private Subscription getAnnouncementSubscription;
    private Subscription deleteAnnouncementSubscription;

    @Inject
    public AnnounceSettingActivityPresenter(Context context) {
        // Only the application context is kept, so the presenter holds no activity; it is used
        // only to turn throwables into error messages.
        this.context = context.getApplicationContext();
    }


    /**
     * 从后台获取公告
     */
    public void getAnnouncementList() {


        // A non-null subscription means a load is still pending, so a second call does nothing
        // until the first finishes.
        if (getAnnouncementSubscription == null) {
            getAnnouncementSubscription = apiService
                    .getAnnouncementList(accountManger.getDoctorId())
                    .subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
                        // The view may already be detached, so every view call in the callbacks is
                        // guarded.
                        if (getView() != null) {
                            getView().showLoadDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(o -> RestfulResponseUtils.processorResponse(o))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listRestfulResponse -> {
                                if (getView() != null) {
                                    getView().getAnnounceSettingListSuccess(listRestfulResponse.getResult());
                                    // The dialog is dismissed only through a live view; if the
                                    // view is gone, nothing is left to dismiss.
                                    getView().dismissLoadDataDialog();
                                }
                                // Clearing the field reopens the guard; without it, later calls
                                // would be ignored for good.
                                getAnnouncementSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().getAnnounceSettingListFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                                    getView().dismissLoadDataDialog();
                                }
                                // Failure also clears the guard, so a retry can start a new
                                // request.
                                getAnnouncementSubscription = null;


                            });
        }

    }

    /**
     * 删除公告
     */
    @Deprecated
    public void deleteAnnouncement(DeleteAnnouncementParam announcementParam) {


        // Same guard as the list load, but separate, so a delete and a load can run at once while
        // two deletes cannot.
        if (deleteAnnouncementSubscription == null) {
            deleteAnnouncementSubscription = apiService
                    .deleteAnnouncement(announcementParam)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showDeleteAnnounceDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(o -> RestfulResponseUtils.processorResponse(o))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(voidRestfulResponse -> {
                                if (getView() != null) {
                                    // The success text is fixed, and the message callback is
                                    // shared with the failure path, which passes the error text
                                    // instead.
                                    getView().showUploadDeleteAnnounceMessage("删除成功");
                                    getView().dismissDeleteAnnounceDialog();
                                }
                                deleteAnnouncementSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().showUploadDeleteAnnounceMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                                    getView().dismissDeleteAnnounceDialog();
                                }

                               // Cleared on failure as well, so a later delete is not blocked.
                               deleteAnnouncementSubscription = null;


                            });
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the callbacks, so they can no longer clear the fields; nulling them
        // here leaves the guards open.
        if (getAnnouncementSubscription != null) {
            getAnnouncementSubscription.unsubscribe();
            getAnnouncementSubscription = null;
        }
        if(deleteAnnouncementSubscription != null){
            deleteAnnouncementSubscription.unsubscribe();
            deleteAnnouncementSubscription = null;
        }
    }
}

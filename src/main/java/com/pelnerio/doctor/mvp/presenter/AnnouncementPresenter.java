/*
 * Publishes an announcement for the current doctor and reports the outcome on a StringActionView.
 * publishAnnouncement builds the request, runs it on io with progress shown on the main thread,
 * and checks the response with ProcessResponseFunc11. Success or failure is delivered on the main
 * thread through the Announcement action classes. The subscription field lets only one publish run
 * at a time, and onStop cancels it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringActionView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PublishAnnouncementParam;

public class AnnouncementPresenter extends BasePresenter<StringActionView> {
    ApiService apiService;
    DoctorAccountManger accountManager;
    private Context context;
    /**
     * Non-null while a publish is running; showResult, showError and onStop clear it.
     */
    private rx.Subscription subscription;

    public AnnouncementPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    final void showProgress() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    private void showResult(RestfulResponse response) {
        if (getView() != null) {
            // Success is shown with showEmpty; the response itself is not read.
            getView().showEmpty();
            getView().hideProgress();
        }
        this.subscription = null;
    }

    private void showError(Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(this.context, e));
            getView().hideProgress();
        }
        this.subscription = null;
    }

    public void publishAnnouncement(int noticeType, String noticeContent) {
        // A call made while a publish is still running is dropped, not queued.
        if (this.subscription == null) {
            PublishAnnouncementParam param = new PublishAnnouncementParam();
            param.setDoctorId(this.accountManager.getDoctorId());
            param.setType(noticeType);
            param.setContent(noticeContent);
            // No patient list is set, so the request carries a null patients value.
            param.setPatients(null);
            // doOnSubscribe sits above subscribeOn(mainThread), so showProgress runs on the main
            // thread while the request itself runs on io.
            this.subscription = this.apiService.publishAnnouncement(param).subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(AnnouncementProgressAction.create(this)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(ProcessResponseFunc11.getInstance()).subscribe(AnnouncementResponseAction.create(this), AnnouncementErrorAction.create(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }

    static void dispatchResult(AnnouncementPresenter presenter, RestfulResponse response) {
        presenter.showResult(response);
    }

    static void dispatchError(AnnouncementPresenter presenter, Throwable error) {
        presenter.showError(error);
    }
}

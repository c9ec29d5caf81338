/*
 * Fetches the tag list through ApiService and hands it to a DiseaseTagView, with progress shown
 * during the request. The subscription field allows one request at a time: onSuccess and onError
 * clear it when the request ends, and onStop cancels and clears it. So loadDoctorTags only starts
 * a new chain after one of those has run.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DiseaseTagView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorTagPresenter extends BasePresenter<DiseaseTagView> {

    /**
     * Package-private so DoctorTagPresenterInjector can assign it; loadDoctorTags needs it
     * injected first.
     */
    ApiService apiService;

    private Subscription subscription;

    private Context context;

    public DoctorTagPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    private void onError(Throwable throwable) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
            getView().showMessage(message);
            getView().hideProgress();
        }
        subscription = null;
    }

    private void onSuccess(List items) {
        if (getView() != null) {
            getView().showTags(items);
            getView().hideProgress();
        }
        subscription = null;
    }

    final void onLoadStart() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public void loadDoctorTags() {
        if (subscription == null) {
            // The outer subscribeOn(mainThread) makes doOnSubscribe show progress on the main
            // thread, and the inner subscribeOn(io) runs the API call. flatMap unwraps the
            // response on that io thread before observeOn delivers items or errors to the main
            // thread.
            subscription = apiService.getDoctorTagList().subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> onLoadStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap((response) -> RestfulResponseUtils.processorResult(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> onSuccess(items),
                            throwable -> onError(throwable));
        }
    }
}

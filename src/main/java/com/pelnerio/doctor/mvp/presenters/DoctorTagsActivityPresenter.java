/*
 * Loads the doctor tag list for the tags screen. getDoctorTagList calls ApiService on an I/O
 * thread and shows a loading dialog on subscribe. It unwraps the reply with processorResult and
 * delivers the list, or an error message, to the view on the main thread.
 * getDoctorTagsSubscription is non-null only while a request runs, so overlapping calls are
 * ignored, and onDestroy unsubscribes and clears it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.DoctorTagsActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorTagsActivityPresenter extends MvpBasePresenter<DoctorTagsActivityView> {

    /**
     * The application context, used only to build error messages from a Throwable.
     */
    private Context context;
    @Inject
    ApiService apiService;

    @Inject
    public DoctorTagsActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    private Subscription getDoctorTagsSubscription;

    public void getDoctorTagList() {
        if (getDoctorTagsSubscription == null) {
            getDoctorTagsSubscription = apiService.getDoctorTagList().subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) getView().showLoadingDialog();
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (getView() != null) {
                            getView().getDoctorTagsListSuccess((List) result);
                            getView().dismissLoadingDialog();
                        }
                        getDoctorTagsSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().onNetRequestFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissLoadingDialog();
                        }
                        getDoctorTagsSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, neither callback fires, so the field would stay non-null unless it
        // is cleared here.
        if (getDoctorTagsSubscription != null) {
            getDoctorTagsSubscription.unsubscribe();
            getDoctorTagsSubscription = null;
        }
    }

}

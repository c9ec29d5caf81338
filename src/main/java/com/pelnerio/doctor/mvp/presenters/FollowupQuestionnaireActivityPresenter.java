/*
 * Fetches one page of a patient's questionnaire results and passes the page's data list and total
 * page count to the view. A loading dialog is shown while the request runs. A single subscription
 * field blocks overlapping requests; it is cleared when a result or error arrives, and
 * unsubscribed in onDestroy. Both outcomes dismiss the dialog, and the view is checked before each
 * use.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.FollowupQuestionnaireActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PageResult;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowupQuestionnaireActivityPresenter extends MvpBasePresenter<FollowupQuestionnaireActivityView> {

    /**
     * Fixed value sent as the last argument of every list request.
     */
    private static final int PAGE_NUM = 100;

    @Inject
    ApiService apiService;

    private Subscription getQuestionnaireSubscription;

    private Context mContext;

    @Inject
    public FollowupQuestionnaireActivityPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    public void getQuestionnaireList(long patientId, int page) {
        // While a request is pending, further calls are ignored, even calls for a different page
        // or patient.
        if (getQuestionnaireSubscription == null) {
            // The second argument is always 0.
            getQuestionnaireSubscription = apiService.getQuestionnaireResultSimpleList(patientId, 0, page, PAGE_NUM)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                                if (getView() != null) {
                                    getView().showGetDataDialog();
                                }
                            }
                    )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listRestfulResponse -> {
                                if (getView() != null) {
                                    // The data list and the total page count both come from the
                                    // same PageResult.
                                    getView().onGetDataSuccess(((PageResult) listRestfulResponse.getResult()).getDataList(), ((PageResult) listRestfulResponse.getResult()).getTotalPage());
                                    getView().dismissGetDataDialog();
                                }
                                // Cleared after the view calls and outside the view check, so the
                                // guard reopens even when no view is attached.
                                getQuestionnaireSubscription = null;
                            }
                            , throwable -> {
                                if (getView() != null) {
                                    getView().onGetDataFailure(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                    getView().dismissGetDataDialog();
                                }
                                // The error path resets the guard in the same way, so a failed
                                // page can be requested again.
                                getQuestionnaireSubscription = null;
                            }
                    );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, neither callback runs, so the dialog is not dismissed by this
        // presenter.
        if (getQuestionnaireSubscription != null) {
            getQuestionnaireSubscription.unsubscribe();
            getQuestionnaireSubscription = null;
        }
    }
}

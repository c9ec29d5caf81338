/*
 * Sends a doctor's summary for one product application to the server and reports progress to the
 * attached SummaryActivityView. submit builds a SubmitSummaryParam, runs the request on an IO
 * thread and delivers the start, success or failure callback on the main thread. mSubscription is
 * state shared by submit, both result callbacks and onDestroy: it blocks a second submit while one
 * is pending. Every view call is skipped while getView() returns null.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SummaryActivityView;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SubmitSummaryParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 给病人提交总结
 */
public class SummaryActivityPresenter extends MvpBasePresenter<SummaryActivityView> {

    @Inject
    ApiService mApiService;
    @Inject
    ImMessageProvider mImMessageProvider;

    /**
     * Non-null only while a submit request is pending, so it also serves as the busy flag that
     * submit checks.
     */
    private Subscription mSubscription;
    /**
     * Kept so that a failure can be turned into a readable message by RestfulResponseUtils.
     */
    private Context mContext;

    @Inject
    public SummaryActivityPresenter(Context context) {
        super();
        mContext = context;
    }

    /**
     * 提交给病人总结
     * @param productApplyId
     * @param content
     */
    public void submit(String productApplyId,String content) {
        // A call made while a request is pending is silently ignored, so a double tap sends only
        // one summary.
        if (mSubscription == null) {
            SubmitSummaryParam param = new SubmitSummaryParam();
            param.setProductApplyId(productApplyId);
            param.setContent(content);
            // Each raw response goes through RestfulResponseUtils.processorResponse, whose
            // returned Observable decides whether the success or the error branch runs; observeOn
            // then moves both branches to the main thread.
            mSubscription = mApiService.submitSummary(param)
                    .subscribeOn(Schedulers.io())
                    .flatMap( response -> RestfulResponseUtils.processorResponse(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onSubmitStart();
                        }
                    })
                    .subscribe(aVoid -> {
                        // The field is cleared before the view check so that a later submit works
                        // again even if the view has been detached.
                        mSubscription = null;
                        if (getView() != null) {
                            getView().onSubmitSuccess("提交成功!");
                        }
                    }, throwable -> {
                        mSubscription = null;
                        if (getView() != null) {
                            getView().onSubmitFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext,throwable));
                        }
                    });
        }


    }



    @Override
    public void onDestroy() {
        // Unsubscribing cancels a pending request so that no result callback reaches a destroyed
        // view.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroy();
    }
}

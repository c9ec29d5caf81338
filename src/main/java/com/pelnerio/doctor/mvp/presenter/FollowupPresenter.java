/*
 * Submits a followup form result through ApiService and reports progress, the server message or
 * the error text to the attached view. submitFollowup runs only one request at a time.
 * submitSubscription stays set while a submission is in flight, so further calls do nothing until
 * the success or error callback clears it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringPatientStatusView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.FollowupSubmitter;

/**
 * 表结果提交Presenter
 */
public class FollowupPresenter extends BasePresenter<StringPatientStatusView> {
    /**
     * Must be assigned before submitFollowup is called, because the request chain starts from it.
     */
    ApiService apiService;
    /**
     * Non-null exactly while a submission is pending; it is the guard against duplicate submits.
     */
    private rx.Subscription submitSubscription;
    private Context context;

    public FollowupPresenter(Context context) {
        this.context = context;
    }

    private void onSubmitSuccess(RestfulResponse response) {
        if (getView() != null) {
            getView().showMessage(response.getMessage());
        }
        // Clearing the guard lets the next submitFollowup start a new request.
        submitSubscription = null;
    }

    private void onSubmitError(Throwable e) {
        if (getView() != null) {
            // A failure is reported through updateTitle with the throwable's own message text.
            getView().updateTitle(e.getMessage());
        }

        // Cleared on failure as well, so the user can submit again after an error.
        submitSubscription = null;
    }

    final void onSubmitStarted() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void submitFollowup(FollowupSubmitter followupSubmitter){
        if (null == submitSubscription) {
            submitSubscription = apiService.followupResultSubmit(followupSubmitter)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(new rx.functions.Action0() {
                        @Override
                        public void call() {
                            onSubmitStarted();
                        }
                    })
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(new rx.functions.Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                        @Override
                        public rx.Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                            // Each raw response goes through
                            // RestfulResponseUtils.processorResponse. What that emits reaches
                            // onSubmitSuccess, and what it signals as an error reaches
                            // onSubmitError.
                            return RestfulResponseUtils.processorResponse(restfulResponse);
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<RestfulResponse>() {
                              @Override
                              public void call(RestfulResponse response) {
                                  onSubmitSuccess(response);
                              }
                          }, new rx.functions.Action1<Throwable>() {
                              @Override
                              public void call(Throwable throwable) {
                                  onSubmitError(throwable);
                              }
                          }
                    );
        }
    }

}

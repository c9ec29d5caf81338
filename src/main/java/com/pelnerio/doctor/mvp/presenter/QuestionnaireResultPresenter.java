/*
 * Loads a page of questionnaire results for a patient and passes the list and total page count, or
 * an error message, to the QuestionnaireResultView. The request runs on the io scheduler, and the
 * loading indicator is shown on the main thread when the subscription starts. Both the success
 * handler and the error handler hide the indicator again. The subscription field prevents
 * overlapping loads and is cleared on completion, on error or in onStop.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.QuestionnaireResultView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PageResult;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionnaireResultPresenter extends BasePresenter<QuestionnaireResultView>{


    @Inject
    ApiService apiService;

    private Context context;

    public QuestionnaireResultPresenter(Context context) {
        // The application context is kept for building error messages in handleError.
        this.context = context.getApplicationContext();
    }

    private Subscription subscription;


    /**
     * Ignored while a request is pending; page is sent to the API as given.
     */
    public void loadQuestionnaireResults(long patientId,int page) {
        if (subscription == null) {
            subscription = apiService.getQuestionnaireResultSimpleList(patientId, 0, page, 100)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(r -> RestfulResponseUtils.processorResponse(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling means neither handler runs for this request, and setting the field to null
        // lets a later load start.
        if (subscription != null){
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private void handleResponse(RestfulResponse restfulResponse) {
        if (getView() != null){

            PageResult pageResult = (PageResult) restfulResponse.getResult();
            // getTotalPage is passed along with the list, so the view receives the page count
            // together with the current page's data.
            getView().showQuestionnaireResults(pageResult.getDataList(),pageResult.getTotalPage());


            getView().hideLoading();
        }
        subscription = null;
    }

    private void handleError(Throwable throwable) {
        if (getView() != null){


            // The message comes from RestfulResponseUtils using the stored application context.
            String errorMessage = RestfulResponseUtils.getErrorMessageFromThrowable(context,throwable);
            getView().showQuestionnaireError(errorMessage);

            getView().hideLoading();
        }
        // Cleared even without a view, so the next loadQuestionnaireResults call is not ignored.
        subscription = null;
    }

    final void showLoading() {
        if (getView() != null){
            getView().showLoading();
        }
    }



}

/*
 * Sends a knowledge article, a follow-up questionnaire or a review reminder through ApiService and
 * reports the outcome to a PatientDetailView. Each public send method builds an RxJava chain. The
 * request runs on the io scheduler, a process function in flatMap turns the RestfulResponse into a
 * stream, and the result arrives on the main thread at small Action1 classes that call back into
 * this presenter. All three methods share one subscription field, so a send call made while any
 * request is pending does nothing.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDetailView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.ArticleReceiver;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleSendPresenter2 extends BasePresenter<PatientDetailView> {

    DoctorAccountManger accountManager;
    /**
     * Must be assigned before any send method runs, since each one dereferences it without a
     * check.
     */
    ApiService apiService;
    private Context context;
    /**
     * Non-null while a request is pending; the callbacks reached from the Deliver actions reset it
     * to null so the next send can start.
     */
    private Subscription subscription;

    public ArticleSendPresenter2(Context context) {
        this.context = context;
    }

    final void showLoadingDialog() {
        if (null != getView()) {
            getView().showLoading();
        }
    }

    /**
     * showProgress is run by HideReviewLoadingAction for sendQuestionnaire and showLoading by
     * HideSendLoadingAction for sendArticle; with no view attached both do nothing.
     */
    final void showProgress() {
        if (null != getView()) {
            getView().showLoading();
        }
    }

    final void showLoading() {
        if (null != getView()) {
            getView().showLoading();
        }
    }

    /**
     * Reached through DeliverArticleSentAction, the success action of sendReviewAlert.
     */
    void onArticleSent(RestfulResponse result) {
        if (null != getView()) {
            getView().showPatientInfo(result.getMessage());
        }
        subscription = null;
    }

    /**
     * Reached from sendReviewAlert's error action; the throwable's message may be null and is
     * passed on unchanged.
     */
    void onArticleFailed(Throwable error) {
        if (null != getView()) {
            getView().showPatientError(error.getMessage());
        }
        subscription = null;
    }

    /**
     * Reached through DeliverReviewResponseAction from sendQuestionnaire.
     */
    void onQuestionnaireSent(RestfulResponse result) {
        if (null != getView()) {
            getView().showPatientInfo(result.getMessage());
        }
        subscription = null;
    }

    void onQuestionnaireFailed(Throwable error) {
        if (null != getView()) {
            getView().showPatientError(error.getMessage());
        }
        subscription = null;
    }

    /**
     * Reached through DeliverSendResponseAction, the success action of sendArticle;
     * DeliverSendErrorAction routes its failures to onReviewAlertFailed.
     */
    void onReviewAlertSent(RestfulResponse result) {
        if (null != getView()) {
            getView().showPatientInfo(result.getMessage());
        }
        subscription = null;
    }

    void onReviewAlertFailed(Throwable error) {
        if (null != getView()) {
            getView().showPatientError(error.getMessage());
        }
        subscription = null;
    }

    /**
     * 发送知识文章
     */
    public void sendArticle(ArticleReceiver receiver) {
        // A call made while a request is pending is dropped, not queued, and gets no callback.
        if (null == subscription) {
            // The first subscribeOn puts the network call on io. doOnSubscribe runs on the
            // scheduler of the subscribeOn that follows it, so the loading view is shown on the
            // main thread. observeOn moves results back to the main thread before any view call.
            subscription = this.apiService.doctorSendKnowledgeArticle(receiver)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(HideSendLoadingAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessSendResultFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeliverSendResponseAction.create(this), DeliverSendErrorAction.create(this));
        }
    }

    /**
     * 发送随访问卷
     */
    public void sendQuestionnaire(QuestionnaireReceiver receiver) {
        if (null == subscription) {
            // Same layout as sendArticle; its error action is ServicePresenterDisposeAction
            // instead of a Deliver action.
            subscription = this.apiService.doctorSendQuestionnaire(receiver)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(HideReviewLoadingAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessReviewResultFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeliverReviewResponseAction.create(this), ServicePresenterDisposeAction.create(this));
        }
    }

    /**
     * 发送提醒复查
     */
    public void sendReviewAlert(SendReviewAlertParam receiver) {
        if (null == subscription) {
            // Same layout; results reach onArticleSent and onArticleFailed through the two
            // DeliverArticle actions.
            subscription = this.apiService.sendReviewAlert(receiver)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ServicePresenterFinishAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessSendResponseFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeliverArticleSentAction.create(this), DeliverArticleErrorAction.create(this));
        }
    }

}

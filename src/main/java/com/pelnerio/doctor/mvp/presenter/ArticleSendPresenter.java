/*
 * Sends an ArticleReceiver to the server through apiService and reports progress, the server's
 * message or an error to the attached StringPatientView. sendArticle builds one Rx chain and
 * stores it in subscription, which doubles as a busy flag: while it is non-null, further calls do
 * nothing. showSuccess and showFailure clear it so the next call can send again. apiService is not
 * set by the constructor and must be assigned before sendArticle runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringPatientView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ArticleReceiver;

public class ArticleSendPresenter extends BasePresenter<StringPatientView> {
    /**
     * Package-private and left null by the constructor; sendArticle dereferences it, so it must be
     * filled in first.
     */
    ApiService apiService;
    private Context context;
    private rx.Subscription subscription;
    DoctorAccountManger accountManager;

    public ArticleSendPresenter(Context context) {
        this.context = context;
    }

    public void sendArticle(ArticleReceiver articleReceiver) {
        // A non-null subscription means a send is still pending, so this call is dropped rather
        // than starting a second request.
        if (subscription == null) {
            subscription = apiService.doctorSendKnowledgeArticle(articleReceiver)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(new rx.functions.Action0() {
                        @Override
                        public void call() {
                            showLoading();
                        }
                    })
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(new rx.functions.Func1() {
                        @Override
                        public Object call(Object response) {
                            return RestfulResponseUtils.processorResponse((RestfulResponse) response);
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object restfulResponse) {
                            showSuccess((RestfulResponse) restfulResponse);
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object throwable) {
                            showFailure((Throwable) throwable);
                        }
                    });
        }

    }

    /**
     * Shows the error message as the view title, skipping that while no view is attached, but
     * always clears subscription so sendArticle accepts a new request.
     */
    void showFailure(Throwable throwable) {
        if (getView() != null) {
            getView().updateTitle(throwable.getMessage());
        }
        subscription = null;
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * Shows the server's message, skipping that while detached, and always clears subscription so
     * another article can be sent.
     */
    void showSuccess(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().showMessage(restfulResponse.getMessage());
        }
        subscription = null;
    }
}

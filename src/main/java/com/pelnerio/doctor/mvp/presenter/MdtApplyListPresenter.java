/*
 * Loads user roles, three kinds of MDT apply list and caller-supplied requests, and delivers the
 * results to an attached MdtTeamView. Each kind of request has its own Subscription field that
 * also marks it as in flight. The load method builds a chain only while that field is null, and
 * the show and error methods for that kind set it back to null after updating the view. Every
 * chain runs the call on the io scheduler, unwraps the response in a flatMap and observes on the
 * Android main thread. onStop cancels only the generic request.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.view.MdtTeamView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MdtApplyListInfo;
import com.pelnerio.doctor.restful.model.MdtListGetParam;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is the result type used only by loadGenericData and its handlers. The role and list requests
 * use their own fixed response types.
 */
public class MdtApplyListPresenter<T> extends BasePresenter<MdtTeamView<T>> {

    /**
     * apiService and accountManager are not assigned in this class. loadUserRoles and loadMdtList
     * read both, so both must be set before those methods are called.
     */
    ApiService apiService;

    DoctorAccountManger accountManager;

    private Subscription rolesSubscription;

    private Subscription allSubscription;

    private Subscription doneSubscription;

    private Subscription todoSubscription;

    private Subscription genericSubscription;

    private Context context;

    public MdtApplyListPresenter(Context context) {
        // Only the application context is kept, so a presenter with a pending request does not
        // keep hold of the Context passed in.
        this.context = context.getApplicationContext();
    }

    public void loadUserRoles() {
        if (rolesSubscription == null) {
            // The user id is read once, when the chain is built, not when the request is sent.
            rolesSubscription = apiService.getUserRoles(accountManager.getUserId())
                    .subscribeOn(Schedulers.io())
                    .flatMap(PcDataResponseProcessor.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(
                            PcHideLoadingAction.create(this))
                    .subscribe(PcShowResultAction.create(this),
                            PcShowErrorAction.create(this));
        }
    }

    void showRoles(RestfulResponse response) {
        if (getView() != null) {
            // The view receives the server message and the result cast to a raw List.
            getView().showUserRoles(response.getMessage(), (List) response.getResult());
        }
        rolesSubscription = null;
    }

    void showRolesError(Throwable throwable) {
        Log.e("devtag", throwable.getMessage(), throwable);

        // The view gets the text produced by RestfulResponseUtils for this context, while the log
        // line above records the raw exception message.
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        //显示错误
        if (getView() != null) {
            getView().showRoleError(message);
        }
        // The guard is cleared even when no view is attached, so a later loadUserRoles can send
        // the request again.
        rolesSubscription = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the generic request is unsubscribed and its field nulled. Pending role or list
        // requests are not unsubscribed, and their fields stay set until their handlers run.
        if (genericSubscription != null) {
            genericSubscription.unsubscribe();
            genericSubscription = null;
        }
    }

    /**
     * Each accepted listType value has its own guard field. Different list types can therefore be
     * in flight together, but the same type cannot be requested twice at once. Values other than
     * 52, 53 and 54 do nothing.
     */
    public void loadMdtList(MdtListGetParam param, int listType) {
        switch (listType) {
            case 52:
                if (todoSubscription == null) {
                    // The user id is written into the caller's param object, so that object is
                    // modified as a side effect of loading.
                    param.setUserId(accountManager.getUserId());
                    todoSubscription = apiService.getMdtApplyList(param)
                            .subscribeOn(Schedulers.io())
                            .flatMap(PcResponseProcessor.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(PcRefreshAction.create(this))
                            .subscribe(
                                    PcHandleResponseAction.create(this),
                                    PcHandleErrorAction.create(this));
                }
                break;
            case 53:
                if (doneSubscription == null) {
                    param.setUserId(accountManager.getUserId());
                    doneSubscription = apiService.getMdtApplyList(param)
                            .subscribeOn(Schedulers.io())
                            .flatMap(ListResponseFunc2.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(
                                    MdtListHideLoadingAction.create(this))
                            .subscribe(PcSaveResponseAction.create(this),
                                    PcErrorAction.create(this));
                }
                break;
            case 54:
                if (allSubscription == null) {
                    param.setUserId(accountManager.getUserId());
                    allSubscription = apiService.getMdtApplyList(param)
                            .subscribeOn(Schedulers.io())
                            .flatMap(PcListResponseProcessor.getInstance())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(PcResetAction.create(this))
                            .subscribe(
                                    PcUpdateResponseAction.create(this),
                                    PcUpdateErrorAction.create(this));
                }
                break;
            default:

                break;
        }
    }

    /**
     * The caller supplies both the request Observable and the callback. The action built from the
     * callback runs in doOnNext before observeOn, so it runs on the thread the response arrives
     * on, not on the main thread.
     */
    public void loadGenericData(Observable<RestfulResponse<T>> observable, final RestfulPresenter.ResponseCallback<T> callback) {
        // While a generic request is pending, a newly passed observable is never subscribed and
        // its callback is never reached.
        if (genericSubscription == null) {
            genericSubscription = observable
                    .subscribeOn(Schedulers.io())
                    .flatMap(PagedResponseFunc.getInstance())
                    .doOnNext(PcDisplayResponseAction.create(callback))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PcCompleteAction.create(this))
                    .subscribe(
                            PcLoadResponseAction.create(this),
                            PcLoadErrorAction.create(this));

        }
    }

    /**
     * All five hideLoading methods behave the same way: each calls onFinish on the view when one
     * is attached.
     */
    final void hideLoadingForTodo() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    final void hideLoadingForDone() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    final void hideLoadingForAll() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    final void hideLoadingForRoles() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    final void hideLoadingForGeneric() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    void showTodoList(RestfulResponse<MdtApplyListInfo> response) {
        if (getView() != null) {
            // Only getDataList() of the MdtApplyListInfo result reaches the view. The done and all
            // variants do the same and differ only in which guard field they clear.
            getView().showMdtApplies(response.getMessage(), response.getResult().getDataList());
        }
        todoSubscription = null;
    }

    void showTodoError(Throwable throwable) {
        Log.e("devtag", throwable.getMessage(), throwable);

        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        //显示错误
        if (getView() != null) {
            getView().showMdtError(message);
        }
        todoSubscription = null;
    }

    void showDoneList(RestfulResponse<MdtApplyListInfo> response) {
        if (getView() != null) {
            getView().showMdtApplies(response.getMessage(), response.getResult().getDataList());
        }
        doneSubscription = null;
    }

    void showDoneError(Throwable throwable) {
        Log.e("devtag", throwable.getMessage(), throwable);

        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        //显示错误
        if (getView() != null) {
            getView().showMdtError(message);
        }
        doneSubscription = null;
    }

    void showAllList(RestfulResponse<MdtApplyListInfo> response) {
        if (getView() != null) {
            getView().showMdtApplies(response.getMessage(), response.getResult().getDataList());
        }
        allSubscription = null;
    }

    void showAllError(Throwable throwable) {
        Log.e("devtag", throwable.getMessage(), throwable);

        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        //显示错误
        if (getView() != null) {
            getView().showMdtError(message);
        }
        allSubscription = null;
    }

    void showGenericResult(RestfulResponse<T> response) {
        if (getView() != null) {
            // Unlike the list handlers, this one passes the whole typed result to onSuccess.
            getView().onSuccess(response.getMessage(), response.getResult());
        }
        genericSubscription = null;
    }

    void showGenericError(Throwable throwable) {
        Log.e("devtag", throwable.getMessage(), throwable);

        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        //显示错误
        if (getView() != null) {
            getView().onError(message);
        }
        // Clearing this field is what lets loadGenericData accept the next observable.
        genericSubscription = null;
    }

    /**
     * Forwards a response to a ResponseCallback, doing nothing when the callback is null.
     */
    static void dispatchResponse(RestfulPresenter.ResponseCallback callback, RestfulResponse response) {
        if (callback != null) {
            callback.onResponse(response);
        }
    }

}

/*
 * Loads patient groups, and the patients of a group, from Observables the caller supplies, and
 * pushes the results into a GroupPatientView. Both load methods share one subscription field as an
 * in-flight guard: a load starts only while the field is null, and the completion and error
 * handlers set it back to null, as does onStop after unsubscribing. Work is subscribed on the io
 * scheduler and results are observed on the Android main thread. There, small Action classes in
 * this package call back into the presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.core.RestfulPresenter.ResponseCallback;
import com.pelnerio.doctor.mvp.view.GroupPatientView;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * Group Patient Presenter
 */
public class GroupPatientPresenter2 extends BasePresenter<GroupPatientView> {

    /**
     * Holds the application context rather than the one passed in; it is used only to turn
     * throwables into messages.
     */
    private Context context;
    /**
     * Non-null while a load is running; neither load method starts until it is cleared.
     */
    private Subscription subscription;

    public GroupPatientPresenter2(Context context) {
        this.context = context.getApplicationContext();
    }


    /**
     * Shows the page's data list if a view is attached, then clears the guard even with no view,
     * so the next load can run.
     */
    void onPatientsLoaded(RestfulResponse<PageResult<GroupPatientInfo>> fetchResponse) {
        if (getView() != null) {
            PageResult<GroupPatientInfo> page = fetchResponse.getResult();
            getView().showPatients(page.getDataList());
        }
        subscription = null;
    }

    void onPatientsError(Throwable throwable) {
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        if (getView() != null) {
            getView().showMessage(message);
        }
        subscription = null;
    }

    public void loadGroupPatients(Observable<RestfulResponse<PageResult<GroupPatientInfo>>> fetchObservable) {
        // A second call while a load is pending is dropped, not queued.
        if (subscription == null) {
            subscription = fetchObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(ProfileCompleteAction.create(this))
                    .subscribe(GroupSuccessAction.create(this), GroupErrorAction2.create(this));
        }
    }

    public void loadGroupList(Observable<RestfulResponse<List<PatientGroup>>> groupObservable, ResponseCallback<List<PatientGroup>> responseCallback) {
        if (subscription == null) {
            // The callback runs in doOnNext before observeOn, so it is not guaranteed to run on
            // the main thread, and it runs ahead of the view handlers.
            subscription = groupObservable
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessGroupResponseFunc3.getInstance())
                    .doOnNext(CallbackResponseAction.create(responseCallback))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(GroupTerminateAction.create(this))
                    .subscribe(ProfileResponseAction.create(this), ProfileErrorAction.create(this));
        }
    }

    /**
     * 分发响应结果至回调函数
     */
    static void dispatchResponse(ResponseCallback responseCallback, RestfulResponse restResult) {
        // A null callback is skipped silently.
        if (responseCallback != null) {
            responseCallback.onResponse(restResult);
        }
    }

    void onGroupsLoaded(RestfulResponse<List<PatientGroup>> groupResult) {
        if (getView() != null) {
            // The response's message and its result list go to the view together.
            getView().showGroupsFor(groupResult.getMessage(), groupResult.getResult());
        }
        subscription = null;
    }

    void onGroupsError(Throwable throwable) {
        Log.e("morn", throwable.getMessage(), throwable);
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        if (getView() != null) {
            getView().showMessage(message);
        }
        subscription = null;
    }


    final void stopLoading() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    /**
     * GroupTerminateAction calls this when the group stream completes or fails.
     */
    final void hideLoading() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once unsubscribed, no handler runs to reset the guard, so it is cleared here; otherwise
        // every later load would be ignored.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

}

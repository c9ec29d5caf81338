/*
 * Drives a chat message list for one receiver. initData stores the receiver id and role and loads
 * stored messages, onStart asks the message provider to refresh from the server, and EventBus
 * events for the same receiver trigger a reload or a layout change. For demo receivers, the list
 * comes from the demo provider and a refresh reports success at once. View results arrive on the
 * Android main thread and are dropped when no view is attached, while patient summaries go to a
 * caller-supplied callback.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBImPatientMessageInfoEvent;
import com.pelnerio.doctor.event.DBPatientServiceStateEvent;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ImMessageFragmentView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.SimpleRestfulRequestHelper;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImMessageFragmentPresenter extends MvpBasePresenter<ImMessageFragmentView> {

    /**
     * Receiver whose messages are shown; it stays 0 until initData runs, and onStart and both
     * event handlers read it.
     */
    private long mReceiveId;
    private UserRole mUserRole;

    @Inject
    ImMessageProvider mImMessageProvider;
    @Inject
    PatientProvider mPatientProvider;
    @Inject
    DemoDataProvider mDemoDataProvider;
    @Inject
    DoctorAccountManger mDoctorAccountManger;

    /**
     * getApplicationContext keeps a long-lived context rather than the caller's, which may be an
     * Activity; mContext is used only to turn throwables into display messages.
     */
    private Context mContext;

    @Inject
    public ImMessageFragmentPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets the two onEventMainThread handlers receive database events; it is
        // paired with the unregister in onDestroy, without which the bus would keep referencing
        // this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the fields set by initData; if initData has not run yet, id 0 and a null role are
        // passed.
        refreshMessageList(RefreshDirection.New, mReceiveId, mUserRole);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sets the fields read by onStart and the event handlers, then loads the cached list once, so
     * it belongs before the presenter starts.
     */
    public void initData(long receiveId, UserRole userRole) {
        mReceiveId = receiveId;
        mUserRole = userRole;

        getImMessageListFromDB();
    }

    private void getImMessageListFromDB() {
        if (mDemoDataProvider.isDemo(mReceiveId)) {
            // defer postpones the call to getImMessageInfoList until subscription, so the list is
            // built on the io scheduler instead of the calling thread.
            rx.Observable.defer(() -> rx.Observable.just(mDemoDataProvider.getImMessageInfoList()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((imMessageInfos) -> {
                        // The view may have detached while the load ran, so the result is dropped
                        // rather than delivered to a missing view.
                        if (getView() != null) {
                            getView().onImMessageListChanged(imMessageInfos);
                        }
                    });
        } else {
            // Database reads run on the executor from DatabaseExecutorFactory rather than the
            // shared io pool.
            mImMessageProvider.getMessageListFromDB(mReceiveId)
                    .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imMessageInfos -> {
                        if (getView() != null) {
                            getView().onImMessageListChanged(imMessageInfos);
                        }
                    });
        }
    }

    /**
     * The provider's result code is ignored; the view only learns of success, or gets a message
     * built from the error.
     */
    public void refreshMessageList(RefreshDirection direction, long receiveId, UserRole userRole) {
        if (mDemoDataProvider.isDemo(mReceiveId)) {
            if (getView() != null) {
                getView().onRefreshSuccess();
            }
        } else {
            mImMessageProvider.refreshMessageData(direction, receiveId, userRole)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultCode -> {
                        if (getView() != null) {
                            getView().onRefreshSuccess();
                        }
                    }, (throwable) -> {
                        if (getView() != null) {
                            getView().onRefreshFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                    });
        }
    }

    /**
     * processorResponse turns the raw response into an observable, so a value it emits reaches
     * onNetRequestSuccess with its message, and an error from the request or from it reaches
     * onNetRequestFailed.
     */
    public void postRequest(String url, Map<String, Object> params) {
        SimpleRestfulRequestHelper
                .postObservable(url, params)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // doOnSubscribe sits below subscribeOn, so this start callback runs on the
                    // thread calling postRequest, before the request is sent.
                    if (getView() != null) {
                        getView().onNetRequestStart();
                    }
                })
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().onNetRequestSuccess(response.getMessage());
                    }
                }, (throwable) -> {
                    if (getView() != null) {
                        getView().onNetRequestFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                    }
                });
    }

    /**
     * EventBus delivers this on the main thread; only events for the current receiver matter, and
     * the bottom margin is turned on exactly when that patient's state is Order.
     */
    public void onEventMainThread(DBPatientServiceStateEvent event) {
        if (getView() != null) {
            DBPatientServiceStateInfo info = event.getPatientServiceStateInfo();
            if (mReceiveId == info.getPatientId()) {
                getView().onListMarginBottomChanged(DBPatientServiceStateInfo.State.Order == info.getState());
            }
        }

    }

    /**
     * A database change for this receiver reloads the whole list through the same demo or database
     * branch that initData used.
     */
    public void onEventMainThread(DBImPatientMessageInfoEvent event) {
        if (event.getTargetId() == mReceiveId) {
            getImMessageListFromDB();
        }
    }

    public interface GetPatientSimpleInfoCallBack {
        void onStart();

        void onSuccess(PatientSimpleInfo info);

        void onFailed(String message);
    }

    /**
     * Resolves the doctor id first, then requests the patient's summary under that doctor; both
     * outcomes reach callBack on the main thread, with no view check.
     */
    public void getPatientSimpleInfo(long patientId, GetPatientSimpleInfoCallBack callBack) {
        mDoctorAccountManger.getDoctorIdObserver().subscribeOn(Schedulers.io())
                .flatMap((doctorId) -> mPatientProvider.getPatientSimpleInfo(doctorId, patientId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, (throwable) -> callBack.onFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable)));
    }
}

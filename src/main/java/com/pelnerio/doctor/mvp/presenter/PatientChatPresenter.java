/*
 * Drives a patient chat screen. It loads a patient's summary through the signed-in doctor's id,
 * lists chat messages, refreshes message history, posts ad hoc requests and checks for an app
 * upgrade. initChat must run first: it stores the patient, role, service, session and chat info
 * that the message loaders, the EventBus handlers and onDestroy read. Until then they see 0 and
 * null. The injected fields must also be set before any of these methods runs. Work runs on io or
 * database threads, and results return on the Android main thread. There, each result is passed to
 * the attached view and dropped when getView() is null.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.LongValueHolder;
import com.pelnerio.doctor.event.LongValueWrapper;
import com.pelnerio.doctor.event.ServiceStateHolder;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.UpgradeView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.SimpleRestfulRequestHelper;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PatientChatPresenter extends BasePresenter<UpgradeView> {
    /**
     * Package-private so the members injector in this package can assign them; they stay null
     * until injection has run.
     */
    ApiService apiService;
    ImChatRepository chatRepository;
    DemoDataRepository localRepository;
    DoctorAccountManger accountManager;
    PatientRepository serviceRepository;

    private Context appContext;

    public PatientChatPresenter(Context context) {
        // Only the application context is kept, so the presenter does not hold on to the context
        // it was given; it is used to turn throwables into error text.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Set together by initChat and read by later loads and event filters.
     */
    private long patientId;
    private UserRole userRole;
    private long serviceId;
    private long sessionId;
    private IMChatGetInfo chatInfo;

    public void loadPatientInfo(final long patientId, final PatientLoadCallback callback) {
        // Resolves the doctor id on io, then chains into the patient summary request for that
        // doctor. The callback runs on the main thread, directly rather than through getView(),
        // once for each item emitted.
        accountManager.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Long, Observable<PatientSimpleInfo>>() {
                    @Override
                    public Observable<PatientSimpleInfo> call(Long doctorId) {
                        return createServiceObservable(patientId, doctorId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PatientSimpleInfo>() {
                    @Override
                    public void call(PatientSimpleInfo patientSimpleInfo) {
                        callback.onPatientLoaded(patientSimpleInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        sendErrorMessage(callback, throwable);
                    }
                });

    }

    private Observable createServiceObservable(long patientId, Long doctorId) {
        // doctorId is unboxed here, so a null id throws inside flatMap and reaches
        // sendErrorMessage instead of the success callback.
        return serviceRepository.loadPatientSimpleInfo(doctorId.longValue(), patientId);
    }

    private void sendErrorMessage(PatientLoadCallback callback, Throwable throwable) {
        callback.onError(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
    }

    public void initChat(long patientId, UserRole userRole, long serviceId, long sessionId, IMChatGetInfo chatInfo) {
        this.patientId = patientId;
        this.userRole = userRole;
        this.serviceId = serviceId;
        this.sessionId = sessionId;
        this.chatInfo = chatInfo;
        loadChatInfo();
    }

    private void loadChatInfo() {
        // If the stored patient id is judged invalid, messages come from the local repository.
        // Otherwise they come from the chat repository for this patient and service.
        if (localRepository.isInvalidId(patientId)) {
            // defer postpones getChatInfoObservable until subscription. Observable.just reads its
            // value at call time, so without defer the local read would happen on the calling
            // thread instead of io.
            Observable.defer(new Func0<Observable<List>>() {
                @Override
                public Observable<List> call() {
                    return getChatInfoObservable();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List>() {
                        @Override
                        public void call(List messages) {
                            showPatientList(messages);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showError(throwable);
                        }
                    });
        } else {
            // Database reads run on the shared DatabaseScheduler executor rather than the io pool.
            chatRepository.listMessagesForChat(patientId, serviceId)
                    .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List>() {
                        @Override
                        public void call(List messages) {
                            showServiceList(messages);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showError(throwable);
                        }
                    });
        }
    }

    /**
     * The invalid-id test uses the stored this.patientId, not the patientId argument. The history
     * request uses the arguments. The Boolean result is not read; a successful load only calls
     * hideRefreshing.
     */
    public void loadMessages(RefreshDirection direction, long patientId, UserRole userRole, long serviceId, long sessionId, IMChatGetInfo chatInfo) {
        if (localRepository.isInvalidId(this.patientId)) {
            if (getView() != null) {
                getView().hideRefreshing();
            }
        } else {
            // There is no subscribeOn here, so the repository's own observable decides where the
            // history load runs; only the handlers are moved to the main thread.
            chatRepository.loadMessageHistory(direction, patientId, userRole, serviceId, sessionId, chatInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            handleRefreshResult(aBoolean);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showError(throwable);
                        }
                    });
        }
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showRequestLoading runs on the thread calling
     * postRequest, at subscription time, before any response arrives. processorResponse runs on
     * io, and the result and error handlers run on main.
     */
    public void postRequest(String url, Map<String, Object> params) {
        // Whatever processorResponse emits reaches showResponseMessage, and any error along the
        // chain reaches showErrorMessage.
        SimpleRestfulRequestHelper.postObservable(url, params)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RestfulResponse, Observable<RestfulResponse>>() {
                    @Override
                    public Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                        return RestfulResponseUtils.processorResponse(restfulResponse);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showRequestLoading();
                    }
                })
                .subscribe(new Action1<RestfulResponse>() {
                    @Override
                    public void call(RestfulResponse restfulResponse) {
                        showResponseMessage(restfulResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showErrorMessage(throwable);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop mean the @Subscribe handlers below fire only
        // while the presenter is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This refresh runs after super.onDestroy, using the state stored by initChat; its
        // handlers still check getView() before touching the view.
        loadMessages(RefreshDirection.New, patientId, userRole, serviceId, sessionId, chatInfo);
    }

    /**
     * Non-null while a version check is in flight; both result handlers reset it to null.
     */
    private Subscription appVersionSubscription;

    public void checkAppVersion() {
        // A call made while a check is still pending does nothing, so at most one check runs at a
        // time.
        if (appVersionSubscription == null) {
            // The later subscribeOn(main) applies to doOnSubscribe, so showLoading runs on the
            // main thread. The earlier subscribeOn(io) makes the request itself run on io. Because
            // observeOn comes before flatMap, processorResponse runs on the main thread.
            appVersionSubscription = apiService.checkAppVersion(BuildConfig.BUSINESS_ID, BuildConfig.PRODUCT_ID, "3.7.8", 57, 3)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<RestfulResponse, Observable<RestfulResponse>>() {
                        @Override
                        public Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                            return RestfulResponseUtils.processorResponse(restfulResponse);
                        }
                    })
                    .subscribe(new Action1<RestfulResponse>() {
                        @Override
                        public void call(RestfulResponse upgradeInfo) {
                            handleUpgradeResponse(upgradeInfo);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            handleUpgradeError(e);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBImPatientMessageIGetNewnfoEvent(LongValueHolder valueHolder) {
        // Only events carrying the stored patient id trigger a refresh; for example, an event with
        // value 42 is ignored unless initChat stored 42.
        if (valueHolder.getValue() == patientId) {
            loadMessages(RefreshDirection.New, patientId, userRole, serviceId, sessionId, chatInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBImPatientMessageInfo(LongValueWrapper valueHolder) {
        if (valueHolder.getValue() == patientId) {
            // A matching event reloads the full message list rather than fetching only the newest
            // history.
            loadChatInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientServiceState(ServiceStateHolder stateHolder) {
        if (getView() != null) {
            DBPatientServiceStateInfo serviceState = stateHolder.getServiceState();
            if (patientId == serviceState.getPatientId()) {
                // The view's loading flag becomes true only when the state is Order; any other
                // state for this patient sets it false.
                getView().setLoading(DBPatientServiceStateInfo.State.Order == serviceState.getState());
            }
        }
    }

    private void showResponseMessage(RestfulResponse result) {
        if (getView() != null) {
            getView().selectItem(result.getMessage());
        }
    }

    private void showErrorMessage(Throwable e) {
        if (getView() != null) {
            getView().openDetail(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, e));
        }
    }

    private void handleUpgradeResponse(RestfulResponse upgradeInfo) {
        if (getView() != null) {
            getView().hideLoadingDialog();
            // The response result is cast to UpgradeInfo, so a result of any other type throws
            // ClassCastException.
            getView().showUpgrade((UpgradeInfo) upgradeInfo.getResult());
        }
        // The reset happens outside the view check, so a later checkAppVersion can start a new
        // request even if the view was detached.
        appVersionSubscription = null;
    }

    private void handleRefreshResult(Boolean hasNewMessage) {
        if (getView() != null) {
            getView().hideRefreshing();
        }
    }

    private void handleUpgradeError(Throwable e) {
        if (getView() != null) {
            getView().hideLoadingDialog();
            getView().loadData(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, e));
        }
        appVersionSubscription = null;
    }

    /**
     * showPatientList and showServiceList do the same thing: both pass the list to the view's
     * showMessages.
     */
    private void showPatientList(List result) {
        if (getView() != null) {
            getView().showMessages(result);
        }
    }

    private void showServiceList(List result) {
        if (getView() != null) {
            getView().showMessages(result);
        }
    }

    final void showError(Throwable e) {
        if (getView() != null) {
            // Load errors are shown through the view's updateTitle, while postRequest errors go to
            // openDetail and upgrade errors to loadData.
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, e));
        }
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
    }

    final void showRequestLoading() {
        if (getView() != null) {
            getView().showDialog();
        }
    }

    final Observable getChatInfoObservable() {
        // The local repository is read when this method is called, not when the observable is
        // subscribed; loadChatInfo relies on defer for that.
        return Observable.just(localRepository.getImMessageInfos());
    }

    /**
     * loadPatientInfo reports through this callback: the summary on success, or error text built
     * from the throwable with the application context.
     */
    public interface PatientLoadCallback {
        void onPatientLoaded(PatientSimpleInfo patientSimpleInfo);

        void onError(String error);
    }
}

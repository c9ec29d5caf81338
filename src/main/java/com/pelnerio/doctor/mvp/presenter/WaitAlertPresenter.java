/*
 * Drives the review-alert screen: it loads a paged list of patient alerts for the current doctor,
 * loads alert statistics, saves alert detail settings and sends review alerts to patients,
 * reporting each outcome to the ReviewAlertView. List loads are guarded by
 * patientListSubscription, and the other three requests share requestSubscription, so at most one
 * list load and one other request run at once; calls made meanwhile are dropped. Loaded alerts
 * accumulate in patientAlerts, and after each successful load a ClearEvent goes out on EventBus;
 * this presenter's own subscriber then hands the list to the view. onStart must run first, and
 * onStop cancels pending work.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.ClearEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ReviewAlertView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.ReviewAlertSetParam;
import com.pelnerio.doctor.restful.model.SendReviewParam;
import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;
import com.pelnerio.doctor.restful.model.WaitAlertNumListInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitAlertPresenter extends BasePresenter<ReviewAlertView> {

    /**
     * Package-private so the members injector in this package can set it; it must be set before
     * any request method runs.
     */
    ApiService apiService;

    /**
     * Supplies the doctor id for every request, read at the moment each request is built.
     */
    DoctorAccountManger accountManager;

    /**
     * Shared guard for loadStatisNumber, setReviewAlertDetail and sendReviewAlerts: while any one
     * of them is pending, calls to all three are ignored.
     */
    private rx.Subscription requestSubscription;
    private Context context;
    /**
     * Guard for loadPatientList only; it is cleared on success, on error or in onStop.
     */
    private rx.Subscription patientListSubscription;

    public WaitAlertPresenter(Context context) {
        this.context = context;
    }

    /**
     * Runs from doOnSubscribe, which in these chains sits after observeOn with no later
     * subscribeOn, so it runs on the thread that called the public method.
     */
    final void onDetailSetStarted() {
        if (getView() != null) {
            getView().showAlert();
        }
    }

    final void onSendStarted() {
        if (getView() != null) {
            getView().showAlert();
        }
    }

    /**
     * After alerts are sent, the view's flag count is reset with a change value of 0.
     */
    private void onSendSuccess(RestfulResponse response) {
        if (getView() != null) {
            getView().showFlagCount(true,0);
        }
        requestSubscription = null;
    }

    private void onSendError(Throwable throwable) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        requestSubscription = null;
    }

    /**
     * Used as the success callback of setReviewAlertDetail; it forwards the caller's changeValue
     * to showFlagCount and frees the shared guard.
     */
    private void onStatisNumberLoaded(int changeValue,RestfulResponse response) {
        if (getView() != null) {
            getView().showFlagCount(true, changeValue);
        }
        requestSubscription = null;
    }

    /**
     * Error path of loadStatisNumber: it only frees the guard, so the view gets no error report
     * and the next call can retry.
     */
    private void resetStatisRequest(Throwable e) {
        this.requestSubscription = null;
    }

    final void onListLoadStarted() {
        if (getView() != null) {
            getView().showAlert();
        }
    }

    /**
     * Used as the start hook of loadStatisNumber, so that request shows no loading state.
     */
    static void noop() {

    }

    /**
     * Error callback of sendReviewAlerts; it clears requestSubscription, not the list guard.
     */
    final void onPatientListError(Throwable e) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        this.requestSubscription = null;
    }

    /**
     * Frees the list guard after showing the error, so a later loadPatientList can start.
     */
    final void onWaitAlertListError(Throwable e) {
        Log.e("morn", "-----", e);
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        this.patientListSubscription = null;
    }

    /**
     * The list is updated only while a view is attached, but ClearEvent is posted regardless;
     * onDBPatientInfoChanged, registered in onStart, then passes the list to the view on the main
     * thread.
     */
    private void onWaitAlertListLoaded(RefreshDirection direction, WaitAlertNumListInfo info) {
        if (getView() != null) {
            updateAlertList(direction, info.getDataList());
            getView().updateCount(info.getTotalNum());
        }
        EventBus.getDefault().post(new ClearEvent());
        this.patientListSubscription = null;
    }

    private void onPatientReviewNumLoaded(RestfulResponse response) {
        // The guard is cleared before the cast and the view update, so the next loadStatisNumber
        // can start even if this callback throws.
        this.requestSubscription = null;
        PatientReviewNumMsgInfo  number = (PatientReviewNumMsgInfo) response.getResult();
        if (getView() != null) {
            getView().showReviewNum(number);
        }
    }

    private void updateAlertList(RefreshDirection direction, List<TReviewAlertDetailInfo> result) {
        // A New refresh replaces what was loaded, and an Old refresh appends the next page. A null
        // or empty result adds nothing, so an empty New result leaves the list empty.
        if (RefreshDirection.New == direction) {
            patientAlerts.clear();
        }
        if (result != null && !result.isEmpty()) {
            patientAlerts.addAll(result);
        }
    }

    private void emitRequestParams(String keyword, int status,int type,RefreshDirection refreshDirection, rx.Subscriber subscriber) {
        RequestParams requestParams = new RequestParams();
        requestParams.keyword = keyword;
        requestParams.status = status;
        requestParams.page = 0;
        requestParams.type = type;
        // Only an Old refresh pages forward from the current list size; for example, 40 items give
        // page 2, and 45 items give 40/20 = 2 plus one for the remainder, so page 3. A New refresh
        // always asks for page 0.
        if (refreshDirection == RefreshDirection.Old) {
            long size = patientAlerts.size();
            int page = (int) (size / 20);
            requestParams.page = (size % 20) == 0 ? page : page + 1;
        }
        // Emits one RequestParams, so the page number reflects the list size at the moment the
        // chain subscribes.
        subscriber.onNext(requestParams);
    }

    /**
     * Created in onStart and holds every alert loaded so far; its size sets the next page number.
     */
    private ArrayList<TReviewAlertDetailInfo> patientAlerts;

    private rx.Observable fetchPatientList(RequestParams requestParams) {
        // The page size is fixed at 20, matching the divisor used to compute the page in
        // emitRequestParams.
        return apiService.getReviewAlertPatientList(requestParams.keyword, requestParams.status, requestParams.page,
                20, accountManager.getDoctorId(),requestParams.type);
    }

    /**
     * Holds the query values of one list request as they pass between the chain's steps.
     */
    static class RequestParams {
        String keyword;
        int status;
        // 复诊预警消息的 type
        int type;
        int page;
    }

    private rx.Observable<RequestParams> createPatientListObservable(final String keyword, final int status, final int type,
                                                             final RefreshDirection refreshDirection) {
        // Observable.create defers emitRequestParams until subscription, so the page is computed
        // after the doctor id has been emitted, not when loadPatientList is called.
        return rx.Observable.create(new rx.Observable.OnSubscribe<RequestParams>() {
            @Override
            public void call(rx.Subscriber<? super RequestParams> subscriber) {
                emitRequestParams(keyword, status,type, refreshDirection, subscriber);
            }
        });
    }

    private rx.Observable createPatientListPageObservable(final String keyword, final int status, final int type,
                                                  final RefreshDirection refreshDirection, Long pid) {
        return createPatientListObservable(keyword, status,type, refreshDirection);
    }


    /**
     * Fetches alert statistics with isdoctor passed through unchanged; the result goes to
     * showReviewNum, and errors only reset the guard.
     */
    public void loadStatisNumber(int isdoctor) {
        if (this.requestSubscription == null) {
            requestSubscription =
                    this.apiService.getReviewAlertStatisNumber(accountManager.getDoctorId(),isdoctor)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .flatMap(new rx.functions.Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                                @Override
                                public rx.Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                                    return RestfulResponseUtils.processorResponse(restfulResponse);
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new rx.functions.Action0() {
                                @Override
                                public void call() {
                                    noop();
                                }
                            })
                            .subscribe(new rx.functions.Action1<RestfulResponse>() {
                                @Override
                                public void call(RestfulResponse result) {
                                    onPatientReviewNumLoaded(result);
                                }
                            }, new rx.functions.Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    resetStatisRequest(throwable);
                                }
                            });
        }
    }

    /**
     * Saves alert detail settings. The view shows its alert state on start, gets changeValue back
     * on success, and on failure gets a title from
     * RestfulResponseUtils.getErrorMessageFromThrowable.
     */
    public void setReviewAlertDetail(final int changeValue,ReviewAlertSetParam reviewAlertSetParam) {
        if (this.requestSubscription == null) {
            requestSubscription =
                    this.apiService.reviewAlertDetailSet(reviewAlertSetParam)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .flatMap(new rx.functions.Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                                @Override
                                public rx.Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                                    return RestfulResponseUtils.processorResponse(restfulResponse);
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new rx.functions.Action0() {
                                @Override
                                public void call() {
                                    onDetailSetStarted();
                                }
                            })
                            .subscribe(new rx.functions.Action1<RestfulResponse>() {
                                @Override
                                public void call(RestfulResponse response) {
                                    onStatisNumberLoaded(changeValue,response);
                                }
                            }, new rx.functions.Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onSendError(throwable);
                                }
                            });

        }
    }

    /**
     * Chain: each emitted doctor id builds request parameters, fetches that page, unwraps the
     * response into a WaitAlertNumListInfo with processorResult, then delivers it on the main
     * thread to onWaitAlertListLoaded.
     */
    public void  loadPatientList(final RefreshDirection refreshDirection, final String keyword, final int status,final int type) {
        if (null == this.patientListSubscription) {
            this.patientListSubscription = this.accountManager.getDoctorIdObserver().subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(new rx.functions.Func1<Long, rx.Observable<RequestParams>>() {
                        @Override
                        public rx.Observable<RequestParams> call(Long pid) {
                            return createPatientListPageObservable(keyword, status,type, refreshDirection, pid);
                        }
                    })
                    .flatMap(new rx.functions.Func1<RequestParams, rx.Observable<RestfulResponse>>() {
                        @Override
                        public rx.Observable<RestfulResponse> call(RequestParams requestParams) {
                            return fetchPatientList(requestParams);
                        }
                    })
                    .flatMap(new rx.functions.Func1<RestfulResponse, rx.Observable<WaitAlertNumListInfo>>() {
                        @Override
                        public rx.Observable<WaitAlertNumListInfo> call(RestfulResponse restfulResponse) {
                            return RestfulResponseUtils.processorResult(restfulResponse);
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new rx.functions.Action0() {
                        @Override
                        public void call() {
                            onListLoadStarted();
                        }
                    })
                    .subscribe(new rx.functions.Action1<WaitAlertNumListInfo>() {
                        @Override
                        public void call(WaitAlertNumListInfo result) {
                           onWaitAlertListLoaded(refreshDirection, result);
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                           onWaitAlertListError(throwable);
                        }
                    });
        }
    }

    /**
     * Refreshes from page 0, replacing any alerts already loaded.
     */
    public void loadNewPatientList(String keyword,int status,int type) {
        loadPatientList(RefreshDirection.New, keyword,status,type);
    }

    public void sendReviewAlerts(ArrayList<String > rev) {
        SendReviewParam sre=new SendReviewParam();
        // The doctor id is read here, before the guard check, so it is taken at call time even
        // when the call is then dropped.
        sre.setDoctorId(accountManager.getDoctorId());
        sre.setReviewDetailList(rev);
        if(this.requestSubscription == null) {
            requestSubscription =
                    this.apiService.reviewAlertTOPatientSendReq(sre)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .flatMap(new rx.functions.Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                                @Override
                                public rx.Observable<RestfulResponse> call(RestfulResponse userResponse) {
                                    return RestfulResponseUtils.processorResponse(userResponse);
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new rx.functions.Action0() {
                                @Override
                                public void call() {
                                    onSendStarted();
                                }
                            })
                            .subscribe(new rx.functions.Action1<RestfulResponse>() {
                                @Override
                                public void call(RestfulResponse response) {
                                    onSendSuccess(response);
                                }
                            },new rx.functions.Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onPatientListError(throwable);
                                }
                            });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is needed for the ClearEvent posted after each list load to reach
        // onDBPatientInfoChanged.
        EventBus.getDefault().register(this);
        // The list is recreated on every start, so alerts loaded before a stop are discarded and
        // paging restarts at 0.
        this.patientAlerts = new ArrayList<>();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering stops ClearEvent delivery once the presenter is stopped.
        EventBus.getDefault().unregister(this);
        if (this.patientListSubscription != null) {
            this.patientListSubscription.unsubscribe();
            // Nulling the guards after unsubscribing lets requests start again after the next
            // onStart.
            this.patientListSubscription = null;
        }
        if (this.requestSubscription != null) {
            this.requestSubscription.unsubscribe();
            this.requestSubscription = null;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientInfoChanged(ClearEvent info) {
        if (getView() != null) {
            // The view receives the presenter's own list object, which later loads clear or
            // extend.
            getView().showAlertDetails(this.patientAlerts);
        }
    }
}

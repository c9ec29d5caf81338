/*
 * Loads one patient's detail record and deletes a patient for the detail screen, reporting
 * progress and results to the attached view. Each operation is an RxJava chain over the injected
 * ApiService, DoctorAccountManger and PatientProvider. The chain's Subscription is kept in a field
 * while it runs, so a repeat call is ignored until that field is cleared. Both terminal callbacks
 * clear the field, and onDestroy unsubscribes and clears both chains. Every view call is guarded
 * by getView() != null because the view may detach while a request is running.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.exception.DoctorRuntimeException;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PatientDetailActivityView;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientDetailActivityPresenter extends MvpBasePresenter<PatientDetailActivityView> {
    /**
     * Holds only the application context, which outlives any single screen; it is used to resolve
     * error message strings in the failure callbacks.
     */
    private Context mContext;
    @Inject
    PatientProvider patientProvider;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;

    @Inject
    public PatientDetailActivityPresenter(Context context) {
        // The @Inject fields are not yet set when this constructor runs, so it must not touch the
        // injected services.
        mContext = context.getApplicationContext();
    }

    /**
     * Non-null only while a detail request is in flight; it acts as the guard that drops duplicate
     * calls.
     */
    private Subscription getPatientDetailInfoSubscription;

    /**
     * Fetches detail for patientId as the current doctor and passes the unwrapped result, or a
     * readable error message, to the view.
     */
    public void getPatientDetailInfo(long patientId) {
        if (getPatientDetailInfoSubscription == null) {
            // The subscribeOn(AndroidSchedulers.mainThread()) placed after doOnSubscribe makes the
            // progress dialog open on the UI thread before the network call starts.
            getPatientDetailInfoSubscription = apiService.getPatientDetail(patientId, accountManger.getDoctorId()).subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
                if (getView() != null) {
                    getView().showGetNetDataDialog();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).flatMap(response -> {
                RestfulResponse<PatientDetailInfoResult> patientDetailInfoResultRestfulResponse = response;
                // RestfulResponseUtils.processorResponse turns the raw response into the
                // observable whose item reaches the success callback, where getResult() is read.
                return RestfulResponseUtils.processorResponse(patientDetailInfoResultRestfulResponse);

            }).observeOn(AndroidSchedulers.mainThread()).subscribe(patientDetailInfoResultRestfulResponse -> {
                Log.i("morn", "--------------成功");
                if (getView() != null) {
                    getView().dismissGetNetDataDialog();
                    getView().onGetNetDataSuccess(patientDetailInfoResultRestfulResponse.getResult());
                }
                // Clearing the guard lets the next call start a new request.
                getPatientDetailInfoSubscription = null;
            }, throwable -> {
                Log.e("morn", "--------------失败", throwable);
                if (getView() != null) {
                    getView().dismissGetNetDataDialog();
                    // getErrorMessageFromThrowable turns any throwable into text for the view,
                    // using mContext for string resources.
                    getView().onGetNetDateFailure(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                }
                getPatientDetailInfoSubscription = null;
            });
        }
    }

    /**
     * Non-null while a delete is running, so repeated taps do not start parallel deletions.
     */
    private Subscription deletePatient;

    /**
     * Runs in order: get the user id, check the service state for the patient's user, abort unless
     * the state is -1, delete on the server as this doctor, then remove the local record on the
     * database scheduler. A failure at any step skips the rest and goes to the error callback.
     */
    public void deletePatient(PatientSimpleInfo patientSimpleInfo) {
        if (deletePatient == null) {
            deletePatient = accountManger.getUserIdObserver().subscribeOn(Schedulers.
                    io()).doOnSubscribe(() -> {
                if (getView() != null) {
                    getView().showDeletePatientDialog();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).flatMap(userId ->
                    apiService.checkService(patientSimpleInfo.getUserId(), userId, 0, null)
            ).subscribeOn(Schedulers.io()).flatMap(o -> {
                RestfulResponse<ServiceCheckResult> serviceCheckResultRestfulResponse = o;
                return RestfulResponseUtils.processorResult(serviceCheckResultRestfulResponse);
            }).doOnNext(o -> {
                if (o.getState() != -1) {
                    // 只有状态为 -1 时才可以删除
                    throw new DoctorRuntimeException("", ResultCode.DeletePateintError);
                }
            }).flatMap(o ->
                    //获取成功后，删除患者
                    apiService.deletePatient(accountManger.getDoctorId(), patientSimpleInfo.getId(), 2L)
            ).subscribeOn(Schedulers.io()).flatMap(o -> {
                RestfulResponse<Void> voidRestfulResponse = o;
                return RestfulResponseUtils.processorResult(voidRestfulResponse);
            }).observeOn(DatabaseExecutorFactory.getSchedulers()).flatMap(aVoid ->
                    patientProvider.deletePatientSimpleInfo(patientSimpleInfo)
            ).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(aVoid2 -> {
                        if (getView() != null) {
                            Log.d("ljying", "delete success............");
                            // Success is reported only after both the server delete and the local
                            // PatientProvider deletion have completed.
                            getView().deletePatientSuccess();
                            getView().dismissDeletePatientDialog();
                        }
                        deletePatient = null;

                    }, throwable -> {
                        Log.d("ljying", "delete error..........................");
                        // A DoctorRuntimeException keeps its own ResultCode and message, including
                        // the DeletePateintError thrown when the check state is not -1.
                        if (throwable instanceof DoctorRuntimeException) {
                            DoctorRuntimeException doctorRuntimeException = (DoctorRuntimeException) throwable;
                            ResultCode resultCode = doctorRuntimeException.getResultCode();
                            if (getView() != null) {
                                getView().deletePatientFailure(resultCode, doctorRuntimeException.getMessage());
                                getView().dismissDeletePatientDialog();
                            }
                        } else {
                            if (getView() != null) {
                                // Any other throwable is reported as DeletePateintError with the
                                // generic network error string.
                                getView().deletePatientFailure(ResultCode.DeletePateintError, mContext.getString(R.string.error_message_net_work_error));
                                getView().dismissDeletePatientDialog();
                            }
                        }
                        deletePatient = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending callbacks, and nulling the fields resets the guards.
        if (getPatientDetailInfoSubscription != null) {
            getPatientDetailInfoSubscription.unsubscribe();
            getPatientDetailInfoSubscription = null;
        }
        if (deletePatient != null) {
            deletePatient.unsubscribe();
            deletePatient = null;
        }
    }
}

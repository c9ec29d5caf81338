/*
 * Runs the requests for the associate-patient screen. Each public method sends a call through
 * ApiService on an I/O thread and unwraps the reply with RestfulResponseUtils.processorResult. It
 * then reports the result to the attached view on the main thread. Each request keeps its
 * Subscription in its own field, and that field acts as an in-flight flag: a call made while it is
 * non-null does nothing, and both the success and error callbacks set it back to null. The
 * injected apiService and doctorAccountManger must be set before either method runs, and every
 * view call is skipped when getView() returns null.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.AssociatePatientActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociatePatientActivityPresenter extends MvpBasePresenter<AssociatePatientActivityView> {

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger doctorAccountManger;
    /**
     * Holds the application context rather than the one passed in, and is used only to turn a
     * Throwable into a message for the view.
     */
    private Context context;

    @Inject
    public AssociatePatientActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Non-null only while the patient search is running; getPatientList checks it to ignore
     * repeated calls.
     */
    private Subscription getPatientListSubscription;

    public void getPatientList() {
        if (getPatientListSubscription == null) {
            // The search uses an empty keyword, search type 0 and the signed-in doctor's id.
            SearchPatientInfoParam searchPatientInfoParam = new SearchPatientInfoParam();
            searchPatientInfoParam.setDoctorId(doctorAccountManger.getDoctorId());
            searchPatientInfoParam.setKeyword("");
            searchPatientInfoParam.setSearchType(0);

            getPatientListSubscription = apiService.searchPatientInfoByKeyword(searchPatientInfoParam).subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) getView().showLoadingDialog();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .subscribe(result -> {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                            // The payload is cast unchecked to a raw List, so its element type is
                            // whatever processorResult produced.
                            getView().getPatientListSuccess((List) result);
                        }
                        // Cleared whether or not a view is attached, so the next call can start a
                        // new request.
                        getPatientListSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().onGetPatientListFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissLoadingDialog();
                        }
                        getPatientListSubscription = null;
                    });
        }
    }

    /**
     * Guards checkIsRepeatApplyMdt in the same way getPatientListSubscription guards the patient
     * search.
     */
    private Subscription checkIsRepeatAppyMdtSubscription;

    /**
     * Calls checkService for the patient and product and tells the view isCanApplyMdt(true) only
     * when the returned ServiceCheckResult state equals -1. Any other state gives false.
     */
    public void checkIsRepeatApplyMdt(long patientUserId,String productId){
        if (checkIsRepeatAppyMdtSubscription==null){
            checkIsRepeatAppyMdtSubscription = apiService.checkService(patientUserId,9L,0,productId).subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) getView().showLoadingDialog();
                    })
            .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .subscribe(result->{
                        if (getView()!=null){
                            getView().isCanApplyMdt(((ServiceCheckResult)result).getState()==-1);
                            getView().dismissLoadingDialog();
                        }
                        checkIsRepeatAppyMdtSubscription = null;
                    },throwable->{
                        if (getView()!=null){
                            // Failures here are reported through the same view callback the
                            // patient search uses.
                            getView().onGetPatientListFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissLoadingDialog();
                        }
                        checkIsRepeatAppyMdtSubscription = null;
                    });

        }
    }

}

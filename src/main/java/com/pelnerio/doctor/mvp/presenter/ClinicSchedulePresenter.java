/*
 * Drives a doctor's clinic screen through four independent network requests: the clinic schedule
 * list, the product list, an in-service check and saving an edited schedule. Each public method
 * builds an RxJava chain that subscribes the ApiService call on the io scheduler and delivers on
 * the main thread, where small Action and Func classes forward into this presenter's
 * package-private callbacks. Each request owns a Subscription field that doubles as a busy flag. A
 * method does nothing while its field is non-null, and the matching success or error callback, or
 * onStop, sets it back to null.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DoctorClinicView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;
import com.pelnerio.doctor.restful.model.ModifyDoctorClinicScheduleParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClinicSchedulePresenter extends BasePresenter<DoctorClinicView> {

    /**
     * Assigned from outside the constructor, like accountManager; every request method
     * dereferences both, so they must be set first.
     */
    ApiService apiService;

    DoctorAccountManger accountManager;

    private Subscription clinicInfoSubscription;

    private Subscription scheduleSaveSubscription;

    private Subscription productListSubscription;

    private Subscription serviceCheckSubscription;

    private Context context;

    public ClinicSchedulePresenter(Context context) {

        // Keeps the application Context rather than the screen's; it is only used to turn
        // Throwables into message text.
        this.context = context.getApplicationContext();
    }

    /**
     * Clearing the field even when no view is attached lets a later loadSchedule start a fresh
     * request.
     */
    void onClinicInfoLoaded(DoctorClinicInfo response) {
        if (getView() != null) {
            getView().showClinic(response);
            getView().hideProgress();
        }

        clinicInfoSubscription = null;

    }

    void onServiceCheckResult(RestfulResponse<ServiceCheckResult> response) {
        if (getView() != null) {
            // A state of zero or more sets the flag: state 0 gives true, state -1 gives false.
            getView().setFlag(response.getResult().getState() >=0);
        }
        serviceCheckSubscription =null;
    }

    void onServiceCheckError(Throwable throwable) {
        if (getView() != null) {
            // On failure the error text goes to openDetail and the flag is left as it was.
            getView().openDetail(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        serviceCheckSubscription =null;
    }

    final void onClinicInfoError(Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
            getView().hideProgress();
        }

        clinicInfoSubscription = null;

    }

    void onProductsLoaded(RestfulResponse productInfoList) {
        if (getView() != null) {
            // The raw result is cast to List without a type check, so the response body must be a
            // list for this to succeed.
            getView().showProducts((List) productInfoList.getResult());

        }

        productListSubscription = null;

    }

    void onProductsError(Throwable e) {
        if (getView() != null) {
            getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }

        productListSubscription = null;

    }

    final void showLoading() {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
    }

    final void showProgress() {
        if (getView() != null) {
            getView().showProgress();
        }

    }

    /**
     * The Integer in the result is not read; success means refresh the list, then close the page.
     */
    void onScheduleSaved(RestfulResponse<Integer> result) {
        if (getView() != null) {
            getView().refreshList();
            getView().finishPage();
        }
        scheduleSaveSubscription = null;

    }

    void onScheduleSaveError(Throwable error) {
        if (getView() != null) {
            // The list is refreshed on failure too, and the error text is shown through
            // updateTitle while the page stays open.
            getView().refreshList();
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        scheduleSaveSubscription = null;
    }

    /**
     * Sends the whole schedule list, the doctor id and the introduction in one
     * ModifyDoctorClinicScheduleParam.
     */
    public void saveSchedule(List<DoctorClinicScheduleInfo> scheduleList, String introduction) {
        // A call made while a save is pending is dropped, not queued. Of the two subscribeOn
        // calls, the io one nearest the source decides where the request is subscribed.
        if (scheduleSaveSubscription == null) {
            ModifyDoctorClinicScheduleParam param = new ModifyDoctorClinicScheduleParam();
            param.setDoctorClinicScheduleInfoList(scheduleList);
            param.setDoctorId(accountManager.getDoctorId());
            param.setIntroduction(introduction);

            // the subscribe callback is moved to the main thread so it can touch the view
            scheduleSaveSubscription = apiService.modifyDoctorClinicSchedule(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(PresenterCallAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ResponseMapper4.getInstance())
                    .subscribe(ResponseConsumer2.create(this), ThrowableConsumer2.create(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (clinicInfoSubscription != null) {
            clinicInfoSubscription.unsubscribe();
            clinicInfoSubscription = null;
        }
        if (scheduleSaveSubscription != null) {
            scheduleSaveSubscription.unsubscribe();
            scheduleSaveSubscription = null;
            // Only a cancelled save asks for a refresh, because onScheduleSaved and
            // onScheduleSaveError, which both refresh, will now never run.
            if (getView() != null) getView().refreshList();
        }

        if (productListSubscription != null) {
            productListSubscription.unsubscribe();
            productListSubscription = null;
        }
        if (serviceCheckSubscription != null) {
            serviceCheckSubscription.unsubscribe();
            serviceCheckSubscription = null;
        }

    }

    /**
     * Uses the doctor id; a call made while the list request is pending is ignored.
     */
    public void loadSchedule() {
        if (clinicInfoSubscription == null) {
            // This chain flat-maps with ProductResultMapper, which calls processorResult rather
            // than processorResponse.
            clinicInfoSubscription = apiService.getDoctorClinicScheduleList(accountManager.getDoctorId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ClinicScheduleLoadAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProductResultMapper.getInstance())
                    .subscribe(ClinicInfoConsumer.create(this), ErrorConsumer2.create(this));
        }
    }

    /**
     * Fetches products for the user id with the fixed second argument "0". There is no
     * doOnSubscribe, so no progress is shown, and flatMap runs after observeOn.
     */
    public void loadProducts() {
        if (productListSubscription == null) {
            productListSubscription = apiService.getProductList(accountManager.getUserId(), "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ResponseMapper22.getInstance())
                    .subscribe(ClinicScheduleSuccessAction.create(this), ClinicScheduleErrorAction.create(this));
        }
    }

    /**
     * Queries checkIsInService for the user id with the fixed argument 5; the outcome reaches
     * onServiceCheckResult or onServiceCheckError through the two CheckService action classes.
     */
    public void checkService() {
        if (serviceCheckSubscription == null) {
            // Here flatMap comes before observeOn, so processorResponse runs on the io thread.
            // The callbacks still run on the main thread.
            serviceCheckSubscription = apiService.checkIsInService(accountManager.getUserId(), 5)
                    .subscribeOn(Schedulers.io())
                    .flatMap(CheckServiceResponseMapper2.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckServiceSuccessAction2.create(this), CheckServiceErrorAction2.create(this));
        }
    }

}

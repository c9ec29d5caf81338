/*
 * Sends one invitation request for a set of patients on behalf of the logged-in doctor and reports
 * the result to a SimpleStringView. invitePatients builds the request from the doctor's account
 * data, runs the call on the io scheduler and delivers the result on the main thread.
 * handleInviteSuccess or handleError receives that result. The subscription field doubles as a
 * busy flag: it is set when a request starts, and each handler clears it, as does onStop, which
 * also cancels the pending call.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.SimpleStringView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.InvitePatientDoSomethingParam;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitePatientPresenter extends BasePresenter<SimpleStringView> {
    /**
     * Not set by the constructor; both must be assigned before invitePatients runs, or it fails
     * with a NullPointerException.
     */
    DoctorAccountManger accountManager;
    ApiService apiService;

    private Subscription subscription;
    private Context appContext;

    public InvitePatientPresenter(Context context) {
        appContext = context.getApplicationContext();
    }

    void handleInviteSuccess(RestfulResponse response) {
        if(getView() != null) {
            getView().showSuccess();
        }
        // Clearing the field re-enables invitePatients; the same happens on the error path.
        subscription = null;
    }


    void handleError(Throwable error) {
        if(getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, error));
        }
        subscription = null;
    }

    public void invitePatients(int invitationType, int[] patientIds) {
        // While a request is pending, further calls are dropped silently, not queued.
        if (subscription == null) {
            // Assumes the account already holds user info with both a user profile and a doctor
            // profile; none of them is null-checked.
            String doctorName = accountManager.getUserInfo().getUserProfile().getTrueName();
            String hospitalName = accountManager.getUserInfo().getDoctorProfile().getHospitalName();
            InvitePatientDoSomethingParam param = new InvitePatientDoSomethingParam();
            param.setDoctorId(accountManager.getDoctorId());
            param.setDoctorName(doctorName);
            param.setHospitalName(hospitalName);
            param.setInviteType(invitationType);
            param.setPatients(patientIds);
            // Each response passes through RestfulResponseUtils.processorResponse before reaching
            // handleInviteSuccess, and any error raised anywhere in the chain is routed to
            // handleError.
            subscription = apiService.invitePatientDoSomething(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(this::handleInviteSuccess, this::handleError);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (subscription != null) {
            // Cancelling means neither handler runs afterwards, so the field is cleared here
            // instead.
            subscription.unsubscribe();
            subscription = null;
        }
    }
}

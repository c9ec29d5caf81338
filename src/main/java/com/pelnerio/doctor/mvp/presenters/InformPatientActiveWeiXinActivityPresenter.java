/*
 * Sends a doctor's invitation to a group of patients and reports the outcome to the attached view.
 * invitePatientActiveWeiXinOrCompletePersonalInfo reads the doctor's id, real name and hospital
 * from the account manager, packs them with the invite type and patient ids into one parameter
 * object, and posts it. The invitePatientDoSomethingSubscription field guards against overlapping
 * requests: it is cleared on success or failure and unsubscribed in onDestroy so no callback
 * reaches a destroyed view.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.InformPatientActiveWeiXinActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.InvitePatientDoSomethingParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InformPatientActiveWeiXinActivityPresenter extends MvpBasePresenter<InformPatientActiveWeiXinActivityView> {

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;

    /**
     * Application context only, used to build error messages without holding an activity.
     */
    private Context context;

    /**
     * Non-null while an invitation is pending; calls made during that time are ignored, along with
     * their arguments.
     */
    private Subscription invitePatientDoSomethingSubscription;

    @Inject
    public InformPatientActiveWeiXinActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * inviteType and inviteToPatients are placed in the request unchanged.
     */
    public void invitePatientActiveWeiXinOrCompletePersonalInfo(int inviteType, int[] inviteToPatients) {
        if (invitePatientDoSomethingSubscription == null) {
            // If getUserInfo or either profile returns null, a NullPointerException is thrown here
            // before any request starts.
            String doctorTrueName = accountManger.getUserInfo().getUserProfile().getTrueName();
            String hospitalName = accountManger.getUserInfo().getDoctorProfile().getHospitalName();
            InvitePatientDoSomethingParam invitePatientDoSomethingParam = new InvitePatientDoSomethingParam();
            invitePatientDoSomethingParam.setDoctorId(accountManger.getDoctorId());
            invitePatientDoSomethingParam.setDoctorName(doctorTrueName);
            invitePatientDoSomethingParam.setHospitalName(hospitalName);
            invitePatientDoSomethingParam.setInviteType(inviteType);
            invitePatientDoSomethingParam.setPatients(inviteToPatients);
            // observeOn comes before the flatMap, so the response check and both callbacks run on
            // the main thread.
            invitePatientDoSomethingSubscription = apiService.invitePatientDoSomething(invitePatientDoSomethingParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .flatMap(voidRestfulResponse -> RestfulResponseUtils.processorResponse(voidRestfulResponse))
                    .subscribe(voidRestfulResponse -> {
                        if (getView() != null) {
                            getView().showInvitePatientDoSomethingSuccess();
                        }
                        // Cleared in both branches so a later invitation can be sent.
                        invitePatientDoSomethingSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            // No loading dialog is used in this flow; failure only shows the error
                            // text.
                            getView().showOnNetErrorMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                        }
                        invitePatientDoSomethingSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (invitePatientDoSomethingSubscription != null) {
            invitePatientDoSomethingSubscription.unsubscribe();
            invitePatientDoSomethingSubscription = null;
        }
    }
}

/*
 * Presenter for an EmptyView2 screen. It holds the injected apiService, accountManager and
 * profileService fields, and its only behavior is cancelling its subscription when stopped.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.EmptyView2;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.restful.ApiService;

import rx.Subscription;

public class ProfilePresenter  extends BasePresenter<EmptyView2> {
    ApiService apiService;
    DoctorAccountManger accountManager;
    PatientGroupApi profileService;

    private Context context;

    private Subscription subscription;

    public ProfilePresenter(Context context) {
        // Keeps the application context rather than the passed one, so the presenter does not hold
        // on to a shorter-lived Activity. A null context throws here.
        this.context = context.getApplicationContext();
    }



    @Override
    public void onStop() {
        super.onStop();

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}

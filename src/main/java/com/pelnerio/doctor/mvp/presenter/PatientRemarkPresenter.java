/*
 * Adds or edits a doctor's note about a patient through ApiService and reports the result to a
 * StringBoolView. Each request runs on the io scheduler and passes through a process function in
 * flatMap. It then reaches this presenter on the main thread through Deliver actions that call the
 * success and error methods here. Adds and edits have separate subscription fields, so one of each
 * may be pending while repeats of the same kind are dropped; onStop cancels both.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringBoolView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AddPatientRemarkParam;
import com.pelnerio.doctor.restful.model.EditPatientRemarkParam;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientRemarkPresenter extends BasePresenter<StringBoolView> {
    ApiService apiService;
    DoctorAccountManger accountManager;
    /**
     * In the shown code it is used only to turn throwables into display text through
     * RestfulResponseUtils.
     */
    private Context context;
    private Subscription addRemarkSubscription;
    private Subscription editRemarkSubscription;

    public PatientRemarkPresenter(Context context) {
        this.context = context;
    }

    /**
     * The slot is cleared even with no view attached, so a later editRemark can run.
     */
    void onEditRemarkError(Throwable error) {
        if (null != getView()) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        editRemarkSubscription = null;
    }

    /**
     * Passes false, while onAddRemarkSuccess passes true, so the view can tell which request
     * finished; the response body is not read.
     */
    void onEditRemarkSuccess(RestfulResponse response) {
        if (null != getView()) {
            getView().setFlag(false);
        }
        editRemarkSubscription = null;
    }

    void onAddRemarkError(Throwable error) {
        if (null != getView()) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        addRemarkSubscription = null;
    }

    void onAddRemarkSuccess(RestfulResponse response) {
        if (null != getView()) {
            getView().setFlag(true);
        }
        addRemarkSubscription = null;
    }

    final void showEditProgress() {
        if (null != getView()) {
            getView().showProgress();
        }
    }

    final void showAddProgress() {
        if (null != getView()) {
            getView().showProgress();
        }
    }

    /**
     * 修改备注
     */
    public void editRemark(int remarkId, String remark) {
        // The parameter is built before the pending check, so a call that gets dropped still reads
        // getDoctorId.
        EditPatientRemarkParam param = new EditPatientRemarkParam();
        param.setDoctorId(this.accountManager.getDoctorId());
        param.setRemarkId(remarkId);
        param.setRemark(remark);
        if (null == this.editRemarkSubscription) {
            // doOnSubscribe comes after observeOn with no later subscribeOn, so the progress call
            // runs on the thread that called editRemark as the chain is subscribed.
            this.editRemarkSubscription = this.apiService.editPatientRemark(param)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessEditRemarkResponseFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(DismissRemarkLoadingAction.create(this))
                    .subscribe(DeliverEditRemarkResponseAction.create(this)
                            , DeliverEditRemarkErrorAction.create(this));
        }
    }

    /**
     * 添加备注
     */
    public void addRemark(long patientId, String remark) {
        AddPatientRemarkParam receiver = new AddPatientRemarkParam();
        receiver.setDoctorId(this.accountManager.getDoctorId());
        receiver.setPatientId(patientId);
        receiver.setRemark(remark);
        // A repeat add while one is pending is ignored; a pending edit does not block it.
        if (null == this.addRemarkSubscription) {
            this.addRemarkSubscription = this.apiService.addPatientRemark(receiver)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessRemarkResponseFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(HideRemarkLoadingAction.create(this))
                    .subscribe(DeliverRemarkResponseAction.create(this),
                            DeliverRemarkErrorAction.create(this));
        }
    }

    @Override
    public void onStop() {
        // Unsubscribing keeps the Deliver actions from firing after stop. Nulling the fields lets
        // the next add or edit start again.
        super.onStop();
        if (null != this.addRemarkSubscription) {
            this.addRemarkSubscription.unsubscribe();
            this.addRemarkSubscription = null;
        }
        if (null != this.editRemarkSubscription) {
            this.editRemarkSubscription.unsubscribe();
            this.editRemarkSubscription = null;
        }
    }
}

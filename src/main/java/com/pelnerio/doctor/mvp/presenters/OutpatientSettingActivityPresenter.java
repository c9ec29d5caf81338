/*
 * Loads and saves a doctor's outpatient clinic schedule, fetches the doctor's sellable product
 * list and checks for an unfinished private-doctor service, reporting each result to the attached
 * view. Each request has its own Subscription field that doubles as an in-flight guard: a call is
 * ignored while that field is non-null, and both the success and error handlers reset it to null
 * so the next call can start. Requests are subscribed on the io scheduler and their handlers run
 * on the main thread, with the view checked for null before every callback because it may have
 * detached. onDestroy unsubscribes whatever is still pending.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.OutpatientSettingActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;
import com.pelnerio.doctor.restful.model.ModifyDoctorClinicScheduleParam;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutpatientSettingActivityPresenter extends MvpBasePresenter<OutpatientSettingActivityView> {

    /**
     * Only the application context is kept, so the presenter holds no reference to the activity;
     * it is used solely to turn throwables into error messages.
     */
    private Context mContext;

    /**
     * Both injected fields are filled by field injection after the constructor returns, so they
     * must not be touched inside the constructor.
     */
    @Inject
    DoctorAccountManger doctorAccountManger;

    @Inject
    ApiService apiService;

    /**
     * Non-null only while a schedule fetch is pending; each of the four Subscription fields below
     * follows the same rule for its own request.
     */
    private Subscription getDoctorClinicScheduleSubscription;

    private Subscription saveDoctorClinicScheduleSubscription;

    private Subscription getServiceSettingSubscription;

    private Subscription checkIsInServiceSubscription;

    @Inject
    public OutpatientSettingActivityPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 获取医生门诊时间安排
     */
    public void getDoctorClinicSchedule() {
        // A second call while the first is pending is dropped, not queued, so only one loading
        // dialog is shown at a time.
        if (getDoctorClinicScheduleSubscription == null) {
            // The first subscribeOn(io) sits nearest the source and so decides where the request
            // runs; the later subscribeOn(mainThread) only moves the doOnSubscribe action, letting
            // the dialog be shown on the UI thread.
            getDoctorClinicScheduleSubscription = apiService.getDoctorClinicScheduleList(doctorAccountManger.getDoctorId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .subscribe(doctorClinicInfo -> {
                                // processorResult unwraps the response before this point, so the
                                // view receives the schedule data itself rather than the response
                                // wrapper.
                                if (getView() != null) {
                                    getView().getDoctorClinicScheduleSuccess(doctorClinicInfo);
                                    getView().dismissLoadingDialog();
                                }
                                // Cleared in both branches; if either branch skipped this, every
                                // later call would be ignored for the life of the presenter.
                                getDoctorClinicScheduleSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().getDoctorClinicScheduleFailure(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                    getView().dismissLoadingDialog();
                                }
                                getDoctorClinicScheduleSubscription = null;
                            });
        }
    }

    /**
     * 保存医生门诊安排
     */
    public void saveDoctorSchedule(List<DoctorClinicScheduleInfo> clinicScheduleInfoList, String introduction) {
        if (saveDoctorClinicScheduleSubscription == null) {
            ModifyDoctorClinicScheduleParam modifyDoctorClinicScheduleParam = new ModifyDoctorClinicScheduleParam();
            modifyDoctorClinicScheduleParam.setDoctorClinicScheduleInfoList(clinicScheduleInfoList);
            // The doctor id comes from the account manager at call time, not from the caller, who
            // supplies only the schedule list and introduction text.
            modifyDoctorClinicScheduleParam.setDoctorId(doctorAccountManger.getDoctorId());
            modifyDoctorClinicScheduleParam.setIntroduction(introduction);
            saveDoctorClinicScheduleSubscription = apiService.modifyDoctorClinicSchedule(modifyDoctorClinicScheduleParam)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showUploadDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(o -> {
                                // The emitted value is ignored; reaching this handler without an
                                // error is what counts as a successful save. The dialog is
                                // dismissed before the success callback, the reverse of the order
                                // in the fetch path.
                                if (getView() != null) {
                                    getView().dismissUploadDialog();
                                    getView().saveDoctorScheduleSuccess();
                                }
                                saveDoctorClinicScheduleSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().dismissUploadDialog();
                                    getView().saveDoctorScheduleFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                saveDoctorClinicScheduleSubscription = null;
                            });
        }
    }

    /**
     * 获取医生可售商品列表
     */
    public void getServiceSettingList() {
        if (getServiceSettingSubscription == null) {
            // Keyed by getUserId, whereas both schedule calls use getDoctorId; this request shows
            // no dialog and has no doOnSubscribe step.
            getServiceSettingSubscription = apiService.getProductList(doctorAccountManger.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(response -> {
                                if (getView() != null) {
                                    getView().getServiceSettingSuccess(response.getResult());
                                }
                                getServiceSettingSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().getServiceSettingFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                getServiceSettingSubscription = null;
                            });
        }
    }

    /**
     * 检查是否有未完成的私人医生服务
     */
    public void checkIsHasUnCompletePrivateDoctor() {
        if(checkIsInServiceSubscription == null){
            // Here flatMap comes before observeOn, so response processing runs on the io thread
            // and only the two handlers run on the main thread.
            checkIsInServiceSubscription = apiService.checkIsInService(doctorAccountManger.getUserId(),5)
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restfulResponse -> {
                                if(getView() != null){
                                    // Any state of zero or above is reported as having an
                                    // unfinished service: a state of 0 gives true and -1 gives
                                    // false.
                                    getView().setIsHasUnCompletePrivateDoctorService(restfulResponse.getResult().getState() >= 0);
                                }
                                checkIsInServiceSubscription = null;
                            },
                            throwable -> {
                                if(getView() != null){
                                    getView().checkIsHasUnCompletePrivateDoctorServiceFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                checkIsInServiceSubscription = null;
                            });
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then each pending request is unsubscribed so its
        // handlers no longer run, and its field is nulled so the guard no longer blocks a later
        // call.
        super.onDestroy();
        if (getDoctorClinicScheduleSubscription != null) {
            getDoctorClinicScheduleSubscription.unsubscribe();
            getDoctorClinicScheduleSubscription = null;
        }
        if (saveDoctorClinicScheduleSubscription != null) {
            saveDoctorClinicScheduleSubscription.unsubscribe();
            saveDoctorClinicScheduleSubscription = null;
        }
        if (getServiceSettingSubscription != null) {
            getServiceSettingSubscription.unsubscribe();
            getServiceSettingSubscription = null;
        }
        if(checkIsInServiceSubscription != null){
            checkIsInServiceSubscription.unsubscribe();
            checkIsInServiceSubscription = null;
        }
    }
}

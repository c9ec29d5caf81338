/*
 * Drives the service-setting screen: it loads the doctor's product list, saves an edited list, and
 * checks whether any clinic schedule has content, reporting each result to the attached view. Each
 * request is an Rx chain held in its own Subscription field, which also acts as an in-flight
 * guard: while the field is non-null, a repeat call is ignored, and both the success and error
 * callbacks reset it to null. The view may be detached at any time, so every callback checks
 * getView() first. onDestroy cancels the load and save requests.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ServiceSettingActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;
import com.pelnerio.doctor.restful.model.ModifyProductParam;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceSettingActivityPresenter extends MvpBasePresenter<ServiceSettingActivityView>{

    /**
     * Non-null only while the matching request runs; the public methods return without doing
     * anything while it is set.
     */
    private Subscription getServiceSettingSubscription;
    private Subscription saveServiceSettingSubscription;
    private Subscription getDoctorClinicScheduleSubscription;
    private Context context;

    /**
     * Set by the members injector after the constructor returns, so this field is still null
     * inside the constructor.
     */
    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManger;

    @Inject
    public ServiceSettingActivityPresenter(Context context) {
        // Keeps the application context rather than the one passed in, so running requests hold no
        // reference to a screen context; it is used only to turn errors into messages.
        this.context = context.getApplicationContext();
    }

    /**
     * 获取服务设置列表
     */
    public void getServiceSettingList() {
        if(getServiceSettingSubscription == null)
        {
            // The user id is resolved first and then passed to the product-list request, so the
            // list call waits until the id is emitted.
            getServiceSettingSubscription = accountManger.getUserIdObserverWithDefaultId(-1L)
                    .flatMap(userId -> apiService.getProductList(userId))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // This hook sits below subscribeOn(io) and above subscribeOn(mainThread),
                        // so it runs on the main thread, where a dialog may be shown, while the
                        // network work still starts on the io scheduler.
                        if(getView() != null)
                        {
                            getView().showGetDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .subscribe(listRestfulResponse -> {
                        // Runs on the main thread because of observeOn; the guard is cleared even
                        // with no view attached, so a later call can start a new request.
                        if(getView() != null)
                        {
                            getView().getServiceSettingSuccess(listRestfulResponse.getResult());
                            getView().dismissGetDataDialog();
                        }
                        getServiceSettingSubscription = null;
                    }, throwable -> {
                        if(getView() != null)
                        {
                            // Any error in the chain lands here, including one from the user-id
                            // lookup.
                            getView().getServiceSettingFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissGetDataDialog();
                        }
                        getServiceSettingSubscription = null;
                    });
        }
    }

    /**
     * 保存服务设置
     */
    public void saveServiceSetting(List<ProductDetailInfo> productDetailInfos) {
        if(saveServiceSettingSubscription == null)
        {
            // The param is filled before subscribing, so the user id is read when this method is
            // called, not when the request runs.
            ModifyProductParam param = new ModifyProductParam();
            param.setProductDetailInfoList(productDetailInfos);
            param.setUserId(accountManger.getUserId());
            saveServiceSettingSubscription = apiService.modifyProduct(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if(getView() != null)
                        {
                            getView().showUploadServiceSettingDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .subscribe(voidRestfulResponse -> {
                        // The upload dialog is closed before success is reported to the view.
                        if(getView() != null)
                        {
                            getView().dismissUploadServiceSettingDataDialog();
                            getView().saveServiceSettingSuccess();
                        }
                        saveServiceSettingSubscription = null;
                    }, throwable -> {
                        if(getView() != null)
                        {
                            getView().dismissUploadServiceSettingDataDialog();
                            getView().saveServiceSettingFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                        }
                        saveServiceSettingSubscription = null;
                    });
        }
    }

    /**
     * 是否门诊设置是空
     */
    public void isOutPatientSettingEmpty(){
        // Unlike the other two requests, this one shows no progress dialog and is keyed by doctor
        // id instead of user id.
        if(getDoctorClinicScheduleSubscription == null)
        {
            getDoctorClinicScheduleSubscription = apiService.getDoctorClinicScheduleList(accountManger.getDoctorId())
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .flatMap(response -> RestfulResponseUtils.processorResult(response))
                                                       .subscribe(doctorClinicInfo -> {
                                                           if(getView() != null)
                                                           {
                                                               // Reports empty when the result is null or no entry
                                                               // has schedule text; for example, a non-null result
                                                               // whose data list is null gives true.
                                                               getView().isOutPatientSettingContentEmpty(doctorClinicInfo == null || !isHaveContent(doctorClinicInfo.getDataList()));
                                                           }
                                                           getDoctorClinicScheduleSubscription = null;
                                                       }, throwable -> {
                                                           if(getView() != null)
                                                           {
                                                               // A failed fetch is reported to the view as not
                                                               // empty, that is, false.
                                                               getView().isOutPatientSettingContentEmpty(false);
                                                           }
                                                           getDoctorClinicScheduleSubscription = null;
                                                       });
        }
    }

    /**
     * Returns true as soon as one entry has a non-empty morning, afternoon or evening value, and
     * TextUtils.isEmpty counts both null and "" as empty. With two entries, where the first has
     * all three empty and the second has morning "x", the loop returns true on the second.
     */
    private boolean isHaveContent(List<DoctorClinicScheduleInfo> scheduleInfoList) {
        if(scheduleInfoList == null || scheduleInfoList.size() == 0) return false;
        for (DoctorClinicScheduleInfo scheduleInfo:scheduleInfoList)
        {
            if(!TextUtils.isEmpty(scheduleInfo.getMorningSchedule()) ||
                       !TextUtils.isEmpty(scheduleInfo.getAfternoonSchedule()) ||
                       !TextUtils.isEmpty(scheduleInfo.getEveningSchedule()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps late callbacks from reaching the view, and nulling the fields lets
        // later calls start a new request.
        if(getServiceSettingSubscription != null)
        {
            getServiceSettingSubscription.unsubscribe();
            getServiceSettingSubscription = null;
        }
        if(saveServiceSettingSubscription != null)
        {
            saveServiceSettingSubscription.unsubscribe();
            saveServiceSettingSubscription = null;
        }
    }
}

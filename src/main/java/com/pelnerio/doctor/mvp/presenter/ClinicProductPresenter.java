/*
 * Drives a product-detail screen. It loads the signed-in doctor's product list, sends edited
 * products back, and checks whether the doctor's clinic schedule has any entries. Each request is
 * an RxJava chain whose network work is subscribed on the io scheduler and whose result returns on
 * the Android main thread to a private handler that updates the view. One Subscription field per
 * request blocks a repeat call while that request is running, and the handlers clear it when the
 * request ends. apiService and accountManager are set by field injection after construction, so
 * both are still null inside the constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ProductDetailView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;
import com.pelnerio.doctor.restful.model.ModifyProductParam;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClinicProductPresenter extends BasePresenter<ProductDetailView> {
    DoctorAccountManger accountManager;
    private Context context;
    /**
     * Non-null while a product list load is running; loadDoctorList ignores calls until
     * onDoctorListLoaded, onDoctorListError or onStop sets it back to null.
     */
    private Subscription doctorListSubscription;
    private Subscription modifyProductSubscription;
    ApiService apiService;
    /**
     * Guards loadClinicSchedules the same way; only onScheduleLoaded and onScheduleError set it
     * back to null.
     */
    private Subscription scheduleSubscription;

    public ClinicProductPresenter(Context context) {
        // Keeps the application context rather than the one passed in, so the presenter holds no
        // reference to a screen; it is used only to turn errors into messages.
        this.context = context.getApplicationContext();
    }

    private Observable<RestfulResponse<List<ProductDetailInfo>>> loadProductList(Long doctorId) {
        return apiService.getProductList(doctorId, "0");
    }

    /**
     * Closes the dialog and passes the processed response's message to selectItem; clearing the
     * field afterwards lets modifyProducts send again.
     */
    private void onProductModified(RestfulResponse result) {
        if (getView() != null) {
            getView().dismissDialog();
            getView().selectItem(result.getMessage());
        }
        modifyProductSubscription = null;
    }

    private void onScheduleLoaded(DoctorClinicInfo info) {
        // the flag is set when no clinic schedule has been filled in
        if (getView() != null) getView().setFlag(info == null || !hasAnySchedule(info.getDataList()));
        scheduleSubscription = null;
    }

    private void onScheduleError(Throwable e) {
        // A failed load clears the flag, while a successful load with a null result sets it.
        if (getView() != null) getView().setFlag(false);
        scheduleSubscription = null;
    }

    private void onDoctorListLoaded(RestfulResponse result) {
        if (getView() != null) {
            // Unchecked cast: whatever the processed response holds as its result is handed to the
            // view as the product list.
            getView().updateProducts((List<ProductDetailInfo>) result.getResult());
            getView().hideProgress();
        }
        doctorListSubscription = null;
    }

    private void onModifyProductError(Throwable e) {
        if (getView() != null) {
            getView().dismissDialog();
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        modifyProductSubscription = null;
    }

    /**
     * Returns true at the first entry whose morning, afternoon or evening text is non-empty, where
     * TextUtils.isEmpty counts null and "" as empty. A null or empty list gives false. For two
     * entries, the first with all three blank and the second with only an afternoon value, the
     * loop skips the first and returns true on the second.
     */
    private boolean hasAnySchedule(List<DoctorClinicScheduleInfo> scheduleList) {
        if (scheduleList == null || scheduleList.size() == 0) return false;

        for (DoctorClinicScheduleInfo scheduleInfo : scheduleList) {
            if (!TextUtils.isEmpty(scheduleInfo.getMorningSchedule()) ||
                    !TextUtils.isEmpty(scheduleInfo.getAfternoonSchedule()) ||
                    !TextUtils.isEmpty(scheduleInfo.getEveningSchedule())) {
                return true;
            }
        }
        return false;
    }

    final void onDoctorListError(Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
            getView().hideProgress();
        }
        doctorListSubscription = null;
    }

    final void showLoading() {
        if (getView() != null) getView().showEmpty();
    }

    final void showProgress() {
        if (getView() != null) getView().showProgress();
    }

    public void modifyProducts(List<ProductDetailInfo> productDetailInfoList) {
        if (modifyProductSubscription == null) {
            ModifyProductParam productParam = new ModifyProductParam();
            productParam.setProductDetailInfoList(productDetailInfoList);
            productParam.setUserId(accountManager.getUserId());
            // The first subscribeOn moves the API call to io. The later subscribeOn(mainThread)
            // makes doOnSubscribe, and so showLoading, run on the main thread. observeOn then
            // brings the processed result back to the main thread for onProductModified or
            // onModifyProductError.
            modifyProductSubscription = apiService.modifyProduct(productParam)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(() -> showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .subscribe(response -> onProductModified(response),
                            error -> onModifyProductError(error));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (doctorListSubscription != null) {
            doctorListSubscription.unsubscribe();
            doctorListSubscription = null;
        }
        if (modifyProductSubscription != null) {
            modifyProductSubscription.unsubscribe();
            modifyProductSubscription = null;
            // Once unsubscribed, neither modify handler runs, so the dialog they would have closed
            // is dismissed here.
            if (getView() != null) getView().dismissDialog();
        }
    }

    public void loadDoctorList() {
        if (doctorListSubscription == null) {
            // The user id emitted by accountManager, with -1L passed as the default id, becomes
            // the doctorId of the list request. The scheduler placement mirrors modifyProducts, so
            // showProgress runs on the main thread and the call runs on io.
            doctorListSubscription = accountManager.getUserIdObserverWithDefaultId(-1L)
                    .flatMap(userId -> loadProductList(userId))
                    .subscribeOn(Schedulers.io()).doOnSubscribe(() -> showProgress())
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .subscribe(response -> onDoctorListLoaded(response),
                            error -> onDoctorListError(error));
        }
    }

    public void loadClinicSchedules() {
        if (scheduleSubscription == null) {
            // Uses processorResult, so the handler receives the DoctorClinicInfo itself rather
            // than the response. There is no doOnSubscribe here, so no progress is shown for this
            // load.
            scheduleSubscription = apiService.getDoctorClinicScheduleList(accountManager.getDoctorId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResult(response))
                    .subscribe(result -> onScheduleLoaded(result),
                            error -> onScheduleError(error));
        }
    }

}

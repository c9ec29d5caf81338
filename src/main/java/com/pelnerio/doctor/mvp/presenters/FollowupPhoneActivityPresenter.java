/*
 * Asks the backend to place phone calls between the doctor and a client, and checks whether a
 * phone service exists between the logged-in user and a patient, reporting each outcome to the
 * attached view. Each of the three requests has its own Subscription field, and a non-null field
 * means that request is still in flight. While it is in flight, further calls of the same method
 * are silently dropped, until the success or error callback sets the field back to null. Requests
 * are subscribed on the io scheduler, and each response passes through
 * RestfulResponseUtils.processorResponse before reaching the main thread. onDestroy unsubscribes
 * whatever is still pending.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.FollowupPhoneActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.CallPhoneParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowupPhoneActivityPresenter extends MvpBasePresenter<FollowupPhoneActivityView> {
    /**
     * Set from getApplicationContext() in the constructor, so the presenter holds no reference to
     * the Activity that created it; it is used only to turn a throwable into an error message.
     */
    private Context mContext;
    /**
     * Package-private so the members injector in this package can assign it after construction; it
     * is null until then, so no request method may run before injection.
     */
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;
    /**
     * Each field doubles as a busy flag for its method: null means idle, non-null means one
     * request is outstanding.
     */
    private Subscription callPhoneWhenNotOpenPhoneConsultSubscription;
    private Subscription callPhoneWhenOpenPhoneConsultSubscription;
    private Subscription checkPhoneServiceSubscription;

    @Inject
    public FollowupPhoneActivityPresenter(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Builds the call parameters from the two numbers and sends them. The display numbers are
     * crossed: with myPhone "A" and theirPhone "B", caller A is shown B and receiver B is shown A.
     */
    public void callPhoneWhenNotOpenPhoneConsult(String myPhone, String theirPhone) {
        if (callPhoneWhenNotOpenPhoneConsultSubscription == null) {
            CallPhoneParam params = new CallPhoneParam();
            params.setBusinessId(1);
            params.setProductId(1);
            //我的电话
            params.setPhoneCaller(myPhone);
            //客户的电话号码
            params.setPhoneReceiver(theirPhone);
            //给医生显示的电话号码
            params.setCallerShowPhoneNumber(theirPhone);
            //给客户显示的电话号码
            params.setReceiverShowPhoneNumber(myPhone);
            // The flatMap through processorResponse lets a failed response end in the error
            // callback instead of the success one.
            callPhoneWhenNotOpenPhoneConsultSubscription = apiService.callPhoneWhenNotOpenPhoneConsult(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restfulResponse -> {
                        // The view may already be detached when the response arrives, so every
                        // callback checks for null before using it.
                        if (getView() != null) {
                            getView().callPhoneSuccess();
                        }
                        // Clearing the field here and in the error branch is what re-enables the
                        // next call; without it the method would ignore every later request.
                        callPhoneWhenNotOpenPhoneConsultSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().callPhoneFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        callPhoneWhenNotOpenPhoneConsultSubscription = null;
                    });
        }
    }

    /**
     * Same guard and callback flow as the other call method, but the four arguments go straight to
     * the API with no parameter object.
     */
    public void callPhoneWhenOpenPhoneConsult(String productApplyId, long userId, String callerPhone, String receiverPhone) {
        if (callPhoneWhenOpenPhoneConsultSubscription == null) {
            callPhoneWhenOpenPhoneConsultSubscription = apiService.callPhoneWhenOpenPhoneConsult(productApplyId, userId, callerPhone, receiverPhone)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restfulResponse -> {
                        if (getView() != null) {
                            getView().callPhoneSuccess();
                        }
                        callPhoneWhenOpenPhoneConsultSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().callPhoneFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        callPhoneWhenOpenPhoneConsultSubscription = null;
                    });
        }
    }

    /**
     * 检查当前登录用户与该客户之间的电话服务
     */
    public void checkPhoneService(long patientId){
        if (checkPhoneServiceSubscription == null) {
            // The doctor's side comes from accountManger.getUserId(), so a user must be logged in;
            // only getResult() of the processed response is handed to the view.
            checkPhoneServiceSubscription = apiService.checkService(patientId, accountManger.getUserId(), 2, null)
                    .subscribeOn(Schedulers.io())
                    .flatMap(serviceCheckResultRestfulResponse -> RestfulResponseUtils.processorResponse(serviceCheckResultRestfulResponse))
                    .observeOn(AndroidSchedulers.mainThread()).
                            subscribe(serviceCheckResultRestfulResponse -> {
                                if (getView() != null) {
                                    getView().showCheckServiceResult(serviceCheckResultRestfulResponse.getResult());
                                }
                                checkPhoneServiceSubscription = null;
                            }, throwable -> {
                                if (getView() != null) {
                                    getView().checkServiceFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                checkPhoneServiceSubscription = null;
                            });
        }
    }

    /**
     * Releases every pending request so that no callback runs for a destroyed screen, and nulls
     * each field so that its method is usable again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callPhoneWhenNotOpenPhoneConsultSubscription != null) {
            callPhoneWhenNotOpenPhoneConsultSubscription.unsubscribe();
            callPhoneWhenNotOpenPhoneConsultSubscription = null;
        }
        if (callPhoneWhenOpenPhoneConsultSubscription != null) {
            callPhoneWhenOpenPhoneConsultSubscription.unsubscribe();
            callPhoneWhenOpenPhoneConsultSubscription = null;
        }
        if (checkPhoneServiceSubscription!=null){
            checkPhoneServiceSubscription.unsubscribe();
            checkPhoneServiceSubscription=null;
        }
    }
}

/*
 * Runs the phone-consult screen's three server requests: a service availability check, a call for
 * an open phone consult and a call for a non-open one. Each public method builds an RxJava chain
 * on apiService that sends the request on the io scheduler, unwraps the RestfulResponse with a
 * mapper, and hands the result or error on the main thread to a small action object. That action
 * calls back into a package-private handler here. Each request has its own Subscription field that
 * acts as an in-flight guard: it is set when the chain starts and cleared by the request's handler
 * or by onStop.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ServiceCheckView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.CallPhoneParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CallPhonePresenter extends BasePresenter<ServiceCheckView> {

    /**
     * Package-private so CallPhonePresenterMembersInjector can assign them; both stay null until
     * injection, and any request method called before then throws NullPointerException.
     */
    DoctorAccountManger accountManager;
    ApiService apiService;
    /**
     * Non-null only while the matching request is pending; a second call made meanwhile is
     * dropped, not queued.
     */
    private Subscription openCallSubscription;
    private Subscription notOpenCallSubscription;
    private Subscription checkSubscription;
    private Context context;

    public CallPhonePresenter(Context context) {
        // Keeps the application-level context, which is used only to turn throwables into error
        // messages.
        this.context = context.getApplicationContext();
    }

    /**
     * Casts the result to ServiceCheckResult, so the check response must carry that type. The view
     * call is skipped once the view has detached, but the guard is cleared either way so the next
     * check can start.
     */
    void handleCheckServiceResponse(RestfulResponse response) {
        if (getView() != null) {
            getView().showServiceCheck((ServiceCheckResult) response.getResult());
        }
        checkSubscription = null;
    }

    void handleCheckServiceError(Throwable throwable) {
        if (getView() != null) {
            getView().showCheckFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        checkSubscription = null;
    }

    /**
     * Empty hook run through OpenCallFinishAction when the open-call chain is subscribed; it
     * changes no state.
     */
    static void onOpenCallDone() {

    }

    /**
     * Both call paths report success the same way, with showCallWaiting; they differ only in which
     * guard they clear.
     */
    void handleOpenCallResponse(RestfulResponse response) {
        if (getView() != null) {
            getView().showCallWaiting();
        }
        openCallSubscription = null;
    }

    void handleOpenCallError(Throwable throwable) {
        if (getView() != null) {
            getView().showServiceError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        openCallSubscription = null;
    }

    static void onNotOpenCallDone() {

    }

    void handleNotOpenCallResponse(RestfulResponse response) {
        if (getView() != null) {
            getView().showCallWaiting();
        }
        notOpenCallSubscription = null;
    }

    void handleNotOpenCallError(Throwable throwable) {
        if (getView() != null) {
            getView().showServiceError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        notOpenCallSubscription = null;
    }

    public void checkServiceAvailable(long consultId) {
        if (checkSubscription == null) {
            // The literal 2 and null are passed to checkService unchanged, and the user id is read
            // from the account manager at the moment of the call.
            checkSubscription = apiService.checkService(consultId, accountManager.getUserId(), 2, null)
                    .subscribeOn(Schedulers.io())
                    .flatMap(CheckServiceResponseMapper.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckServiceSuccessAction.create(this),
                            CheckServiceErrorAction.create(this));
        }
    }

    public void callOpenPhoneConsult(String callerPhone, long callId, String receiverPhone, String owerPhone) {
        if (openCallSubscription == null) {
            // In RxJava 1 the subscribeOn nearest the source (io) decides where the request is
            // subscribed, and the later main-thread subscribeOn affects only where the
            // doOnSubscribe hook runs.
            openCallSubscription = apiService.callPhoneWhenOpenPhoneConsult(callerPhone, callId, receiverPhone, owerPhone)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(OpenCallFinishAction.getInstance())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(OpenCallResponseMapper.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OpenCallSuccessAction.create(this),
                            OpenCallErrorAction.create(this));
        }
    }


    public void callNotOpenPhoneConsult(String callerPhone, String receiverPhone) {
        if (notOpenCallSubscription == null) {
            // The two show-number fields are crossed: with caller A and receiver B,
            // callerShowPhoneNumber becomes B and receiverShowPhoneNumber becomes A. The business
            // and product ids come from BuildConfig.
            CallPhoneParam param = new CallPhoneParam();
            param.setBusinessId(BuildConfig.BUSINESS_ID);
            param.setProductId(BuildConfig.PRODUCT_ID);
            param.setPhoneCaller(callerPhone);
            param.setPhoneReceiver(receiverPhone);
            param.setCallerShowPhoneNumber(receiverPhone);
            param.setReceiverShowPhoneNumber(callerPhone);
            notOpenCallSubscription = apiService.callPhoneWhenNotOpenPhoneConsult(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(NotOpenCallFinishAction.getInstance())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(CallPhoneResponseMapper.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotOpenCallSuccessAction.create(this),
                            NotOpenCallErrorAction.create(this));
        }
    }

    @Override
    public void onStop() {
        // After unsubscribe no handler runs for the cancelled request, so each guard is nulled
        // here; if it were left set, every later call to that request method would be ignored.
        super.onStop();
        if (notOpenCallSubscription != null) {
            notOpenCallSubscription.unsubscribe();
            notOpenCallSubscription = null;
        }
        if (openCallSubscription != null) {
            openCallSubscription.unsubscribe();
            openCallSubscription = null;
        }
        if (checkSubscription != null) {
            checkSubscription.unsubscribe();
            checkSubscription = null;
        }
    }
}

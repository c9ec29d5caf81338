/*
 * Requests a doctor's patient list for the send-to-group screen and passes the outcome to the
 * attached SendToGroupActivityView. getPatientList keeps at most one request running and tracks it
 * in getPatientListSubscription. That field is cleared on completion, on error and in onDestroy,
 * so a later call can start a new request. The view is read once per call and captured by the
 * callbacks, and each callback checks it for null.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.views.SendToGroupActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ResultCode;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendToGroupActivityPresenter extends MvpBasePresenter<SendToGroupActivityView>  {

    @Inject
    ApiService apiService;

    private Context context;
    private Subscription getPatientListSubscription;

    @Inject
    public SendToGroupActivityPresenter(Context context) {
        // Keeps only the application context, which outlives any Activity passed in.
        this.context = context.getApplicationContext();
    }


    public void getPatientList(long doctorId,int reqFlag,int beginAt,int pos){
        SendToGroupActivityView sendToGroupActivityView = getView();
        // While a request is in flight, further calls return without doing anything and their
        // arguments are dropped.
        if (getPatientListSubscription == null) {
            // The later subscribeOn makes the doOnSubscribe action, and so showLoadingDialog, run
            // on the main thread. The earlier subscribeOn still moves the request itself onto the
            // io scheduler.
            getPatientListSubscription = apiService.getPatientList(doctorId,reqFlag,beginAt,pos).subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if(sendToGroupActivityView !=null){
                            sendToGroupActivityView.showLoadingDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listRestfulResponse -> {
                        ResultCode resultCode = listRestfulResponse.getCode();
                        // Any other result code is reported as a failure with the response's
                        // message, and the dialog then closes in the completion callback.
                        if (ResultCode.Success == resultCode) {
                            if (sendToGroupActivityView != null) {
                                sendToGroupActivityView.onGetPatientListSuccess(listRestfulResponse.getResult().getDataList());
                            }
                        } else {
                            if (sendToGroupActivityView != null) {
                                sendToGroupActivityView.onGetPatientListFailure(listRestfulResponse.getMessage());
                            }
                        }
                    }, throwable -> {
                      // onCompleted does not follow onError, so the error path dismisses the
                      // loading dialog itself.
                      if (sendToGroupActivityView != null) {
                        sendToGroupActivityView.onGetPatientListFailure(throwable.getMessage());
                        sendToGroupActivityView.dismissLoadingDialog();
                      }
                      getPatientListSubscription = null;
                    }, () -> {
                      if (sendToGroupActivityView != null) {
                        sendToGroupActivityView.dismissLoadingDialog();
                      }
                      getPatientListSubscription = null;
                    });
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPatientListSubscription != null) {
            getPatientListSubscription.unsubscribe();
            getPatientListSubscription = null;
        }
    }



}

/*
 * Presenter for a doctor's personal-info screen: it sends edited user info, uploads a picked image
 * and fetches a hospital's department list, and reports each outcome to the attached view. Each
 * operation builds an RxJava chain that does the network work on the io scheduler and delivers
 * results on the Android main thread. Every view call is guarded by getView() because the view may
 * have detached. The profile and department requests keep their Subscription in a field that acts
 * as an in-flight flag, cleared on success or error, and onDestroy unsubscribes whatever is still
 * held. Dependencies arrive in two steps: the constructor receives the Context, then apiService
 * and accountManger are filled in by field injection.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.net.Uri;

import com.pelnerio.common.utils.UriUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PersonalInfoActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.upload.UploadManager;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalInfoActivityPresenter extends MvpBasePresenter<PersonalInfoActivityView> {

    /**
     * Non-null only while the matching request is pending; the request methods check it to ignore
     * repeat calls and reset it when the request ends.
     */
    private Subscription uploadDoctorInfoSubscription;
    private Subscription uploadImageSubscription;
    private Subscription getDepartmentListSubscription;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;

    private Context context;

    @Inject
    public PersonalInfoActivityPresenter(Context context) {
        // Keeps the application context rather than the caller's, so the presenter does not hold
        // on to an activity; it is used for file lookup, the upload manager and error text.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void uploadPersonalInfo(UserInfo userInfo) {
        // A second call while a request is pending does nothing, because the field returns to null
        // only in the result or error callback.
        if (uploadDoctorInfoSubscription == null) {
            // The first subscribeOn decides that the network call runs on io, while doOnSubscribe
            // runs on the later subscribeOn(mainThread), so the dialog is shown on the UI thread;
            // observeOn then delivers processing and callbacks on the main thread.
            uploadDoctorInfoSubscription = apiService.modifyUserInfo(userInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // The view may already be detached when the chain starts.
                        if (getView() != null) {
                            getView().showUploadDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(result -> {
                            if (getView() != null) {
                                getView().uploadPersonalInfoSuccess();
                                getView().dismissUploadDialog();
                            }
                            // Reset outside the view check, so a later call can start a new
                            // request even after the view went away.
                            uploadDoctorInfoSubscription = null;
                        } ,
                    throwable -> {
                            if (getView() != null) {
                                // Any error from the call or from processorResponse ends up here
                                // and is turned into display text using the application context.
                                getView().uploadPersonalInfoFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, (Throwable) throwable));
                                getView().dismissUploadDialog();
                            }
                            uploadDoctorInfoSubscription = null;
                        });
        }
    }

    public void uploadImage(Uri fileUri, int requestCode) {
        // The Uri is resolved to a File first; requestCode is handed back unchanged so the view
        // can tell which request a result belongs to.
        File file = UriUtils.getFileFromUri(context, fileUri);
        UploadManager uploadManager = UploadManager.getInstance(context);
        // The upload is tied to the logged-in user's id from accountManger.
        uploadManager.uploadImageObservable(accountManger.getUserId(), file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        getView().uploadImageSuccess(result, requestCode);
                    }
                },throwable -> {
                    if (getView() != null) {
                        getView().uploadImageFailed(requestCode);
                    }
                });
    }

    public void getDepartmentList(long hospitalId) {
        // Same in-flight guard as uploadPersonalInfo: repeat calls are ignored until the pending
        // fetch finishes.
        if (getDepartmentListSubscription == null) {
            getDepartmentListSubscription = apiService.getDepartmentList(hospitalId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showGetDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(result -> {
                                if (getView() != null) {
                                    // getResult() unwraps the payload emitted after
                                    // processorResponse; the list reaches the view before the
                                    // loading dialog closes.
                                    getView().getDepartmentListSuccess(result.getResult());
                                    getView().dismissGetDataDialog();
                                }
                                getDepartmentListSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().getDepartmentListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, (Throwable) throwable));
                                    getView().dismissGetDataDialog();
                                }
                                getDepartmentListSubscription = null;
                            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops pending callbacks from reaching a destroyed view, and nulling each
        // field reopens its guard.
        if (uploadDoctorInfoSubscription != null) {
            uploadDoctorInfoSubscription.unsubscribe();
            uploadDoctorInfoSubscription = null;
        }

        if (uploadImageSubscription != null) {
            uploadImageSubscription.unsubscribe();
            uploadImageSubscription = null;
        }

        if (getDepartmentListSubscription != null) {
            getDepartmentListSubscription.unsubscribe();
            getDepartmentListSubscription = null;
        }
    }
}

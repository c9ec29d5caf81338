/*
 * Sends edits and deletions of a medical record through ApiService, uploads local pictures, and
 * reports results to a MedicalPicView. Modify and delete each run as one RxJava chain kept in its
 * own Subscription field. The matching callbacks clear that field when the chain ends, and onStop
 * cancels and clears all of them, so each operation has at most one request in flight. Picture
 * uploads go through UploadClient callbacks instead and are not tracked here.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MedicalPicView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.UploadPictureResult;
import com.pelnerio.doctor.upload.ChatPictureUploadRequest;
import com.pelnerio.doctor.upload.UploadCallback;
import com.pelnerio.doctor.upload.UploadClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalRecordPresenter extends BasePresenter<MedicalPicView> {
    /**
     * Package-private field; modifyRecord and deleteRecord dereference it, so it must be set
     * before either is called.
     */
    ApiService apiService;

    private Subscription subscription;

    private Subscription modifySubscription;

    private Subscription deleteSubscription;

    private Context context;

    public MedicalRecordPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Ends a modify: tells the view the record changed and clears modifySubscription so
     * modifyRecord can start another request. The response body is not read.
     */
    void onModifyComplete(final RestfulResponse<Void> model) {
        if (getView() != null) {
            getView().onRecordModified();
        }
        modifySubscription = null;
    }

    /**
     * Ends a delete: recordId selects the local rows to remove, and aVoid is not read. Clearing
     * deleteSubscription lets deleteRecord run again.
     */
    void onDeleteSuccess(final String recordId, final Void aVoid) {
        if (getView() != null) {
            // remove the deleted record and its pictures from the local database
            new Delete().from(MedicalRecordSimpleInfo.class)
                    .where(MedicalRecordSimpleInfo_Table.id.is(recordId))
                    .execute();
            // Pictures are matched on their emrId column rather than id, so every picture row tied
            // to the record is removed, not just one.
            new Delete().from(MedicalPicInfo.class)
                    .where(MedicalPicInfo_Table.emrId.is(recordId))
                    .execute();
            getView().hideProgress();
            getView().finishPage();

        }
        deleteSubscription = null;
    }

    void onDeleteError(Throwable throwable) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
            // Delete errors go through showDeleteError, while modify errors go through showMessage.
            getView().showDeleteError(message);
            getView().hideProgress();
        }
        deleteSubscription = null;
    }

    /**
     * Same clearing rule as onDeleteError, but for modifySubscription; RestfulResponseUtils turns
     * the throwable into a display message.
     */
    final void onModifyError(Throwable throwable) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
            getView().showMessage(message);
            getView().hideProgress();
        }
        modifySubscription = null;
    }

    final void showModifyProgress() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    final void showDeleteProgress() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void modifyRecord(MedicalRecordPublishInfo recordPublishInfo) {
        // Skipped while a modify is still pending. The outer subscribeOn(mainThread) runs the
        // doOnSubscribe action on the main thread, and the inner subscribeOn(io) runs the request.
        // observeOn comes before flatMap, so the response is processed on the main thread.
        if (modifySubscription == null) {
            modifySubscription =apiService.modifyMedicalRecord(recordPublishInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(PatientProfileHideAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessProfileResponseFunc.getInstance())
                    .subscribe(DeliverProfileResponseAction.create(this), HandleProfileErrorAction.create(this));
        }
    }

    public void deleteRecord(String recordId) {
        if (deleteSubscription == null) {
            // Same thread layout as modifyRecord, and likewise skipped while a delete is pending;
            // recordId is passed to the success action's factory along with the presenter.
            deleteSubscription = apiService.deleteMedicalRecord(recordId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(DismissProfileLoadingAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessProfileResultFunc.getInstance())
                    .subscribe(DeliverProfileVoidAction.create(this, recordId),
                            DeliverProfileFailureAction.create(this));
        }
    }


    /**
     * Compresses and uploads each path in urls independently, with userId attached to every
     * request. Nothing guards against repeat calls and no handle is kept, so onStop does not
     * cancel these uploads. An empty list produces no view callback at all.
     */
    public void uploadPictures(ArrayList<String> urls,long userId) {
        for (String url : urls) {
            try {
                // The compressed copy is written to the cache dir, with 1024 and 1024 as the size
                // arguments. An IOException reports that picture as failed, and the loop goes on.
                ChatPictureUploadRequest uploadRequest = new ChatPictureUploadRequest(
                        BitmapUtils.compressImage(new File(url), context.getCacheDir(),
                                1024, 1024),userId);
                UploadClient.getInstance(context).upload(uploadRequest, new UploadCallback<UploadPictureResult>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ResultCode resultCode, final String msg) {
                        // Every failed picture is reported, so a single failure ends the wait
                        // even while other uploads are still running.
                        if(getView() != null){
                            getView().onPictureUploadFailed();
                        }
                        Log.d("jdoe","upload image faied::" + msg);
                    }

                    @Override
                    public void onSuccess(UploadPictureResult uploadPictureResult) {
                        // A successful upload is only shown in the view, as a MedicalPicInfo
                        // holding just the returned URL; nothing is saved to the database here.
                        MedicalPicInfo pictureInfo = new MedicalPicInfo();
                        pictureInfo.setPicUrl(uploadPictureResult.getUrl());
                        if(getView() != null){
                            getView().showMedicalPic(pictureInfo);
                        }
                        Log.d("jdoe","upload image success::" + uploadPictureResult.getUrl());
                    }

                    @Override
                    public void onFinish() {

                    }
                });

            } catch (IOException e) {
                // The view gets the same onPictureUploadFailed signal as for a failed upload, so
                // it cannot tell a compression failure from an upload error.
                e.printStackTrace();
                if(getView() != null){
                    getView().onPictureUploadFailed();
                }
            }
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing means the callbacks that would clear these fields never run, so each is
        // nulled here; without that, modifyRecord and deleteRecord would stay blocked.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (modifySubscription != null) {
            modifySubscription.unsubscribe();
            modifySubscription = null;
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }
}

/*
 * Presenter behind the medical record editing screen: it sends an edited record to the server,
 * deletes a record on the server and in the local DBFlow cache, and uploads picked images one by
 * one through UploadManager. The edit and delete requests are RxJava chains whose Subscription
 * fields double as busy flags: a non-null field makes repeat calls do nothing until the success or
 * error handler sets it back to null. onDestroy unsubscribes whatever is still running. Every view
 * callback first checks getView(), since results can arrive after the view has detached.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.EditMedicalActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.been.MedicalPicInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.been.MedicalRecordSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.UploadPictureResult;
import com.pelnerio.doctor.upload.UploadCallback;
import com.pelnerio.doctor.upload.UploadImageRequest;
import com.pelnerio.doctor.upload.UploadManager;
import com.pelnerio.doctor.upload.UploadRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMedicalActivityPresenter extends MvpBasePresenter<EditMedicalActivityView>{

    /**
     * Filled by the members injector after the constructor returns, so it cannot be used inside
     * the constructor.
     */
    @Inject
    ApiService apiService;

    /**
     * Application context, so the presenter does not keep an activity alive; used for error texts,
     * the cache directory and UploadManager.
     */
    private Context context;

    private Subscription getMedicalDetailSubscription;

    private Subscription uploadMedicalDataSubscription;

    private Subscription deleteMedicalRecordSubscription;

    @Inject
    public EditMedicalActivityPresenter(Context context){
        this.context = context.getApplicationContext();
    }

    public void uploadModifyMedicalRecord(MedicalRecordPublishInfo info){
        // A second call while a request is pending is silently dropped, not queued.
        if(uploadMedicalDataSubscription == null){
            uploadMedicalDataSubscription = apiService.modifyMedicalRecord(info)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // The subscribeOn(mainThread) placed after this step makes the dialog show
                        // on the main thread, while the earlier subscribeOn(io) keeps the request
                        // itself on an io thread.
                        if (getView() != null)
                            getView().showUploadDataDialog();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(voidRestfulResponse -> RestfulResponseUtils.processorResponse(voidRestfulResponse))
                    .subscribe(voidRestfulResponse -> {
                                // Reached only with responses that processorResponse lets through;
                                // whatever it turns into an error goes to the error handler below.
                                if (getView() != null)
                                    getView().uploadModifyMedicalSuccess();
                                uploadMedicalDataSubscription = null;
                            }, throwable -> {
                                if (getView() != null) {
                                    getView().showUploadErrorMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context,throwable));
                                    getView().dismissUploadDataDialog();
                                }

                                // Cleared on failure too, so the user can retry; the dialog is
                                // closed here as well.
                                uploadMedicalDataSubscription = null;
                            }
                    );
        }
    }

    /**
     * Starts one independent upload per path and keeps no Subscription, so onDestroy does not stop
     * these uploads and each image reports its own success or failure to the view. Each file is
     * first compressed by BitmapUtils into the cache directory. With three paths where the second
     * fails to compress, two uploads start.
     */
    public void uploadImage(ArrayList<String> paths, long doctorid) {
        for (String path : paths) {
            try {

                File file = new File(path);
                    UploadRequest request = new UploadImageRequest(BitmapUtils.compressPicture(file, context.getCacheDir(), 1024, 1024), doctorid);
                    UploadManager.getInstance(context).uploadFile(request, new UploadCallback<UploadPictureResult>() {
                        @Override
                        public void onStart() {

                        }


                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess(UploadPictureResult result) {

                            // Only the returned URL is set; the view receives a picture record
                            // with no other fields filled.
                            MedicalPicInfo picInfo = new MedicalPicInfo();
                            picInfo.setPicUrl(result.getUrl());
                            if(getView() != null)
                                getView().uploadSingleImageSuccess(picInfo);
                            Log.d("jdoe","upload image success::"+result.getUrl());
                        }

                        @Override
                        public void onFailed(ResultCode resultCode, String message) {
                            if(getView() != null)
                                getView().uploadSingleImageFailed();
                            Log.d("jdoe","upload image faied::"+message);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            } catch (IOException e) {
                // An IOException only skips this path; the loop goes on with the rest.
                e.printStackTrace();

            }
        }


    }


    public void deleteMedicalRecord(String id){
        // Same busy-flag guard as the modify request: repeat deletes are ignored until this one
        // finishes.
        if(deleteMedicalRecordSubscription == null){
            deleteMedicalRecordSubscription = apiService.deleteMedicalRecord(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null)
                            getView().showUploadDataDialog();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).flatMap(voidRestfulResponse -> RestfulResponseUtils.processorResult(voidRestfulResponse)).
                            subscribe(aVoid -> {
                                // The local record row, matched by id, and its picture rows,
                                // matched by emrId, are deleted only inside this view check,
                                // before the dialog closes and success is reported.
                                if (getView() != null) {
                                    // remove the deleted record and its pictures from the local cache
                                    new Delete().from(MedicalRecordSimpleInfo.class).where(MedicalRecordSimpleInfo_Table.id.is(id)).execute();
                                    new Delete().from(MedicalPicInfo.class).where(MedicalPicInfo_Table.emrId.is(id)).execute();
                                    getView().dismissUploadDataDialog();
                                    getView().deleteMedicalSuccess();
                                }
                                deleteMedicalRecordSubscription = null;
                            }, throwable -> {
                                if (getView() != null) {
                                    getView().getDeleteResultMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context,throwable));

                                    getView().dismissUploadDataDialog();
                                }
                                // Reset after an error so the delete can be tried again.
                                deleteMedicalRecordSubscription = null;
                            });
        }
    }


    /**
     * Unsubscribing stops the handlers from running, including their own null resets, so each
     * field is nulled here instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getMedicalDetailSubscription != null) {
            getMedicalDetailSubscription.unsubscribe();
            getMedicalDetailSubscription = null;
        }

        if(uploadMedicalDataSubscription != null){
            uploadMedicalDataSubscription.unsubscribe();
            uploadMedicalDataSubscription = null;
        }

        if(deleteMedicalRecordSubscription != null){
            deleteMedicalRecordSubscription.unsubscribe();
            deleteMedicalRecordSubscription = null;
        }
    }
}

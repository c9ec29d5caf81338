/*
 * Drives an add-medical-record screen: it sends a medical record, uploads picture files, and
 * creates a patient by mobile number, reporting each outcome to the attached view. The record and
 * patient requests are RxJava chains that subscribe on the io scheduler and deliver on the Android
 * main thread. Each chain is held in a Subscription field that also acts as a busy flag; the field
 * is cleared when the chain ends and unsubscribed in onDestroy. Picture uploads go through
 * UploadManager callbacks instead. View calls are skipped whenever getView() returns null.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.AddMedicalActivityView;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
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

public class AddMedicalActivityPresenter extends MvpBasePresenter<AddMedicalActivityView> {
    /**
     * Holds the application context rather than the caller's, so the presenter does not keep a
     * shorter-lived context alive.
     */
    private Context context;
    /**
     * Set by field injection after the constructor returns, so these three are still null inside
     * the constructor.
     */
    @Inject
    ApiService apiService;
    @Inject
    PatientProvider patientProvider;
    @Inject
    DoctorAccountManger accountManger;
    /**
     * Non-null while a request is running; the matching method ignores calls until it is reset to
     * null.
     */
    private Subscription uploadMedicalRecordSubscription;
    private Subscription createPatientSubscription;

    @Inject
    public AddMedicalActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A second call while an upload runs is dropped, not queued. The view sees showUploadDialog,
     * then uploadMedialInfoSuccess or showUploadErrorMessage, each followed by
     * dismissUploadDialog.
     */
    public void uploadMedicalRecord(final MedicalRecordPublishInfo medicalRecordPublishInfo) {
        if (uploadMedicalRecordSubscription == null) {

            uploadMedicalRecordSubscription = apiService.uploadMedicalRecord(medicalRecordPublishInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showUploadDialog();

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (getView() != null) {
                            getView().uploadMedialInfoSuccess();
                            getView().dismissUploadDialog();
                        }
                        // Cleared on both success and error; otherwise every later call would be
                        // ignored.
                        uploadMedicalRecordSubscription = null;

                    }, throwable -> {
                        if (getView() != null) {
                            getView().showUploadErrorMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissUploadDialog();
                        }
                        uploadMedicalRecordSubscription = null;
                    });
        }

    }

    /**
     * Each Uri is handled on its own: its file is compressed into the cache directory
     * (compressPicture gets 1024 and 1024) and passed to UploadManager, and the view gets one
     * uploadSingleImageSuccess or uploadSingleImageFailed per image. An empty list reports
     * nothing.
     */
    public void uploadImage(ArrayList<Uri> path, long doctorId) {
        for (Uri uri : path) {
            File file = null;
            try {
                file = new File(uri.getPath());
                file = BitmapUtils.compressPicture(file, context.getCacheDir(), 1024, 1024);
                UploadRequest uploadRequest = new UploadImageRequest(file, doctorId);
                UploadManager.getInstance(context).uploadFile(uploadRequest, new UploadCallback<UploadPictureResult>() {
                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(UploadPictureResult result) {
                        MedicalPicInfo picInfo = new MedicalPicInfo();
                        picInfo.setPicUrl(result.getUrl());
                        if (getView() != null) {
                            getView().uploadSingleImageSuccess(picInfo);
                        }
                        Log.d("upload_debug", "upload image success::" + result.getUrl());

                    }

                    @Override
                    public void onFailed(ResultCode ResultCode, final String message) {
                        if (getView() != null) {
                            getView().uploadSingleImageFailed();
                        }
                        Log.d("upload_debug", "upload image faied::" + message);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } catch (IOException e) {
                // An IOException for one Uri reports that image as failed, and the loop continues
                // with the next Uri.
                e.printStackTrace();
                if (getView() != null) {
                    getView().uploadSingleImageFailed();
                }
            }

        }
    }

    /**
     * Adds a patient for the logged-in doctor, then looks up that patient's simple info by the
     * returned user id, so the view receives a PatientSimpleInfo. Calls are ignored while an
     * earlier request runs.
     */
    public void createPatient(String trueName, String mobile) {
        if (createPatientSubscription == null) {
            AddPatientByMobileParam param = new AddPatientByMobileParam();
            param.setTrueName(trueName);
            param.setMobile(mobile);
            param.setDoctorId(accountManger.getDoctorId());
            createPatientSubscription = apiService.addPatientByMobile(param)
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)//处理返回的Response，抛出失败的异常
                    .flatMap(addPatientResultResponse -> patientProvider.getPatientSimpleInfo(accountManger.getDoctorId(), ((RestfulResponse<AddPatientResult>) addPatientResultResponse).getResult().getUserId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((patientSimpleInfo) -> {
                        if (getView() != null) {
                            getView().createPatientSuccess((PatientSimpleInfo) patientSimpleInfo);
                        }
                        createPatientSubscription = null;
                    }, (throwable) -> {
                        if (getView() != null) {
                            getView().createPatientFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                        }
                        createPatientSubscription = null;
                    });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, the handlers that would null these fields will not run, so they are
        // nulled here.
        if (uploadMedicalRecordSubscription != null) {
            uploadMedicalRecordSubscription.unsubscribe();
            uploadMedicalRecordSubscription = null;
        }
        if (createPatientSubscription != null) {
            createPatientSubscription.unsubscribe();
            createPatientSubscription = null;
        }
    }
}

/*
 * Sends record publications, MDT EMR uploads and add-patient requests through ApiService, and
 * uploads local pictures through UploadClient, reporting outcomes to the attached
 * MedicalPicPatientView. The three request kinds each have a Subscription field that acts as a
 * guard: a call is dropped while its field is non-null, and the presenter's matching result
 * methods set it back to null. Pipelines are built from small Action and Func classes constructed
 * with this presenter, run the network call on the io scheduler and deliver on the main thread.
 * Every view call checks getView first, so results arriving after the view is detached update only
 * the guards.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MedicalPicPatientView;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalUploadResult;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UploadMdtEmrParam;
import com.pelnerio.doctor.restful.model.UploadPictureResult;
import com.pelnerio.doctor.upload.PictureUploadRequest;
import com.pelnerio.doctor.upload.UploadCallback;
import com.pelnerio.doctor.upload.UploadClient;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalPresenter extends BasePresenter<MedicalPicPatientView> {

    /**
     * No constructor sets these three fields; the request methods read apiService and
     * accountManager, so they must be assigned before any request is made.
     */
    ApiService apiService;
    PatientRepository doctorRepository;
    DoctorAccountManger accountManager;

    /**
     * Each of these guards is non-null while its request is in flight; a repeat call is dropped,
     * not queued.
     */
    private Subscription medicalRecordSubscription;
    private Subscription addPatientSubscription;
    private Subscription uploadMdtSubscription;
    /**
     * The application context is kept rather than the given one, so the presenter does not hold a
     * shorter-lived context; it serves the cache directory, UploadClient and error texts.
     */
    private Context appContext;

    public MedicalPresenter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void publishMedicalRecord(MedicalRecordPublishInfo info) {
        if (medicalRecordSubscription == null) {
            // In RxJava 1 the subscribeOn nearest the source decides where the call runs (io),
            // while doOnSubscribe runs on the scheduler of the subscribeOn below it, here the main
            // thread.
            medicalRecordSubscription = apiService.uploadMedicalRecord(info)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(RefreshAction2.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessReviewResponseFunc.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResponseSuccessAction.create(this), HandleErrorAction3.create(this));
        }

    }

    /**
     * Ignored while an earlier MDT upload is pending. The emrId argument is sent as the EMR id.
     */
    public void uploadMdtEmr(String productApplyId, MdtEmrInfo emrInfo, String emrId, String remark, long patientId, int mdtReportType) {
        if (uploadMdtSubscription == null) {
            // emrInfo must be non-null: the picture URL, type, sub-type and subdivision are copied
            // from it, and the doctor id comes from the account manager.
            UploadMdtEmrParam param = new UploadMdtEmrParam();
            param.setProductApplyId(productApplyId);
            param.setEmrId(emrId);
            param.setPicFileUrl(emrInfo.getPicFileUrl());
            param.setEmrSubType(emrInfo.getEmrSubType());
            param.setEmrType(emrInfo.getEmrType());
            param.setSubdivision(emrInfo.getSubdivision());
            param.setRemark(remark);
            param.setMdtReportType(mdtReportType);
            param.setDoctorId(accountManager.getDoctorId());
            param.setPatientId(patientId);
            // The same thread split as publishMedicalRecord applies: network on io, the
            // doOnSubscribe action on the main thread, results on the main thread.
            uploadMdtSubscription = apiService.uploadMdtEmr(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(RefreshAction2.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(ResponseMapper22.getInstance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HandlerResponseAction.create(this), ErrorCallbackAction.create(this));
        }
    }

    public void addPatientByMobile(String patientName, String patientPhone) {
        if (addPatientSubscription == null) {
            AddPatientByMobileParam param = new AddPatientByMobileParam();
            param.setTrueName(patientName);
            param.setMobile(patientPhone);
            param.setDoctorId(accountManager.getDoctorId());
            // Two flatMaps run in sequence on io: the first processes the add response, the second
            // turns it into a follow-up request; unlike the other two requests, nothing is run on
            // subscribe.
            addPatientSubscription = apiService.addPatientByMobile(param)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessorResponseFunc6.instance())
                    .flatMap(PatientInfoResponseFunc.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientInfoConsumer.create(this), DeliverSendThrowableAction.create(this));
        }
    }

    /**
     * Casts the response result to AddPatientResult (ClassCastException otherwise) and returns the
     * repository Observable loading that user's PatientSimpleInfo for the current doctor, so it
     * can be chained by flatMap.
     */
    Observable bindPatient(RestfulResponse response) {
        AddPatientResult result = (AddPatientResult) response.getResult();
        return doctorRepository.loadPatientSimpleInfo(
                accountManager.getDoctorId(),
                result.getUserId()
        );
    }

    /**
     * The guard is cleared whether or not a view is attached, so the next addPatientByMobile call
     * goes through.
     */
    void onPatientAdded(PatientSimpleInfo patientSimpleInfo) {
        if (getView() != null) {
            getView().showPatient(patientSimpleInfo);
        }
        addPatientSubscription = null;
    }

    /**
     * The message shown is built from the throwable by RestfulResponseUtils using the application
     * context.
     */
    void onAddPatientError(Throwable throwable) {
        if (getView() != null) {
            getView().showAddPatientError(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
        }
        addPatientSubscription = null;
    }

    /**
     * Items with isRemote true are skipped; each local item is compressed and uploaded on its own,
     * with no guard, so the view gets one success or failure per item in completion order.
     */
    public void uploadPictures(List<String> imagePaths, long patientId, List<AddMedicalActivity.ImageItem> imageItems) {
        for (AddMedicalActivity.ImageItem imageItem : imageItems) {
            if (!imageItem.isRemote()) {
                try {
                    // The file uploaded is the one compressImage returns, given the item's path
                    // and the cache directory; if it throws IOException, this item is never sent.
                    File file = BitmapUtils.compressImage(
                            new File(imageItem.getPath()),
                            appContext.getCacheDir(),
                            1024,
                            1024
                    );
                    PictureUploadRequest request = new PictureUploadRequest(file, patientId);
                    // These callbacks can run after the view detaches, which is why each view call
                    // is checked.
                    UploadClient.getInstance(appContext).upload(request, new UploadCallback<UploadPictureResult>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(ResultCode code, String message) {
                            if (getView() != null) {
                                getView().onPictureUploadFailed(message);
                            }
                            Log.d("jdoe", "upload image faied::" + message);
                        }

                        @Override
                        public void onSuccess(UploadPictureResult result) {
                            // Only the returned URL is wrapped, so the view adds one
                            // MedicalPicInfo per successful upload.
                            MedicalPicInfo info = new MedicalPicInfo();
                            info.setPicUrl(result.getUrl());
                            if(getView() != null){
                                getView().showMedicalPic(info);
                            }
                            Log.d("jdoe", "upload image success::" + result.getUrl());
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } catch (IOException e) {
                    // A failed compression is reported as a failed upload of this item, and the
                    // loop goes on with the next one.
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().onPictureUploadFailed(e.getMessage());
                    }
                }

            }

        }

    }

    final void onRequestStart() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    final void onRequestEnd() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * The result must be a MedicalUploadResult with an EMR info; its EMR id goes to the view
     * before progress is hidden, and the guard is cleared either way.
     */
    void onMedicalRecordUploaded(RestfulResponse response) {
        if (getView() != null) {
            MedicalUploadResult result = (MedicalUploadResult) response.getResult();
            getView().onRecordUploaded(result.getEmrInfo().getEmrId());
            getView().hideProgress();
        }
        medicalRecordSubscription = null;
    }

    /**
     * Reports the error text and hides progress, then frees the guard for a new publication.
     */
    void onMedicalRecordUploadError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
            getView().hideProgress();
        }
        medicalRecordSubscription = null;
    }

    /**
     * The response is not read here; the guard is cleared even when no view is attached.
     */
    void onMdtUploaded(RestfulResponse response) {
        if (getView() != null) {
            getView().onMdtUploaded();
        }
        uploadMdtSubscription = null;
    }

    /**
     * Clears the MDT guard after reporting, so a retry can start a new upload.
     */
    void onMdtUploadError(Throwable throwable) {
        if (getView() != null) {
            getView().showMdtUploadError(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
        }
        uploadMdtSubscription = null;
    }

    /**
     * Cancels pending record and add-patient requests and clears their guards, so later calls
     * start new requests. A cancelled publish also hides its progress.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (medicalRecordSubscription != null) {
            // After unsubscribe neither result callback runs, so nothing else would reset the
            // field; it is cleared here. uploadMdtSubscription is left running.
            medicalRecordSubscription.unsubscribe();
            medicalRecordSubscription = null;
            if (getView() != null) getView().hideProgress();
        }
        if (addPatientSubscription != null) {
            addPatientSubscription.unsubscribe();
            addPatientSubscription = null;
        }
    }


}

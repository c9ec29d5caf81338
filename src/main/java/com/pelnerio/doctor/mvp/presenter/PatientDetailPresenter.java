/*
 * Loads a patient's detail data in two stages and hands it to an UpPatientView. loadCachedDetail
 * builds a PatientDetailBundle from local DBFlow tables on DatabaseScheduler and shows it. It then
 * calls refreshDetail, which zips nine remote requests into a fresh bundle; the detail, group,
 * remark, treatment and in-hospital requests also write their results to those tables, so the next
 * cached load reflects them. Each kind of request is tracked in its own rx.Subscription field: a
 * non-null field makes a new call do nothing, and the success or error callback resets it to null.
 * Separate requests set a focus flag, invite patients and load simple patient info, and the
 * results of every asynchronous request are observed on the Android main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.error.RuntimeResultCodeException;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.UpPatientView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ConsulationBody;
import com.pelnerio.doctor.restful.model.ConsulationResult;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.DiagnosisInfo_Table;
import com.pelnerio.doctor.restful.model.FocusPatient;
import com.pelnerio.doctor.restful.model.InvitePatientDoSomethingParam;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientDetailCache_Table;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientRemark_Table;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo_Table;

import java.util.List;

/**
 * Every call into the view is guarded by a null check of getView() from BasePresenter, so a
 * callback that arrives with no view attached only clears its subscription field.
 */
public class PatientDetailPresenter extends BasePresenter<UpPatientView> {

    /**
     * Application 级 context，用于在异步回调中获取提示文案
     */
    private Context appContext;
    /**
     * These package-visible collaborators are never assigned in this class. They must be set
     * before any request method runs, because each of those methods dereferences them directly.
     */
    DoctorAccountManger accountManager;
    ApiService apiService;
    PatientRepository patientRepository;
    /**
     * Used only by loadPatientSimpleInfo; every other request goes through apiService.
     */
    ApiService patientInfoApiService;

    /**
     * Supplies every part of the bundle built by showDemoData.
     */
    DemoDataRepository demoDataRepository;

    /**
     * The refresh, cache, invite, patient-info and focus fields each mark a request in flight. The
     * starting method skips its work while its field is set, and both callbacks of that request
     * reset the field to null.
     */
    private rx.Subscription detailSubscription;
    private rx.Subscription refreshSubscription;
    private rx.Subscription loadCacheSubscription;
    private rx.Subscription inviteSubscription;
    private rx.Subscription patientInfoSubscription;
    private rx.Subscription focusSubscription;
    private rx.Subscription pendingSubscription;

    /**
     * 封装详情数据
     */
    public static class PatientDetailBundle {
        public PatientDetailInfoResult detail;
        public PatientRemark remark;
        public List<TreatmentInfo> treatments;
        public List<PatientInHospitalSimpleInfo> inHospitalPatients;
        /**
         * Taken from the consultation response in buildBundle; bundles built from the cache leave
         * it at 0.
         */
        public int total;
        public List<PatientGroup> groups;
        /**
         * Filled from diagnosis types 1, 2 and 9 in that order, on both the remote and the cached
         * path.
         */
        public DiagnosisInfo mainDiagnosis;
        public DiagnosisInfo otherDiagnosis;
        public DiagnosisInfo pathologyDiagnosis;

        /**
         * Looks only at detail, groups, remark, treatments and in-hospital patients; diagnoses and
         * total are ignored. Example: a bundle holding only a main diagnosis and total 5 still
         * counts as empty.
         */
        public boolean isEmpty() {
            return detail == null && (groups == null || groups.size() == 0) &&
                    remark == null && (treatments == null || treatments.size() == 0)
                    && (inHospitalPatients == null || inHospitalPatients.size() == 0);
        }
    }

    public PatientDetailPresenter(Context context) {
        // Only the application context is kept, never the context passed in, and it is used to
        // resolve error strings in callbacks.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each field is nulled after unsubscribing, so the guarded start methods can run again
        // once the presenter is restarted.
        if (null != detailSubscription) {
            detailSubscription.unsubscribe();
            detailSubscription = null;
        }
        if (null != loadCacheSubscription) {
            loadCacheSubscription.unsubscribe();
            loadCacheSubscription = null;
        }
        if (null != inviteSubscription) {
            inviteSubscription.unsubscribe();
            inviteSubscription = null;
        }
        if (null != refreshSubscription) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        if (null != pendingSubscription) {
            pendingSubscription.unsubscribe();
            pendingSubscription = null;
        }
        if (null != patientInfoSubscription) {
            patientInfoSubscription.unsubscribe();
            patientInfoSubscription = null;
        }

    }


    final void showProgress() {
        // The view may be absent when this is reached from an Rx callback, so the call is skipped
        // rather than made on null.
        if (null != getView()) {
            getView().showProgress();
        }
    }


    /**
     * 刷新病患详情
     *
     * @param patientId
     */
    public void refreshDetail(final long patientId) {
        // A refresh already running makes this call a no-op; onRefreshSuccess and onRefreshError
        // clear the field so the next call can start.
        if (refreshSubscription != null) {
            return;
        }

        // defer builds the nine requests at subscription time, so each refresh issues new calls.
        // zip fails as a whole if any one request fails and sends that error to onRefreshError;
        // parts that succeeded before the failure may already have been written to the local
        // tables.
        refreshSubscription = rx.Observable.defer(() -> zipDetailInfo(patientId))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showProgress())
                .subscribe(bundle -> onRefreshSuccess((PatientDetailBundle) bundle),
                        error -> onRefreshError((Throwable) error));
    }

    /**
     * 加载Cache详情
     *
     * @param patientId
     */
    public void loadCachedDetail(final long patientId) {
        // Same guard as refreshDetail: while a cache read is running, further calls are dropped,
        // not queued.
        if (loadCacheSubscription != null) {
            return;
        }

        // The local queries run on DatabaseScheduler through loadPatientBundle. Both onCacheLoaded
        // and onCacheLoadError end by calling refreshDetail, so a cache read is always followed by
        // a network refresh.
        loadCacheSubscription = rx.Observable.defer(() -> loadPatientBundle(patientId))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bundle -> onCacheLoaded(patientId, (PatientDetailBundle) bundle),
                        error -> onCacheLoadError(patientId, (Throwable) error));

    }

    /**
     * 关注或是取消关注患者
     *
     * @param focus
     * @param patientId
     */
    public void setFocus(boolean focus, long patientId) {
        // The request body is built on every call but is only sent when no focus request is in
        // flight; true becomes flag 1 and false becomes flag 0.
        FocusPatient focusPatient = new FocusPatient();
        focusPatient.setPatientId(patientId);
        focusPatient.setDoctorId(accountManager.getDoctorId());
        focusPatient.setFocusFlag(focus ? 1 : 0);
        if (focusSubscription == null) {
            // doOnSubscribe sits after subscribeOn, so dismissDialog runs on the thread that calls
            // setFocus. processorResult then runs on the io thread, and the result moves to the
            // main thread only after that.
            focusSubscription = apiService.doctorFocusPatient(focusPatient)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(() -> dismissDialog())
                    .flatMap(response -> RestfulResponseUtils.processorResult((RestfulResponse) response))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> onFocusSuccess((Void) result),
                            error -> onFocusError(focus, (Throwable) error));

        }
    }

    /**
     * 根据患者id加载患者简单信息
     *
     * @param patientId
     */
    public void loadPatientSimpleInfo(final long patientId) {
        if (patientInfoSubscription == null) {
            // Only the io subscribeOn nearest the source decides where the request itself runs.
            // The mainThread subscribeOn below doOnSubscribe makes hideProgress run on the main
            // thread. Because observeOn comes before flatMap, processorResult also runs on the
            // main thread.
            patientInfoSubscription = patientInfoApiService.getPatientSimpleInfo(patientId, "user", accountManager.getDoctorId())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(() -> hideProgress())
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResult((RestfulResponse) response))
                    .subscribe(patient -> onPatientLoaded((PatientSimpleInfo) patient),
                            error -> onPatientSimpleInfoError((Throwable) error));
        }
    }

    /**
     * 根据请求类型邀请患者进行操作
     *
     * @param inviteType
     * @param patients
     */
    public void invitePatients(final int inviteType, int[] patients) {
        // Only one invite request runs at a time; calls made while one is running send nothing.
        if (inviteSubscription == null) {
            // The doctor name and the hospital name are read from the account's profiles each time
            // an invite is built.
            String doctorName = accountManager.getUserInfo().getUserProfile().getTrueName();
            String hospitalName = accountManager.getUserInfo().getDoctorProfile().getHospitalName();
            InvitePatientDoSomethingParam param = new InvitePatientDoSomethingParam();
            param.setDoctorId(accountManager.getDoctorId());
            param.setDoctorName(doctorName);
            param.setHospitalName(hospitalName);
            param.setInviteType(inviteType);
            param.setPatients(patients);
            // observeOn precedes flatMap here, so processorResponse runs on the main thread. A
            // failed result reaches onInviteError, which puts the message into the view title.
            inviteSubscription = apiService
                    .invitePatientDoSomething(param)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                    .subscribe(response -> onInviteSuccess((RestfulResponse) response),
                            error -> onInviteError((Throwable) error));
        }
    }

    final void hideProgress() {
        if (null != getView()) {
            getView().hideProgress();
        }
    }

    /**
     * Both patient-info callbacks clear the field, so loadPatientSimpleInfo can run again after
     * either a failure or a success.
     */
    private void onPatientSimpleInfoError(Throwable error) {
        if (null != getView()) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, error));
        }
        patientInfoSubscription = null;
    }

    void onPatientLoaded(PatientSimpleInfo patient) {
        if (null != getView()) {
            getView().showPatient(patient);
        }
        patientInfoSubscription = null;
    }

    private void onInviteError(Throwable e) {
        if (null != getView()) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, e));
        }
        inviteSubscription = null;
    }

    private void onInviteSuccess(RestfulResponse restfulResponse) {
        if (null != getView()) {
            getView().showSentDialog();
        }
        inviteSubscription = null;
    }

    void onFocusError(boolean focus, Throwable error) {
        // A RuntimeResultCodeException supplies its own message to show; any other error shows the
        // generic network-error string.
        if (error instanceof RuntimeResultCodeException) {
            RuntimeResultCodeException runtimeResultCodeException = (RuntimeResultCodeException) error;
            if (null != getView()) {
                // !focus passes the opposite of the requested state, which is the state before the
                // request. Example: a failed setFocus(true, id) reports false.
                getView().showFlagMessage(!focus, runtimeResultCodeException.getMessage());
            }
        } else {
            if (null != getView()) {
                getView().showFlagMessage(!focus, appContext.getString(R.string.error_message_net_work_error));
            }
        }
        focusSubscription = null;
    }

    /**
     * The focus response carries no value, typed Void here; success is reported to the view
     * through showEmpty.
     */
    void onFocusSuccess(Void result) {
        if (null != getView()) {
            getView().showEmpty();
        }
        focusSubscription = null;
    }

    public void showDemoData() {
        // Demo data bypasses both the cache and the network and goes straight to
        // showPickerCallback, on the caller's thread.
        PatientDetailBundle bundle = new PatientDetailBundle();
        bundle.detail = demoDataRepository.getPatientDetailInfo();
        // get(0) needs the demo remarks list to hold at least one entry.
        bundle.remark = demoDataRepository.getPatientRemarks().get(0);
        bundle.treatments = demoDataRepository.getTreatments();
        bundle.inHospitalPatients = demoDataRepository.getInHospitalPatients();
        bundle.groups = demoDataRepository.getPatientGroups();
        if (null != getView()) {
            getView().showPickerCallback(bundle);
        }
    }

    /**
     * Consultation responses carry a ConsulationResult directly as their result.
     */
    private static ConsulationResult extractConsultation(RestfulResponse restfulResponse) {
        return (ConsulationResult) restfulResponse.getResult();
    }

    /**
     * Paged responses wrap their items in a PageResult. The remark, treatment, in-hospital and
     * diagnosis loaders unwrap their lists here.
     */
    private static List extractDataList(RestfulResponse restfulResponse) {
        return ((PageResult) restfulResponse.getResult()).getDataList();
    }

    /**
     * Runs in remoteLoadDetail's doOnNext on DatabaseScheduler, so the detail is cached before it
     * is passed on to the zip.
     */
    final void handleDetailResponse(long patientId, RestfulResponse restfulResponse) {
        PatientDetailInfoResult detail = (PatientDetailInfoResult) restfulResponse.getResult();
        saveDetailCache(patientId, detail);
    }

    /**
     * 从本地数据库读取缓存数据并组装详情
     */
    final rx.Observable zipPatientDetail(long patientId) {
        // Seven local queries are combined into one bundle, in the same order as the lambda
        // parameters. The three diagnosis queries read the first cached diagnosis of types 1, 2
        // and 9.
        return rx.Observable.zip(rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class)
                        .where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle()),
                // 按创建时间倒序，只取最新的一条备注
                rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(PatientRemark.class)
                        .where(PatientRemark_Table.patientId.eq(patientId))
                        .orderBy(PatientRemark_Table.createTime, false).querySingle()),
                rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.eq(patientId),
                                DiagnosisInfo_Table.diagnosisTypeId.eq(1)).querySingle()),
                rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.eq(patientId),
                                DiagnosisInfo_Table.diagnosisTypeId.eq(2)).querySingle()),
                rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.eq(patientId),
                                DiagnosisInfo_Table.diagnosisTypeId.eq(9)).querySingle()),
                rx.Observable.just((Object) new com.raizlabs.android.dbflow.sql.language.Select().from(TreatmentInfo.class)
                        .where(TreatmentInfo_Table.patientId.eq(patientId)).queryList()),
                rx.Observable.just((Object) new com.raizlabs.android.dbflow.sql.language.Select().from(PatientInHospitalSimpleInfo.class)
                        .where(PatientInHospitalSimpleInfo_Table.patientId.eq(patientId)).queryList()),
                (cache, remark, diagnosisType1, diagnosisType2, diagnosisType9, treatments, inHospitalPatients) ->
                        buildCachedBundle(cache, remark,
                                diagnosisType1, diagnosisType2,
                                diagnosisType9, (List) treatments, (List) inHospitalPatients));
    }


    /**
     * on main thread
     * 1. show view callback with cache
     * 2. release cache subscription
     * 3. refresh view with latest data
     *
     * @param patientId
     * @param bundle
     */
    void onCacheLoaded(long patientId, PatientDetailBundle bundle) {
        Log.e("nemo", "load cache  success", null);
        if (null != getView()) {
            getView().selectPickerCallback(bundle);
        }
        loadCacheSubscription = null;
        // refreshDetail has its own guard. If a refresh is already running this call does nothing,
        // and that refresh's result is what updates the view.
        refreshDetail(patientId);

    }

    /**
     * on main thread
     * 1. show error
     * 2. release cache subscription
     * 3. refresh view with latest data
     *
     * @param patientId
     * @param throwable
     */
    void onCacheLoadError(long patientId, Throwable throwable) {
        Log.e("nemo", "load cache  error", throwable);
        if (null != getView()) {
            // A cache error message goes to selectItem, while a refresh error goes to updateTitle.
            getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
        }
        loadCacheSubscription = null;
        refreshDetail(patientId);

    }

    private void onRefreshSuccess(PatientDetailBundle bundle) {
        Log.d("nemo", "refresh success");

        if (null != getView()) {
            // A cached bundle is delivered through selectPickerCallback and a refreshed one
            // through updatePickerCallback, so the view can tell the two apart.
            getView().updatePickerCallback(bundle);
        }
        refreshSubscription = null;
    }

    private void onRefreshError(Throwable throwable) {
        Log.e("nemo", "refresh error", throwable);
        if (null != getView()) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
        }
        refreshSubscription = null;
    }

    final void dismissDialog() {
        if (null != getView()) {
            getView().dismissDialog();
        }
    }

    /**
     * load bundle with patientId
     *
     * @param patientId
     * @return
     */
    final rx.Observable loadPatientBundle(long patientId) {
        // Delegates unchanged to loadBundleObservable; loadCachedDetail wraps it in a further
        // defer.
        return loadBundleObservable(patientId);
    }

    /**
     * zip remote data into one bundle Observable
     *
     * @param patientId
     * @return
     */
    final rx.Observable zipDetailInfo(long patientId) {

        // Nine remote requests are combined by buildBundle. Their order must match its parameters:
        // detail, groups, remarks, treatments, in-hospital patients, consultation, then the
        // diagnoses of types 1, 2 and 9. Every request
        // except the consultation one writes its part to the local cache first, which is what a
        // later loadCachedDetail reads.
        return rx.Observable.zip(remoteLoadDetail(patientId),
                remoteLoadGroup(patientId),
                remoteLoadRemark(patientId),
                remoteLoadTreatment(patientId),
                remoteLoadInhospitalPatient(patientId),
                reloadConsultation(patientId),
                remoteLoadDiagnosis(patientId, 1),
                remoteLoadDiagnosis(patientId, 2),
                remoteLoadDiagnosis(patientId, 9),
                PatientDetailPresenter::buildBundle);
    }

    public rx.Observable<PatientDetailBundle> loadBundleObservable(long patientId) {
        // Observable.just evaluates all seven queries in zipPatientDetail as soon as that method
        // is called. defer delays the call until subscription, which lets subscribeOn run the
        // queries on DatabaseScheduler instead of on the caller's thread.
        return rx.Observable.defer(() -> zipPatientDetail(patientId))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    public rx.Observable<ConsulationResult> reloadConsultation(long patientId) {
        // The consultation total is fetched on each refresh and never written locally, and
        // buildCachedBundle never sets total.
        ConsulationBody consulationBody = new ConsulationBody();
        consulationBody.setPatientId(patientId);
        return apiService.getPatientMedicalTreatmentTotal(consulationBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .map(response -> extractConsultation((RestfulResponse) response));
    }

    public rx.Observable<List<PatientInHospitalSimpleInfo>> remoteLoadInhospitalPatient(long patientId) {
        // The remote loaders share one shape: request on io, unwrap with processorResponse, switch
        // to DatabaseScheduler, cache, then map to the value zip expects. Switching before
        // doOnNext makes the DBFlow writes and the mapping run on DatabaseScheduler.
        return apiService.getPatientInHospitalInfo(patientId, 0, 200)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .observeOn(DatabaseScheduler.scheduler())
                .doOnNext(response -> cacheInHospitalPatients(patientId, (RestfulResponse) response))
                .map(response -> extractDataList((RestfulResponse) response));
    }

    public rx.Observable<List<DiagnosisInfo>> remoteLoadDiagnosis(long patientId, int diagnosisType) {
        // diagnosisType goes both to the request and to IdTypeListConsumer, and that consumer's
        // emissions become this observable's result on DatabaseScheduler.
        return apiService.getDiagnosisInfoList(patientId, diagnosisType, 0, 200)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .observeOn(DatabaseScheduler.scheduler())
                .flatMap(response -> rx.Observable.create(IdTypeListConsumer.create(patientId, diagnosisType, extractDataList((RestfulResponse) response))));
    }

    public rx.Observable<List<TreatmentInfo>> remoteLoadTreatment(long patientId) {
        return apiService.getCurrentTreatmentInfoList(patientId, 0, 200)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .observeOn(DatabaseScheduler.scheduler())
                .doOnNext(response -> cacheTreatments(patientId, (RestfulResponse) response))
                .map(response -> extractDataList((RestfulResponse) response));
    }

    public rx.Observable<List<PatientRemark>> remoteLoadRemark(long patientId) {
        // Remarks are requested for the current doctor and this patient. All returned remarks are
        // cached, but buildBundle keeps only the first.
        return apiService.getPatientRemarkList(accountManager.getDoctorId(), patientId, 0, 200)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(restfulResponse -> RestfulResponseUtils.processorResponse((RestfulResponse) restfulResponse))
                .observeOn(DatabaseScheduler.scheduler())
                .doOnNext(restfulResponse -> cacheRemarks(patientId, (RestfulResponse) restfulResponse))
                .map(restfulResponse -> extractDataList((RestfulResponse) restfulResponse));
    }

    public rx.Observable<List<PatientGroup>> remoteLoadGroup(long patientId) {
        // Group responses carry the list directly rather than a PageResult, so getResult is passed
        // on as it is.
        return apiService.getGroupOfPatient(patientId, accountManager.getDoctorId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(restfulResponse -> RestfulResponseUtils.processorResponse((RestfulResponse) restfulResponse))
                .observeOn(DatabaseScheduler.scheduler())
                .doOnNext(restfulResponse -> cacheGroups(patientId, (RestfulResponse) restfulResponse))
                .map(restfulResponse -> ((RestfulResponse) restfulResponse).getResult());
    }

    public rx.Observable<PatientDetailInfoResult> remoteLoadDetail(long patientId) {
        // handleDetailResponse stores the detail as JSON in PatientDetailCache before the result
        // is passed on to the zip.
        return apiService.getPatientDetail(patientId, accountManager.getDoctorId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(restfulResponse -> RestfulResponseUtils.processorResponse((RestfulResponse) restfulResponse))
                .observeOn(DatabaseScheduler.scheduler())
                .doOnNext(restfulResponse -> handleDetailResponse(patientId, (RestfulResponse) restfulResponse))
                .map(restfulResponse -> ((RestfulResponse) restfulResponse).getResult());
    }

    /**
     * Only the first remark is kept, in the order the server returns them. A null or empty remarks
     * list leaves remark null. total must not be null, because getTotal is called on it. Each
     * diagnosis type likewise keeps its first entry, or null.
     */
    static PatientDetailBundle buildBundle(PatientDetailInfoResult detail, List groups, List remarks, List treatments, List inhospitalPatients, ConsulationResult total,
                                           List<DiagnosisInfo> mainDiagnoses, List<DiagnosisInfo> otherDiagnoses, List<DiagnosisInfo> pathologyDiagnoses) {
        PatientDetailBundle patientDetailBundle = new PatientDetailBundle();
        patientDetailBundle.detail = detail;
        patientDetailBundle.groups = groups;
        if (remarks != null && remarks.size() != 0) {
            // Example: server remarks [r1, r2] give remark r1. The cached path instead picks the
            // newest remark by createTime.
            patientDetailBundle.remark = (PatientRemark) remarks.get(0);
        }
        patientDetailBundle.treatments = treatments;
        patientDetailBundle.inHospitalPatients = inhospitalPatients;
        patientDetailBundle.total = total.getTotal();
        // The type 1, 2 and 9 lists land in mainDiagnosis, otherDiagnosis and pathologyDiagnosis,
        // matching the order in which zipDetailInfo supplies them.
        patientDetailBundle.mainDiagnosis = first(mainDiagnoses);
        patientDetailBundle.otherDiagnosis = first(otherDiagnoses);
        patientDetailBundle.pathologyDiagnosis = first(pathologyDiagnoses);
        return patientDetailBundle;
    }

    /** The first entry of a list the server returned, or null when it is null or empty. */
    private static DiagnosisInfo first(List<DiagnosisInfo> diagnoses) {
        return diagnoses == null || diagnoses.isEmpty() ? null : diagnoses.get(0);
    }

    /**
     * 由本地缓存组装详情
     */
    final PatientDetailBundle buildCachedBundle(PatientDetailCache cache, PatientRemark remark,
                                                DiagnosisInfo diagnosisType1, DiagnosisInfo diagnosisType2,
                                                DiagnosisInfo diagnosisType9, List treatments, List inHospitalPatients) {
        // total is never set on this path, so it stays at the int default of 0.
        PatientDetailBundle patientDetailBundle = new PatientDetailBundle();
        // A missing cache row leaves detail and groups null. Otherwise each JSON column is decoded
        // with Gson through a TypeToken, which keeps the generic List<PatientGroup> type for the
        // groups.
        if (cache != null) {
            patientDetailBundle.detail = (PatientDetailInfoResult) GsonCreator.getGson()
                    .fromJson(cache.getPatientDetail(), new TypeToken<PatientDetailInfoResult>() {}.getType());
            patientDetailBundle.groups = (List) GsonCreator.getGson()
                    .fromJson(cache.getPatientGroup(), new TypeToken<List<PatientGroup>>() {}.getType());
        }
        patientDetailBundle.remark = remark;
        patientDetailBundle.mainDiagnosis = diagnosisType1;
        patientDetailBundle.otherDiagnosis = diagnosisType2;
        patientDetailBundle.pathologyDiagnosis = diagnosisType9;
        patientDetailBundle.treatments = treatments;
        patientDetailBundle.inHospitalPatients = inHospitalPatients;
        return patientDetailBundle;
    }

    private void saveDetailCache(long patientId, PatientDetailInfoResult detail) {
        // Deletes the patient's existing cache rows before saving, so this method leaves exactly
        // one row for the patient, holding the detail JSON and any group JSON already cached.
        PatientDetailCache previous = new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle();
        // The Select above must run before this Delete; otherwise the other half of the cached row
        // would be lost.
        new com.raizlabs.android.dbflow.sql.language.Delete().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.eq(patientId)).execute();
        PatientDetailCache cache = new PatientDetailCache();
        cache.setPatientId(patientId);
        cache.setPatientDetail(GsonCreator.getGson().toJson(detail));
        if (previous != null) {
            // Example: an existing row holding group JSON G plus a new detail D leaves one row
            // holding D and G.
            cache.setPatientGroup(previous.getPatientGroup());
        }
        cache.save();
    }

    private void saveGroupCache(long patientId, List<PatientGroup> groupList) {
        // Same delete-then-save as saveDetailCache, but the new row holds the group JSON and any
        // detail JSON already cached.
        PatientDetailCache previous = new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle();
        new com.raizlabs.android.dbflow.sql.language.Delete().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.eq(patientId)).execute();
        PatientDetailCache cache = new PatientDetailCache();
        cache.setPatientId(patientId);
        // groupList is serialized as given. A null list becomes the JSON text null, which
        // buildCachedBundle decodes back to null groups.
        cache.setPatientGroup(GsonCreator.getGson().toJson(groupList));
        if (previous != null) {
            cache.setPatientDetail(previous.getPatientDetail());
        }
        cache.save();
    }

    private void saveRemarks(long patientId, List<PatientRemark> remarks) {
        // Null or empty lists save nothing. Each saved remark is stamped with patientId, the
        // column zipPatientDetail filters on.
        if (remarks != null && remarks.size() != 0) {
            for (PatientRemark remark : remarks) {
                remark.setPatientId(patientId);
                remark.save();
            }
        }
    }

    private void saveTreatments(long patientId, List<TreatmentInfo> treatmentInfos) {
        if (treatmentInfos != null && treatmentInfos.size() != 0) {
            // Same stamping as saveRemarks, so these rows match TreatmentInfo_Table.patientId in
            // zipPatientDetail.
            for (TreatmentInfo treatmentInfo : treatmentInfos) {
                treatmentInfo.setPatientId(patientId);
                treatmentInfo.save();
            }
        }
    }

    private void saveInHospitalPatients(long patientId, List<PatientInHospitalSimpleInfo> inHospitalPatients) {
        if (inHospitalPatients != null && inHospitalPatients.size() != 0) {
            // Same stamping again, so these rows match PatientInHospitalSimpleInfo_Table.patientId
            // when the cache is read.
            for (PatientInHospitalSimpleInfo inHospitalSimpleInfo : inHospitalPatients) {
                inHospitalSimpleInfo.setPatientId(patientId);
                inHospitalSimpleInfo.save();
            }
        }
    }


    private void cacheTreatments(long patientId, RestfulResponse   restfulResponse) {
        // Called from remoteLoadTreatment's doOnNext on DatabaseScheduler, before the list reaches
        // the zip.
        saveTreatments(patientId, extractDataList(restfulResponse));
    }


    private void cacheRemarks(long patientId, RestfulResponse   restfulResponse) {
        saveRemarks(patientId, extractDataList(restfulResponse));
    }

    private void cacheGroups(long patientId, RestfulResponse restfulResponse) {
        // The group result is the list itself and is cast without a check; saveGroupCache stores
        // it as JSON.
        List patientGroup = (List) restfulResponse.getResult();
        saveGroupCache(patientId, patientGroup);
    }

    private void cacheInHospitalPatients(long patientId, RestfulResponse inHospitalResultRestfulResponse) {
        saveInHospitalPatients(patientId, extractDataList(inHospitalResultRestfulResponse));
    }

}

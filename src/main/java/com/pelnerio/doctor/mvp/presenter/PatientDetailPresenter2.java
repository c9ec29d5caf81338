/*
 * Loads the detail of one patient for a PatientDetailView and runs the doctor's actions on that
 * patient: inviting, focusing and refreshing. Six ApiService calls are zipped by loadFromNet into
 * one PatientDetailState. The detail, group, remark, treatment and hospital calls each pass their
 * whole response to a doOnNext step before unwrapping it, and the detail, group and remark steps
 * write to the DBFlow tables that loadLocalCache later reads back. Each request started by a
 * public method is kept in its own Subscription field that also acts as a guard: a second call is
 * ignored while the field is set, and the result handlers set it back to null. Every view call is
 * wrapped in a getView() != null check, because a result can arrive when no view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.error.RuntimeResultCodeException;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDetailView;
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

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientDetailPresenter2 extends BasePresenter<PatientDetailView> {

    private static final String TAG = "tester";

    /**
     * apiService, patientCacheStore, accountManager and patientService are never assigned in this
     * class. Other code in the package must set them before any method that uses them runs, or
     * that method throws NullPointerException.
     */
    ApiService apiService;
    DemoDataRepository patientCacheStore;
    DoctorAccountManger accountManager;

    /**
     * The cache, refresh, invite, patient-info and focus fields below are set when a request
     * starts and cleared by its result handlers, and the method that starts each one returns early
     * while its field is non-null.
     */
    private Subscription cacheSubscription;
    private Subscription refreshSubscription;

    private Subscription inviteSubscription;
    private Subscription patientInfoSubscription;
    private Subscription extraSubscription;

    private Subscription focusSubscription;

    private Context context;

    PatientRepository patientService;

    public PatientDetailPresenter2(Context context) {
        // Only the application context is kept, so the presenter holds no reference to the
        // caller's shorter-lived context. It is used for error strings only.
        this.context = context.getApplicationContext();
    }

    /**
     * Nothing runs until subscription: PatientInfoCallable does the work then, and subscribeOn
     * moves that work onto the database scheduler, so callers may subscribe from the main thread.
     */
    public Observable<PatientDetailState> loadCachedState(long patientId) {
        return Observable.create(PatientInfoCallable.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    // Reads every cached part of the patient detail from the local database and combines them.
    final Observable<PatientDetailState> loadLocalCache(long patientId) {
        // Observable.just takes values that are already computed, so all seven queries run right
        // here, on the caller's thread, when this method is called. querySingle yields null when
        // no row matches. The remark query sorts by createTime with ascending set to false, so the
        // single row returned is the newest remark. The seven sources are zipped in the same order
        // as toCachedState's parameters.
        return Observable.zip(
                Observable.just(new Select().from(PatientDetailCache.class)
                        .where(PatientDetailCache_Table.patientId.is(patientId))
                        .querySingle()),
                Observable.just(new Select().from(PatientRemark.class)
                        .where(PatientRemark_Table.patientId.is(patientId))
                        .orderBy(PatientRemark_Table.createTime, false)
                        .querySingle()),
                Observable.just(new Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.is(patientId), DiagnosisInfo_Table.diagnosisTypeId.is(1))
                        .querySingle()),
                Observable.just(new Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.is(patientId), DiagnosisInfo_Table.diagnosisTypeId.is(2))
                        .querySingle()),
                Observable.just(new Select().from(DiagnosisInfo.class)
                        .where(DiagnosisInfo_Table.patientId.is(patientId), DiagnosisInfo_Table.diagnosisTypeId.is(9))
                        .querySingle()),
                Observable.just(new Select().from(TreatmentInfo.class)
                        .where(TreatmentInfo_Table.patientId.is(patientId))
                        .queryList()),
                Observable.just(new Select().from(PatientInHospitalSimpleInfo.class)
                        .where(PatientInHospitalSimpleInfo_Table.patientId.is(patientId))
                        .queryList()),
                CacheMergeFunction.create(this));
    }

    /**
     * zip emits one merged state only after each of the six calls has emitted, and it errors as
     * soon as any one errors, so one failing endpoint produces no state at all. The source order
     * matches toResultState's parameters.
     */
    final Observable<PatientDetailState> loadFromNet(long patientId) {
        return Observable.zip(
                fetchPatientDetail(patientId),
                fetchPatientGroups(patientId),
                fetchRemarks(patientId),
                fetchTreatments(patientId),
                fetchHospitalInfo(patientId),
                fetchConsultationTotal(patientId),
                DetailNetMergeFunction.getInstance());
    }

    /**
     * Returns the cache-backed stream of loadCachedState, not the network stream of loadFromNet.
     */
    final Observable<PatientDetailState> loadViewState(long patientId) {
        return loadCachedState(patientId);
    }


    /**
     * Ignored while an invite is in flight. The parameter is filled from the account manager, so
     * the user info, its user profile and its doctor profile must all be non-null. The request is
     * subscribed on io and delivered on the main thread. Because flatMap comes after observeOn,
     * the response processing also runs on the main thread.
     */
    public void invitePatients(int doctorInviteType, int[] patients) {
        if (inviteSubscription != null) {
            return;
        }
        String doctorName = accountManager.getUserInfo().getUserProfile().getTrueName();
        String doctorHospitalName = accountManager.getUserInfo().getDoctorProfile().getHospitalName();
        InvitePatientDoSomethingParam param = new InvitePatientDoSomethingParam();
        param.setDoctorId(accountManager.getDoctorId());
        param.setDoctorName(doctorName);
        param.setHospitalName(doctorHospitalName);
        param.setInviteType(doctorInviteType);
        param.setPatients(patients);
        inviteSubscription = apiService.invitePatientDoSomething(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ProcessedResponseMapper.getInstance())
                .subscribe(ResponseAction6.create(this), ErrorAction3.create(this));
    }

    /**
     * Closes the page, then clears the guard so that another invite can be sent.
     */
    void onInviteSuccess(RestfulResponse response) {
        if (getView() != null) {
            getView().finishPage();
        }
        inviteSubscription = null;
    }

    /**
     * The error text goes to the view's title rather than to a message. Clearing the guard lets
     * the user retry.
     */
    void onInviteError(Throwable throwable) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        inviteSubscription = null;
    }

    /**
     * doOnSubscribe has no subscribeOn after it, so NotifyDataChangedAction runs on the caller's
     * thread as soon as subscribe is called, before the repository returns anything. Only the
     * results and errors are moved to the main thread.
     */
    public void loadPatientInfo(long patientId) {
        if (patientInfoSubscription != null) {
            return;
        }
        patientInfoSubscription =
                patientService.loadPatientSimpleInfo(accountManager.getDoctorId(), patientId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(NotifyDataChangedAction.create(this))
                        .subscribe(PatientInfoAction3.create(this), PresenterErrorAction2.create(this));
    }

    void onPatientInfoLoaded(PatientSimpleInfo patientSimpleInfo) {
        if (getView() != null) {
            getView().showPatient(patientSimpleInfo);
        }
        patientInfoSubscription = null;
    }

    void onPatientInfoError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        patientInfoSubscription = null;
    }

    /**
     * focusFlag is 1 for focusing and 0 for unfocusing. The request object is built before the
     * guard check, so a call made while a focus request is still running does nothing further.
     * Only the callbacks after observeOn are moved to the main thread.
     */
    public void setFocus(final boolean focused, final long patientId) {
        FocusPatient focusPatient = new FocusPatient();
        focusPatient.setPatientId(patientId);
        focusPatient.setDoctorId(accountManager.getDoctorId());
        focusPatient.setFocusFlag(focused ? 1 : 0);
        if (focusSubscription != null) {
            return;
        }
        focusSubscription = apiService.doctorFocusPatient(focusPatient)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(RefreshAction6.create(this))
                .flatMap(ResultProcessorFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoidResultAction.create(this), SilentErrorAction.create(this, focused));
    }

    void onFocusSuccess(Void result) {
        if (getView() != null) {
            getView().showEmpty();
        }
        focusSubscription = null;
    }

    /**
     * showFlagMessage gets the opposite of the requested flag. For example, a failed attempt to
     * focus (focused true) reports false, so the view is handed the flag the patient still has. A
     * RuntimeResultCodeException supplies its own message, and any other Throwable shows the
     * generic network error string.
     */
    void onFocusError(boolean focused, Throwable throwable) {
        if (throwable instanceof RuntimeResultCodeException) {
            RuntimeResultCodeException resultCodeException = (RuntimeResultCodeException) throwable;
            if (getView() != null) {
                getView().showFlagMessage(!focused, resultCodeException.getMessage());
            }
        } else {
            if (getView() != null) {
                getView().showFlagMessage(!focused, context.getString(R.string.error_message_net_work_error));
            }
        }
        focusSubscription = null;
    }

    /**
     * These three helpers let the action classes reach the view through the null check.
     * NotifyDataChangedAction uses notifyDataChanged.
     */
    final void notifyLoadingStarted() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    final void notifyProgressStarted() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    final void notifyDataChanged() {
        if (getView() != null) {
            getView().notifyDataChanged();
        }
    }

    /**
     * No subscribeOn is applied here, so PatientDataCallable runs on whichever thread subscribes,
     * unless that callable moves the work itself. Only delivery is moved to the main thread. The
     * guard is cleared by onCacheLoaded, onCacheLoadError or onStop.
     */
    public void loadDetailCache(long patientId) {
        if (cacheSubscription != null) {
            return;
        }
        cacheSubscription = Observable.create(PatientDataCallable.create(this, patientId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PatientListenerAction.create(this, patientId),
                        PatientErrorAction2.create(this, patientId));
    }

    /**
     * Because of the guard, the refresh that onCacheLoaded or onCacheLoadError starts is dropped
     * if one is already running. RefreshErrorAction3 routes failures to onRefreshError.
     */
    public void refreshDetail(long patientId) {
        if (refreshSubscription != null) {
            return;
        }
        refreshSubscription = Observable.create(PatientCountCallable.create(this, patientId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RefreshCallAction.create(this))
                .subscribe(ListenerAttachAction.create(this),
                        RefreshErrorAction3.create(this));
    }

    /**
     * The fresh state replaces what the view shows through updateEditCallback, and the guard is
     * then cleared for the next refresh.
     */
    void onRefreshSuccess(final PatientDetailState patientDetailState) {
        Log.d(TAG, "refresh success");
        if (getView() != null) {
            getView().updateEditCallback(patientDetailState);
        }
        refreshSubscription = null;
    }

    /**
     * The error is logged under TAG and shown as the title. The guard is cleared so a later
     * refresh can start.
     */
    void onRefreshError(Throwable throwable) {
        Log.e(TAG, "refresh error", throwable);
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        refreshSubscription = null;
    }

    /**
     * The doOnNext step runs before map and sees the whole RestfulResponse, so it finishes before
     * subscribers get the unwrapped list.
     */
    public Observable<List<TreatmentInfo>> fetchTreatments(long patientId) {
        return apiService.getCurrentTreatmentInfoList(patientId, 0, 200)
                .subscribeOn(Schedulers.io())
                .flatMap(ProcessorResponseFunc7.getInstance())
                .doOnNext(PatientIdResultAction.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(ResponseValueFunc.getInstance());
    }

    /**
     * A null or empty list stores nothing. Each item is stamped with patientId before save,
     * because that is the column loadLocalCache filters on. For example, a page of 3 treatments
     * for patient 42 becomes 3 rows with patientId 42.
     */
    private void saveTreatments(long patientId, List<TreatmentInfo> treatmentInfoList) {
        if (treatmentInfoList != null && treatmentInfoList.size() != 0) {
            for (TreatmentInfo treatmentInfo : treatmentInfoList) {
                treatmentInfo.setPatientId(patientId);
                treatmentInfo.save();
            }
        }
    }

    /**
     * The cast is unchecked. A result that is not a PageResult fails here with ClassCastException,
     * and wrong element types fail later inside saveTreatments' loop.
     */
    void saveTreatmentsFromResponse(long patientId, RestfulResponse response) {
        PageResult<TreatmentInfo> pageResult = (PageResult<TreatmentInfo>) response.getResult();
        saveTreatments(patientId, pageResult.getDataList());
    }

    /**
     * Static, so function objects can call it without a presenter. It returns the page's data list
     * as a raw List.
     */
    static List extractTreatmentPage(RestfulResponse response) {
        return ((PageResult) response.getResult()).getDataList();
    }

    /**
     * DetailResponseFunc2, SaveDetailAction and DetailResultFunc form the chain: process the
     * response, rewrite the cache row for longValue, then emit only the PatientDetailInfoResult.
     */
    public Observable<PatientDetailInfoResult> fetchPatientDetail(long longValue) {
        return apiService.getPatientDetail(longValue, accountManager.getDoctorId())
                .subscribeOn(Schedulers.io())
                .flatMap(DetailResponseFunc2.getInstance())
                .doOnNext(SaveDetailAction.create(this, longValue))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(DetailResultFunc.getInstance());
    }

    /**
     * This keeps at most one cache row per patient. The old row is deleted, and the new row holds
     * the detail JSON together with any group JSON stored earlier by saveGroups.
     */
    private synchronized void saveDetail(long patientId, PatientDetailInfoResult patientDetailInfoResult) {
        // synchronized on the presenter, as saveGroups is, because both read, delete and rewrite
        // the same row, and loadFromNet runs the detail and group streams at once on io. Without
        // the lock, each could read the old row before the other writes, and the later save would
        // drop the other's column. The old row is read before the delete because afterwards it no
        // longer exists.
        PatientDetailCache oldCache = new Select().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.is(patientId))
                .querySingle();
        new Delete()
                .from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.is(patientId))
                .execute();
        PatientDetailCache patientDetailCache = new PatientDetailCache();
        patientDetailCache.setPatientId(patientId);
        // The detail is stored as JSON text, which toCachedState parses back with GsonCreator's
        // Gson.
        patientDetailCache.setPatientDetail(GsonCreator.getGson().toJson(patientDetailInfoResult));
        if (oldCache != null) {
            patientDetailCache.setPatientGroup(oldCache.getPatientGroup());
        }
        patientDetailCache.save();
    }

    /**
     * The result must be a PatientDetailInfoResult, or the cast throws ClassCastException.
     */
    final void saveDetailFromResponse(long longValue, RestfulResponse response) {
        PatientDetailInfoResult patientDetailInfoResult = (PatientDetailInfoResult) response.getResult();
        saveDetail(longValue, patientDetailInfoResult);
    }

    /**
     * Same layout as fetchTreatments, for hospital stays. The doOnNext step sees the full response
     * before map unwraps it.
     */
    public Observable<List<PatientInHospitalSimpleInfo>> fetchHospitalInfo(long patientId) {
        return apiService.getPatientInHospitalInfo(patientId, 0, 200)
                .subscribeOn(Schedulers.io())
                .flatMap(ProcessedResponseFunc.getInstance())
                .doOnNext(PatientIdResponseAction.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(ResponseSummaryFunc.getInstance());
    }


    /**
     * Same rule as saveTreatments: a null or empty list stores nothing, and each row is stamped
     * with the patient id that loadLocalCache filters on.
     */
    private void saveHospitals(long longValue, List<PatientInHospitalSimpleInfo> treatmentInfoList) {
        if (treatmentInfoList != null && treatmentInfoList.size() != 0) {
            for (PatientInHospitalSimpleInfo hospitalInTreatment : treatmentInfoList) {
                hospitalInTreatment.setPatientId(longValue);
                hospitalInTreatment.save();
            }
        }
    }

    /**
     * The result must be a PageResult. Wrong element types only fail inside saveHospitals' loop.
     */
    void saveHospitalsFromResponse(long patientId, RestfulResponse response) {
        PageResult<PatientInHospitalSimpleInfo> pageResult = (PageResult<PatientInHospitalSimpleInfo>) response.getResult();
        saveHospitals(patientId, pageResult.getDataList());
    }

    /**
     * Static counterpart of extractTreatmentPage for hospital pages.
     */
    static List extractHospitalPage(RestfulResponse response) {
        return ((PageResult) response.getResult()).getDataList();
    }


    /**
     * GroupResponseFunc, SaveGroupsAction4 and GroupResultFunc form the chain. Unlike the paged
     * calls, the group result is the list itself, with no PageResult around it.
     */
    public Observable<List<PatientGroup>> fetchPatientGroups(long patientId) {
        return apiService.getGroupOfPatient(patientId, accountManager.getDoctorId())
                .subscribeOn(Schedulers.io())
                .flatMap(GroupResponseFunc.getInstance())
                .doOnNext(SaveGroupsAction4.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(GroupResultFunc.getInstance());
    }

    /**
     * Builds a state from patientCacheStore on the caller's thread, with no database or network
     * access. getPatientRemarks must return a non-empty list, since get(0) is called without a
     * check. total stays 0.
     */
    public void pushCachedState() {
        PatientDetailState patientDetailState = new PatientDetailState();
        patientDetailState.detail = patientCacheStore.getPatientDetailInfo();
        patientDetailState.remark = patientCacheStore.getPatientRemarks().get(0);
        patientDetailState.treatments = patientCacheStore.getTreatments();
        patientDetailState.hospitalStays = patientCacheStore.getInHospitalPatients();
        patientDetailState.groups = patientCacheStore.getPatientGroups();

        if (getView() != null) {
            getView().showEditCallback(patientDetailState);
        }
    }

    /**
     * RemarkResponseFunc, SaveRemarksAction and RemarkPageFunc form the chain, so subscribers get
     * the page's remark list after every remark has been saved.
     */
    public Observable<List<PatientRemark>> fetchRemarks(long patientId) {
        return apiService.getPatientRemarkList(accountManager.getDoctorId(), patientId, 0, 200)
                .subscribeOn(Schedulers.io())
                .flatMap(RemarkResponseFunc.getInstance())
                .doOnNext(SaveRemarksAction.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(RemarkPageFunc.getInstance());
    }

    /**
     * A null or empty list stores nothing. Every remark is stored, but loadLocalCache later reads
     * back only the one with the newest createTime.
     */
    private void saveRemarks(long patientId, List<PatientRemark> patientRemarkList) {
        if (patientRemarkList != null && patientRemarkList.size() != 0) {
            for (PatientRemark patientRemark : patientRemarkList) {
                patientRemark.setPatientId(patientId);
                patientRemark.save();
            }
        }
    }

    void saveRemarksFromResponse(long patientId, RestfulResponse response) {
        PageResult<PatientRemark> result = (PageResult<PatientRemark>) response.getResult();
        saveRemarks(patientId, result.getDataList());
    }

    static List extractRemarkPage(RestfulResponse response) {
        return ((PageResult) response.getResult()).getDataList();
    }

    /**
     * Mutable holder filled by toResultState, toCachedState and pushCachedState. Fields that are
     * not set stay null.
     */
    public static class PatientDetailState {

        public PatientDetailInfoResult detail;
        public List<PatientGroup> groups;
        public List<PatientInHospitalSimpleInfo> hospitalStays;
        public PatientRemark remark;
        public List<TreatmentInfo> treatments;

        /**
         * Null and empty lists both count as empty, and total is not checked. For example, detail
         * null, groups an empty list, remark null, treatments null, hospitalStays empty and total
         * 5 still gives true.
         */
        public boolean isEmpty() {
            return detail == null
                    && (groups == null || groups.size() == 0)
                    && remark == null
                    && (treatments == null || treatments.size() == 0)
                    && (hospitalStays == null || hospitalStays.size() == 0);
        }

        /**
         * Stays 0 unless toResultState sets it, so states built from the cache always report 0.
         */
        public int total;

    }

    /**
     * Only the first remark is kept, and a null or empty list leaves remark null.
     * consulationResult must be non-null, since its total is read without a check. The lists are
     * stored as given.
     */
    static PatientDetailState toResultState(PatientDetailInfoResult patientDetailInfoResult,
                                            List<PatientGroup> patientGroupList,
                                            List<PatientRemark> patientRemarks,
                                            List<TreatmentInfo> treatmentInfoPageResult,
                                            List<PatientInHospitalSimpleInfo> patientSimpleInfoPageResult,
                                            ConsulationResult consulationResult) {
        PatientDetailState patientDetailState = new PatientDetailState();
        patientDetailState.detail = patientDetailInfoResult;
        patientDetailState.groups = patientGroupList;
        if (patientRemarks != null && patientRemarks.size() != 0) {
            patientDetailState.remark = patientRemarks.get(0);
        }
        patientDetailState.treatments = treatmentInfoPageResult;
        patientDetailState.hospitalStays = patientSimpleInfoPageResult;
        patientDetailState.total = consulationResult.getTotal();
        return patientDetailState;
    }

    /**
     * With no cache row, detail and groups stay null. Gson returns null for a null JSON string, so
     * a row written only by saveDetail yields null groups, and a row written only by saveGroups
     * yields a null detail.
     */
    final PatientDetailState toCachedState(PatientDetailCache cache, PatientRemark remark,
                                           DiagnosisInfo mainDiagnosis,
                                           DiagnosisInfo otherDiagnosis,
                                           DiagnosisInfo pathogenyDiagnosis,
                                           List<TreatmentInfo> treatmentInfoList,
                                           List<PatientInHospitalSimpleInfo> patientSimpleInfoPageResult) {
        PatientDetailState patientDetailState = new PatientDetailState();
        if (cache != null) {
            Gson gson = GsonCreator.getGson();
            patientDetailState.detail = gson
                    .fromJson(cache.getPatientDetail(),
                            new TypeToken<PatientDetailInfoResult>() {
                            }.getType());
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds PatientGroup
            // objects rather than plain maps.
            patientDetailState.groups = gson
                    .fromJson(cache.getPatientGroup(),
                            new TypeToken<List<PatientGroup>>() {
                            }.getType());
        }
        patientDetailState.remark = remark;
        patientDetailState.treatments = treatmentInfoList;
        patientDetailState.hospitalStays = patientSimpleInfoPageResult;
        return patientDetailState;
    }

    /**
     * Shares the per-patient row with saveDetail. The row is rewritten with the group JSON and
     * any detail JSON stored before.
     */
    private synchronized void saveGroups(long patientId, List<PatientGroup> groupList) {
        // The read comes before the delete so the stored detail JSON can be copied into the new
        // row. The lock shared with saveDetail keeps the two rewrites from interleaving.
        PatientDetailCache oldCache = new Select().from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.is(patientId))
                .querySingle();
        new Delete()
                .from(PatientDetailCache.class)
                .where(PatientDetailCache_Table.patientId.is(patientId))
                .execute();
        PatientDetailCache patientDetailCache = new PatientDetailCache();
        patientDetailCache.setPatientId(patientId);
        patientDetailCache.setPatientGroup(GsonCreator.getGson().toJson(groupList));
        if (oldCache != null) {
            patientDetailCache.setPatientDetail(oldCache.getPatientDetail());
        }
        patientDetailCache.save();
    }

    /**
     * The result is cast straight to a List, unlike the paged responses, and the element type is
     * not checked here.
     */
    void saveGroupsFromResponse(long patientId, RestfulResponse response) {
        List<PatientGroup> result = (List<PatientGroup>) response.getResult();
        saveGroups(patientId, result);
    }


    /**
     * Unlike the other fetch methods, this one has no doOnNext step, so nothing from this call is
     * cached and only the network path knows the total.
     */
    public Observable<ConsulationResult> fetchConsultationTotal(long patientId) {
        ConsulationBody consulationBody = new ConsulationBody();
        consulationBody.setPatientId(patientId);
        return apiService.getPatientMedicalTreatmentTotal(consulationBody)
                .subscribeOn(Schedulers.io())
                .flatMap(ConsultationResponseFunc.getInstance())
                .map(ResponseBodyFunc.getInstance());

    }

    /**
     * The result must be a ConsulationResult, or the cast throws ClassCastException.
     */
    static ConsulationResult extractConsultationResult(RestfulResponse response) {
        return (ConsulationResult) response.getResult();
    }

    /**
     * Unsubscribing stops the result handlers from running, so they would never clear these
     * fields. Nulling them here lets the guard checks accept new invite, patient-info, cache and
     * refresh requests when the presenter is used again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (patientInfoSubscription != null) {
            patientInfoSubscription.unsubscribe();
            patientInfoSubscription = null;
        }
        if (cacheSubscription != null) {
            cacheSubscription.unsubscribe();
            cacheSubscription = null;
        }

        if (inviteSubscription != null) {
            inviteSubscription.unsubscribe();
            inviteSubscription = null;
        }

        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }

        if (extraSubscription != null) {
            extraSubscription.unsubscribe();
            extraSubscription = null;
        }
    }

    /**
     * Shows the cached state, clears the guard, then starts refreshDetail for the same patient.
     * The error path does the same, so a failed cache read still leads to a refresh.
     */
    void onCacheLoaded(long patientId, PatientDetailState patientDetailState) {
        Log.e(TAG, "load cache  success", null);
        if (getView() != null) {
            getView().selectEditCallback(patientDetailState);
        }
        cacheSubscription = null;
        refreshDetail(patientId);
    }

    /**
     * The error text is passed to selectItem, and the cache failure does not stop the refresh that
     * follows.
     */
    void onCacheLoadError(long patientId, Throwable throwable) {
        Log.e(TAG, "load cache  error", throwable);
        if (getView() != null) {
            getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        cacheSubscription = null;
        refreshDetail(patientId);
    }

}

/*
 * Presenter for a patient detail screen. It first shows a bundle of detail, groups and the newest
 * remark read from the local DBFlow tables, then refreshes the same data from the API, writing
 * each response back into those tables before the view sees the new bundle. Each operation
 * (detail, cache, refresh, focus, delete) keeps its own Subscription field: while that field is
 * non-null a new call is ignored, and the success and error callbacks reset it to null.
 * loadLocalCache always hands over to refreshPatientDetail, whether the cache read succeeds or
 * fails. Deleting runs a service check, the remote delete and the local delete in that order, and
 * any view call is skipped while getView() returns null.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.error.RuntimeResultCodeException;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDetailMoreView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.FocusPatient;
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
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import java.util.List;

public class PatientDetailPresenter3 extends BasePresenter<PatientDetailMoreView> {

    ApiService api;
    DoctorAccountManger accountManager;
    PatientRepository patientService;
    /**
     * localDataService is read only by loadLocalData, which fills the screen without touching the
     * database or network.
     */
    DemoDataRepository localDataService;

    private Context context;
    /**
     * Each subscription field also works as an in-flight flag: its public entry point starts work
     * only when the field is null, so repeated taps during a request do not start a second one.
     */
    private rx.Subscription detailSubscription;
    private rx.Subscription refreshSubscription;
    private rx.Subscription cacheSubscription;
    private rx.Subscription focusSubscription;
    private rx.Subscription deleteSubscription;


    /**
     * Only the application context is kept, so the presenter holds no Activity reference; it is
     * used to look up error message strings.
     */
    public PatientDetailPresenter3(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Holder that groups the three parts of the detail screen so that cache, network and demo
     * paths can hand the view one object.
     */
    public static class PatientDetailBundle {

        public PatientDetailInfoResult patientDetail;
        public List<PatientGroup> patientGroups;
        public PatientRemark patientRemark;

        /**
         * True only when all three parts are absent; an empty group list counts as absent, so a
         * bundle with just `new ArrayList()` groups is still empty.
         */
        public boolean isEmpty() {
            return patientDetail == null
                    &&
                    (patientGroups == null || patientGroups.size() == 0)
                    &&
                    patientRemark == null;
        }

    }

    /**
     * Rebuilds objects from the JSON columns of the cache row. With a null cache row, detail and
     * groups stay null while the remark is still set, so a remark alone can produce a non-empty
     * bundle.
     */
    final PatientDetailBundle buildBundleFromCache(
            PatientDetailCache cache, PatientRemark remark, List<PatientInHospitalSimpleInfo> patientInHospitalSimpleInfo
    ) {
        PatientDetailBundle bundle = new PatientDetailBundle();
        if (cache != null) {
            PatientDetailInfoResult detail = GsonCreator.getGson().fromJson(cache.getPatientDetail(), new com.google.gson.reflect.TypeToken<PatientDetailInfoResult>() {
            }.getType());
            bundle.patientDetail = detail;

            List<PatientGroup> groups =
                    GsonCreator.getGson().fromJson(cache.getPatientGroup(), new com.google.gson.reflect.TypeToken<List<PatientGroup>>() {
                    }.getType());

            bundle.patientGroups = groups;
        }
        bundle.patientRemark = remark;


        return bundle;
    }

    /**
     * Only state -1 lets the delete go on; any other state throws, which ends the delete chain and
     * reaches onDeleteError with DeletePateintError as the result code.
     */
    static void throwIfNotDeletable(ServiceCheckResult result) {
        if (result.getState() != -1) {
            throw new RuntimeResultCodeException("", ResultCode.DeletePateintError);
        }
    }

    rx.Observable deletePatientRequest(PatientSimpleInfo patient, ServiceCheckResult checkResult) {

        // Passes the logged-in doctor id, the patient id and the fixed value 2L to the delete
        // endpoint.
        return api.deletePatient(accountManager.getDoctorId(), patient.getId(), 2L);
    }

    rx.Observable checkServiceRequest(PatientSimpleInfo patient, Long userId) {
        // Sends the patient's user id together with the user id emitted by the account manager,
        // plus the fixed arguments 0 and null.
        return api.checkService(patient.getUserId(), userId, 0, null);

    }

    rx.Observable deletePatientLocal(PatientSimpleInfo patient, Void aVoid) {
        return patientService.deletePatient(patient);

    }

    /**
     * Expects the response result to be a PageResult; any other type throws ClassCastException
     * inside the stream and arrives at its error callback.
     */
    static List extractDataList(RestfulResponse response) {
        PageResult result = (PageResult) response.getResult();
        return result.getDataList();
    }

    /**
     * Shows the cached bundle first, then clears the flag and starts the network refresh, so the
     * screen is filled quickly and later replaced through updateDetailCallback.
     */
    void onCacheLoaded(long patientId, PatientDetailBundle patientDetailBundle) {
        Log.e("devlog", "load cache  success", null);
        if (getView() != null) {
            getView().selectDetailCallback(patientDetailBundle);
        }
        cacheSubscription = null;
        refreshPatientDetail(patientId);
    }

    /**
     * Same PageResult assumption as extractDataList; the page's data list is stored row by row.
     */
    void saveRemarksFromResponse(final long patientId, RestfulResponse response) {
        PageResult result = (PageResult) response.getResult();
        List<PatientRemark> dataList = result.getDataList();
        saveRemarks(patientId, dataList);
    }

    /**
     * Any existing cache row for this patient is deleted first, so at most one row per patient
     * remains. The new row carries the new detail JSON and keeps the group JSON of the old row.
     */
    private synchronized void saveDetailCache(long patientId, PatientDetailInfoResult result) {
        // The old row is read before it is deleted, because its group JSON must be copied into the
        // new row. Both save methods are synchronized on the presenter, so the detail and group
        // streams of one refresh cannot interleave their read, delete and save steps and lose each
        // other's half.
        PatientDetailCache old = new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class).where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle();
        com.raizlabs.android.dbflow.sql.language.SQLCondition[] deleteCondition = new com.raizlabs.android.dbflow.sql.language.SQLCondition[1];
        deleteCondition[0] = PatientDetailCache_Table.patientId.eq(patientId);
        new com.raizlabs.android.dbflow.sql.language.Delete().from(PatientDetailCache.class).where(deleteCondition).execute();
        PatientDetailCache detail = new PatientDetailCache();
        detail.setPatientId(patientId);
        if (old != null) {
            detail.setPatientGroup(old.getPatientGroup());
        }
        detail.setPatientDetail(GsonCreator.getGson().toJson(result));
        detail.save();
    }

    /**
     * A cache failure is shown through selectItem, but the refresh still starts, so a broken cache
     * does not block fresh data.
     */
    void onCacheError(long patientId, Throwable throwable) {
        Log.e("devlog", "load cache  error", throwable);
        if (getView() != null) {
            getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        cacheSubscription = null;
        refreshPatientDetail(patientId);
    }

    /**
     * This also deletes the patient's existing cache row before saving. The new row carries the
     * new group JSON and keeps the detail JSON of the old row.
     */
    private synchronized void saveGroupCache(long patientId, List<PatientGroup> response) {
        // Mirror of saveDetailCache: the old detail JSON is read before the delete so it survives
        // in the new row.
        PatientDetailCache old = new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class).where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle();
        com.raizlabs.android.dbflow.sql.language.SQLCondition[] deleteCondition = new com.raizlabs.android.dbflow.sql.language.SQLCondition[1];
        deleteCondition[0] = PatientDetailCache_Table.patientId.eq(patientId);
        new com.raizlabs.android.dbflow.sql.language.Delete().from(PatientDetailCache.class).where(deleteCondition).execute();

        PatientDetailCache detail = new PatientDetailCache();
        detail.setPatientId(patientId);
        if (old != null) {
            detail.setPatientDetail(old.getPatientDetail());
        }
        detail.setPatientGroup(GsonCreator.getGson().toJson(response));
        detail.save();
    }

    /**
     * Clearing the flag here lets the next refreshPatientDetail call run again.
     */
    void onRefreshSuccess(PatientDetailBundle patientDetailBundle) {
        Log.d("devlog", "refresh success");
        if (getView() != null) {
            getView().updateDetailCallback(patientDetailBundle);
        }
        refreshSubscription = null;
    }

    /**
     * Result-code failures, including the one from throwIfNotDeletable, reach the view with their
     * own code and message; every other error is reported as DeletePateintError with the network
     * error text.
     */
    void onDeleteError(Throwable throwable) {
        if (throwable instanceof RuntimeResultCodeException) {
            RuntimeResultCodeException codeException = (RuntimeResultCodeException) throwable;
            ResultCode resultCode = codeException.getResultCode();
            if (getView() != null) {
                getView().showResultCode(resultCode, codeException.getMessage());
            }
        } else {
            if (getView() != null) {
                getView().showResultCode(ResultCode.DeletePateintError, context.getString(R.string.error_message_net_work_error));
            }
        }
        deleteSubscription = null;
    }

    void onFocusSuccess(Void aVoid) {
        if (getView() != null) {
            getView().showEmpty();
        }
        focusSubscription = null;

    }

    /**
     * The view gets the opposite of the requested flag: a failed focusPatient(true) reports false,
     * the state that was in place before the request.
     */
    void onFocusError(boolean focus, Throwable throwable) {
        if (throwable instanceof RuntimeResultCodeException) {
            RuntimeResultCodeException runtimeException = (RuntimeResultCodeException) throwable;
            if (getView() != null) {
                getView().showFlagMessage(!focus, runtimeException.getMessage());
            }
        } else {
            if (getView() != null) {
                getView().showFlagMessage(!focus, context.getString(R.string.error_message_net_work_error));
            }
        }
        focusSubscription = null;
    }

    /**
     * Only the first remark of the list is kept; a null or empty list leaves patientRemark null,
     * and detail and groups are copied as given, including null.
     */
    static PatientDetailBundle buildBundle(PatientDetailInfoResult patientDetailInfoResult,
                                           List<PatientGroup> patientGroups, List<PatientRemark> patientRemarks) {
        PatientDetailBundle bundle = new PatientDetailBundle();
        bundle.patientDetail = patientDetailInfoResult;
        bundle.patientGroups = patientGroups;
        if (patientRemarks == null || patientRemarks.size() == 0) return bundle;
        bundle.patientRemark = patientRemarks.get(0);
        return bundle;
    }

    private void saveGroupsFromResponse(long patientId, RestfulResponse response) {
        // Unchecked cast: the response result is taken to be the group list itself, not a
        // PageResult.
        List<PatientGroup> patientGroups = (List<PatientGroup>) response.getResult();
        saveGroupCache(patientId, patientGroups);
    }

    /**
     * Each remark is tagged with patientId before saving, because loadCachedData finds remarks by
     * that column. A null or empty list saves nothing, and existing rows are not removed first.
     */
    private void saveRemarks(long patientId, List<PatientRemark> response) {
        if (response != null && response.size() != 0) {
            for (PatientRemark remark : response) {
                remark.setPatientId(patientId);
                remark.save();
            }
        }
    }

    void onPatientDetailLoaded(PatientSimpleInfo patientSimpleInfo) {
        if (getView() != null) {
            getView().showPatient(patientSimpleInfo);
        }
        detailSubscription = null;
    }

    /**
     * Refresh errors are shown in the title and leave the cached content on screen.
     */
    private void onRefreshError(Throwable throwable) {
        Log.e("devlog", "refresh error", throwable);
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        refreshSubscription = null;
    }

    void onDeleteSuccess(Void aVoid) {
        if (getView() != null) {
            getView().refreshList();
        }
        deleteSubscription = null;
    }

    /**
     * Writes the detail to the cache table, keeping the groups already stored for this patient.
     */
    final void saveDetailFromResponse(final long patientId, RestfulResponse response) {
        PatientDetailInfoResult patientDetailInfoResult = (PatientDetailInfoResult) response.getResult();
        saveDetailCache(patientId, patientDetailInfoResult);
    }

    void onPatientDetailError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        detailSubscription = null;
    }

    /**
     * Each query runs at the moment this method is called, because just() takes an already
     * computed value; callers wrap it in defer so the queries run on the DatabaseScheduler.
     * querySingle may return null, and RxJava 1 emits that null, which buildBundleFromCache
     * accepts.
     */
    final rx.Observable<PatientDetailBundle> loadCachedData(final long patientId) {
        rx.Observable<PatientDetailCache> patientDetailCacheObservable = rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(PatientDetailCache.class).where(PatientDetailCache_Table.patientId.eq(patientId)).querySingle());
        // newest remark only
        rx.Observable<PatientRemark> patientRemarkObservable = rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select().from(PatientRemark.class).where(PatientRemark_Table.patientId.eq(patientId)).orderBy(PatientRemark_Table.createTime, false).querySingle());
        // the whole list is emitted as a single item
        rx.Observable patientInHospitalObservable = rx.Observable.just((Object) new com.raizlabs.android.dbflow.sql.language.Select().from(PatientInHospitalSimpleInfo.class).where(PatientInHospitalSimpleInfo_Table.patientId.eq(patientId)).queryList());
        // Each source emits exactly one item, so zip emits one bundle and completes.
        return rx.Observable.zip(patientDetailCacheObservable, patientRemarkObservable, patientInHospitalObservable,
                (cache, remark, inHospitalList) -> buildBundleFromCache(cache, remark,
                        (List<PatientInHospitalSimpleInfo>) inHospitalList));
    }

    final void showLoadingDialog() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * The three requests run independently and zip waits for one value from each; if any one fails
     * the whole bundle fails, while parts that already arrived have been cached by their own
     * doOnNext.
     */
    final rx.Observable loadAllPatientData(final long patientId) {
        rx.Observable<PatientDetailInfoResult> fetchPatientDetail = fetchPatientDetail(patientId);
        rx.Observable<List<PatientGroup>> fetchPatientGroups = fetchPatientGroups(patientId);
        rx.Observable<List<PatientRemark>> fetchPatientRemark = fetchPatientRemarks(patientId);
        return rx.Observable.zip(fetchPatientDetail, fetchPatientGroups, fetchPatientRemark, PatientDetailPresenter3::buildBundle);
    }

    final void showDeleteProgress() {
        if (getView() != null) {
            getView().showDeleteProgress();
        }
    }

    /**
     * Indirection over loadLocalPatientBundle; loadLocalCache subscribes through this method.
     */
    final rx.Observable<PatientDetailBundle> loadBundleObservable(long patientId) {
        return loadLocalPatientBundle(patientId);
    }

    /**
     * Run when a refresh is subscribed, so any open dialog is closed before the network results
     * come in.
     */
    final void showContentView() {
        if (getView() != null) {
            getView().dismissDialog();
        }
    }

    final void hideProgress() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }


    public void loadPatientDetail(long patientId) {
        // The source is subscribed on the calling thread; only results are moved to the main
        // thread, and hideProgress runs at subscription time on the caller's thread.
        if (detailSubscription == null) {
            detailSubscription = patientService.loadPatientSimpleInfo(accountManager.getDoctorId(), patientId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        hideProgress();
                    })
                    .subscribe(info -> onPatientDetailLoaded(info),
                            error -> onPatientDetailError(error));
        }
    }

    public void deletePatient(PatientSimpleInfo patient) {
        if (deleteSubscription == null) {
            // Steps in order: user id, service check, unwrapping of the checked response, the
            // deletability test, remote delete, unwrapping again, local delete on the
            // DatabaseScheduler, then the result on the main thread. Any error skips the remaining
            // steps. The mainThread subscribeOn directly below doOnSubscribe makes
            // showDeleteProgress run on the UI thread, while the user-id source is subscribed on
            // io.
            deleteSubscription = accountManager.getUserIdObserver().subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(() -> showDeleteProgress())
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(userId -> checkServiceRequest(patient, userId)).subscribeOn(rx.schedulers.Schedulers.io())
                    // unwraps the checked response into its result
                    .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response)
                            .map(checked -> ((RestfulResponse) checked).getResult()))
                    .doOnNext(result -> throwIfNotDeletable((ServiceCheckResult) result))
                    .flatMap(result -> deletePatientRequest(patient, (ServiceCheckResult) result))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response)
                            .map(checked -> ((RestfulResponse) checked).getResult()))
                    .observeOn(DatabaseScheduler.scheduler())
                    .flatMap(aVoid -> deletePatientLocal(patient, (Void) aVoid))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> onDeleteSuccess((Void) aVoid), error -> onDeleteError((Throwable) error));

        }
    }

    public void focusPatient(final boolean focus, long patientId) {
        // The request object is built even when the guard below rejects the call; focus true maps
        // to flag 1, false to 0.
        FocusPatient focusPatient = new FocusPatient();
        focusPatient.setPatientId(patientId);
        focusPatient.setDoctorId(accountManager.getDoctorId());
        focusPatient.setFocusFlag(focus ? 1 : 0);
        if (focusSubscription == null) {
            // doOnSubscribe sits below subscribeOn(io), so showLoadingDialog runs on the thread
            // that calls focusPatient, while the request itself goes out on io.
            focusSubscription = api.doctorFocusPatient(focusPatient).subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(() -> showLoadingDialog())
                    .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response)
                            .map(checked -> ((RestfulResponse) checked).getResult()))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> onFocusSuccess((Void) aVoid), error -> onFocusError(focus, (Throwable) error));
        }
    }


    public void loadLocalCache(long patientId) {
        if (cacheSubscription == null) {
            // defer delays the database queries until subscription, and either callback clears the
            // flag and then starts the refresh.
            cacheSubscription = rx.Observable.defer(() -> loadBundleObservable(patientId)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(bundle -> onCacheLoaded(patientId, bundle),
                            error -> onCacheError(patientId, error));
        }
    }


    @Override
    public void onStop() {
        // Unsubscribing and nulling each field cancels pending work and lets the next call after
        // restart begin fresh instead of being blocked by a stale flag.
        super.onStop();
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
            detailSubscription = null;
        }
        if (cacheSubscription != null) {
            cacheSubscription.unsubscribe();
            cacheSubscription = null;
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void refreshPatientDetail(final long patientId) {
        if (refreshSubscription == null) {
            // defer builds the three network streams only at subscription; showContentView runs on
            // the caller's thread because observeOn only affects the emitted results.
            refreshSubscription = rx.Observable.defer(() -> loadAllPatientData(patientId)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showContentView())
                    .subscribe(bundle -> onRefreshSuccess((PatientDetailBundle) bundle), error -> onRefreshError((Throwable) error));
        }
    }

    public rx.Observable<PatientDetailInfoResult> fetchPatientDetail(final long patientId) {
        // The checked response is written to the cache in doOnNext before map extracts its result,
        // so the database holds the new detail by the time zip receives it.
        return api.getPatientDetail(patientId, accountManager.getDoctorId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .doOnNext(o -> saveDetailFromResponse(patientId, (RestfulResponse) o))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(response -> ((RestfulResponse) response).getResult());
    }

    public rx.Observable<List<PatientGroup>> fetchPatientGroups(final long patientId) {
        // Same flow as fetchPatientDetail, but the result is the raw group list handed to
        // saveGroupCache.
        return api.getGroupOfPatient(patientId, accountManager.getDoctorId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .doOnNext(o -> saveGroupsFromResponse(patientId, (RestfulResponse) o))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(response -> ((RestfulResponse) response).getResult());
    }

    public rx.Observable<List<PatientRemark>> fetchPatientRemarks(final long patientId) {
        // Fetches with the fixed arguments 0 and 200; the page's list is saved as remarks before
        // extractDataList passes it on.
        return api.getPatientRemarkList(accountManager.getDoctorId(), patientId, 0, 200)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse((RestfulResponse) response))
                .doOnNext(o -> saveRemarksFromResponse(patientId, (RestfulResponse) o))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(response -> extractDataList((RestfulResponse) response));
    }

    public rx.Observable<PatientDetailBundle> loadLocalPatientBundle(final long patientId) {
        // defer plus subscribeOn makes the queries in loadCachedData run on the DatabaseScheduler
        // instead of the thread calling this method.
        return rx.Observable.defer(() -> loadCachedData(patientId))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    public void loadLocalData() {
        // Runs synchronously with no subscription guard; get(0) requires the demo repository to
        // return at least one remark, otherwise an IndexOutOfBoundsException is thrown.
        PatientDetailBundle bundle = new PatientDetailBundle();
        bundle.patientDetail = localDataService.getPatientDetailInfo();
        bundle.patientRemark = localDataService.getPatientRemarks().get(0);
        bundle.patientGroups = localDataService.getPatientGroups();
        if (getView() != null) {
            getView().showDetailCallback(bundle);
        }
    }
}

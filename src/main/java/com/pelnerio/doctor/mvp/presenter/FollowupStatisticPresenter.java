/*
 * Loads patient spread and survival-rate statistics for the statistics screen and caches them in a
 * private SharedPreferences file named FollowupStatistic, keyed per user id. loadStatistics zips
 * three network streams (the logged-in user's rates, the rates for user id 0, and the spread info)
 * and shows the result as fresh data. refreshStatistics rebuilds a StatisticsSnapshot from the
 * cache on the io scheduler. Spread data that is missing falls back to the DemoDataRepository
 * default. The subscription field marks a network load in progress and is cleared on success, on
 * error or in onStop.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.SurvivalRateView2;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadParam;
import com.pelnerio.doctor.restful.model.PatientSurvivalRateParam;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;
import com.pelnerio.doctor.restful.model.SurvivalRateStatistics;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowupStatisticPresenter extends BasePresenter<SurvivalRateView2> {

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManager;

    @Inject
    DemoDataRepository repository;

    private Context context;
    private SharedPreferences preferences;
    private Subscription subscription;

    public FollowupStatisticPresenter(Context context) {
        // Keeping the application context rather than the one passed in avoids holding a
        // short-lived context; the preferences file is opened once here and reused by every read
        // and write helper.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("FollowupStatistic", Context.MODE_PRIVATE);
    }

    /**
     * Returns the repository default when the info or either of its two follow-up result sections
     * is null, and otherwise returns the same object unchanged.
     */
    PatientSpreadInfo validateSpreadInfo(PatientSpreadInfo spreadInfo) {
        if (spreadInfo == null ||
                spreadInfo.getEffectiveFollowupResultInfo() == null ||
                spreadInfo.getGeneralFollowupResult() == null) {
            spreadInfo = repository.getPatientSpread();
        }
        return spreadInfo;
    }

    //区域统计
    private PatientSpreadInfo readSpreadInfo(long userId) {
        // Returns null when nothing is stored under spread_<userId> or when parsing throws; the
        // exception is only printed, so a corrupt entry behaves like a missing one.
        PatientSpreadInfo spreadInfo = null;
        try {
            Gson gson = GsonCreator.getGson();
            String json = preferences.getString("spread_" + userId, null);
            if (!TextUtils.isEmpty(json)) {
                spreadInfo = gson.fromJson(json, PatientSpreadInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spreadInfo;
    }

    void writeSpreadInfo(long userId, PatientSpreadInfo spreadInfo) {
        Gson gson = GsonCreator.getGson();
        SharedPreferences.Editor editor = preferences.edit();
        // Passing null to putString removes the key, so a null spreadInfo clears the cached entry.
        if (spreadInfo != null) {
            String json = gson.toJson(spreadInfo);
            editor.putString("spread_" + userId, json);
        } else {
            editor.putString("spread_" + userId, null);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without blocking the caller.
        editor.apply();
    }

    // 生存率 统计
    private List<SurvivalRateInfo> readSurvivalRates(long userId) {
        List<SurvivalRateInfo> survivalRates = null;
        try {
            Gson gson = GsonCreator.getGson();
            // Stored under list_<userId>; key list_0 holds the all-users rates written by
            // cacheAllSurvivalRates.
            String json = preferences.getString("list_" + userId, null);
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken gives Gson the generic List<SurvivalRateInfo> type, so elements
                // are built as SurvivalRateInfo objects rather than maps.
                survivalRates = (List) gson.fromJson(json, new TypeToken<List<SurvivalRateInfo>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return survivalRates;
    }

    private void writeSurvivalRates(long userId, List<SurvivalRateInfo> list) {
        Gson gson = GsonCreator.getGson();
        SharedPreferences.Editor editor = preferences.edit();
        // An empty list is stored like null, so reading it back gives null rather than an empty
        // list.
        if (list != null && list.size() > 0) {
            String json = gson.toJson(list);
            editor.putString("list_" + userId, json);
        } else {
            editor.putString("list_" + userId, null);
        }
        editor.apply();
    }

    private void storeSpreadInfo(long userId, PatientSpreadInfo spreadInfo) {
        writeSpreadInfo(userId, spreadInfo);
    }

    private void storeSurvivalRates(long userId, List<SurvivalRateInfo> list) {
        writeSurvivalRates(userId, list);
    }

    private void cacheAllSurvivalRates(List<SurvivalRateInfo> list) {
        // User id 0 is the shared key, matching readSurvivalRates(0) in buildSnapshot and the
        // userId 0 sent by loadAllSurvivalRates.
        writeSurvivalRates(0, list);
    }

    /**
     * Passes true to mark the data as coming from the cache, where showFreshStatistics passes
     * false; nothing happens when no view is attached.
     */
    void showCachedStatistics(StatisticsSnapshot snapshot) {
        if (getView() != null) {
            getView().showPatientSpread(snapshot.spreadInfo, true);
            getView().showSurvivalRates(snapshot.allSurvivalRates, snapshot.userSurvivalRates, true);
        }
    }

    /**
     * Reads the all-users list on every call, but reads the user's own rates and spread only when
     * logged in, so both stay null for a logged-out user.
     */
    private void buildSnapshot(Subscriber<? super StatisticsSnapshot> subscriber) {
        StatisticsSnapshot snapshot = new StatisticsSnapshot();
        snapshot.allSurvivalRates = readSurvivalRates(0);

        if (accountManager.isLogin()) {
            long userId = accountManager.getUserId();
            List<SurvivalRateInfo> userSurvivalRates = readSurvivalRates(userId);
            PatientSpreadInfo spreadInfo = readSpreadInfo(userId);
            snapshot.userSurvivalRates = userSurvivalRates;
            snapshot.spreadInfo = spreadInfo;
        }

        // 处理区域统计返回数据为空的情况
        if (snapshot.spreadInfo == null || snapshot.spreadInfo.getProvinceSpreadItemInfoList() == null || snapshot.spreadInfo.getProvinceSpreadItemInfoList().size() == 0) {
            // A missing spread, or one whose province list is null or empty, is replaced by the
            // repository default.
            snapshot.spreadInfo = repository.getPatientSpread();
        }

        // Emits exactly one snapshot and then completes.
        subscriber.onNext(snapshot);
        subscriber.onCompleted();
    }

    /**
     * Only a logged-in user triggers a network call; otherwise a single null is emitted so zip
     * still receives an item for this slot.
     */
    private Observable<List<SurvivalRateInfo>> loadUserSurvivalRates() {
        if (accountManager.isLogin()) {
            final long userId = accountManager.getUserId();
            PatientSurvivalRateParam survivalRateParam = new PatientSurvivalRateParam();
            survivalRateParam.setUserId(userId);
            survivalRateParam.setUserRole(UserRole.Doctor);
            // doOnNext stores the fetched list under the user's key on the io thread before it
            // reaches zip.
            return apiService.getSurvivalRatesStatistics(survivalRateParam)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessorResultMapper.instance())
                    .map(SpreadListMapper.instance())
                    .doOnNext(list -> storeSurvivalRates(userId, list));
        } else {
            // emitEmpty emits null and then completes; zip needs one item from every source before
            // it can combine them.
            return Observable
                    .create(subscriber -> emitEmpty(subscriber));
        }
    }

    /**
     * Requests statistics with userId 0, then keeps only the first entry's list through
     * extractSurvivalRates and caches it under key 0.
     */
    private Observable<List<SurvivalRateInfo>> loadAllSurvivalRates() {
        PatientSurvivalRateParam survivalRateParam = new PatientSurvivalRateParam();
        survivalRateParam.setUserId(0);
        survivalRateParam.setUserRole(UserRole.Doctor);

        return apiService.getSurvivalRatesStatistics(survivalRateParam)
                .subscribeOn(Schedulers.io())
                .flatMap(r -> RestfulResponseUtils.processorResult(r))
                .map(list -> extractSurvivalRates(list))
                .doOnNext(list -> cacheAllSurvivalRates(list));
    }

    private Observable<PatientSpreadInfo> loadSpreadInfo() {
        if (accountManager.isLogin()) {
            final long userId = accountManager.getUserId();

            PatientSpreadParam patientSpreadParam = new PatientSpreadParam();
            patientSpreadParam.setUserId(userId);
            patientSpreadParam.setUserRole(UserRole.Doctor);
            // Asks for the ISFOLLOWUP and FOLLOWUPRESULT statistic types in one request.
            patientSpreadParam.setStatisticType(new String[]{"ISFOLLOWUP", "FOLLOWUPRESULT"});

            return apiService.getPatientSpreadInfo(patientSpreadParam)
                    .subscribeOn(Schedulers.io())
                    .flatMap(r -> RestfulResponseUtils.processorResult(r))
                    .doOnNext(SpreadInfoSaveAction.create(this, userId))
                    .map(SpreadInfoMapper.create(this));

        } else {
            // defer builds the inner observable only when zip subscribes, and that work runs on
            // io.
            return Observable.defer(SpreadLoadSupplier.create(this))
                    .subscribeOn(Schedulers.io());
        }
    }

    private static void emitEmpty(Subscriber subscriber) {
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Only the first statistics entry is used; a null list, an empty list or a null first entry
     * gives null.
     */
    static List<SurvivalRateInfo> extractSurvivalRates(List<SurvivalRateStatistics> data) {
        if (data == null || data.size() == 0 || data.get(0) == null) {
            return null;
        } else {
            return data.get(0).getSurvivalRateInfoList();
        }
    }

    /**
     * Applies the same rule as extractSurvivalRates.
     */
    static List<SurvivalRateInfo> extractSurvivalRateInfoList(List<SurvivalRateStatistics> data) {
        if (data == null || data.size() == 0 || data.get(0) == null) {
            return null;
        } else {
            return data.get(0).getSurvivalRateInfoList();
        }
    }

    /**
     * Hides the progress indicator before showing data marked fresh, and clears subscription even
     * without a view, so loadStatistics can run again.
     */
    void showFreshStatistics(StatisticsSnapshot snapshot) {
        if (getView() != null) {
            getView().hideProgress();
            getView().showPatientSpread(snapshot.spreadInfo, false);
            getView().showSurvivalRates(snapshot.allSurvivalRates, snapshot.userSurvivalRates, false);
        }
        subscription = null;
    }

    /**
     * The message text is derived from the throwable with the application context; clearing
     * subscription lets a retry start.
     */
    void handleError(Throwable throwable) {
        Log.e("morn", "refresh error", throwable);
        String errorMessage = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        if (getView() != null) {
            getView().showSurvivalError(errorMessage);
        }
        subscription = null;
    }

    /**
     * While a previous load is pending the call does nothing. zip emits once, after each of the
     * three sources has produced an item, and an error from any source ends the whole load in the
     * error consumer.
     */
    public void loadStatistics() {
        if (subscription == null) {
            Observable<PatientSpreadInfo> spreadInfoObservable = loadSpreadInfo();
            Observable<List<SurvivalRateInfo>> allSurvivalRateObservable = loadAllSurvivalRates();
            Observable<List<SurvivalRateInfo>> userSurvivalRateObservable = loadUserSurvivalRates();

            subscription = Observable.zip(userSurvivalRateObservable, allSurvivalRateObservable, spreadInfoObservable, SpreadZipCombiner.instance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SpreadRefreshAction.create(this))
                    .subscribe(SpreadResultConsumer.create(this), SpreadErrorConsumer.create(this));
        }
    }

    /**
     * Not tracked in subscription, so it is neither blocked by a pending network load nor
     * cancelled in onStop.
     */
    public void refreshStatistics() {
        Observable
                .create(subscriber -> buildSnapshot(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpreadResultAction.create(this), ErrorPrinter.instance());
    }

    @Override
    public void onStop() {
        // Unsubscribing drops any pending network result, and setting the field to null lets the
        // next loadStatistics start fresh.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    final Observable defaultSpreadInfoObservable() {
        // getPatientSpread is called when this method runs, not at subscription, because just
        // takes a value that is already computed.
        return Observable.just(repository.getPatientSpread());
    }

    /**
     * The parameter order (user rates, all rates, spread) matches the source order passed to zip
     * in loadStatistics.
     */
    static StatisticsSnapshot createSnapshot(List<SurvivalRateInfo> userSurvivalRates, List<SurvivalRateInfo> allSurvivalRates, PatientSpreadInfo spreadInfo) {
        StatisticsSnapshot snapshot = new StatisticsSnapshot();
        snapshot.userSurvivalRates = userSurvivalRates;
        snapshot.allSurvivalRates = allSurvivalRates;
        snapshot.spreadInfo = spreadInfo;
        return snapshot;
    }

    /**
     * Mutable holder passed from the background stream to the view methods; its private
     * constructor limits creation to this presenter's code.
     */
    static class StatisticsSnapshot {
        PatientSpreadInfo spreadInfo;
        List<SurvivalRateInfo> allSurvivalRates;
        List<SurvivalRateInfo> userSurvivalRates;

        private StatisticsSnapshot() {}
    }
}

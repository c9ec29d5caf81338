/*
 * Loads follow-up statistics for the view: survival-rate lists for all doctors and for the
 * logged-in doctor, plus patient spread by province. initData reads the last saved JSON from
 * SharedPreferences on an IO thread and hands it to the view, falling back to demo spread data
 * when none is saved. refreshData zips three network requests, writes each result back to the same
 * preferences as it arrives, and reports start, success or failure to the view. Keys are
 * "list_<userId>" and "spread_<userId>", with userId 0 for the all-doctors list. mSubscription
 * holds the one refresh in flight; it is cleared on success or error and cancelled in onDestroy.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.FollowupStatisticFragmentView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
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
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class FollowupStatisticFragmentPresenter extends MvpBasePresenter<FollowupStatisticFragmentView> {


    /**
     * The injector sets these fields after the constructor returns, so the constructor must not
     * touch them; the constructor uses only the passed Context.
     */
    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    DemoDataProvider mDemoDataProvider;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    /**
     * Non-null only while a refresh is running; refreshData checks it to avoid starting a second
     * refresh, and onDestroy unsubscribes it.
     */
    private Subscription mSubscription;

    @Inject
    public FollowupStatisticFragmentPresenter(Context context) {
        // Keeping the application context means the presenter does not hold on to the short-lived
        // context it was created with.
        mContext = context.getApplicationContext();
        // One private preferences file holds every cached list and spread entry for all user ids.
        mSharedPreferences = mContext.getSharedPreferences("FollowupStatistic", Context.MODE_PRIVATE);
    }

    /**
     * Shows cached data right away, before any network call; the subscription is not kept in
     * mSubscription, so onDestroy does not cancel it, and the getView check below covers a
     * detached view.
     */
    public void initData() {

        Observable<ZipResult> observable = Observable.create(new Observable.OnSubscribe<ZipResult>() {
            @Override
            public void call(Subscriber<? super ZipResult> subscriber) {
                ZipResult zipResult = new ZipResult();
                // The all-doctors list is read whether or not anyone is logged in; the doctor list
                // and spread stay null when logged out.
                zipResult.globeList = getSurvivalRateStatisticsLocal(0);
                if (mDoctorAccountManger.isLogin()) {
                    long userId = mDoctorAccountManger.getUserId();
                    zipResult.doctorList = getSurvivalRateStatisticsLocal(userId);
                    zipResult.patientSpreadInfo = getPatientSpreadInfoLocal(userId);

                }
                // A missing, null-list or empty-list spread is replaced with demo data, so the
                // view always gets a spread object here; the survival lists may still be null.
                if (zipResult.patientSpreadInfo == null
                        || zipResult.patientSpreadInfo.getProvinceSpreadItemInfoList() == null
                        || zipResult.patientSpreadInfo.getProvinceSpreadItemInfoList().size() == 0
                        ) {
                    zipResult.patientSpreadInfo = mDemoDataProvider.getPatientSpreadInfo();
                }
                subscriber.onNext(zipResult);
                subscriber.onCompleted();
            }
        });

        // Preference reads and Gson parsing run on the IO scheduler; the result is delivered on
        // the main thread, where the view may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ZipResult>() {
                    @Override
                    public void call(ZipResult result) {
                        if (getView() != null) {
                            getView().onPatientSpreadInfoChanged(result.patientSpreadInfo, true);
                            // initData passes true as the last argument where refreshData passes
                            // false.
                            getView().onSurvivalRateInfoChanged(result.globeList, result.doctorList, true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only logged, because the local readers already catch their own parse
                        // errors and return null.
                        throwable.printStackTrace();
                    }
                });
    }

    public void refreshData() {

        // A call made while a refresh is running is ignored rather than queued.
        if (mSubscription == null) {
            // Zip waits for one item from each source and passes them in argument order: doctor
            // list, all-doctors list, then spread; any source erroring fails the whole refresh
            // through the error callback.
            mSubscription = Observable.zip(getDoctorSurvivalRateFromNet(), getGlobeSurvivalRateFromNet(), getPatientSpreadInfoFromNet(), new Func3<List<SurvivalRateInfo>, List<SurvivalRateInfo>, PatientSpreadInfo, ZipResult>() {
                @Override
                public ZipResult call(List<SurvivalRateInfo> doctorList, List<SurvivalRateInfo> globeList, PatientSpreadInfo patientSpreadInfo) {
                    ZipResult zipResult = new ZipResult();
                    zipResult.doctorList = doctorList;
                    zipResult.globeList = globeList;
                    zipResult.patientSpreadInfo = patientSpreadInfo;
                    return zipResult;
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        // Runs when subscribe is called, before the requests start, so the view
                        // can show its refreshing state.
                        @Override
                        public void call() {
                            if (getView() != null) {
                                getView().onRefreshStarted();
                            }
                        }
                    })
                    .subscribe(new Action1<ZipResult>() {
                        @Override
                        public void call(ZipResult result) {
                            if (getView() != null) {
                                getView().onRefreshSuccess();
                                getView().onPatientSpreadInfoChanged(result.patientSpreadInfo, false);
                                getView().onSurvivalRateInfoChanged(result.globeList, result.doctorList, false);
                            }
                            // Cleared on success so the next refreshData call can start a new
                            // request.
                            mSubscription = null;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The error message for the view is derived from the throwable by
                            // RestfulResponseUtils using the application context.
                            Log.e("morn", "refresh error", throwable);
                            String errorMessage = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                            if (getView() != null) {
                                getView().onRefreshFailed(errorMessage);
                            }
                            // Also cleared on failure; otherwise every later refresh would be
                            // skipped.
                            mSubscription = null;
                        }
                    });
        }

    }


    /**
     * When logged out this emits a single null so zip still gets one item from this slot and can
     * complete.
     */
    private Observable<List<SurvivalRateInfo>> getDoctorSurvivalRateFromNet() {
        Observable<List<SurvivalRateInfo>> doctorObservableNet = null;
        if (mDoctorAccountManger.isLogin()) {
            final long userId = mDoctorAccountManger.getUserId();
            PatientSurvivalRateParam param = new PatientSurvivalRateParam();
            param.setUserId(userId);
            param.setUserRole(UserRole.Doctor);
            // The request runs on the IO scheduler; processorResult turns the wrapped response
            // into the payload stream.
            doctorObservableNet =
                    mApiService.getSurvivalRatesStatistics(param)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Func1<RestfulResponse<List<SurvivalRateStatistics>>, Observable<List<SurvivalRateStatistics>>>() {
                                @Override
                                public Observable<List<SurvivalRateStatistics>> call(RestfulResponse<List<SurvivalRateStatistics>> restfulResponse) {
                                    return RestfulResponseUtils.processorResult(restfulResponse);
                                }
                            }).map(new Func1<List<SurvivalRateStatistics>, List<SurvivalRateInfo>>() {
                        @Override
                        public List<SurvivalRateInfo> call(List<SurvivalRateStatistics> survivalRateStatisticsList) {
                            // Only the first statistics entry is used; a null or empty response,
                            // or a null first entry, maps to null.
                            if (survivalRateStatisticsList != null && survivalRateStatisticsList.size() != 0 && survivalRateStatisticsList.get(0) != null) {
                                return survivalRateStatisticsList.get(0).getSurvivalRateInfoList();
                            }
                            return null;
                        }
                    }).doOnNext(new Action1<List<SurvivalRateInfo>>() {
                        // Saving happens on every emitted value, including null, which clears the
                        // cached doctor list.
                        @Override
                        public void call(List<SurvivalRateInfo> survivalRateInfoList) {
                            saveSurvivalRateStatistics(userId, survivalRateInfoList);
                        }
                    });

        } else {
            // No network call is made when logged out.
            doctorObservableNet = Observable.create(new Observable.OnSubscribe<List<SurvivalRateInfo>>() {
                @Override
                public void call(Subscriber<? super List<SurvivalRateInfo>> subscriber) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            });
        }
        return doctorObservableNet;
    }

    private Observable<List<SurvivalRateInfo>> getGlobeSurvivalRateFromNet() {
        // user id 0 stands for the statistics over all doctors
        PatientSurvivalRateParam param = new PatientSurvivalRateParam();
        param.setUserId(0L);
        param.setUserRole(UserRole.Doctor);
        // Same chain as the doctor request but keyed to id 0, and it runs regardless of login
        // state.
        Observable<List<SurvivalRateInfo>> globeObservableNet =
                mApiService.getSurvivalRatesStatistics(param)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<RestfulResponse<List<SurvivalRateStatistics>>, Observable<List<SurvivalRateStatistics>>>() {
                            @Override
                            public Observable<List<SurvivalRateStatistics>> call(RestfulResponse<List<SurvivalRateStatistics>> restfulResponse) {
                                return RestfulResponseUtils.processorResult(restfulResponse);
                            }
                        }).map(new Func1<List<SurvivalRateStatistics>, List<SurvivalRateInfo>>() {
                    @Override
                    public List<SurvivalRateInfo> call(List<SurvivalRateStatistics> survivalRateStatisticsList) {
                        if (survivalRateStatisticsList != null && survivalRateStatisticsList.size() != 0 && survivalRateStatisticsList.get(0) != null) {
                            return survivalRateStatisticsList.get(0).getSurvivalRateInfoList();
                        }
                        return null;
                    }
                }).doOnNext(new Action1<List<SurvivalRateInfo>>() {
                    @Override
                    public void call(List<SurvivalRateInfo> survivalRateInfo) {
                        // Stored under "list_0", the key initData reads for the all-doctors list.
                        saveSurvivalRateStatistics(0, survivalRateInfo);
                    }
                });

        return globeObservableNet;
    }


    /**
     * When logged out, demo data is emitted instead of calling the network, so the spread slot of
     * zip always produces a non-null value.
     */
    private Observable<PatientSpreadInfo> getPatientSpreadInfoFromNet() {
        Observable<PatientSpreadInfo> patientSpreadObservable;
        if (mDoctorAccountManger.isLogin()) {
            final long userId = mDoctorAccountManger.getUserId();
            PatientSpreadParam param = new PatientSpreadParam();
            param.setUserId(userId);
            param.setUserRole(UserRole.Doctor);
            patientSpreadObservable =
                    mApiService.getPatientSpreadInfo(param)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Func1<RestfulResponse<PatientSpreadInfo>, Observable<PatientSpreadInfo>>() {
                                @Override
                                public Observable<PatientSpreadInfo> call(RestfulResponse<PatientSpreadInfo> patientSpreadInfoRestfulResponse) {
                                    return RestfulResponseUtils.processorResult(patientSpreadInfoRestfulResponse);
                                }
                            })
                            .doOnNext(new Action1<PatientSpreadInfo>() {
                                @Override
                                public void call(PatientSpreadInfo patientSpreadInfo) {
                                    // The raw server value is saved before the demo substitution
                                    // below, so demo data is never written to the cache; a null
                                    // value clears the saved entry.
                                    savePatientSpreadInfo(userId, patientSpreadInfo);
                                }
                            })
                            .map(new Func1<PatientSpreadInfo, PatientSpreadInfo>() {
                                @Override
                                public PatientSpreadInfo call(PatientSpreadInfo patientSpreadInfo) {
                                    // Same fallback rule as initData: null info, null list or
                                    // empty list becomes demo data.
                                    if (patientSpreadInfo == null || patientSpreadInfo.getProvinceSpreadItemInfoList() == null
                                            || patientSpreadInfo.getProvinceSpreadItemInfoList().size() == 0
                                            ) {
                                        patientSpreadInfo = mDemoDataProvider.getPatientSpreadInfo();
                                    }
                                    return patientSpreadInfo;
                                }
                            });

        } else {
            // defer delays fetching the demo data until subscription, so it is built on the IO
            // thread rather than when this method is called.
            patientSpreadObservable = Observable.defer(new Func0<Observable<PatientSpreadInfo>>() {
                @Override
                public Observable<PatientSpreadInfo> call() {
                    return Observable.just(mDemoDataProvider.getPatientSpreadInfo());
                }
            }).subscribeOn(Schedulers.io());
        }

        return patientSpreadObservable;
    }

    /**
     * Carries the three values from either the cache path or the zip path to the single view
     * callback pair.
     */
    static class ZipResult {
        PatientSpreadInfo patientSpreadInfo;
        List<SurvivalRateInfo> globeList;
        List<SurvivalRateInfo> doctorList;

        private ZipResult() {
        }
    }

    /**
     * Serialises the spread with the shared Gson instance; apply writes in the background without
     * blocking the caller.
     */
    private void savePatientSpreadInfo(long userId, PatientSpreadInfo patientSpreadInfo) {
        Gson gson = GsonCreator.getGson();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (patientSpreadInfo != null) {
            editor.putString("spread_" + userId, gson.toJson(patientSpreadInfo));
        } else {
            // Putting null effectively clears the entry, and getPatientSpreadInfoLocal then
            // returns null.
            editor.putString("spread_" + userId, null);
        }
        editor.apply();
    }

    /**
     * An empty list is stored the same way as a null one, so for example userId 42 with no rows
     * clears "list_42".
     */
    private void saveSurvivalRateStatistics(long userId, List<SurvivalRateInfo> survivalRateInfoList) {
        Gson gson = GsonCreator.getGson();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (survivalRateInfoList != null && survivalRateInfoList.size() > 0) {
            editor.putString("list_" + userId, gson.toJson(survivalRateInfoList));
        } else {
            editor.putString("list_" + userId, null);
        }
        editor.apply();
    }

    /**
     * Returns null when the key is missing, blank or fails to parse, so callers never see an
     * exception from bad cached JSON.
     */
    private List<SurvivalRateInfo> getSurvivalRateStatisticsLocal(long userId) {
        List<SurvivalRateInfo> survivalRateInfoList = null;
        try {
            Gson gson = GsonCreator.getGson();
            final String json = mSharedPreferences.getString("list_" + userId, null);
            if (!TextUtils.isEmpty(json)) {
                // A TypeToken is needed so Gson knows the element type of the generic list.
                survivalRateInfoList = gson.fromJson(json, new TypeToken<List<SurvivalRateInfo>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return survivalRateInfoList;
    }

    /**
     * Mirrors getSurvivalRateStatisticsLocal for the "spread_" key and returns null on any read or
     * parse failure.
     */
    private PatientSpreadInfo getPatientSpreadInfoLocal(long userId) {

        PatientSpreadInfo patientSpreadInfo = null;
        try {
            Gson gson = GsonCreator.getGson();
            final String json = mSharedPreferences.getString("spread_" + userId, null);
            if (!TextUtils.isEmpty(json)) {
                patientSpreadInfo = gson.fromJson(json, PatientSpreadInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return patientSpreadInfo;
    }

    @Override
    public void onDestroy() {
        // Stops a running refresh so its callbacks do not run after the presenter is destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}

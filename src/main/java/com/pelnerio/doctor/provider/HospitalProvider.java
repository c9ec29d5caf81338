/*
 * Searches locally stored hospital profiles by name and syncs them from the server.
 * startSyncHospitalData reads a date from the local table with getUpdateTime and sends it to
 * ApiService.syncHospitalData. It then unwraps the reply through RestfulResponseUtils and writes
 * the returned profiles with saveHospitalInfo. Database reads and writes run on the executor from
 * DatabaseExecutorFactory, the network step on the io scheduler, and the final result on the main
 * thread.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.HospitalProfile;
import com.pelnerio.doctor.restful.been.HospitalProfile_Table;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Deprecated
public class HospitalProvider {

    private Context mContext;

    /**
     * Set by member injection after construction, as HospitalProvider_Factory.get does; the
     * constructor never assigns it.
     */
    @Inject
    ApiService mApiService;

    @Inject
    public HospitalProvider(Context context) {
        mContext = context;
    }

    /**
     * Wraps the keyword in % wildcards so it matches anywhere in the name, e.g. "cent" matches
     * "Central Hospital"; the query runs only when the Observable is subscribed, on the
     * subscriber's thread.
     */
    public Observable<List<HospitalProfile>> queryHospital(final String keyword) {
        return Observable.create(new Observable.OnSubscribe<List<HospitalProfile>>() {
            @Override
            public void call(Subscriber<? super List<HospitalProfile>> subscriber) {
                subscriber.onNext(new Select()
                        .from(HospitalProfile.class)
                        .where(HospitalProfile_Table.name.like("%" + keyword + "%")).queryList());
            }
        });
    }

    public void startSyncHospitalData() {
        // An error from any step skips the remaining steps and reaches the error action, which
        // only prints it; the success value is ignored.
        getUpdateTime()
                .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Date, Observable<RestfulResponse<List<HospitalProfile>>>>() {
                    @Override
                    public Observable<RestfulResponse<List<HospitalProfile>>> call(Date date) {
                        // Only the day part of the date is sent; when the local table is empty the
                        // date here is null.
                        return mApiService.syncHospitalData(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    }
                }).flatMap(new Func1<RestfulResponse<List<HospitalProfile>>, Observable<List<HospitalProfile>>>() {
            @Override
            public Observable<List<HospitalProfile>> call(RestfulResponse<List<HospitalProfile>> response) {
                // RestfulResponseUtils decides whether the response becomes a profile list or an
                // error.
                return RestfulResponseUtils.processorResponse(response);
            }
        }).observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(new Func1<List<HospitalProfile>, Observable<Boolean>>() {
                    // Runs on the database executor because of the observeOn just before it, not
                    // on the io thread used for the network call.
                    @Override
                    public Observable<Boolean> call(List<HospitalProfile> hospitalProfileList) {
                        return saveHospitalInfo(hospitalProfileList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Uses the update time of the first row the unordered select returns as the sync point; an
     * empty table emits null instead.
     */
    private Observable<Date> getUpdateTime() {
        return Observable.create(new Observable.OnSubscribe<Date>() {
            @Override
            public void call(Subscriber<? super Date> subscriber) {
                List<HospitalProfile> hospitalList = SQLite.select()
                        .from(HospitalProfile.class)
                        .queryList();
                if (hospitalList == null || hospitalList.size() == 0) {
                    subscriber.onNext(null);
                } else {
                    subscriber.onNext(hospitalList.get(0).getUpdateTime());
                }
            }
        });
    }

    /**
     * Saves each profile in turn and emits true, also when the list is null or empty.
     */
    private Observable<Boolean> saveHospitalInfo(final List<HospitalProfile> hospitalProfileList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (hospitalProfileList != null && !hospitalProfileList.isEmpty()) {
                    for (HospitalProfile hospitalProfile : hospitalProfileList) {
                        hospitalProfile.save();
                    }
                }
                subscriber.onNext(true);
            }
        });
    }
}

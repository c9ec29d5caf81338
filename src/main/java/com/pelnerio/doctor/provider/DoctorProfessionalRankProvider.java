/*
 * Loads the professional rank list, preferring the local database copy and falling back to the
 * network API, and keeps the database filled from the network. The network path fetches on the io
 * scheduler and passes the response through RestfulResponseUtils. It then switches to the database
 * executor to save each item before emitting the list again. getProfessionalRankAsync puts the
 * local query ahead of that path and stops at the first non-empty list, while
 * startSyncProfessionalRankData runs only the network path. apiService is set by member injection
 * after construction, so it must be in place before either public method runs.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class DoctorProfessionalRankProvider {
    private Context context;

    @Inject
    public DoctorProfessionalRankProvider(Context context) {
        // Keeps the application context, so this singleton holds no activity. It is only used to
        // build error messages.
        this.context = context.getApplicationContext();
    }

    /**
     * Field-injected, so it stays null until the members injector runs after the constructor.
     */
    @Inject
    ApiService apiService;

    /**
     * Runs the network fetch-and-save path only to fill the database. The emitted list is ignored,
     * and errors are only printed.
     */
    public void startSyncProfessionalRankData() {
        getProfessionalRankFromNet()
                .subscribe(new Action1<List<ProfessionalRankSimpleInfo>>() {
                    @Override
                    public void call(List<ProfessionalRankSimpleInfo> professionalRankSimpleInfos) {
                        // no op on background thread
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Defers the saves until subscription, so they run on the subscribing scheduler, which is the
     * database executor here. A null list skips the saves but is still emitted before completion.
     */
    private Observable<List<ProfessionalRankSimpleInfo>> saveDataToDB(List<ProfessionalRankSimpleInfo> professionalRankSimpleInfoList) {
        final List<ProfessionalRankSimpleInfo> finalProList = professionalRankSimpleInfoList;
        return Observable.create(new Observable.OnSubscribe<List<ProfessionalRankSimpleInfo>>() {
            @Override
            public void call(Subscriber<? super List<ProfessionalRankSimpleInfo>> subscriber) {

                if (finalProList != null) {
                    for (ProfessionalRankSimpleInfo professionalRankSimpleInfo : finalProList) {
                        professionalRankSimpleInfo.save();
                    }
                }


                subscriber.onNext(finalProList);
                subscriber.onCompleted();

            }
        });
    }

    /**
     * Reads every stored row when subscribed. With no subscribeOn, the query runs on the thread
     * that subscribes, which is the caller of getProfessionalRankAsync.
     */
    private Observable<List<ProfessionalRankSimpleInfo>> getProfessionalRankLocal() {
        return Observable.create(new Observable.OnSubscribe<List<ProfessionalRankSimpleInfo>>() {
            @Override
            public void call(Subscriber<? super List<ProfessionalRankSimpleInfo>> subscriber) {
                List<ProfessionalRankSimpleInfo> task = new Select().from(ProfessionalRankSimpleInfo.class).queryList();

                subscriber.onNext(task);
                subscriber.onCompleted();

            }
        });
    }

    private Observable<List<ProfessionalRankSimpleInfo>> getProfessionalRankFromNet() {
        // Sends the request on the io scheduler and hands each wrapped response to
        // processorResponse, whose returned Observable decides what moves on downstream.
        return apiService.getProfessionalRankSimpleList().subscribeOn(Schedulers.io()).flatMap(new Func1<RestfulResponse<List<ProfessionalRankSimpleInfo>>, Observable<RestfulResponse<List<ProfessionalRankSimpleInfo>>>>() {
            @Override
            public Observable<RestfulResponse<List<ProfessionalRankSimpleInfo>>> call(RestfulResponse<List<ProfessionalRankSimpleInfo>> response) {
                return RestfulResponseUtils.processorResponse(response);
            }
        }).observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor())).flatMap(new Func1<RestfulResponse<List<ProfessionalRankSimpleInfo>>, Observable<List<ProfessionalRankSimpleInfo>>>() {
            @Override
            public Observable<List<ProfessionalRankSimpleInfo>> call(RestfulResponse<List<ProfessionalRankSimpleInfo>> listRestfulResponse) {
                // This runs after the observeOn to the database executor, so the result list is
                // read and saved on that executor's thread rather than the io or main thread.
                List<ProfessionalRankSimpleInfo> response = listRestfulResponse.getResult();
                return saveDataToDB(response);
            }
        });
    }

    /**
     * onStart runs on the calling thread at subscribe time, then onSuccess or onFailed runs once
     * on the main thread.
     */
    public void getProfessionalRankAsync(final GetDataAsyncCallback<List<ProfessionalRankSimpleInfo>> callback) {
        // concat only subscribes to the network source if the local one yields no accepted list,
        // so a non-empty table means no request is sent. Example: if the local query returns 0
        // rows, the network list is fetched, saved and delivered, provided it is non-empty.
        Observable.concat(getProfessionalRankLocal(), getProfessionalRankFromNet())
                .first(new Func1<List<ProfessionalRankSimpleInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<ProfessionalRankSimpleInfo> proList) {
                        // Skips null and empty lists. If neither source passes this check, first()
                        // signals NoSuchElementException and onFailed is called.
                        return proList != null && proList.size() > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .subscribe(new Action1<List<ProfessionalRankSimpleInfo>>() {
                    @Override
                    public void call(List<ProfessionalRankSimpleInfo> professionalRankSimpleInfos) {
                        callback.onSuccess(professionalRankSimpleInfos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The context turns the throwable into a displayable message string.
                        callback.onFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                    }
                });
    }
}

/*
 * Serves the professional rank list from the local DBFlow table, or from the API when the local
 * list is not accepted. loadRanks concatenates the local and remote observables and keeps the
 * first list that ListTransformer accepts, delivering it and any error on the main thread. refresh
 * runs only the remote path and discards its output. The remote path fetches on the io scheduler,
 * unwraps the response, then moves to the database executor. wrapRanks builds an observable that
 * saves a list row by row before emitting it.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo;

import java.util.List;

public class ProfessionalRankRepository {
    ApiService apiService;
    private Context context;

    public ProfessionalRankRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The result is cast to a raw List, so wrong element types surface only when saveRanks
     * iterates. Nothing is saved until the returned observable is subscribed.
     */
    rx.Observable<List<ProfessionalRankSimpleInfo>> convertResponse(RestfulResponse response) {
        return wrapRanks((List<ProfessionalRankSimpleInfo>) response.getResult());
    }

    final void notifyError(ResultCallback callback, Throwable e) {
        callback.onFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
    }

    private rx.Observable<List<ProfessionalRankSimpleInfo>> loadLocalRanks() {
        return rx.Observable.create(new rx.Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                queryLocalRanks((rx.Subscriber) subscriber);
            }
        });
    }

    /**
     * Emits the whole table as one list and completes; an empty table gives an empty list, not an
     * absent item.
     */
    static void queryLocalRanks(rx.Subscriber subscriber) {
        subscriber.onNext(new com.raizlabs.android.dbflow.sql.language.Select().from(ProfessionalRankSimpleInfo.class).queryList());
        subscriber.onCompleted();
    }

    /**
     * Saves rows one by one, then emits the list unchanged. A null list skips saving but is still
     * emitted as null.
     */
    static void saveRanks(List list, rx.Subscriber subscriber) {
        if (list != null) {
            for (ProfessionalRankSimpleInfo info : (List<ProfessionalRankSimpleInfo>) list)
                info.save();
        }
        subscriber.onNext(list);
        subscriber.onCompleted();
    }

    // Fetches on the io scheduler, then saves the result on the database scheduler
    private rx.Observable<List<ProfessionalRankSimpleInfo>> loadRemoteRanks() {
        return apiService.getProfessionalRankSimpleList().subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ResponseUnwrapFunc.getInstance())
                .observeOn(rx.schedulers.Schedulers.from(DatabaseScheduler.getExecutor())).flatMap(UserResponseMapper.create(this));
    }

    private rx.Observable<List<ProfessionalRankSimpleInfo>> wrapRanks(List<ProfessionalRankSimpleInfo> list) {
        return rx.Observable.create(new rx.Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                saveRanks(list, (rx.Subscriber) subscriber);
            }
        });
    }

    static Boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    static void ignoreRanks(List list) {
    }

    /**
     * Fire-and-forget: the fetched list is dropped and errors are only printed.
     */
    public void refresh() {
        loadRemoteRanks().subscribe(new rx.functions.Action1() {
            public void call(Object value) {
                ignoreRanks((List<ProfessionalRankSimpleInfo>) value);
            }
        }, new rx.functions.Action1() {
            public void call(Object error) {
                ((Throwable) error).printStackTrace();
            }
        });
    }

    // Local ranks first, then remote ones; the first non-empty list is delivered on the main thread
    public void loadRanks(final ResultCallback<List<ProfessionalRankSimpleInfo>> callback) {
        // concat subscribes to the remote source only after the local one completes without a
        // match, so no request is made when the local list passes. If neither list passes, first
        // signals NoSuchElementException to the error handler. The local query and the
        // doOnSubscribe action run on the thread calling loadRanks, because nothing upstream moves
        // them off it.
        rx.Observable.concat(loadLocalRanks(), loadRemoteRanks()).first(ListTransformer.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(ActionRunner.create(callback))
                .subscribe(ListCallbackInvoker.create(callback), new rx.functions.Action1() {
                    public void call(Object error) {
                        notifyError(callback, (Throwable) error);
                    }
                });
    }
}

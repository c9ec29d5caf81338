/*
 * Loads diagnosis phases from DiagnosisPhase.json through AssetJsonLoader into a static cache and
 * delivers them either directly or through an RxJava Observable. subscribeDiagnosisPhases runs the
 * load on the io scheduler and relays the outcome on the main thread to a ResultCallback2:
 * onSuccess followed by onCompleted, or onFailure alone.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.model.DiagnosisPhase;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides diagnosis phase datasource.
 */
public class DiagnosisPhaseRepository {
    private Context context;
    /**
     * Static and volatile so all instances share one list and the double-checked read sees it
     * fully set.
     */
    private static volatile List<DiagnosisPhase> diagnosisPhaseCache;
    private static final Object lock = new Object();

    public DiagnosisPhaseRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public List<DiagnosisPhase> getDiagnosisPhases() {
        if (null == diagnosisPhaseCache) {
            synchronized (lock) {
                if (null == diagnosisPhaseCache) {
                    Type listType = new TypeToken<List<DiagnosisPhase>>() {
                    }.getType();
                    // A null load result leaves the cache null, so the next call retries.
                    diagnosisPhaseCache = (List<DiagnosisPhase>) AssetJsonLoader.loadFromAssets(context, "DiagnosisPhase.json", listType);
                }
            }
        }
        return diagnosisPhaseCache;
    }

    private void emitDiagnosisPhases(Subscriber<? super List<DiagnosisPhase>> subscriber) {
        List<DiagnosisPhase> diagnosisPhases = getDiagnosisPhases();
        // Both null and an empty list are reported as an error. The NullPointerException has no
        // message, so onFailure receives null.
        if (null == diagnosisPhases || 0 == diagnosisPhases.size()) {
            subscriber.onError(new NullPointerException());
        } else {
            subscriber.onNext(diagnosisPhases);
            subscriber.onCompleted();
        }
    }

    private static void notifyError(final ResultCallback2<List<DiagnosisPhase>> callback, Throwable e) {
        if (null != callback) {
            callback.onFailure(e.getMessage());
        }
    }

    private static void notifySuccess(final ResultCallback2<List<DiagnosisPhase>> callback, List<DiagnosisPhase> diagnosisPhaseList) {
        if (null != callback) {
            callback.onSuccess(diagnosisPhaseList);
        }
    }

    static void notifyCompleted(final ResultCallback2<List<DiagnosisPhase>> callback) {
        if (null != callback) {
            callback.onCompleted();
        }
    }

    public Observable<List<DiagnosisPhase>> createDiagnosisPhaseObservable() {
        // The load runs again for each subscriber on the subscribing thread, though after the
        // first success it only reads the cache.
        return Observable.create(subscriber -> emitDiagnosisPhases(subscriber));
    }

    /**
     * A null callback is allowed because each notify helper skips it. onCompleted follows onNext
     * only, since an error ends the stream without completion. The returned Subscription lets the
     * caller unsubscribe.
     */
    public Subscription subscribeDiagnosisPhases(final ResultCallback2<List<DiagnosisPhase>> callback) {
        return createDiagnosisPhaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> notifyCompleted(callback))
                .subscribe(diagnosisPhaseList -> notifySuccess(callback, diagnosisPhaseList),
                        throwable -> notifyError(callback, throwable));
    }
}

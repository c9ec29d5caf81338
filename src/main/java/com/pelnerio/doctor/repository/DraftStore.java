/*
 * Persists DraftInfo objects as JSON strings in the private "draft" SharedPreferences file, keyed
 * by the class name followed by an id. saveDraft, loadDraft and deleteDraft return cold
 * Observables whose OnSubscribe actions call back into writeDraft, readDraft and eraseDraft. The
 * storage work therefore happens only on subscription, on the subscribing thread. Each callback
 * emits one value and then completes.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnerio.doctor.model.DraftInfo;
import com.pelnerio.doctor.restful.GsonCreator;

import rx.Observable;
import rx.Subscriber;

public class DraftStore {
    private Context context;
    private Gson gson;

    public DraftStore(Context context) {
        this.context = context;
        this.gson = GsonCreator.getGson();
    }

    /**
     * The key is the draft's runtime class name plus id. For example, getName() "p.Note" with id
     * "7" gives "p.Note7", so loadDraft and deleteDraft must pass that same concrete class.
     */
    void writeDraft(DraftInfo draft, String id, Subscriber subscriber) {
        SharedPreferences preferences = context.getSharedPreferences("draft", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(draft.getClass().getName() + id, gson.toJson(draft));
        editor.commit();
        // Emits the Boolean returned by commit(), which is true when the write reached storage.
        subscriber.onNext(editor.commit());
        subscriber.onCompleted();

    }

    void eraseDraft(Class classz, String id, Subscriber subscriber) {
        SharedPreferences preferences = context.getSharedPreferences("draft", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Under the SharedPreferences.Editor contract, putting a null string is the same as
        // removing the key.
        editor.putString(classz.getName() + id, null);
        editor.commit();
        subscriber.onNext(editor.commit());
        subscriber.onCompleted();
    }

    @SuppressWarnings("unchecked")
    final void readDraft(Class classz, String id, Subscriber subscriber) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("draft", Context.MODE_PRIVATE);
            // A missing key falls back to "" and takes the else branch below.
            String data = preferences.getString(classz.getName() + id, "");
            if (!TextUtils.isEmpty(data)) {
                // Gson parses into the requested class. A class that is not a DraftInfo subtype
                // fails the cast, and the catch below routes that to onError.
                subscriber.onNext((DraftInfo) gson.fromJson(data, classz));
            } else {
                // A missing draft is signalled by emitting null rather than completing empty, so
                // subscribers must handle a null value.
                subscriber.onNext(null);
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    public <T extends DraftInfo> Observable<Boolean> saveDraft(final T draft, final String id) {
        return Observable.create(DraftSaveAction.create(this, draft, id));
    }

    @SuppressWarnings("unchecked")
    public <T extends DraftInfo> Observable<T> loadDraft(Class<T> classz, String id) {
        return Observable.create(DraftLoadAction.create(this, classz, id));
    }

    public <T extends DraftInfo> Observable<Boolean> deleteDraft(Class<T> classz, String id) {
        return Observable.create(DraftDeleteAction.create(this, classz, id));
    }
}

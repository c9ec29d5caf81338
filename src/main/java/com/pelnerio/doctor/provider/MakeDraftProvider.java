/*
 * Stores drafts as JSON strings in a private SharedPreferences file named "draft", keyed by the
 * draft's class name plus a suffix the caller chooses. Each operation is wrapped in a cold
 * Observable, so nothing is read or written until subscription, and the work runs on whatever
 * scheduler the subscriber supplies. Save and delete emit the commit result; read emits the parsed
 * draft or null.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnerio.doctor.model.DraftInfo;
import com.pelnerio.doctor.restful.GsonCreator;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MakeDraftProvider {

    private Context mContext;
    private Gson mGson;

    private final static String FILE_NAME = "draft";

    @Inject
    public MakeDraftProvider(Context context) {
        mContext = context;
        mGson = GsonCreator.getGson();
    }


    public <T extends DraftInfo> Observable<Boolean> saveToDraft(final T draftInfo, final String ext){
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                // The key uses the runtime class of draftInfo, so getFromDraft and deleteDraft
                // must be given that same concrete class. No separator is added, so class Foo with
                // ext "12" and class Foo1 with ext "2" would share one key.
                String key = draftInfo.getClass().getName()+ext;
                ed.putString(key, mGson.toJson(draftInfo));
                ed.commit();

                boolean result = ed.commit();

                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

    public <T extends DraftInfo> Observable<T> getFromDraft(final Class<T> clz, final String ext  ){
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                    String key = clz.getName()+ext;
                    // A missing key reads as the empty string and is reported as a null item
                    // rather than an error. Malformed JSON reaches onError through the catch.
                    String data = sp.getString(key,"");
                    if(!TextUtils.isEmpty(data)){
                        T t = mGson.fromJson(data,clz);
                        subscriber.onNext(t);
                    }else{
                        subscriber.onNext(null);
                    }

                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public <T extends DraftInfo> Observable<Boolean> deleteDraft(final Class<T> clz, final String ext){
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                String key = clz.getName()+ext;
                // Putting null for a key removes it from SharedPreferences, so a later
                // getFromDraft for the same class and ext emits null.
                ed.putString(key, null);
                ed.commit();

                boolean result = ed.commit();

                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

}

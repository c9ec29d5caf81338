/*
 * Supplies a guest luid string. It first reads the one stored in the "guess" SharedPreferences
 * file, and if that is missing or empty it asks the guest-access API for one and stores the
 * result. getLuidObservable concatenates the local and network sources and keeps the first
 * non-empty value, so the network source is subscribed only when the stored value fails that test.
 * mApiService is set by field injection after the constructor runs, so getLuidFromNet must not be
 * called before injection.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GuestAccessParam;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GuessAccessProvider {

    @Inject
    ApiService mApiService;

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    @Inject
    public GuessAccessProvider(Context context) {
        // Keeping the application context means a long-lived provider does not keep an Activity
        // alive.
        mContext = context.getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences("guess", Context.MODE_PRIVATE);
    }

    final void saveLuid(String luid) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("luid", luid);
        editor.apply();
    }

    private String getLuid() {
        return mSharedPreferences.getString("luid", null);
    }

    public Observable<String> getLuidLocal() {
        // defer reads preferences at subscription time, on the io scheduler, not when the
        // observable is built. A missing key emits null, which the filter in getLuidObservable
        // skips.
        return Observable.defer(() -> Observable.just(getLuid()));
    }

    public Observable<String> getLuidFromNet() {
        GuestAccessParam param = new GuestAccessParam();
        param.setUserRole(UserRole.Doctor);
        param.setDeviceInfo(DeviceInfoUtils.getDeviceInfo(mContext));
        // doOnNext stores the luid before passing it downstream, and apply() writes it to disk
        // asynchronously.
        return mApiService.guestAccess(param).flatMap(RestfulResponseUtils::processorResult)
                .map(result -> result.getLuid())
                .doOnNext(this::saveLuid);
    }

    public Observable<String> getLuidObservable() {
        return Observable.concat(getLuidLocal(), getLuidFromNet())
                .subscribeOn(Schedulers.io())
                .first(s -> s != null && s.length() > 0);
    }

}

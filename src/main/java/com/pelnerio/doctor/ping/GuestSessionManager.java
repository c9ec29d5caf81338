/*
 * Gets a luid string for a guest doctor session and keeps it in private shared preferences.
 * obtainLuid concatenates two sources: the cached value, read at subscription through
 * SessionLuidCallable, and a network request that sends the Doctor role and device info, unwraps
 * the response, extracts the luid and saves it. takeFirst keeps the first non-empty value, so the
 * request is subscribed only when the cache holds none. apiService must be injected before
 * requestGuestLuid or obtainLuid is called.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.GuestAccessParam;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoFactory;

public class GuestSessionManager {

    ApiService apiService;

    private Context context;

    private SharedPreferences preferences;

    public GuestSessionManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("guess", Context.MODE_PRIVATE);
    }

    final void saveLuid(final String luid) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("luid", luid);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later loadLuid in this process sees the new value.
        editor.apply();
    }

    static Boolean isValidLuid(final String luid) {
        // Null and the empty string are invalid; any other string, even whitespace, counts as
        // valid.
        return luid != null && luid.length() > 0;
    }

    private String loadLuid() {
        return preferences.getString("luid", null);
    }

    final rx.Observable luidObservable() {
        // just reads the preference when this method is called, which is why observeCachedLuid
        // wraps it in defer so that each subscription reads afresh.
        return rx.Observable.just(loadLuid());
    }

    public rx.Observable<String> observeCachedLuid() {
        return rx.Observable.defer(SessionLuidCallable.of(this));
    }

    public rx.Observable<String> requestGuestLuid() {
        GuestAccessParam guestAccessParam = new GuestAccessParam();
        guestAccessParam.setUserRole(UserRole.Doctor);
        guestAccessParam.setDeviceInfo(DeviceInfoFactory.build(context));

        return apiService.guestAccess(guestAccessParam)
                .flatMap(ProcessResponseFunc.instance())
                .map(ExtractLuidFunc.instance())
                .doOnNext(SaveLuidAction.of(this));
    }

    // cached luid first, then a freshly requested one; takes the first valid value
    public rx.Observable<String> obtainLuid() {
        // subscribeOn io moves both the preference read and the request off the subscribing
        // thread.
        return rx.Observable.concat(observeCachedLuid(), requestGuestLuid())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .takeFirst(ValidLuidFunc.instance());
    }
}

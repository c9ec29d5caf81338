/*
 * Stores two on/off service flags in a private SharedPreferences file that is opened once in the
 * constructor. Both getters return false for a flag that was never written, and each setter writes
 * its own flag synchronously with commit().
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class DoctorServiceStateProvider {

    private Context mContext;
    /**
     * Renaming this file name or the keys below leaves values already stored on a device unread.
     */
    private static final String PRIVATE_DOCTOR_SERVICE_FILE_NAME = "doctorServiceStateFileName";
    private static final String KEY_PRIVATE_DOCTOR_SERVICE_STATUS = "privateDoctorServiceStatus";
    private static final String KEY_PLUS_NUMBER_SERVICE_STATUS = "plusNumberServiceStatus";

    private SharedPreferences mSharedPreferences;

    @Inject
    public DoctorServiceStateProvider(Context context) {
        mContext = context.getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences(PRIVATE_DOCTOR_SERVICE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPrivateDoctorServiceOpen() {
        return mSharedPreferences.getBoolean(KEY_PRIVATE_DOCTOR_SERVICE_STATUS, false);
    }

    public boolean isPlusNumberServiceOpen() {
        return mSharedPreferences.getBoolean(KEY_PLUS_NUMBER_SERVICE_STATUS, false);
    }

    public void setPrivateDoctorServiceStatus(boolean on) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // commit() writes to disk before returning and reports success as a boolean, which is not
        // checked here.
        editor.putBoolean(KEY_PRIVATE_DOCTOR_SERVICE_STATUS, on).commit();
    }

    public void setPlusNumberServiceStatus(boolean on) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(KEY_PLUS_NUMBER_SERVICE_STATUS, on).commit();
    }

}

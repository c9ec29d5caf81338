/*
 * Keeps on/off switches for doctor services in a private SharedPreferences file that is opened
 * once, in the constructor.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceStatePrefs {

    private Context context;
    private SharedPreferences preferences;

    public ServiceStatePrefs(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(
                "doctorServiceStateFileName",
                Context.MODE_PRIVATE);
    }

    public void setPrivateDoctorServiceStatus(boolean isOn) {
        // commit() writes synchronously on the calling thread, and its boolean result is not
        // passed back.
        preferences.edit().putBoolean("privateDoctorServiceStatus", isOn).commit();
    }

    public boolean isPrivateDoctorServiceStatus() {
        // Reads false until a value has been stored.
        return preferences.getBoolean("privateDoctorServiceStatus", false);
    }

    public void setPlusNumberServiceStatus(boolean isOn){
        preferences.edit().putBoolean("plusNumberServiceStatus", isOn).commit();
    }
}

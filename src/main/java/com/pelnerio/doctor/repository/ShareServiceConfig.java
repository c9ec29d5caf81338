/*
 * Holds the application context, an injected account manager and two preference key names. It
 * defines no methods besides its constructor.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;

public class ShareServiceConfig {

    DoctorAccountManger accountManager;

    private static String onlyOnceGuideKey = "only_once_guide_374";
    public static String newShareServiceKey = "IS_NEW_SHARE_SERVICE";

    private Context context;

    public ShareServiceConfig(Context context) {
        this.context = context.getApplicationContext();
    }

}

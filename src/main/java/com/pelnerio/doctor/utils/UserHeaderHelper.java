/*
 * Picks the Uri to load for an avatar image. A non-empty header URL is parsed as it is; otherwise
 * a bundled drawable is used. Patients share one default image, while doctors get a female or a
 * default image based on gender.
 */
package com.pelnerio.doctor.utils;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.annotation.NotNull;
import com.pelnerio.common.utils.ImageUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.Gender;

public class UserHeaderHelper {


    @NotNull
    public static Uri getPatientHeaderUri(@Nullable String headerUrl) {
        Uri uri;

        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default patient
        // drawable.
        if (!TextUtils.isEmpty(headerUrl)) {
            uri = Uri.parse(headerUrl);
        } else {
            uri = ImageUtils.getUriByResId(R.drawable.default_patient);
        }
        return uri;
    }

    @NotNull
    public static Uri getDoctorHeaderUri(String headerUrl, Gender gender) {
        Uri uri;

        if (!TextUtils.isEmpty(headerUrl)) {
            uri = Uri.parse(headerUrl);
        } else {
            // Only Gender.Female picks the women's icon. Male, any other value, and null all get
            // the default doctor image.
            if (Gender.Female == gender) {
                uri = ImageUtils.getUriByResId(R.drawable.icon_doctor_women);
            } else {
                uri = ImageUtils.getUriByResId(R.drawable.default_doctor);
            }
        }
        return uri;
    }
}

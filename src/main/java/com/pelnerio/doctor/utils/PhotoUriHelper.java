package com.pelnerio.doctor.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.ChatThroughLinkManInsideInfo;
import com.pelnerio.doctor.restful.model.Gender;

/**
 * Helpful class to handle photo related work.
 */
public class PhotoUriHelper {

    /**
     * info must be non-null. A null or empty url falls back to the default doctor drawable; any
     * other string is parsed as given.
     */
    public static Uri getDoctorPictureUri(ChatThroughLinkManInsideInfo info) {
        return !TextUtils.isEmpty(info.getUrlPictureUrl())
                ? Uri.parse(info.getUrlPictureUrl()) :
                ResourceUri.getResourceUri(R.drawable.default_doctor);
    }

    /**
     * @param pictureUrl The picture url string
     * @param gender     Gender
     * @return If pictureUrl is empty a default resource uri chosen by gender, otherwise the
     * parsed picture uri
     */
    public static Uri getPictureUri(String pictureUrl, Gender gender) {
        // Only Gender.Female selects the women's icon. Male and null get the default doctor
        // drawable.
        return !TextUtils.isEmpty(pictureUrl) ?
                Uri.parse(pictureUrl) :
                Gender.Female == gender ?
                        ResourceUri.getResourceUri(R.drawable.icon_doctor_women)
                        : ResourceUri.getResourceUri(R.drawable.default_doctor);
    }

    /**
     * A null or empty url gives the default patient drawable.
     */
    public static Uri getPatientPictureUri(String pictureUrl) {
        return !TextUtils.isEmpty(pictureUrl)
                ? Uri.parse(pictureUrl) :
                ResourceUri.getResourceUri(R.drawable.default_patient);
    }
}

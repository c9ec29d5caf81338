/*
 * Request body naming a doctor and the announcement ids to delete, with the ids sent under the key
 * "announcements".
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class DeleteAnnouncementParam {
    @Expose
    private long doctorId;
    @Expose
    @SerializedName("announcements")
    private List<Long> announcementsIds;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public List<Long> getAnnouncementsIds() {
        return announcementsIds;
    }

    public void setAnnouncementsIds(List<Long> announcementsIds) {
        this.announcementsIds = announcementsIds;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array. A null array leaves the old list
     * unchanged, and a call with no arguments gives an empty list.
     */
    public void setAnnouncementsIds(Long... longs) {
        if (longs != null) {
            this.announcementsIds = Arrays.asList(longs);
        }
    }
}

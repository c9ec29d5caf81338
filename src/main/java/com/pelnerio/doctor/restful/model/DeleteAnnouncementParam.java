/*
 * Request body for deleting announcements, naming the doctor's id and the announcement ids, which
 * are sent under the JSON key announcements.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * 删除公告
 */
public class DeleteAnnouncementParam {

    @Expose
    private long doctorId;
    @Expose
    @SerializedName(value = "announcements")
    private List<Long> announcementsIds;

    public List<Long> getAnnouncementsIds() {
        return announcementsIds;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setAnnouncementsIds(List<Long> announcementsIds) {
        this.announcementsIds = announcementsIds;
    }

    /**
     * A null array leaves the current list in place. Otherwise Arrays.asList wraps the ids in a
     * fixed-size list backed by the array, so passing zero ids gives an empty list.
     */
    public void setAnnouncementsIds(Long... announcementsIds) {
        if (announcementsIds==null){
            return;
        }
        this.announcementsIds = Arrays.asList(announcementsIds);
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }
}

/*
 * Request body for deleting a patient group, naming the creator's id, the group number and a group
 * type.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 删除群组
 */

public class DeletePatientGroupParam {

    @Expose
    private long creator;
    @Expose
    private String groupNo;
    /**
     * Sent as groupWay and preset to GroupType.Custom, so callers deleting a custom group need not
     * set it.
     */
    @Expose
    @SerializedName(value = "groupWay")
    private GroupType groupType = GroupType.Custom;

    public long getCreator() {
        return creator;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }
}

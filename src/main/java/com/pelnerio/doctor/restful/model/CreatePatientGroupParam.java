/*
 * Request body for creating a patient group, naming the creator's id, a description, the group
 * name and a GroupType.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新建群组
 */

public class CreatePatientGroupParam {

    /**
     * An unset creator is sent as 0, since the field is a primitive long.
     */
    @Expose
    private long creator;
    @Expose
    private String description;
    @Expose
    private String groupName;
    /**
     * The group type goes out under the JSON key groupWay; if it is left null, Gson by default
     * leaves the key out of the request.
     */
    @Expose
    @SerializedName(value = "groupWay")
    private GroupType groupType;

    public long getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupName() {
        return groupName;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }
}

/*
 * A plain request bean that Gson sends with groupNo, groupName and description under their own
 * names and groupType under a different JSON key, so any code that reads or builds this JSON by
 * hand must use that key.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Renames a patient group or changes its description.
 */
public class ModifyPatientGroupParam {

    @Expose
    private String groupNo;

    @Expose
    private String groupName;

    @Expose
    private String description;

    /**
     * Sent as "groupWay", as in CreatePatientGroupParam.
     */
    @Expose
    @SerializedName(value = "groupWay")
    private GroupType groupType;

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The getter and setter keep the Java name groupType while only the JSON key differs, so
     * renaming the field leaves the wire format unchanged.
     */
    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }
}

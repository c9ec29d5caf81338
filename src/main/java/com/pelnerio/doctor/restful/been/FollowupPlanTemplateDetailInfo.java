/*
 * Holds a follow-up plan template's id, name, creator and description as Gson reads them from
 * their JSON keys. planList has no @Expose, so a Gson instance set to honour only @Expose fields
 * leaves it unfilled.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowupPlanTemplateDetailInfo {

    @Expose
    @SerializedName("followupId") private long id;
    @Expose
    @SerializedName("followupName") private String name;
    @Expose
    @SerializedName("doctorId") private long creatorId;
    @Expose
    @SerializedName("followupDescrption") private String description;
    private List<FollowupPlanTemplateDetailItemInfo> planList;
}

/*
 * Holds a follow-up plan template's id, name, creator and description for Gson, with no accessors
 * or Parcel support.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowupPlanTemplateDetailInfo {
	@SerializedName("followupId")
	@Expose
	private long id;

	/**
	 * 随访规划名字
	 **/
	@SerializedName("followupName")
	@Expose
	private String name;

	/**
	 * 创建者（医生）id
	 **/
	@SerializedName("doctorId")
	@Expose
	private long creatorId;

	/**
	 * 随访规划描述
	 **/

	@SerializedName("followupDescrption")
	@Expose
	private String description;

    private List<FollowupPlanTemplateDetailItemInfo> planList;

}

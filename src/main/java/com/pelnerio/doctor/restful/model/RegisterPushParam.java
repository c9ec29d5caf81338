/*
 * Request body registering a device for push messages: the user and role, the device token and
 * type, which push channel it is bound to, and business and product ids.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterPushParam {

	@Expose
	private long userId;
	/**
	 * The enum is written in whatever form the registered serializer gives it.
	 */
	@Expose
	private UserRole userRole;
	@Expose
	private String deviceToken;
	/**
	 * Stays 3 unless setDeviceType is called, because Gson writes the field value as it is.
	 */
	@Expose
	private int deviceType = 3;//默认3
	/**
	 * Sent under the JSON key bindType rather than pushServiceType.
	 */
	@Expose
	@SerializedName("bindType")
	private PushServiceType pushServiceType;
	/**
	 * Primitive ints default to 0, so businessId and productId are sent as 0 when never set.
	 */
	@Expose
	private int businessId;
	@Expose
	private int productId;

	public int getBusinessId() {
		return businessId;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getProductId() {
		return productId;
	}

	public PushServiceType getPushServiceType() {
		return pushServiceType;
	}

	public long getUserId() {
		return userId;
	}

	public UserRole getUserRole() {
		return userRole;
	}

	public void setBusinessId(int businessId) {
		this.businessId = businessId;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setPushServiceType(PushServiceType pushServiceType) {
		this.pushServiceType = pushServiceType;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserRole(UserRole userRole) {
		this.userRole = userRole;
	}
}

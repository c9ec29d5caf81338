/*
 * Holds one message record: content, count, date, icon, record id, identity, patient id, phone,
 * title with its id, a type with its id, and two String flags. type is the only numeric field;
 * count and the rest are Strings the class never parses. MessagesBean.MessageItem holds similar
 * data, but the two differ. Here type is an int and phone and isWeiXin are present, while
 * MessageItem keeps type as a String and has patientUserId instead. No code shown converts between
 * them.
 */
package com.pelnerio.doctor.entity;

public class MessageRecord {
	private String content;

	/**
	 * count is a String, so a caller that needs a number must parse it and handle null or
	 * non-numeric text itself.
	 */
	private String count;

	private String date;

	private String icon;

	private String id;

	private String identity;

	private String isGonePrivate;

	private String isWeiXin;

	private String patientID;

	private String phone;

	private String title;

	private String titleID;

	/**
	 * type defaults to 0 when setType is never called, so a stored 0 cannot be told apart from an
	 * unset type.
	 */
	private int type;

	private String typeID;

	public String getContent() {
		return content;
	}

	public String getCount() {
		return count;
	}

	public String getDate() {
		return date;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getIdentity() {
		return identity;
	}

	public String getIsGonePrivate() {
		return isGonePrivate;
	}

	public String getIsWeiXin() {
		return isWeiXin;
	}

	public String getPatientID() {
		return patientID;
	}

	public String getPhone() {
		return phone;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleID() {
		return titleID;
	}

	public int getType() {
		return type;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public void setIsGonePrivate(String isGonePrivate) {
		this.isGonePrivate = isGonePrivate;
	}

	public void setIsWeiXin(String isWeiXin) {
		this.isWeiXin = isWeiXin;
	}

	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleID(String titleID) {
		this.titleID = titleID;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

}

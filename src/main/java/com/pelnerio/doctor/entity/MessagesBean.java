/*
 * Holds a message list response: a total count, a message, a success value, and the list of
 * MessageItem entries in news. Every field except the list is a String. The bean and its nested
 * item implement Serializable so the whole object graph can be written with Java serialization.
 * That succeeds only if the List placed in news is itself serializable, such as ArrayList;
 * otherwise a NotSerializableException is thrown. The fields are public as well as having
 * accessors, so code can change them without going through the setters.
 */
package com.pelnerio.doctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or renaming members changes it, and previously serialized forms of this class will then
 * fail to deserialize.
 */
public class MessagesBean implements Serializable {

	public String allCount;
	public String message;
	public List<MessageItem> news;
	public String success;

	public String getAllCount() {
		return allCount;
	}

	public String getMessage() {
		return message;
	}

	public List<MessageItem> getNews() {
		return news;
	}

	public String getSuccess() {
		return success;
	}

	public void setAllCount(String allCount) {
		this.allCount = allCount;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNews(List<MessageItem> news) {
		this.news = news;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	/**
	 * Declared static, so items can be created without an enclosing MessagesBean. It must be
	 * Serializable because its instances are serialized as elements of the news list.
	 */
	public static class MessageItem implements Serializable {
		public String content;
		public String count;
		public String date;
		public String icon;
		public String id;
		public String identity;
		public String isGonePrivate;
		public String patientID;
		public String patientUserId;
		public String title;
		public String titleID;
		/**
		 * type is a String here, unlike the int type in MessageRecord, so values moved between the
		 * two must be converted by the caller.
		 */
		public String type;
		public String typeID;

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

		public String getPatientID() {
			return patientID;
		}

		public String getPatientUserId() {
			return patientUserId;
		}

		public String getTitle() {
			return title;
		}

		public String getTitleID() {
			return titleID;
		}

		public String getType() {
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

		public void setPatientID(String patientID) {
			this.patientID = patientID;
		}

		public void setPatientUserId(String patientUserId) {
			this.patientUserId = patientUserId;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleID(String titleID) {
			this.titleID = titleID;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setTypeID(String typeID) {
			this.typeID = typeID;
		}

	}

}

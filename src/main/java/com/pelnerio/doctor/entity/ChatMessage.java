/*
 * Holds one chat message: business type, date, head image reference, an integer time, content, and
 * flags for audio, image and chat direction. It is a plain bean. Getters return the stored values
 * unchanged, and nothing is validated or parsed.
 */
package com.pelnerio.doctor.entity;

public class ChatMessage {

	private String businessType;

	private String date;

	private String headImage;

	/**
	 * time is held as an int while date is a String; nothing in this class relates the two.
	 */
	private int time;

	private String content;

	private boolean isAudio;

	private boolean isImage;

	/**
	 * isChatFrom starts false explicitly, and isAudio and isImage get false from Java's default,
	 * so all three flags read false until set.
	 */
	private boolean isChatFrom = false;

	public String getBusinessType() {
		return businessType;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public String getHeadImage() {
		return headImage;
	}

	public int getTime() {
		return time;
	}

	public boolean isAudio() {
		return isAudio;
	}

	public boolean isChatFrom() {
		return isChatFrom;
	}

	public boolean isImage() {
		return isImage;
	}

	public void setAudio(boolean isAudio) {
		this.isAudio = isAudio;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setChatFrom(boolean isChatFrom) {
		this.isChatFrom = isChatFrom;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setImage(boolean isImage) {
		this.isImage = isImage;
	}

	public void setTime(int time) {
		this.time = time;
	}

}

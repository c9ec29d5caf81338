/*
 * Holds the fields of one item: plain text, a file URL with its content type, a card with icon,
 * id, note and title, an update time, an audioMin string and four boolean flags. It has no logic
 * of its own. Each getter returns exactly what its setter stored, and nothing here ties the flags
 * to the string fields, so callers must keep them consistent themselves.
 */
package com.pelnerio.doctor.entity;

public class AssistantItem {

	private String audioMin;
	/**
	 * isCard, isFromDoctor, isAudio and isImage all read false until their setter is called. The
	 * explicit initialisers only restate Java's default for boolean fields.
	 */
	private boolean isCard = false;
	private String cardIcon;
	private String cardId;
	private String cardNote;
	private String cardTitle;
	private String contentType;
	private String fileUrl;
	private String text;
	private String updateTime;
	private boolean isFromDoctor = false;
	private boolean isAudio = false;
	private boolean isImage = false;

	public String getAudioMin() {
		return audioMin;
	}

	public String getCardIcon() {
		return cardIcon;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCardNote() {
		return cardNote;
	}

	public String getCardTitle() {
		return cardTitle;
	}

	public String getContentType() {
		return contentType;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getText() {
		return text;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public boolean isAudio() {
		return isAudio;
	}

	public boolean isCard() {
		return isCard;
	}

	public boolean isFromDoctor() {
		return isFromDoctor;
	}

	public boolean isImage() {
		return isImage;
	}

	/**
	 * The boolean accessors follow the JavaBeans pattern for a property named audio, card,
	 * fromDoctor or image: an is-getter and a set-method without the "is" prefix.
	 */
	public void setAudio(boolean isAudio) {
		this.isAudio = isAudio;
	}

	public void setAudioMin(String audioMin) {
		this.audioMin = audioMin;
	}

	public void setCard(boolean isCard) {
		this.isCard = isCard;
	}

	public void setCardIcon(String cardIcon) {
		this.cardIcon = cardIcon;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCardNote(String cardNote) {
		this.cardNote = cardNote;
	}

	public void setCardTitle(String cardTitle) {
		this.cardTitle = cardTitle;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setFromDoctor(boolean isFromDoctor) {
		this.isFromDoctor = isFromDoctor;
	}

	public void setImage(boolean isImage) {
		this.isImage = isImage;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}

/*
 * Summary of one follow-up record as returned in JSON: who created it and in what role, whether it
 * is a demo entry and its index, the questionnaire and result ids, subject, description, times and
 * a result page URL. Gson fills the fields, mapping subject to title and description to content.
 * The accessors only copy values.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 随访记录概要信息
 */
public class QuestionnaireResultSimpleInfo {

	@Expose
	private long creatorId;

	@Expose
	private int creatorRole;

	@Expose
	private String creatorName;

	@Expose
	private boolean isDemo;

	@Expose
	private int demoIndex;

	/**
	 * The questionnaire's id, not the result's. The result has its own id in resultId, under the
	 * key questionnaireResultId.
	 */
	@Expose
	@SerializedName("questionnaireId")
	private String id;

	@Expose
	@SerializedName("subject")
	private String title;

	@Expose
	@SerializedName("description")
	private String content;

	/**
	 * Gson parses this from JSON into a Date, so the text must match the date format the Gson
	 * instance is set up with.
	 */
	@Expose
	private Date updateTime;

	@Expose
	private Date createTime;

	@Expose
	@SerializedName("questionnaireResultId")
	private String resultId;

	@Expose
	private String questionnaireResultUrl;

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public long getCreatorId() {
		return creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public int getCreatorRole() {
		return creatorRole;
	}

	public int getDemoIndex() {
		return demoIndex;
	}

	public String getId() {
		return id;
	}

	public String getQuestionnaireResultUrl() {
		return questionnaireResultUrl;
	}

	public String getResultId() {
		return resultId;
	}

	public String getTitle() {
		return title;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public boolean isDemo() {
		return isDemo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setCreatorRole(int creatorRole) {
		this.creatorRole = creatorRole;
	}

	public void setDemo(boolean demo) {
		isDemo = demo;
	}

	public void setDemoIndex(int demoIndex) {
		this.demoIndex = demoIndex;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setQuestionnaireResultUrl(String questionnaireResultUrl) {
		this.questionnaireResultUrl = questionnaireResultUrl;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}

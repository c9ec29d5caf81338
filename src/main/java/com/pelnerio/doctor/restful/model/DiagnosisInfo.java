/*
 * Holds one diagnosis record of a patient and carries it across three forms: JSON through Gson,
 * where only fields marked @Expose take part; an Android Parcel, through writeToParcel and the
 * protected Parcel constructor; and a database row, through DiagnosisInfo_Adapter on top of
 * DBFlow's BaseModel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. Getters and setters are plain field access with no checks, so any
 * field may be null or zero.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class DiagnosisInfo extends BaseModel implements Parcelable {

	// 诊断类型ID
	@Expose
	private int diagnosisTypeId;
	@Expose
	@SerializedName("deseaseBodyPartName")
	private String diseaseBodyPart;
	// 就诊时间
	@Expose
	private Date visitTime;
	// 病理诊断
	@Expose
	private String pathologyDiagnosis;
	// 分期分型
	@Expose
	@SerializedName("disagnosisPeriodizationName")
	private String diagnosisPeriodization;
	/**
	 * Exposed int with no conversion; it stays 0 when the JSON or the row does not supply it.
	 */
	@Expose
	private int sourceFlag;
	// 创建人ID
	@Expose
	private long creatorId;
	// 创建人姓名
	@Expose
	private String creatorName;
	// 诊疗信息ID
	@Expose
	@SerializedName("diagnosisId")
	private String id;
	// 诊断名称
	@Expose
	private String diagnosis;
	// 诊断类型名称
	@Expose
	private String diseaseTypeName;
	// 病理诊断code
	@Expose
	private String pathologyDiagnosisCode;
	// 病理诊断name
	@Expose
	private String pathologyDiagnosisName;
	private long patientId;

	/**
	 * Android's required static factory for Parcelable: createFromParcel rebuilds the object
	 * through the Parcel constructor, and newArray makes a typed array whose slots start as null.
	 */
	public static final Creator<DiagnosisInfo> CREATOR = new Creator<DiagnosisInfo>() {
		@Override
		public DiagnosisInfo createFromParcel(Parcel source) {
			return new DiagnosisInfo(source);
		}

		@Override
		public DiagnosisInfo[] newArray(int size) {
			return new DiagnosisInfo[size];
		}
	};

	/**
	 * Empty constructor for callers that fill the object field by field, such as newInstance in
	 * DiagnosisInfo_Adapter.
	 */
	public DiagnosisInfo() {

	}

	/**
	 * Reads the same fourteen values that writeToParcel writes, in the same order: id, type id,
	 * names and codes, sourceFlag, creatorId, creatorName, patientId, then visitTime. Adding or
	 * moving one read without the matching write shifts every later value, for example reading an
	 * int where a String was written.
	 */
	protected DiagnosisInfo(Parcel in) {
		this.id = in.readString();
		this.diagnosisTypeId = in.readInt();
		this.diagnosis = in.readString();
		this.diseaseBodyPart = in.readString();
		this.diseaseTypeName = in.readString();
		this.pathologyDiagnosis = in.readString();
		this.pathologyDiagnosisCode = in.readString();
		this.pathologyDiagnosisName = in.readString();
		this.diagnosisPeriodization = in.readString();
		this.sourceFlag = in.readInt();
		this.creatorId = in.readLong();
		this.creatorName = in.readString();
		this.patientId = in.readLong();
		// visitTime goes last on both sides and uses the ParcelUtils read/write pair, so its
		// encoding stays symmetric.
		this.visitTime = ParcelUtils.readDate(in);
	}

	@Override
	public int describeContents() {
		// 0 says the parcel holds no file descriptors.
		return 0;
	}

	public long getCreatorId() {
		return creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public String getDiagnosisPeriodization() {
		return diagnosisPeriodization;
	}

	public int getDiagnosisTypeId() {
		return diagnosisTypeId;
	}

	public String getDiseaseBodyPart() {
		return diseaseBodyPart;
	}

	public String getDiseaseTypeName() {
		return diseaseTypeName;
	}

	public String getId() {
		return id;
	}

	public String getPathologyDiagnosis() {
		return pathologyDiagnosis;
	}

	public String getPathologyDiagnosisCode() {
		return pathologyDiagnosisCode;
	}

	public String getPathologyDiagnosisName() {
		return pathologyDiagnosisName;
	}

	public long getPatientId() {
		return patientId;
	}

	public int getSourceFlag() {
		return sourceFlag;
	}

	public Date getVisitTime() {
		return visitTime;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public void setDiagnosisPeriodization(String diagnosisPeriodization) {
		this.diagnosisPeriodization = diagnosisPeriodization;
	}

	public void setDiagnosisTypeId(int diagnosisTypeId) {
		this.diagnosisTypeId = diagnosisTypeId;
	}

	public void setDiseaseBodyPart(String diseaseBodyPart) {
		this.diseaseBodyPart = diseaseBodyPart;
	}

	public void setDiseaseTypeName(String diseaseTypeName) {
		this.diseaseTypeName = diseaseTypeName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPathologyDiagnosis(String pathologyDiagnosis) {
		this.pathologyDiagnosis = pathologyDiagnosis;
	}

	public void setPathologyDiagnosisCode(String pathologyDiagnosisCode) {
		this.pathologyDiagnosisCode = pathologyDiagnosisCode;
	}

	public void setPathologyDiagnosisName(String pathologyDiagnosisName) {
		this.pathologyDiagnosisName = pathologyDiagnosisName;
	}

	public void setPatientId(long patientId) {
		this.patientId = patientId;
	}

	public void setSourceFlag(int sourceFlag) {
		this.sourceFlag = sourceFlag;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}

	@Override
	public String toString() {
		// Text for logs; it leaves out pathologyDiagnosisCode, pathologyDiagnosisName and
		// patientId.
		return "DiagnosisInfo{" +
				"id='" + id + '\'' +
				", diagnosisTypeId=" + diagnosisTypeId +
				", diagnosis='" + diagnosis + '\'' +
				", diseaseBodyPart='" + diseaseBodyPart + '\'' +
				", diseaseTypeName='" + diseaseTypeName + '\'' +
				", visitTime=" + visitTime +
				", pathologyDiagnosis='" + pathologyDiagnosis + '\'' +
				", diagnosisPeriodization='" + diagnosisPeriodization + '\'' +
				", sourceFlag=" + sourceFlag +
				", creatorId=" + creatorId +
				", creatorName='" + creatorName + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract that the Parcel constructor reads back, so change both
		// together.
		dest.writeString(this.id);
		dest.writeInt(this.diagnosisTypeId);
		dest.writeString(this.diagnosis);
		dest.writeString(this.diseaseBodyPart);
		dest.writeString(this.diseaseTypeName);
		dest.writeString(this.pathologyDiagnosis);
		dest.writeString(this.pathologyDiagnosisCode);
		dest.writeString(this.pathologyDiagnosisName);
		dest.writeString(this.diagnosisPeriodization);
		dest.writeInt(this.sourceFlag);
		dest.writeLong(this.creatorId);
		dest.writeString(this.creatorName);
		dest.writeLong(this.patientId);
		ParcelUtils.writeDate(dest, this.visitTime);
	}

}

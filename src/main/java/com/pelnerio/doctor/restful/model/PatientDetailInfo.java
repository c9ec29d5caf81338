/*
 * Holds the detailed patient record that Gson reads from and writes to JSON. It covers family
 * contact, survival and death data, blood type, height, medical histories, visit and follow-up
 * dates, source diagnoses, the attending doctor, VIP markers, a service subscription and a list of
 * diagnoses. Every field carries @Expose, so a Gson instance set to skip fields without that
 * annotation still maps all of them. JSON keys match the field names except for the two VIP
 * fields, which @SerializedName renames. The getters and setters only read and write the fields,
 * with no checks or conversions.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson fills an instance field by field. A key absent from the JSON leaves an int at 0, a boolean
 * at false, and a String, Date, list or object at null. Callers therefore cannot tell a missing
 * int value from a real zero.
 */
public class PatientDetailInfo {
    @Expose
    private int patientRelation;//与主服务人关系
    @Expose
    private String familyName;//家属姓名
    @Expose
    private String familyPhone;//家属电话
    @Expose
    private int liveStatus;//生存状态
    @Expose
    private Date deathDate;//死亡日期
    @Expose
    private String causeOfDeath;//死亡原因
    @Expose
    private int followupFlag;//纳入随访标志
    @Expose
    private String bloodType;//病人血型
    @Expose
    private int bloodTypeRH;//病人RH血型
    @Expose
    private int bodyHeight;//身高
    @Expose
    private String disabilityStatus;//残疾情况
    @Expose
    private String geneticDiseaseHistory;//遗传病史
    @Expose
    private String drugAllergyHistory;//药物过敏史
    @Expose
    private int medicalPayType;//医疗支付类型
    @Expose
    private Date lastClinicDate;//上次门诊日期

    @Expose
    private int tobFlag;
    @Expose
    private Date lastOutHospitalDate;//上次出院日期
    @Expose
    private Date lastFollowupTime;//上次随访日期
    /**
     * sourceDiagnosis and sourceDiseaseCode are single strings kept beside sourceDiagnosisList,
     * and nothing here keeps them in step with the list.
     */
    @Expose
    private String sourceDiagnosis;
    @Expose
    private String sourceDiseaseCode;
    @Expose
    private String sourcePathologyDiagnosis;
    @Expose
    private String sourcePathologyDiseaseCode;
    @Expose
    private int attendingDoctor;
    @Expose
    private Date confirmedDate;


    /**
     * The two VIP fields have crossed JSON names: the boolean isVip reads and writes the key
     * "vipFlag", while the int isVip_New takes the key "isVip". If the annotation on isVip were
     * removed, both fields would bind to "isVip" and Gson would reject the class for declaring the
     * same JSON name twice.
     */
    @Expose
    @SerializedName(value = "vipFlag")
    private boolean isVip;
    /**
     * This field is an int rather than a boolean, so the JSON "isVip" value is expected as a
     * number. It is independent of the boolean field, and neither setter updates the other.
     */
    @Expose
    @SerializedName(value = "isVip")
    private int isVip_New;

    /**
     * This nested JSON object is mapped onto ServiceSubscriptionInfo and stays null when the
     * response omits it.
     */
    @Expose
    private ServiceSubscriptionInfo serviceSubscriptionInfo;
    /**
     * This field is null, not an empty list, when the key is missing from the JSON.
     */
    @Expose
    private List<SourceDiagnosisInfo> sourceDiagnosisList;
    @Expose
    private int doctorFocus;
    @Expose
    private int medicalRecordCount;//病历计数

    public int getMedicalRecordCount() {
        return medicalRecordCount;
    }

    public void setMedicalRecordCount(int medicalRecordCount) {
        this.medicalRecordCount = medicalRecordCount;
    }

    public int getDoctorFocus() {
        return doctorFocus;
    }

    public void setDoctorFocus(int doctorFocus) {
        this.doctorFocus = doctorFocus;
    }

    /**
     * This returns the stored list reference itself, so a caller that adds or removes entries
     * changes this object's data.
     */
    public List<SourceDiagnosisInfo> getSourceDiagnosisList() {
        return sourceDiagnosisList;
    }

    public void setSourceDiagnosisList(List<SourceDiagnosisInfo> sourceDiagnosisList) {
        this.sourceDiagnosisList = sourceDiagnosisList;
    }

    public ServiceSubscriptionInfo getServiceSubscriptionInfo() {
        return serviceSubscriptionInfo;
    }

    public void setServiceSubscriptionInfo(ServiceSubscriptionInfo serviceSubscriptionInfo) {
        this.serviceSubscriptionInfo = serviceSubscriptionInfo;
    }

    public int getPatientRelation() {
        return patientRelation;
    }

    public void setPatientRelation(int patientRelation) {
        this.patientRelation = patientRelation;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Date getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(Date deathDate) {
        this.deathDate = deathDate;
    }

    public String getCauseOfDeath() {
        return causeOfDeath;
    }

    public void setCauseOfDeath(String causeOfDeath) {
        this.causeOfDeath = causeOfDeath;
    }

    public int getFollowupFlag() {
        return followupFlag;
    }

    public void setFollowupFlag(int followupFlag) {
        this.followupFlag = followupFlag;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public int getBloodTypeRH() {
        return bloodTypeRH;
    }

    public void setBloodTypeRH(int bloodTypeRH) {
        this.bloodTypeRH = bloodTypeRH;
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getDisabilityStatus() {
        return disabilityStatus;
    }

    public void setDisabilityStatus(String disabilityStatus) {
        this.disabilityStatus = disabilityStatus;
    }

    public String getGeneticDiseaseHistory() {
        return geneticDiseaseHistory;
    }

    public void setGeneticDiseaseHistory(String geneticDiseaseHistory) {
        this.geneticDiseaseHistory = geneticDiseaseHistory;
    }

    public String getDrugAllergyHistory() {
        return drugAllergyHistory;
    }

    public void setDrugAllergyHistory(String drugAllergyHistory) {
        this.drugAllergyHistory = drugAllergyHistory;
    }

    public int getMedicalPayType() {
        return medicalPayType;
    }

    public void setMedicalPayType(int medicalPayType) {
        this.medicalPayType = medicalPayType;
    }

    public Date getLastClinicDate() {
        return lastClinicDate;
    }

    public void setLastClinicDate(Date lastClinicDate) {
        this.lastClinicDate = lastClinicDate;
    }

    public int getTobFlag() {
        return tobFlag;
    }

    public void setTobFlag(int tobFlag) {
        this.tobFlag = tobFlag;
    }

    public Date getLastOutHospitalDate() {
        return lastOutHospitalDate;
    }

    public void setLastOutHospitalDate(Date lastOutHospitalDate) {
        this.lastOutHospitalDate = lastOutHospitalDate;
    }

    public Date getLastFollowupTime() {
        return lastFollowupTime;
    }

    public void setLastFollowupTime(Date lastFollowupTime) {
        this.lastFollowupTime = lastFollowupTime;
    }

    public String getSourceDiagnosis() {
        return sourceDiagnosis;
    }

    public void setSourceDiagnosis(String sourceDiagnosis) {
        this.sourceDiagnosis = sourceDiagnosis;
    }

    public String getSourceDiseaseCode() {
        return sourceDiseaseCode;
    }

    public void setSourceDiseaseCode(String sourceDiseaseCode) {
        this.sourceDiseaseCode = sourceDiseaseCode;
    }

    public String getSourcePathologyDiagnosis() {
        return sourcePathologyDiagnosis;
    }

    public void setSourcePathologyDiagnosis(String sourcePathologyDiagnosis) {
        this.sourcePathologyDiagnosis = sourcePathologyDiagnosis;
    }

    public String getSourcePathologyDiseaseCode() {
        return sourcePathologyDiseaseCode;
    }

    public void setSourcePathologyDiseaseCode(String sourcePathologyDiseaseCode) {
        this.sourcePathologyDiseaseCode = sourcePathologyDiseaseCode;
    }

    public int getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(int attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    /**
     * This is the getter for the boolean that is serialized as "vipFlag". The JSON key "isVip"
     * lands in getIsVip_New instead.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setIsVip(boolean vip) {
        isVip = vip;
    }

    public int getIsVip_New() {
        return isVip_New;
    }

    public void setIsVip_New(int isVip_New) {
        this.isVip_New = isVip_New;
    }


    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null references print as null. Nested objects
        // print through their own toString, and a non-null Date prints through Date.toString.
        return "PatientDetailInfo{" +
                "patientRelation=" + patientRelation +
                ", familyName='" + familyName + '\'' +
                ", familyPhone='" + familyPhone + '\'' +
                ", liveStatus=" + liveStatus +
                ", deathDate=" + deathDate +
                ", causeOfDeath='" + causeOfDeath + '\'' +
                ", followupFlag=" + followupFlag +
                ", bloodType='" + bloodType + '\'' +
                ", bloodTypeRH=" + bloodTypeRH +
                ", bodyHeight=" + bodyHeight +
                ", disabilityStatus='" + disabilityStatus + '\'' +
                ", geneticDiseaseHistory='" + geneticDiseaseHistory + '\'' +
                ", drugAllergyHistory='" + drugAllergyHistory + '\'' +
                ", medicalPayType=" + medicalPayType +
                ", lastClinicDate=" + lastClinicDate +
                ", lastOutHospitalDate=" + lastOutHospitalDate +
                ", lastFollowupTime=" + lastFollowupTime +
                ", sourceDiagnosis='" + sourceDiagnosis + '\'' +
                ", sourceDiseaseCode='" + sourceDiseaseCode + '\'' +
                ", sourcePathologyDiagnosis='" + sourcePathologyDiagnosis + '\'' +
                ", sourcePathologyDiseaseCode='" + sourcePathologyDiseaseCode + '\'' +
                ", attendingDoctor=" + attendingDoctor +
                ", confirmedDate=" + confirmedDate +
                ", isVip=" + isVip +
                ", isVip_New=" + isVip_New +
                ", serviceSubscriptionInfo=" + serviceSubscriptionInfo +
                ", sourceDiagnosisList=" + sourceDiagnosisList +
                ", doctorFocus=" + doctorFocus +
                '}';
    }
}

/*
 * Models one visit record that Gson reads from JSON: flat visit fields plus three lists of nested
 * report entries, each element built from one of the inner classes below. Data goes one way, from
 * JSON keys into fields through Gson, then out through the getters; setters and toString add no
 * checks or conversions. An exam report entry holds a further list of sub-item details, and a
 * detection report entry holds a list of detail rows, so a full message is a tree three levels
 * deep. Fields without SerializedName are read under their own names as spelled, so renaming one
 * changes which JSON key fills it.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top of the tree: one visit, with its diagnoses and reports hanging off the three list fields.
 */
public class PatientInHospitalMedicalReceiveMessage {

    /**
     * The JSON key visitId fills id, so JSON uses visitId while Java code uses getId and setId;
     * renaming this field keeps the key.
     */
    @Expose
    @SerializedName("visitId")
    private String id;

    /**
     * patientId is boxed, so it stays null when the key is missing. The primitive long fields
     * below fall back to 0 instead, so for them an absent key and a sent 0 look the same.
     */
    @Expose
    private Long patientId;
    /**
     * A missing key or a JSON null leaves visitType at 0, because Gson does not set a primitive
     * field from a null value.
     */
    @Expose
    private long visitType;
    /**
     * visitTime and outhospitalDate stay raw strings; nothing here parses them, so sorting or
     * comparing them as dates needs parsing by the caller first.
     */
    @Expose
    private String visitTime;
    @Expose
    private String outhospitalDate;
    /**
     * hospitalId is a primitive long here but a boxed Long inside each exam report entry, so the
     * same value is 0 when absent at this level and null there.
     */
    @Expose
    private long hospitalId;
    @Expose
    private String hospitalName;
    /**
     * flag and summaryFlag keep whatever number the JSON sends; this class attaches no meaning to
     * their values and reads them as 0 when absent.
     */
    @Expose
    private long flag;
    @Expose
    private long summaryFlag;
    /**
     * diseaseCode and diagnosis hold the main diagnosis; further ones arrive in otherDiagnosis as
     * name and code pairs.
     */
    @Expose
    private String diseaseCode;
    @Expose
    private String diagnosis;

    /**
     * Each SerializedName on the three lists equals its field name, which pins the JSON key, so a
     * rename of the Java field still reads the same key. A list whose key is absent stays null
     * rather than empty.
     */
    @Expose
    @SerializedName("otherDiagnosis")
    private List<MedicalBookReceiveotherDiagnosisItem> otherDiagnosis;
    /**
     * Each element becomes one exam report entry, which may carry its own list of sub-item
     * details.
     */
    @Expose
    @SerializedName("examReport")
    private List<MedicalBookReceiveExamReportItem> examReport;
    /**
     * Each element becomes one detection report entry with its own list of detail rows.
     */
    @Expose
    @SerializedName("detectionReport")
    private List<MedicalBookReceiveDetectionReportItem> detectionReport;
    /**
     * surgeryName and treatmentTypeName are read under their field names and stay null when
     * absent.
     */
    @Expose
    private String surgeryName;
    @Expose
    private String treatmentTypeName;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this message and in its toString.
     */
    public List<MedicalBookReceiveDetectionReportItem> getDetectionReport() {
        return detectionReport;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public List<MedicalBookReceiveExamReportItem> getExamReport() {
        return examReport;
    }

    public long getFlag() {
        return flag;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Gives the value read from the visitId key.
     */
    public String getId() {
        return id;
    }

    public List<MedicalBookReceiveotherDiagnosisItem> getOtherDiagnosis() {
        return otherDiagnosis;
    }

    public String getOuthospitalDate() {
        return outhospitalDate;
    }

    public Long getPatientId() {
        return patientId;
    }

    public long getSummaryFlag() {
        return summaryFlag;
    }

    public String getSurgeryName() {
        return surgeryName;
    }

    public String getTreatmentTypeName() {
        return treatmentTypeName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public long getVisitType() {
        return visitType;
    }

    /**
     * Stores the given list reference as is, with no null check or copy; passing null makes a
     * later toString print detectionReport=null.
     */
    public void setDetectionReport(List<MedicalBookReceiveDetectionReportItem> detectionReport) {
        this.detectionReport = detectionReport;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public void setExamReport(List<MedicalBookReceiveExamReportItem> examReport) {
        this.examReport = examReport;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Sets the value that Gson writes back under the visitId key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOtherDiagnosis(List<MedicalBookReceiveotherDiagnosisItem> otherDiagnosis) {
        this.otherDiagnosis = otherDiagnosis;
    }

    public void setOuthospitalDate(String outhospitalDate) {
        this.outhospitalDate = outhospitalDate;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setSummaryFlag(long summaryFlag) {
        this.summaryFlag = summaryFlag;
    }

    public void setSurgeryName(String surgeryName) {
        this.surgeryName = surgeryName;
    }

    public void setTreatmentTypeName(String treatmentTypeName) {
        this.treatmentTypeName = treatmentTypeName;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(long visitType) {
        this.visitType = visitType;
    }

    /**
     * Joins every field into one string; the lists print through their elements' own toString, so
     * the inner classes decide how each entry looks. A null string prints as 'null' in quotes, for
     * example diagnosis='null', while a null list prints as plain null.
     */
    @Override
    public String toString() {
        return "PatientInHospitalMedicalReceiveMessage{" +
                "id='" + id + '\'' +
                ", patientId=" + patientId +
                ", visitType=" + visitType +
                ", visitTime='" + visitTime + '\'' +
                ", outhospitalDate='" + outhospitalDate + '\'' +
                ", hospitalId=" + hospitalId +
                ", hospitalName='" + hospitalName + '\'' +
                ", flag=" + flag +
                ", summaryFlag=" + summaryFlag +
                ", diseaseCode='" + diseaseCode + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", otherDiagnosis=" + otherDiagnosis +
                ", examReport=" + examReport +
                ", detectionReport=" + detectionReport +
                ", surgeryName='" + surgeryName + '\'' +
                ", treatmentTypeName='" + treatmentTypeName + '\'' +
                '}';
    }

    /**
     * One extra diagnosis from otherDiagnosis: a name and a code, both read under their field
     * names and null when absent.
     */
    public class MedicalBookReceiveotherDiagnosisItem {
        @Expose
        private String diagnosis;
        @Expose
        private String diagnosisCode;

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getDiagnosisCode() {
            return diagnosisCode;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public void setDiagnosisCode(String diagnosisCode) {
            this.diagnosisCode = diagnosisCode;
        }

        @Override
        public String toString() {
            return "MedicalBookReceiveotherDiagnosisItem{" +
                    "diagnosis='" + diagnosis + '\'' +
                    ", diagnosisCode='" + diagnosisCode + '\'' +
                    '}';
        }
    }


    /**
     * One exam report entry. It carries its own patient and hospital fields beside the visit's,
     * and nothing here checks that the two agree.
     */
    public class MedicalBookReceiveExamReportItem {

        /**
         * Every key in this class is the field name as spelled, excuteTime included, so a rename
         * stops Gson from filling that field.
         */
        @Expose
        private String examReportId;
        @Expose
        private String emrId;
        @Expose
        private Long patientId;
        @Expose
        private String patientName;
        @Expose
        private String patientUuid;
        /**
         * outPatientFlag, hasImage, state and readFlag are boxed Longs that stay null when absent;
         * unboxing one into a long throws NullPointerException on null.
         */
        @Expose
        private Long outPatientFlag;
        @Expose
        private Long hospitalId;
        /**
         * examTypeId and examChildTypeId are separate boxed numbers, and examTypeName is kept as
         * text alongside them.
         */
        @Expose
        private Long examTypeId;
        @Expose
        private Long examChildTypeId;
        @Expose
        private String examTypeName;
        @Expose
        private String deptName;
        @Expose
        private String bodyCode;
        @Expose
        private String bodyPart;
        @Expose
        private String examFinding;
        @Expose
        private String examConclusion;
        /**
         * hasImage arrives as a number, not a boolean, so callers compare it against numeric
         * values.
         */
        @Expose
        private Long hasImage;
        @Expose
        private String applyDoctorName;
        @Expose
        private String reportDoctorName;
        @Expose
        private Long state;
        @Expose
        private Long readFlag;
        /**
         * applyTime, excuteTime, reportTime, createTime and updateTime all stay raw strings;
         * ordering them needs parsing first.
         */
        @Expose
        private String applyTime;
        @Expose
        private String excuteTime;
        @Expose
        private String reportTime;
        @Expose
        private String createTime;
        @Expose
        private String updateTime;
        /**
         * patientSex as a number and patientSexTxt as text are both kept as sent; nothing here
         * keeps the two consistent.
         */
        @Expose
        private Long patientSex;
        @Expose
        private String patientBirth;
        @Expose
        private String patientMobile;
        @Expose
        private String patientAddress;
        @Expose
        private String patientSexTxt;
        @Expose
        private String hospitalName;

        /**
         * SerializedName pins this list's key to its current spelling; the list stays null when
         * the key is absent.
         */
        @Expose
        @SerializedName("examReportSubItemDetailInfos")
        private List<MedicalBookReceiveExamReportSubItemDetailInfosItem> examReportSubItemDetailInfos;

        public String getApplyDoctorName() {
            return applyDoctorName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getBodyCode() {
            return bodyCode;
        }

        public String getBodyPart() {
            return bodyPart;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getEmrId() {
            return emrId;
        }

        public Long getExamChildTypeId() {
            return examChildTypeId;
        }

        public String getExamConclusion() {
            return examConclusion;
        }

        public String getExamFinding() {
            return examFinding;
        }

        public String getExamReportId() {
            return examReportId;
        }

        /**
         * Returns the stored list itself, so edits through it change this entry.
         */
        public List<MedicalBookReceiveExamReportSubItemDetailInfosItem> getExamReportSubItemDetailInfos() {
            return examReportSubItemDetailInfos;
        }

        public Long getExamTypeId() {
            return examTypeId;
        }

        public String getExamTypeName() {
            return examTypeName;
        }

        public String getExcuteTime() {
            return excuteTime;
        }

        public Long getHasImage() {
            return hasImage;
        }

        public Long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public Long getOutPatientFlag() {
            return outPatientFlag;
        }

        public String getPatientAddress() {
            return patientAddress;
        }

        public String getPatientBirth() {
            return patientBirth;
        }

        public Long getPatientId() {
            return patientId;
        }

        public String getPatientMobile() {
            return patientMobile;
        }

        public String getPatientName() {
            return patientName;
        }

        public Long getPatientSex() {
            return patientSex;
        }

        public String getPatientSexTxt() {
            return patientSexTxt;
        }

        public String getPatientUuid() {
            return patientUuid;
        }

        public Long getReadFlag() {
            return readFlag;
        }

        public String getReportDoctorName() {
            return reportDoctorName;
        }

        public String getReportTime() {
            return reportTime;
        }

        public Long getState() {
            return state;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setApplyDoctorName(String applyDoctorName) {
            this.applyDoctorName = applyDoctorName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBodyCode(String bodyCode) {
            this.bodyCode = bodyCode;
        }

        public void setBodyPart(String bodyPart) {
            this.bodyPart = bodyPart;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setEmrId(String emrId) {
            this.emrId = emrId;
        }

        public void setExamChildTypeId(Long examChildTypeId) {
            this.examChildTypeId = examChildTypeId;
        }

        public void setExamConclusion(String examConclusion) {
            this.examConclusion = examConclusion;
        }

        public void setExamFinding(String examFinding) {
            this.examFinding = examFinding;
        }

        public void setExamReportId(String examReportId) {
            this.examReportId = examReportId;
        }

        public void setExamReportSubItemDetailInfos(List<MedicalBookReceiveExamReportSubItemDetailInfosItem> examReportSubItemDetailInfos) {
            this.examReportSubItemDetailInfos = examReportSubItemDetailInfos;
        }

        public void setExamTypeId(Long examTypeId) {
            this.examTypeId = examTypeId;
        }

        public void setExamTypeName(String examTypeName) {
            this.examTypeName = examTypeName;
        }

        public void setExcuteTime(String excuteTime) {
            this.excuteTime = excuteTime;
        }

        public void setHasImage(Long hasImage) {
            this.hasImage = hasImage;
        }

        public void setHospitalId(Long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setOutPatientFlag(Long outPatientFlag) {
            this.outPatientFlag = outPatientFlag;
        }

        public void setPatientAddress(String patientAddress) {
            this.patientAddress = patientAddress;
        }

        public void setPatientBirth(String patientBirth) {
            this.patientBirth = patientBirth;
        }

        public void setPatientId(Long patientId) {
            this.patientId = patientId;
        }

        public void setPatientMobile(String patientMobile) {
            this.patientMobile = patientMobile;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientSex(Long patientSex) {
            this.patientSex = patientSex;
        }

        public void setPatientSexTxt(String patientSexTxt) {
            this.patientSexTxt = patientSexTxt;
        }

        public void setPatientUuid(String patientUuid) {
            this.patientUuid = patientUuid;
        }

        public void setReadFlag(Long readFlag) {
            this.readFlag = readFlag;
        }

        public void setReportDoctorName(String reportDoctorName) {
            this.reportDoctorName = reportDoctorName;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setState(Long state) {
            this.state = state;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // Output covers every field, patientMobile and patientAddress included, and each
            // sub-item detail is printed through that class's own toString.
            return "MedicalBookReceiveExamReportItem{" +
                    "examReportId='" + examReportId + '\'' +
                    ", emrId='" + emrId + '\'' +
                    ", patientId=" + patientId +
                    ", patientName='" + patientName + '\'' +
                    ", patientUuid='" + patientUuid + '\'' +
                    ", outPatientFlag=" + outPatientFlag +
                    ", hospitalId=" + hospitalId +
                    ", examTypeId=" + examTypeId +
                    ", examChildTypeId=" + examChildTypeId +
                    ", examTypeName='" + examTypeName + '\'' +
                    ", deptName='" + deptName + '\'' +
                    ", bodyCode='" + bodyCode + '\'' +
                    ", bodyPart='" + bodyPart + '\'' +
                    ", examFinding='" + examFinding + '\'' +
                    ", examConclusion='" + examConclusion + '\'' +
                    ", hasImage=" + hasImage +
                    ", applyDoctorName='" + applyDoctorName + '\'' +
                    ", reportDoctorName='" + reportDoctorName + '\'' +
                    ", state=" + state +
                    ", readFlag=" + readFlag +
                    ", applyTime='" + applyTime + '\'' +
                    ", excuteTime='" + excuteTime + '\'' +
                    ", reportTime='" + reportTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", patientSex=" + patientSex +
                    ", patientBirth='" + patientBirth + '\'' +
                    ", patientMobile='" + patientMobile + '\'' +
                    ", patientAddress='" + patientAddress + '\'' +
                    ", patientSexTxt='" + patientSexTxt + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", examReportSubItemDetailInfos=" + examReportSubItemDetailInfos +
                    '}';
        }
    }

    /**
     * One sub-item detail of an exam report: an examReportId and two time strings, all read under
     * their field names.
     */
    public class MedicalBookReceiveExamReportSubItemDetailInfosItem {
        @Expose
        private String examReportId;
        @Expose
        private String createTime;
        @Expose
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getExamReportId() {
            return examReportId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExamReportId(String examReportId) {
            this.examReportId = examReportId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One detection report entry, holding its own hospital name and report time beside a list of
     * per-item detail rows.
     */
    public class MedicalBookReceiveDetectionReportItem {

        @Expose
        private String detectionReportId;
        @Expose
        private String detectionTypeName;
        /**
         * sampleExceptionNum is a boxed Long, null when absent, so unboxing it without a null
         * check throws.
         */
        @Expose
        private Long sampleExceptionNum;
        /**
         * SerializedName pins the itemDetailList key; an absent key leaves the list null, not
         * empty.
         */
        @Expose
        @SerializedName("itemDetailList")
        private List<MedicalBookReceiveDetectionReportDetailListItem> itemDetailList;
        @Expose
        private String reportTime;
        @Expose
        private String hospitalName;

        public String getDetectionReportId() {
            return detectionReportId;
        }

        public String getDetectionTypeName() {
            return detectionTypeName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public List<MedicalBookReceiveDetectionReportDetailListItem> getItemDetailList() {
            return itemDetailList;
        }

        public String getReportTime() {
            return reportTime;
        }

        public Long getSampleExceptionNum() {
            return sampleExceptionNum;
        }

        public void setDetectionReportId(String detectionReportId) {
            this.detectionReportId = detectionReportId;
        }

        public void setDetectionTypeName(String detectionTypeName) {
            this.detectionTypeName = detectionTypeName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setItemDetailList(List<MedicalBookReceiveDetectionReportDetailListItem> itemDetailList) {
            this.itemDetailList = itemDetailList;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setSampleExceptionNum(Long sampleExceptionNum) {
            this.sampleExceptionNum = sampleExceptionNum;
        }

        @Override
        public String toString() {
            // Prints each detail row through its own toString inside itemDetailList.
            return "MedicalBookReceiveDetectionReportItem{" +
                    "detectionReportId='" + detectionReportId + '\'' +
                    ", detectionTypeName='" + detectionTypeName + '\'' +
                    ", sampleExceptionNum=" + sampleExceptionNum +
                    ", itemDetailList=" + itemDetailList +
                    ", reportTime='" + reportTime + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    '}';
        }
    }

    /**
     * One detail row of a detection report, made only of strings, each read under its field name.
     */
    public class MedicalBookReceiveDetectionReportDetailListItem {
        @Expose
        private String detectionTypeName;
        @Expose
        private String detectionItemName;
        @Expose
        private String detectionItemEnglishName;
        /**
         * The JSON key is refrenceRange, spelled as here. The range and unit stay as text, so any
         * numeric check against a result needs parsing by the caller.
         */
        @Expose
        private String refrenceRange;
        @Expose
        private String unit;

        public String getDetectionItemEnglishName() {
            return detectionItemEnglishName;
        }

        public String getDetectionItemName() {
            return detectionItemName;
        }

        public String getDetectionTypeName() {
            return detectionTypeName;
        }

        public String getRefrenceRange() {
            return refrenceRange;
        }

        public String getUnit() {
            return unit;
        }

        public void setDetectionItemEnglishName(String detectionItemEnglishName) {
            this.detectionItemEnglishName = detectionItemEnglishName;
        }

        public void setDetectionItemName(String detectionItemName) {
            this.detectionItemName = detectionItemName;
        }

        public void setDetectionTypeName(String detectionTypeName) {
            this.detectionTypeName = detectionTypeName;
        }

        public void setRefrenceRange(String refrenceRange) {
            this.refrenceRange = refrenceRange;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "MedicalBookReceiveDetectionReportDetailListItem{" +
                    "detectionTypeName='" + detectionTypeName + '\'' +
                    ", detectionItemName='" + detectionItemName + '\'' +
                    ", detectionItemEnglishName='" + detectionItemEnglishName + '\'' +
                    ", refrenceRange='" + refrenceRange + '\'' +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }
}

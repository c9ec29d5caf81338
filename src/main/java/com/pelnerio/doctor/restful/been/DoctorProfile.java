/*
 * A doctor's profile as exchanged with the server through Gson: identity, skills, titles,
 * department and rank, credential texts and picture URLs, disease tags, hospital, and an audit
 * state. Several fields map to JSON keys that differ from their Java names. The profile can be
 * passed between Android components as a Parcelable, where the Parcel constructor and
 * writeToParcel must keep one field order. clone gives a copy whose tag list can change without
 * touching the original, and the audit helpers turn the numeric auditState into yes-or-no answers.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DoctorProfile implements Cloneable, Parcelable {
    /**
     * Read from and written to the JSON key "doctorId".
     */
    @Expose
    @SerializedName("doctorId")
    private long id;

    /**
     * The JSON key is the plural "skills".
     */
    @Expose
    @SerializedName("skills")
    private String skill;

    @Expose
    private String positionTitle;

    @Expose
    private String professionalRank;

    /**
     * The department id and name arrive as "deptId" and "dept", and the child department pair
     * below uses "childDeptId" and "childDept".
     */
    @Expose
    @SerializedName("deptId")
    private int departmentId;

    @Expose
    @SerializedName("dept")
    private String department;

    @Expose
    @SerializedName("childDeptId")
    private int childDepartmentId;

    @Expose
    private int professionalRankId;

    @Expose
    @SerializedName("childDept")
    private String childDepartment;

    /**
     * The JSON key is "qrcodeUrl", with a lower-case c.
     */
    @Expose
    @SerializedName("qrcodeUrl")
    private String qrCodeUrl;

    @Expose
    private boolean isExpert;

    /**
     * The three credential texts pair with the three picture URL fields below, and all six map to
     * JSON under their Java names.
     */
    @Expose
    private String professionCredence;

    @Expose
    private String registerCredence;

    @Expose
    private String workCredence;

    @Expose
    private String professionCredencePicUrl;

    @Expose
    private String registerCredencePicUrl;

    @Expose
    private String workCredencePicUrl;

    /**
     * Mapped from the JSON array "tagList", where each element becomes a DiseaseTag through its
     * "tagId" and "tagName" keys. The field stays null if the key is absent.
     */
    @Expose
    @SerializedName("tagList")
    private List<DiseaseTag> diseaseTag;

    @Expose
    private String tel;

    /**
     * Numeric audit stage read by the audit helpers below: 1 and 3 count as auditing, 2 and 4 as
     * passed, and any other value as neither.
     */
    @Expose
    private int auditState;

    @Expose
    private String hospitalName;

    @Expose
    private long hospitalId;

    @Expose
    private String introduction;

    /**
     * The JSON key is "hospitalSignedFlag".
     */
    @Expose
    @SerializedName("hospitalSignedFlag")
    private boolean isHospitalSigned;

    public boolean isHospitalSigned() {
        return isHospitalSigned;
    }

    public void setHospitalSigned(boolean hospitalSigned) {
        isHospitalSigned = hospitalSigned;
    }

    /**
     * super.clone copies every field as it is, so the strings are shared. Only the tag list is
     * rebuilt, with each tag cloned, so adding, removing or editing tags on the copy leaves the
     * original alone. Being protected, it can be called from this package and from subclasses.
     */
    @Override
    protected DoctorProfile clone() {
        DoctorProfile doctorProfileClone = null;
        try {
            doctorProfileClone = (DoctorProfile) super.clone();

            // Replaces the list reference that super.clone copied, which would otherwise be
            // shared. It comes before the null check, so a null list in the original becomes an
            // empty, non-null list in the copy.
            doctorProfileClone.diseaseTag = new ArrayList<>();
            if (diseaseTag != null) {
                for (DiseaseTag tag : diseaseTag) {
                    doctorProfileClone.diseaseTag.add(tag.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return doctorProfileClone;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go into both methods at
     * the same position, or each later value lands in the wrong field.
     */
    protected DoctorProfile(Parcel in) {
        id = in.readLong();
        skill = in.readString();
        positionTitle = in.readString();
        professionalRank = in.readString();
        departmentId = in.readInt();
        department = in.readString();
        childDepartmentId = in.readInt();
        professionalRankId = in.readInt();
        childDepartment = in.readString();
        qrCodeUrl = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false.
        isExpert = in.readByte() != 0;
        professionCredence = in.readString();
        registerCredence = in.readString();
        workCredence = in.readString();
        professionCredencePicUrl = in.readString();
        registerCredencePicUrl = in.readString();
        workCredencePicUrl = in.readString();
        // Builds a new ArrayList of tags through DiseaseTag.CREATOR, and a list written as null
        // comes back null.
        diseaseTag = in.createTypedArrayList(DiseaseTag.CREATOR);
        tel = in.readString();
        auditState = in.readInt();
        hospitalName = in.readString();
        hospitalId = in.readLong();
        introduction = in.readString();
        isHospitalSigned = in.readByte() != 0;
    }

    public static final Creator<DoctorProfile> CREATOR = new Creator<DoctorProfile>() {
        @Override
        public DoctorProfile createFromParcel(Parcel in) {
            return new DoctorProfile(in);
        }

        @Override
        public DoctorProfile[] newArray(int size) {
            return new DoctorProfile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(skill);
        dest.writeString(positionTitle);
        dest.writeString(professionalRank);
        dest.writeInt(departmentId);
        dest.writeString(department);
        dest.writeInt(childDepartmentId);
        dest.writeInt(professionalRankId);
        dest.writeString(childDepartment);
        dest.writeString(qrCodeUrl);
        dest.writeByte((byte) (isExpert ? 1 : 0));
        dest.writeString(professionCredence);
        dest.writeString(registerCredence);
        dest.writeString(workCredence);
        dest.writeString(professionCredencePicUrl);
        dest.writeString(registerCredencePicUrl);
        dest.writeString(workCredencePicUrl);
        // writeTypedList calls each tag's own writeToParcel, so the tag layout follows
        // DiseaseTag's field order.
        dest.writeTypedList(diseaseTag);
        dest.writeString(tel);
        dest.writeInt(auditState);
        dest.writeString(hospitalName);
        dest.writeLong(hospitalId);
        dest.writeString(introduction);
        dest.writeByte((byte) (isHospitalSigned ? 1 : 0));
    }

    /**
     * The negation of isAuditPass, so it is true while auditing (1 or 3) and for any other value,
     * such as the default 0.
     */
    public boolean isNotAudit() {
        return !isAuditPass();
    }

    public boolean isJuniorAuditPass() {
        return auditState == 2;
    }

    public boolean isSeniorAuditPass() {
        return auditState == 4;
    }

    /**
     * For example, auditState 3 gives true here, false from isAuditPass and true from isNotAudit.
     */
    public boolean isAuditing() {
        return auditState == 1 || auditState == 3;
    }

    /**
     * True for exactly the two values that isJuniorAuditPass and isSeniorAuditPass test.
     */
    public boolean isAuditPass() {
        return 2 == auditState || 4 == auditState;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    public String getProfessionalRank() {
        return professionalRank;
    }

    public void setProfessionalRank(String professionalRank) {
        this.professionalRank = professionalRank;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getChildDepartmentId() {
        return childDepartmentId;
    }

    public void setChildDepartmentId(int childDepartmentId) {
        this.childDepartmentId = childDepartmentId;
    }

    public String getChildDepartment() {
        return childDepartment;
    }

    public void setChildDepartment(String childDepartment) {
        this.childDepartment = childDepartment;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public boolean isExpert() {
        return isExpert;
    }

    public void setExpert(boolean expert) {
        isExpert = expert;
    }

    public String getProfessionCredence() {
        return professionCredence;
    }

    public void setProfessionCredence(String professionCredence) {
        this.professionCredence = professionCredence;
    }

    public String getRegisterCredence() {
        return registerCredence;
    }

    public void setRegisterCredence(String registerCredence) {
        this.registerCredence = registerCredence;
    }

    public String getWorkCredence() {
        return workCredence;
    }

    public void setWorkCredence(String workCredence) {
        this.workCredence = workCredence;
    }

    public String getProfessionCredencePicUrl() {
        return professionCredencePicUrl;
    }

    public void setProfessionCredencePicUrl(String professionCredencePicUrl) {
        this.professionCredencePicUrl = professionCredencePicUrl;
    }

    public String getRegisterCredencePicUrl() {
        return registerCredencePicUrl;
    }

    public void setRegisterCredencePicUrl(String registerCredencePicUrl) {
        this.registerCredencePicUrl = registerCredencePicUrl;
    }

    public String getWorkCredencePicUrl() {
        return workCredencePicUrl;
    }

    public void setWorkCredencePicUrl(String workCredencePicUrl) {
        this.workCredencePicUrl = workCredencePicUrl;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this profile.
     */
    public List<DiseaseTag> getDiseaseTag() {
        return diseaseTag;
    }

    /**
     * Stores the reference it is given; clone is the way to get an independent tag list.
     */
    public void setDiseaseTag(List<DiseaseTag> diseaseTag) {
        this.diseaseTag = diseaseTag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getAuditState() {
        return auditState;
    }

    /**
     * Accepts any int, and the audit helpers only single out the values 1 to 4.
     */
    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getProfessionalRankId() {
        return professionalRankId;
    }

    public void setProfessionalRankId(int professionalRankId) {
        this.professionalRankId = professionalRankId;
    }

    @Override
    public String toString() {
        // Lists the fields under their Java names and prints the tags through DiseaseTag.toString.
        return "DoctorProfile{" +
                "id=" + id +
                ", skill='" + skill + '\'' +
                ", positionTitle='" + positionTitle + '\'' +
                ", professionalRank='" + professionalRank + '\'' +
                ", professionalRankId=" + professionalRankId +
                ", departmentId=" + departmentId +
                ", department='" + department + '\'' +
                ", childDepartmentId=" + childDepartmentId +
                ", childDepartment='" + childDepartment + '\'' +
                ", qrCodeUrl='" + qrCodeUrl + '\'' +
                ", isExpert=" + isExpert +
                ", professionCredence='" + professionCredence + '\'' +
                ", registerCredence='" + registerCredence + '\'' +
                ", workCredence='" + workCredence + '\'' +
                ", professionCredencePicUrl='" + professionCredencePicUrl + '\'' +
                ", registerCredencePicUrl='" + registerCredencePicUrl + '\'' +
                ", workCredencePicUrl='" + workCredencePicUrl + '\'' +
                ", introduction='" + introduction + '\'' +
                ", diseaseTag=" + diseaseTag +
                ", tel='" + tel + '\'' +
                ", auditState=" + auditState +
                ", hospitalName='" + hospitalName + '\'' +
                ", hospitalId=" + hospitalId +
                '}';
    }
}

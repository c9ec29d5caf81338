/*
 * Holds a doctor's profile in the form Gson maps from JSON and Android passes between components
 * in a Parcel. Gson fills the @Expose fields, and @SerializedName gives the JSON key where it
 * differs from the field name. The Parcel constructor and writeToParcel move the same fields in
 * one fixed order, so any change to one must be matched in the other. The audit checks turn the
 * single auditState integer into passed, pending and not-passed answers. clone gives a copy whose
 * tag list can be edited without touching this profile.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DoctorProfile implements Parcelable, Cloneable {

  @SerializedName("doctorId")
  @Expose
  private long id;

  @SerializedName("skills")
  @Expose
  private String skill;

  @Expose
  private String positionTitle;

  @Expose
  private String professionalRank;

  @Expose
  private int professionalRankId;

  @SerializedName("deptId")
  @Expose
  private int departmentId;

  @SerializedName("dept")
  @Expose
  private String department;

  @SerializedName("childDeptId")
  @Expose
  private int childDepartmentId;

  @SerializedName("childDept")
  @Expose
  private String childDepartment;

  @SerializedName("qrcodeUrl")
  @Expose
  private String qrCodeUrl;

  @Expose
  private boolean isExpert;

	/* 医师执业资格证 */

  @Expose
  private String professionCredence;

	/* 医师注册证 */

  @Expose
  private String registerCredence;

	/* 医疗机构工作证 */

  @Expose
  private String workCredence;

	/* 医师执业资格证照片的地址 */

  @Expose
  private String professionCredencePicUrl;

	/* 工牌号 */

  @Expose
  private String staffNO;

	/* 医师注册证照片的地址 */

  @Expose
  private String registerCredencePicUrl;

	/* 医疗机构工作证照片的地址 */

  @Expose
  private String workCredencePicUrl;

  /**
   * Read from the JSON key tagList and left null when the key is absent. clone turns a null list
   * into an empty one, but a Parcel round trip keeps it null.
   */
  @Expose
  @SerializedName("tagList")
  private List<DiseaseTag> diseaseTag;

  @Expose
  private String tel;

  /**
   *认证状态(0,提交初始资料状态; 1 初级等待审核状态 ; 2 初级审核通过; 3 高级等待审核状态 ; 4 高级审核通过;)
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
   * Read from the JSON key hospitalSignedFlag. It is parceled as the last byte, after
   * introduction.
   */
  @Expose
  @SerializedName("hospitalSignedFlag")
  private boolean isHospitalSigned;

  /**
   * Reads fields in exactly the order writeToParcel writes them, not in declaration order:
   * departmentId, department, childDepartmentId, professionalRankId, childDepartment. Moving one
   * read without its matching write shifts every later value, so each later field gets another
   * field's data. Booleans come back from a byte, and any nonzero byte counts as true.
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
    isExpert = in.readByte() != 0;
    professionCredence = in.readString();
    registerCredence = in.readString();
    workCredence = in.readString();
    professionCredencePicUrl = in.readString();
    staffNO = in.readString();
    registerCredencePicUrl = in.readString();
    this.workCredencePicUrl = in.readString();
    // createTypedArrayList rebuilds each DiseaseTag through that class's CREATOR. If
    // writeTypedList wrote a null list, this gives null rather than an empty list.
    this.diseaseTag = in.createTypedArrayList(DiseaseTag.CREATOR);
    tel = in.readString();
    auditState = in.readInt();
    hospitalName = in.readString();
    hospitalId = in.readLong();
    introduction = in.readString();
    isHospitalSigned = in.readByte() != 0;
  }

  /**
   * Android uses this to rebuild a profile from a Parcel, and newArray to allocate typed arrays of
   * profiles.
   */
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

  /**
   * super.clone copies every field shallowly, which is enough for the strings and primitives. The
   * tag list is then replaced by a new ArrayList of element clones, so adding to or editing the
   * copy's tags leaves the original untouched. A null list becomes an empty list in the copy. If
   * CloneNotSupportedException is caught, the stack trace is printed and null is returned; because
   * this class implements Cloneable, Object.clone does not throw it for this class.
   */
  @Override
  protected DoctorProfile clone() {
    DoctorProfile clone = null;
    try {
      clone = (DoctorProfile) super.clone();
      clone.diseaseTag = new ArrayList<DiseaseTag>();
      if (this.diseaseTag != null) {
        for (DiseaseTag model : diseaseTag) {
          clone.diseaseTag.add(model.clone());
        }
      }
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();

    }
    return clone;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public int getAuditState() {
    return auditState;
  }

  public String getChildDepartment() {
    return childDepartment;
  }

  public int getChildDepartmentId() {
    return childDepartmentId;
  }

  public String getDepartment() {
    return department;
  }

  public int getDepartmentId() {
    return departmentId;
  }

  /**
   * Returns the field itself, so changes to the returned list change this profile. Use clone for
   * an independent copy.
   */
  public List<DiseaseTag> getDiseaseTag() {
    return diseaseTag;
  }

  public long getHospitalId() {
    return hospitalId;
  }

  public String getHospitalName() {
    return hospitalName;
  }

  public long getId() {
    return id;
  }

  public String getIntroduction() {
    return introduction;
  }

  /**
   * 认证通过
   */
  public boolean isAuditPass() {
    // Passes for exactly two states, 2 and 4. For example, an auditState of 3 gives false.
    return 2 == auditState || 4 == auditState;
  }

  /**
   * 是否等待认证
   */
  public boolean isAuditing() {
    // True only for 1 and 3. States 0, 2 and 4 give false.
    return auditState == 1 || auditState == 3;
  }

  public boolean isJuniorAuditPass() {
    // True only for 2. A profile at 4 gets false here even though isAuditPass is true.
    return auditState == 2;
  }

  public boolean isSeniorAuditPass() {
    // True only for 4, so a junior pass at 2 gives false here.
    return auditState == 4;
  }

  public String getPositionTitle() {
    return positionTitle;

  }

  public String getProfessionCredence() {
    return professionCredence;
  }

  public String getProfessionCredencePicUrl() {
    return professionCredencePicUrl;
  }

  public String getProfessionalRank() {
    return professionalRank;
  }

  public String getQrCodeUrl() {
    return qrCodeUrl;
  }

  public String getRegisterCredence() {
    return registerCredence;
  }

  public String getRegisterCredencePicUrl() {
    return registerCredencePicUrl;
  }

  public String getSkill() {
    return skill;
  }

  public String getStaffNO() {
    return staffNO;
  }

  public String getTel() {
    return tel;
  }

  /**
   * 未认证通过
   */
  public boolean isNotAudit() {
    // The plain negation of isAuditPass. It is true for 0, 1 and 3, and also for any value outside
    // 0–4, such as -1.
    return !isAuditPass();
  }

  public void setAuditState(int auditState) {
    this.auditState = auditState;
  }

  public void setChildDepartment(String childDepartment) {
    this.childDepartment = childDepartment;
  }

  public void setChildDepartmentId(int childDepartmentId) {
    this.childDepartmentId = childDepartmentId;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setDepartmentId(int departmentId) {
    this.departmentId = departmentId;
  }

  /**
   * Stores the given list reference as is. Later changes the caller makes to that list show up in
   * this profile and in anything parceled from it.
   */
  public void setDiseaseTag(List<DiseaseTag> diseaseTag) {
    this.diseaseTag = diseaseTag;
  }

  public boolean isExpert() {
    return isExpert;
  }

  public void setExpert(boolean isExpert) {
    this.isExpert = isExpert;
  }

  public void setHospitalId(long hospitalId) {
    this.hospitalId = hospitalId;
  }

  public void setHospitalName(String hospitalName) {
    this.hospitalName = hospitalName;
  }

  public boolean isHospitalSigned() {
    return isHospitalSigned;
  }

  public void setHospitalSigned(boolean isHospitalSigned) {
    this.isHospitalSigned = isHospitalSigned;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

  public void setPositionTitle(String positionTitle) {
    this.positionTitle = positionTitle;
  }

  public void setProfessionCredence(String professionCredence) {
    this.professionCredence = professionCredence;
  }

  public void setProfessionCredencePicUrl(String professionCredencePicUrl) {
    this.professionCredencePicUrl = professionCredencePicUrl;
  }

  public void setProfessionalRank(String professionalRank) {
    this.professionalRank = professionalRank;
  }

  public int getProfessionalRankId() {
    return professionalRankId;
  }

  public void setProfessionalRankId(int professionalRankId) {
    this.professionalRankId = professionalRankId;
  }

  public void setQrCodeUrl(String qrCodeUrl) {
    this.qrCodeUrl = qrCodeUrl;
  }

  public void setRegisterCredence(String registerCredence) {
    this.registerCredence = registerCredence;
  }

  public void setRegisterCredencePicUrl(String registerCredencePicUrl) {
    this.registerCredencePicUrl = registerCredencePicUrl;
  }

  public void setSkill(String skill) {
    this.skill = skill;
  }

  public void setStaffNO(String staffNO) {
    this.staffNO = staffNO;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public String getWorkCredence() {
    return workCredence;
  }

  public void setWorkCredence(String workCredence) {
    this.workCredence = workCredence;
  }

  public String getWorkCredencePicUrl() {
    return workCredencePicUrl;
  }

  public void setWorkCredencePicUrl(String workCredencePicUrl) {
    this.workCredencePicUrl = workCredencePicUrl;
  }

  @Override
  public String toString() {
    // The tag list prints through List.toString, which calls each DiseaseTag's toString.
    // isHospitalSigned is not part of the output.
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
      ", staffNO='" + staffNO + '\'' +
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here is the wire format the Parcel constructor reads back. Keep the two lists in
    // step, including the department and rank run. The flags argument is not used.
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
    // Booleans go out as one byte, 1 or 0, which the constructor reads back with a nonzero test.
    dest.writeByte((byte) (isExpert ? 1 : 0));
    dest.writeString(professionCredence);
    dest.writeString(registerCredence);
    dest.writeString(workCredence);
    dest.writeString(professionCredencePicUrl);
    dest.writeString(staffNO);
    dest.writeString(registerCredencePicUrl);
    dest.writeString(workCredencePicUrl);
    // Writes the list size and then each DiseaseTag through its own writeToParcel. A null list is
    // written as a marker that reading turns back into null.
    dest.writeTypedList(diseaseTag);
    dest.writeString(tel);
    dest.writeInt(auditState);
    dest.writeString(hospitalName);
    dest.writeLong(hospitalId);
    dest.writeString(introduction);
    dest.writeByte((byte) (isHospitalSigned ? 1 : 0));
  }
}

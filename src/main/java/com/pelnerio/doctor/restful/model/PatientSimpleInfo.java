/*
 * Describes one patient as read from JSON through Gson and carried between Android screens as a
 * Parcelable, on top of the DBFlow BaseModel. Fields marked @Expose are read from JSON, and
 * @SerializedName maps server keys such as patientId, sex and sourceFlag onto fields with other
 * names. The Parcel constructor and writeToParcel walk every field in one fixed order, so the two
 * must change together. Derived checks such as getIsVipState, getVipState, isVipOverdue,
 * isFollowup and isWeiXinPatient turn raw integer flags into states. Equality rests only on the
 * server id.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class PatientSimpleInfo extends BaseModel implements Parcelable {


    protected long _id;

    /**
     * PatientId
     */
    @Expose
    @SerializedName("patientId")
    protected long id;
    /**
     * 用户id
     */
    @Expose
    protected long userId;
    /**
     * 姓名
     */
    @Expose
    protected String trueName;
    /**
     * 头像地址
     */
    @Expose
    protected String userPictureUrl;
    /**
     * 合并的账号名称
     */
    @Expose
    protected String userName;
    /**
     * 手机号
     */
    @Expose
    protected String mobile;
    /**
     * 来源诊断
     */
    @Expose
    protected String sourceDiagnosis;
    /**
     * 来源疾病编码
     */
    @Expose
    protected String sourceDiseaseCode;
    /**
     * 来源病理诊断
     */
    @Expose
    protected String sourcePathologyDiagnosis;
    /**
     * 来源病理疾病编码
     */
    @Expose
    protected String sourcePathologyDiseaseCode;
    /**
     * 确诊时长
     */
    @Expose
    protected int confirmedMonths;
    /**
     * 可读取的病历卡
     */
    @Expose
    @SerializedName("hasVisibleMedicalRecord")
    protected boolean isHasVisibleMedicalRecord;
    /**
     * 是否随访
     */
    @Expose
    protected int followupState;
    /**
     * 是否在该项目随访中
     */
    @Expose
    protected int projectFollowupState;
    /**
     * 绑定微信类型>0就表示已经绑定微信
     */
    @Expose
    protected int accountType;
    /**
     * 随访中已进行的随访天数
     */
    @Expose
    protected int currFollowupPerformDays;
    /**
     * 信息状态
     */
    @Expose
    protected int infoState;
    /**
     * 年龄
     */
    @Expose
    protected int age;
    /**
     * 病历数
     */
    @Expose
    protected int medicalRecordCount;
    /**
     * 出生年月
     */
    @Expose
    @SerializedName("birthDate")
    protected Date birthday;
    /**
     * 性别
     */
    @Expose
    @SerializedName("sex")
    protected Gender gender = Gender.Undefine;
    /**
     * 确诊时间
     */
    @Expose
    protected Date confirmedDate;
    /**
     * 关注时间
     */
    @Expose
    protected Date attentionTime;
    /**
     * 最新病历上传时间
     */
    @Expose
    protected Date latestMedicalRecordUploadTime;
    /**
     * 是否设置为特别关注
     */
    @Expose
    protected int doctorFocus;
    /**
     * 是否为演示患者
     */
    @Expose
    private boolean isDemo;
    /**
     * Filled from the JSON key sourceDiseaseTypeName; the Java name drops the source prefix.
     */
    @Expose
    @SerializedName("sourceDiseaseTypeName")
    protected String diseaseTypeName;
    /**
     * Filled from sourceDiseaseTypeId and paired with diseaseTypeName.
     */
    @Expose
    @SerializedName("sourceDiseaseTypeId")
    protected long diseaseTypeId;
    /**
     * The Service subscription info.
     */
    @Expose
    protected ServiceSubscriptionInfo serviceSubscriptionInfo;
    /**
     * Read from the JSON key sourceFlag. It starts as UnKnow when the object is built through the
     * no-argument constructor and the JSON omits that key.
     */
    @Expose
    @SerializedName("sourceFlag")
    protected PatientSource patientSource = PatientSource.UnKnow;
    /**
     * Read from the JSON key liveStatus and defaults to true, so a patient counts as alive unless
     * the data says otherwise.
     */
    @Expose
    @SerializedName("liveStatus")
    protected boolean isAlive = true;
    /**
     * Private, unlike most fields, so subclasses reach it only through getTobFlag and setTobFlag.
     */
    @Expose
    private int tobFlag;
    /**
     * Kept as a string rather than an int like the other state fields, and parcelled with
     * writeString.
     */
    @Expose
    protected String inhospitalState;
    /**
     * 门诊随访标记
     */
    @Expose
    protected String outPatientFlag;
    /**
     * 微信建档
     */
    @Expose
    protected int weixinFlag;
    /**
     * vip标记(1:普通vip,  2:试用vip ,  0:没有vip，-1：曾经有vip)
     */
    @Expose
    protected int isVip;

    /**
     * Creates an instance with the field defaults above, alongside the protected Parcel
     * constructor; Gson also uses a no-argument constructor when one exists.
     */
    public PatientSimpleInfo() {

    }

    /**
     * Must read in exactly the order writeToParcel writes: the ids, the strings, the int block,
     * then source, dates and gender through ParcelUtils, then the rest. A mismatch makes every
     * later field read the wrong bytes.
     */
    protected PatientSimpleInfo(Parcel in) {
        _id = in.readLong();
        id = in.readLong();
        userId = in.readLong();
        trueName = in.readString();
        userPictureUrl = in.readString();
        userName = in.readString();
        mobile = in.readString();
        sourceDiagnosis = in.readString();
        sourceDiseaseCode = in.readString();
        sourcePathologyDiagnosis = in.readString();
        sourcePathologyDiseaseCode = in.readString();
        confirmedMonths = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        isHasVisibleMedicalRecord = in.readByte() != 0;
        followupState = in.readInt();
        projectFollowupState = in.readInt();
        accountType = in.readInt();
        currFollowupPerformDays = in.readInt();
        infoState = in.readInt();
        age = in.readInt();
        medicalRecordCount = in.readInt();
        // Source is read before birthday, and gender comes after it, matching the interleaved
        // order in writeToParcel.
        patientSource = ParcelUtils.readEnum(in, PatientSource.class);
        birthday = ParcelUtils.readDate(in);
        gender = ParcelUtils.readEnum(in,Gender.class);
        confirmedDate = ParcelUtils.readDate(in);
        attentionTime = ParcelUtils.readDate(in);
        latestMedicalRecordUploadTime = ParcelUtils.readDate(in);
        doctorFocus = in.readInt();
        // isDemo follows doctorFocus and comes before the disease type pair, as in writeToParcel.
        isDemo = in.readByte() != 0;
        diseaseTypeName = in.readString();
        diseaseTypeId = in.readLong();
        // Passes the class loader of ServiceSubscriptionInfo so the nested Parcelable's class can
        // be found while unparcelling.
        serviceSubscriptionInfo = in.readParcelable(ServiceSubscriptionInfo.class.getClassLoader());
        // Uses the same byte rule as the other booleans, written as a conditional: 0 gives false,
        // anything else gives true.
        isAlive = in.readByte() == 0 ? false : true;
        tobFlag = in.readInt();
        inhospitalState = in.readString();
        outPatientFlag = in.readString();
        weixinFlag = in.readInt();
        isVip = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a patient; newArray gives a null-filled array for
     * typed Parcelable arrays.
     */
    public static final Creator<PatientSimpleInfo> CREATOR = new Creator<PatientSimpleInfo>() {
        @Override
        public PatientSimpleInfo createFromParcel(Parcel in) {
            return new PatientSimpleInfo(in);
        }

        @Override
        public PatientSimpleInfo[] newArray(int size) {
            return new PatientSimpleInfo[size];
        }
    };

    /**
     * Returns the same static CREATOR, for callers that reach it through a method.
     */
    public static Parcelable.Creator<PatientSimpleInfo> getCREATOR() {
        return CREATOR;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAge() {
        return age;
    }

    public Date getAttentionTime() {
        return attentionTime;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public int getConfirmedMonths() {
        return confirmedMonths;
    }

    public int getCurrFollowupPerformDays() {
        return currFollowupPerformDays;
    }

    public long getDiseaseTypeId() {
        return diseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }

    public int getDoctorFocus() {
        return doctorFocus;
    }

    public int getFollowupState() {
        return followupState;
    }

    /**
     * Returns Undefine unless JSON, a setter or a parcel set another gender.
     */
    public Gender getGender() {
        return gender;
    }

    /**
     * Server patient id, the only value that equals and hashCode use.
     */
    public long getId() {
        return id;
    }

    public int getInfoState() {
        return infoState;
    }

    public String getInhospitalState() {
        return inhospitalState;
    }

    /**
     * Returns the raw flag; getIsVipState gives the named state.
     */
    public int getIsVip() {
        return this.isVip;
    }

    /**
     * Maps the raw flag: -1 to PastVip, 0 to notVip, 1 to normalVip, 2 to trailVip, -2 to
     * trailPastVip. Any other value, such as 3, also falls back to notVip. The -2 case does not
     * appear in the field's own comment.
     */
    public IsVipState getIsVipState() {
        return isVip == -1 ? IsVipState.PastVip : isVip == 0 ? IsVipState.notVip : isVip == 1 ? IsVipState.normalVip : (isVip == 2 ? IsVipState.trailVip : (isVip == -2 ? IsVipState.trailPastVip : IsVipState.notVip));
    }

    public Date getLatestMedicalRecordUploadTime() {
        return latestMedicalRecordUploadTime;
    }

    public int getMedicalRecordCount() {
        return medicalRecordCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOutPatientFlag() {
        return outPatientFlag;
    }

    /**
     * Returns the stored source, which is UnKnow unless JSON, a setter or a parcel replaced it.
     */
    public PatientSource getPatientSource() {
        return patientSource;
    }

    public int getProjectFollowupState() {
        return projectFollowupState;
    }

    public ServiceSubscriptionInfo getServiceSubscriptionInfo() {
        return serviceSubscriptionInfo;
    }

    public String getSourceDiagnosis() {
        return sourceDiagnosis;
    }

    public String getSourceDiseaseCode() {
        return sourceDiseaseCode;
    }

    public String getSourcePathologyDiagnosis() {
        return sourcePathologyDiagnosis;
    }

    public String getSourcePathologyDiseaseCode() {
        return sourcePathologyDiseaseCode;
    }

    public int getTobFlag() {
        return tobFlag;
    }

    public String getTrueName() {
        return trueName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    /**
     * Reads the subscription rather than isVip. Only a vipFlag of 1 counts, and then periodFeeType
     * 1, 2 or 3 gives Month, Quarter or Year. No subscription, another vipFlag, or a fee type such
     * as 4 gives Non.
     */
    public VipState getVipState()
    {
        // Non is the answer unless both checks below pass.
        VipState vipState = VipState.Non;

        if (serviceSubscriptionInfo != null)
        {
            if (serviceSubscriptionInfo.getVipFlag() == 1)
            {
                int periodFeeType = serviceSubscriptionInfo.getPeriodFeeType();
                vipState = periodFeeType==1? VipState.Month:(periodFeeType==2? VipState.Quarter:(periodFeeType == 3? VipState.Year:VipState.Non));
            }
        }

        return vipState;
    }

    public int getWeixinFlag() {
        return weixinFlag;
    }

    /**
     * Local _id, separate from the server id that equals uses.
     */
    public long get_id() {
        return _id;
    }

    /**
     * True by default; false only when liveStatus or setAlive says so, or a parcel carried a zero
     * byte.
     */
    public boolean isAlive() {
        return isAlive;
    }

    public boolean isDemo() {
        return isDemo;
    }

    /**
     * Any positive followupState counts; zero and negative values do not.
     */
    public boolean isFollowup() {
        return followupState > 0;
    }

    public boolean isHasVisibleMedicalRecord() {
        return isHasVisibleMedicalRecord;
    }

    /**
     * Only a subscription whose vipFlag is exactly 2 counts. A null subscription gives false
     * without calling getVipFlag.
     */
    public boolean isVipOverdue()
    {
        return serviceSubscriptionInfo != null
                && serviceSubscriptionInfo.getVipFlag() == 2;
    }

    /**
     * Any accountType above zero counts, matching the rule noted on that field; 0 and negative
     * values give false.
     */
    public boolean isWeiXinPatient()
    {
        return accountType > 0;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Sets the field read from liveStatus, which otherwise starts as true.
     */
    public void setAlive(boolean alive) {
        isAlive = alive;
    }

    public void setAttentionTime(Date attentionTime) {
        this.attentionTime = attentionTime;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public void setConfirmedMonths(int confirmedMonths) {
        this.confirmedMonths = confirmedMonths;
    }

    public void setCurrFollowupPerformDays(int currFollowupPerformDays) {
        this.currFollowupPerformDays = currFollowupPerformDays;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public void setDiseaseTypeId(long diseaseTypeId) {
        this.diseaseTypeId = diseaseTypeId;
    }

    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }

    public void setDoctorFocus(int doctorFocus) {
        this.doctorFocus = doctorFocus;
    }

    public void setFollowupState(int followupState) {
        this.followupState = followupState;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setHasVisibleMedicalRecord(boolean hasVisibleMedicalRecord) {
        isHasVisibleMedicalRecord = hasVisibleMedicalRecord;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInfoState(int infoState) {
        this.infoState = infoState;
    }

    public void setInhospitalState(String inhospitalState) {
        this.inhospitalState = inhospitalState;
    }

    /**
     * Writes the same field as setHasVisibleMedicalRecord, so the two setters are interchangeable.
     */
    public void setIsHasVisibleMedicalRecord(boolean hasVisibleMedicalRecord) {
        this.isHasVisibleMedicalRecord = hasVisibleMedicalRecord;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLatestMedicalRecordUploadTime(Date latestMedicalRecordUploadTime) {
        this.latestMedicalRecordUploadTime = latestMedicalRecordUploadTime;
    }

    public void setMedicalRecordCount(int medicalRecordCount) {
        this.medicalRecordCount = medicalRecordCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOutPatientFlag(String outPatientFlag) {
        this.outPatientFlag = outPatientFlag;
    }

    public void setPatientSource(PatientSource patientSource) {
        this.patientSource = patientSource;
    }

    public void setProjectFollowupState(int projectFollowupState) {
        this.projectFollowupState = projectFollowupState;
    }

    public void setServiceSubscriptionInfo(ServiceSubscriptionInfo serviceSubscriptionInfo) {
        this.serviceSubscriptionInfo = serviceSubscriptionInfo;
    }

    public void setSourceDiagnosis(String sourceDiagnosis) {
        this.sourceDiagnosis = sourceDiagnosis;
    }

    public void setSourceDiseaseCode(String sourceDiseaseCode) {
        this.sourceDiseaseCode = sourceDiseaseCode;
    }

    public void setSourcePathologyDiagnosis(String sourcePathologyDiagnosis) {
        this.sourcePathologyDiagnosis = sourcePathologyDiagnosis;
    }

    public void setSourcePathologyDiseaseCode(String sourcePathologyDiseaseCode) {
        this.sourcePathologyDiseaseCode = sourcePathologyDiseaseCode;
    }

    public void setTobFlag(int tobFlag) {
        this.tobFlag = tobFlag;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }

    public void setWeixinFlag(int weixinFlag) {
        this.weixinFlag = weixinFlag;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Two patients are equal when their server id matches, whatever their other fields, so copies
     * from different sources collapse to one entry in sets and maps. Because getClass is compared,
     * a subclass instance never equals a plain PatientSimpleInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PatientSimpleInfo that = (PatientSimpleInfo) o;

        // Only id is compared; _id, userId and every other field are ignored.
        return id == that.id;

    }

    /**
     * Folds the 64-bit id into 32 bits by XORing its two halves, which keeps it consistent with
     * equals. Id 5 gives 5, and id 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which the
     * int cast turns into 0.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Lists every field, including the nested subscription through its own toString. Strings are
     * wrapped in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "PatientSimpleInfo{" +
                "_id=" + _id +
                ", id=" + id +
                ", userId=" + userId +
                ", trueName='" + trueName + '\'' +
                ", userPictureUrl='" + userPictureUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", birthday=" + birthday +
                ", gender=" + gender +
                ", sourceDiagnosis='" + sourceDiagnosis + '\'' +
                ", sourceDiseaseCode='" + sourceDiseaseCode + '\'' +
                ", sourcePathologyDiagnosis='" + sourcePathologyDiagnosis + '\'' +
                ", sourcePathologyDiseaseCode='" + sourcePathologyDiseaseCode + '\'' +
                ", confirmedDate=" + confirmedDate +
                ", confirmedMonths=" + confirmedMonths +
                ", attentionTime=" + attentionTime +
                ", diseaseTypeName='" + diseaseTypeName + '\'' +
                ", diseaseTypeId=" + diseaseTypeId +
                ", isHasVisibleMedicalRecord=" + isHasVisibleMedicalRecord +
                ", followupState=" + followupState +
                ", projectFollowupState=" + projectFollowupState +
                ", serviceSubscriptionInfo=" + serviceSubscriptionInfo +
                ", accountType=" + accountType +
                ", currFollowupPerformDays=" + currFollowupPerformDays +
                ", latestMedicalRecordUploadTime=" + latestMedicalRecordUploadTime +
                ", infoState=" + infoState +
                ", patientSource=" + patientSource +
                ", age=" + age +
                ", doctorFocus=" + doctorFocus +
                ", medicalRecordCount=" + medicalRecordCount +
                ", isAlive=" + isAlive +
                ", isDemo=" + isDemo +
                ", tobFlag=" + tobFlag +
                ", weixinFlag=" + weixinFlag +
                ", isVip=" + isVip +
                ", inhospitalState='" + inhospitalState + '\'' +
                ", outPatientFlag='" + outPatientFlag + '\'' +
                '}';
    }

    /**
     * Zero means no file descriptors are declared in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract the Parcel constructor reads back; any new field must go at
     * the matching position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(trueName);
        dest.writeString(userPictureUrl);
        dest.writeString(userName);
        dest.writeString(mobile);
        dest.writeString(sourceDiagnosis);
        dest.writeString(sourceDiseaseCode);
        dest.writeString(sourcePathologyDiagnosis);
        dest.writeString(sourcePathologyDiseaseCode);
        dest.writeInt(confirmedMonths);
        // true becomes byte 1 and false becomes byte 0; the constructor reads it back by comparing
        // with 0.
        dest.writeByte((byte) (isHasVisibleMedicalRecord ? 1 : 0));
        dest.writeInt(followupState);
        dest.writeInt(projectFollowupState);
        dest.writeInt(accountType);
        dest.writeInt(currFollowupPerformDays);
        // The int block from confirmedMonths to medicalRecordCount is read back in the same order.
        dest.writeInt(infoState);
        dest.writeInt(age);
        dest.writeInt(medicalRecordCount);
        // Enums and dates go through ParcelUtils, and the constructor calls the matching read
        // methods in the same sequence.
        ParcelUtils.writeEnum(dest,patientSource);
        ParcelUtils.writeDate(dest,birthday);
        ParcelUtils.writeEnum(dest,gender);
        ParcelUtils.writeDate(dest,confirmedDate);
        ParcelUtils.writeDate(dest,attentionTime);
        ParcelUtils.writeDate(dest,latestMedicalRecordUploadTime);
        dest.writeInt(doctorFocus);
        dest.writeByte((byte) (isDemo ? 1 : 0));
        dest.writeString(diseaseTypeName);
        dest.writeLong(diseaseTypeId);
        // Writes the nested subscription with no flags. writeParcelable also records its class, so
        // the constructor's readParcelable can rebuild it.
        dest.writeParcelable(serviceSubscriptionInfo, 0);
        dest.writeByte((byte) (isAlive ? 1 : 0));
        dest.writeInt(tobFlag);
        dest.writeString(inhospitalState);
        dest.writeString(outPatientFlag);
        dest.writeInt(weixinFlag);
        // isVip is written last, so it is the final value the constructor reads.
        dest.writeInt(isVip);
    }
}

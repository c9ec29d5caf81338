/*
 * Holds the detail of one MDT order as Gson reads it from JSON through the @Expose and
 * @SerializedName mappings, and carries it between Android components as a Parcelable. A Parcel
 * has no field names, so the parcel constructor and writeToParcel must handle the fields in
 * exactly the same order and with matching read and write calls. Attachments are kept as one
 * comma-joined string, with list views built on demand. getStateIndex, hasMdtReport, isCloseUpload
 * and isPayed derive view flags from progressState, auditState and subscriptionFlag.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;
import com.pelnerio.common.util.StringUtils;

import java.util.Date;
import java.util.List;

public class MdtDetailInfo implements Parcelable {
    @Expose
    private String productApplyId;
    @Expose
    private String orderId;
    @Expose
    private String orderTitle;
    @Expose
    private int progressState;
    @Expose
    private int auditState;
    @Expose
    private String auditStateName;
    @Expose
    private String cause;
    /**
     * The JSON key is summarization, so renaming this Java field does not change what Gson reads.
     */
    @Expose
    @SerializedName("summarization")
    private String summary;
    @Expose
    private long patientId;
    @Expose
    private long buyer;
    @Expose
    private String recommendedDoctor;
    @Expose
    private String description;
    @Expose
    private String consultAttachement;
    @Expose
    private String productId;
    @Expose
    private String diagnosis;
    @Expose
    private String goal;
    @Expose
    private String pathologyDiagnosis;
    @Expose
    private int subscriptionFlag;
    @Expose
    private float realPrice;
    /**
     * Filled from the JSON key groupMemberList. When the key is absent, Gson leaves the field
     * null.
     */
    @Expose
    @SerializedName("groupMemberList")
    private List<DoctorGroupMemberInfo> doctorGroupMemberInfoList;
    @Expose
    @SerializedName("emrList")
    private List<MdtEmrInfo> mdtEmrInfoList;
    @Expose
    private Date createTime;
    @Expose
    private Date updateTime;
    @Expose
    private Date consultOrderTime;

    private PatientSimpleInfo patientSimpleInfo;

    public MdtDetailInfo() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. Adding, removing or reordering a field on
     * only one side shifts every later read onto the wrong bytes.
     */
    protected MdtDetailInfo(Parcel in) {
        this.productApplyId = in.readString();
        this.orderId = in.readString();
        this.orderTitle = in.readString();
        this.progressState = in.readInt();
        this.auditState = in.readInt();
        this.auditStateName = in.readString();
        this.cause = in.readString();
        this.summary = in.readString();
        this.patientId = in.readLong();
        this.buyer = in.readLong();
        this.recommendedDoctor = in.readString();
        this.description = in.readString();
        this.consultAttachement = in.readString();
        this.productId = in.readString();
        this.diagnosis = in.readString();
        this.goal = in.readString();
        this.pathologyDiagnosis = in.readString();
        this.subscriptionFlag = in.readInt();
        this.realPrice = in.readFloat();
        // createTypedArrayList gives null when writeTypedList was given a null list, so null lists
        // survive the round trip as null rather than empty.
        this.doctorGroupMemberInfoList = in.createTypedArrayList(DoctorGroupMemberInfo.CREATOR);
        this.mdtEmrInfoList = in.createTypedArrayList(MdtEmrInfo.CREATOR);
        // Each date must be read with ParcelUtils.readDate at the position where writeToParcel
        // used ParcelUtils.writeDate, because the two helpers share one encoding.
        this.createTime = ParcelUtils.readDate(in);
        this.updateTime = ParcelUtils.readDate(in);
        this.consultOrderTime = ParcelUtils.readDate(in);
        // writeParcelable records the concrete class, so a MedicalPatientInfo stored here comes
        // back as that subclass. The class loader is used to find its CREATOR.
        this.patientSimpleInfo = in.readParcelable(PatientSimpleInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productApplyId);
        dest.writeString(this.orderId);
        dest.writeString(this.orderTitle);
        dest.writeInt(this.progressState);
        dest.writeInt(this.auditState);
        dest.writeString(this.auditStateName);
        dest.writeString(this.cause);
        dest.writeString(this.summary);
        dest.writeLong(this.patientId);
        dest.writeLong(this.buyer);
        dest.writeString(this.recommendedDoctor);
        dest.writeString(this.description);
        dest.writeString(this.consultAttachement);
        dest.writeString(this.productId);
        dest.writeString(this.diagnosis);
        dest.writeString(this.goal);
        dest.writeString(this.pathologyDiagnosis);
        dest.writeInt(this.subscriptionFlag);
        dest.writeFloat(this.realPrice);
        dest.writeTypedList(this.doctorGroupMemberInfoList);
        dest.writeTypedList(this.mdtEmrInfoList);
        ParcelUtils.writeDate(dest, this.createTime);
        ParcelUtils.writeDate(dest, this.updateTime);
        ParcelUtils.writeDate(dest, this.consultOrderTime);
        dest.writeParcelable(this.patientSimpleInfo, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public long getBuyer() {
        return buyer;
    }

    public String getCause() {
        return cause;
    }

    public String getConsultAttachement() {
        return consultAttachement;
    }

    public List<String> getConsultAttachementList() {
        // Splits the single consultAttachement string on commas. setConsultAttachementList writes
        // the same field, so both views always reflect one stored value.
        return StringUtils.split(consultAttachement, ",");
    }

    public Date getConsultOrderTime() {
        return consultOrderTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public List<DoctorGroupMemberInfo> getDoctorGroupMemberInfoList() {
        return doctorGroupMemberInfoList;
    }

    public String getGoal() {
        return goal;
    }

    public List<MdtEmrInfo> getMdtEmrInfoList() {
        return mdtEmrInfoList;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getPathologyDiagnosis() {
        return pathologyDiagnosis;
    }

    public long getPatientId() {
        return patientId;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public String getProductId() {
        return productId;
    }

    public int getProgressState() {
        return progressState;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public String getRecommendedDoctor() {
        return recommendedDoctor;
    }

    /**
     * 获取view index
     */
    public int getStateIndex(){
        // Stays -1 for any flag and state combination not matched below.
        int stateIndex = -1;

        // Case where subscriptionFlag is -1: progressState 3 gives 4, 2 gives 3, and any other
        // value gives 0. For example, flag -1 with progressState 1 yields 0.
        if (this.subscriptionFlag == -1 ){
            stateIndex = 0;
            if (this.progressState == 3) {
                stateIndex = 4;
            }else if( this.progressState == 2) {
                stateIndex = 3;
            }
        }else if(this.subscriptionFlag == 0 || this.subscriptionFlag == 1){
            if(this.progressState == 0){
                stateIndex = 1;
            } else if(this.progressState == 1){
                stateIndex = 2;
            } else if(this.progressState == 2){
                // 审核状态 0~2 为索引 2，3~6 为索引 3，其余为 -1
                if( this.auditState == 0
                        || this.auditState == 1
                        || this.auditState == 2){
                    stateIndex = 2;
                }else if(this.auditState == 3
                        || this.auditState == 4
                        || this.auditState == 5
                        || this.auditState == 6){
                    stateIndex = 3;
                }
            } else if(this.progressState == 3){
                // progressState 3 gives 4 whether subscriptionFlag is -1, 0 or 1.
                stateIndex = 4;
            }
        }
        // Any subscriptionFlag other than -1, 0 or 1 falls through to -1.
        return stateIndex;
    }

    public int getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public String getSummary() {
        return summary;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * 是否有报告
     */
    public boolean hasMdtReport(){
        // Uses the same progressState value that makes getStateIndex return 4 for subscriptionFlag
        // -1, 0 and 1.
        return this.progressState == 3;
    }

    /**
     * 是否关闭上传
     */
    public boolean isCloseUpload(){
        // True only for auditState 4, 6 or 7. Every other value, including 5, leaves uploading
        // open.
        if(this.auditState == 6
                || this.auditState == 7
                || this.auditState == 4){
            return true;
        }
        return false;
    }

    /**
     * 是否已支付
     */
    public boolean isPayed(){
        // Either condition is enough. For example, subscriptionFlag -1 with auditState 7 still
        // counts as paid, because isCloseUpload is true.
        return this.isCloseUpload() ||  this.subscriptionFlag != -1;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public void setBuyer(long buyer) {
        this.buyer = buyer;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setConsultAttachement(String consultAttachement) {
        this.consultAttachement = consultAttachement;
    }

    public void setConsultAttachementList(List<String> consultAttachementList) {
        // Replaces the stored string with the list's elements joined by commas.
        // getConsultAttachementList splits it back on the same separator.
        this.consultAttachement = StringUtils.join(consultAttachementList, ",");
    }

    public void setConsultOrderTime(Date consultOrderTime) {
        this.consultOrderTime = consultOrderTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorGroupMemberInfoList(List<DoctorGroupMemberInfo> doctorGroupMemberInfoList) {
        this.doctorGroupMemberInfoList = doctorGroupMemberInfoList;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setMdtEmrInfoList(List<MdtEmrInfo> mdtEmrInfoList) {
        this.mdtEmrInfoList = mdtEmrInfoList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setPathologyDiagnosis(String pathologyDiagnosis) {
        this.pathologyDiagnosis = pathologyDiagnosis;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProgressState(int progressState) {
        this.progressState = progressState;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public void setRecommendedDoctor(String recommendedDoctor) {
        this.recommendedDoctor = recommendedDoctor;
    }

    public void setSubscriptionFlag(int subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a parcel. newArray supports
     * typed array creation, for example when a list of these is read back.
     */
    public static final Parcelable.Creator<MdtDetailInfo> CREATOR = new Parcelable.Creator<MdtDetailInfo>() {
        @Override
        public MdtDetailInfo createFromParcel(Parcel source) {
            return new MdtDetailInfo(source);
        }

        @Override
        public MdtDetailInfo[] newArray(int size) {
            return new MdtDetailInfo[size];
        }
    };
}

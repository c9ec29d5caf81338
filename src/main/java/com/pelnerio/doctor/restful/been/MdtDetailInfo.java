/*
 * Holds one MDT consultation record, read from JSON through Gson annotations and passed between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, nested lists through each element type's CREATOR and dates through
 * ParcelableUtils. The attachment list is kept as one comma-joined string and converted on access.
 * isPayed, isCloseUpload, hasMdtReport and getStateIndex derive flags and a process step from
 * subscriptionFlag, progressState and auditState.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.utils.ParcelableUtils;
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

    /**
     * 0：未审核；1：待就诊；2：待签署病例；
     * 3：已完成；
     */
    @Expose
    private int progressState;

    /**
     * 0：未签署	；1：待审核；2：待补充材料；
     * 3：补充材料审核中；
     * 4：审核失败（无背景色）；
     * 5：请上传病例（白色）；
     * 6：审核中（灰色）；
     * 7：审核成功（蓝色）；
     */
    @Expose
    private int auditState;

    /**
     * 0 :未提交 1 :待审核 2 :审核中 3 :审核失败 4 :审核成功
     * 5 :补充待审 6 :补充审核 7 :审核失败 8 :审核成功
     */
    @Expose
    private String auditStateName;

    /**
     * Carries no logic here; it is only stored, parceled and returned.
     */
    @Expose
    private String cause;
    /**
     * The JSON key is "summarization", so renaming this field does not change what Gson maps to
     * it.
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
    /**
     * Several attachments joined with ",", for example "a.jpg,b.jpg"; getConsultAttachementList
     * splits it, and setConsultAttachementList joins a list back into it.
     */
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

    /**
     * -1：未线上付款；0：未预约；
     * 1：已预约；2：已完成
     */
    @Expose
    private int subscriptionFlag;

    /**
     * Written and read with writeFloat and readFloat, so the value keeps float precision after
     * parceling.
     */
    @Expose
    private float realPrice;

    /**
     * Filled from the JSON key "groupMemberList", not from the field name.
     */
    @Expose
    @SerializedName("groupMemberList")
    private List<DoctorGroupMemberInfo> doctorGroupMemberInfoList;

    /**
     * Filled from the JSON key "emrList"; each element is parceled through MdtEmrInfo.CREATOR.
     */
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
     * Each read here must match the write at the same position in writeToParcel. Reordering,
     * adding or removing one side only shifts every later read onto the wrong bytes.
     */
    protected MdtDetailInfo(Parcel in) {
        productApplyId = in.readString();
        orderId = in.readString();
        orderTitle = in.readString();
        progressState = in.readInt();
        auditState = in.readInt();
        auditStateName = in.readString();
        cause = in.readString();
        summary = in.readString();
        patientId = in.readLong();
        buyer = in.readLong();
        recommendedDoctor = in.readString();
        description = in.readString();
        consultAttachement = in.readString();
        productId = in.readString();
        diagnosis = in.readString();
        goal = in.readString();
        pathologyDiagnosis = in.readString();
        subscriptionFlag = in.readInt();
        realPrice = in.readFloat();
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so a null list survives the round trip as null.
        doctorGroupMemberInfoList = in.createTypedArrayList(DoctorGroupMemberInfo.CREATOR);
        mdtEmrInfoList = in.createTypedArrayList(MdtEmrInfo.CREATOR);
        // Parcel has no Date methods, so the three dates go through the ParcelableUtils read and
        // write pair in the same order as writeToParcel.
        createTime = ParcelableUtils.readDate(in);
        updateTime = ParcelableUtils.readDate(in);
        consultOrderTime = ParcelableUtils.readDate(in);
        // writeParcelable records the concrete class, so a MedicalPatientInfo stored here is
        // rebuilt through its own CREATOR and comes back as that subclass.
        patientSimpleInfo = in.readParcelable(PatientSimpleInfo.class.getClassLoader());
    }

    public static final Creator<MdtDetailInfo> CREATOR = new Creator<MdtDetailInfo>() {
        @Override
        public MdtDetailInfo createFromParcel(Parcel in) {
            return new MdtDetailInfo(in);
        }

        @Override
        public MdtDetailInfo[] newArray(int size) {
            return new MdtDetailInfo[size];
        }
    };

    /**
     * Defines the byte layout that the Parcel constructor reads back field by field. Keep both in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productApplyId);
        dest.writeString(orderId);
        dest.writeString(orderTitle);
        dest.writeInt(progressState);
        dest.writeInt(auditState);
        dest.writeString(auditStateName);
        dest.writeString(cause);
        dest.writeString(summary);
        dest.writeLong(patientId);
        dest.writeLong(buyer);
        dest.writeString(recommendedDoctor);
        dest.writeString(description);
        dest.writeString(consultAttachement);
        dest.writeString(productId);
        dest.writeString(diagnosis);
        dest.writeString(goal);
        dest.writeString(pathologyDiagnosis);
        dest.writeInt(subscriptionFlag);
        dest.writeFloat(realPrice);
        // Each element is written with its own writeToParcel. A null list writes only a marker and
        // no elements.
        dest.writeTypedList(doctorGroupMemberInfoList);
        dest.writeTypedList(mdtEmrInfoList);
        ParcelableUtils.writeDate(dest, createTime);
        ParcelableUtils.writeDate(dest, updateTime);
        ParcelableUtils.writeDate(dest, consultOrderTime);
        // The caller's flags are passed on so the nested patient object is written under the same
        // flags.
        dest.writeParcelable(patientSimpleInfo, flags);
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public int getProgressState() {
        return progressState;
    }

    public void setProgressState(int progressState) {
        this.progressState = progressState;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public long getBuyer() {
        return buyer;
    }

    public void setBuyer(long buyer) {
        this.buyer = buyer;
    }

    public String getRecommendedDoctor() {
        return recommendedDoctor;
    }

    public void setRecommendedDoctor(String recommendedDoctor) {
        this.recommendedDoctor = recommendedDoctor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DoctorGroupMemberInfo> getDoctorGroupMemberInfoList() {
        return doctorGroupMemberInfoList;
    }

    public void setDoctorGroupMemberInfoList(List<DoctorGroupMemberInfo> doctorGroupMemberInfoList) {
        this.doctorGroupMemberInfoList = doctorGroupMemberInfoList;
    }

    /**
     * Derived on each call from the comma-joined string through StringUtils, so changes made to
     * the returned list are not stored; pass the changed list to setConsultAttachementList.
     */
    public List<String> getConsultAttachementList() {
        return StringUtils.strTransformToList(consultAttachement, ",");
    }

    public void setConsultAttachementList(List<String> list) {
        this.consultAttachement = StringUtils.listTransformToStr(list, ",");
    }

    public List<MdtEmrInfo> getMdtEmrInfoList() {
        return mdtEmrInfoList;
    }

    public void setMdtEmrInfoList(List<MdtEmrInfo> mdtEmrInfoList) {
        this.mdtEmrInfoList = mdtEmrInfoList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public PatientSimpleInfo getPatientSimpleInfo() {
        return patientSimpleInfo;
    }

    public void setPatientSimpleInfo(PatientSimpleInfo patientSimpleInfo) {
        this.patientSimpleInfo = patientSimpleInfo;
    }

    /**
     * Raw comma-joined form of the same data that getConsultAttachementList returns as a list.
     */
    public String getConsultAttachement() {
        return consultAttachement;
    }

    public void setConsultAttachement(String consultAttachement) {
        this.consultAttachement = consultAttachement;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getPathologyDiagnosis() {
        return pathologyDiagnosis;
    }

    public void setPathologyDiagnosis(String pathologyDiagnosis) {
        this.pathologyDiagnosis = pathologyDiagnosis;
    }

    public int getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setSubscriptionFlag(int subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public Date getConsultOrderTime() {
        return consultOrderTime;
    }

    public void setConsultOrderTime(Date consultOrderTime) {
        this.consultOrderTime = consultOrderTime;
    }

    /**
     * 是否已经支付
     */
    public boolean isPayed() {
        // True when the audit state already allows closing the upload, or when subscriptionFlag is
        // anything but -1. For example, flag -1 with auditState 6 gives true, and flag -1 with
        // auditState 0 gives false.
        return isCloseUpload() || subscriptionFlag != -1;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * 是否可以关闭病例上传
     */
    public boolean isCloseUpload() {
        // Matches auditState 4, 6 and 7, which the field comment lists as failed, in review and
        // succeeded. State 5, which asks for a case upload, is not included.
        return auditState == 6 || auditState == 7 || auditState == 4;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public boolean hasMdtReport() {
        // True only when progressState is 3, listed as completed in the field comment.
        return progressState == 3;
    }

    /**
     * 获取MDT流程环节
     *
     * @return 环节标识
     */
    public int getStateIndex() {
        // The default -1 is returned whenever no branch sets a step. This happens for a
        // subscriptionFlag other than -1, 0 or 1 (such as 2), for progressState 2 with auditState
        // 7, and for any progressState outside 0 to 3.
        int index = -1;
        switch (subscriptionFlag) {
            // Unpaid records skip the middle steps: progressState 3 gives step 4, 2 gives step 3,
            // and every other value gives step 0.
            case -1://未支付患者
                index = 0;
                if (progressState == 3) {//完成
                    index = 4;
                } else if (progressState == 2)//支付成功，预约不成功
                {
                    index = 3;
                }
                break;
            // Flags 0 and 1 (not booked and booked) share one mapping from progressState to step.
            case 0:
            case 1:
                switch (progressState) {
                    //待就诊
                    case 0:
                        index = 1;
                        break;
                    //待签署病例
                    case 1:
                        index = 2;
                        break;
                    //等待审核
                    case 2:
                        // While progressState is 2, auditState decides the step. Values 0 to 2
                        // give step 2 and values 3 to 6 give step 3. For example, flag 1,
                        // progressState 2 and auditState 5 give 3.
                        switch (auditState) {
                            //未签署
                            case 0:
                            //待审核
                            case 1:
                            //待补充材料
                            case 2:
                                index = 2;
                                break;
                            //补充材料审核中
                            case 3:
                            //审核失败
                            case 4:
                            //请上传病例
                            case 5:
                            //审核中
                            case 6:
                                index = 3;
                                break;
                        }
                        break;
                    //已完成
                    case 3:
                        index = 4;
                        break;
                }
                break;
        }
        return index;
    }
}

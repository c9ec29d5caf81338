/*
 * Holds the parameters of an MDT record upload request, written to JSON by Gson through the
 * exposed fields. Most members are plain accessors. The picture paths are the exception: they are
 * kept as one comma-joined string but handled as a list. setPicFileUrl joins and getPicFileUrl
 * splits, both through StringUtils.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.StringUtils;

import java.util.List;

/**
 * 上传MDT病历接口的参数列表定义
 */
public class UploadMdtEmrParam {
    @Expose
    private String    emrId;           //电子病历记录id
    @Expose
    private long      doctorId;        //医生id
    @Expose
    private long      patientId;       //病人id
    @Expose
    private int       emrType;         //病历记录类型
    @Expose
    private int       emrSubType;      //病历子类型
    @Expose
    private String    remark;          //备注信息
    @Expose
    private int       subdivision;     //子分类的id
    @Expose
    private int       mdtReportType;   //mdt病历记录专属类型
    /**
     * Serialized as one joined string, not as a JSON array, because the field itself is a String.
     */
    @Expose
    private String picFileUrl; //专属类型的路径
    @Expose
    private String    productApplyId;  //MDT申请id｜专属

    public UploadMdtEmrParam() {
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getEmrId() {
        return emrId;
    }

    public int getEmrSubType() {
        return emrSubType;
    }

    public int getEmrType() {
        return emrType;
    }

    public int getMdtReportType() {
        return mdtReportType;
    }

    public long getPatientId() {
        return patientId;
    }

    /**
     * Splits on commas on each call, so callers get a new list each time; a stored a.jpg,b.jpg
     * gives two entries.
     */
    public List<String> getPicFileUrl() {
        return StringUtils.split(picFileUrl, ",");
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSubdivision() {
        return subdivision;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId;
    }

    public void setEmrSubType(int emrSubType) {
        this.emrSubType = emrSubType;
    }

    public void setEmrType(int emrType) {
        this.emrType = emrType;
    }

    public void setMdtReportType(int mdtReportType) {
        this.mdtReportType = mdtReportType;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPicFileUrl(List<String> fileUrlList) {
        // Joins with commas, so a list of a.jpg and b.jpg is stored as a.jpg,b.jpg, which
        // getPicFileUrl splits back into two entries.
        this.picFileUrl = StringUtils.join(fileUrlList, ",");
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }
}

/*
 * Request body for uploading medical-record images in an application, serialized by Gson through
 * its @Expose fields. The picture links are stored as one joined string, while the accessors
 * convert between that string and a List of URLs, so the JSON carries a single string field.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.pelnerio.common.util.StringUtils;

import java.util.List;

public class UploadMdtEmrParam{

    /**
     * productApplyId : String
     * emrType : int (病例类型)
     * emrSubType : int
     * subdivision : int
     * picFileUrl : String (以逗号分隔的文件链接)
     */
    @Expose
    private String productApplyId;
    @Expose
    private int emrType;
    @Expose
    private int emrSubType;

    @Expose
    private int subdivision;

    /**
     * The only stored form of the picture links. Gson serializes this string, not the list that
     * the accessors expose.
     */
    @Expose
    private String picFileUrl;

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public int getEmrType() {
        return emrType;
    }

    public void setEmrType(int emrType) {
        this.emrType = emrType;
    }

    public int getEmrSubType() {
        return emrSubType;
    }

    public void setEmrSubType(int emrSubType) {
        this.emrSubType = emrSubType;
    }

    public int getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(int subdivision) {
        this.subdivision = subdivision;
    }

    /**
     * Builds a list by passing the stored string to StringUtils.strTransformToList with "," as the
     * separator. Each call creates the list again, so changes made to the returned list are not
     * written back.
     */
    public List<String> getPicFileUrl() {
        return StringUtils.strTransformToList(picFileUrl , ",");
    }

    /**
     * Replaces the stored string with the list joined on "," by StringUtils.listTransformToStr. A
     * URL that itself contains a comma would therefore be split into two entries on the next read.
     */
    public void setPicFileUrl(List<String> list) {
        picFileUrl = (StringUtils.listTransformToStr(list , ","));
    }

}

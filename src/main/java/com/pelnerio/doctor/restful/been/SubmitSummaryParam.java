/*
 * Request body for submitting a summary of a product application, serialized by Gson using only
 * its @Expose fields.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSummaryParam {
    /**
     * productApplyId : String
     * summarization : String
     */
    @Expose
    private String productApplyId;

    /**
     * The Java field is called content, but it goes over the wire as summarization, so renaming
     * the field does not change the JSON.
     */
    @Expose
    @SerializedName("summarization")
    private String content;

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Request body built with setters and serialized by Gson, carrying summary text and the product
 * application id it belongs to.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSummaryParam {

    /**
     * Sent under the JSON key "summarization".
     */
    @Expose
    @SerializedName("summarization")
    private String content;

    @Expose
    private String productApplyId;

    public String getContent() {
        return content;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProductApplyId(String productApplyId) {
        this.productApplyId = productApplyId;
    }
}

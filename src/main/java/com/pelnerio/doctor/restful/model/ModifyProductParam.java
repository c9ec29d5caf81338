/*
 * Carries a user id and a list of ProductDetailInfo entries for Gson; the list is written under
 * the key productList rather than its field name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyProductParam {

    @Expose
    @SerializedName("productList")
    private List<ProductDetailInfo> productDetailInfoList;

    /**
     * Primitive, so it reads 0 until set.
     */
    @Expose
    private long userId;

    public List<ProductDetailInfo> getProductDetailInfoList() {
        return productDetailInfoList;
    }

    public long getUserId() {
        return userId;
    }

    public void setProductDetailInfoList(List<ProductDetailInfo> productDetailInfoList) {
        this.productDetailInfoList = productDetailInfoList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

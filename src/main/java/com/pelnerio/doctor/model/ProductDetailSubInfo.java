/*
 * Product record that travels two ways. Gson maps it from JSON, using renamed keys for the id,
 * number, name, type and editable flag. Android's Parcelable machinery copies it between
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel is read back by position. The four boxed fields go through ParcelUtils
 * helpers, while the primitives use plain Parcel calls.
 */
package com.pelnerio.doctor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

public class ProductDetailSubInfo implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ProductDetailSubInfo> CREATOR = new Parcelable.Creator<ProductDetailSubInfo>() {
        @Override
        public ProductDetailSubInfo createFromParcel(Parcel source) {
            return new ProductDetailSubInfo(source);
        }

        @Override
        public ProductDetailSubInfo[] newArray(int size) {
            return new ProductDetailSubInfo[size];
        }
    };
    /**
     * Gson fills id, number and name from the keys productId, productNo and productName.
     */
    @Expose
    @SerializedName("productId")
    private String id;
    @Expose
    @SerializedName("productNo")
    private String number;
    @Expose
    @SerializedName("productName")
    private String name;
    @Expose
    private int productSource;
    @Expose
    private String vendorName;
    @Expose
    private String introduction;
    @Expose
    private String productSpec;
    /**
     * Primitive, so it is 0 when absent, unlike the boxed refPrice.
     */
    @Expose
    private float unitPrice;
    @Expose
    private int state;
    /**
     * Boxed and filled from the key productType, so an absent value stays null instead of 0.
     */
    @Expose
    @SerializedName("productType")
    private Integer type;

    /**
     * vendorId, refPrice and feeType are boxed as well, so a missing value can be told apart from
     * zero.
     */
    @Expose
    private Long vendorId;
    @Expose
    private Float refPrice;
    @Expose
    private Integer feeType;
    @Expose
    private int maxPrice;
    @Expose
    private int minPrice;
    @Expose
    private int productSubType;
    /**
     * Filled from the JSON key enable.
     */
    @Expose
    @SerializedName("enable")
    private boolean isEditable;

    /**
     * Leaves every field at its default until it is set or filled by Gson.
     */
    public ProductDetailSubInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the strings and primitives up to state,
     * then the editable byte, then the four boxed fields, then the two price ints and the subtype.
     * A new field must be added at the same position on both sides.
     */
    protected ProductDetailSubInfo(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.name = in.readString();
        this.productSource = in.readInt();
        this.vendorName = in.readString();
        this.introduction = in.readString();
        this.productSpec = in.readString();
        this.unitPrice = in.readFloat();
        this.state = in.readInt();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.isEditable = in.readByte() != 0;
        this.type = ParcelUtils.readValue(in, Integer.class);
        this.vendorId = ParcelUtils.readValue(in, Long.class);
        this.refPrice = ParcelUtils.readValue(in, Float.class);
        this.feeType = ParcelUtils.readValue(in, Integer.class);
        this.maxPrice = in.readInt();
        this.minPrice = in.readInt();
        this.productSubType = in.readInt();
    }

    public Integer getFeeType() {
        return this.feeType;
    }

    public String getId() {
        return this.id;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public String getName() {
        return this.name;
    }

    public int getProductSource() {
        return this.productSource;
    }

    public String getProductSpec() {
        return this.productSpec;
    }

    public int getProductSubType() {
        return this.productSubType;
    }

    public Float getRefPrice() {
        return this.refPrice;
    }

    public int getState() {
        return this.state;
    }

    public Integer getType() {
        return this.type;
    }

    public float getUnitPrice() {
        return this.unitPrice;
    }

    public Long getVendorId() {
        return this.vendorId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public boolean isEditable() {
        return this.isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setFeeType(Integer feeType) {
        this.feeType = feeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductSource(int productSource) {
        this.productSource = productSource;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setProductSubType(int productSubType) {
        this.productSubType = productSubType;
    }

    public void setRefPrice(Float refPrice) {
        this.refPrice = refPrice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeInt(this.productSource);
        dest.writeString(this.vendorName);
        dest.writeString(this.introduction);
        dest.writeString(this.productSpec);
        dest.writeFloat(this.unitPrice);
        dest.writeInt(this.state);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isEditable ? 1 : 0));
        // These four calls must stay in the same order as the ParcelUtils.readValue calls in the
        // Parcel constructor.
        ParcelUtils.writeEnum(dest, this.type);
        ParcelUtils.writeEnum(dest, this.vendorId);
        ParcelUtils.writeEnum(dest, this.refPrice);
        ParcelUtils.writeEnum(dest, this.feeType);
        dest.writeInt(this.maxPrice);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.productSubType);
    }
}

/*
 * Holds a patient's service request: ids, a message, and enums for product type and order state.
 * The int setters map numeric codes onto those enums, and getProductTypeInInt maps the product
 * type back to a code.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DBPatientServiceStateInfo extends BaseModel {
    private long patientId;
    private String message;
    private String productApplyId;
    private int productId;
    private ProductType productType;
    private State state;

    public String getMessage() {
        return message;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getProductApplyId() {
        return productApplyId;
    }

    public int getProductId() {
        return productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    /**
     * Maps PicAndText to 1 and every other value, null included, to 11. A model with no product
     * type therefore reports 11, and passing that to setProductType(int) reads it back as
     * FollowupChat.
     */
    public int getProductTypeInInt() {
        return ProductType.PicAndText == productType ? 1 : 11;
    }

    public State getState() {
        return state;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPatientId(final long patientId) {
        this.patientId = patientId;
    }

    public void setProductApplyId(final String productApplyId) {
        this.productApplyId = productApplyId;
    }

    public void setProductId(final int productId) {
        this.productId = productId;
    }

    /**
     * Only the codes 1 and 11 are recognised. Any other code leaves productType unchanged; for
     * example, 5 keeps the previous value, which is null on a new object.
     */
    public void setProductType(int productType) {
        if (productType == 1) {
            this.productType = ProductType.PicAndText;
        } else if (productType == 11) {
            this.productType = ProductType.FollowupChat;
        }
    }

    public void setProductType(final ProductType productType) {
        this.productType = productType;
    }

    /**
     * 1 maps to Order and 0 to PreOrder, and every other code, such as -1 or 2, maps to UnOrder.
     * Unlike setProductType, this setter therefore always replaces the value.
     */
    public void setState(final int state) {
        if (state == 1) {
            this.state = State.Order;
        } else if (state == 0) {
            this.state = State.PreOrder;
        } else {
            this.state = State.UnOrder;
        }
    }

    public void setState(final State state) {
        this.state = state;
    }

    public enum ProductType {
        PicAndText, FollowupChat
    }

    public enum State {
        UnOrder, PreOrder, Order
    }
}

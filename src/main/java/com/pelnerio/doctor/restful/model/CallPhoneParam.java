/*
 * A plain request bean for one server-placed call: callers fill it through the setters, and Gson
 * writes each field under its own name with no checks here on the ids or numbers; a null string
 * field is left out of the JSON unless the Gson in use serialises nulls.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

/**
 * A two-way call set up by the server: it rings the caller, then the receiver; each side
 * sees the number given for it.
 */
public class CallPhoneParam {

    /**
     * Ids are ints here and stay 0 when unset.
     */
    @Expose
    private int businessId;

    @Expose
    private int productId;

    /**
     * The dialled numbers and the shown numbers are four separate strings, and nothing here ties a
     * shown number to the one dialled.
     */
    @Expose
    private String phoneCaller;

    @Expose
    private String phoneReceiver;

    @Expose
    private String callerShowPhoneNumber;

    @Expose
    private String receiverShowPhoneNumber;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPhoneCaller() {
        return phoneCaller;
    }

    public void setPhoneCaller(String phoneCaller) {
        this.phoneCaller = phoneCaller;
    }

    public String getPhoneReceiver() {
        return phoneReceiver;
    }

    public void setPhoneReceiver(String phoneReceiver) {
        this.phoneReceiver = phoneReceiver;
    }

    public String getCallerShowPhoneNumber() {
        return callerShowPhoneNumber;
    }

    public void setCallerShowPhoneNumber(String callerShowPhoneNumber) {
        this.callerShowPhoneNumber = callerShowPhoneNumber;
    }

    public String getReceiverShowPhoneNumber() {
        return receiverShowPhoneNumber;
    }

    public void setReceiverShowPhoneNumber(String receiverShowPhoneNumber) {
        this.receiverShowPhoneNumber = receiverShowPhoneNumber;
    }
}

/*
 * Lists the VIP membership kinds: monthly, yearly or none.
 */
package com.pelnerio.doctor.restful.been;

public enum VipState {
    Month,

    Year,

    /**
     * 非VIP用户
     */
    Non
}

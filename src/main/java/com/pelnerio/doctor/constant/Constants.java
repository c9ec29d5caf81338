/*
 * Shared numeric limit: the most patients one operation may handle.
 */
package com.pelnerio.doctor.constant;

public interface Constants {

    int MAX_OPERATE_PATIENT_NUM = 500;
}

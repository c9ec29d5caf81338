package com.pelnerio.doctor.event;

/**
 * 患者信息改变事件
 */
public class DBPatientInfoChanged {
}

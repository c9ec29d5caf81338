/*
 * Lists where a patient record came from, pairing each constant with an integer returned by code()
 * and a label returned by toString(); getDefault() names UnKnow as the fallback constant.
 */
package com.pelnerio.doctor.restful.been;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum PatientSource implements GsonEnum<PatientSource> {

  UnKnow(0, "来自未知"),ScanQR(1, "来自二维码扫描"),Weixin(2, "来自微信关注"),Sync(3, "来自院内系统"),
  Mobile(4, "来自手动添加"),MDT(7,"来自MDT患者");

  private int code;
  private String str;

  PatientSource(int code, String str) {
    this.code = code;
    this.str = str;
  }

  @Override public PatientSource getDefault() {
    return UnKnow;
  }

  @Override public int code() {
    return code;
  }

  @Override public String toString() {
    return str;
  }
}

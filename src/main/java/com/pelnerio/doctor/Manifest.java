/*
 * Holds the app's custom permission name as a string constant.
 */
package com.pelnerio.doctor;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.pelnerio.doctor.permission.MIPUSH_RECEIVE";
  }
}

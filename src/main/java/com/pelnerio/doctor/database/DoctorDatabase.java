/*
 * Constants naming the database and its schema version.
 */
package com.pelnerio.doctor.database;

public class DoctorDatabase {
    public static final String NAME = "doctorV2";
    public static final int VERSION = 2;
}

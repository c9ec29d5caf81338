package com.pelnerio.doctor.database;

/**
 * Holds no state. DatabaseOps names the database by DoctorDatabase (the class the database
 * definition is associated with).
 */
public class AppDatabase {
}

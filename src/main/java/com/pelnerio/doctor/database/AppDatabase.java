package com.pelnerio.doctor.database;

/**
 * Holds no state; DatabaseOps passes it as a class key to FlowManager.
 */
public class AppDatabase {
}

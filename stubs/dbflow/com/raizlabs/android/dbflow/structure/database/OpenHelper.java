// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.database;

/** Opens (creating or upgrading as needed) the file of one database definition. */
public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void closeDB();
}

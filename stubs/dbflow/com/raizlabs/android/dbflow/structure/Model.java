// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure;

/** A row object that can write itself to its table. */
public interface Model {
    void save();

    void delete();

    void update();

    void insert();

    boolean exists();
}

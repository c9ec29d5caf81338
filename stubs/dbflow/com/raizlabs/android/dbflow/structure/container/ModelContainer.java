// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.container;

/** A model held as column values by name instead of a bean. */
public interface ModelContainer<T, D> {

    Object getValue(String key);

    Integer getIntValue(String key);

    Long getLngValue(String key);

    long getLongValue(String key);

    String getStringValue(String key);

    /** Puts the default value (null) for a column. */
    void putDefault(String key);

    void put(String key, Object value);

    D getData();

    Class<T> getTable();
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/** The key columns of a referenced row, held by column name. */
public class ForeignKeyContainer<T> implements ModelContainer<T, Map<String, Object>> {

    private final Class<T> table;
    private final Map<String, Object> data = new LinkedHashMap<>();

    public ForeignKeyContainer(Class<T> table) {
        this.table = table;
    }

    public void put(IProperty property, Object value) {
        put(property.getCursorKey(), value);
    }

    @Override
    public void put(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public void putDefault(String key) {
        data.put(key, null);
    }

    @Override
    public Object getValue(String key) {
        return data.get(key);
    }

    @Override
    public Integer getIntValue(String key) {
        Object value = data.get(key);
        return value == null ? null : value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
    }

    @Override
    public Long getLngValue(String key) {
        Object value = data.get(key);
        return value == null ? null : value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
    }

    @Override
    public long getLongValue(String key) {
        Long value = getLngValue(key);
        return value == null ? 0 : value;
    }

    @Override
    public String getStringValue(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public Class<T> getTable() {
        return table;
    }
}

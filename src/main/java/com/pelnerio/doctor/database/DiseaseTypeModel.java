/*
 * Query row for a disease type, compared by value so two rows with the same id and name are equal
 * in sets, maps and list lookups.
 */
package com.pelnerio.doctor.database;

import com.pelnerio.doctor.model.SimpleItemData;

/**
 * Query result row of a disease type: id and name; the name is also the display text.
 */
public class DiseaseTypeModel extends com.raizlabs.android.dbflow.structure.BaseQueryModel implements SimpleItemData {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDisplayString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a subclass instance never equals a DiseaseTypeModel, even with
        // the same id and name.
        if (o == null || getClass() != o.getClass()) return false;

        DiseaseTypeModel that = (DiseaseTypeModel) o;

        if (id != that.id) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits: id = (1L << 32) | 5 gives 5 ^ 1 = 4, then 31 * 4 plus
        // the name hash.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return name;
    }
}

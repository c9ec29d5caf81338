/*
 * Fills DiseaseTypeModel objects from query cursors. newInstance creates an empty one, and
 * loadFromCursor sets its id and name from the columns of those names, looking each column up by
 * name.
 */
package com.pelnerio.doctor.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

public final class DiseaseTypeModelAdapter extends QueryModelAdapter {
    public DiseaseTypeModelAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final DiseaseTypeModel newDiseaseTypeModel() {
        return new DiseaseTypeModel();
    }

    public final void loadDiseaseTypeModel(Cursor cursor, DiseaseTypeModel instance) {
        int index_id = cursor.getColumnIndex("id");
        // If the id column is absent (index -1) or NULL, the id is set to 0L rather than left at
        // its earlier value.
        if (index_id != -1 && !cursor.isNull(index_id)) {
            instance.setId(cursor.getLong(index_id));
        } else {
            instance.setId(0L);
        }
        int index_name = cursor.getColumnIndex("name");
        // If the name column is absent or NULL, the name is explicitly set to null.
        if (index_name != -1 && !cursor.isNull(index_name)) {
            instance.setName(cursor.getString(index_name));
        } else {
            instance.setName(null);
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model instance) {
        // The unchecked cast rejects, with ClassCastException, any instance that is not a
        // DiseaseTypeModel.
        loadDiseaseTypeModel(cursor, (DiseaseTypeModel) instance);
    }

    @Override
    public final Class<DiseaseTypeModel> getModelClass() {
        return DiseaseTypeModel.class;
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newDiseaseTypeModel();
    }
}

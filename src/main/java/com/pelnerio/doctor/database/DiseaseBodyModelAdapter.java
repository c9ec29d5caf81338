/*
 * Fills DiseaseBodyModel objects from query cursors. newInstance makes an empty model, and
 * loadFromCursor copies the "id" and "name" columns into it by column name, so the column order in
 * the query does not matter.
 */
package com.pelnerio.doctor.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

public final class DiseaseBodyModelAdapter extends QueryModelAdapter {
    public DiseaseBodyModelAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final DiseaseBodyModel newDiseaseBodyModel() {
        return new DiseaseBodyModel();
    }

    public final void loadDiseaseBodyModel(Cursor cursor, DiseaseBodyModel instance) {
        int index_id = cursor.getColumnIndex("id");
        // A missing or NULL id column sets the id to 0, so a stored 0 cannot be told apart from an
        // absent id.
        if (index_id != -1 && !cursor.isNull(index_id)) {
            instance.setId(cursor.getLong(index_id));
        } else {
            instance.setId(0L);
        }
        int index_name = cursor.getColumnIndex("name");
        // A missing or NULL name column sets the name to null, which getDisplayString and toString
        // then return.
        if (index_name != -1 && !cursor.isNull(index_name)) {
            instance.setName(cursor.getString(index_name));
        } else {
            instance.setName(null);
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model instance) {
        // Casts without checking, so passing any other Model type throws ClassCastException.
        loadDiseaseBodyModel(cursor, (DiseaseBodyModel) instance);
    }

    @Override
    public final Class<DiseaseBodyModel> getModelClass() {
        return DiseaseBodyModel.class;
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newDiseaseBodyModel();
    }
}

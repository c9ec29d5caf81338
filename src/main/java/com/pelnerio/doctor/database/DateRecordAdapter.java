/*
 * Builds DateRecord objects from query cursors. newInstance makes an empty record, and
 * loadFromCursor fills its date from the "date" column. The stored long is turned back into a Date
 * by the converter that the constructor fetches once from the holder, and every row reuses it.
 */
package com.pelnerio.doctor.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import java.util.Date;

public final class DateRecordAdapter extends QueryModelAdapter {
    private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

    public DateRecordAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Converter for Date taken from the holder; it turns the stored long back into a Date.
        dateConverter = (com.raizlabs.android.dbflow.converter.DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    public final DateRecord newDateRecord() {
        return new DateRecord();
    }

    public final void loadDateRecord(Cursor cursor, DateRecord instance) {
        int index_date = cursor.getColumnIndex("date");
        // A missing column (index -1) and a SQL NULL both leave the date null, instead of
        // converting 0 into a Date.
        if (index_date != -1 && !cursor.isNull(index_date)) {
            instance.setDate(dateConverter.getModelValue(cursor.getLong(index_date)));
        } else {
            instance.setDate(null);
        }
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model instance) {
        // The cast means only DateRecord instances are accepted; any other Model throws
        // ClassCastException.
        loadDateRecord(cursor, (DateRecord) instance);
    }

    @Override
    public final Class<DateRecord> getModelClass() {
        return DateRecord.class;
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newDateRecord();
    }
}

/*
 * DBFlow adapter that creates DateModel instances and fills their date from a query cursor,
 * converting the stored long through the database's registered Date converter.
 */
package com.pelnerio.doctor.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import java.util.Date;

public final class DateModel_QueryModelAdapter extends QueryModelAdapter<DateModel> {
  private final DateConverter dateConverter;

  public DateModel_QueryModelAdapter(DatabaseHolder holder) {
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<DateModel> getModelClass() {
    return DateModel.class;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DateModel model) {
    final int index_date = cursor.getColumnIndex("date");
    // A missing date column (index -1) or a SQL NULL both give a null date rather than an error.
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(dateConverter.getModelValue(cursor.getLong(index_date)));
    } else {
      model.setDate(null);
    }
  }

  @Override
  public final DateModel newInstance() {
    return new DateModel();
  }
}

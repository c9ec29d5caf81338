/*
 * Column property for querying the date column of DateModel results.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class DateModel_QueryModel {
  public static final Property<Date> date = new Property<Date>(DateModel.class, "date");
}

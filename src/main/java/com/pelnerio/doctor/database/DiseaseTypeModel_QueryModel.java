/*
 * Typed column references to the id and name columns of DiseaseTypeModel for DBFlow queries.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DiseaseTypeModel_QueryModel {
  public static final LongProperty id = new LongProperty(DiseaseTypeModel.class, "id");

  public static final Property<String> name = new Property<String>(DiseaseTypeModel.class, "name");
}

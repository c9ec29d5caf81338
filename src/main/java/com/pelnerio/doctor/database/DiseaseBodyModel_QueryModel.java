/*
 * Query properties for the id and name columns of DiseaseBodyModel, used to build DBFlow
 * conditions and selections.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DiseaseBodyModel_QueryModel {
  public static final LongProperty id = new LongProperty(DiseaseBodyModel.class, "id");

  public static final Property<String> name = new Property<String>(DiseaseBodyModel.class, "name");
}

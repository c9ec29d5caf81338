/*
 * Runs a select over all columns of each of three model tables through the wrapper handed to the
 * migration, so the queries execute on the connection that the migration step is given.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;

public class CreateTablesMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {
    @Override
    public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // An empty property array selects every column; the returned results are not read, so only
        // running the query matters here.
        SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(MetaInfoDiseaseType.class).query(wrapper);
        SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(MdtApplyStatePushInfo.class).query(wrapper);
        SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(MedicalPatientInfo.class).query(wrapper);
    }
}

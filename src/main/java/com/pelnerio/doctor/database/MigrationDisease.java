/*
 * Migration that runs a plain select over each of three model tables, MetaInfoDiseaseType,
 * MdtApplyStatePushInfo and MedicalPatientInfo, through the wrapper passed to migrate.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;

public class MigrationDisease extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper database) {
        SQLite.select().from(MetaInfoDiseaseType.class).query(database);
        SQLite.select().from(MdtApplyStatePushInfo.class).query(database);
        SQLite.select().from(MedicalPatientInfo.class).query(database);
    }
}

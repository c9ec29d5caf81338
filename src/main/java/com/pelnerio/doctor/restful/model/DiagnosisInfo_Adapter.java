/*
 * Maps DiagnosisInfo objects to and from a SQLite table named DiagnosisInfo for the DBFlow
 * library, which uses these methods when saving, loading and checking records. Writes go either
 * through a prepared statement, where bindToStatement feeds bindToInsertStatement with offset 0,
 * or through ContentValues, where bindToContentValues feeds bindToInsertValues. Reads go through
 * loadFromCursor onto an object from newInstance. The same fourteen columns, in one fixed order,
 * appear in the creation query, the insert queries and the placeholder indexes, and id is the key
 * that exists uses. visitTime is the only converted field: a Date in the model and an INTEGER in
 * the table, passed through the shared DateConverter.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class DiagnosisInfo_Adapter extends ModelAdapter<DiagnosisInfo>
{

  /**
   * The converter is taken once from the holder and reused for visitTime in both directions:
   * getDBValue turns a Date into the Long written to the INTEGER column, and getModelValue turns
   * it back.
   */
  private final DateConverter dateConverter;

  public DiagnosisInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
    // The cast requires that the converter registered for Date is a DateConverter; any other type
    // fails here with a ClassCastException when the adapter is built.
    this.dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DiagnosisInfo diagnosisInfo)
  {
    // Reuses the insert mapping, so both ContentValues paths set the same keys and handle nulls
    // the same way.
    bindToInsertValues(contentValues, diagnosisInfo);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, DiagnosisInfo diagnosisInfo, int i)
  {
    // Placeholders are numbered from i + 1, following the column order of getInsertStatementQuery;
    // with i = 0, id binds to ?1, visitTime to ?6 and patientId to ?14. Each String binds NULL
    // when it is null.
    if (diagnosisInfo.getId() != null)
      databaseStatement.bindString(i + 1, diagnosisInfo.getId());
    else
      databaseStatement.bindNull(i + 1);
    // Primitive fields can't be null, so they bind directly; an unset int or long is stored as 0,
    // not NULL.
    databaseStatement.bindLong(i + 2, diagnosisInfo.getDiagnosisTypeId());
    if (diagnosisInfo.getDiagnosis() != null)
      databaseStatement.bindString(i + 3, diagnosisInfo.getDiagnosis());
    else
      databaseStatement.bindNull(i + 3);
    if (diagnosisInfo.getDiseaseBodyPart() != null)
      databaseStatement.bindString(i + 4, diagnosisInfo.getDiseaseBodyPart());
    else
      databaseStatement.bindNull(i + 4);
    if (diagnosisInfo.getDiseaseTypeName() != null)
      databaseStatement.bindString(i + 5, diagnosisInfo.getDiseaseTypeName());
    else
      databaseStatement.bindNull(i + 5);
    // Converted in two steps: a null Date stays null and binds NULL, and any other Date goes
    // through dateConverter first, after which the resulting Long is bound.
    Long visitTimeValue;
    if (diagnosisInfo.getVisitTime() != null)
      visitTimeValue = this.dateConverter.getDBValue(diagnosisInfo.getVisitTime());
    else
      visitTimeValue = null;
    if (visitTimeValue != null)
      databaseStatement.bindLong(i + 6, visitTimeValue.longValue());
    else
      databaseStatement.bindNull(i + 6);
    if (diagnosisInfo.getPathologyDiagnosis() != null)
      databaseStatement.bindString(i + 7, diagnosisInfo.getPathologyDiagnosis());
    else
      databaseStatement.bindNull(i + 7);
    if (diagnosisInfo.getPathologyDiagnosisCode() != null)
      databaseStatement.bindString(i + 8, diagnosisInfo.getPathologyDiagnosisCode());
    else
      databaseStatement.bindNull(i + 8);
    if (diagnosisInfo.getPathologyDiagnosisName() != null)
      databaseStatement.bindString(i + 9, diagnosisInfo.getPathologyDiagnosisName());
    else
      databaseStatement.bindNull(i + 9);
    if (diagnosisInfo.getDiagnosisPeriodization() != null)
      databaseStatement.bindString(i + 10, diagnosisInfo.getDiagnosisPeriodization());
    else
      databaseStatement.bindNull(i + 10);
    // sourceFlag and creatorId are bound as longs, matching their INTEGER columns.
    databaseStatement.bindLong(i + 11, diagnosisInfo.getSourceFlag());
    databaseStatement.bindLong(i + 12, diagnosisInfo.getCreatorId());
    if (diagnosisInfo.getCreatorName() != null)
      databaseStatement.bindString(i + 13, diagnosisInfo.getCreatorName());
    else
      databaseStatement.bindNull(i + 13);
    databaseStatement.bindLong(i + 14, diagnosisInfo.getPatientId());
  }

  /**
   * Fills ContentValues with the same fourteen columns, keyed by DiagnosisInfo_Table's cursor
   * keys; a null String is written with putNull, so the column is set to NULL rather than left out
   * of the map.
   */
  public final void bindToInsertValues(ContentValues contentValues, DiagnosisInfo diagnosisInfo)
  {
    if (diagnosisInfo.getId() != null)
      contentValues.put(DiagnosisInfo_Table.id.getCursorKey(), diagnosisInfo.getId());
    else
      contentValues.putNull(DiagnosisInfo_Table.id.getCursorKey());
    // Primitives are boxed as Integer or Long because ContentValues stores objects.
    contentValues.put(DiagnosisInfo_Table.diagnosisTypeId.getCursorKey(), Integer.valueOf(diagnosisInfo.getDiagnosisTypeId()));
    if (diagnosisInfo.getDiagnosis() != null)
      contentValues.put(DiagnosisInfo_Table.diagnosis.getCursorKey(), diagnosisInfo.getDiagnosis());
    else
      contentValues.putNull(DiagnosisInfo_Table.diagnosis.getCursorKey());
    if (diagnosisInfo.getDiseaseBodyPart() != null)
      contentValues.put(DiagnosisInfo_Table.diseaseBodyPart.getCursorKey(), diagnosisInfo.getDiseaseBodyPart());
    else
      contentValues.putNull(DiagnosisInfo_Table.diseaseBodyPart.getCursorKey());
    if (diagnosisInfo.getDiseaseTypeName() != null)
      contentValues.put(DiagnosisInfo_Table.diseaseTypeName.getCursorKey(), diagnosisInfo.getDiseaseTypeName());
    else
      contentValues.putNull(DiagnosisInfo_Table.diseaseTypeName.getCursorKey());
    // The same Date to Long step as in bindToInsertStatement, with null kept as NULL.
    Long visitTimeValue;
    if (diagnosisInfo.getVisitTime() != null)
      visitTimeValue = this.dateConverter.getDBValue(diagnosisInfo.getVisitTime());
    else
      visitTimeValue = null;
    if (visitTimeValue != null)
      contentValues.put(DiagnosisInfo_Table.visitTime.getCursorKey(), visitTimeValue);
    else
      contentValues.putNull(DiagnosisInfo_Table.visitTime.getCursorKey());
    if (diagnosisInfo.getPathologyDiagnosis() != null)
      contentValues.put(DiagnosisInfo_Table.pathologyDiagnosis.getCursorKey(), diagnosisInfo.getPathologyDiagnosis());
    else
      contentValues.putNull(DiagnosisInfo_Table.pathologyDiagnosis.getCursorKey());
    if (diagnosisInfo.getPathologyDiagnosisCode() != null)
      contentValues.put(DiagnosisInfo_Table.pathologyDiagnosisCode.getCursorKey(), diagnosisInfo.getPathologyDiagnosisCode());
    else
      contentValues.putNull(DiagnosisInfo_Table.pathologyDiagnosisCode.getCursorKey());
    if (diagnosisInfo.getPathologyDiagnosisName() != null)
      contentValues.put(DiagnosisInfo_Table.pathologyDiagnosisName.getCursorKey(), diagnosisInfo.getPathologyDiagnosisName());
    else
      contentValues.putNull(DiagnosisInfo_Table.pathologyDiagnosisName.getCursorKey());
    if (diagnosisInfo.getDiagnosisPeriodization() != null)
      contentValues.put(DiagnosisInfo_Table.diagnosisPeriodization.getCursorKey(), diagnosisInfo.getDiagnosisPeriodization());
    else
      contentValues.putNull(DiagnosisInfo_Table.diagnosisPeriodization.getCursorKey());
    contentValues.put(DiagnosisInfo_Table.sourceFlag.getCursorKey(), Integer.valueOf(diagnosisInfo.getSourceFlag()));
    contentValues.put(DiagnosisInfo_Table.creatorId.getCursorKey(), Long.valueOf(diagnosisInfo.getCreatorId()));
    if (diagnosisInfo.getCreatorName() != null)
      contentValues.put(DiagnosisInfo_Table.creatorName.getCursorKey(), diagnosisInfo.getCreatorName());
    else
      contentValues.putNull(DiagnosisInfo_Table.creatorName.getCursorKey());
    contentValues.put(DiagnosisInfo_Table.patientId.getCursorKey(), Long.valueOf(diagnosisInfo.getPatientId()));
  }

  public final void bindToStatement(DatabaseStatement databaseStatement, DiagnosisInfo diagnosisInfo)
  {
    // Offset 0 puts the first column at placeholder 1, the first index SQLite accepts.
    bindToInsertStatement(databaseStatement, diagnosisInfo, 0);
  }

  @Override
  public final boolean exists(DiagnosisInfo diagnosisInfo, DatabaseWrapper wrapper)
  {
    // Runs a count query over DiagnosisInfo filtered by the primary-key condition and returns true
    // when at least one row has this object's id; no other field of the object is compared.
    return new Select(Method.count(new IProperty[0])).from(DiagnosisInfo.class).where(new SQLCondition[] { getPrimaryConditionClause(diagnosisInfo) }).count(wrapper) > 0L;
  }

  @Override
  public final IProperty[] getAllColumnProperties()
  {
    return DiagnosisInfo_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery()
  {
    // Same text as getInsertStatementQuery; both depend on the binding indexes above matching this
    // column order.
    return "INSERT INTO `DiagnosisInfo`(`id`,`diagnosisTypeId`,`diagnosis`,`diseaseBodyPart`,`diseaseTypeName`,`visitTime`,`pathologyDiagnosis`,`pathologyDiagnosisCode`,`pathologyDiagnosisName`,`diagnosisPeriodization`,`sourceFlag`,`creatorId`,`creatorName`,`patientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery()
  {
    // IF NOT EXISTS lets the statement run against a database that already has the table. id is a
    // TEXT primary key, so two rows can't share a non-null id, and visitTime is kept as INTEGER
    // through the Date converter. A new column here must also be added to the insert queries, both
    // bind methods and loadFromCursor, at the same position.
    return "CREATE TABLE IF NOT EXISTS `DiagnosisInfo`(`id` TEXT,`diagnosisTypeId` INTEGER,`diagnosis` TEXT,`diseaseBodyPart` TEXT,`diseaseTypeName` TEXT,`visitTime` INTEGER,`pathologyDiagnosis` TEXT,`pathologyDiagnosisCode` TEXT,`pathologyDiagnosisName` TEXT,`diagnosisPeriodization` TEXT,`sourceFlag` INTEGER,`creatorId` INTEGER,`creatorName` TEXT,`patientId` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery()
  {
    // Plain INSERT with no conflict clause: inserting a row whose id already exists violates the
    // primary key and fails.
    return "INSERT INTO `DiagnosisInfo`(`id`,`diagnosisTypeId`,`diagnosis`,`diseaseBodyPart`,`diseaseTypeName`,`visitTime`,`pathologyDiagnosis`,`pathologyDiagnosisCode`,`pathologyDiagnosisName`,`diagnosisPeriodization`,`sourceFlag`,`creatorId`,`creatorName`,`patientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<DiagnosisInfo> getModelClass()
  {
    return DiagnosisInfo.class;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DiagnosisInfo diagnosisInfo)
  {
    // Builds the condition "id equals this object's id" on the only key column; exists uses it to
    // find the row.
    ConditionGroup conditionGroup = ConditionGroup.clause();
    conditionGroup.and(((Property)DiagnosisInfo_Table.id).eq((Object)diagnosisInfo.getId()));
    return conditionGroup;
  }

  @Override
  public final BaseProperty getProperty(String propertyStr)
  {
    // Resolves a column name to its property through DiagnosisInfo_Table.
    return DiagnosisInfo_Table.getProperty(propertyStr);
  }

  @Override
  public final String getTableName()
  {
    // Backquoted so the name can be placed directly into SQL text.
    return "`DiagnosisInfo`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DiagnosisInfo diagnosisInfo)
  {
    // Each column is looked up by name, so the cursor's column order doesn't matter. A column that
    // is missing (index -1) or NULL resets the field: Strings and visitTime to null, ints and
    // longs to 0. For example, a cursor holding only id and diagnosis leaves diagnosisTypeId 0,
    // creatorId 0 and visitTime null on the object, overwriting any earlier values.
    int idIndex = cursor.getColumnIndex("id");
    if ((idIndex != -1) && (!cursor.isNull(idIndex)))
      diagnosisInfo.setId(cursor.getString(idIndex));
    else
      diagnosisInfo.setId(null);
    int diagnosisTypeIdIndex = cursor.getColumnIndex("diagnosisTypeId");
    if ((diagnosisTypeIdIndex != -1) && (!cursor.isNull(diagnosisTypeIdIndex)))
      diagnosisInfo.setDiagnosisTypeId(cursor.getInt(diagnosisTypeIdIndex));
    else
      diagnosisInfo.setDiagnosisTypeId(0);
    int diagnosisIndex = cursor.getColumnIndex("diagnosis");
    if ((diagnosisIndex != -1) && (!cursor.isNull(diagnosisIndex)))
      diagnosisInfo.setDiagnosis(cursor.getString(diagnosisIndex));
    else
      diagnosisInfo.setDiagnosis(null);
    int diseaseBodyPartIndex = cursor.getColumnIndex("diseaseBodyPart");
    if ((diseaseBodyPartIndex != -1) && (!cursor.isNull(diseaseBodyPartIndex)))
      diagnosisInfo.setDiseaseBodyPart(cursor.getString(diseaseBodyPartIndex));
    else
      diagnosisInfo.setDiseaseBodyPart(null);
    int diseaseTypeNameIndex = cursor.getColumnIndex("diseaseTypeName");
    if ((diseaseTypeNameIndex != -1) && (!cursor.isNull(diseaseTypeNameIndex)))
      diagnosisInfo.setDiseaseTypeName(cursor.getString(diseaseTypeNameIndex));
    else
      diagnosisInfo.setDiseaseTypeName(null);
    int visitTimeIndex = cursor.getColumnIndex("visitTime");
    // Reads the stored long and converts it back to a Date through dateConverter, reversing the
    // write done in the bind methods.
    if ((visitTimeIndex != -1) && (!cursor.isNull(visitTimeIndex)))
      diagnosisInfo.setVisitTime(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(visitTimeIndex))));
    else
      diagnosisInfo.setVisitTime(null);
    int pathologyDiagnosisIndex = cursor.getColumnIndex("pathologyDiagnosis");
    if ((pathologyDiagnosisIndex != -1) && (!cursor.isNull(pathologyDiagnosisIndex)))
      diagnosisInfo.setPathologyDiagnosis(cursor.getString(pathologyDiagnosisIndex));
    else
      diagnosisInfo.setPathologyDiagnosis(null);
    int pathologyDiagnosisCodeIndex = cursor.getColumnIndex("pathologyDiagnosisCode");
    if ((pathologyDiagnosisCodeIndex != -1) && (!cursor.isNull(pathologyDiagnosisCodeIndex)))
      diagnosisInfo.setPathologyDiagnosisCode(cursor.getString(pathologyDiagnosisCodeIndex));
    else
      diagnosisInfo.setPathologyDiagnosisCode(null);
    int pathologyDiagnosisNameIndex = cursor.getColumnIndex("pathologyDiagnosisName");
    if ((pathologyDiagnosisNameIndex != -1) && (!cursor.isNull(pathologyDiagnosisNameIndex)))
      diagnosisInfo.setPathologyDiagnosisName(cursor.getString(pathologyDiagnosisNameIndex));
    else
      diagnosisInfo.setPathologyDiagnosisName(null);
    int diagnosisPeriodizationIndex = cursor.getColumnIndex("diagnosisPeriodization");
    if ((diagnosisPeriodizationIndex != -1) && (!cursor.isNull(diagnosisPeriodizationIndex)))
      diagnosisInfo.setDiagnosisPeriodization(cursor.getString(diagnosisPeriodizationIndex));
    else
      diagnosisInfo.setDiagnosisPeriodization(null);
    int sourceFlagIndex = cursor.getColumnIndex("sourceFlag");
    // A stored 0 and a NULL or missing sourceFlag both come back as 0.
    if ((sourceFlagIndex != -1) && (!cursor.isNull(sourceFlagIndex)))
      diagnosisInfo.setSourceFlag(cursor.getInt(sourceFlagIndex));
    else
      diagnosisInfo.setSourceFlag(0);
    int creatorIdIndex = cursor.getColumnIndex("creatorId");
    if ((creatorIdIndex != -1) && (!cursor.isNull(creatorIdIndex)))
      diagnosisInfo.setCreatorId(cursor.getLong(creatorIdIndex));
    else
      diagnosisInfo.setCreatorId(0L);
    int creatorNameIndex = cursor.getColumnIndex("creatorName");
    if ((creatorNameIndex != -1) && (!cursor.isNull(creatorNameIndex)))
      diagnosisInfo.setCreatorName(cursor.getString(creatorNameIndex));
    else
      diagnosisInfo.setCreatorName(null);
    int patientIdIndex = cursor.getColumnIndex("patientId");
    if ((patientIdIndex != -1) && (!cursor.isNull(patientIdIndex)))
      diagnosisInfo.setPatientId(cursor.getLong(patientIdIndex));
    else
      diagnosisInfo.setPatientId(0L);
  }

  @Override
  public final DiagnosisInfo newInstance()
  {
    // Gives loadFromCursor a fresh empty object to fill, using the public no-argument constructor
    // of DiagnosisInfo.
    return new DiagnosisInfo();
  }
}

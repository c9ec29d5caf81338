/*
 * Maps NewReportPatientInfo objects to and from rows of one SQLite table through DBFlow's
 * ModelAdapter contract. When writing, each model field is bound to its column, either into
 * ContentValues or into positional statement parameters. When reading, a Cursor row fills an
 * existing model. Date fields pass through one shared DateConverter as long values, enum fields
 * are stored by constant name, and the boolean is stored as 1 or 0. The nested
 * ServiceSubscriptionInfo is saved during binding and fetched again by its own query during
 * loading, linked through the serviceSubscriptionInfo__id column.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

/**
 * Both write paths and the read path must cover the same 28 columns under the same names. A field
 * added to one path but not the others is silently dropped on save or left at its default on load.
 */
public final class NewReportPatientInfo_Adapter extends ModelAdapter<NewReportPatientInfo> {
  /**
   * The one converter used in both directions for all four Date fields: birthday, confirmedDate,
   * attentionTime and latestMedicalRecordUploadTime. Each is stored as a long.
   */
  private final DateConverter dateConverter;

  public NewReportPatientInfo_Adapter(DatabaseHolder holder) {
    // Resolved once, at construction, from the holder's converter registry. If the holder
    // registered a converter for Date that is not a DateConverter, this cast fails here rather
    // than at first use.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<NewReportPatientInfo> getModelClass() {
    return NewReportPatientInfo.class;
  }

  @Override
  public final String getTableName() {
    // Backquoted so it matches the quoted identifier used in the insert and creation SQL below.
    return "`NewReportPatientInfo`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NewReportPatientInfo model) {
    values.put("`id`", model.id);
    values.put("`userId`", model.userId);
    if (model.trueName != null) {
      values.put("`trueName`", model.trueName);
    } else {
      values.putNull("`trueName`");
    }

    if (model.userPictureUrl != null) {
      values.put("`userPictureUrl`", model.userPictureUrl);
    } else {
      values.putNull("`userPictureUrl`");
    }

    if (model.userName != null) {
      values.put("`userName`", model.userName);
    } else {
      values.putNull("`userName`");
    }

    if (model.mobile != null) {
      values.put("`mobile`", model.mobile);
    } else {
      values.putNull("`mobile`");
    }

    // Two checks are used: a null Date skips conversion entirely, and a null result from the
    // converter is also written as NULL. The same two-step pattern repeats for the other three
    // Date fields.
    Long birthday = null;
    if (model.birthday != null) {
      birthday = dateConverter.getDBValue(model.birthday);
    }
    if (birthday != null) {
      values.put("`birthday`", birthday);
    } else {
      values.putNull("`birthday`");
    }

    // Enums are stored as their constant name; for example, a constant named MALE is written as
    // the text MALE. loadFromCursor reverses this with valueOf. Renaming a constant therefore
    // leaves already stored rows unreadable for that column.
    String gender = null;
    if (model.gender != null) {
      gender = model.gender.name();
    }
    if (gender != null) {
      values.put("`gender`", gender);
    } else {
      values.putNull("`gender`");
    }

    if (model.sourceDiagnosis != null) {
      values.put("`sourceDiagnosis`", model.sourceDiagnosis);
    } else {
      values.putNull("`sourceDiagnosis`");
    }

    if (model.sourceDiseaseCode != null) {
      values.put("`sourceDiseaseCode`", model.sourceDiseaseCode);
    } else {
      values.putNull("`sourceDiseaseCode`");
    }

    if (model.sourcePathologyDiagnosis != null) {
      values.put("`sourcePathologyDiagnosis`", model.sourcePathologyDiagnosis);
    } else {
      values.putNull("`sourcePathologyDiagnosis`");
    }

    if (model.sourcePathologyDiseaseCode != null) {
      values.put("`sourcePathologyDiseaseCode`", model.sourcePathologyDiseaseCode);
    } else {
      values.putNull("`sourcePathologyDiseaseCode`");
    }

    Long confirmedDate = null;
    if (model.confirmedDate != null) {
      confirmedDate = dateConverter.getDBValue(model.confirmedDate);
    }
    if (confirmedDate != null) {
      values.put("`confirmedDate`", confirmedDate);
    } else {
      values.putNull("`confirmedDate`");
    }

    // confirmedMonths is a primitive and is written as-is. Its 0 default on load cannot be told
    // apart from a stored 0.
    values.put("`confirmedMonths`", model.confirmedMonths);
    Long attentionTime = null;
    if (model.attentionTime != null) {
      attentionTime = dateConverter.getDBValue(model.attentionTime);
    }
    if (attentionTime != null) {
      values.put("`attentionTime`", attentionTime);
    } else {
      values.putNull("`attentionTime`");
    }

    if (model.diseaseTypeName != null) {
      values.put("`diseaseTypeName`", model.diseaseTypeName);
    } else {
      values.putNull("`diseaseTypeName`");
    }

    values.put("`diseaseTypeId`", model.diseaseTypeId);
    // true is stored as 1 and false as 0. On load, only exactly 1 reads back as true.
    values.put("`isHasVisibleMedicalRecord`", model.isHasVisibleMedicalRecord ? 1 : 0);
    values.put("`followupState`", model.followupState);
    values.put("`projectFollowupState`", model.projectFollowupState);
    // The foreign key takes the subscription's id as it stands after save(), which runs first as a
    // side effect of binding this row.
    if (model.serviceSubscriptionInfo != null) {
      model.serviceSubscriptionInfo.save();
      values.put("`serviceSubscriptionInfo__id`", model.serviceSubscriptionInfo.get_id());
    } else {
      values.putNull("`serviceSubscriptionInfo__id`");
    }

    // These int columns are written without null handling, like the other primitives.
    values.put("`accountType`", model.accountType);
    values.put("`currFollowupPerformDays`", model.currFollowupPerformDays);
    Long latestMedicalRecordUploadTime = null;
    if (model.latestMedicalRecordUploadTime != null) {
      latestMedicalRecordUploadTime = dateConverter.getDBValue(model.latestMedicalRecordUploadTime);
    }
    if (latestMedicalRecordUploadTime != null) {
      values.put("`latestMedicalRecordUploadTime`", latestMedicalRecordUploadTime);
    } else {
      values.putNull("`latestMedicalRecordUploadTime`");
    }

    // infoState is a primitive. patientSource, below, follows the same name-based enum rule as
    // gender.
    values.put("`infoState`", model.infoState);
    String patientSource = null;
    if (model.patientSource != null) {
      patientSource = model.patientSource.name();
    }
    if (patientSource != null) {
      values.put("`patientSource`", patientSource);
    } else {
      values.putNull("`patientSource`");
    }

    // The last two values close the row. Their positions in bindToInsertStatement are 27 and 28.
    values.put("`age`", model.age);
    values.put("`medicalRecordCount`", model.medicalRecordCount);
  }

  @Override
  public final void bindToContentValues(ContentValues values, NewReportPatientInfo model) {
    // Update values are the same as insert values, id included. Binding for an update therefore
    // also saves the nested subscription first.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewReportPatientInfo model,
      int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.userId);
    if (model.trueName != null) {
      statement.bindString(3 + start, model.trueName);
    } else {
      statement.bindNull(3 + start);
    }

    if (model.userPictureUrl != null) {
      statement.bindString(4 + start, model.userPictureUrl);
    } else {
      statement.bindNull(4 + start);
    }

    if (model.userName != null) {
      statement.bindString(5 + start, model.userName);
    } else {
      statement.bindNull(5 + start);
    }

    if (model.mobile != null) {
      statement.bindString(6 + start, model.mobile);
    } else {
      statement.bindNull(6 + start);
    }

    // This is the same null-then-convert handling as in bindToInsertValues. A NULL bound here
    // stores a SQL NULL at position 7+start.
    Long birthday = null;
    if (model.birthday != null) {
      birthday = dateConverter.getDBValue(model.birthday);
    }
    if (birthday != null) {
      statement.bindLong(7 + start, birthday);
    } else {
      statement.bindNull(7 + start);
    }

    // Written as text by enum name, matching the ContentValues path.
    String gender = null;
    if (model.gender != null) {
      gender = model.gender.name();
    }
    if (gender != null) {
      statement.bindString(8 + start, gender);
    } else {
      statement.bindNull(8 + start);
    }

    if (model.sourceDiagnosis != null) {
      statement.bindString(9 + start, model.sourceDiagnosis);
    } else {
      statement.bindNull(9 + start);
    }

    if (model.sourceDiseaseCode != null) {
      statement.bindString(10 + start, model.sourceDiseaseCode);
    } else {
      statement.bindNull(10 + start);
    }

    if (model.sourcePathologyDiagnosis != null) {
      statement.bindString(11 + start, model.sourcePathologyDiagnosis);
    } else {
      statement.bindNull(11 + start);
    }

    if (model.sourcePathologyDiseaseCode != null) {
      statement.bindString(12 + start, model.sourcePathologyDiseaseCode);
    } else {
      statement.bindNull(12 + start);
    }

    Long confirmedDate = null;
    if (model.confirmedDate != null) {
      confirmedDate = dateConverter.getDBValue(model.confirmedDate);
    }
    if (confirmedDate != null) {
      statement.bindLong(13 + start, confirmedDate);
    } else {
      statement.bindNull(13 + start);
    }

    statement.bindLong(14 + start, model.confirmedMonths);
    Long attentionTime = null;
    if (model.attentionTime != null) {
      attentionTime = dateConverter.getDBValue(model.attentionTime);
    }
    if (attentionTime != null) {
      statement.bindLong(15 + start, attentionTime);
    } else {
      statement.bindNull(15 + start);
    }

    if (model.diseaseTypeName != null) {
      statement.bindString(16 + start, model.diseaseTypeName);
    } else {
      statement.bindNull(16 + start);
    }

    statement.bindLong(17 + start, model.diseaseTypeId);
    // The same 1/0 encoding as the ContentValues path, at position 18+start.
    statement.bindLong(18 + start, model.isHasVisibleMedicalRecord ? 1 : 0);
    statement.bindLong(19 + start, model.followupState);
    statement.bindLong(20 + start, model.projectFollowupState);
    // As in bindToInsertValues, the subscription is saved before its id is read. Binding the same
    // model twice saves the subscription twice.
    if (model.serviceSubscriptionInfo != null) {
      model.serviceSubscriptionInfo.save();
      statement.bindLong(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
      statement.bindNull(21 + start);
    }

    statement.bindLong(22 + start, model.accountType);
    statement.bindLong(23 + start, model.currFollowupPerformDays);
    Long latestMedicalRecordUploadTime = null;
    if (model.latestMedicalRecordUploadTime != null) {
      latestMedicalRecordUploadTime = dateConverter.getDBValue(model.latestMedicalRecordUploadTime);
    }
    if (latestMedicalRecordUploadTime != null) {
      statement.bindLong(24 + start, latestMedicalRecordUploadTime);
    } else {
      statement.bindNull(24 + start);
    }

    // Positions 25 to 28 follow here; 26 holds patientSource as text or NULL.
    statement.bindLong(25 + start, model.infoState);
    String patientSource = null;
    if (model.patientSource != null) {
      patientSource = model.patientSource.name();
    }
    if (patientSource != null) {
      statement.bindString(26 + start, patientSource);
    } else {
      statement.bindNull(26 + start);
    }

    statement.bindLong(27 + start, model.age);
    statement.bindLong(28 + start, model.medicalRecordCount);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NewReportPatientInfo model) {
    // A start of 0 places the first value at parameter 1, which is where SQLite numbering begins.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The list has 28 columns and 28 placeholders, in the order that bindToInsertStatement binds
    // by position. It is a plain INSERT, so a row whose id already exists violates the primary key
    // instead of replacing that row.
    return "INSERT INTO `NewReportPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This text is identical to getInsertStatementQuery, so the same positional bindings serve
    // both.
    return "INSERT INTO `NewReportPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key. serviceSubscriptionInfo__id refers to the `_id` column of the table
    // for ServiceSubscriptionInfo, whose name is looked up through FlowManager each time this is
    // called. With NO ACTION, deleting or changing a subscription does not cascade to these rows.
    return "CREATE TABLE IF NOT EXISTS `NewReportPatientInfo`(`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`medicalRecordCount` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES "
          + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NewReportPatientInfo model) {
    // Columns are found by unquoted name. getColumnIndex gives -1 when the cursor lacks that
    // column. A missing column and a SQL NULL are handled alike: primitives fall back to 0 or
    // false, and references to null. So a cursor from a narrower projection resets every field it
    // did not select.
    int index = cursor.getColumnIndex("id");
    if (index != -1 && !cursor.isNull(index)) {
      model.id = cursor.getLong(index);
    } else {
      model.id = 0;
    }

    index = cursor.getColumnIndex("userId");
    if (index != -1 && !cursor.isNull(index)) {
      model.userId = cursor.getLong(index);
    } else {
      model.userId = 0;
    }

    index = cursor.getColumnIndex("trueName");
    if (index != -1 && !cursor.isNull(index)) {
      model.trueName = cursor.getString(index);
    } else {
      model.trueName = null;
    }

    index = cursor.getColumnIndex("userPictureUrl");
    if (index != -1 && !cursor.isNull(index)) {
      model.userPictureUrl = cursor.getString(index);
    } else {
      model.userPictureUrl = null;
    }

    index = cursor.getColumnIndex("userName");
    if (index != -1 && !cursor.isNull(index)) {
      model.userName = cursor.getString(index);
    } else {
      model.userName = null;
    }

    index = cursor.getColumnIndex("mobile");
    if (index != -1 && !cursor.isNull(index)) {
      model.mobile = cursor.getString(index);
    } else {
      model.mobile = null;
    }

    index = cursor.getColumnIndex("birthday");
    if (index != -1 && !cursor.isNull(index)) {
      // The stored long goes back through the same converter that produced it when the row was
      // written.
      model.birthday = dateConverter.getModelValue(cursor.getLong(index));
    } else {
      model.birthday = null;
    }

    index = cursor.getColumnIndex("gender");
    if (index != -1 && !cursor.isNull(index)) {
      // valueOf requires the stored text to match a Gender constant name exactly. Any other text
      // throws IllegalArgumentException and aborts the load.
      model.gender = Gender.valueOf(cursor.getString(index));
    } else {
      model.gender = null;
    }

    index = cursor.getColumnIndex("sourceDiagnosis");
    if (index != -1 && !cursor.isNull(index)) {
      model.sourceDiagnosis = cursor.getString(index);
    } else {
      model.sourceDiagnosis = null;
    }

    index = cursor.getColumnIndex("sourceDiseaseCode");
    if (index != -1 && !cursor.isNull(index)) {
      model.sourceDiseaseCode = cursor.getString(index);
    } else {
      model.sourceDiseaseCode = null;
    }

    index = cursor.getColumnIndex("sourcePathologyDiagnosis");
    if (index != -1 && !cursor.isNull(index)) {
      model.sourcePathologyDiagnosis = cursor.getString(index);
    } else {
      model.sourcePathologyDiagnosis = null;
    }

    index = cursor.getColumnIndex("sourcePathologyDiseaseCode");
    if (index != -1 && !cursor.isNull(index)) {
      model.sourcePathologyDiseaseCode = cursor.getString(index);
    } else {
      model.sourcePathologyDiseaseCode = null;
    }

    index = cursor.getColumnIndex("confirmedDate");
    if (index != -1 && !cursor.isNull(index)) {
      model.confirmedDate = dateConverter.getModelValue(cursor.getLong(index));
    } else {
      model.confirmedDate = null;
    }

    index = cursor.getColumnIndex("confirmedMonths");
    if (index != -1 && !cursor.isNull(index)) {
      // getInt narrows the stored integer to the int field.
      model.confirmedMonths = cursor.getInt(index);
    } else {
      model.confirmedMonths = 0;
    }

    index = cursor.getColumnIndex("attentionTime");
    if (index != -1 && !cursor.isNull(index)) {
      model.attentionTime = dateConverter.getModelValue(cursor.getLong(index));
    } else {
      model.attentionTime = null;
    }

    index = cursor.getColumnIndex("diseaseTypeName");
    if (index != -1 && !cursor.isNull(index)) {
      model.diseaseTypeName = cursor.getString(index);
    } else {
      model.diseaseTypeName = null;
    }

    index = cursor.getColumnIndex("diseaseTypeId");
    if (index != -1 && !cursor.isNull(index)) {
      // diseaseTypeId is read as a long, matching its bindLong on write.
      model.diseaseTypeId = cursor.getLong(index);
    } else {
      model.diseaseTypeId = 0;
    }

    index = cursor.getColumnIndex("isHasVisibleMedicalRecord");
    if (index != -1 && !cursor.isNull(index)) {
      // Only 1 counts as true, so a stored 2 would load as false.
      model.isHasVisibleMedicalRecord = cursor.getInt(index) == 1;
    } else {
      model.isHasVisibleMedicalRecord = false;
    }

    index = cursor.getColumnIndex("followupState");
    if (index != -1 && !cursor.isNull(index)) {
      model.followupState = cursor.getInt(index);
    } else {
      model.followupState = 0;
    }

    index = cursor.getColumnIndex("projectFollowupState");
    if (index != -1 && !cursor.isNull(index)) {
      model.projectFollowupState = cursor.getInt(index);
    } else {
      model.projectFollowupState = 0;
    }

    index = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    if (index != -1 && !cursor.isNull(index)) {
      // Each loaded row with a non-null key runs one extra query, which selects the subscription
      // whose _id equals the stored key. querySingle takes a single result from that query.
      model.serviceSubscriptionInfo = new Select().from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(index))).querySingle();
    }

    index = cursor.getColumnIndex("accountType");
    if (index != -1 && !cursor.isNull(index)) {
      // accountType, like the other int columns, reads back as 0 when missing or NULL.
      model.accountType = cursor.getInt(index);
    } else {
      model.accountType = 0;
    }

    index = cursor.getColumnIndex("currFollowupPerformDays");
    if (index != -1 && !cursor.isNull(index)) {
      model.currFollowupPerformDays = cursor.getInt(index);
    } else {
      model.currFollowupPerformDays = 0;
    }

    index = cursor.getColumnIndex("latestMedicalRecordUploadTime");
    if (index != -1 && !cursor.isNull(index)) {
      // This is the fourth Date column, restored through the shared converter like the other
      // three.
      model.latestMedicalRecordUploadTime = dateConverter.getModelValue(cursor.getLong(index));
    } else {
      model.latestMedicalRecordUploadTime = null;
    }

    index = cursor.getColumnIndex("infoState");
    if (index != -1 && !cursor.isNull(index)) {
      model.infoState = cursor.getInt(index);
    } else {
      model.infoState = 0;
    }

    index = cursor.getColumnIndex("patientSource");
    if (index != -1 && !cursor.isNull(index)) {
      // This has the same exact-name requirement as gender: unknown text throws
      // IllegalArgumentException.
      model.patientSource = PatientSource.valueOf(cursor.getString(index));
    } else {
      model.patientSource = null;
    }

    index = cursor.getColumnIndex("age");
    if (index != -1 && !cursor.isNull(index)) {
      model.age = cursor.getInt(index);
    } else {
      model.age = 0;
    }

    index = cursor.getColumnIndex("medicalRecordCount");
    if (index != -1 && !cursor.isNull(index)) {
      // medicalRecordCount is the last of the 28 columns read here.
      model.medicalRecordCount = cursor.getInt(index);
    } else {
      model.medicalRecordCount = 0;
    }
  }

  @Override
  public final boolean exists(NewReportPatientInfo model) {
    // Runs a COUNT over rows that match the id-only clause, so only the primary key decides
    // existence. A model with id 0 is checked against a row with id 0 like any other value.
    return new Select(Method.count()).from(NewReportPatientInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(NewReportPatientInfo model) {
    // Rows are identified by id alone, because id is the table's sole primary key column. The
    // other 27 columns play no part in matching.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(NewReportPatientInfo_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final NewReportPatientInfo newInstance() {
    // Loaded rows start from the no-argument constructor, and loadFromCursor then overwrites all
    // fields except a subscription whose key column is missing or NULL.
    return new NewReportPatientInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // The column-name lookup is handed to NewReportPatientInfo_Table. This adapter keeps no
    // property map of its own.
    return NewReportPatientInfo_Table.getProperty(name);
  }
}

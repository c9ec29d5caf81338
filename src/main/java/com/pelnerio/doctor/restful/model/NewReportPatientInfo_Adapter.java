/*
 * Maps NewReportPatientInfo objects to and from rows of one SQLite table through the ModelAdapter
 * base class it extends. The write side flattens each model field into either ContentValues or
 * positional statement arguments: Dates become Longs through a shared converter, enums become
 * their constant names, booleans become 1 or 0, and a nested ServiceSubscriptionInfo is saved
 * first so that only its _id is stored. The read side, loadFromCursor, reverses each mapping
 * column by column and falls back to 0, false or null for absent or NULL columns. The SQL strings
 * and the bind methods must list the same columns in the same order, because the statement
 * placeholders are filled by position.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

public final class NewReportPatientInfo_Adapter extends ModelAdapter<NewReportPatientInfo> {
  /**
   * Date converter fetched once in the constructor. All four Date fields share it in both
   * directions: getDBValue when writing and getModelValue when reading.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * dbConfig must hold a converter registered for Date. The cast assumes it is a DateConverter, so
   * any other registered type fails here with a ClassCastException rather than later during a save
   * or load.
   */
  public NewReportPatientInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder dbConfig, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter)dbConfig.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<NewReportPatientInfo> getModelClass() {
    return NewReportPatientInfo.class;
  }

  @Override
  public final String getTableName() {
    // The backticks are part of the returned name, so the name can go straight into SQL text.
    return "`NewReportPatientInfo`";
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    // Delegates to the companion table class, which also supplies every column key used by the
    // bind methods and by getProperty.
    return NewReportPatientInfo_Table.getAllColumnProperties();
  }

  /**
   * Fills values for an insert that leaves _id out, so SQLite's AUTOINCREMENT can assign it.
   * Primitive fields are put as they are. Each nullable field gets an explicit putNull instead of
   * being skipped, so an update built from these values also clears columns whose field is now
   * null.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, NewReportPatientInfo model) {
    // The fields id and userId are primitives and cannot be null. A model that was never filled in
    // stores 0 for both rather than NULL.
    values.put(NewReportPatientInfo_Table.id.getCursorKey(), model.id);
    values.put(NewReportPatientInfo_Table.userId.getCursorKey(), model.userId);
         // The same pattern repeats for every String column: a non-null value is stored as text,
         // and a null one becomes an explicit NULL for its key.
         if (model.trueName != null) {
      values.put(NewReportPatientInfo_Table.trueName.getCursorKey(), model.trueName);
    } else {
      values.putNull(NewReportPatientInfo_Table.trueName.getCursorKey());
    }
     if (model.userPictureUrl != null) {
      values.put(NewReportPatientInfo_Table.userPictureUrl.getCursorKey(), model.userPictureUrl);
    } else {
      values.putNull(NewReportPatientInfo_Table.userPictureUrl.getCursorKey());
    }
     if (model.userName != null) {
      values.put(NewReportPatientInfo_Table.userName.getCursorKey(), model.userName);
    } else {
      values.putNull(NewReportPatientInfo_Table.userName.getCursorKey());
    }
     if (model.mobile != null) {
      values.put(NewReportPatientInfo_Table.mobile.getCursorKey(), model.mobile);
    } else {
      values.putNull(NewReportPatientInfo_Table.mobile.getCursorKey());
    }
     // A Date goes through the converter only when it is non-null. A null date, or a null Long
     // coming back from the converter, is stored as NULL.
     Long refbirthday = null;
     if (model.birthday != null) {
      refbirthday = global_typeConverterDateConverter.getDBValue(model.birthday);
    }
     if (refbirthday != null) {
      values.put(NewReportPatientInfo_Table.birthday.getCursorKey(), refbirthday);
    } else {
      values.putNull(NewReportPatientInfo_Table.birthday.getCursorKey());
    }
     // Enums are stored by name(), so renaming a Gender constant makes rows already saved under
     // the old name unreadable by loadFromCursor.
     String refgender = null;
     if (model.gender != null) {
      refgender = model.gender.name();
    }
     if (refgender != null) {
      values.put(NewReportPatientInfo_Table.gender.getCursorKey(), refgender);
    } else {
      values.putNull(NewReportPatientInfo_Table.gender.getCursorKey());
    }
     if (model.sourceDiagnosis != null) {
      values.put(NewReportPatientInfo_Table.sourceDiagnosis.getCursorKey(), model.sourceDiagnosis);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourceDiagnosis.getCursorKey());
    }
     if (model.sourceDiseaseCode != null) {
      values.put(NewReportPatientInfo_Table.sourceDiseaseCode.getCursorKey(), model.sourceDiseaseCode);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourceDiseaseCode.getCursorKey());
    }
     if (model.sourcePathologyDiagnosis != null) {
      values.put(NewReportPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey(), model.sourcePathologyDiagnosis);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey());
    }
     if (model.sourcePathologyDiseaseCode != null) {
      values.put(NewReportPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey(), model.sourcePathologyDiseaseCode);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey());
    }
     Long refconfirmedDate = null;
     if (model.confirmedDate != null) {
      refconfirmedDate = global_typeConverterDateConverter.getDBValue(model.confirmedDate);
    }
     if (refconfirmedDate != null) {
      values.put(NewReportPatientInfo_Table.confirmedDate.getCursorKey(), refconfirmedDate);
    } else {
      values.putNull(NewReportPatientInfo_Table.confirmedDate.getCursorKey());
    }
     values.put(NewReportPatientInfo_Table.confirmedMonths.getCursorKey(), model.confirmedMonths);
     Long refattentionTime = null;
     if (model.attentionTime != null) {
      refattentionTime = global_typeConverterDateConverter.getDBValue(model.attentionTime);
    }
     if (refattentionTime != null) {
      values.put(NewReportPatientInfo_Table.attentionTime.getCursorKey(), refattentionTime);
    } else {
      values.putNull(NewReportPatientInfo_Table.attentionTime.getCursorKey());
    }
     if (model.diseaseTypeName != null) {
      values.put(NewReportPatientInfo_Table.diseaseTypeName.getCursorKey(), model.diseaseTypeName);
    } else {
      values.putNull(NewReportPatientInfo_Table.diseaseTypeName.getCursorKey());
    }
     values.put(NewReportPatientInfo_Table.diseaseTypeId.getCursorKey(), model.diseaseTypeId);
     // Booleans are stored as 1 or 0. On the way back, loadFromCursor treats only the value 1 as
     // true.
     values.put(NewReportPatientInfo_Table.isHasVisibleMedicalRecord.getCursorKey(), model.isHasVisibleMedicalRecord ? 1 : 0);
     values.put(NewReportPatientInfo_Table.followupState.getCursorKey(), model.followupState);
     values.put(NewReportPatientInfo_Table.projectFollowupState.getCursorKey(), model.projectFollowupState);
     // The nested subscription is saved before its _id is read, so the foreign key written here is
     // the id that object holds after its own save. Each save of this model therefore also saves
     // the nested object.
     if (model.serviceSubscriptionInfo != null) {
      model.serviceSubscriptionInfo.save();
      values.put(NewReportPatientInfo_Table.serviceSubscriptionInfo__id.getCursorKey(), model.serviceSubscriptionInfo.get_id());
    } else {
      // With no nested subscription, the foreign key column is stored as NULL.
      values.putNull("`serviceSubscriptionInfo__id`");
    }
     values.put(NewReportPatientInfo_Table.accountType.getCursorKey(), model.accountType);
     values.put(NewReportPatientInfo_Table.currFollowupPerformDays.getCursorKey(), model.currFollowupPerformDays);
     Long reflatestMedicalRecordUploadTime = null;
     if (model.latestMedicalRecordUploadTime != null) {
      reflatestMedicalRecordUploadTime = global_typeConverterDateConverter.getDBValue(model.latestMedicalRecordUploadTime);
    }
     if (reflatestMedicalRecordUploadTime != null) {
      values.put(NewReportPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey(), reflatestMedicalRecordUploadTime);
    } else {
      values.putNull(NewReportPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey());
    }
     values.put(NewReportPatientInfo_Table.infoState.getCursorKey(), model.infoState);
     String refpatientSource = null;
     if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
     if (refpatientSource != null) {
      values.put(NewReportPatientInfo_Table.patientSource.getCursorKey(), refpatientSource);
    } else {
      values.putNull(NewReportPatientInfo_Table.patientSource.getCursorKey());
    }
     values.put(NewReportPatientInfo_Table.age.getCursorKey(), model.age);
     values.put(NewReportPatientInfo_Table.doctorFocus.getCursorKey(), model.doctorFocus);
     values.put(NewReportPatientInfo_Table.medicalRecordCount.getCursorKey(), model.medicalRecordCount);
     values.put(NewReportPatientInfo_Table.isAlive.getCursorKey(), model.isAlive ? 1 : 0);
     values.put(NewReportPatientInfo_Table.weixinFlag.getCursorKey(), model.weixinFlag);
     values.put(NewReportPatientInfo_Table.isVip.getCursorKey(), model.isVip);
     if (model.inhospitalState != null) {
      values.put(NewReportPatientInfo_Table.inhospitalState.getCursorKey(), model.inhospitalState);
    } else {
      values.putNull(NewReportPatientInfo_Table.inhospitalState.getCursorKey());
    }
     if (model.outPatientFlag != null) {
      values.put(NewReportPatientInfo_Table.outPatientFlag.getCursorKey(), model.outPatientFlag);
    } else {
      values.putNull(NewReportPatientInfo_Table.outPatientFlag.getCursorKey());
    }
  }

  /**
   * Binds the same 34 fields as bindToInsertValues, in the column order of
   * getInsertStatementQuery, at positions start+1 through start+34. A start of 0 matches the 34
   * placeholders of that query. bindToStatement passes 1, which shifts every field one place
   * right, behind _id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewReportPatientInfo model, int start) {
    // Positions count from 1, as SQLite statement binding requires, so the first field sits at 1 +
    // start and not at start.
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
     Long refbirthday = null;
     if (model.birthday != null) {
      refbirthday = global_typeConverterDateConverter.getDBValue(model.birthday);
    }
     if (refbirthday != null) {
      statement.bindLong(7 + start, refbirthday);
    } else {
      statement.bindNull(7 + start);
    }
     String refgender = null;
     if (model.gender != null) {
      refgender = model.gender.name();
    }
     if (refgender != null) {
      statement.bindString(8 + start, refgender);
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
     Long refconfirmedDate = null;
     if (model.confirmedDate != null) {
      refconfirmedDate = global_typeConverterDateConverter.getDBValue(model.confirmedDate);
    }
     if (refconfirmedDate != null) {
      statement.bindLong(13 + start, refconfirmedDate);
    } else {
      statement.bindNull(13 + start);
    }
     // Worked position: confirmedMonths is bound at 14 + start. With the start of 1 used by
     // bindToStatement that is 15, the fifteenth column in getCompiledStatementQuery, after _id
     // and the thirteen fields before it.
     statement.bindLong(14 + start, model.confirmedMonths);
     Long refattentionTime = null;
     if (model.attentionTime != null) {
      refattentionTime = global_typeConverterDateConverter.getDBValue(model.attentionTime);
    }
     if (refattentionTime != null) {
      statement.bindLong(15 + start, refattentionTime);
    } else {
      statement.bindNull(15 + start);
    }
     if (model.diseaseTypeName != null) {
      statement.bindString(16 + start, model.diseaseTypeName);
    } else {
      statement.bindNull(16 + start);
    }
     statement.bindLong(17 + start, model.diseaseTypeId);
     statement.bindLong(18 + start, model.isHasVisibleMedicalRecord ? 1 : 0);
     statement.bindLong(19 + start, model.followupState);
     statement.bindLong(20 + start, model.projectFollowupState);
     // As in bindToInsertValues, the nested object is saved before get_id() is bound, so the
     // foreign key points at its stored id.
     if (model.serviceSubscriptionInfo != null) {
      model.serviceSubscriptionInfo.save();
      statement.bindLong(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
      statement.bindNull(21 + start);
    }
     statement.bindLong(22 + start, model.accountType);
     statement.bindLong(23 + start, model.currFollowupPerformDays);
     Long reflatestMedicalRecordUploadTime = null;
     if (model.latestMedicalRecordUploadTime != null) {
      reflatestMedicalRecordUploadTime = global_typeConverterDateConverter.getDBValue(model.latestMedicalRecordUploadTime);
    }
     if (reflatestMedicalRecordUploadTime != null) {
      statement.bindLong(24 + start, reflatestMedicalRecordUploadTime);
    } else {
      statement.bindNull(24 + start);
    }
     statement.bindLong(25 + start, model.infoState);
     String refpatientSource = null;
     if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
     if (refpatientSource != null) {
      statement.bindString(26 + start, refpatientSource);
    } else {
      statement.bindNull(26 + start);
    }
     statement.bindLong(27 + start, model.age);
     statement.bindLong(28 + start, model.doctorFocus);
     statement.bindLong(29 + start, model.medicalRecordCount);
     statement.bindLong(30 + start, model.isAlive ? 1 : 0);
     statement.bindLong(31 + start, model.weixinFlag);
     statement.bindLong(32 + start, model.isVip);
     // Positions 33 and 34 are the last two columns. Adding a field means extending this sequence,
     // bindToInsertValues, loadFromCursor and all three SQL strings in the same order.
     if (model.inhospitalState != null) {
      statement.bindString(33 + start, model.inhospitalState);
    } else {
      statement.bindNull(33 + start);
    }
     if (model.outPatientFlag != null) {
      statement.bindString(34 + start, model.outPatientFlag);
    } else {
      statement.bindNull(34 + start);
    }
  }

  /**
   * Full row values, including _id, built by putting _id and then reusing the insert mapping. The
   * key set is the insert keys plus _id.
   */
  @Override
  public final void bindToContentValues(ContentValues values, NewReportPatientInfo model) {
    values.put(NewReportPatientInfo_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds _id at position 1 and then shifts all other fields by passing start 1. This lines up
   * with getCompiledStatementQuery, whose 35 placeholders begin with _id.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, NewReportPatientInfo model) {
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Identifies a row by its autoincrement _id alone. The fields id and userId play no part in
   * matching, so two rows may share them.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      NewReportPatientInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(NewReportPatientInfo_Table._id.eq(model._id));
    return clause;
  }

  /**
   * Inserts with an explicit _id, so 35 columns and 35 placeholders are matched by
   * bindToStatement. Column order here must stay identical to the binding order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewReportPatientInfo`(`_id`,`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Leaves out _id, giving 34 columns and placeholders, so the database assigns the key.
   * bindToInsertStatement fills these when start is 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NewReportPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The table is created only if absent, so later schema changes to this string do not alter an
   * existing table. The foreign key target table name is looked up at call time from the
   * ServiceSubscriptionInfo model. NO ACTION on update and delete means rows here are neither
   * changed nor removed when the referenced subscription row is.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `NewReportPatientInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`doctorFocus` INTEGER,`medicalRecordCount` INTEGER,`isAlive` INTEGER,`weixinFlag` INTEGER,`isVip` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT, FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * A model whose _id is 0 or negative counts as new without touching the database. Only a
   * positive _id triggers a COUNT query on the primary key clause, and exists is true when that
   * count is above zero.
   */
  @Override
  public final boolean exists(NewReportPatientInfo model, DatabaseWrapper wrapper) {
    return model._id > 0
    && new Select(Method.count()).from(NewReportPatientInfo.class).where(getPrimaryConditionClause(model)).count(wrapper)  > 0;
  }

  /**
   * Writes the key the database assigned back into the model, narrowed with longValue(), so later
   * updates and exists checks find the row.
   */
  @Override
  public final void updateAutoIncrement(NewReportPatientInfo model, Number id) {
    model._id = id.longValue();
  }

  /**
   * Returns the model's current _id. It stays 0 until updateAutoIncrement or loadFromCursor sets
   * it.
   */
  @Override
  public final Number getAutoIncrementingId(NewReportPatientInfo model) {
    return model._id;
  }

  /**
   * Returned without backticks, unlike the table name.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  /**
   * Overwrites the model from the cursor's current row by looking each column up by name. A column
   * is applied only when it is present in the cursor and not NULL. Otherwise primitives reset to 0
   * or false and object fields to null, so a projection with fewer columns still yields a defined
   * model. Dates and enums are rebuilt with the inverse of their write mappings.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, NewReportPatientInfo model) {
    // getColumnIndex returns -1 for a column not in the result set. Checking that first, before
    // isNull, avoids reading an invalid index.
    int index__id = cursor.getColumnIndex("_id");
    if(index__id != -1 && !cursor.isNull(index__id)) {
      model._id = cursor.getLong(index__id);
    }
    else 
    {
      model._id = 0;
    }
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    }
    else 
    {
      model.id = 0;
    }
    int index_userId = cursor.getColumnIndex("userId");
    if(index_userId != -1 && !cursor.isNull(index_userId)) {
      model.userId = cursor.getLong(index_userId);
    }
    else 
    {
      model.userId = 0;
    }
    int index_trueName = cursor.getColumnIndex("trueName");
    if(index_trueName != -1 && !cursor.isNull(index_trueName)) {
      model.trueName = cursor.getString(index_trueName);
    }
    else 
    {
      model.trueName = null;
    }
    int index_userPictureUrl = cursor.getColumnIndex("userPictureUrl");
    if(index_userPictureUrl != -1 && !cursor.isNull(index_userPictureUrl)) {
      model.userPictureUrl = cursor.getString(index_userPictureUrl);
    }
    else 
    {
      model.userPictureUrl = null;
    }
    int index_userName = cursor.getColumnIndex("userName");
    if(index_userName != -1 && !cursor.isNull(index_userName)) {
      model.userName = cursor.getString(index_userName);
    }
    else 
    {
      model.userName = null;
    }
    int index_mobile = cursor.getColumnIndex("mobile");
    if(index_mobile != -1 && !cursor.isNull(index_mobile)) {
      model.mobile = cursor.getString(index_mobile);
    }
    else 
    {
      model.mobile = null;
    }
    int index_birthday = cursor.getColumnIndex("birthday");
    if(index_birthday != -1 && !cursor.isNull(index_birthday)) {
      // The stored Long is turned back into a Date by the same converter that produced it on
      // write.
      model.birthday = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_birthday));
    }
    else 
    {
      model.birthday = null;
    }
    int index_gender = cursor.getColumnIndex("gender");
    if(index_gender != -1 && !cursor.isNull(index_gender)) {
      // Enum.valueOf throws IllegalArgumentException for any text that is not an exact Gender
      // constant name, so a row written under a renamed constant fails to load.
      model.gender = Gender.valueOf(cursor.getString(index_gender));
    }
    else 
    {
      model.gender = null;
    }
    int index_sourceDiagnosis = cursor.getColumnIndex("sourceDiagnosis");
    if(index_sourceDiagnosis != -1 && !cursor.isNull(index_sourceDiagnosis)) {
      model.sourceDiagnosis = cursor.getString(index_sourceDiagnosis);
    }
    else 
    {
      model.sourceDiagnosis = null;
    }
    int index_sourceDiseaseCode = cursor.getColumnIndex("sourceDiseaseCode");
    if(index_sourceDiseaseCode != -1 && !cursor.isNull(index_sourceDiseaseCode)) {
      model.sourceDiseaseCode = cursor.getString(index_sourceDiseaseCode);
    }
    else 
    {
      model.sourceDiseaseCode = null;
    }
    int index_sourcePathologyDiagnosis = cursor.getColumnIndex("sourcePathologyDiagnosis");
    if(index_sourcePathologyDiagnosis != -1 && !cursor.isNull(index_sourcePathologyDiagnosis)) {
      model.sourcePathologyDiagnosis = cursor.getString(index_sourcePathologyDiagnosis);
    }
    else 
    {
      model.sourcePathologyDiagnosis = null;
    }
    int index_sourcePathologyDiseaseCode = cursor.getColumnIndex("sourcePathologyDiseaseCode");
    if(index_sourcePathologyDiseaseCode != -1 && !cursor.isNull(index_sourcePathologyDiseaseCode)) {
      model.sourcePathologyDiseaseCode = cursor.getString(index_sourcePathologyDiseaseCode);
    }
    else 
    {
      model.sourcePathologyDiseaseCode = null;
    }
    int index_confirmedDate = cursor.getColumnIndex("confirmedDate");
    if(index_confirmedDate != -1 && !cursor.isNull(index_confirmedDate)) {
      model.confirmedDate = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_confirmedDate));
    }
    else 
    {
      model.confirmedDate = null;
    }
    int index_confirmedMonths = cursor.getColumnIndex("confirmedMonths");
    if(index_confirmedMonths != -1 && !cursor.isNull(index_confirmedMonths)) {
      model.confirmedMonths = cursor.getInt(index_confirmedMonths);
    }
    else 
    {
      model.confirmedMonths = 0;
    }
    int index_attentionTime = cursor.getColumnIndex("attentionTime");
    if(index_attentionTime != -1 && !cursor.isNull(index_attentionTime)) {
      model.attentionTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_attentionTime));
    }
    else 
    {
      model.attentionTime = null;
    }
    int index_diseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
    if(index_diseaseTypeName != -1 && !cursor.isNull(index_diseaseTypeName)) {
      model.diseaseTypeName = cursor.getString(index_diseaseTypeName);
    }
    else 
    {
      model.diseaseTypeName = null;
    }
    int index_diseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
    if(index_diseaseTypeId != -1 && !cursor.isNull(index_diseaseTypeId)) {
      model.diseaseTypeId = cursor.getLong(index_diseaseTypeId);
    }
    else 
    {
      model.diseaseTypeId = 0;
    }
    int index_isHasVisibleMedicalRecord = cursor.getColumnIndex("isHasVisibleMedicalRecord");
    if(index_isHasVisibleMedicalRecord != -1 && !cursor.isNull(index_isHasVisibleMedicalRecord)) {
      // Only the stored value 1 reads as true. Any other number, including 2 or -1, becomes false.
      model.isHasVisibleMedicalRecord = cursor.getInt(index_isHasVisibleMedicalRecord) == 1;
    }
    else 
    {
      model.isHasVisibleMedicalRecord = false;
    }
    int index_followupState = cursor.getColumnIndex("followupState");
    if(index_followupState != -1 && !cursor.isNull(index_followupState)) {
      model.followupState = cursor.getInt(index_followupState);
    }
    else 
    {
      model.followupState = 0;
    }
    int index_projectFollowupState = cursor.getColumnIndex("projectFollowupState");
    if(index_projectFollowupState != -1 && !cursor.isNull(index_projectFollowupState)) {
      model.projectFollowupState = cursor.getInt(index_projectFollowupState);
    }
    else 
    {
      model.projectFollowupState = 0;
    }
    int index_serviceSubscriptionInfo__id = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    if(index_serviceSubscriptionInfo__id != -1 && !cursor.isNull(index_serviceSubscriptionInfo__id)) {
      // The nested subscription is fetched with a separate single-row SELECT on its _id, so
      // loading many rows issues one extra query per row that has a subscription. No matching row
      // leaves the field null.
      model.serviceSubscriptionInfo = new Select().from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(index_serviceSubscriptionInfo__id))).querySingle();
    }
    int index_accountType = cursor.getColumnIndex("accountType");
    if(index_accountType != -1 && !cursor.isNull(index_accountType)) {
      model.accountType = cursor.getInt(index_accountType);
    }
    else 
    {
      model.accountType = 0;
    }
    int index_currFollowupPerformDays = cursor.getColumnIndex("currFollowupPerformDays");
    if(index_currFollowupPerformDays != -1 && !cursor.isNull(index_currFollowupPerformDays)) {
      model.currFollowupPerformDays = cursor.getInt(index_currFollowupPerformDays);
    }
    else 
    {
      model.currFollowupPerformDays = 0;
    }
    int index_latestMedicalRecordUploadTime = cursor.getColumnIndex("latestMedicalRecordUploadTime");
    if(index_latestMedicalRecordUploadTime != -1 && !cursor.isNull(index_latestMedicalRecordUploadTime)) {
      model.latestMedicalRecordUploadTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_latestMedicalRecordUploadTime));
    }
    else 
    {
      model.latestMedicalRecordUploadTime = null;
    }
    int index_infoState = cursor.getColumnIndex("infoState");
    if(index_infoState != -1 && !cursor.isNull(index_infoState)) {
      model.infoState = cursor.getInt(index_infoState);
    }
    else 
    {
      model.infoState = 0;
    }
    int index_patientSource = cursor.getColumnIndex("patientSource");
    if(index_patientSource != -1 && !cursor.isNull(index_patientSource)) {
      model.patientSource = PatientSource.valueOf(cursor.getString(index_patientSource));
    }
    else 
    {
      model.patientSource = null;
    }
    int index_age = cursor.getColumnIndex("age");
    if(index_age != -1 && !cursor.isNull(index_age)) {
      model.age = cursor.getInt(index_age);
    }
    else 
    {
      model.age = 0;
    }
    int index_doctorFocus = cursor.getColumnIndex("doctorFocus");
    if(index_doctorFocus != -1 && !cursor.isNull(index_doctorFocus)) {
      model.doctorFocus = cursor.getInt(index_doctorFocus);
    }
    else 
    {
      model.doctorFocus = 0;
    }
    int index_medicalRecordCount = cursor.getColumnIndex("medicalRecordCount");
    if(index_medicalRecordCount != -1 && !cursor.isNull(index_medicalRecordCount)) {
      model.medicalRecordCount = cursor.getInt(index_medicalRecordCount);
    }
    else 
    {
      model.medicalRecordCount = 0;
    }
    int index_isAlive = cursor.getColumnIndex("isAlive");
    if(index_isAlive != -1 && !cursor.isNull(index_isAlive)) {
      model.isAlive = cursor.getInt(index_isAlive) == 1;
    }
    else 
    {
      model.isAlive = false;
    }
    int index_weixinFlag = cursor.getColumnIndex("weixinFlag");
    if(index_weixinFlag != -1 && !cursor.isNull(index_weixinFlag)) {
      model.weixinFlag = cursor.getInt(index_weixinFlag);
    }
    else 
    {
      model.weixinFlag = 0;
    }
    int index_isVip = cursor.getColumnIndex("isVip");
    if(index_isVip != -1 && !cursor.isNull(index_isVip)) {
      model.isVip = cursor.getInt(index_isVip);
    }
    else 
    {
      model.isVip = 0;
    }
    int index_inhospitalState = cursor.getColumnIndex("inhospitalState");
    if(index_inhospitalState != -1 && !cursor.isNull(index_inhospitalState)) {
      model.inhospitalState = cursor.getString(index_inhospitalState);
    }
    else 
    {
      model.inhospitalState = null;
    }
    int index_outPatientFlag = cursor.getColumnIndex("outPatientFlag");
    if(index_outPatientFlag != -1 && !cursor.isNull(index_outPatientFlag)) {
      model.outPatientFlag = cursor.getString(index_outPatientFlag);
    }
    else 
    {
      model.outPatientFlag = null;
    }
  }

  /**
   * Resolves a column name to its typed property through the companion table class, for use in
   * queries built elsewhere.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return NewReportPatientInfo_Table.getProperty(columnName);
  }

  /**
   * Creates an empty model with Java field defaults. loadFromCursor then replaces every
   * column-backed value it can read.
   */
  @Override
  public final NewReportPatientInfo newInstance() {
    return new NewReportPatientInfo();
  }
}

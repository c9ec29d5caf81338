/*
 * Maps GroupPatientInfo objects to and from rows of a SQLite table through the DBFlow ORM. It
 * supplies the table's creation SQL, binds each model field to insert or update parameters, reads
 * rows back from a cursor, and builds the primary-key condition used for lookups. Writes go
 * through bindToInsertValues or bindToInsertStatement, which must list the 29 columns in the same
 * order as the INSERT text, and loadFromCursor undoes each of their conversions. Dates pass
 * through the one DateConverter obtained in the constructor, enums are stored by name and booleans
 * as 0 or 1. A row is identified by id together with groupId, and the nested subscription is
 * stored in its own table and linked by its _id.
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
 * One instance serves every GroupPatientInfo row; its only field is the converter, so it keeps no
 * per-model state between calls.
 */
public final class GroupPatientInfo_Adapter extends ModelAdapter<GroupPatientInfo> {
  /**
   * Shared by the four Date columns (birthday, confirmedDate, attentionTime,
   * latestMedicalRecordUploadTime). The write paths call getDBValue and loadFromCursor calls
   * getModelValue, so both directions use this one instance's mapping.
   */
  private final DateConverter dateConverter;

  public GroupPatientInfo_Adapter(DatabaseHolder holder) {
    // Taken from the database holder rather than created here, so the Date mapping registered for
    // the whole database also applies to this table. The cast assumes the converter registered for
    // Date is a DateConverter.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<GroupPatientInfo> getModelClass() {
    return GroupPatientInfo.class;
  }

  @Override
  public final String getTableName() {
    // The back quotes let the name be used as-is in SQL, and the same quoted form appears in the
    // INSERT and CREATE statements.
    return "`GroupPatientInfo`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GroupPatientInfo model) {
    // id and groupId together form the table's primary key, so both identify which row this write
    // targets.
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
    // A null Date is never passed to the converter and becomes SQL NULL. A non-null Date becomes
    // the Long returned by getDBValue, which loadFromCursor turns back into a Date with
    // getModelValue.
    Long refbirthday = model.birthday != null ? dateConverter.getDBValue(model.birthday) : null;
    if (refbirthday != null) {
      values.put("`birthday`", refbirthday);
    } else {
      values.putNull("`birthday`");
    }
    // Enums are stored as the text of their constant name, so renaming a Gender constant makes
    // rows already written with the old name fail in Gender.valueOf when read back.
    String refgender = null;
    if (model.gender != null) {
      refgender = model.gender.name();
    }
    if (refgender != null) {
      values.put("`gender`", refgender);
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
    Long refconfirmedDate = model.confirmedDate != null ? dateConverter.getDBValue(model.confirmedDate) : null;
    if (refconfirmedDate != null) {
      values.put("`confirmedDate`", refconfirmedDate);
    } else {
      values.putNull("`confirmedDate`");
    }
    // confirmedMonths is a primitive, so it is written even when unset and stored as 0.
    values.put("`confirmedMonths`", model.confirmedMonths);
    Long refattentionTime = model.attentionTime != null ? dateConverter.getDBValue(model.attentionTime) : null;
    if (refattentionTime != null) {
      values.put("`attentionTime`", refattentionTime);
    } else {
      values.putNull("`attentionTime`");
    }
    if (model.diseaseTypeName != null) {
      values.put("`diseaseTypeName`", model.diseaseTypeName);
    } else {
      values.putNull("`diseaseTypeName`");
    }
    values.put("`diseaseTypeId`", model.diseaseTypeId);
    // Booleans are stored as 1 or 0, and loadFromCursor reads only 1 as true.
    values.put("`isHasVisibleMedicalRecord`", model.isHasVisibleMedicalRecord ? 1 : 0);
    values.put("`followupState`", model.followupState);

    values.put("`projectFollowupState`", model.projectFollowupState);

    // The linked subscription is saved first, in its own table, so that get_id returns the key of
    // a stored row before that key goes into the foreign-key column. As a result, every bind of
    // this model also writes the subscription.
    if (model.serviceSubscriptionInfo != null) {
          model.serviceSubscriptionInfo.save();
      values.put("`serviceSubscriptionInfo__id`", model.serviceSubscriptionInfo.get_id());
    } else {
      values.putNull("`serviceSubscriptionInfo__id`");
    }

    values.put("`accountType`", model.accountType);
    values.put("`currFollowupPerformDays`", model.currFollowupPerformDays);
    Long reflatestMedicalRecordUploadTime = model.latestMedicalRecordUploadTime != null ? dateConverter.getDBValue(model.latestMedicalRecordUploadTime) : null;
    if (reflatestMedicalRecordUploadTime != null) {
      values.put("`latestMedicalRecordUploadTime`", reflatestMedicalRecordUploadTime);
    } else {
      values.putNull("`latestMedicalRecordUploadTime`");
    }
    values.put("`infoState`", model.infoState);
    String refpatientSource = null;
    if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
    if (refpatientSource != null) {
      values.put("`patientSource`", refpatientSource);
    } else {
      values.putNull("`patientSource`");
    }
    values.put("`age`", model.age);
    values.put("`medicalRecordCount`", model.medicalRecordCount);
    // groupId is read through its getter, unlike the other fields, and forms the second half of
    // the primary key.
    values.put("`groupId`", model.getGroupId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GroupPatientInfo model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GroupPatientInfo model, int start) {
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
    // Uses the same Date-to-Long conversion as the ContentValues path, so both write paths store
    // identical values.
    Long refbirthday = model.birthday != null ? dateConverter.getDBValue(model.birthday) : null;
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
    Long refconfirmedDate = model.confirmedDate != null ? dateConverter.getDBValue(model.confirmedDate) : null;
    if (refconfirmedDate != null) {
      statement.bindLong(13 + start, refconfirmedDate);
    } else {
      statement.bindNull(13 + start);
    }
    statement.bindLong(14 + start, model.confirmedMonths);
    Long refattentionTime = model.attentionTime != null ? dateConverter.getDBValue(model.attentionTime) : null;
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
    // Written as 1L or 0L to match the 1 or 0 written by bindToInsertValues.
    statement.bindLong(18 + start, model.isHasVisibleMedicalRecord ? 1L : 0L);
    statement.bindLong(19 + start, model.followupState);

    statement.bindLong(20 + start, model.projectFollowupState);

    // As in bindToInsertValues, the subscription is saved before binding so that get_id holds the
    // key of a stored row.
    if (model.serviceSubscriptionInfo != null) {
          model.serviceSubscriptionInfo.save();
      statement.bindLong(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
      statement.bindNull(21 + start);
    }

    statement.bindLong(22 + start, model.accountType);
    statement.bindLong(23 + start, model.currFollowupPerformDays);
    Long reflatestMedicalRecordUploadTime = model.latestMedicalRecordUploadTime != null ? dateConverter.getDBValue(model.latestMedicalRecordUploadTime) : null;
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
    statement.bindLong(28 + start, model.medicalRecordCount);
    statement.bindLong(29 + start, model.getGroupId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GroupPatientInfo model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GroupPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GroupPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GroupPatientInfo`(`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`medicalRecordCount` INTEGER,`groupId` INTEGER, PRIMARY KEY(`id`,`groupId`), FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GroupPatientInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }
    int index_userId = cursor.getColumnIndex("userId");
    if (index_userId != -1 && !cursor.isNull(index_userId)) {
      model.userId = cursor.getLong(index_userId);
    } else {
      model.userId = 0;
    }
    int index_trueName = cursor.getColumnIndex("trueName");
    if (index_trueName != -1 && !cursor.isNull(index_trueName)) {
      model.trueName = cursor.getString(index_trueName);
    } else {
      model.trueName = null;
    }
    int index_userPictureUrl = cursor.getColumnIndex("userPictureUrl");
    if (index_userPictureUrl != -1 && !cursor.isNull(index_userPictureUrl)) {
      model.userPictureUrl = cursor.getString(index_userPictureUrl);
    } else {
      model.userPictureUrl = null;
    }
    int index_userName = cursor.getColumnIndex("userName");
    if (index_userName != -1 && !cursor.isNull(index_userName)) {
      model.userName = cursor.getString(index_userName);
    } else {
      model.userName = null;
    }
    int index_mobile = cursor.getColumnIndex("mobile");
    if (index_mobile != -1 && !cursor.isNull(index_mobile)) {
      model.mobile = cursor.getString(index_mobile);
    } else {
      model.mobile = null;
    }
    int index_birthday = cursor.getColumnIndex("birthday");
    if (index_birthday != -1 && !cursor.isNull(index_birthday)) {
      // Turns the Long written by the write paths back into a Date.
      model.birthday = dateConverter.getModelValue(cursor.getLong(index_birthday));
    } else {
      model.birthday = null;
    }
    int index_gender = cursor.getColumnIndex("gender");
    if (index_gender != -1 && !cursor.isNull(index_gender)) {
      // valueOf needs the stored text to match a current Gender constant exactly; an unknown name
      // throws IllegalArgumentException.
      model.gender = Gender.valueOf(cursor.getString(index_gender));
    } else {
      model.gender = null;
    }
    int index_sourceDiagnosis = cursor.getColumnIndex("sourceDiagnosis");
    if (index_sourceDiagnosis != -1 && !cursor.isNull(index_sourceDiagnosis)) {
      model.sourceDiagnosis = cursor.getString(index_sourceDiagnosis);
    } else {
      model.sourceDiagnosis = null;
    }
    int index_sourceDiseaseCode = cursor.getColumnIndex("sourceDiseaseCode");
    if (index_sourceDiseaseCode != -1 && !cursor.isNull(index_sourceDiseaseCode)) {
      model.sourceDiseaseCode = cursor.getString(index_sourceDiseaseCode);
    } else {
      model.sourceDiseaseCode = null;
    }
    int index_sourcePathologyDiagnosis = cursor.getColumnIndex("sourcePathologyDiagnosis");
    if (index_sourcePathologyDiagnosis != -1 && !cursor.isNull(index_sourcePathologyDiagnosis)) {
      model.sourcePathologyDiagnosis = cursor.getString(index_sourcePathologyDiagnosis);
    } else {
      model.sourcePathologyDiagnosis = null;
    }
    int index_sourcePathologyDiseaseCode = cursor.getColumnIndex("sourcePathologyDiseaseCode");
    if (index_sourcePathologyDiseaseCode != -1 && !cursor.isNull(index_sourcePathologyDiseaseCode)) {
      model.sourcePathologyDiseaseCode = cursor.getString(index_sourcePathologyDiseaseCode);
    } else {
      model.sourcePathologyDiseaseCode = null;
    }
    int index_confirmedDate = cursor.getColumnIndex("confirmedDate");
    if (index_confirmedDate != -1 && !cursor.isNull(index_confirmedDate)) {
      model.confirmedDate = dateConverter.getModelValue(cursor.getLong(index_confirmedDate));
    } else {
      model.confirmedDate = null;
    }
    int index_confirmedMonths = cursor.getColumnIndex("confirmedMonths");
    if (index_confirmedMonths != -1 && !cursor.isNull(index_confirmedMonths)) {
      model.confirmedMonths = cursor.getInt(index_confirmedMonths);
    } else {
      model.confirmedMonths = 0;
    }
    int index_attentionTime = cursor.getColumnIndex("attentionTime");
    if (index_attentionTime != -1 && !cursor.isNull(index_attentionTime)) {
      model.attentionTime = dateConverter.getModelValue(cursor.getLong(index_attentionTime));
    } else {
      model.attentionTime = null;
    }
    int index_diseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
    if (index_diseaseTypeName != -1 && !cursor.isNull(index_diseaseTypeName)) {
      model.diseaseTypeName = cursor.getString(index_diseaseTypeName);
    } else {
      model.diseaseTypeName = null;
    }
    int index_diseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
    if (index_diseaseTypeId != -1 && !cursor.isNull(index_diseaseTypeId)) {
      model.diseaseTypeId = cursor.getLong(index_diseaseTypeId);
    } else {
      model.diseaseTypeId = 0;
    }
    int index_isHasVisibleMedicalRecord = cursor.getColumnIndex("isHasVisibleMedicalRecord");
    if (index_isHasVisibleMedicalRecord != -1 && !cursor.isNull(index_isHasVisibleMedicalRecord)) {
      // Only the value 1 reads as true; 0 or any other number reads as false.
      model.isHasVisibleMedicalRecord = cursor.getInt(index_isHasVisibleMedicalRecord) == 1;
    } else {
      model.isHasVisibleMedicalRecord = false;
    }
    int index_followupState = cursor.getColumnIndex("followupState");
    if (index_followupState != -1 && !cursor.isNull(index_followupState)) {
      model.followupState = cursor.getInt(index_followupState);
    } else {
      model.followupState = 0;
    }
    int index_projectFollowupState = cursor.getColumnIndex("projectFollowupState");
    if (index_projectFollowupState != -1 && !cursor.isNull(index_projectFollowupState)) {
      model.projectFollowupState = cursor.getInt(index_projectFollowupState);
    } else {
      model.projectFollowupState = 0;
    }
    int index_serviceSubscriptionInfo__id = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    // Runs a separate query against the subscription table for each row read, matching on _id; if
    // no row matches, querySingle yields null. Unlike the other fields, a missing or NULL column
    // has no else branch, so the model keeps whatever subscription it already held.
    if (index_serviceSubscriptionInfo__id != -1 && !cursor.isNull(index_serviceSubscriptionInfo__id)) {
      model.serviceSubscriptionInfo = new Select().from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(index_serviceSubscriptionInfo__id))).querySingle();
    }
    int index_accountType = cursor.getColumnIndex("accountType");
    if (index_accountType != -1 && !cursor.isNull(index_accountType)) {
      model.accountType = cursor.getInt(index_accountType);
    } else {
      model.accountType = 0;
    }
    int index_currFollowupPerformDays = cursor.getColumnIndex("currFollowupPerformDays");
    if (index_currFollowupPerformDays != -1 && !cursor.isNull(index_currFollowupPerformDays)) {
      model.currFollowupPerformDays = cursor.getInt(index_currFollowupPerformDays);
    } else {
      model.currFollowupPerformDays = 0;
    }
    int index_latestMedicalRecordUploadTime = cursor.getColumnIndex("latestMedicalRecordUploadTime");
    if (index_latestMedicalRecordUploadTime != -1 && !cursor.isNull(index_latestMedicalRecordUploadTime)) {
      model.latestMedicalRecordUploadTime = dateConverter.getModelValue(cursor.getLong(index_latestMedicalRecordUploadTime));
    } else {
      model.latestMedicalRecordUploadTime = null;
    }
    int index_infoState = cursor.getColumnIndex("infoState");
    if (index_infoState != -1 && !cursor.isNull(index_infoState)) {
      model.infoState = cursor.getInt(index_infoState);
    } else {
      model.infoState = 0;
    }
    int index_patientSource = cursor.getColumnIndex("patientSource");
    if (index_patientSource != -1 && !cursor.isNull(index_patientSource)) {
      // Like gender, this needs the stored name to match a current PatientSource constant, or
      // valueOf throws.
      model.patientSource = PatientSource.valueOf(cursor.getString(index_patientSource));
    } else {
      model.patientSource = null;
    }
    int index_age = cursor.getColumnIndex("age");
    if (index_age != -1 && !cursor.isNull(index_age)) {
      model.age = cursor.getInt(index_age);
    } else {
      model.age = 0;
    }
    int index_medicalRecordCount = cursor.getColumnIndex("medicalRecordCount");
    if (index_medicalRecordCount != -1 && !cursor.isNull(index_medicalRecordCount)) {
      model.medicalRecordCount = cursor.getInt(index_medicalRecordCount);
    } else {
      model.medicalRecordCount = 0;
    }
    int index_groupId = cursor.getColumnIndex("groupId");
    if (index_groupId != -1 && !cursor.isNull(index_groupId)) {
      // groupId is set through its setter, mirroring getGroupId on the write side, and falls back
      // to 0 when absent.
      model.setGroupId(cursor.getLong(index_groupId));
    } else {
      model.setGroupId(0);
    }
  }

  @Override
  public final boolean exists(GroupPatientInfo model) {
    return new Select(Method.count()).from(GroupPatientInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GroupPatientInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GroupPatientInfo_Table.id.eq(model.id));
    clause.and(GroupPatientInfo_Table.groupId.eq(model.getGroupId()));
    return clause;
  }

  @Override
  public final GroupPatientInfo newInstance() {
    return new GroupPatientInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return GroupPatientInfo_Table.getProperty(name);
  }
}

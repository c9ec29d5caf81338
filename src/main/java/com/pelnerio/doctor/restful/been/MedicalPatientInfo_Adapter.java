/*
 * Maps MedicalPatientInfo objects to rows of the MedicalPatientInfo table and back, for DBFlow's
 * ModelAdapter machinery. Writes go through one of two paths. bindToInsertValues fills
 * ContentValues, while bindToInsertStatement binds by position against the 28 placeholders of
 * getInsertStatementQuery. When a ServiceSubscriptionInfo is attached, both paths save it first so
 * its _id can be stored as a foreign key. Reads go through loadFromCursor, which fills an existing
 * instance column by column and runs an extra query to fetch the linked subscription. Dates pass
 * through the shared dateConverter as Long values, enums as their name() strings and the boolean
 * as 1 or 0, while row identity, used by exists, rests on id alone.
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

public final class MedicalPatientInfo_Adapter extends ModelAdapter<MedicalPatientInfo> {
  /**
   * Holds a reference to a {@link DateConverter} for Date to long.
   */
  private final DateConverter dateConverter;

  public MedicalPatientInfo_Adapter(DatabaseHolder holder) {
    // The converter is looked up from the holder's registry for Date.class and cast to
    // DateConverter. Every date column in both bind methods and in loadFromCursor goes through
    // this one instance, so the conversion on write and the conversion back on read stay paired.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MedicalPatientInfo> getModelClass() {
    return MedicalPatientInfo.class;
  }

  @Override
  public final String getTableName() {
    // The backticks are part of the returned name; every SQL string and ContentValues key in this
    // class quotes identifiers the same way.
    return "`MedicalPatientInfo`";
  }

  /**
   * Used to get the {@link ContentValues} for inserting an existing {@link MedicalPatientInfo} into the DB.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MedicalPatientInfo model) {
    // Primitive fields such as id and userId are always written, never null. A model whose id was
    // never assigned is therefore stored with id 0, and since id is the primary key, it shares
    // that key with any other such model.
    values.put("`id`", model.id);

    values.put("`userId`", model.userId);

    // Each nullable String is written as an explicit NULL rather than left out, so an update built
    // from these values clears the column instead of keeping its earlier content.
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

    // A null Date skips the converter and becomes NULL. Otherwise dateConverter.getDBValue turns
    // it into a Long, which loadFromCursor turns back with getModelValue; the same steps repeat
    // for confirmedDate, attentionTime and latestMedicalRecordUploadTime.
    Long refbirthday = null;
    if (model.birthday != null) {
      refbirthday = dateConverter.getDBValue(model.birthday);
    }
    if (refbirthday != null) {
      values.put("`birthday`", refbirthday);
    } else {
      values.putNull("`birthday`");
    }

    // Enums are stored by name(). Renaming a Gender constant therefore makes rows written under
    // the old name fail in Gender.valueOf when they are loaded again.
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

    Long refconfirmedDate = null;
    if (model.confirmedDate != null) {
      refconfirmedDate = dateConverter.getDBValue(model.confirmedDate);
    }
    if (refconfirmedDate != null) {
      values.put("`confirmedDate`", refconfirmedDate);
    } else {
      values.putNull("`confirmedDate`");
    }

    values.put("`confirmedMonths`", model.confirmedMonths);

    Long refattentionTime = null;
    if (model.attentionTime != null) {
      refattentionTime = dateConverter.getDBValue(model.attentionTime);
    }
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

    // The boolean is stored as 1 for true and 0 for false; loadFromCursor treats only a stored 1
    // as true.
    values.put("`isHasVisibleMedicalRecord`", model.isHasVisibleMedicalRecord ? 1 : 0);

    values.put("`followupState`", model.followupState);

    values.put("`projectFollowupState`", model.projectFollowupState);

    // When no subscription is attached the foreign key column becomes NULL, and on the next load
    // loadFromCursor then leaves the field as the instance already had it.
    if (model.serviceSubscriptionInfo != null) {
      // The referenced ServiceSubscriptionInfo is saved along with this row, so writing a patient
      // also writes its subscription. The _id is read after save() returns.
      model.serviceSubscriptionInfo.save();
      values.put("`serviceSubscriptionInfo__id`", model.serviceSubscriptionInfo.get_id());
    } else {
      values.putNull("`serviceSubscriptionInfo__id`");
    }

    values.put("`accountType`", model.accountType);

    values.put("`currFollowupPerformDays`", model.currFollowupPerformDays);

    Long reflatestMedicalRecordUploadTime = null;
    if (model.latestMedicalRecordUploadTime != null) {
      reflatestMedicalRecordUploadTime = dateConverter.getDBValue(model.latestMedicalRecordUploadTime);
    }
    if (reflatestMedicalRecordUploadTime != null) {
      values.put("`latestMedicalRecordUploadTime`", reflatestMedicalRecordUploadTime);
    } else {
      values.putNull("`latestMedicalRecordUploadTime`");
    }

    values.put("`infoState`", model.infoState);

    // patientSource follows the same rule as gender: name() on write and PatientSource.valueOf on
    // read, so its stored strings must match the enum's constant names exactly.
    String refpatientSource = null;
    if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
    if (refpatientSource != null) {
      values.put("`patientSource`", refpatientSource);
    } else {
      values.putNull("`patientSource`");
    }

    // age is written as the field holds it; nothing in this adapter derives it from birthday.
    values.put("`age`", model.age);

    values.put("`medicalRecordCount`", model.medicalRecordCount);
  }

  /**
   * Produces exactly the same 28 columns, id included, as bindToInsertValues. Calling it therefore
   * also saves any attached subscription as a side effect.
   */
  @Override
  public final void bindToContentValues(ContentValues values, MedicalPatientInfo model) {
    bindToInsertValues(values, model);
  }

  /**
   * Parameter positions run from 1 + start to 28 + start, in the column order of
   * getInsertStatementQuery. With start 0, trueName binds at 3, serviceSubscriptionInfo__id at 21
   * and medicalRecordCount at 28. Any column added, removed or reordered must change here and in
   * both SQL strings together.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MedicalPatientInfo model, int start) {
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
      refbirthday = dateConverter.getDBValue(model.birthday);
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
      refconfirmedDate = dateConverter.getDBValue(model.confirmedDate);
    }
    if (refconfirmedDate != null) {
      statement.bindLong(13 + start, refconfirmedDate);
    } else {
      statement.bindNull(13 + start);
    }

    statement.bindLong(14 + start, model.confirmedMonths);

    Long refattentionTime = null;
    if (model.attentionTime != null) {
      refattentionTime = dateConverter.getDBValue(model.attentionTime);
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

    // true binds 1L and false binds 0L, the same values bindToInsertValues writes.
    statement.bindLong(18 + start, model.isHasVisibleMedicalRecord ? 1L : 0L);

    statement.bindLong(19 + start, model.followupState);

    statement.bindLong(20 + start, model.projectFollowupState);

    // As in bindToInsertValues, the subscription is saved before its _id is read and bound.
    // Binding a statement therefore also writes to the subscription's table, and each call saves
    // it again.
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
      reflatestMedicalRecordUploadTime = dateConverter.getDBValue(model.latestMedicalRecordUploadTime);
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

    statement.bindLong(28 + start, model.medicalRecordCount);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MedicalPatientInfo model) {
    // A start of 0 puts id at parameter 1, the first placeholder of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twenty-eight columns and twenty-eight placeholders, listed in the same order
    // bindToInsertStatement uses for positions 1 to 28.
    return "INSERT INTO `MedicalPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery, so a compiled statement binds with the same positions
    // and values.
    return "INSERT INTO `MedicalPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`medicalRecordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key. serviceSubscriptionInfo__id references the `_id` column of the table
    // name FlowManager reports for ServiceSubscriptionInfo, with NO ACTION on update and delete,
    // so changes to a subscription row do not cascade to patient rows. Date columns are INTEGER so
    // they hold the converter's Long values.
    return "CREATE TABLE IF NOT EXISTS `MedicalPatientInfo`(`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`medicalRecordCount` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Used to load a {@link MedicalPatientInfo} from a {@link Cursor}
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MedicalPatientInfo model) {
    // Columns are looked up by unquoted name. An index of -1 means the cursor lacks the column,
    // which is handled like a NULL value, so a query selecting only some columns still loads
    // without error.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      // Primitive fields fall back to 0, or to false for the boolean, and object fields fall back
      // to null. Every field except serviceSubscriptionInfo is therefore overwritten on each load,
      // whatever the instance held before.
      model.id = 0;
    }

    int index_userId = cursor.getColumnIndex("userId");
    if(index_userId != -1 && !cursor.isNull(index_userId)) {
      model.userId = cursor.getLong(index_userId);
    } else {
      model.userId = 0;
    }

    int index_trueName = cursor.getColumnIndex("trueName");
    if(index_trueName != -1 && !cursor.isNull(index_trueName)) {
      model.trueName = cursor.getString(index_trueName);
    } else {
      model.trueName = null;
    }

    int index_userPictureUrl = cursor.getColumnIndex("userPictureUrl");
    if(index_userPictureUrl != -1 && !cursor.isNull(index_userPictureUrl)) {
      model.userPictureUrl = cursor.getString(index_userPictureUrl);
    } else {
      model.userPictureUrl = null;
    }

    int index_userName = cursor.getColumnIndex("userName");
    if(index_userName != -1 && !cursor.isNull(index_userName)) {
      model.userName = cursor.getString(index_userName);
    } else {
      model.userName = null;
    }

    int index_mobile = cursor.getColumnIndex("mobile");
    if(index_mobile != -1 && !cursor.isNull(index_mobile)) {
      model.mobile = cursor.getString(index_mobile);
    } else {
      model.mobile = null;
    }

    int index_birthday = cursor.getColumnIndex("birthday");
    if(index_birthday != -1 && !cursor.isNull(index_birthday)) {
      // The stored long is passed through dateConverter.getModelValue to rebuild the Date written
      // by the bind methods.
      model.birthday = dateConverter.getModelValue(cursor.getLong(index_birthday));
    } else {
      model.birthday = null;
    }

    int index_gender = cursor.getColumnIndex("gender");
    if(index_gender != -1 && !cursor.isNull(index_gender)) {
      // Gender.valueOf throws IllegalArgumentException for a stored string that matches no
      // constant, which aborts the whole load.
      model.gender = Gender.valueOf(cursor.getString(index_gender));
    } else {
      model.gender = null;
    }

    int index_sourceDiagnosis = cursor.getColumnIndex("sourceDiagnosis");
    if(index_sourceDiagnosis != -1 && !cursor.isNull(index_sourceDiagnosis)) {
      model.sourceDiagnosis = cursor.getString(index_sourceDiagnosis);
    } else {
      model.sourceDiagnosis = null;
    }

    int index_sourceDiseaseCode = cursor.getColumnIndex("sourceDiseaseCode");
    if(index_sourceDiseaseCode != -1 && !cursor.isNull(index_sourceDiseaseCode)) {
      model.sourceDiseaseCode = cursor.getString(index_sourceDiseaseCode);
    } else {
      model.sourceDiseaseCode = null;
    }

    int index_sourcePathologyDiagnosis = cursor.getColumnIndex("sourcePathologyDiagnosis");
    if(index_sourcePathologyDiagnosis != -1 && !cursor.isNull(index_sourcePathologyDiagnosis)) {
      model.sourcePathologyDiagnosis = cursor.getString(index_sourcePathologyDiagnosis);
    } else {
      model.sourcePathologyDiagnosis = null;
    }

    int index_sourcePathologyDiseaseCode = cursor.getColumnIndex("sourcePathologyDiseaseCode");
    if(index_sourcePathologyDiseaseCode != -1 && !cursor.isNull(index_sourcePathologyDiseaseCode)) {
      model.sourcePathologyDiseaseCode = cursor.getString(index_sourcePathologyDiseaseCode);
    } else {
      model.sourcePathologyDiseaseCode = null;
    }

    int index_confirmedDate = cursor.getColumnIndex("confirmedDate");
    if(index_confirmedDate != -1 && !cursor.isNull(index_confirmedDate)) {
      model.confirmedDate = dateConverter.getModelValue(cursor.getLong(index_confirmedDate));
    } else {
      model.confirmedDate = null;
    }

    int index_confirmedMonths = cursor.getColumnIndex("confirmedMonths");
    if(index_confirmedMonths != -1 && !cursor.isNull(index_confirmedMonths)) {
      model.confirmedMonths = cursor.getInt(index_confirmedMonths);
    } else {
      model.confirmedMonths = 0;
    }

    int index_attentionTime = cursor.getColumnIndex("attentionTime");
    if(index_attentionTime != -1 && !cursor.isNull(index_attentionTime)) {
      model.attentionTime = dateConverter.getModelValue(cursor.getLong(index_attentionTime));
    } else {
      model.attentionTime = null;
    }

    int index_diseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
    if(index_diseaseTypeName != -1 && !cursor.isNull(index_diseaseTypeName)) {
      model.diseaseTypeName = cursor.getString(index_diseaseTypeName);
    } else {
      model.diseaseTypeName = null;
    }

    int index_diseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
    if(index_diseaseTypeId != -1 && !cursor.isNull(index_diseaseTypeId)) {
      model.diseaseTypeId = cursor.getLong(index_diseaseTypeId);
    } else {
      model.diseaseTypeId = 0;
    }

    int index_isHasVisibleMedicalRecord = cursor.getColumnIndex("isHasVisibleMedicalRecord");
    if(index_isHasVisibleMedicalRecord != -1 && !cursor.isNull(index_isHasVisibleMedicalRecord)) {
      // Only a stored 1 reads as true; 0, 2 or any other integer reads as false.
      model.isHasVisibleMedicalRecord = cursor.getInt(index_isHasVisibleMedicalRecord) == 1;
    } else {
      model.isHasVisibleMedicalRecord = false;
    }

    int index_followupState = cursor.getColumnIndex("followupState");
    if(index_followupState != -1 && !cursor.isNull(index_followupState)) {
      model.followupState = cursor.getInt(index_followupState);
    } else {
      model.followupState = 0;
    }

    int index_projectFollowupState = cursor.getColumnIndex("projectFollowupState");
    if(index_projectFollowupState != -1 && !cursor.isNull(index_projectFollowupState)) {
      model.projectFollowupState = cursor.getInt(index_projectFollowupState);
    } else {
      model.projectFollowupState = 0;
    }

    int index_serviceSubscriptionInfo__id = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    if(index_serviceSubscriptionInfo__id != -1 && !cursor.isNull(index_serviceSubscriptionInfo__id)) {
      // Issues a separate query for each loaded patient, selecting the ServiceSubscriptionInfo
      // whose _id equals the stored key. querySingle yields null when no such row exists. With no
      // else branch, a NULL or absent column leaves model.serviceSubscriptionInfo as it was,
      // unlike every other field.
      model.serviceSubscriptionInfo = new Select().from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(index_serviceSubscriptionInfo__id))).querySingle();
    }

    int index_accountType = cursor.getColumnIndex("accountType");
    if(index_accountType != -1 && !cursor.isNull(index_accountType)) {
      model.accountType = cursor.getInt(index_accountType);
    } else {
      model.accountType = 0;
    }

    int index_currFollowupPerformDays = cursor.getColumnIndex("currFollowupPerformDays");
    if(index_currFollowupPerformDays != -1 && !cursor.isNull(index_currFollowupPerformDays)) {
      model.currFollowupPerformDays = cursor.getInt(index_currFollowupPerformDays);
    } else {
      model.currFollowupPerformDays = 0;
    }

    int index_latestMedicalRecordUploadTime = cursor.getColumnIndex("latestMedicalRecordUploadTime");
    if(index_latestMedicalRecordUploadTime != -1 && !cursor.isNull(index_latestMedicalRecordUploadTime)) {
      model.latestMedicalRecordUploadTime = dateConverter.getModelValue(cursor.getLong(index_latestMedicalRecordUploadTime));
    } else {
      model.latestMedicalRecordUploadTime = null;
    }

    int index_infoState = cursor.getColumnIndex("infoState");
    if(index_infoState != -1 && !cursor.isNull(index_infoState)) {
      model.infoState = cursor.getInt(index_infoState);
    } else {
      model.infoState = 0;
    }

    int index_patientSource = cursor.getColumnIndex("patientSource");
    if(index_patientSource != -1 && !cursor.isNull(index_patientSource)) {
      // Same rule as gender: an unknown stored name makes PatientSource.valueOf throw.
      model.patientSource = PatientSource.valueOf(cursor.getString(index_patientSource));
    } else {
      model.patientSource = null;
    }

    int index_age = cursor.getColumnIndex("age");
    if(index_age != -1 && !cursor.isNull(index_age)) {
      model.age = cursor.getInt(index_age);
    } else {
      model.age = 0;
    }

    int index_medicalRecordCount = cursor.getColumnIndex("medicalRecordCount");
    if(index_medicalRecordCount != -1 && !cursor.isNull(index_medicalRecordCount)) {
      model.medicalRecordCount = cursor.getInt(index_medicalRecordCount);
    } else {
      model.medicalRecordCount = 0;
    }
  }

  @Override
  public final boolean exists(MedicalPatientInfo model) {
    // Counts rows matching getPrimaryConditionClause, so exists is true for any count above 0. A
    // model whose id was never set is checked against id 0.
    return new Select(Method.count()).from(MedicalPatientInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Used to get the {@link ConditionGroup} that is used to figure out if the model
   * already exists in the DB.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MedicalPatientInfo model) {
    // Only id forms the condition, matching PRIMARY KEY(id) in getCreationQuery. Two models with
    // equal ids are treated as the same row even if every other field differs.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MedicalPatientInfo_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MedicalPatientInfo newInstance() {
    // Returns an object with Java field defaults, ready for loadFromCursor to fill.
    return new MedicalPatientInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Hands the lookup of a column property by name to MedicalPatientInfo_Table; this adapter
    // keeps no property list of its own.
    return MedicalPatientInfo_Table.getProperty(name);
  }
}

/*
 * Maps GroupPatientInfo objects to and from rows of the `GroupPatientInfo` SQLite table through
 * the DBFlow ModelAdapter contract. There are two write paths. The ContentValues path runs
 * bindToContentValues, which adds `_id`, then bindToInsertValues, which adds the other 38 columns.
 * The prepared-statement path runs bindToStatement, which binds `_id` at slot 1, then
 * bindToInsertStatement, which binds the rest shifted by one. Reads go through loadFromCursor,
 * which overwrites each field from its column or resets it to a default. The one DateConverter
 * taken at construction turns every Date field into a Long and back, and the linked
 * ServiceSubscriptionInfo row is saved while binding and fetched by `_id` while loading.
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
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

/**
 * The table name, creation SQL and both INSERT templates are fixed strings, and every bind method
 * fills slots by position. A column added to GroupPatientInfo therefore has to be added at the
 * same position in each template, in bindToInsertStatement, in bindToInsertValues and in
 * loadFromCursor, or values land in the wrong columns.
 */
public final class GroupPatientInfo_Adapter extends ModelAdapter<GroupPatientInfo> {
   /**
    * Shared by the birthday, confirmedDate, attentionTime and latestMedicalRecordUploadTime
    * columns in both directions: getDBValue turns a Date into a Long on write, and getModelValue
    * turns the stored Long back into a Date on read.
    */
   private final DateConverter global_typeConverterDateConverter;

   public GroupPatientInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
      // The converter is looked up by Date.class and cast to DateConverter. If a converter of
      // another type is registered for Date, the cast throws ClassCastException and the adapter
      // cannot be constructed.
      this.global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
   }

   public final void bindToContentValues(ContentValues values, GroupPatientInfo info) {
      values.put(GroupPatientInfo_Table._id.getCursorKey(), Long.valueOf(info._id));
      this.bindToInsertValues(values, info);
   }

   /**
    * Binds the 38 columns other than `_id`, in the order of getInsertStatementQuery, each at its
    * fixed position plus start. With start 0 the slots run 1 to 38 for the plain INSERT.
    * bindToStatement passes start 1, so trueName, for example, goes to slot 3 + 1 = 4, the fourth
    * column of getCompiledStatementQuery after `_id`, `id` and `userId`.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, GroupPatientInfo info, int start) {
      statement.bindLong(1 + start, info.id);
      statement.bindLong(2 + start, info.userId);
      // A null object field binds SQL NULL instead of skipping its slot, so every placeholder from
      // 1 + start to 38 + start gets an explicit value.
      if(info.trueName != null) {
         statement.bindString(3 + start, info.trueName);
      } else {
         statement.bindNull(3 + start);
      }

      if(info.userPictureUrl != null) {
         statement.bindString(4 + start, info.userPictureUrl);
      } else {
         statement.bindNull(4 + start);
      }

      if(info.userName != null) {
         statement.bindString(5 + start, info.userName);
      } else {
         statement.bindNull(5 + start);
      }

      if(info.mobile != null) {
         statement.bindString(6 + start, info.mobile);
      } else {
         statement.bindNull(6 + start);
      }

      // The date is converted first and checked second. A null Date gives a null Long, and a
      // converter that returns null for a non-null Date also ends in bindNull rather than failing
      // when the Long is unboxed.
      Long birthdayValue;
      if(info.birthday != null) {
         birthdayValue = this.global_typeConverterDateConverter.getDBValue(info.birthday);
      } else {
         birthdayValue = null;
      }

      if(birthdayValue != null) {
         statement.bindLong(7 + start, birthdayValue.longValue());
      } else {
         statement.bindNull(7 + start);
      }

      // Enum fields are stored as the constant's name() string. Renaming a constant leaves rows
      // already written under the old name, and loadFromCursor cannot read those back, because
      // valueOf rejects unknown names.
      String genderValue;
      if(info.gender != null) {
         genderValue = info.gender.name();
      } else {
         genderValue = null;
      }

      if(genderValue != null) {
         statement.bindString(8 + start, genderValue);
      } else {
         statement.bindNull(8 + start);
      }

      if(info.sourceDiagnosis != null) {
         statement.bindString(9 + start, info.sourceDiagnosis);
      } else {
         statement.bindNull(9 + start);
      }

      if(info.sourceDiseaseCode != null) {
         statement.bindString(10 + start, info.sourceDiseaseCode);
      } else {
         statement.bindNull(10 + start);
      }

      if(info.sourcePathologyDiagnosis != null) {
         statement.bindString(11 + start, info.sourcePathologyDiagnosis);
      } else {
         statement.bindNull(11 + start);
      }

      if(info.sourcePathologyDiseaseCode != null) {
         statement.bindString(12 + start, info.sourcePathologyDiseaseCode);
      } else {
         statement.bindNull(12 + start);
      }

      Long confirmedDateValue;
      if(info.confirmedDate != null) {
         confirmedDateValue = this.global_typeConverterDateConverter.getDBValue(info.confirmedDate);
      } else {
         confirmedDateValue = null;
      }

      if(confirmedDateValue != null) {
         statement.bindLong(13 + start, confirmedDateValue.longValue());
      } else {
         statement.bindNull(13 + start);
      }

      // Primitive fields have no null branch and are always bound; int values are widened to long
      // for bindLong.
      statement.bindLong(14 + start, info.confirmedMonths);
      Long attentionTimeValue;
      if(info.attentionTime != null) {
         attentionTimeValue = this.global_typeConverterDateConverter.getDBValue(info.attentionTime);
      } else {
         attentionTimeValue = null;
      }

      if(attentionTimeValue != null) {
         statement.bindLong(15 + start, attentionTimeValue.longValue());
      } else {
         statement.bindNull(15 + start);
      }

      if(info.diseaseTypeName != null) {
         statement.bindString(16 + start, info.diseaseTypeName);
      } else {
         statement.bindNull(16 + start);
      }

      statement.bindLong(17 + start, info.diseaseTypeId);
      // Booleans are stored as 1 or 0. loadFromCursor treats only a stored 1 as true.
      statement.bindLong(18 + start, (long)(info.isHasVisibleMedicalRecord?1:0));
      statement.bindLong(19 + start, (long)info.followupState);
      statement.bindLong(20 + start, (long)info.projectFollowupState);
      // When present, the linked ServiceSubscriptionInfo is saved inside the bind, before its
      // `_id` is read. Binding this row therefore also writes the linked row to the database, and
      // the foreign key gets the `_id` as it stands after save().
      if(info.serviceSubscriptionInfo != null) {
         info.serviceSubscriptionInfo.save();
         statement.bindLong(21 + start, info.serviceSubscriptionInfo.get_id());
      } else {
         statement.bindNull(21 + start);
      }

      statement.bindLong(22 + start, (long)info.accountType);
      statement.bindLong(23 + start, (long)info.currFollowupPerformDays);
      Long uploadTimeValue;
      if(info.latestMedicalRecordUploadTime != null) {
         uploadTimeValue = this.global_typeConverterDateConverter.getDBValue(info.latestMedicalRecordUploadTime);
      } else {
         uploadTimeValue = null;
      }

      if(uploadTimeValue != null) {
         statement.bindLong(24 + start, uploadTimeValue.longValue());
      } else {
         statement.bindNull(24 + start);
      }

      statement.bindLong(25 + start, (long)info.infoState);
      String patientSourceValue;
      if(info.patientSource != null) {
         patientSourceValue = info.patientSource.name();
      } else {
         patientSourceValue = null;
      }

      if(patientSourceValue != null) {
         statement.bindString(26 + start, patientSourceValue);
      } else {
         statement.bindNull(26 + start);
      }

      statement.bindLong(27 + start, (long)info.age);
      statement.bindLong(28 + start, (long)info.doctorFocus);
      statement.bindLong(29 + start, (long)info.medicalRecordCount);
      statement.bindLong(30 + start, (long)(info.isAlive?1:0));
      statement.bindLong(31 + start, (long)info.weixinFlag);
      statement.bindLong(32 + start, (long)info.isVip);
      if(info.inhospitalState != null) {
         statement.bindString(33 + start, info.inhospitalState);
      } else {
         statement.bindNull(33 + start);
      }

      if(info.outPatientFlag != null) {
         statement.bindString(34 + start, info.outPatientFlag);
      } else {
         statement.bindNull(34 + start);
      }

      // groupNo, groupWay_Code, my_add_Str and my_id are read through accessors rather than
      // fields; loadFromCursor writes them back through the matching setters.
      if(info.getGroupNo() != null) {
         statement.bindString(35 + start, info.getGroupNo());
      } else {
         statement.bindNull(35 + start);
      }

      statement.bindLong(36 + start, (long)info.getGroupWay_Code());
      if(info.getMy_add_Str() != null) {
         statement.bindString(37 + start, info.getMy_add_Str());
      } else {
         statement.bindNull(37 + start);
      }

      // my_id takes the last slot, 38 + start. With start 1 that is slot 39, the final placeholder
      // of getCompiledStatementQuery, so the two stay in step only while both count 39 columns.
      statement.bindLong(38 + start, info.getMy_id());
   }

   /**
    * Untyped overload called through the ModelAdapter base type. The cast throws
    * ClassCastException for any Model that is not a GroupPatientInfo.
    */
   public void bindToInsertValues(ContentValues values, Model model) {
      this.bindToInsertValues(values, (GroupPatientInfo)model);
   }

   /**
    * Keys each value by the property's cursor key and covers the same 38 columns as
    * bindToInsertStatement, but not `_id`. An insert made from these values alone lets SQLite
    * assign the AUTOINCREMENT key.
    */
   public final void bindToInsertValues(ContentValues values, GroupPatientInfo info) {
      values.put(GroupPatientInfo_Table.id.getCursorKey(), Long.valueOf(info.id));
      values.put(GroupPatientInfo_Table.userId.getCursorKey(), Long.valueOf(info.userId));
      if(info.trueName != null) {
         values.put(GroupPatientInfo_Table.trueName.getCursorKey(), info.trueName);
      } else {
         values.putNull(GroupPatientInfo_Table.trueName.getCursorKey());
      }

      if(info.userPictureUrl != null) {
         values.put(GroupPatientInfo_Table.userPictureUrl.getCursorKey(), info.userPictureUrl);
      } else {
         values.putNull(GroupPatientInfo_Table.userPictureUrl.getCursorKey());
      }

      if(info.userName != null) {
         values.put(GroupPatientInfo_Table.userName.getCursorKey(), info.userName);
      } else {
         values.putNull(GroupPatientInfo_Table.userName.getCursorKey());
      }

      if(info.mobile != null) {
         values.put(GroupPatientInfo_Table.mobile.getCursorKey(), info.mobile);
      } else {
         values.putNull(GroupPatientInfo_Table.mobile.getCursorKey());
      }

      Long birthdayValue;
      if(info.birthday != null) {
         birthdayValue = this.global_typeConverterDateConverter.getDBValue(info.birthday);
      } else {
         birthdayValue = null;
      }

      if(birthdayValue != null) {
         values.put(GroupPatientInfo_Table.birthday.getCursorKey(), birthdayValue);
      } else {
         values.putNull(GroupPatientInfo_Table.birthday.getCursorKey());
      }

      String genderValue;
      if(info.gender != null) {
         genderValue = info.gender.name();
      } else {
         genderValue = null;
      }

      if(genderValue != null) {
         values.put(GroupPatientInfo_Table.gender.getCursorKey(), genderValue);
      } else {
         values.putNull(GroupPatientInfo_Table.gender.getCursorKey());
      }

      if(info.sourceDiagnosis != null) {
         values.put(GroupPatientInfo_Table.sourceDiagnosis.getCursorKey(), info.sourceDiagnosis);
      } else {
         values.putNull(GroupPatientInfo_Table.sourceDiagnosis.getCursorKey());
      }

      if(info.sourceDiseaseCode != null) {
         values.put(GroupPatientInfo_Table.sourceDiseaseCode.getCursorKey(), info.sourceDiseaseCode);
      } else {
         values.putNull(GroupPatientInfo_Table.sourceDiseaseCode.getCursorKey());
      }

      if(info.sourcePathologyDiagnosis != null) {
         values.put(GroupPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey(), info.sourcePathologyDiagnosis);
      } else {
         values.putNull(GroupPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey());
      }

      if(info.sourcePathologyDiseaseCode != null) {
         values.put(GroupPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey(), info.sourcePathologyDiseaseCode);
      } else {
         values.putNull(GroupPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey());
      }

      Long confirmedDateValue;
      if(info.confirmedDate != null) {
         confirmedDateValue = this.global_typeConverterDateConverter.getDBValue(info.confirmedDate);
      } else {
         confirmedDateValue = null;
      }

      if(confirmedDateValue != null) {
         values.put(GroupPatientInfo_Table.confirmedDate.getCursorKey(), confirmedDateValue);
      } else {
         values.putNull(GroupPatientInfo_Table.confirmedDate.getCursorKey());
      }

      // Primitive int and long fields are always put, so a zero is stored as 0, never as NULL. On
      // read, a NULL in such a column also comes back as 0, so 0 and NULL cannot be told apart
      // after loading.
      values.put(GroupPatientInfo_Table.confirmedMonths.getCursorKey(), Integer.valueOf(info.confirmedMonths));
      Long attentionTimeValue;
      if(info.attentionTime != null) {
         attentionTimeValue = this.global_typeConverterDateConverter.getDBValue(info.attentionTime);
      } else {
         attentionTimeValue = null;
      }

      if(attentionTimeValue != null) {
         values.put(GroupPatientInfo_Table.attentionTime.getCursorKey(), attentionTimeValue);
      } else {
         values.putNull(GroupPatientInfo_Table.attentionTime.getCursorKey());
      }

      if(info.diseaseTypeName != null) {
         values.put(GroupPatientInfo_Table.diseaseTypeName.getCursorKey(), info.diseaseTypeName);
      } else {
         values.putNull(GroupPatientInfo_Table.diseaseTypeName.getCursorKey());
      }

      values.put(GroupPatientInfo_Table.diseaseTypeId.getCursorKey(), Long.valueOf(info.diseaseTypeId));
      values.put(GroupPatientInfo_Table.isHasVisibleMedicalRecord.getCursorKey(), Integer.valueOf(info.isHasVisibleMedicalRecord?1:0));
      values.put(GroupPatientInfo_Table.followupState.getCursorKey(), Integer.valueOf(info.followupState));
      values.put(GroupPatientInfo_Table.projectFollowupState.getCursorKey(), Integer.valueOf(info.projectFollowupState));
      // This is the same save-then-reference step as the statement path. The null branch names the
      // column with its literal backticked name rather than the property's cursor key.
      if(info.serviceSubscriptionInfo != null) {
         info.serviceSubscriptionInfo.save();
         values.put(GroupPatientInfo_Table.serviceSubscriptionInfo__id.getCursorKey(), Long.valueOf(info.serviceSubscriptionInfo.get_id()));
      } else {
         values.putNull("`serviceSubscriptionInfo__id`");
      }

      values.put(GroupPatientInfo_Table.accountType.getCursorKey(), Integer.valueOf(info.accountType));
      values.put(GroupPatientInfo_Table.currFollowupPerformDays.getCursorKey(), Integer.valueOf(info.currFollowupPerformDays));
      Long uploadTimeValue;
      if(info.latestMedicalRecordUploadTime != null) {
         uploadTimeValue = this.global_typeConverterDateConverter.getDBValue(info.latestMedicalRecordUploadTime);
      } else {
         uploadTimeValue = null;
      }

      if(uploadTimeValue != null) {
         values.put(GroupPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey(), uploadTimeValue);
      } else {
         values.putNull(GroupPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey());
      }

      values.put(GroupPatientInfo_Table.infoState.getCursorKey(), Integer.valueOf(info.infoState));
      String patientSourceValue;
      if(info.patientSource != null) {
         patientSourceValue = info.patientSource.name();
      } else {
         patientSourceValue = null;
      }

      if(patientSourceValue != null) {
         values.put(GroupPatientInfo_Table.patientSource.getCursorKey(), patientSourceValue);
      } else {
         values.putNull(GroupPatientInfo_Table.patientSource.getCursorKey());
      }

      values.put(GroupPatientInfo_Table.age.getCursorKey(), Integer.valueOf(info.age));
      values.put(GroupPatientInfo_Table.doctorFocus.getCursorKey(), Integer.valueOf(info.doctorFocus));
      values.put(GroupPatientInfo_Table.medicalRecordCount.getCursorKey(), Integer.valueOf(info.medicalRecordCount));
      values.put(GroupPatientInfo_Table.isAlive.getCursorKey(), Integer.valueOf(info.isAlive?1:0));
      values.put(GroupPatientInfo_Table.weixinFlag.getCursorKey(), Integer.valueOf(info.weixinFlag));
      values.put(GroupPatientInfo_Table.isVip.getCursorKey(), Integer.valueOf(info.isVip));
      if(info.inhospitalState != null) {
         values.put(GroupPatientInfo_Table.inhospitalState.getCursorKey(), info.inhospitalState);
      } else {
         values.putNull(GroupPatientInfo_Table.inhospitalState.getCursorKey());
      }

      if(info.outPatientFlag != null) {
         values.put(GroupPatientInfo_Table.outPatientFlag.getCursorKey(), info.outPatientFlag);
      } else {
         values.putNull(GroupPatientInfo_Table.outPatientFlag.getCursorKey());
      }

      if(info.getGroupNo() != null) {
         values.put(GroupPatientInfo_Table.groupNo.getCursorKey(), info.getGroupNo());
      } else {
         values.putNull(GroupPatientInfo_Table.groupNo.getCursorKey());
      }

      values.put(GroupPatientInfo_Table.groupWay_Code.getCursorKey(), Integer.valueOf(info.getGroupWay_Code()));
      if(info.getMy_add_Str() != null) {
         values.put(GroupPatientInfo_Table.my_add_Str.getCursorKey(), info.getMy_add_Str());
      } else {
         values.putNull(GroupPatientInfo_Table.my_add_Str.getCursorKey());
      }

      values.put(GroupPatientInfo_Table.my_id.getCursorKey(), Long.valueOf(info.getMy_id()));
   }

   /**
    * Untyped overload; the cast throws ClassCastException for a Model of any other class.
    */
   public void bindToStatement(DatabaseStatement statement, Model model) {
      this.bindToStatement(statement, (GroupPatientInfo)model);
   }

   /**
    * Fills all 39 slots of getCompiledStatementQuery. The primary key goes in slot 1 here, and
    * bindToInsertStatement with start 1 then places `id` at slot 2 through my_id at slot 39.
    */
   public final void bindToStatement(DatabaseStatement statement, GroupPatientInfo info) {
      statement.bindLong(1, info._id);
      this.bindToInsertStatement(statement, info, 1);
   }

   /**
    * Returns false without any query when `_id` is 0 or negative. loadFromCursor also sets `_id`
    * to 0 when the `_id` column is absent or NULL.
    */
   public final boolean exists(GroupPatientInfo info, DatabaseWrapper database) {
      if(info._id > 0L) {
         // Counts the rows whose `_id` equals info._id, using the single condition from
         // getPrimaryConditionClause. A count above zero means the row is present.
         com.raizlabs.android.dbflow.sql.language.From<GroupPatientInfo> query = (new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))).from(GroupPatientInfo.class);
         SQLCondition[] conditions = new SQLCondition[]{this.getPrimaryConditionClause(info)};
         if(query.where(conditions).count(database) > 0L) {
            return true;
         }
      }

      return false;
   }

   public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
      return GroupPatientInfo_Table.getAllColumnProperties();
   }

   /**
    * Matches the `_id INTEGER PRIMARY KEY AUTOINCREMENT` column declared in getCreationQuery.
    */
   public final String getAutoIncrementingColumnName() {
      return "_id";
   }

   public final Number getAutoIncrementingId(GroupPatientInfo info) {
      return Long.valueOf(info._id);
   }

   /**
    * Paired with bindToStatement: 39 columns with `_id` first, so the caller supplies the primary
    * key explicitly instead of letting SQLite assign it.
    */
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `GroupPatientInfo`(`_id`,`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`,`groupNo`,`groupWay_Code`,`my_add_Str`,`my_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * IF NOT EXISTS means an existing table is left as it is, so columns added here do not reach a
    * table that was already created. The foreign-key target's name is resolved through FlowManager
    * each time this is called. With NO ACTION on update and delete, changing or removing a
    * ServiceSubscriptionInfo row does not cascade into this table.
    */
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `GroupPatientInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`doctorFocus` INTEGER,`medicalRecordCount` INTEGER,`isAlive` INTEGER,`weixinFlag` INTEGER,`isVip` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT,`groupNo` TEXT,`groupWay_Code` INTEGER,`my_add_Str` TEXT,`my_id` INTEGER, FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   /**
    * Paired with bindToInsertStatement at start 0. It lists 38 columns and omits `_id`, so SQLite
    * assigns the key.
    */
   public final String getInsertStatementQuery() {
      return "INSERT INTO `GroupPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`,`groupNo`,`groupWay_Code`,`my_add_Str`,`my_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public final Class<GroupPatientInfo> getModelClass() {
      return GroupPatientInfo.class;
   }

   /**
    * The clause holds exactly one condition, `_id` equal to the object's current `_id`. exists
    * relies on it, so an object whose `_id` was never set cannot be matched.
    */
   public final ConditionGroup getPrimaryConditionClause(GroupPatientInfo info) {
      ConditionGroup clause = ConditionGroup.clause();
      clause.and(GroupPatientInfo_Table._id.eq(info._id));
      return clause;
   }

   public final BaseProperty getProperty(String columnName) {
      return GroupPatientInfo_Table.getProperty(columnName);
   }

   /**
    * The name is returned with backticks, the same quoting the SQL templates use.
    */
   public final String getTableName() {
      return "`GroupPatientInfo`";
   }

   /**
    * Looks up each column by its bare name. getColumnIndex returns -1 for a column the cursor does
    * not contain, so a cursor from a partial projection still loads. An absent column, like one
    * holding SQL NULL, resets its field to 0, false or null. Every field except
    * serviceSubscriptionInfo is overwritten this way, so reusing one instance across rows does not
    * mix their values in those fields.
    */
   public final void loadFromCursor(Cursor cursor, GroupPatientInfo info) {
      // Starts true and is cleared below when the stored isAlive is anything other than 1. This
      // gives the same "only 1 is true" rule as isHasVisibleMedicalRecord. For example, a stored 0
      // or 2 both load as false.
      boolean aliveValue = true;
      int rowIdIndex = cursor.getColumnIndex("_id");
      if(rowIdIndex != -1 && !cursor.isNull(rowIdIndex)) {
         info._id = cursor.getLong(rowIdIndex);
      } else {
         info._id = 0L;
      }

      int idIndex = cursor.getColumnIndex("id");
      if(idIndex != -1 && !cursor.isNull(idIndex)) {
         info.id = cursor.getLong(idIndex);
      } else {
         info.id = 0L;
      }

      int userIdIndex = cursor.getColumnIndex("userId");
      if(userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
         info.userId = cursor.getLong(userIdIndex);
      } else {
         info.userId = 0L;
      }

      int trueNameIndex = cursor.getColumnIndex("trueName");
      if(trueNameIndex != -1 && !cursor.isNull(trueNameIndex)) {
         info.trueName = cursor.getString(trueNameIndex);
      } else {
         info.trueName = null;
      }

      int userPictureUrlIndex = cursor.getColumnIndex("userPictureUrl");
      if(userPictureUrlIndex != -1 && !cursor.isNull(userPictureUrlIndex)) {
         info.userPictureUrl = cursor.getString(userPictureUrlIndex);
      } else {
         info.userPictureUrl = null;
      }

      int userNameIndex = cursor.getColumnIndex("userName");
      if(userNameIndex != -1 && !cursor.isNull(userNameIndex)) {
         info.userName = cursor.getString(userNameIndex);
      } else {
         info.userName = null;
      }

      int mobileIndex = cursor.getColumnIndex("mobile");
      if(mobileIndex != -1 && !cursor.isNull(mobileIndex)) {
         info.mobile = cursor.getString(mobileIndex);
      } else {
         info.mobile = null;
      }

      int birthdayIndex = cursor.getColumnIndex("birthday");
      if(birthdayIndex != -1 && !cursor.isNull(birthdayIndex)) {
         // The stored Long goes back through the same converter used on write, so the Date
         // round-trips only if getModelValue reverses getDBValue.
         info.birthday = this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(birthdayIndex)));
      } else {
         info.birthday = null;
      }

      int genderIndex = cursor.getColumnIndex("gender");
      if(genderIndex != -1 && !cursor.isNull(genderIndex)) {
         // valueOf throws IllegalArgumentException when the stored text matches no Gender constant
         // exactly, including differences in letter case.
         info.gender = Gender.valueOf(cursor.getString(genderIndex));
      } else {
         info.gender = null;
      }

      int sourceDiagnosisIndex = cursor.getColumnIndex("sourceDiagnosis");
      if(sourceDiagnosisIndex != -1 && !cursor.isNull(sourceDiagnosisIndex)) {
         info.sourceDiagnosis = cursor.getString(sourceDiagnosisIndex);
      } else {
         info.sourceDiagnosis = null;
      }

      int sourceDiseaseCodeIndex = cursor.getColumnIndex("sourceDiseaseCode");
      if(sourceDiseaseCodeIndex != -1 && !cursor.isNull(sourceDiseaseCodeIndex)) {
         info.sourceDiseaseCode = cursor.getString(sourceDiseaseCodeIndex);
      } else {
         info.sourceDiseaseCode = null;
      }

      int sourcePathologyDiagnosisIndex = cursor.getColumnIndex("sourcePathologyDiagnosis");
      if(sourcePathologyDiagnosisIndex != -1 && !cursor.isNull(sourcePathologyDiagnosisIndex)) {
         info.sourcePathologyDiagnosis = cursor.getString(sourcePathologyDiagnosisIndex);
      } else {
         info.sourcePathologyDiagnosis = null;
      }

      int sourcePathologyDiseaseCodeIndex = cursor.getColumnIndex("sourcePathologyDiseaseCode");
      if(sourcePathologyDiseaseCodeIndex != -1 && !cursor.isNull(sourcePathologyDiseaseCodeIndex)) {
         info.sourcePathologyDiseaseCode = cursor.getString(sourcePathologyDiseaseCodeIndex);
      } else {
         info.sourcePathologyDiseaseCode = null;
      }

      int confirmedDateIndex = cursor.getColumnIndex("confirmedDate");
      if(confirmedDateIndex != -1 && !cursor.isNull(confirmedDateIndex)) {
         info.confirmedDate = this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(confirmedDateIndex)));
      } else {
         info.confirmedDate = null;
      }

      int confirmedMonthsIndex = cursor.getColumnIndex("confirmedMonths");
      if(confirmedMonthsIndex != -1 && !cursor.isNull(confirmedMonthsIndex)) {
         info.confirmedMonths = cursor.getInt(confirmedMonthsIndex);
      } else {
         info.confirmedMonths = 0;
      }

      int attentionTimeIndex = cursor.getColumnIndex("attentionTime");
      if(attentionTimeIndex != -1 && !cursor.isNull(attentionTimeIndex)) {
         info.attentionTime = this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(attentionTimeIndex)));
      } else {
         info.attentionTime = null;
      }

      int diseaseTypeNameIndex = cursor.getColumnIndex("diseaseTypeName");
      if(diseaseTypeNameIndex != -1 && !cursor.isNull(diseaseTypeNameIndex)) {
         info.diseaseTypeName = cursor.getString(diseaseTypeNameIndex);
      } else {
         info.diseaseTypeName = null;
      }

      int diseaseTypeIdIndex = cursor.getColumnIndex("diseaseTypeId");
      if(diseaseTypeIdIndex != -1 && !cursor.isNull(diseaseTypeIdIndex)) {
         info.diseaseTypeId = cursor.getLong(diseaseTypeIdIndex);
      } else {
         info.diseaseTypeId = 0L;
      }

      int visibleRecordIndex = cursor.getColumnIndex("isHasVisibleMedicalRecord");
      if(visibleRecordIndex != -1 && !cursor.isNull(visibleRecordIndex)) {
         // Any stored value other than 1, such as 2 or -1, loads as false.
         info.isHasVisibleMedicalRecord = cursor.getInt(visibleRecordIndex) == 1;
      } else {
         info.isHasVisibleMedicalRecord = false;
      }

      int followupStateIndex = cursor.getColumnIndex("followupState");
      if(followupStateIndex != -1 && !cursor.isNull(followupStateIndex)) {
         info.followupState = cursor.getInt(followupStateIndex);
      } else {
         info.followupState = 0;
      }

      int projectFollowupStateIndex = cursor.getColumnIndex("projectFollowupState");
      if(projectFollowupStateIndex != -1 && !cursor.isNull(projectFollowupStateIndex)) {
         info.projectFollowupState = cursor.getInt(projectFollowupStateIndex);
      } else {
         info.projectFollowupState = 0;
      }

      // Loading a row with a non-null link runs one extra SELECT for the ServiceSubscriptionInfo
      // with that `_id`, so loading many rows issues one such query per row. This field has no
      // else branch: when the column is absent or NULL, serviceSubscriptionInfo is left as it was.
      int subscriptionIdIndex = cursor.getColumnIndex("serviceSubscriptionInfo__id");
      if(subscriptionIdIndex != -1 && !cursor.isNull(subscriptionIdIndex)) {
         info.serviceSubscriptionInfo = (new Select()).from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(subscriptionIdIndex))).querySingle();
      }

      int accountTypeIndex = cursor.getColumnIndex("accountType");
      if(accountTypeIndex != -1 && !cursor.isNull(accountTypeIndex)) {
         info.accountType = cursor.getInt(accountTypeIndex);
      } else {
         info.accountType = 0;
      }

      int performDaysIndex = cursor.getColumnIndex("currFollowupPerformDays");
      if(performDaysIndex != -1 && !cursor.isNull(performDaysIndex)) {
         info.currFollowupPerformDays = cursor.getInt(performDaysIndex);
      } else {
         info.currFollowupPerformDays = 0;
      }

      int uploadTimeIndex = cursor.getColumnIndex("latestMedicalRecordUploadTime");
      if(uploadTimeIndex != -1 && !cursor.isNull(uploadTimeIndex)) {
         info.latestMedicalRecordUploadTime = this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(uploadTimeIndex)));
      } else {
         info.latestMedicalRecordUploadTime = null;
      }

      int infoStateIndex = cursor.getColumnIndex("infoState");
      if(infoStateIndex != -1 && !cursor.isNull(infoStateIndex)) {
         info.infoState = cursor.getInt(infoStateIndex);
      } else {
         info.infoState = 0;
      }

      int patientSourceIndex = cursor.getColumnIndex("patientSource");
      if(patientSourceIndex != -1 && !cursor.isNull(patientSourceIndex)) {
         // As with gender, valueOf throws IllegalArgumentException for stored text that matches no
         // PatientSource constant.
         info.patientSource = PatientSource.valueOf(cursor.getString(patientSourceIndex));
      } else {
         info.patientSource = null;
      }

      int ageIndex = cursor.getColumnIndex("age");
      if(ageIndex != -1 && !cursor.isNull(ageIndex)) {
         info.age = cursor.getInt(ageIndex);
      } else {
         info.age = 0;
      }

      int doctorFocusIndex = cursor.getColumnIndex("doctorFocus");
      if(doctorFocusIndex != -1 && !cursor.isNull(doctorFocusIndex)) {
         info.doctorFocus = cursor.getInt(doctorFocusIndex);
      } else {
         info.doctorFocus = 0;
      }

      int medicalRecordCountIndex = cursor.getColumnIndex("medicalRecordCount");
      if(medicalRecordCountIndex != -1 && !cursor.isNull(medicalRecordCountIndex)) {
         info.medicalRecordCount = cursor.getInt(medicalRecordCountIndex);
      } else {
         info.medicalRecordCount = 0;
      }

      // A NULL or absent isAlive column gives false, not the initial true of aliveValue.
      int isAliveIndex = cursor.getColumnIndex("isAlive");
      if(isAliveIndex != -1 && !cursor.isNull(isAliveIndex)) {
         if(cursor.getInt(isAliveIndex) != 1) {
            aliveValue = false;
         }

         info.isAlive = aliveValue;
      } else {
         info.isAlive = false;
      }

      int weixinFlagIndex = cursor.getColumnIndex("weixinFlag");
      if(weixinFlagIndex != -1 && !cursor.isNull(weixinFlagIndex)) {
         info.weixinFlag = cursor.getInt(weixinFlagIndex);
      } else {
         info.weixinFlag = 0;
      }

      int isVipIndex = cursor.getColumnIndex("isVip");
      if(isVipIndex != -1 && !cursor.isNull(isVipIndex)) {
         info.isVip = cursor.getInt(isVipIndex);
      } else {
         info.isVip = 0;
      }

      int inhospitalStateIndex = cursor.getColumnIndex("inhospitalState");
      if(inhospitalStateIndex != -1 && !cursor.isNull(inhospitalStateIndex)) {
         info.inhospitalState = cursor.getString(inhospitalStateIndex);
      } else {
         info.inhospitalState = null;
      }

      int outPatientFlagIndex = cursor.getColumnIndex("outPatientFlag");
      if(outPatientFlagIndex != -1 && !cursor.isNull(outPatientFlagIndex)) {
         info.outPatientFlag = cursor.getString(outPatientFlagIndex);
      } else {
         info.outPatientFlag = null;
      }

      // From here the fields go through setters, so any logic those setters contain runs during
      // loading.
      int groupNoIndex = cursor.getColumnIndex("groupNo");
      if(groupNoIndex != -1 && !cursor.isNull(groupNoIndex)) {
         info.setGroupNo(cursor.getString(groupNoIndex));
      } else {
         info.setGroupNo((String)null);
      }

      int groupWayCodeIndex = cursor.getColumnIndex("groupWay_Code");
      if(groupWayCodeIndex != -1 && !cursor.isNull(groupWayCodeIndex)) {
         info.setGroupWay_Code(cursor.getInt(groupWayCodeIndex));
      } else {
         info.setGroupWay_Code(0);
      }

      int myAddStrIndex = cursor.getColumnIndex("my_add_Str");
      if(myAddStrIndex != -1 && !cursor.isNull(myAddStrIndex)) {
         info.setMy_add_Str(cursor.getString(myAddStrIndex));
      } else {
         info.setMy_add_Str((String)null);
      }

      // The early return after a non-null read skips the fallback below, which sets my_id to 0
      // only when the column is absent or NULL.
      int myIdIndex = cursor.getColumnIndex("my_id");
      if(myIdIndex != -1 && !cursor.isNull(myIdIndex)) {
         info.setMy_id(cursor.getLong(myIdIndex));
         return;
      }

      info.setMy_id(0L);
   }

   /**
    * Returns a plain new object that holds no data from the database until loadFromCursor fills
    * it.
    */
   public final GroupPatientInfo newInstance() {
      return new GroupPatientInfo();
   }

   /**
    * Stores the key assigned to the inserted row in `_id`, after which exists and
    * getPrimaryConditionClause can find it. longValue() drops any fractional part of the Number,
    * and a null id throws NullPointerException.
    */
   public final void updateAutoIncrement(GroupPatientInfo info, Number id) {
      info._id = id.longValue();
   }
}

package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.b.c_2;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.e_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.p;
import com.raizlabs.android.dbflow.e.b.f_2;
import com.raizlabs.android.dbflow.e.b.g;
import com.raizlabs.android.dbflow.e.i;

import java.util.Date;

/**
 * Maps NewReportPatientInfo to its table. The bind methods, both insert queries and the creation
 * query all rely on the same column order.
 */
public final class NewReportPatientInfo_Adapter extends i<NewReportPatientInfo> {
  private final c_2 global_typeConverterDateConverter;

  public NewReportPatientInfo_Adapter(com.raizlabs.android.dbflow.config.c_2 dbConfig, b_2 databaseDefinition) {
    super(databaseDefinition);
    // The converter registered for Date is looked up once here and reused by every bind and load
    // in this adapter.
    global_typeConverterDateConverter = (c_2)dbConfig.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<NewReportPatientInfo> getModelClass() {
    return NewReportPatientInfo.class;
  }

  @Override
  public final String getTableName() {
    // Backtick quoting is kept so the name matches the quoted names in the queries below.
    return "`NewReportPatientInfo`";
  }

  @Override
  public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties() {
    return NewReportPatientInfo_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NewReportPatientInfo model) {
    // Primitive fields have no null case and are always written, so a default 0 is stored as 0
    // rather than NULL.
    values.put(NewReportPatientInfo_Table.id.e(), model.id);
    values.put(NewReportPatientInfo_Table.userId.e(), model.userId);
         if (model.trueName != null) {
      values.put(NewReportPatientInfo_Table.trueName.e(), model.trueName);
    } else {
      values.putNull(NewReportPatientInfo_Table.trueName.e());
    }
     if (model.userPictureUrl != null) {
      values.put(NewReportPatientInfo_Table.userPictureUrl.e(), model.userPictureUrl);
    } else {
      values.putNull(NewReportPatientInfo_Table.userPictureUrl.e());
    }
     if (model.userName != null) {
      values.put(NewReportPatientInfo_Table.userName.e(), model.userName);
    } else {
      values.putNull(NewReportPatientInfo_Table.userName.e());
    }
     if (model.mobile != null) {
      values.put(NewReportPatientInfo_Table.mobile.e(), model.mobile);
    } else {
      values.putNull(NewReportPatientInfo_Table.mobile.e());
    }
     // A Date field becomes SQL NULL either when it is null on the model or when the converter
     // returns null for it.
     Long refbirthday = null;
     if (model.birthday != null) {
      refbirthday = global_typeConverterDateConverter.a(model.birthday);
    }
     if (refbirthday != null) {
      values.put(NewReportPatientInfo_Table.birthday.e(), refbirthday);
    } else {
      values.putNull(NewReportPatientInfo_Table.birthday.e());
    }
     String refgender = null;
     if (model.gender != null) {
      // Enums are stored by name(), not ordinal. Renaming a Gender constant makes existing rows
      // fail in valueOf on load, while reordering constants is harmless.
      refgender = model.gender.name();
    }
     if (refgender != null) {
      values.put(NewReportPatientInfo_Table.gender.e(), refgender);
    } else {
      values.putNull(NewReportPatientInfo_Table.gender.e());
    }
     if (model.sourceDiagnosis != null) {
      values.put(NewReportPatientInfo_Table.sourceDiagnosis.e(), model.sourceDiagnosis);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourceDiagnosis.e());
    }
     if (model.sourceDiseaseCode != null) {
      values.put(NewReportPatientInfo_Table.sourceDiseaseCode.e(), model.sourceDiseaseCode);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourceDiseaseCode.e());
    }
     if (model.sourcePathologyDiagnosis != null) {
      values.put(NewReportPatientInfo_Table.sourcePathologyDiagnosis.e(), model.sourcePathologyDiagnosis);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourcePathologyDiagnosis.e());
    }
     if (model.sourcePathologyDiseaseCode != null) {
      values.put(NewReportPatientInfo_Table.sourcePathologyDiseaseCode.e(), model.sourcePathologyDiseaseCode);
    } else {
      values.putNull(NewReportPatientInfo_Table.sourcePathologyDiseaseCode.e());
    }
     Long refconfirmedDate = null;
     if (model.confirmedDate != null) {
      refconfirmedDate = global_typeConverterDateConverter.a(model.confirmedDate);
    }
     if (refconfirmedDate != null) {
      values.put(NewReportPatientInfo_Table.confirmedDate.e(), refconfirmedDate);
    } else {
      values.putNull(NewReportPatientInfo_Table.confirmedDate.e());
    }
     // confirmedMonths is primitive, so it is always written, with no NULL branch.
     values.put(NewReportPatientInfo_Table.confirmedMonths.e(), model.confirmedMonths);
     Long refattentionTime = null;
     if (model.attentionTime != null) {
      refattentionTime = global_typeConverterDateConverter.a(model.attentionTime);
    }
     if (refattentionTime != null) {
      values.put(NewReportPatientInfo_Table.attentionTime.e(), refattentionTime);
    } else {
      values.putNull(NewReportPatientInfo_Table.attentionTime.e());
    }
     if (model.diseaseTypeName != null) {
      values.put(NewReportPatientInfo_Table.diseaseTypeName.e(), model.diseaseTypeName);
    } else {
      values.putNull(NewReportPatientInfo_Table.diseaseTypeName.e());
    }
     values.put(NewReportPatientInfo_Table.diseaseTypeId.e(), model.diseaseTypeId);
     // Booleans are stored as 1 or 0. On load only exactly 1 reads back as true, so any other
     // nonzero value becomes false.
     values.put(NewReportPatientInfo_Table.isHasVisibleMedicalRecord.e(), model.isHasVisibleMedicalRecord ? 1 : 0);
     values.put(NewReportPatientInfo_Table.followupState.e(), model.followupState);
     values.put(NewReportPatientInfo_Table.projectFollowupState.e(), model.projectFollowupState);
     if (model.serviceSubscriptionInfo != null) {
      // save() is called before get_id() so that the id left on the nested object after saving is
      // the one written as the foreign key. As a result, binding this model also writes the nested
      // subscription every time.
      model.serviceSubscriptionInfo.save();
      values.put(NewReportPatientInfo_Table.serviceSubscriptionInfo__id.e(), model.serviceSubscriptionInfo.get_id());
    } else {
      // This uses a literal quoted column name instead of the table property. It has to stay
      // identical to `serviceSubscriptionInfo__id` in the creation query, or this NULL goes into a
      // different key.
      values.putNull("`serviceSubscriptionInfo__id`");
    }
     values.put(NewReportPatientInfo_Table.accountType.e(), model.accountType);
     values.put(NewReportPatientInfo_Table.currFollowupPerformDays.e(), model.currFollowupPerformDays);
     Long reflatestMedicalRecordUploadTime = null;
     if (model.latestMedicalRecordUploadTime != null) {
      reflatestMedicalRecordUploadTime = global_typeConverterDateConverter.a(model.latestMedicalRecordUploadTime);
    }
     if (reflatestMedicalRecordUploadTime != null) {
      values.put(NewReportPatientInfo_Table.latestMedicalRecordUploadTime.e(), reflatestMedicalRecordUploadTime);
    } else {
      values.putNull(NewReportPatientInfo_Table.latestMedicalRecordUploadTime.e());
    }
     values.put(NewReportPatientInfo_Table.infoState.e(), model.infoState);
     String refpatientSource = null;
     if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
     if (refpatientSource != null) {
      values.put(NewReportPatientInfo_Table.patientSource.e(), refpatientSource);
    } else {
      values.putNull(NewReportPatientInfo_Table.patientSource.e());
    }
     values.put(NewReportPatientInfo_Table.age.e(), model.age);
     values.put(NewReportPatientInfo_Table.doctorFocus.e(), model.doctorFocus);
     values.put(NewReportPatientInfo_Table.medicalRecordCount.e(), model.medicalRecordCount);
     values.put(NewReportPatientInfo_Table.isAlive.e(), model.isAlive ? 1 : 0);
     // Stored as a plain integer with no conversion.
     values.put(NewReportPatientInfo_Table.weixinFlag.e(), model.weixinFlag);
     values.put(NewReportPatientInfo_Table.isVip.e(), model.isVip);
     if (model.inhospitalState != null) {
      values.put(NewReportPatientInfo_Table.inhospitalState.e(), model.inhospitalState);
    } else {
      values.putNull(NewReportPatientInfo_Table.inhospitalState.e());
    }
     if (model.outPatientFlag != null) {
      values.put(NewReportPatientInfo_Table.outPatientFlag.e(), model.outPatientFlag);
    } else {
      values.putNull(NewReportPatientInfo_Table.outPatientFlag.e());
    }
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, NewReportPatientInfo model, int start) {
    // Positions are 1-based and shifted by start. Their order must match the column list of
    // whichever insert query the statement was compiled from.
    statement.a(1 + start, model.id);
    statement.a(2 + start, model.userId);
     if (model.trueName != null) {
      statement.a(3 + start, model.trueName);
    } else {
      statement.a(3 + start);
    }
     if (model.userPictureUrl != null) {
      statement.a(4 + start, model.userPictureUrl);
    } else {
      statement.a(4 + start);
    }
     if (model.userName != null) {
      statement.a(5 + start, model.userName);
    } else {
      statement.a(5 + start);
    }
     if (model.mobile != null) {
      statement.a(6 + start, model.mobile);
    } else {
      statement.a(6 + start);
    }
     Long refbirthday = null;
     if (model.birthday != null) {
      refbirthday = global_typeConverterDateConverter.a(model.birthday);
    }
     if (refbirthday != null) {
      statement.a(7 + start, refbirthday);
    } else {
      statement.a(7 + start);
    }
     String refgender = null;
     if (model.gender != null) {
      refgender = model.gender.name();
    }
     if (refgender != null) {
      statement.a(8 + start, refgender);
    } else {
      statement.a(8 + start);
    }
     if (model.sourceDiagnosis != null) {
      statement.a(9 + start, model.sourceDiagnosis);
    } else {
      statement.a(9 + start);
    }
     if (model.sourceDiseaseCode != null) {
      statement.a(10 + start, model.sourceDiseaseCode);
    } else {
      statement.a(10 + start);
    }
     if (model.sourcePathologyDiagnosis != null) {
      statement.a(11 + start, model.sourcePathologyDiagnosis);
    } else {
      statement.a(11 + start);
    }
     if (model.sourcePathologyDiseaseCode != null) {
      statement.a(12 + start, model.sourcePathologyDiseaseCode);
    } else {
      statement.a(12 + start);
    }
     Long refconfirmedDate = null;
     if (model.confirmedDate != null) {
      refconfirmedDate = global_typeConverterDateConverter.a(model.confirmedDate);
    }
     if (refconfirmedDate != null) {
      statement.a(13 + start, refconfirmedDate);
    } else {
      statement.a(13 + start);
    }
     statement.a(14 + start, model.confirmedMonths);
     Long refattentionTime = null;
     if (model.attentionTime != null) {
      refattentionTime = global_typeConverterDateConverter.a(model.attentionTime);
    }
     if (refattentionTime != null) {
      statement.a(15 + start, refattentionTime);
    } else {
      statement.a(15 + start);
    }
     if (model.diseaseTypeName != null) {
      statement.a(16 + start, model.diseaseTypeName);
    } else {
      statement.a(16 + start);
    }
     statement.a(17 + start, model.diseaseTypeId);
     statement.a(18 + start, model.isHasVisibleMedicalRecord ? 1 : 0);
     statement.a(19 + start, model.followupState);
     statement.a(20 + start, model.projectFollowupState);
     if (model.serviceSubscriptionInfo != null) {
      // Same order as in bindToInsertValues: the nested subscription is saved first, then its id
      // is bound at position 21 + start.
      model.serviceSubscriptionInfo.save();
      statement.a(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
      statement.a(21 + start);
    }
     statement.a(22 + start, model.accountType);
     statement.a(23 + start, model.currFollowupPerformDays);
     Long reflatestMedicalRecordUploadTime = null;
     if (model.latestMedicalRecordUploadTime != null) {
      reflatestMedicalRecordUploadTime = global_typeConverterDateConverter.a(model.latestMedicalRecordUploadTime);
    }
     if (reflatestMedicalRecordUploadTime != null) {
      statement.a(24 + start, reflatestMedicalRecordUploadTime);
    } else {
      statement.a(24 + start);
    }
     statement.a(25 + start, model.infoState);
     String refpatientSource = null;
     if (model.patientSource != null) {
      refpatientSource = model.patientSource.name();
    }
     if (refpatientSource != null) {
      statement.a(26 + start, refpatientSource);
    } else {
      statement.a(26 + start);
    }
     statement.a(27 + start, model.age);
     statement.a(28 + start, model.doctorFocus);
     statement.a(29 + start, model.medicalRecordCount);
     statement.a(30 + start, model.isAlive ? 1 : 0);
     statement.a(31 + start, model.weixinFlag);
     statement.a(32 + start, model.isVip);
     if (model.inhospitalState != null) {
      statement.a(33 + start, model.inhospitalState);
    } else {
      statement.a(33 + start);
    }
     if (model.outPatientFlag != null) {
      statement.a(34 + start, model.outPatientFlag);
    } else {
      statement.a(34 + start);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, NewReportPatientInfo model) {
    // `_id` is added on top of the insert values, so this variant also writes the local key.
    // ContentValues is keyed by column, so the order of puts does not matter here.
    values.put(NewReportPatientInfo_Table._id.e(), model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(f_2 statement, NewReportPatientInfo model) {
    // `_id` takes the first slot of the compiled query, and every other field follows it.
    statement.a(1, model._id);
    // With start set to 1, each field lands one position later than in a plain insert. For
    // example, trueName goes to 3 + 1 = 4, which is the fourth column of the compiled query after
    // `_id`, `id` and `userId`. Position 1 is left for `_id`.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final e_2 getPrimaryConditionClause(
      NewReportPatientInfo model) {
    e_2 clause = e_2.h();
    // Rows are matched only on the local autoincrement `_id`. The server-side `id` has no unique
    // constraint in the creation query, so two rows may share it.
    clause.b(NewReportPatientInfo_Table._id.b(model._id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This query lists `_id` first and has 35 placeholders, which matches bindToStatement. Any
    // column added, removed or moved must change here, in both bind methods and in the creation
    // query together.
    return "INSERT INTO `NewReportPatientInfo`(`_id`,`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This query leaves out `_id` and has 34 placeholders, so AUTOINCREMENT assigns the row id. It
    // pairs with bindToInsertStatement at start 0, where `id` binds at 1 and outPatientFlag binds
    // at 34.
    return "INSERT INTO `NewReportPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`,`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`,`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`,`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`,`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`,`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `_id` is the only key and is AUTOINCREMENT. The foreign key uses NO ACTION on both update
    // and delete, so deleting a subscription row leaves this column pointing at an id that no
    // longer has a row.
    return "CREATE TABLE IF NOT EXISTS `NewReportPatientInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER,`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` INTEGER,`doctorFocus` INTEGER,`medicalRecordCount` INTEGER,`isAlive` INTEGER,`weixinFlag` INTEGER,`isVip` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT, FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.a(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final boolean exists(NewReportPatientInfo model, g wrapper) {
    // A model whose _id is 0 or negative counts as not existing without any query. Because a
    // freshly created model keeps the default 0, it is always treated as new.
    return model._id > 0
    && new p(k.a()).a(NewReportPatientInfo.class).a(getPrimaryConditionClause(model)).a(wrapper)  > 0;
  }

  @Override
  public final void updateAutoIncrement(NewReportPatientInfo model, Number id) {
    // The row id assigned by the database is written back into _id. Later updates and exists()
    // checks depend on it.
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(NewReportPatientInfo model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NewReportPatientInfo model) {
    // getColumnIndex returns -1 when the cursor lacks a column. Both a missing column and SQL NULL
    // reset the field to its default, so a reused model does not keep values from an earlier row.
    int index__id = cursor.getColumnIndex("_id");
    if(index__id != -1 && !cursor.isNull(index__id)) {
      model._id = cursor.getLong(index__id);
    }
    else 
    {
      // 0 here also means "no row yet" for exists(), so a row read without `_id` looks unsaved.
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
      // Read back through the same converter that produced the stored long on insert, so both
      // directions must stay consistent.
      model.birthday = global_typeConverterDateConverter.a(cursor.getLong(index_birthday));
    }
    else 
    {
      model.birthday = null;
    }
    int index_gender = cursor.getColumnIndex("gender");
    if(index_gender != -1 && !cursor.isNull(index_gender)) {
      // Enum.valueOf throws IllegalArgumentException for any stored text that is not an exact
      // constant name, so one bad row aborts the whole load.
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
      model.confirmedDate = global_typeConverterDateConverter.a(cursor.getLong(index_confirmedDate));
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
      // Primitive fields fall back to 0 on NULL or a missing column, which cannot be told apart
      // from a stored 0.
      model.confirmedMonths = 0;
    }
    int index_attentionTime = cursor.getColumnIndex("attentionTime");
    if(index_attentionTime != -1 && !cursor.isNull(index_attentionTime)) {
      model.attentionTime = global_typeConverterDateConverter.a(cursor.getLong(index_attentionTime));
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
      // Only the value 1 maps to true; NULL, a missing column, 0 or any other integer gives false.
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
      // The subscription is looked up by the stored key each time a row is loaded.
      model.serviceSubscriptionInfo = (ServiceSubscriptionInfo) new p().a(ServiceSubscriptionInfo.class).h().a(ServiceSubscriptionInfo_Table._id.b(cursor.getLong(index_serviceSubscriptionInfo__id))).c();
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
      model.latestMedicalRecordUploadTime = global_typeConverterDateConverter.a(cursor.getLong(index_latestMedicalRecordUploadTime));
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
      // Same rule as gender: the stored text must exactly match a current PatientSource constant
      // name.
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

  @Override
  public final a_2 getProperty(String columnName) {
    return NewReportPatientInfo_Table.getProperty(columnName);
  }

  @Override
  public final NewReportPatientInfo newInstance() {
    return new NewReportPatientInfo();
  }
}

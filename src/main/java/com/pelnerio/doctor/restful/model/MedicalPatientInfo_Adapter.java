/*
 * Maps MedicalPatientInfo objects to and from rows of the `MedicalPatientInfo` SQLite table
 * through DBFlow's ModelAdapter contract. Writes go through bindToInsertStatement or
 * bindToInsertValues, which store Dates as Longs via one shared DateConverter, enums by their
 * constant name and booleans as 1 or 0. On the same write paths the nested ServiceSubscriptionInfo
 * is saved first, and its `_id` is stored as a foreign key. bindToStatement and
 * bindToContentValues add the autoincrement `_id` on top of those. loadFromCursor reverses the
 * mapping by column name, and exists and getPrimaryConditionClause identify a row by `_id` alone.
 * The column order in the two INSERT strings must stay in step with the numeric bind positions.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

/**
 * The adapter keeps no per-row state. Its only field is the converter fetched once in the
 * constructor, which every Date column uses on both the write and the read paths.
 */
public final class MedicalPatientInfo_Adapter extends ModelAdapter<MedicalPatientInfo> {
    /**
     * Shared by the four Date fields (birthday, confirmedDate, attentionTime,
     * latestMedicalRecordUploadTime), so values written with getDBValue come back through
     * getModelValue in loadFromCursor.
     */
    private final com.raizlabs.android.dbflow.converter.DateConverter global_typeConverterDateConverter;

    
    public MedicalPatientInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Looks up whatever converter the holder has registered for Date and casts it. If a converter
    // of another class were registered for Date, construction would fail here with a
    // ClassCastException.
    this.global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    /**
     * Writes `_id` and then every other column. bindToInsertValues alone leaves `_id` out, so
     * SQLite's AUTOINCREMENT can choose it.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MedicalPatientInfo model) {
    values.put(MedicalPatientInfo_Table._id.getCursorKey(), model._id);
    bindToInsertValues(values, model);
    }

    
    /**
     * Each value goes to position start + N, where N follows the column order of
     * getInsertStatementQuery. start is 0 for that query, and bindToStatement passes 1 so
     * everything shifts past `_id`. Adding, removing or reordering a column means changing the
     * query strings and these numbers together.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MedicalPatientInfo model, int start) {
    // Primitive fields cannot be null, so they are bound directly; a never-set long is stored as
    // 0, not NULL.
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.userId);
    // Nullable strings get an explicit bindNull in their slot when absent, so a missing value is
    // stored as SQL NULL.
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
    // A null Date yields a null Long, which falls through to bindNull. Otherwise the converter
    // turns the Date into the Long stored in the INTEGER column.
    java.lang.Long birthdaycontentValue = model.birthday != null ? global_typeConverterDateConverter.getDBValue(model.birthday) : null;
    if(birthdaycontentValue != null)
    {
    	statement.bindLong(7 + start, birthdaycontentValue);
    }
    else
    {
    	statement.bindNull(7 + start);
    }
    // The enum is stored as its constant's name() text and read back with Gender.valueOf. Renaming
    // a constant therefore makes existing rows fail to load.
    java.lang.String gendercontentValue = model.gender != null ? model.gender.name() : null;
    if(gendercontentValue != null)
    {
    	statement.bindString(8 + start, gendercontentValue);
    }
    else
    {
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
    java.lang.Long confirmedDatecontentValue = model.confirmedDate != null ? global_typeConverterDateConverter.getDBValue(model.confirmedDate) : null;
    if(confirmedDatecontentValue != null)
    {
    	statement.bindLong(13 + start, confirmedDatecontentValue);
    }
    else
    {
    	statement.bindNull(13 + start);
    }
    // Int fields are widened to long for bindLong; the column holds the same numeric value.
    statement.bindLong(14 + start, model.confirmedMonths);
    java.lang.Long attentionTimecontentValue = model.attentionTime != null ? global_typeConverterDateConverter.getDBValue(model.attentionTime) : null;
    if(attentionTimecontentValue != null)
    {
    	statement.bindLong(15 + start, attentionTimecontentValue);
    }
    else
    {
    	statement.bindNull(15 + start);
    }
    if (model.diseaseTypeName != null) {
    statement.bindString(16 + start, model.diseaseTypeName);
    } else {
    statement.bindNull(16 + start);
    }
    statement.bindLong(17 + start, model.diseaseTypeId);
    // Booleans are stored as 1 or 0. loadFromCursor treats only 1 as true.
    statement.bindLong(18 + start, model.isHasVisibleMedicalRecord ? 1 : 0);
    statement.bindLong(19 + start, model.followupState);
    statement.bindLong(20 + start, model.projectFollowupState);
    // The subscription is saved before its id is read, so get_id reflects whatever id that save
    // leaves on the object. As a side effect, every insert bind also writes the subscription row.
    // A null subscription stores a NULL foreign key.
    if (model.serviceSubscriptionInfo != null) {
    model.serviceSubscriptionInfo.save();
    statement.bindLong(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
    statement.bindNull(21 + start);
    }
    statement.bindLong(22 + start, model.accountType);
    statement.bindLong(23 + start, model.currFollowupPerformDays);
    java.lang.Long latestMedicalRecordUploadTimecontentValue = model.latestMedicalRecordUploadTime != null ? global_typeConverterDateConverter.getDBValue(model.latestMedicalRecordUploadTime) : null;
    if(latestMedicalRecordUploadTimecontentValue != null)
    {
    	statement.bindLong(24 + start, latestMedicalRecordUploadTimecontentValue);
    }
    else
    {
    	statement.bindNull(24 + start);
    }
    statement.bindLong(25 + start, model.infoState);
    // Same name-based storage as gender; PatientSource.valueOf reverses it on load.
    java.lang.String patientSourcecontentValue = model.patientSource != null ? model.patientSource.name() : null;
    if(patientSourcecontentValue != null)
    {
    	statement.bindString(26 + start, patientSourcecontentValue);
    }
    else
    {
    	statement.bindNull(26 + start);
    }
    statement.bindLong(27 + start, model.age);
    statement.bindLong(28 + start, model.doctorFocus);
    statement.bindLong(29 + start, model.medicalRecordCount);
    // Stored as 1 or 0 like isHasVisibleMedicalRecord.
    statement.bindLong(30 + start, model.isAlive ? 1 : 0);
    statement.bindLong(31 + start, model.weixinFlag);
    statement.bindLong(32 + start, model.isVip);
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
     * Performs the same conversions as bindToInsertStatement but fills ContentValues keyed by each
     * column's cursor key. Any change to a column's conversion must be made in both methods.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MedicalPatientInfo model) {
    values.put(MedicalPatientInfo_Table.id.getCursorKey(), model.id);
    values.put(MedicalPatientInfo_Table.userId.getCursorKey(), model.userId);
    if (model.trueName != null) {
    values.put(MedicalPatientInfo_Table.trueName.getCursorKey(), model.trueName);
    } else {
    values.putNull(MedicalPatientInfo_Table.trueName.getCursorKey());
    }
    if (model.userPictureUrl != null) {
    values.put(MedicalPatientInfo_Table.userPictureUrl.getCursorKey(), model.userPictureUrl);
    } else {
    values.putNull(MedicalPatientInfo_Table.userPictureUrl.getCursorKey());
    }
    if (model.userName != null) {
    values.put(MedicalPatientInfo_Table.userName.getCursorKey(), model.userName);
    } else {
    values.putNull(MedicalPatientInfo_Table.userName.getCursorKey());
    }
    if (model.mobile != null) {
    values.put(MedicalPatientInfo_Table.mobile.getCursorKey(), model.mobile);
    } else {
    values.putNull(MedicalPatientInfo_Table.mobile.getCursorKey());
    }
    // Null-safe Date to Long conversion, identical to the statement path, so both write paths
    // store the same representation.
    java.lang.Long birthdaycontentValue = model.birthday != null ? global_typeConverterDateConverter.getDBValue(model.birthday) : null;
    if(birthdaycontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.birthday.getCursorKey(), birthdaycontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.birthday.getCursorKey());
    }
    // Enum stored by name, as on the statement path.
    java.lang.String gendercontentValue = model.gender != null ? model.gender.name() : null;
    if(gendercontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.gender.getCursorKey(), gendercontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.gender.getCursorKey());
    }
    if (model.sourceDiagnosis != null) {
    values.put(MedicalPatientInfo_Table.sourceDiagnosis.getCursorKey(), model.sourceDiagnosis);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourceDiagnosis.getCursorKey());
    }
    if (model.sourceDiseaseCode != null) {
    values.put(MedicalPatientInfo_Table.sourceDiseaseCode.getCursorKey(), model.sourceDiseaseCode);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourceDiseaseCode.getCursorKey());
    }
    if (model.sourcePathologyDiagnosis != null) {
    values.put(MedicalPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey(), model.sourcePathologyDiagnosis);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourcePathologyDiagnosis.getCursorKey());
    }
    if (model.sourcePathologyDiseaseCode != null) {
    values.put(MedicalPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey(), model.sourcePathologyDiseaseCode);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourcePathologyDiseaseCode.getCursorKey());
    }
    java.lang.Long confirmedDatecontentValue = model.confirmedDate != null ? global_typeConverterDateConverter.getDBValue(model.confirmedDate) : null;
    if(confirmedDatecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.confirmedDate.getCursorKey(), confirmedDatecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.confirmedDate.getCursorKey());
    }
    values.put(MedicalPatientInfo_Table.confirmedMonths.getCursorKey(), model.confirmedMonths);
    java.lang.Long attentionTimecontentValue = model.attentionTime != null ? global_typeConverterDateConverter.getDBValue(model.attentionTime) : null;
    if(attentionTimecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.attentionTime.getCursorKey(), attentionTimecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.attentionTime.getCursorKey());
    }
    if (model.diseaseTypeName != null) {
    values.put(MedicalPatientInfo_Table.diseaseTypeName.getCursorKey(), model.diseaseTypeName);
    } else {
    values.putNull(MedicalPatientInfo_Table.diseaseTypeName.getCursorKey());
    }
    values.put(MedicalPatientInfo_Table.diseaseTypeId.getCursorKey(), model.diseaseTypeId);
    // Boolean stored as integer 1 or 0 to match the INTEGER column and the == 1 check on load.
    values.put(MedicalPatientInfo_Table.isHasVisibleMedicalRecord.getCursorKey(), model.isHasVisibleMedicalRecord ? 1 : 0);
    values.put(MedicalPatientInfo_Table.followupState.getCursorKey(), model.followupState);
    values.put(MedicalPatientInfo_Table.projectFollowupState.getCursorKey(), model.projectFollowupState);
    // Saves the subscription first so its id can be written as the foreign-key value. A null
    // subscription writes NULL under the foreign-key column key instead.
    if (model.serviceSubscriptionInfo != null) {
    model.serviceSubscriptionInfo.save();
    values.put(MedicalPatientInfo_Table.serviceSubscriptionInfo__id.getCursorKey(), model.serviceSubscriptionInfo.get_id());
    } else {
    values.putNull("`serviceSubscriptionInfo__id`");
    }
    values.put(MedicalPatientInfo_Table.accountType.getCursorKey(), model.accountType);
    values.put(MedicalPatientInfo_Table.currFollowupPerformDays.getCursorKey(), model.currFollowupPerformDays);
    java.lang.Long latestMedicalRecordUploadTimecontentValue = model.latestMedicalRecordUploadTime != null ? global_typeConverterDateConverter.getDBValue(model.latestMedicalRecordUploadTime) : null;
    if(latestMedicalRecordUploadTimecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey(), latestMedicalRecordUploadTimecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.latestMedicalRecordUploadTime.getCursorKey());
    }
    values.put(MedicalPatientInfo_Table.infoState.getCursorKey(), model.infoState);
    // Enum stored by constant name, matching PatientSource.valueOf on load.
    java.lang.String patientSourcecontentValue = model.patientSource != null ? model.patientSource.name() : null;
    if(patientSourcecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.patientSource.getCursorKey(), patientSourcecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.patientSource.getCursorKey());
    }
    values.put(MedicalPatientInfo_Table.age.getCursorKey(), model.age);
    values.put(MedicalPatientInfo_Table.doctorFocus.getCursorKey(), model.doctorFocus);
    values.put(MedicalPatientInfo_Table.medicalRecordCount.getCursorKey(), model.medicalRecordCount);
    // Boolean stored as 1 or 0, read back with == 1.
    values.put(MedicalPatientInfo_Table.isAlive.getCursorKey(), model.isAlive ? 1 : 0);
    values.put(MedicalPatientInfo_Table.weixinFlag.getCursorKey(), model.weixinFlag);
    values.put(MedicalPatientInfo_Table.isVip.getCursorKey(), model.isVip);
    if (model.inhospitalState != null) {
    values.put(MedicalPatientInfo_Table.inhospitalState.getCursorKey(), model.inhospitalState);
    } else {
    values.putNull(MedicalPatientInfo_Table.inhospitalState.getCursorKey());
    }
    if (model.outPatientFlag != null) {
    values.put(MedicalPatientInfo_Table.outPatientFlag.getCursorKey(), model.outPatientFlag);
    } else {
    values.putNull(MedicalPatientInfo_Table.outPatientFlag.getCursorKey());
    }
    }

    /**
     * Puts `_id` at position 1 and passes start 1, so id lands on 2 and outPatientFlag on 35. This
     * matches getCompiledStatementQuery, which lists `_id` first.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, MedicalPatientInfo model) {
    statement.bindLong(1, model._id);
    bindToInsertStatement(statement, model, 1);
    }

    /**
     * Receives the generated key as a Number and narrows it with longValue into the primary-key
     * field used by exists and getPrimaryConditionClause.
     */
    @Override
    public final void updateAutoIncrement(MedicalPatientInfo model, Number id) {
    model._id = id.longValue();
    }

    /**
     * Returns the current `_id`, which is 0 on a model that has never been saved or loaded.
     */
    @Override
    public final Number getAutoIncrementingId(MedicalPatientInfo model) {
    return model._id;
    }

    /**
     * Must name the same column that getCreationQuery declares AUTOINCREMENT and that
     * loadFromCursor reads first.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
    return "_id";
    }

    /**
     * Each column is found by name; getColumnIndex returns -1 when the cursor lacks it, so a
     * partial projection still loads. An absent or NULL column resets primitives to 0 or false and
     * objects to null, so a reused model does not keep values from an earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, MedicalPatientInfo model) {
    int index__id = cursor.getColumnIndex("_id");
    if (index__id != -1 && !cursor.isNull(index__id)) {
    model._id = cursor.getLong(index__id);
    } else {
    model._id = 0;
    }
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
    model.id = cursor.getLong(indexid);
    } else {
    model.id = 0;
    }
    int indexuserId = cursor.getColumnIndex("userId");
    if (indexuserId != -1 && !cursor.isNull(indexuserId)) {
    model.userId = cursor.getLong(indexuserId);
    } else {
    model.userId = 0;
    }
    int indextrueName = cursor.getColumnIndex("trueName");
    if (indextrueName != -1 && !cursor.isNull(indextrueName)) {
    model.trueName = cursor.getString(indextrueName);
    } else {
    model.trueName = null;
    }
    int indexuserPictureUrl = cursor.getColumnIndex("userPictureUrl");
    if (indexuserPictureUrl != -1 && !cursor.isNull(indexuserPictureUrl)) {
    model.userPictureUrl = cursor.getString(indexuserPictureUrl);
    } else {
    model.userPictureUrl = null;
    }
    int indexuserName = cursor.getColumnIndex("userName");
    if (indexuserName != -1 && !cursor.isNull(indexuserName)) {
    model.userName = cursor.getString(indexuserName);
    } else {
    model.userName = null;
    }
    int indexmobile = cursor.getColumnIndex("mobile");
    if (indexmobile != -1 && !cursor.isNull(indexmobile)) {
    model.mobile = cursor.getString(indexmobile);
    } else {
    model.mobile = null;
    }
    int indexbirthday = cursor.getColumnIndex("birthday");
    if (indexbirthday != -1 && !cursor.isNull(indexbirthday)) {
    // Converts the stored Long back to a Date with the same converter used on write.
    model.birthday = global_typeConverterDateConverter.getModelValue(cursor.getLong(indexbirthday));
    } else {
    model.birthday = null;
    }
    int indexgender = cursor.getColumnIndex("gender");
    if (indexgender != -1 && !cursor.isNull(indexgender)) {
    // Enum.valueOf throws IllegalArgumentException when the stored text is not an exact constant
    // name of Gender, so an unknown value aborts the whole load.
    model.gender = Gender.valueOf(cursor.getString(indexgender));
    } else {
    model.gender = null;
    }
    int indexsourceDiagnosis = cursor.getColumnIndex("sourceDiagnosis");
    if (indexsourceDiagnosis != -1 && !cursor.isNull(indexsourceDiagnosis)) {
    model.sourceDiagnosis = cursor.getString(indexsourceDiagnosis);
    } else {
    model.sourceDiagnosis = null;
    }
    int indexsourceDiseaseCode = cursor.getColumnIndex("sourceDiseaseCode");
    if (indexsourceDiseaseCode != -1 && !cursor.isNull(indexsourceDiseaseCode)) {
    model.sourceDiseaseCode = cursor.getString(indexsourceDiseaseCode);
    } else {
    model.sourceDiseaseCode = null;
    }
    int indexsourcePathologyDiagnosis = cursor.getColumnIndex("sourcePathologyDiagnosis");
    if (indexsourcePathologyDiagnosis != -1 && !cursor.isNull(indexsourcePathologyDiagnosis)) {
    model.sourcePathologyDiagnosis = cursor.getString(indexsourcePathologyDiagnosis);
    } else {
    model.sourcePathologyDiagnosis = null;
    }
    int indexsourcePathologyDiseaseCode = cursor.getColumnIndex("sourcePathologyDiseaseCode");
    if (indexsourcePathologyDiseaseCode != -1 && !cursor.isNull(indexsourcePathologyDiseaseCode)) {
    model.sourcePathologyDiseaseCode = cursor.getString(indexsourcePathologyDiseaseCode);
    } else {
    model.sourcePathologyDiseaseCode = null;
    }
    int indexconfirmedDate = cursor.getColumnIndex("confirmedDate");
    if (indexconfirmedDate != -1 && !cursor.isNull(indexconfirmedDate)) {
    model.confirmedDate = global_typeConverterDateConverter.getModelValue(cursor.getLong(indexconfirmedDate));
    } else {
    model.confirmedDate = null;
    }
    int indexconfirmedMonths = cursor.getColumnIndex("confirmedMonths");
    if (indexconfirmedMonths != -1 && !cursor.isNull(indexconfirmedMonths)) {
    // Int columns are read with getInt; the stored long value comes back as an int.
    model.confirmedMonths = cursor.getInt(indexconfirmedMonths);
    } else {
    model.confirmedMonths = 0;
    }
    int indexattentionTime = cursor.getColumnIndex("attentionTime");
    if (indexattentionTime != -1 && !cursor.isNull(indexattentionTime)) {
    model.attentionTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(indexattentionTime));
    } else {
    model.attentionTime = null;
    }
    int indexdiseaseTypeName = cursor.getColumnIndex("diseaseTypeName");
    if (indexdiseaseTypeName != -1 && !cursor.isNull(indexdiseaseTypeName)) {
    model.diseaseTypeName = cursor.getString(indexdiseaseTypeName);
    } else {
    model.diseaseTypeName = null;
    }
    int indexdiseaseTypeId = cursor.getColumnIndex("diseaseTypeId");
    if (indexdiseaseTypeId != -1 && !cursor.isNull(indexdiseaseTypeId)) {
    model.diseaseTypeId = cursor.getLong(indexdiseaseTypeId);
    } else {
    model.diseaseTypeId = 0;
    }
    int indexisHasVisibleMedicalRecord = cursor.getColumnIndex("isHasVisibleMedicalRecord");
    if (indexisHasVisibleMedicalRecord != -1 && !cursor.isNull(indexisHasVisibleMedicalRecord)) {
    // Only a stored 1 becomes true. For example, 0 gives false, and a stored 2 also gives false.
    model.isHasVisibleMedicalRecord = cursor.getInt(indexisHasVisibleMedicalRecord) == 1;
    } else {
    model.isHasVisibleMedicalRecord = false;
    }
    int indexfollowupState = cursor.getColumnIndex("followupState");
    if (indexfollowupState != -1 && !cursor.isNull(indexfollowupState)) {
    model.followupState = cursor.getInt(indexfollowupState);
    } else {
    model.followupState = 0;
    }
    int indexprojectFollowupState = cursor.getColumnIndex("projectFollowupState");
    if (indexprojectFollowupState != -1 && !cursor.isNull(indexprojectFollowupState)) {
    model.projectFollowupState = cursor.getInt(indexprojectFollowupState);
    } else {
    model.projectFollowupState = 0;
    }
    // The column name has a double underscore: the field name followed by the referenced `_id`.
    int indexserviceSubscriptionInfo_id = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    if (indexserviceSubscriptionInfo_id != -1 && !cursor.isNull(indexserviceSubscriptionInfo_id)) {
    // Runs a separate query for the subscription whose `_id` equals the stored key, so loading a
    // list costs one extra query per row that has the key. This block has no else branch. When the
    // column is absent or NULL, the field keeps whatever value the model already held.
    model.serviceSubscriptionInfo = new Select().from(ServiceSubscriptionInfo.class).where().and(ServiceSubscriptionInfo_Table._id.eq(cursor.getLong(indexserviceSubscriptionInfo_id))).querySingle();
    }
    int indexaccountType = cursor.getColumnIndex("accountType");
    if (indexaccountType != -1 && !cursor.isNull(indexaccountType)) {
    model.accountType = cursor.getInt(indexaccountType);
    } else {
    model.accountType = 0;
    }
    int indexcurrFollowupPerformDays = cursor.getColumnIndex("currFollowupPerformDays");
    if (indexcurrFollowupPerformDays != -1 && !cursor.isNull(indexcurrFollowupPerformDays)) {
    model.currFollowupPerformDays = cursor.getInt(indexcurrFollowupPerformDays);
    } else {
    model.currFollowupPerformDays = 0;
    }
    int indexlatestMedicalRecordUploadTime = cursor.getColumnIndex("latestMedicalRecordUploadTime");
    if (indexlatestMedicalRecordUploadTime != -1 && !cursor.isNull(indexlatestMedicalRecordUploadTime)) {
    model.latestMedicalRecordUploadTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(indexlatestMedicalRecordUploadTime));
    } else {
    model.latestMedicalRecordUploadTime = null;
    }
    int indexinfoState = cursor.getColumnIndex("infoState");
    if (indexinfoState != -1 && !cursor.isNull(indexinfoState)) {
    model.infoState = cursor.getInt(indexinfoState);
    } else {
    model.infoState = 0;
    }
    int indexpatientSource = cursor.getColumnIndex("patientSource");
    if (indexpatientSource != -1 && !cursor.isNull(indexpatientSource)) {
    // Like gender, an unknown stored name makes PatientSource.valueOf throw
    // IllegalArgumentException.
    model.patientSource = PatientSource.valueOf(cursor.getString(indexpatientSource));
    } else {
    model.patientSource = null;
    }
    int indexage = cursor.getColumnIndex("age");
    if (indexage != -1 && !cursor.isNull(indexage)) {
    model.age = cursor.getInt(indexage);
    } else {
    model.age = 0;
    }
    int indexdoctorFocus = cursor.getColumnIndex("doctorFocus");
    if (indexdoctorFocus != -1 && !cursor.isNull(indexdoctorFocus)) {
    model.doctorFocus = cursor.getInt(indexdoctorFocus);
    } else {
    model.doctorFocus = 0;
    }
    int indexmedicalRecordCount = cursor.getColumnIndex("medicalRecordCount");
    if (indexmedicalRecordCount != -1 && !cursor.isNull(indexmedicalRecordCount)) {
    model.medicalRecordCount = cursor.getInt(indexmedicalRecordCount);
    } else {
    model.medicalRecordCount = 0;
    }
    int indexisAlive = cursor.getColumnIndex("isAlive");
    if (indexisAlive != -1 && !cursor.isNull(indexisAlive)) {
    // Same rule as isHasVisibleMedicalRecord: only 1 is true.
    model.isAlive = cursor.getInt(indexisAlive) == 1;
    } else {
    model.isAlive = false;
    }
    int indexweixinFlag = cursor.getColumnIndex("weixinFlag");
    if (indexweixinFlag != -1 && !cursor.isNull(indexweixinFlag)) {
    model.weixinFlag = cursor.getInt(indexweixinFlag);
    } else {
    model.weixinFlag = 0;
    }
    int indexisVip = cursor.getColumnIndex("isVip");
    if (indexisVip != -1 && !cursor.isNull(indexisVip)) {
    model.isVip = cursor.getInt(indexisVip);
    } else {
    model.isVip = 0;
    }
    int indexinhospitalState = cursor.getColumnIndex("inhospitalState");
    if (indexinhospitalState != -1 && !cursor.isNull(indexinhospitalState)) {
    model.inhospitalState = cursor.getString(indexinhospitalState);
    } else {
    model.inhospitalState = null;
    }
    int indexoutPatientFlag = cursor.getColumnIndex("outPatientFlag");
    if (indexoutPatientFlag != -1 && !cursor.isNull(indexoutPatientFlag)) {
    model.outPatientFlag = cursor.getString(indexoutPatientFlag);
    } else {
    model.outPatientFlag = null;
    }
    }

    /**
     * Returns false without touching the database when `_id` is 0 or negative, as on a freshly
     * constructed model. Otherwise it counts rows matching the `_id` clause and reports whether
     * the count is above 0.
     */
    @Override
    public final boolean exists(MedicalPatientInfo model, DatabaseWrapper wrapper) {
    return model._id > 0 && new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(MedicalPatientInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    /**
     * Resolves a column name through the table's property lookup.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
    return MedicalPatientInfo_Table.getProperty(columnName);
    }

    /**
     * `_id` is the AUTOINCREMENT primary key, and Dates and booleans are INTEGER columns. The
     * foreign key's target table name is resolved at runtime via FlowManager. ON DELETE NO ACTION
     * means deleting a subscription does not cascade to these rows. IF NOT EXISTS leaves an
     * existing table's schema as it is.
     */
    @Override
    public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MedicalPatientInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
    "`id` INTEGER,`userId` INTEGER,`trueName` TEXT,`userPictureUrl` TEXT,`userName` TEXT,`mobile` TEXT,`birthday` " +
    "INTEGER,`gender` null,`sourceDiagnosis` TEXT,`sourceDiseaseCode` TEXT,`sourcePathologyDiagnosis` TEXT,`sourcePathologyDiseaseCode` " +
    "TEXT,`confirmedDate` INTEGER,`confirmedMonths` INTEGER,`attentionTime` INTEGER,`diseaseTypeName` " +
    "TEXT,`diseaseTypeId` INTEGER,`isHasVisibleMedicalRecord` INTEGER,`followupState` INTEGER," +
    "`projectFollowupState` INTEGER,`serviceSubscriptionInfo__id` INTEGER,`accountType` INTEGER,`currFollowupPerformDays` " +
    "INTEGER,`latestMedicalRecordUploadTime` INTEGER,`infoState` INTEGER,`patientSource` null,`age` " +
    "INTEGER,`doctorFocus` INTEGER,`medicalRecordCount` INTEGER,`isAlive` INTEGER,`weixinFlag` " +
    "INTEGER,`isVip` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT, FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.getTableName(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<MedicalPatientInfo> getModelClass() {
    return MedicalPatientInfo.class;
    }

    @Override
    public final String getTableName() {
    // Backticks quote the name for direct use in SQL, matching the quoting in the query strings
    // below.
    return "`MedicalPatientInfo`";
    }

    @Override
    public final MedicalPatientInfo newInstance() {
    // Creates an empty model with no-argument construction; every field is filled only by
    // loadFromCursor or the caller.
    return new MedicalPatientInfo();
    }

    @Override
    public final String getInsertStatementQuery() {
    // Lists 34 columns without `_id`, so SQLite assigns the key. These are filled by
    // bindToInsertStatement with start 0, positions 1 to 34 in this exact order.
    return "INSERT INTO `MedicalPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`" +
    ",`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`" +
    ",`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`" +
    ",`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`" +
    ",`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`" +
    ",`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
    // Same column list with `_id` first, 35 columns, filled by bindToStatement. `_id` keeps
    // position 1 and every other column sits one place later than in the insert query.
    return "INSERT INTO `MedicalPatientInfo`(`_id`,`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`" +
    ",`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`" +
    ",`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`" +
    ",`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`" +
    ",`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`" +
    ",`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    // Delegates to the table's property list; its order is not tied to the bind positions above.
    return MedicalPatientInfo_Table.getAllColumnProperties();
    }

    /**
     * Builds a single equality clause on `_id`, used by exists. Because only `_id` is matched, two
     * models with the same `id` but different `_id` count as different rows.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(MedicalPatientInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MedicalPatientInfo_Table._id.eq(model._id));
    return clause;
    }
    }

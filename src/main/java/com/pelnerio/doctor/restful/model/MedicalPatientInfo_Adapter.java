package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.b.c_2;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.e_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.n;
import com.raizlabs.android.dbflow.d.a.p;
import com.raizlabs.android.dbflow.e.b.f_2;
import com.raizlabs.android.dbflow.e.b.g;
import com.raizlabs.android.dbflow.e.i;

import java.util.Date;

public final class MedicalPatientInfo_Adapter extends i<MedicalPatientInfo> {
    private final com.raizlabs.android.dbflow.b.c_2 global_typeConverterDateConverter;

    
    public MedicalPatientInfo_Adapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder, b_2 databaseDefinition) {
    super(databaseDefinition);
    // One Date converter, taken from the database holder at construction, is shared by all four
    // date columns: birthday, confirmedDate, attentionTime and latestMedicalRecordUploadTime.
    this.global_typeConverterDateConverter = (c_2) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToContentValues(ContentValues values, MedicalPatientInfo model) {
    // Puts `_id` first and then reuses bindToInsertValues for the other 34 columns. The two
    // methods must cover the same columns apart from `_id`.
    values.put(MedicalPatientInfo_Table._id.e(), model._id);
    bindToInsertValues(values, model);
    }

    
    @Override
    public final void bindToInsertStatement(f_2 statement, MedicalPatientInfo model, int start) {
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
    // A null Date skips the converter and binds as NULL. Reading a NULL back yields a null Date,
    // so null survives a round trip.
    java.lang.Long birthdaycontentValue = model.birthday != null ? global_typeConverterDateConverter.a(model.birthday) : null;
    if(birthdaycontentValue != null)
    {
    	statement.a(7 + start, birthdaycontentValue);
    }
    else
    {
    	statement.a(7 + start);
    }
    // Stored as the constant's name() text; a null enum binds as NULL.
    java.lang.String gendercontentValue = model.gender != null ? model.gender.name() : null;
    if(gendercontentValue != null)
    {
    	statement.a(8 + start, gendercontentValue);
    }
    else
    {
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
    java.lang.Long confirmedDatecontentValue = model.confirmedDate != null ? global_typeConverterDateConverter.a(model.confirmedDate) : null;
    if(confirmedDatecontentValue != null)
    {
    	statement.a(13 + start, confirmedDatecontentValue);
    }
    else
    {
    	statement.a(13 + start);
    }
    // Primitive ints are bound directly with no null branch. A zero here is indistinguishable from
    // a NULL once read back.
    statement.a(14 + start, model.confirmedMonths);
    java.lang.Long attentionTimecontentValue = model.attentionTime != null ? global_typeConverterDateConverter.a(model.attentionTime) : null;
    if(attentionTimecontentValue != null)
    {
    	statement.a(15 + start, attentionTimecontentValue);
    }
    else
    {
    	statement.a(15 + start);
    }
    if (model.diseaseTypeName != null) {
    statement.a(16 + start, model.diseaseTypeName);
    } else {
    statement.a(16 + start);
    }
    statement.a(17 + start, model.diseaseTypeId);
    // Stored as 1 or 0; loadFromCursor treats only 1 as true.
    statement.a(18 + start, model.isHasVisibleMedicalRecord ? 1 : 0);
    statement.a(19 + start, model.followupState);
    statement.a(20 + start, model.projectFollowupState);
    // Binding a patient calls save() on its subscription every time, before its `_id` is read. The
    // foreign key written is therefore whatever that object holds after the save, and the
    // subscription's own write happens even if the patient insert later fails.
    if (model.serviceSubscriptionInfo != null) {
    model.serviceSubscriptionInfo.save();
    statement.a(21 + start, model.serviceSubscriptionInfo.get_id());
    } else {
    statement.a(21 + start);
    }
    // accountType through isVip, outside the enum, date and subscription fields, are primitives
    // bound as they stand. Their positions 22 to 32 must follow the insert column list.
    statement.a(22 + start, model.accountType);
    statement.a(23 + start, model.currFollowupPerformDays);
    java.lang.Long latestMedicalRecordUploadTimecontentValue = model.latestMedicalRecordUploadTime != null ? global_typeConverterDateConverter.a(model.latestMedicalRecordUploadTime) : null;
    if(latestMedicalRecordUploadTimecontentValue != null)
    {
    	statement.a(24 + start, latestMedicalRecordUploadTimecontentValue);
    }
    else
    {
    	statement.a(24 + start);
    }
    statement.a(25 + start, model.infoState);
    java.lang.String patientSourcecontentValue = model.patientSource != null ? model.patientSource.name() : null;
    if(patientSourcecontentValue != null)
    {
    	statement.a(26 + start, patientSourcecontentValue);
    }
    else
    {
    	statement.a(26 + start);
    }
    statement.a(27 + start, model.age);
    statement.a(28 + start, model.doctorFocus);
    statement.a(29 + start, model.medicalRecordCount);
    statement.a(30 + start, model.isAlive ? 1 : 0);
    statement.a(31 + start, model.weixinFlag);
    statement.a(32 + start, model.isVip);
    // The last two columns, positions 33 and 34, are TEXT and nullable like the other strings.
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
    public final void bindToInsertValues(ContentValues values, MedicalPatientInfo model) {
    // `_id` is left out here so SQLite's AUTOINCREMENT assigns it on insert. bindToContentValues
    // adds it when the key is already known.
    values.put(MedicalPatientInfo_Table.id.e(), model.id);
    values.put(MedicalPatientInfo_Table.userId.e(), model.userId);
    if (model.trueName != null) {
    values.put(MedicalPatientInfo_Table.trueName.e(), model.trueName);
    } else {
    values.putNull(MedicalPatientInfo_Table.trueName.e());
    }
    if (model.userPictureUrl != null) {
    values.put(MedicalPatientInfo_Table.userPictureUrl.e(), model.userPictureUrl);
    } else {
    values.putNull(MedicalPatientInfo_Table.userPictureUrl.e());
    }
    if (model.userName != null) {
    values.put(MedicalPatientInfo_Table.userName.e(), model.userName);
    } else {
    values.putNull(MedicalPatientInfo_Table.userName.e());
    }
    if (model.mobile != null) {
    values.put(MedicalPatientInfo_Table.mobile.e(), model.mobile);
    } else {
    values.putNull(MedicalPatientInfo_Table.mobile.e());
    }
    java.lang.Long birthdaycontentValue = model.birthday != null ? global_typeConverterDateConverter.a(model.birthday) : null;
    if(birthdaycontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.birthday.e(), birthdaycontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.birthday.e());
    }
    java.lang.String gendercontentValue = model.gender != null ? model.gender.name() : null;
    if(gendercontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.gender.e(), gendercontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.gender.e());
    }
    if (model.sourceDiagnosis != null) {
    values.put(MedicalPatientInfo_Table.sourceDiagnosis.e(), model.sourceDiagnosis);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourceDiagnosis.e());
    }
    if (model.sourceDiseaseCode != null) {
    values.put(MedicalPatientInfo_Table.sourceDiseaseCode.e(), model.sourceDiseaseCode);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourceDiseaseCode.e());
    }
    if (model.sourcePathologyDiagnosis != null) {
    values.put(MedicalPatientInfo_Table.sourcePathologyDiagnosis.e(), model.sourcePathologyDiagnosis);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourcePathologyDiagnosis.e());
    }
    if (model.sourcePathologyDiseaseCode != null) {
    values.put(MedicalPatientInfo_Table.sourcePathologyDiseaseCode.e(), model.sourcePathologyDiseaseCode);
    } else {
    values.putNull(MedicalPatientInfo_Table.sourcePathologyDiseaseCode.e());
    }
    java.lang.Long confirmedDatecontentValue = model.confirmedDate != null ? global_typeConverterDateConverter.a(model.confirmedDate) : null;
    if(confirmedDatecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.confirmedDate.e(), confirmedDatecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.confirmedDate.e());
    }
    values.put(MedicalPatientInfo_Table.confirmedMonths.e(), model.confirmedMonths);
    java.lang.Long attentionTimecontentValue = model.attentionTime != null ? global_typeConverterDateConverter.a(model.attentionTime) : null;
    if(attentionTimecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.attentionTime.e(), attentionTimecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.attentionTime.e());
    }
    if (model.diseaseTypeName != null) {
    values.put(MedicalPatientInfo_Table.diseaseTypeName.e(), model.diseaseTypeName);
    } else {
    values.putNull(MedicalPatientInfo_Table.diseaseTypeName.e());
    }
    values.put(MedicalPatientInfo_Table.diseaseTypeId.e(), model.diseaseTypeId);
    values.put(MedicalPatientInfo_Table.isHasVisibleMedicalRecord.e(), model.isHasVisibleMedicalRecord ? 1 : 0);
    values.put(MedicalPatientInfo_Table.followupState.e(), model.followupState);
    values.put(MedicalPatientInfo_Table.projectFollowupState.e(), model.projectFollowupState);
    // Same ordering as in bindToInsertStatement: the subscription is saved first, then its `_id`
    // is stored as this row's foreign key.
    if (model.serviceSubscriptionInfo != null) {
    model.serviceSubscriptionInfo.save();
    values.put(MedicalPatientInfo_Table.serviceSubscriptionInfo__id.e(), model.serviceSubscriptionInfo.get_id());
    } else {
    // This literal key must stay identical to the column key used in the non-null branch above.
    // Otherwise a null and a non-null subscription would write to different keys.
    values.putNull("`serviceSubscriptionInfo__id`");
    }
    values.put(MedicalPatientInfo_Table.accountType.e(), model.accountType);
    values.put(MedicalPatientInfo_Table.currFollowupPerformDays.e(), model.currFollowupPerformDays);
    java.lang.Long latestMedicalRecordUploadTimecontentValue = model.latestMedicalRecordUploadTime != null ? global_typeConverterDateConverter.a(model.latestMedicalRecordUploadTime) : null;
    if(latestMedicalRecordUploadTimecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.latestMedicalRecordUploadTime.e(), latestMedicalRecordUploadTimecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.latestMedicalRecordUploadTime.e());
    }
    values.put(MedicalPatientInfo_Table.infoState.e(), model.infoState);
    java.lang.String patientSourcecontentValue = model.patientSource != null ? model.patientSource.name() : null;
    if(patientSourcecontentValue != null)
    {
    	values.put(MedicalPatientInfo_Table.patientSource.e(), patientSourcecontentValue);
    }
    else
    {
    	values.putNull(MedicalPatientInfo_Table.patientSource.e());
    }
    values.put(MedicalPatientInfo_Table.age.e(), model.age);
    values.put(MedicalPatientInfo_Table.doctorFocus.e(), model.doctorFocus);
    values.put(MedicalPatientInfo_Table.medicalRecordCount.e(), model.medicalRecordCount);
    values.put(MedicalPatientInfo_Table.isAlive.e(), model.isAlive ? 1 : 0);
    values.put(MedicalPatientInfo_Table.weixinFlag.e(), model.weixinFlag);
    values.put(MedicalPatientInfo_Table.isVip.e(), model.isVip);
    if (model.inhospitalState != null) {
    values.put(MedicalPatientInfo_Table.inhospitalState.e(), model.inhospitalState);
    } else {
    values.putNull(MedicalPatientInfo_Table.inhospitalState.e());
    }
    if (model.outPatientFlag != null) {
    values.put(MedicalPatientInfo_Table.outPatientFlag.e(), model.outPatientFlag);
    } else {
    values.putNull(MedicalPatientInfo_Table.outPatientFlag.e());
    }
    }

    /**
     * Binds `_id` at position 1 and then shifts every other column by one, so `id` lands at 2 and
     * `outPatientFlag` at 34 + 1 = 35. This matches the 35 placeholders of
     * getCompiledStatementQuery, where `_id` comes first. Adding or moving a column means updating
     * both the offsets and that query.
     */
    @Override
    public final void bindToStatement(f_2 statement, MedicalPatientInfo model) {
    statement.a(1, model._id);
    bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void updateAutoIncrement(MedicalPatientInfo model, Number id) {
    model._id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(MedicalPatientInfo model) {
    return model._id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
    return "_id";
    }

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
    model.birthday = global_typeConverterDateConverter.a(cursor.getLong(indexbirthday));
    } else {
    model.birthday = null;
    }
    int indexgender = cursor.getColumnIndex("gender");
    if (indexgender != -1 && !cursor.isNull(indexgender)) {
    // Enums are stored by name(), and valueOf throws IllegalArgumentException for a name that no
    // longer exists. Renaming or removing a Gender constant therefore makes older rows fail to
    // load instead of reading as null.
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
    model.confirmedDate = global_typeConverterDateConverter.a(cursor.getLong(indexconfirmedDate));
    } else {
    model.confirmedDate = null;
    }
    int indexconfirmedMonths = cursor.getColumnIndex("confirmedMonths");
    if (indexconfirmedMonths != -1 && !cursor.isNull(indexconfirmedMonths)) {
    model.confirmedMonths = cursor.getInt(indexconfirmedMonths);
    } else {
    model.confirmedMonths = 0;
    }
    int indexattentionTime = cursor.getColumnIndex("attentionTime");
    if (indexattentionTime != -1 && !cursor.isNull(indexattentionTime)) {
    model.attentionTime = global_typeConverterDateConverter.a(cursor.getLong(indexattentionTime));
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
    // Booleans are written as 1/0 and read back with `== 1`. Any other stored integer, such as 2
    // or -1, loads as false.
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
    int indexserviceSubscriptionInfo_id = cursor.getColumnIndex("serviceSubscriptionInfo__id");
    // The linked subscription is fetched by a separate lookup on ServiceSubscriptionInfo_Table._id
    // for each row read. Loading many patients costs one extra query per row that has a
    // subscription.
    if (indexserviceSubscriptionInfo_id != -1 && !cursor.isNull(indexserviceSubscriptionInfo_id)) {
    model.serviceSubscriptionInfo = (ServiceSubscriptionInfo) new p().a(ServiceSubscriptionInfo.class).h().a(ServiceSubscriptionInfo_Table._id.b(cursor.getLong(indexserviceSubscriptionInfo_id))).c();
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
    model.latestMedicalRecordUploadTime = global_typeConverterDateConverter.a(cursor.getLong(indexlatestMedicalRecordUploadTime));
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
    // Same rule as gender: a stored PatientSource name must still match a constant, or loading
    // throws.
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

    @Override
    public final boolean exists(MedicalPatientInfo model, g wrapper) {
    return model._id > 0 && new p(k.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0])).a(MedicalPatientInfo.class).a(new n[]{getPrimaryConditionClause(model)}).a(wrapper) > 0;
    }

    @Override
    public final a_2 getProperty(String columnName) {
    return MedicalPatientInfo_Table.getProperty(columnName);
    }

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
    "INTEGER,`isVip` INTEGER,`inhospitalState` TEXT,`outPatientFlag` TEXT, FOREIGN KEY(`serviceSubscriptionInfo__id`) REFERENCES " + FlowManager.a(ServiceSubscriptionInfo.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<MedicalPatientInfo> getModelClass() {
    return MedicalPatientInfo.class;
    }

    @Override
    public final String getTableName() {
    return "`MedicalPatientInfo`";
    }

    @Override
    public final MedicalPatientInfo newInstance() {
    return new MedicalPatientInfo();
    }

    @Override
    public final String getInsertStatementQuery() {
    return "INSERT INTO `MedicalPatientInfo`(`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`" +
    ",`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`" +
    ",`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`" +
    ",`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`" +
    ",`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`" +
    ",`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
    return "INSERT INTO `MedicalPatientInfo`(`_id`,`id`,`userId`,`trueName`,`userPictureUrl`,`userName`,`mobile`" +
    ",`birthday`,`gender`,`sourceDiagnosis`,`sourceDiseaseCode`,`sourcePathologyDiagnosis`" +
    ",`sourcePathologyDiseaseCode`,`confirmedDate`,`confirmedMonths`,`attentionTime`,`diseaseTypeName`,`diseaseTypeId`" +
    ",`isHasVisibleMedicalRecord`,`followupState`,`projectFollowupState`,`serviceSubscriptionInfo__id`,`accountType`" +
    ",`currFollowupPerformDays`,`latestMedicalRecordUploadTime`,`infoState`,`patientSource`,`age`" +
    ",`doctorFocus`,`medicalRecordCount`,`isAlive`,`weixinFlag`,`isVip`,`inhospitalState`,`outPatientFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final com.raizlabs.android.dbflow.d.a.a.c_2[] getAllColumnProperties() {
    return MedicalPatientInfo_Table.getAllColumnProperties();
    }

    @Override
    public final e_2 getPrimaryConditionClause(MedicalPatientInfo model) {
    e_2 clause = e_2.h();
    clause.b(MedicalPatientInfo_Table._id.b(model._id));
    return clause;
    }
    }

/*
 * Configures one database named "doctorV2" at version 2 for the DBFlow library. The constructor
 * maps every table and query model class to this definition in the shared DatabaseHolder and
 * builds an adapter for each. It also files one migration under version 2. All of this goes into
 * collections inherited from BaseDatabaseDefinition. The overridden getters return fixed settings,
 * and createHelper builds the open helper bound to this definition. Adding a table means one
 * holder call plus three entries in the constructor. Adding a query model means one holder call
 * plus one adapter entry.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import com.pelnerio.doctor.database.DateModel;
import com.pelnerio.doctor.database.DateModel_QueryModelAdapter;
import com.pelnerio.doctor.database.DateRecord;
import com.pelnerio.doctor.database.DateRecordAdapter;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseBodyModelAdapter;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.database.DiseaseTypeModelAdapter;
import com.pelnerio.doctor.database.DoctorDatabase;
import com.pelnerio.doctor.database.MigrationDisease;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Adapter;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBImMessageInfo_Adapter;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.DBPatientNumberInfo_Adapter;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo_Adapter;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo_Adapter;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.DiagnosisInfo_Adapter;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo_Adapter;
import com.pelnerio.doctor.restful.model.HospitalProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile_Adapter;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo_Adapter;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo_Adapter;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo_Adapter;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo_Adapter;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType_Adapter;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;
import com.pelnerio.doctor.restful.model.MetaInfoICD03_Adapter;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.MetaInfoICD10_Adapter;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo_Adapter;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientDetailCache_Adapter;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientGroup_Adapter;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo_Adapter;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientRemark_Adapter;
import com.pelnerio.doctor.restful.model.PingInfo;
import com.pelnerio.doctor.restful.model.PingInfo_Adapter;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo_Adapter;
import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo;
import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo_Adapter;
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo;
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo_Adapter;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is generated code. Please do not modify
 */
public final class DoctorDatabasedoctorV2_Database extends BaseDatabaseDefinition {
  /**
   * Fills the inherited collections in four passes: holder registration, migrations, thirty table
   * classes, then four query models. Every table adapter, and three of the four query adapters, is
   * built with both the holder and this definition.
   */
  public DoctorDatabasedoctorV2_Database(DatabaseHolder holder) {
    // Every table and query model class is mapped to this database first, so a lookup by class
    // from the holder finds it. The query models are mapped here too.
    holder.putDatabaseForTable(MedicalPatientInfo.class, this);
    holder.putDatabaseForTable(PingInfo.class, this);
    holder.putDatabaseForTable(MedicalRecordSimpleInfo.class, this);
    holder.putDatabaseForTable(NewPatientPushInfo.class, this);
    holder.putDatabaseForTable(NewReportPatientInfo.class, this);
    holder.putDatabaseForTable(ProfessionalRankSimpleInfo.class, this);
    holder.putDatabaseForTable(DBImMessageInfo.class, this);
    holder.putDatabaseForTable(NewProfitInfoPushInfo.class, this);
    holder.putDatabaseForTable(ServiceSubscriptionInfo.class, this);
    holder.putDatabaseForTable(GroupPatientInfo.class, this);
    holder.putDatabaseForTable(NewFollowupResultPushInfo.class, this);
    holder.putDatabaseForTable(MetaInfoDiseaseType.class, this);
    holder.putDatabaseForTable(DBImChatInfo.class, this);
    holder.putDatabaseForTable(DBPatientServiceStateInfo.class, this);
    holder.putDatabaseForTable(HospitalProfile.class, this);
    holder.putDatabaseForTable(MedicalPicInfo.class, this);
    holder.putDatabaseForTable(NewMedicalPushInfo.class, this);
    holder.putDatabaseForTable(PatientGroup.class, this);
    holder.putDatabaseForTable(MdtApplyStatePushInfo.class, this);
    holder.putDatabaseForTable(DBPatientNumberInfo.class, this);
    holder.putDatabaseForTable(NewFollowupDailyPushInfo.class, this);
    holder.putDatabaseForTable(DiagnosisInfo.class, this);
    holder.putDatabaseForTable(PatientInHospitalSimpleInfo.class, this);
    holder.putDatabaseForTable(PatientRemark.class, this);
    holder.putDatabaseForTable(MetaInfoICD10.class, this);
    holder.putDatabaseForTable(MetaInfoICD03.class, this);
    holder.putDatabaseForTable(TreatmentInfo.class, this);
    holder.putDatabaseForTable(PatientDetailCache.class, this);
    holder.putDatabaseForTable(ProductApplyStateInfo.class, this);
    holder.putDatabaseForTable(IMShareServiceInfo.class, this);
    holder.putDatabaseForTable(DiseaseBodyModel.class, this);
    holder.putDatabaseForTable(DateModel.class, this);
    holder.putDatabaseForTable(DiseaseTypeModel.class, this);
    holder.putDatabaseForTable(DateRecord.class, this);

    // A fresh list is put into migrationMap under version 2 before MigrationDisease is added to
    // it. The later add still takes effect because the map holds this same list object. A
    // migration for another version would need its own list under that version number.
    List<Migration> migrations;
    migrations = new ArrayList<Migration>();
    migrationMap.put(2, migrations);
    migrations.add(new MigrationDisease());

    // Each table gets three entries that must name the same class: one in models, one in
    // modelTableNames under its simple name as a string, and one in modelAdapters keyed by class.
    // For example, "PingInfo" below maps to PingInfo.class and to its PingInfo_Adapter.
    models.add(MedicalPatientInfo.class);
    modelTableNames.put("MedicalPatientInfo", MedicalPatientInfo.class);
    modelAdapters.put(MedicalPatientInfo.class, new MedicalPatientInfo_Adapter(holder, this));

    models.add(PingInfo.class);
    modelTableNames.put("PingInfo", PingInfo.class);
    modelAdapters.put(PingInfo.class, new PingInfo_Adapter(holder, this));

    models.add(MedicalRecordSimpleInfo.class);
    modelTableNames.put("MedicalRecordSimpleInfo", MedicalRecordSimpleInfo.class);
    modelAdapters.put(MedicalRecordSimpleInfo.class, new MedicalRecordSimpleInfo_Adapter(holder, this));

    models.add(NewPatientPushInfo.class);
    modelTableNames.put("NewPatientPushInfo", NewPatientPushInfo.class);
    modelAdapters.put(NewPatientPushInfo.class, new NewPatientPushInfo_Adapter(holder, this));

    models.add(NewReportPatientInfo.class);
    modelTableNames.put("NewReportPatientInfo", NewReportPatientInfo.class);
    modelAdapters.put(NewReportPatientInfo.class, new NewReportPatientInfo_Adapter(holder, this));

    models.add(ProfessionalRankSimpleInfo.class);
    modelTableNames.put("ProfessionalRankSimpleInfo", ProfessionalRankSimpleInfo.class);
    modelAdapters.put(ProfessionalRankSimpleInfo.class, new ProfessionalRankSimpleInfo_Adapter(holder, this));

    models.add(DBImMessageInfo.class);
    modelTableNames.put("DBImMessageInfo", DBImMessageInfo.class);
    modelAdapters.put(DBImMessageInfo.class, new DBImMessageInfo_Adapter(holder, this));

    models.add(NewProfitInfoPushInfo.class);
    modelTableNames.put("NewProfitInfoPushInfo", NewProfitInfoPushInfo.class);
    modelAdapters.put(NewProfitInfoPushInfo.class, new NewProfitInfoPushInfo_Adapter(holder, this));

    models.add(ServiceSubscriptionInfo.class);
    modelTableNames.put("ServiceSubscriptionInfo", ServiceSubscriptionInfo.class);
    modelAdapters.put(ServiceSubscriptionInfo.class, new ServiceSubscriptionInfo_Adapter(holder, this));

    models.add(GroupPatientInfo.class);
    modelTableNames.put("GroupPatientInfo", GroupPatientInfo.class);
    modelAdapters.put(GroupPatientInfo.class, new GroupPatientInfo_Adapter(holder, this));

    models.add(NewFollowupResultPushInfo.class);
    modelTableNames.put("NewFollowupResultPushInfo", NewFollowupResultPushInfo.class);
    modelAdapters.put(NewFollowupResultPushInfo.class, new NewFollowupResultPushInfo_Adapter(holder, this));

    models.add(MetaInfoDiseaseType.class);
    modelTableNames.put("MetaInfoDiseaseType", MetaInfoDiseaseType.class);
    modelAdapters.put(MetaInfoDiseaseType.class, new MetaInfoDiseaseType_Adapter(holder, this));

    models.add(DBImChatInfo.class);
    modelTableNames.put("DBImChatInfo", DBImChatInfo.class);
    modelAdapters.put(DBImChatInfo.class, new DBImChatInfo_Adapter(holder, this));

    models.add(DBPatientServiceStateInfo.class);
    modelTableNames.put("DBPatientServiceStateInfo", DBPatientServiceStateInfo.class);
    modelAdapters.put(DBPatientServiceStateInfo.class, new DBPatientServiceStateInfo_Adapter(holder, this));

    models.add(HospitalProfile.class);
    modelTableNames.put("HospitalProfile", HospitalProfile.class);
    modelAdapters.put(HospitalProfile.class, new HospitalProfile_Adapter(holder, this));

    models.add(MedicalPicInfo.class);
    modelTableNames.put("MedicalPicInfo", MedicalPicInfo.class);
    modelAdapters.put(MedicalPicInfo.class, new MedicalPicInfo_Adapter(holder, this));

    models.add(NewMedicalPushInfo.class);
    modelTableNames.put("NewMedicalPushInfo", NewMedicalPushInfo.class);
    modelAdapters.put(NewMedicalPushInfo.class, new NewMedicalPushInfo_Adapter(holder, this));

    models.add(PatientGroup.class);
    modelTableNames.put("PatientGroup", PatientGroup.class);
    modelAdapters.put(PatientGroup.class, new PatientGroup_Adapter(holder, this));

    models.add(MdtApplyStatePushInfo.class);
    modelTableNames.put("MdtApplyStatePushInfo", MdtApplyStatePushInfo.class);
    modelAdapters.put(MdtApplyStatePushInfo.class, new MdtApplyStatePushInfo_Adapter(holder, this));

    models.add(DBPatientNumberInfo.class);
    modelTableNames.put("DBPatientNumberInfo", DBPatientNumberInfo.class);
    modelAdapters.put(DBPatientNumberInfo.class, new DBPatientNumberInfo_Adapter(holder, this));

    models.add(NewFollowupDailyPushInfo.class);
    modelTableNames.put("NewFollowupDailyPushInfo", NewFollowupDailyPushInfo.class);
    modelAdapters.put(NewFollowupDailyPushInfo.class, new NewFollowupDailyPushInfo_Adapter(holder, this));

    models.add(DiagnosisInfo.class);
    modelTableNames.put("DiagnosisInfo", DiagnosisInfo.class);
    modelAdapters.put(DiagnosisInfo.class, new DiagnosisInfo_Adapter(holder, this));

    models.add(PatientInHospitalSimpleInfo.class);
    modelTableNames.put("PatientInHospitalSimpleInfo", PatientInHospitalSimpleInfo.class);
    modelAdapters.put(PatientInHospitalSimpleInfo.class, new PatientInHospitalSimpleInfo_Adapter(holder, this));

    models.add(PatientRemark.class);
    modelTableNames.put("PatientRemark", PatientRemark.class);
    modelAdapters.put(PatientRemark.class, new PatientRemark_Adapter(holder, this));

    models.add(MetaInfoICD10.class);
    modelTableNames.put("MetaInfoICD10", MetaInfoICD10.class);
    modelAdapters.put(MetaInfoICD10.class, new MetaInfoICD10_Adapter(holder, this));

    models.add(MetaInfoICD03.class);
    modelTableNames.put("MetaInfoICD03", MetaInfoICD03.class);
    modelAdapters.put(MetaInfoICD03.class, new MetaInfoICD03_Adapter(holder, this));

    models.add(TreatmentInfo.class);
    modelTableNames.put("TreatmentInfo", TreatmentInfo.class);
    modelAdapters.put(TreatmentInfo.class, new TreatmentInfo_Adapter(holder, this));

    models.add(PatientDetailCache.class);
    modelTableNames.put("PatientDetailCache", PatientDetailCache.class);
    modelAdapters.put(PatientDetailCache.class, new PatientDetailCache_Adapter(holder, this));

    models.add(ProductApplyStateInfo.class);
    modelTableNames.put("ProductApplyStateInfo", ProductApplyStateInfo.class);
    modelAdapters.put(ProductApplyStateInfo.class, new ProductApplyStateInfo_Adapter(holder, this));

    models.add(IMShareServiceInfo.class);
    modelTableNames.put("IMShareServiceInfo", IMShareServiceInfo.class);
    modelAdapters.put(IMShareServiceInfo.class, new IMShareServiceInfo_Adapter(holder, this));

    // Query models go only into queryModelAdapterMap and get no models or modelTableNames entry.
    // They were still mapped to this database in the holder by the opening block of the
    // constructor.
    queryModelAdapterMap.put(DiseaseBodyModel.class, new DiseaseBodyModelAdapter(holder, this));
    // DateModel's adapter is built with the holder alone. The other three query adapters also
    // receive this definition.
    queryModelAdapterMap.put(DateModel.class, new DateModel_QueryModelAdapter(holder));
    queryModelAdapterMap.put(DiseaseTypeModel.class, new DiseaseTypeModelAdapter(holder, this));
    queryModelAdapterMap.put(DateRecord.class, new DateRecordAdapter(holder, this));

  }

  /**
   * Returns DoctorDatabase.class, which ties this definition to that database class.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return DoctorDatabase.class;
  }

  /**
   * Each call returns a new FlowSQLiteOpenHelper built from this definition and the inherited
   * internalHelperListener. The helper is handed this class, along with its name, version and
   * migrations.
   */
  @Override
  public final OpenHelper createHelper() {
    return new FlowSQLiteOpenHelper(this, internalHelperListener);
  }

  /**
   * Returns true, so this database is declared to use foreign keys.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return true;
  }

  @Override
  public final boolean isInMemory() {
    // Returns false, so this database is not an in-memory one.
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    // Backups are turned off for this database.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    // Consistency checks are turned off for this database.
    return false;
  }

  /**
   * Version 2 is the same key the constructor uses in migrationMap for MigrationDisease. Raising
   * this number without adding a list under the new key registers no migration for that step.
   */
  @Override
  public final int getDatabaseVersion() {
    return 2;
  }

  @Override
  public final String getDatabaseName() {
    // The name is a plain constant and does not change when the version returned above changes.
    return "doctorV2";
  }
}

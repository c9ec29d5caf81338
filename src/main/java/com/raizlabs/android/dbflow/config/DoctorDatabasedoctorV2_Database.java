package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.pelnerio.doctor.database.DateModel;
import com.pelnerio.doctor.database.DateModel_QueryModelAdapter;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseBodyModel_QueryModelAdapter;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.database.DiseaseTypeModel_QueryModelAdapter;
import com.pelnerio.doctor.database.MigrationDisease;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Adapter;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBImMessageInfo_Adapter;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo_Adapter;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo_Adapter;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo_Adapter;
import com.pelnerio.doctor.restful.been.GroupPatientInfo;
import com.pelnerio.doctor.restful.been.GroupPatientInfo_Adapter;
import com.pelnerio.doctor.restful.been.HospitalProfile;
import com.pelnerio.doctor.restful.been.HospitalProfile_Adapter;
import com.pelnerio.doctor.restful.been.MedicalPatientInfo;
import com.pelnerio.doctor.restful.been.MedicalPatientInfo_Adapter;
import com.pelnerio.doctor.restful.been.MedicalPicInfo;
import com.pelnerio.doctor.restful.been.MedicalPicInfo_Adapter;
import com.pelnerio.doctor.restful.been.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.been.MedicalRecordSimpleInfo_Adapter;
import com.pelnerio.doctor.restful.been.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.been.MetaInfoDiseaseType_Adapter;
import com.pelnerio.doctor.restful.been.NewReportPatientInfo;
import com.pelnerio.doctor.restful.been.NewReportPatientInfo_Adapter;
import com.pelnerio.doctor.restful.been.PatientGroup;
import com.pelnerio.doctor.restful.been.PatientGroup_Adapter;
import com.pelnerio.doctor.restful.been.PingInfo;
import com.pelnerio.doctor.restful.been.PingInfo_Adapter;
import com.pelnerio.doctor.restful.been.ProfessionalRankSimpleInfo;
import com.pelnerio.doctor.restful.been.ProfessionalRankSimpleInfo_Adapter;
import com.pelnerio.doctor.restful.been.ServiceSubscriptionInfo;
import com.pelnerio.doctor.restful.been.ServiceSubscriptionInfo_Adapter;
import com.pelnerio.doctor.restful.been.ServiceSubscriptionInfo_Container;

import java.util.ArrayList;
import java.util.List;

/**
 * This is generated code. Please do not modify
 */
public final class DoctorDatabasedoctorV2_Database extends BaseDatabaseDefinition {
  public DoctorDatabasedoctorV2_Database(DatabaseHolder holder) {
    // Every table and query model class is mapped to this database first, so a lookup by class
    // from the holder finds it. The three query models are mapped here too.
    final Class<MedicalPatientInfo> MedicalPatientInfo = MedicalPatientInfo.class;
    holder.putDatabaseForTable(MedicalPatientInfo, this);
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
    holder.putDatabaseForTable(DiseaseBodyModel.class, this);
    holder.putDatabaseForTable(DateModel.class, this);
    holder.putDatabaseForTable(DiseaseTypeModel.class, this);

    List<Migration> migrations;
    migrations = new ArrayList<Migration>();
    // The migration list is keyed by 2, the same number getDatabaseVersion returns. A later
    // version bump needs its migrations under the new number, or they are not found for that
    // upgrade.
    migrationMap.put(2, migrations);
    migrations.add(new MigrationDisease());

    models.add(MedicalPatientInfo.class);
    // Each name string is the key for looking up a model by table name. It must stay unique across
    // this database, or a later put replaces the earlier class.
    modelTableNames.put("MedicalPatientInfo", MedicalPatientInfo.class);
    modelAdapters.put(MedicalPatientInfo.class, new MedicalPatientInfo_Adapter(holder));

    models.add(PingInfo.class);
    modelTableNames.put("PingInfo", PingInfo.class);
    modelAdapters.put(PingInfo.class, new PingInfo_Adapter(holder));

    models.add(MedicalRecordSimpleInfo.class);
    modelTableNames.put("MedicalRecordSimpleInfo", MedicalRecordSimpleInfo.class);
    modelAdapters.put(MedicalRecordSimpleInfo.class, new MedicalRecordSimpleInfo_Adapter(holder));

    models.add(NewPatientPushInfo.class);
    modelTableNames.put("NewPatientPushInfo", NewPatientPushInfo.class);
    modelAdapters.put(NewPatientPushInfo.class, new NewPatientPushInfo_Adapter(holder));

    models.add(NewReportPatientInfo.class);
    modelTableNames.put("NewReportPatientInfo", NewReportPatientInfo.class);
    modelAdapters.put(NewReportPatientInfo.class, new NewReportPatientInfo_Adapter(holder));

    models.add(ProfessionalRankSimpleInfo.class);
    modelTableNames.put("ProfessionalRankSimpleInfo", ProfessionalRankSimpleInfo.class);
    modelAdapters.put(ProfessionalRankSimpleInfo.class, new ProfessionalRankSimpleInfo_Adapter(holder));

    models.add(DBImMessageInfo.class);
    modelTableNames.put("DBImMessageInfo", DBImMessageInfo.class);
    modelAdapters.put(DBImMessageInfo.class, new DBImMessageInfo_Adapter(holder));

    models.add(NewProfitInfoPushInfo.class);
    modelTableNames.put("NewProfitInfoPushInfo", NewProfitInfoPushInfo.class);
    modelAdapters.put(NewProfitInfoPushInfo.class, new NewProfitInfoPushInfo_Adapter(holder));

    models.add(ServiceSubscriptionInfo.class);
    modelTableNames.put("ServiceSubscriptionInfo", ServiceSubscriptionInfo.class);
    modelAdapters.put(ServiceSubscriptionInfo.class, new ServiceSubscriptionInfo_Adapter(holder));

    models.add(GroupPatientInfo.class);
    modelTableNames.put("GroupPatientInfo", GroupPatientInfo.class);
    modelAdapters.put(GroupPatientInfo.class, new GroupPatientInfo_Adapter(holder));

    models.add(NewFollowupResultPushInfo.class);
    modelTableNames.put("NewFollowupResultPushInfo", NewFollowupResultPushInfo.class);
    modelAdapters.put(NewFollowupResultPushInfo.class, new NewFollowupResultPushInfo_Adapter(holder));

    models.add(MetaInfoDiseaseType.class);
    modelTableNames.put("MetaInfoDiseaseType", MetaInfoDiseaseType.class);
    modelAdapters.put(MetaInfoDiseaseType.class, new MetaInfoDiseaseType_Adapter(holder));

    models.add(DBImChatInfo.class);
    modelTableNames.put("DBImChatInfo", DBImChatInfo.class);
    modelAdapters.put(DBImChatInfo.class, new DBImChatInfo_Adapter(holder));

    models.add(DBPatientServiceStateInfo.class);
    modelTableNames.put("DBPatientServiceStateInfo", DBPatientServiceStateInfo.class);
    modelAdapters.put(DBPatientServiceStateInfo.class, new DBPatientServiceStateInfo_Adapter(holder));

    models.add(HospitalProfile.class);
    modelTableNames.put("HospitalProfile", HospitalProfile.class);
    modelAdapters.put(HospitalProfile.class, new HospitalProfile_Adapter(holder));

    models.add(MedicalPicInfo.class);
    modelTableNames.put("MedicalPicInfo", MedicalPicInfo.class);
    modelAdapters.put(MedicalPicInfo.class, new MedicalPicInfo_Adapter(holder));

    models.add(NewMedicalPushInfo.class);
    modelTableNames.put("NewMedicalPushInfo", NewMedicalPushInfo.class);
    modelAdapters.put(NewMedicalPushInfo.class, new NewMedicalPushInfo_Adapter(holder));

    models.add(PatientGroup.class);
    modelTableNames.put("PatientGroup", PatientGroup.class);
    modelAdapters.put(PatientGroup.class, new PatientGroup_Adapter(holder));

    models.add(MdtApplyStatePushInfo.class);
    modelTableNames.put("MdtApplyStatePushInfo", MdtApplyStatePushInfo.class);
    modelAdapters.put(MdtApplyStatePushInfo.class, new MdtApplyStatePushInfo_Adapter(holder));

    // ServiceSubscriptionInfo is the only class with a container adapter as well as a model
    // adapter. Both must stay registered for container-based access to work.
    modelContainerAdapters.put(ServiceSubscriptionInfo.class, new ServiceSubscriptionInfo_Container(holder));

    // The query models get only a query adapter. They have no entry in models, modelTableNames or
    // modelAdapters, so name-based table lookups never return them.
    queryModelAdapterMap.put(DiseaseBodyModel.class, new DiseaseBodyModel_QueryModelAdapter(holder));
    queryModelAdapterMap.put(DateModel.class, new DateModel_QueryModelAdapter(holder));
    queryModelAdapterMap.put(DiseaseTypeModel.class, new DiseaseTypeModel_QueryModelAdapter(holder));

  }

  @Override
  public final OpenHelper createHelper() {
    // The helper gets internalHelperListener so that open, create and upgrade callbacks reach this
    // definition.
    return new FlowSQLiteOpenHelper(this, internalHelperListener);
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return true;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    return 2;
  }

  @Override
  public final String getDatabaseName() {
    return "doctorV2";
  }
}

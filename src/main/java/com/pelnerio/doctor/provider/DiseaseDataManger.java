/*
 * Declares a disease data source with one call that starts syncing and two async getters. The
 * getters return DiseaseBodyModel lists, and the DiseaseTypeModel list for a given body, through
 * GetDataAsyncCallback.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;

import java.util.List;

public interface DiseaseDataManger {
  void startSyncData();

  public void getDiseaseBodyListAsync(GetDataAsyncCallback<List<DiseaseBodyModel>> callback);

  public void getDiseaseTypeByBodyAsync(DiseaseBodyModel bodyModel,
      GetDataAsyncCallback<List<DiseaseTypeModel>> callback);
}

/*
 * Contract whose methods take a ResultCallback for a DiseaseBodyModel list or for one body's
 * DiseaseTypeModel list, plus onCleared.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;

import java.util.List;

public interface DiseaseCallback {

    void onBodiesLoaded(ResultCallback<List<DiseaseBodyModel>> callback);

    void onTypesLoaded(DiseaseBodyModel body, ResultCallback<List<DiseaseTypeModel>> callback);

    void onCleared();

}

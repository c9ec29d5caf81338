package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.d.a.o;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;

public class CreateTablesMigration extends com.raizlabs.android.dbflow.d.b.a_2 {
    @Override
    public void a(com.raizlabs.android.dbflow.e.b.g wrapper) {
        // Applies the same statement chain to three model classes in turn, all through the wrapper
        // passed in.
        o.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0]).a(MetaInfoDiseaseType.class).b(wrapper);
        o.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0]).a(MdtApplyStatePushInfo.class).b(wrapper);
        o.a(new com.raizlabs.android.dbflow.d.a.a.c_2[0]).a(MedicalPatientInfo.class).b(wrapper);
    }
}

package com.pelnerio.doctor.repository;

import android.content.Context;
import android.database.Cursor;

import com.pelnerio.doctor.event.ExitEvent;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Table;

import org.greenrobot.eventbus.EventBus;

public class NewMedicalStore {

    private Context context;

    public NewMedicalStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns 0 when patientId is -1, when the cursor is null or when it has no row. Otherwise
     * returns column 0, aliased totalNumber, as a long.
     */
    public long queryNewMedicalCount(long patientId) {
        long count = 0;
        if (patientId != -1){
            Cursor cursor = com.raizlabs.android.dbflow.d.a.o
                    .a(com.raizlabs.android.dbflow.d.a.k.c(NewMedicalPushInfo_Table.number).b("totalNumber"))
                    .a(NewMedicalPushInfo.class).a(NewMedicalPushInfo_Table.patientId.b(patientId)).f();
            if (cursor != null) {
                boolean isMover = cursor.moveToFirst();
                if (isMover){
                    count = cursor.getLong(0);
                }
                // Reached on both the empty and the non-empty path, so every non-null cursor gets
                // closed.
                cursor.close();
            }
        }
        return count;
    }

    public void saveNewMedical(NewMedicalPushInfo  pushInfo) {
        pushInfo.save();
        EventBus.getDefault().c(new ExitEvent());
    }

    public void deleteNewMedical(long patientId) {
        new com.raizlabs.android.dbflow.d.a.f_2().a(NewMedicalPushInfo.class).a(NewMedicalPushInfo_Table.patientId.b(patientId)).g();
    }
}

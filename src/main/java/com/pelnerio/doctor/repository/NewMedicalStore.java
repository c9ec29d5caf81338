/*
 * Keeps NewMedicalPushInfo records in DBFlow and reports, per patient, the sum of their number
 * column. Saving posts an ExitEvent through EventBus after the write. Deleting removes all of a
 * patient's records and posts nothing, and every operation runs on the calling thread.
 */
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

    public long queryNewMedicalCount(long patientId) {
        long count = 0;
        // A patientId of -1 skips the query and returns 0.
        if (patientId != -1){
            Cursor cursor = com.raizlabs.android.dbflow.sql.language.SQLite
                    .select(com.raizlabs.android.dbflow.sql.language.Method.sum(NewMedicalPushInfo_Table.number).as("totalNumber"))
                    .from(NewMedicalPushInfo.class).where(NewMedicalPushInfo_Table.patientId.eq(patientId)).query();
            if (cursor != null) {
                // The aggregate row holds SUM(number) for the patient; for example, records with
                // numbers 2 and 3 give 5.
                if (cursor.moveToFirst()){
                    count = cursor.getLong(0);
                }
                // The cursor is closed here whether or not it had a row.
                cursor.close();
            }
        }
        return count;
    }

    public void saveNewMedical(NewMedicalPushInfo  pushInfo) {
        pushInfo.save();
        EventBus.getDefault().post(new ExitEvent());
    }

    public void deleteNewMedical(long patientId) {
        new com.raizlabs.android.dbflow.sql.language.Delete().from(NewMedicalPushInfo.class).where(NewMedicalPushInfo_Table.patientId.eq(patientId)).execute();
    }
}

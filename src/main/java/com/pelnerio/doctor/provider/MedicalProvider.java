/*
 * Stores medical-information push records and answers per-patient and overall questions about them
 * through DBFlow queries on the NewMedicalPushInfo table. Saving posts a MedicalLibraryPushEvent
 * on the default EventBus so listeners can refresh. Counting and deleting run synchronously on the
 * caller's thread.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.event.MedicalLibraryPushEvent;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Table;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MedicalProvider {
    private Context mContext;

    @Inject
    public MedicalProvider(Context context) {
        // Keeps the application context rather than the caller's, so this singleton does not hold
        // a shorter-lived component alive.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 保存医疗信息推送信息
     *
     */
    public void save(NewMedicalPushInfo newMedicalPushInfo){
        newMedicalPushInfo.save();
        // The event is posted only after the row is written, so listeners that re-query will see
        // the new record.
        EventBus.getDefault().post(new MedicalLibraryPushEvent());
    }

    /**
     * 检测此患者是否有消息
     *
     *          患者id
     */
    public long checkIsPatientHasPushMessage(long patientId){
        long count = 0 ;
        // A patientId of -1 means no patient: the query is skipped and 0 is returned.
        if(patientId != -1L){
            // Sums the number column over this patient's rows rather than counting the rows. For
            // example, rows holding 2 and 3 give 5.
            Cursor cursor = SQLite.select(Method.sum(NewMedicalPushInfo_Table.number).as("totalNumber"))
                    .from(NewMedicalPushInfo.class)
                    .where(NewMedicalPushInfo_Table.patientId.eq(patientId))
                    .query();
            if(cursor != null){
                if(cursor.moveToFirst()){
                    count = cursor.getLong(0);
                }
                cursor.close();
            }
        }
        return count ;
    }

    /**
     * 清除此患者的入组库医学信息推送
     *
     *                      患者id
     */
    public void clean(long patientId){
        new Delete().from(NewMedicalPushInfo.class).where(NewMedicalPushInfo_Table.patientId.eq(patientId)).execute();
    }
    /**
     * 获取医学信息推送的条数
     */
    public long checkIsMedicalPushContentEmpty(){
        // Counts rows across all patients, so a result of 0 means the push table is empty.
        return SQLite.selectCountOf()
                .from(NewMedicalPushInfo.class)
                .count();
    }
}

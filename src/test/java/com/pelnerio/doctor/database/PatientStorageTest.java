/*
 * Saves a GroupPatientInfo that refers to a ServiceSubscriptionInfo, calling save on the patient
 * only. It checks that the subscription row gets its own key, that the group lookup by way code
 * and group number finds the patient, and that a gender query reloads the patient together with
 * the subscription's date.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatientStorageTest extends DatabaseTestSupport {

    @Test
    public void groupPatientIsStoredWithItsSubscription() {
        ServiceSubscriptionInfo subscription = new ServiceSubscriptionInfo();
        subscription.setVipFlag(1);
        // 86400000 ms is one day after the epoch, a fixed value that must come back unchanged
        // through the foreign-key load.
        subscription.setVipEndTime(new Date(86400000L));

        GroupPatientInfo patient = new GroupPatientInfo();
        patient.setId(42);
        patient.setTrueName("Li");
        patient.setGender(Gender.Female);
        patient.setGroupNo("g1");
        patient.setGroupWay_Code(3);
        patient.setServiceSubscriptionInfo(subscription);
        // Only the patient is saved. Any subscription row and key checked below therefore come
        // from this single call.
        patient.save();

        // the subscription row is written first and referenced by the foreign key
        assertTrue(subscription.get_id() > 0);
        assertEquals(1, SQLite.selectCountOf().from(ServiceSubscriptionInfo.class).count());

        // the same query as PatientGroupRepository uses to count a group's patients
        long inGroup = new Select().from(GroupPatientInfo.class)
                .where(GroupPatientInfo_Table.groupWay_Code.eq(3))
                .and(GroupPatientInfo_Table.groupNo.eq("g1"))
                .queryList().size();
        // The way code and group number must both match; the single patient uses 3 and g1.
        assertEquals(1, inGroup);

        List<GroupPatientInfo> women = new Select().from(GroupPatientInfo.class)
                .where(GroupPatientInfo_Table.gender.eq(Gender.Female)).queryList();
        assertEquals(1, women.size());
        GroupPatientInfo loaded = women.get(0);
        assertEquals("Li", loaded.getTrueName());
        // The subscription comes back filled on the loaded patient, not just as a bare key,
        // because its end date can be read.
        assertNotNull(loaded.getServiceSubscriptionInfo());
        assertEquals(new Date(86400000L), loaded.getServiceSubscriptionInfo().getVipEndTime());
    }
}

/*
 * Exercises DBFlow's save, update, delete and query paths against generated _Table properties
 * under Robolectric, on a database that DatabaseTestSupport opens and destroys around each test.
 * DBImChatInfo rows, built by the chat helper, cover key-based updates and filtering and ordering
 * on enum and date columns. MetaInfoDiseaseType rows, built by diseaseType, feed custom query
 * models for a maximum date and for grouping. MdtApplyStatePushInfo covers an autoincrement key
 * that is filled in on save.
 */
package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo_Table;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType_Table;
import com.pelnerio.doctor.restful.model.UserRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelPersistenceTest extends DatabaseTestSupport {

    /**
     * Every row gets an unread count of 2, so reading 0 later proves that the update was written.
     */
    private static DBImChatInfo chat(long id, String title, UserRole role, Date modified) {
        DBImChatInfo chat = new DBImChatInfo();
        chat.setId(id);
        chat.setTitle(title);
        chat.setTargetRole(role);
        chat.setModifyTime(modified);
        chat.setUnreadCount(2);
        return chat;
    }

    @Test
    public void chatIsSavedQueriedUpdatedAndDeleted() {
        // Ids are set explicitly, so the rows are keyed 1 and 2 and later lookups by id are exact.
        chat(1, "first", UserRole.Patient, new Date(1000)).save();
        chat(2, "second", UserRole.Doctor, new Date(2000)).save();

        DBImChatInfo loaded = new Select().from(DBImChatInfo.class)
                .where(DBImChatInfo_Table.id.eq(1L)).querySingle();
        assertEquals("first", loaded.getTitle());
        assertEquals(UserRole.Patient, loaded.getTargetRole());
        // The dates round-trip by milliseconds: Date(1000) comes back equal.
        assertEquals(new Date(1000), loaded.getModifyTime());
        assertEquals(2, loaded.getUnreadCount());

        // save() on a stored key updates the row instead of adding one
        loaded.setTitle("renamed");
        loaded.save();
        loaded.setUnreadCount(0);
        // update() is tried as well as save(), so both write paths on an existing key are covered.
        loaded.update();
        // The count is still 2, so neither the second save nor the update inserted a row.
        assertEquals(2, SQLite.selectCountOf().from(DBImChatInfo.class).count());
        DBImChatInfo reloaded = new Select().from(DBImChatInfo.class)
                .where(DBImChatInfo_Table.id.eq(1L)).querySingle();
        assertEquals("renamed", reloaded.getTitle());
        assertEquals(0, reloaded.getUnreadCount());

        // a value that looks like SQL is stored as it is (bound, not pasted into the statement)
        chat(3, "x'); DROP TABLE DBImChatInfo; --", UserRole.Doctor, null).save();
        // A count of 1 also shows that the table is still there after that save.
        assertEquals(1, new Select().from(DBImChatInfo.class)
                .where(DBImChatInfo_Table.title.eq("x'); DROP TABLE DBImChatInfo; --")).count());

        reloaded.delete();
        assertNull(new Select().from(DBImChatInfo.class).where(DBImChatInfo_Table.id.eq(1L)).querySingle());
        // A statement-level update changes row 2 without loading it as a model first.
        SQLite.update(DBImChatInfo.class).set(DBImChatInfo_Table.title.eq("all")).where(DBImChatInfo_Table.id.eq(2L)).execute();
        assertEquals("all", new Select().from(DBImChatInfo.class).where(DBImChatInfo_Table.id.eq(2L)).querySingle().getTitle());
        // The (String) cast picks the String overload of eq for a null value. The null read back
        // afterwards shows that the column was set to NULL.
        SQLite.update(DBImChatInfo.class).set(DBImChatInfo_Table.title.eq((String) null)).where(DBImChatInfo_Table.id.eq(2L)).execute();
        assertNull(new Select().from(DBImChatInfo.class).where(DBImChatInfo_Table.id.eq(2L)).querySingle().getTitle());
        // Delete.tables empties the whole table; row 3 and the changed row 2 both go.
        Delete.tables(DBImChatInfo.class);
        assertEquals(0, SQLite.selectCountOf().from(DBImChatInfo.class).count());
    }

    @Test
    public void enumAndDateColumnsAreQueried() {
        chat(1, "a", UserRole.Patient, new Date(1000)).save();
        chat(2, "b", UserRole.Doctor, new Date(2000)).save();
        chat(3, "c", UserRole.Doctor, new Date(3000)).save();

        // Rows 2 (2000) and 3 (3000) are doctors; only 3 is after 2500, so one row, titled "c", is
        // expected.
        List<DBImChatInfo> doctors = new Select().from(DBImChatInfo.class)
                .where(DBImChatInfo_Table.targetRole.eq(UserRole.Doctor))
                .and(DBImChatInfo_Table.modifyTime.greaterThan(new Date(2500)))
                .queryList();
        assertEquals(1, doctors.size());
        assertEquals("c", doctors.get(0).getTitle());

        List<DBImChatInfo> newestFirst = new Select().from(DBImChatInfo.class)
                .orderBy(DBImChatInfo_Table.modifyTime, false).queryList();
        assertEquals(3, newestFirst.get(0).getId());
        assertEquals(1, newestFirst.get(2).getId());
    }

    @Test
    public void queryModelsReadMaxDateAndGroups() {
        // the same queries as DiseaseDataMangerImpl
        DateModel empty = SQLite.select(Method.max(MetaInfoDiseaseType_Table.createTime).as("date"))
                .from(MetaInfoDiseaseType.class).queryCustomSingle(DateModel.class);
        assertNull(empty.getDate());

        diseaseType(1, "t1", 10, "body", new Date(5000)).save();
        diseaseType(2, "t2", 10, "body", new Date(9000)).save();
        diseaseType(3, "t3", 20, "other", new Date(7000)).save();

        DateModel last = SQLite.select(Method.max(MetaInfoDiseaseType_Table.createTime).as("date"))
                .from(MetaInfoDiseaseType.class).queryCustomSingle(DateModel.class);
        // The maximum of 5000, 9000 and 7000 is 9000, from the second row.
        assertEquals(new Date(9000), last.getDate());

        // Columns are aliased to id and name for the query model. Grouping by body part collapses
        // (10, body) twice and (20, other) once into 2 rows.
        List<DiseaseBodyModel> bodies = SQLite.select(MetaInfoDiseaseType_Table.diseaseBodyPartId.as("id"),
                MetaInfoDiseaseType_Table.diseaseBodyPartName.as("name"))
                .from(MetaInfoDiseaseType.class)
                .groupBy(MetaInfoDiseaseType_Table.diseaseBodyPartId, MetaInfoDiseaseType_Table.diseaseBodyPartName)
                .queryCustomList(DiseaseBodyModel.class);
        assertEquals(2, bodies.size());

        // Body part 10 holds t1 and t2, so 2 types come back.
        List<DiseaseTypeModel> types = SQLite.select(MetaInfoDiseaseType_Table.diseaseTypeId.as("id"),
                MetaInfoDiseaseType_Table.diseaseTypeName.as("name"))
                .from(MetaInfoDiseaseType.class)
                .where(MetaInfoDiseaseType_Table.diseaseBodyPartId.is(10L))
                .queryCustomList(DiseaseTypeModel.class);
        assertEquals(2, types.size());
        // The row order is not fixed by the query, so only the shared prefix is checked.
        assertTrue(types.get(0).getName().startsWith("t"));
    }

    @Test
    public void autoincrementKeyIsWrittenBack() {
        // No _id is set; the nonzero value checked below comes from the save.
        MdtApplyStatePushInfo info = new MdtApplyStatePushInfo();
        info.setOrderId("order-1");
        info.setState(1);
        info.save();
        assertTrue(info.get_id() > 0);

        info.setState(2);
        // With _id now set, the second save updates the same row: the count stays 1 and the state
        // reads 2.
        info.save();
        assertEquals(1, SQLite.selectCountOf().from(MdtApplyStatePushInfo.class).count());
        assertEquals(2, new Select().from(MdtApplyStatePushInfo.class)
                .where(MdtApplyStatePushInfo_Table.orderId.eq("order-1")).querySingle().getState());
    }

    private static MetaInfoDiseaseType diseaseType(long id, String name, long bodyId, String body, Date created) {
        MetaInfoDiseaseType type = new MetaInfoDiseaseType();
        type.setDiseaseTypeId(id);
        type.setDiseaseTypeName(name);
        type.setDiseaseBodyPartId(bodyId);
        type.setDiseaseBodyPartName(body);
        type.setCreateTime(created);
        return type;
    }
}

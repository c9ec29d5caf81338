/*
 * Checks the DBFlow setup of DoctorDatabase on a real SQLite file under Robolectric, with
 * DatabaseTestSupport opening the database before each test and destroying it after. One test
 * compares the tables found on disk with the registered model classes. Another builds a version-1
 * file by hand and checks that opening it upgrades it. A third checks that work passed to
 * DatabaseOps.runTransaction is committed.
 */
package com.pelnerio.doctor.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorDatabaseTest extends DatabaseTestSupport {

    @Test
    public void openingTheDatabaseCreatesEveryRegisteredTable() {
        DatabaseDefinition database = FlowManager.getDatabase(DoctorDatabase.class);
        assertEquals(DoctorDatabase.NAME, database.getDatabaseName());
        assertEquals(DoctorDatabase.VERSION, database.getDatabaseVersion());

        Set<String> tables = new HashSet<>();
        // sqlite_master is read through the raw SQLiteDatabase, so the set holds the tables that
        // actually exist in the file.
        Cursor cursor = ((AndroidDatabase) database.getWritableDatabase()).getDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();

        // A fixed count of 30 models: adding or removing a model class means updating this number.
        assertEquals(30, database.getModelClasses().size());
        for (Class<?> model : database.getModelClasses()) {
            ModelAdapter<?> adapter = FlowManager.getModelAdapter(model);
            // Table names from the adapters may carry backquotes, such as `PingInfo`; they are
            // stripped to match the bare names in sqlite_master.
            String name = adapter.getTableName().replace("`", "");
            assertTrue("table " + name + " missing", tables.contains(name));
            // every table can be queried through its model class
            assertEquals(0, SQLite.selectCountOf().from(model).count());
        }
    }

    @Test
    public void aVersion1DatabaseIsUpgraded() {
        // The database opened by @Before is destroyed first so its file can be replaced; @After
        // still calls destroy once more at the end.
        FlowManager.destroy();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The hand-made file takes the name DoctorDatabase opens, so the next init finds it
        // instead of creating a fresh one.
        context.deleteDatabase("doctorV2.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("doctorV2.db"), null);
        old.execSQL("CREATE TABLE `PingInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`dayFlag` TEXT)");
        // setVersion writes SQLite's user_version. On the next open the helper sees 1, below the
        // current 2, and runs the upgrade path instead of a plain create.
        old.setVersion(1);
        old.close();

        FlowManager.init(context);

        SQLiteDatabase upgraded = ((AndroidDatabase) FlowManager.getDatabase(DoctorDatabase.class).getWritableDatabase()).getDatabase();
        assertEquals(2, upgraded.getVersion());
        // tables missing from the old file are created; the migration's queries ran against them
        assertEquals(0, SQLite.selectCountOf().from(MetaInfoDiseaseType.class).count());
    }

    @Test
    public void workRunsInATransaction() {
        // The save inside the task is committed when execute returns, so the count read afterwards
        // outside the transaction sees one row.
        DatabaseOps.runTransaction(new DatabaseOps.DbTask<Void>() {
            @Override
            public Void execute() {
                DBImChatInfo chat = new DBImChatInfo();
                chat.setId(5);
                chat.save();
                return null;
            }
        });
        assertEquals(1, SQLite.selectCountOf().from(DBImChatInfo.class).count());
    }
}

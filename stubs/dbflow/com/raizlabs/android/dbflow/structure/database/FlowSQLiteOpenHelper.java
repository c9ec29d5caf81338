// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Opens the database of a definition: on create it runs every table's CREATE statement; on upgrade
 * it creates the missing tables and runs the migrations registered for each version above the old
 * one, in order.
 */
public class FlowSQLiteOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final DatabaseDefinition databaseDefinition;
    private final DatabaseHelperListener listener;

    public FlowSQLiteOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(FlowManager.getContext(),
                databaseDefinition.isInMemory() ? null : databaseDefinition.getDatabaseFileName(),
                null, databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
        this.listener = listener;
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return AndroidDatabase.from(getWritableDatabase());
    }

    @Override
    public void closeDB() {
        close();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        if (databaseDefinition.isForeignKeysSupported()) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseWrapper wrapper = AndroidDatabase.from(db);
        if (listener != null) {
            listener.onCreate(wrapper);
        }
        createTables(wrapper);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseWrapper wrapper = AndroidDatabase.from(db);
        if (listener != null) {
            listener.onUpgrade(wrapper, oldVersion, newVersion);
        }
        createTables(wrapper);
        migrate(wrapper, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (listener != null) {
            listener.onOpen(AndroidDatabase.from(db));
        }
    }

    private void createTables(DatabaseWrapper wrapper) {
        wrapper.beginTransaction();
        try {
            for (ModelAdapter<?> adapter : databaseDefinition.getModelAdapters()) {
                wrapper.execSQL(adapter.getCreationQuery());
            }
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }

    /**
     * Only Migration objects registered in code run here; DBFlow also reads SQL migration files
     * from the app's assets folder for each version, which this stub never does.
     */
    private void migrate(DatabaseWrapper wrapper, int oldVersion, int newVersion) {
        Map<Integer, List<Migration>> sorted = new TreeMap<>(databaseDefinition.getMigrations());
        for (Map.Entry<Integer, List<Migration>> entry : sorted.entrySet()) {
            int version = entry.getKey();
            if (version <= oldVersion || version > newVersion) {
                continue;
            }
            wrapper.beginTransaction();
            try {
                for (Migration migration : entry.getValue()) {
                    migration.onPreMigrate();
                    migration.migrate(wrapper);
                    migration.onPostMigrate();
                }
                wrapper.setTransactionSuccessful();
            } finally {
                wrapper.endTransaction();
            }
        }
    }
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: its tables (model adapters), query models, migrations and the helper that opens it.
 * The generated subclass fills the maps in its constructor.
 */
public abstract class DatabaseDefinition {

    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    protected final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new HashMap<>();
    protected final Map<Class<?>, QueryModelAdapter> queryModelAdapterMap = new HashMap<>();
    protected DatabaseHelperListener internalHelperListener;

    private OpenHelper openHelper;

    public abstract OpenHelper createHelper();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean isInMemory();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    /** The class that names this database in the app (used by FlowManager.getDatabase(Class)). */
    public Class<?> getAssociatedDatabaseClassFile() {
        // This stub returns null, whereas DBFlow's generated definitions return the database's
        // class. Unless a subclass overrides it, DatabaseHolder never registers the definition by
        // class, and getDatabase(Class) finds nothing.
        return null;
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    public List<Class<?>> getModelClasses() {
        return models;
    }

    public List<ModelAdapter> getModelAdapters() {
        List<ModelAdapter> adapters = new ArrayList<>();
        for (Class<?> model : models) {
            ModelAdapter adapter = modelAdapters.get(model);
            if (adapter != null) {
                adapters.add(adapter);
            }
        }
        return adapters;
    }

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public ModelContainerAdapter getModelContainerAdapterForTable(Class<?> table) {
        return modelContainerAdapters.get(table);
    }

    public QueryModelAdapter getQueryModelAdapterForQueryClass(Class<?> queryModel) {
        return queryModelAdapterMap.get(queryModel);
    }

    public Class<?> getModelClassForName(String tableName) {
        return modelTableNames.get(tableName);
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return migrationMap;
    }

    public synchronized OpenHelper getHelper() {
        if (openHelper == null) {
            openHelper = createHelper();
        }
        return openHelper;
    }

    public DatabaseWrapper getWritableDatabase() {
        return getHelper().getDatabase();
    }

    /** Runs the work in one transaction: committed when it returns, rolled back when it throws. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Closes the open database file, if any. */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.closeDB();
            openHelper = null;
        }
    }
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/** Base of a ContentProvider over one DBFlow database; bulk inserts run in one transaction. */
public abstract class BaseContentProvider extends ContentProvider {

    /** Finds the property of a table by its (quoted or plain) column name. */
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }

    /** The name of the database the provider serves. */
    protected abstract String getDatabaseName();

    protected DatabaseDefinition getDatabase() {
        return FlowManager.getDatabase(getDatabaseName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int bulkInsert(final Uri uri, final ContentValues[] values) {
        final int[] count = {0};
        getDatabase().executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                for (ContentValues contentValues : values) {
                    count[0] += bulkInsert(uri, contentValues);
                }
            }
        });
        getContext().getContentResolver().notifyChange(uri, null);
        return count[0];
    }

    /** Inserts one row of a bulk insert; returns the number of rows inserted (0 or 1). */
    protected abstract int bulkInsert(Uri uri, ContentValues contentValues);
}

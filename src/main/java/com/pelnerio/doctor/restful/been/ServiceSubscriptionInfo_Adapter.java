package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

/**
 * Database mapping for ServiceSubscriptionInfo. Column order in the insert queries must match the
 * order values are bound.
 */
public final class ServiceSubscriptionInfo_Adapter extends ModelAdapter<ServiceSubscriptionInfo> {
    /**
     * Creates an adapter for a specific configuration
     *
     * @param databaseHolder Generated database.
     */
    public ServiceSubscriptionInfo_Adapter(DatabaseHolder databaseHolder) {
        super();
        // Dates are stored as INTEGER through the converter the database holder registers for
        // Date. The cast requires that converter to be a DateConverter.
        global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    private final DateConverter global_typeConverterDateConverter;

    /**
     * @return The model class this adapter is for.
     */
    @Override
    public final Class<ServiceSubscriptionInfo> getModelClass() {
        return ServiceSubscriptionInfo.class;
    }

    /**
     * @return The name of the table this adapter is for.
     */
    @Override
    public final String getTableName() {
        return "`ServiceSubscriptionInfo`";
    }

    /**
     * Used to update the autoincrement value once it's inserted. If the table does not have an autoincrementing primary key,
     * this does not get used. Updates the autoincrementingColumn with an id.
     *
     * @param model   The model to set the id to.
     * @param primary The value of the id to store.
     */
    @Override
    public final void updateAutoIncrement(ServiceSubscriptionInfo model, Number primary) {
        // Called after an insert with the generated key, which is copied into _id.
        model.set_id(primary.longValue());
    }

    /**
     * @param model The model to get the primary key from.
     * @return The value of the main autoincrement column.
     */
    @Override
    public final Number getAutoIncrementingId(ServiceSubscriptionInfo model) {
        return model.get_id();
    }

    /**
     * @return The name of the autoincrement {@link Number}, if present. Return null if otherwise.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    /**
     * Binds the inserted values into a {@link ContentValues} object.
     *
     * @param values The object to bind to.
     * @param model  The model to fetch the data from.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ServiceSubscriptionInfo model) {
        // Insert values leave out _id so SQLite assigns it. Null dates and a null product name are
        // written as SQL NULL rather than omitted.
        Long refvipBeginTime = null;
        Long refvipEndTime = null;
        values.put("`subscriptionFlag`", model.getSubscriptionFlag());
        values.put("`vipFlag`", model.getVipFlag());
        values.put("`periodFeeType`", model.getPeriodFeeType());
        refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipBeginTime()) : null;
        if (refvipBeginTime != null) {
            values.put("`vipBeginTime`", refvipBeginTime);
        } else {
            values.putNull("`vipBeginTime`");
        }
        refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipEndTime()) : null;
        if (refvipEndTime != null) {
            values.put("`vipEndTime`", refvipEndTime);
        } else {
            values.putNull("`vipEndTime`");
        }
        if (model.getVipProductName() != null) {
            values.put("`vipProductName`", model.getVipProductName());
        } else {
            values.putNull("`vipProductName`");
        }
    }

    /**
     * Binds the entire model's data. Generally should fill the {@link ContentValues} with all of the columns.
     * <br><br>
     * Treat this as the same statement as {@link #bindToStatement(DatabaseStatement, Object)}. If your {@link #getInsertStatementQuery()} differs
     * from the {@link #getCompiledStatementQuery()}, then you need to do additional work in here or in {@link #bindToInsertValues(ContentValues, Object)}.
     *
     * @param values The {@link ContentValues} to pull data from.
     * @param model  The model to fetch data from.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ServiceSubscriptionInfo model) {
        // Only the full binding includes _id. The insert variant below adds every other column.
        values.put("`_id`", model.get_id());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the insert values into the {@link DatabaseStatement}. This does not bind the primary key value, since it's assumed to be
     * auto-incrementing. If this is model is meant to bind the primary key, call
     * {@link #bindToStatement(DatabaseStatement, Object)} instead.
     * <br><br>
     * When creating a custom insert query on a model one must be careful to keep the insert order the same as this.
     *
     * @param statement where you want to bind the object values with a {@link DatabaseStatement} wrapper.
     * @param model     to get them from.
     * @param start     - The current index to insert into the statement.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ServiceSubscriptionInfo model, int start) {
        // Statement indexes are 1-based and shifted by start. With start 0 the six values fill
        // 1..6, matching getInsertStatementQuery. bindToStatement passes 1, so they fill 2..7
        // after _id.
        Long refvipBeginTime = null;
        Long refvipEndTime = null;
        statement.bindLong(1 + start, model.getSubscriptionFlag());
        statement.bindLong(2 + start, model.getVipFlag());
        statement.bindLong(3 + start, model.getPeriodFeeType());
        refvipBeginTime = model.getVipBeginTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipBeginTime()) : null;
        if (refvipBeginTime != null) {
            statement.bindLong(4 + start, refvipBeginTime);
        } else {
            statement.bindNull(4 + start);
        }
        refvipEndTime = model.getVipEndTime() != null ? global_typeConverterDateConverter.getDBValue(model.getVipEndTime()) : null;
        if (refvipEndTime != null) {
            statement.bindLong(5 + start, refvipEndTime);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getVipProductName() != null) {
            statement.bindString(6 + start, model.getVipProductName());
        } else {
            statement.bindNull(6 + start);
        }
    }

    /**
     * Binds all model's data to the statement. Note that this is a full binding, even if there's an autoincrementing id,
     * this will attempt to bind it.
     *
     * @param statement The statement to bind to.
     * @param model     The model to read from.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ServiceSubscriptionInfo model) {
        // _id takes position 1 of getCompiledStatementQuery, and the remaining columns follow it.
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * @return The insert statement for this adapter. When custom ordering the columns, make sure to also reorder the appropriate
     * {@link #bindToInsertStatement(DatabaseStatement, Object, int)} ()}
     */
    @Override
    public final String getInsertStatementQuery() {
        // Column order here must stay in step with bindToInsertStatement.
        return "INSERT INTO `ServiceSubscriptionInfo`(`subscriptionFlag`,`vipFlag`,`periodFeeType`,`vipBeginTime`,`vipEndTime`,`vipProductName`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * @return The compiled insert statement for this adapter.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ServiceSubscriptionInfo`(`_id`,`subscriptionFlag`,`vipFlag`,`periodFeeType`,`vipBeginTime`,`vipEndTime`,`vipProductName`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * @return The creation query based on the model's columns
     */
    @Override
    public final String getCreationQuery() {
        // _id is a single INTEGER primary key, which SQLite treats as the rowid. An insert that
        // omits it gets a new id.
        return "CREATE TABLE IF NOT EXISTS `ServiceSubscriptionInfo`(`_id` INTEGER,`subscriptionFlag` INTEGER,`vipFlag` INTEGER,`periodFeeType` INTEGER,`vipBeginTime` INTEGER,`vipEndTime` INTEGER,`vipProductName` TEXT, PRIMARY KEY(`_id`));";
    }

    /**
     * Updates the model from the {@link Cursor}
     *
     * @param cursor The cursor to load from.
     * @param model  The model to load.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ServiceSubscriptionInfo model) {
        // A missing column (index -1) and a NULL value both fall back to a default: 0 for numbers,
        // null for dates and text. Partial projections therefore load without error.
        int index__id = cursor.getColumnIndex("_id");
        if (index__id != -1 && !cursor.isNull(index__id)) {
            model.set_id(cursor.getLong(index__id));
        } else {
            model.set_id(0);
        }
        int indexsubscriptionFlag = cursor.getColumnIndex("subscriptionFlag");
        if (indexsubscriptionFlag != -1 && !cursor.isNull(indexsubscriptionFlag)) {
            model.setSubscriptionFlag(cursor.getInt(indexsubscriptionFlag));
        } else {
            model.setSubscriptionFlag(0);
        }
        int indexvipFlag = cursor.getColumnIndex("vipFlag");
        if (indexvipFlag != -1 && !cursor.isNull(indexvipFlag)) {
            model.setVipFlag(cursor.getInt(indexvipFlag));
        } else {
            model.setVipFlag(0);
        }
        int indexperiodFeeType = cursor.getColumnIndex("periodFeeType");
        if (indexperiodFeeType != -1 && !cursor.isNull(indexperiodFeeType)) {
            model.setPeriodFeeType(cursor.getInt(indexperiodFeeType));
        } else {
            model.setPeriodFeeType(0);
        }
        int indexvipBeginTime = cursor.getColumnIndex("vipBeginTime");
        if (indexvipBeginTime != -1 && !cursor.isNull(indexvipBeginTime)) {
            // The stored long is turned back into a Date by the same converter used when writing.
            model.setVipBeginTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexvipBeginTime)));
        } else {
            model.setVipBeginTime(null);
        }
        int indexvipEndTime = cursor.getColumnIndex("vipEndTime");
        if (indexvipEndTime != -1 && !cursor.isNull(indexvipEndTime)) {
            model.setVipEndTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexvipEndTime)));
        } else {
            model.setVipEndTime(null);
        }
        int indexvipProductName = cursor.getColumnIndex("vipProductName");
        if (indexvipProductName != -1 && !cursor.isNull(indexvipProductName)) {
            model.setVipProductName(cursor.getString(indexvipProductName));
        } else {
            model.setVipProductName(null);
        }
    }

    /**
     * @param model The model to check to see if a record exists in the db.
     * @return True if the model has an id and a matching row exists.
     */
    @Override
    public final boolean exists(ServiceSubscriptionInfo model) {
        // An _id of 0 or less means the row was never inserted. The count query is then skipped
        // and false is returned.
        return model.get_id() > 0 && new Select(Method.count()).from(ServiceSubscriptionInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * @return The primary key condition for the model.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ServiceSubscriptionInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Rows are identified by _id alone.
        clause.and(ServiceSubscriptionInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    /**
     * Create a new instance of {@link ServiceSubscriptionInfo}
     */
    @Override
    public final ServiceSubscriptionInfo newInstance() {
        return new ServiceSubscriptionInfo();
    }

    /**
     * @param columnName The name of the column to retrieve.
     * @return A reference to a column in this model.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        return ServiceSubscriptionInfo_Table.getProperty(columnName);
    }
}

/*
 * Maps PingInfo objects to and from rows of the `PingInfo` SQLite table for DBFlow. Writes go
 * through two routes: bindToStatement and bindToInsertStatement fill prepared statements, and
 * bindToContentValues and bindToInsertValues fill ContentValues. Reads go through loadFromCursor.
 * The `_id` auto-increment key is handled by exists, getPrimaryConditionClause and the
 * auto-increment hooks. The only shared state is the Date converter taken from the holder at
 * construction, which turns the three Date fields into Long column values and back. The positions
 * bound in the statement methods must follow the column order of the two INSERT strings.
 */
package com.pelnerio.doctor.restful.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class PingInfo_Adapter extends ModelAdapter<PingInfo> {
    /**
     * Fetched once from the holder and shared by every read and write of beginTime, endTime and
     * uploadTime. If the converter registered for Date is not a DateConverter, the cast throws
     * ClassCastException while the adapter is being built.
     */
    private final DateConverter dateConverter;

    public PingInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<PingInfo> getModelClass() {
        return PingInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`PingInfo`";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PingInfo model, int start) {
        Long dateDbValue;
        int id = start + 1;
        if (model.getDayFlag() != null) {
            statement.bindString(id, model.getDayFlag());
        } else {
            statement.bindNull(id);
        }
        int id2 = id + 1;
        if (model.getLuid() != null) {
            statement.bindString(id2, model.getLuid());
        } else {
            statement.bindNull(id2);
        }

        statement.bindLong(id2 + 1, model.getUserId());

        // The enum is stored as its constant name. loadFromCursor reverses this with
        // UserRole.valueOf, so renaming a constant makes rows saved under the old name fail to
        // load.
        String userRoleDbValue = model.getUserRole() != null ? model.getUserRole().name() : null;
        if (userRoleDbValue != null) {
            statement.bindString(id2 + 2, userRoleDbValue);
        } else {
            statement.bindNull(id2 + 2);
        }

        // The int fields are widened to long for binding. The column types are INTEGER, so nothing
        // is lost.
        statement.bindLong(id2 + 3, (long) model.getBusinessId());
        statement.bindLong(id2 + 4, (long) model.getProductId());
        int id3 = id2 + 5;
        if (model.getAppVersion() != null) {
            statement.bindString(id3, model.getAppVersion());
        } else {
            statement.bindNull(id3);
        }
        id3++;
        if (model.getLocation() != null) {
            statement.bindString(id3, model.getLocation());
        } else {
            statement.bindNull(id3);
        }

        statement.bindLong(id3 + 1, model.getUsageDuration());

        int id4 = id3 + 2;
        // The holder is cleared before each date column so that a null beginTime binds NULL
        // instead of carrying over a value converted earlier.
        dateDbValue = null;
        if (model.getBeginTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getBeginTime());
        }
        if (dateDbValue != null) {
            statement.bindLong(id4, dateDbValue.longValue());
        } else {
            statement.bindNull(id4);
        }

        id4++;
        dateDbValue = null;
        if (model.getEndTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getEndTime());
        }
        if (dateDbValue != null) {
            statement.bindLong(id4, dateDbValue.longValue());
        } else {
            statement.bindNull(id4);
        }

        // Here the holder is cleared in the else branch instead of beforehand. The effect is the
        // same: a null uploadTime binds NULL, not endTime's value.
        id4++;
        if (model.getUploadTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getUploadTime());
        } else {
            dateDbValue = null;
        }
        if (dateDbValue != null) {
            statement.bindLong(id4, dateDbValue.longValue());
        } else {
            statement.bindNull(id4);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PingInfo model) {
        contentValues.put(PingInfo_Table._id.getCursorKey(), Long.valueOf(model.get_id()));
        bindToInsertValues(contentValues, model);
    }

    /**
     * Leaves `_id` out so SQLite assigns it on insert. Every nullable field becomes an explicit
     * putNull, so the key is always present in the map.
     */
    public final void bindToInsertValues(ContentValues values, PingInfo model) {
        Long dateDbValue;
        if (model.getDayFlag() != null) {
            values.put(PingInfo_Table.dayFlag.getCursorKey(), model.getDayFlag());
        } else {
            values.putNull(PingInfo_Table.dayFlag.getCursorKey());
        }

        if (model.getLuid() != null) {
            values.put(PingInfo_Table.luid.getCursorKey(), model.getLuid());
        } else {
            values.putNull(PingInfo_Table.luid.getCursorKey());
        }

        values.put(PingInfo_Table.userId.getCursorKey(), Long.valueOf(model.getUserId()));
        String userRoleDbValue = null;
        if (model.getUserRole() != null) {
            userRoleDbValue = model.getUserRole().name();
        }
        if (userRoleDbValue != null) {
            values.put(PingInfo_Table.userRole.getCursorKey(), userRoleDbValue);
        } else {
            values.putNull(PingInfo_Table.userRole.getCursorKey());
        }

        values.put(PingInfo_Table.businessId.getCursorKey(), Integer.valueOf(model.getBusinessId()));
        values.put(PingInfo_Table.productId.getCursorKey(), Integer.valueOf(model.getProductId()));
        if (model.getAppVersion() != null) {
            values.put(PingInfo_Table.appVersion.getCursorKey(), model.getAppVersion());
        } else {
            values.putNull(PingInfo_Table.appVersion.getCursorKey());
        }

        if (model.getLocation() != null) {
            values.put(PingInfo_Table.location.getCursorKey(), model.getLocation());
        } else {
            values.putNull(PingInfo_Table.location.getCursorKey());
        }

        values.put(PingInfo_Table.usageDuration.getCursorKey(), Long.valueOf(model.getUsageDuration()));

        dateDbValue = null;
        if (model.getBeginTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getBeginTime());
        }
        if (dateDbValue != null) {
            values.put(PingInfo_Table.beginTime.getCursorKey(), dateDbValue);
        } else {
            values.putNull(PingInfo_Table.beginTime.getCursorKey());
        }

        dateDbValue = null;
        if (model.getEndTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getEndTime());
        }
        if (dateDbValue != null) {
            values.put(PingInfo_Table.endTime.getCursorKey(), dateDbValue);
        } else {
            values.putNull(PingInfo_Table.endTime.getCursorKey());
        }

        if (model.getUploadTime() != null) {
            dateDbValue = this.dateConverter.getDBValue(model.getUploadTime());
        } else {
            dateDbValue = null;
        }
        if (dateDbValue != null) {
            values.put(PingInfo_Table.uploadTime.getCursorKey(), dateDbValue);
        } else {
            values.putNull(PingInfo_Table.uploadTime.getCursorKey());
        }
    }

    /**
     * Puts `_id` at position 1, then passes start 1 so the other columns take positions 2..13.
     * This matches the thirteen placeholders of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement statement, PingInfo model) {
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(PingInfo model, DatabaseWrapper databaseWrapper) {
        boolean found = true;
        if (model.get_id() <= 0) {
            return false;
        }
        if (new Select(Method.count(new IProperty[0])).from(PingInfo.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) <= 0) {
            found = false;
        }
        return found;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(PingInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PingInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return PingInfo_Table.getAllColumnProperties();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS turns this into a no-op once the table exists, so column changes made here
        // do not reach a table that is already installed.
        return "CREATE TABLE IF NOT EXISTS `PingInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`dayFlag` TEXT,`luid` TEXT,`userId` INTEGER,`userRole` null,`businessId` INTEGER,`productId` INTEGER,`appVersion` TEXT,`location` TEXT,`usageDuration` INTEGER,`beginTime` INTEGER,`endTime` INTEGER,`uploadTime` INTEGER);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has no `_id` column, so SQLite's AUTOINCREMENT picks the key. This pairs with
        // bindToInsertStatement at start 0.
        return "INSERT INTO `PingInfo`(`dayFlag`,`luid`,`userId`,`userRole`,`businessId`,`productId`,`appVersion`,`location`,`usageDuration`,`beginTime`,`endTime`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes `_id` explicitly. This pairs with bindToStatement, which binds the key at
        // position 1.
        return "INSERT INTO `PingInfo`(`_id`,`dayFlag`,`luid`,`userId`,`userRole`,`businessId`,`productId`,`appVersion`,`location`,`usageDuration`,`beginTime`,`endTime`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, PingInfo model) {
        Date dateDbValue;
        int index_id = cursor.getColumnIndex("_id");
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.set_id(0);
        } else {
            model.set_id(cursor.getLong(index_id));
        }

        int index_dayFlag = cursor.getColumnIndex("dayFlag");
        if (index_dayFlag == -1 || cursor.isNull(index_dayFlag)) {
            model.setDayFlag(null);
        } else {
            model.setDayFlag(cursor.getString(index_dayFlag));
        }

        int index_luid = cursor.getColumnIndex("luid");
        if (index_luid == -1 || cursor.isNull(index_luid)) {
            model.setLuid(null);
        } else {
            model.setLuid(cursor.getString(index_luid));
        }

        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId == -1 || cursor.isNull(index_userId)) {
            model.setUserId(0);
        } else {
            model.setUserId(cursor.getLong(index_userId));
        }

        int index_userRole = cursor.getColumnIndex("userRole");
        if (index_userRole == -1 || cursor.isNull(index_userRole)) {
            model.setUserRole(null);
        } else {
            // UserRole.valueOf throws IllegalArgumentException if the stored text is not an exact
            // constant name.
            model.setUserRole(UserRole.valueOf(cursor.getString(index_userRole)));
        }

        int index_businessId = cursor.getColumnIndex("businessId");
        if (index_businessId == -1 || cursor.isNull(index_businessId)) {
            model.setBusinessId(0);
        } else {
            model.setBusinessId(cursor.getInt(index_businessId));
        }

        int index_productId = cursor.getColumnIndex("productId");
        if (index_productId == -1 || cursor.isNull(index_productId)) {
            model.setProductId(0);
        } else {
            model.setProductId(cursor.getInt(index_productId));
        }

        int index_appVersion = cursor.getColumnIndex("appVersion");
        if (index_appVersion == -1 || cursor.isNull(index_appVersion)) {
            model.setAppVersion(null);
        } else {
            model.setAppVersion(cursor.getString(index_appVersion));
        }

        int index_location = cursor.getColumnIndex("location");
        if (index_location == -1 || cursor.isNull(index_location)) {
            model.setLocation(null);
        } else {
            model.setLocation(cursor.getString(index_location));
        }

        int index_usageDuration = cursor.getColumnIndex("usageDuration");
        if (index_usageDuration == -1 || cursor.isNull(index_usageDuration)) {
            model.setUsageDuration(0);
        } else {
            model.setUsageDuration(cursor.getLong(index_usageDuration));
        }

        int index_beginTime = cursor.getColumnIndex("beginTime");
        if (index_beginTime == -1 || cursor.isNull(index_beginTime)) {
            model.setBeginTime(null);
        } else {
            // The stored long is passed back through the shared converter to rebuild the Date.
            dateDbValue = this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_beginTime)));
            model.setBeginTime(dateDbValue);
        }

        int index_endTime = cursor.getColumnIndex("endTime");
        if (index_endTime == -1 || cursor.isNull(index_endTime)) {
            model.setEndTime(null);
        } else {
            dateDbValue = this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_endTime)));
            model.setEndTime(dateDbValue);
        }

        int index_uploadTime = cursor.getColumnIndex("uploadTime");
        if (index_uploadTime == -1 || cursor.isNull(index_uploadTime)) {
            model.setUploadTime(null);
        } else {
            dateDbValue = this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_uploadTime)));
            model.setUploadTime(dateDbValue);
        }
    }

    @Override
    public final PingInfo newInstance() {
        return new PingInfo();
    }

    @Override
    public final void updateAutoIncrement(PingInfo model, Number id) {
        model.set_id(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(PingInfo model) {
        return Long.valueOf(model.get_id());
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return PingInfo_Table.getProperty(columnName);
    }
}

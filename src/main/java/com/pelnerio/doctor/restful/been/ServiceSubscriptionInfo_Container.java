/*
 * Maps ServiceSubscriptionInfo rows between the database and a DBFlow ModelContainer, a key-value
 * holder that stores each field under its column name. Writes pull the fields out by name and put
 * them into ContentValues or a prepared statement, turning both Date fields into Long values on
 * the way. Reads do the reverse: loadFromCursor fills the container from a Cursor, and toModel
 * builds a plain ServiceSubscriptionInfo from it. Rows are identified by the _id primary key
 * alone, which exists, getPrimaryConditionClause and toForeignKeyContainer all rely on.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.Date;

/**
 * Every method works on the container's values, looked up by the column names that the constructor
 * registers in columnMap, so a misspelt key here will not match a registered column.
 */
public final class ServiceSubscriptionInfo_Container extends ModelContainerAdapter<ServiceSubscriptionInfo> {

    private final DateConverter dateConverter;
    /**
     * Registers each of the seven columns with the Java type its container value has, and resolves
     * the Date converter once so later calls never look it up.
     */
    public ServiceSubscriptionInfo_Container(DatabaseHolder holder) {
        this.columnMap.put("_id", long.class);
        this.columnMap.put("subscriptionFlag", int.class);
        this.columnMap.put("vipFlag", int.class);
        this.columnMap.put("periodFeeType", int.class);
        this.columnMap.put("vipBeginTime", Date.class);
        this.columnMap.put("vipEndTime", Date.class);
        this.columnMap.put("vipProductName", String.class);

        // Both Date columns are stored as Long values through the Date converter registered on the
        // database. Writing and reading both use this one instance.
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<ServiceSubscriptionInfo> getModelClass() {
        return ServiceSubscriptionInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`ServiceSubscriptionInfo`";
    }


    /**
     * Binds every column except _id, using backtick-quoted names as keys, so an insert leaves the
     * key for the database to assign. A null Date or product name is written as an explicit SQL
     * NULL rather than being left out.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        values.put("`subscriptionFlag`", modelContainer.getIntValue("subscriptionFlag"));
        values.put("`vipFlag`", modelContainer.getIntValue("vipFlag"));
        values.put("`periodFeeType`", modelContainer.getIntValue("periodFeeType"));
        // The getValue result is cast to Date, so the container must hold a Date, or null, under
        // this key, not the stored Long.
        Long vipbegintimeVal = this.dateConverter.getDBValue((Date) modelContainer.getValue("vipBeginTime"));
        
        if (vipbegintimeVal != null) {
            values.put("`vipBeginTime`", vipbegintimeVal);
        } else {
            values.putNull("`vipBeginTime`");
        }
        Long vipendtimeVal = this.dateConverter.getDBValue((Date) modelContainer.getValue("vipEndTime"));
        
        if (vipendtimeVal != null) {
            values.put("`vipEndTime`", vipendtimeVal);
        } else {
            values.putNull("`vipEndTime`");
        }
        String vipproductnameVal = modelContainer.getStringValue("vipProductName");
        
        if (vipproductnameVal != null) {
            values.put("`vipProductName`", vipproductnameVal);
        } else {
            values.putNull("`vipProductName`");
        }
    }

    /**
     * Full-row variant: puts _id first and then reuses bindToInsertValues for the remaining six
     * columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        values.put("`_id`", modelContainer.getLngValue("_id"));
        this.bindToInsertValues(values, modelContainer);
    }

    /**
     * Binds at 1-based positions offset by start, in the order subscriptionFlag, vipFlag,
     * periodFeeType, vipBeginTime, vipEndTime, vipProductName. With start 0 they fill parameters 1
     * to 6. The statement's placeholders must list the columns in this same order.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<ServiceSubscriptionInfo, ?> modelContainer, int start) {
        statement.bindLong(1 + start, modelContainer.getIntValue("subscriptionFlag"));
        statement.bindLong(2 + start, modelContainer.getIntValue("vipFlag"));
        statement.bindLong(3 + start, modelContainer.getIntValue("periodFeeType"));
        Long vipbegintimeVal = this.dateConverter.getDBValue((Date) modelContainer.getValue("vipBeginTime"));
         
        if (vipbegintimeVal != null) {
            statement.bindLong(4 + start, vipbegintimeVal);
        } else {
            statement.bindNull(4 + start);
        }
        Long vipendtimeVal = this.dateConverter.getDBValue((Date) modelContainer.getValue("vipEndTime"));
         
        if (vipendtimeVal != null) {
            statement.bindLong(5 + start, vipendtimeVal);
        } else {
            statement.bindNull(5 + start);
        }
        String vipproductnameVal = modelContainer.getStringValue("vipProductName");
         
        if (vipproductnameVal != null) {
            statement.bindString(6 + start, vipproductnameVal);
        } else {
            statement.bindNull(6 + start);
        }
    }

    /**
     * Binds _id at position 1 and passes start 1, which moves the other columns to positions 2 to
     * 7. For example, vipProductName lands at 6 + 1 = 7.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        statement.bindLong(1, modelContainer.getLngValue("_id"));
        this.bindToInsertStatement(statement, modelContainer, 1);
    }

    @Override
    public final boolean exists(ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        // The && short-circuits, so an _id of zero or less is reported as absent without running a
        // query. Otherwise it counts the rows that match the _id clause and reports true when
        // there is at least one.
        return modelContainer.getLngValue("_id") > 0 && new Select(Method.count()).from(ServiceSubscriptionInfo.class).where(getPrimaryConditionClause(modelContainer)).count() > 0;
    }

    /**
     * Builds a clause containing only _id = container value. Both exists and the update and delete
     * paths that use this clause therefore match on the key alone.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(ServiceSubscriptionInfo_Table._id.eq(modelContainer.getLngValue("_id")));
        return clause;
    }
    /**
     * The Date fields are copied as Date objects, with no conversion, because loadFromCursor has
     * already turned the stored Longs into Dates.
     */
    @Override
    public final ServiceSubscriptionInfo toModel(ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        ServiceSubscriptionInfo model = new ServiceSubscriptionInfo();
        model.set_id((long)modelContainer.getLngValue("_id"));
        model.setSubscriptionFlag((int)modelContainer.getIntValue("subscriptionFlag"));
        model.setVipFlag((int)modelContainer.getIntValue("vipFlag"));
        model.setPeriodFeeType((int)modelContainer.getIntValue("periodFeeType"));
        model.setVipBeginTime((Date) modelContainer.getValue("vipBeginTime"));
        model.setVipEndTime((Date) modelContainer.getValue("vipEndTime"));
        model.setVipProductName(modelContainer.getStringValue("vipProductName"));
        return model;
    }
    /**
     * For each column, getColumnIndex returns -1 when the cursor does not have that column. An
     * absent column and a SQL NULL are both handled the same way, through putDefault, so a partial
     * projection still fills every key.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<ServiceSubscriptionInfo, ?> modelContainer) {
        int index_id = cursor.getColumnIndex("_id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
        modelContainer.put("_id",(long)cursor.getLong(index_id));
        } else { modelContainer.putDefault("_id"); }
        int indexsubscriptionFlag = cursor.getColumnIndex("subscriptionFlag");
        if (indexsubscriptionFlag != -1 && !cursor.isNull(indexsubscriptionFlag)) {
        modelContainer.put("subscriptionFlag",(int)cursor.getInt(indexsubscriptionFlag));
        } else { modelContainer.putDefault("subscriptionFlag"); }
        int indexvipFlag = cursor.getColumnIndex("vipFlag");
        if (indexvipFlag != -1 && !cursor.isNull(indexvipFlag)) {
        modelContainer.put("vipFlag",(int)cursor.getInt(indexvipFlag));
        } else { modelContainer.putDefault("vipFlag"); }
        int indexperiodFeeType = cursor.getColumnIndex("periodFeeType");
        if (indexperiodFeeType != -1 && !cursor.isNull(indexperiodFeeType)) {
        modelContainer.put("periodFeeType",(int)cursor.getInt(indexperiodFeeType));
        } else { modelContainer.putDefault("periodFeeType"); }
        int indexvipBeginTime = cursor.getColumnIndex("vipBeginTime");
        if (indexvipBeginTime != -1 && !cursor.isNull(indexvipBeginTime)) {
        // The stored epoch Long is converted back to a Date here, which keeps the container's Date
        // keys holding Date values as toModel expects.
        modelContainer.put("vipBeginTime",this.dateConverter.getModelValue(cursor.getLong(indexvipBeginTime)));
        } else { modelContainer.putDefault("vipBeginTime"); }
        int indexvipEndTime = cursor.getColumnIndex("vipEndTime");
        if (indexvipEndTime != -1 && !cursor.isNull(indexvipEndTime)) {
        modelContainer.put("vipEndTime",this.dateConverter.getModelValue(cursor.getLong(indexvipEndTime)));
        } else { modelContainer.putDefault("vipEndTime"); }
        int indexvipProductName = cursor.getColumnIndex("vipProductName");
        if (indexvipProductName != -1 && !cursor.isNull(indexvipProductName)) {
        modelContainer.put("vipProductName",(String)cursor.getString(indexvipProductName));
        } else { modelContainer.putDefault("vipProductName"); }
    }
            
    /**
     * The foreign-key container carries only the _id, so code that references a subscription row
     * holds just its key, not the other fields.
     */
    @Override
    public final ForeignKeyContainer<ServiceSubscriptionInfo> toForeignKeyContainer(ServiceSubscriptionInfo model) {
        ForeignKeyContainer<ServiceSubscriptionInfo> foreignKeyContainer = new ForeignKeyContainer<ServiceSubscriptionInfo>(ServiceSubscriptionInfo.class);
        foreignKeyContainer.put(ServiceSubscriptionInfo_Table._id, (long)model.get_id());
        return foreignKeyContainer;
    }
    
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/**
 * "column OP ?" with its value bound as a parameter. A value that is itself a property is written as
 * a column name; a Date/Boolean goes through its registered type converter; an enum is stored by name.
 */
public class Condition implements SQLCondition {

    private static final Object NO_VALUE = new Object();

    private final IProperty<?> property;
    private final String operation;
    private final Object value;
    private final Object[] values;

    public Condition(IProperty<?> property, String operation, Object value) {
        this.property = property;
        this.operation = operation;
        this.value = value;
        this.values = null;
    }

    /** A condition without a value, such as IS NULL. */
    public Condition(IProperty<?> property, String operation) {
        this.property = property;
        this.operation = operation;
        this.value = NO_VALUE;
        this.values = null;
    }

    private Condition(IProperty<?> property, Object[] values) {
        this.property = property;
        this.operation = "IN";
        this.value = NO_VALUE;
        this.values = values;
    }

    public static Condition in(IProperty<?> property, Object[] values) {
        return new Condition(property, values);
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args) {
        queryBuilder.append(property.getExpressionQuery()).appendSpace();
        if (values != null) {
            queryBuilder.append("IN (");
            for (int i = 0; i < values.length; i++) {
                queryBuilder.append(i == 0 ? "?" : ",?");
                args.add(toDatabaseValue(values[i]));
            }
            queryBuilder.append(")");
        } else if (value == NO_VALUE) {
            queryBuilder.append(operation);
        } else if (value == null && ("=".equals(operation) || "!=".equals(operation))) {
            queryBuilder.append("=".equals(operation) ? "IS NULL" : "IS NOT NULL");
        } else if (value instanceof IProperty) {
            queryBuilder.append(operation).appendSpace().append(((IProperty<?>) value).getExpressionQuery());
        } else {
            queryBuilder.append(operation).append(" ?");
            args.add(toDatabaseValue(value));
        }
    }

    /** Writes "column = ?" for the SET part of an UPDATE (a null value is bound as NULL). */
    public void appendAssignment(QueryBuilder queryBuilder, List<Object> args) {
        if (values != null || value == NO_VALUE || value instanceof IProperty) {
            appendConditionToQuery(queryBuilder, args);
            return;
        }
        queryBuilder.append(property.getExpressionQuery()).append(" = ?");
        args.add(toDatabaseValue(value));
    }

    /** The value as stored in the table. */
    @SuppressWarnings("unchecked")
    public static Object toDatabaseValue(Object value) {
        if (value == null || value instanceof Number || value instanceof String || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
        if (converter != null) {
            return converter.getDBValue(value);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value.toString();
    }

    @Override
    public String toString() {
        return property.getExpressionQuery() + " " + operation;
    }
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

/** Common part of the properties: the table, the column name (or raw expression) and an alias. */
public abstract class BaseProperty<P extends BaseProperty> implements IProperty<P> {

    protected final Class<?> table;
    protected final String columnName;
    /** True when columnName is an SQL expression to be used as it is (not quoted). */
    protected final boolean expression;
    protected String alias;

    protected BaseProperty(Class<?> table, String columnName) {
        this(table, columnName, false);
    }

    protected BaseProperty(Class<?> table, String columnName, boolean expression) {
        this.table = table;
        this.columnName = columnName;
        this.expression = expression;
    }

    /** A copy of this property (same table, column and kind) with no alias. */
    protected abstract P copy();

    @Override
    @SuppressWarnings("unchecked")
    public P as(String aliasName) {
        P copy = copy();
        ((BaseProperty) copy).alias = aliasName;
        return copy;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getExpressionQuery() {
        return expression ? columnName : QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return alias != null ? getExpressionQuery() + " AS " + QueryBuilder.quoteIfNeeded(alias) : getExpressionQuery();
    }

    @Override
    public String getNameQuery() {
        return alias != null ? QueryBuilder.quoteIfNeeded(alias) : getExpressionQuery();
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.stripQuotes(alias != null ? alias : columnName);
    }

    @Override
    public String toString() {
        return getQuery();
    }

    protected Condition condition(String operation, Object value) {
        return new Condition(this, operation, value);
    }

    public Condition isNull() {
        return new Condition(this, "IS NULL");
    }

    public Condition isNotNull() {
        return new Condition(this, "IS NOT NULL");
    }

    public Condition in(Object first, Object... rest) {
        Object[] values = new Object[rest.length + 1];
        values[0] = first;
        System.arraycopy(rest, 0, values, 1, rest.length);
        return Condition.in(this, values);
    }

    public Condition in(java.util.Collection<?> values) {
        return Condition.in(this, values.toArray());
    }
}

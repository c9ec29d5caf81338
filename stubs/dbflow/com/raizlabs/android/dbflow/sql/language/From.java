// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/** "SELECT .. FROM table" or "DELETE FROM table"; where/orderBy/groupBy/limit continue it. */
public class From<T> extends BaseQueriable<T> {

    private final Object head;

    From(Object head, Class<T> table) {
        super(table);
        this.head = head;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<T>(this).andAll(conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> groupBy(IProperty... properties) {
        return where().groupBy(properties);
    }

    public Where<T> limit(int count) {
        return where().limit(count);
    }

    @Override
    String buildQuery(List<Object> args) {
        String tableName = FlowManager.getTableName(table);
        if (head instanceof Select) {
            return ((Select) head).getQuery() + " FROM " + tableName;
        }
        return "DELETE FROM " + tableName;
    }

    @Override
    Kind kind() {
        return head instanceof Select ? Kind.SELECT : Kind.DELETE;
    }

    @Override
    boolean isCountQuery() {
        return head instanceof Select && ((Select) head).isCount();
    }
}

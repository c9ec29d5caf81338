// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/** "UPDATE table SET a = ?, b = ?"; where(..) restricts the rows. */
public class Set<T> extends BaseQueriable<T> {

    private final SQLCondition[] assignments;

    Set(Class<T> table, SQLCondition[] assignments) {
        super(table);
        this.assignments = assignments;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<T>(this).andAll(conditions);
    }

    /**
     * Unlike DBFlow, which writes the values into the UPDATE text, this stub writes "?" and puts
     * each value into args.
     */
    @Override
    String buildQuery(List<Object> args) {
        QueryBuilder builder = new QueryBuilder("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                builder.append(",");
            }
            if (assignments[i] instanceof Condition) {
                ((Condition) assignments[i]).appendAssignment(builder, args);
            } else {
                assignments[i].appendConditionToQuery(builder, args);
            }
        }
        return builder.getQuery();
    }

    @Override
    Kind kind() {
        return Kind.UPDATE;
    }
}

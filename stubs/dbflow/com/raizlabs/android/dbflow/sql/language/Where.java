// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** A statement with its WHERE conditions, GROUP BY, ORDER BY and LIMIT. */
public class Where<T> extends BaseQueriable<T> {

    private final BaseQueriable<T> base;
    private final ConditionGroup conditionGroup = ConditionGroup.nonGroupingClause();
    private final List<IProperty> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(BaseQueriable<T> base) {
        super(base.getTable());
        this.base = base;
    }

    public Where<T> and(SQLCondition condition) {
        conditionGroup.and(condition);
        return this;
    }

    public Where<T> or(SQLCondition condition) {
        conditionGroup.or(condition);
        return this;
    }

    public Where<T> andAll(SQLCondition... conditions) {
        if (conditions != null) {
            conditionGroup.andAll(conditions);
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getNameQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /**
     * DBFlow's Where also accepts having(..) conditions after a GROUP BY; this stub has no HAVING
     * clause.
     */
    public Where<T> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupBy.add(property);
        }
        return this;
    }

    public Where<T> limit(int count) {
        this.limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    String buildQuery(List<Object> args) {
        QueryBuilder builder = new QueryBuilder(base.buildQuery(args));
        if (conditionGroup.size() > 0) {
            builder.append(" WHERE ");
            conditionGroup.appendConditionToQuery(builder, args);
        }
        for (int i = 0; i < groupBy.size(); i++) {
            builder.append(i == 0 ? " GROUP BY " : ",").append(groupBy.get(i).getNameQuery());
        }
        for (int i = 0; i < orderBy.size(); i++) {
            builder.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i));
        }
        if (limit >= 0) {
            builder.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            builder.append(limit >= 0 ? "" : " LIMIT -1").append(" OFFSET ").append(offset);
        }
        return builder.getQuery();
    }

    @Override
    Kind kind() {
        return base.kind();
    }

    @Override
    boolean isCountQuery() {
        return base.isCountQuery() && groupBy.isEmpty();
    }
}

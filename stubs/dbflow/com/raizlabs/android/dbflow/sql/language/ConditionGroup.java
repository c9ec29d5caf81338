// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND / OR; inside another group it is written in parentheses. */
public class ConditionGroup implements SQLCondition {

    private final List<SQLCondition> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean useParens;

    protected ConditionGroup(boolean useParens) {
        this.useParens = useParens;
    }

    /** A group that is written in parentheses when it is part of a larger condition. */
    public static ConditionGroup clause() {
        return new ConditionGroup(true);
    }

    /** A group written without parentheses (the top level of a WHERE). */
    public static ConditionGroup nonGroupingClause() {
        return new ConditionGroup(false);
    }

    public ConditionGroup and(SQLCondition condition) {
        return add("AND", condition);
    }

    public ConditionGroup or(SQLCondition condition) {
        return add("OR", condition);
    }

    public ConditionGroup andAll(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            and(condition);
        }
        return this;
    }

    public ConditionGroup orAll(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            or(condition);
        }
        return this;
    }

    private ConditionGroup add(String separator, SQLCondition condition) {
        if (condition != null) {
            separators.add(separator);
            conditions.add(condition);
        }
        return this;
    }

    public int size() {
        return conditions.size();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args) {
        boolean parens = useParens && conditions.size() > 0;
        if (parens) {
            queryBuilder.append("(");
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                queryBuilder.appendSpace().append(separators.get(i)).appendSpace();
            }
            conditions.get(i).appendConditionToQuery(queryBuilder, args);
        }
        if (parens) {
            queryBuilder.append(")");
        }
    }

    /** The SQL text of the group; its values are collected into args. */
    public String getQuery(List<Object> args) {
        QueryBuilder builder = new QueryBuilder();
        appendConditionToQuery(builder, args);
        return builder.getQuery();
    }
}

// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/** A piece of a WHERE clause. Values are not written into the text: they go to args, one per "?". */
public interface SQLCondition {
    void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args);
}

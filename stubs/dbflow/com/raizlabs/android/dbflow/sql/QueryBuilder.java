// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql;

/** Builds SQL text; also quotes column and table names with back-quotes. */
public class QueryBuilder {

    private final StringBuilder query = new StringBuilder();

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    public QueryBuilder appendSpace() {
        query.append(' ');
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /** "name" becomes "`name`"; an already quoted name and "*" stay as they are. */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || isQuoted(name)) {
            return name;
        }
        return quote(name);
    }

    public static String quote(String name) {
        return "`" + name.replace("`", "") + "`";
    }

    public static boolean isQuoted(String name) {
        return name.length() > 1 && name.startsWith("`") && name.endsWith("`");
    }

    /** "`name`" becomes "name". */
    public static String stripQuotes(String name) {
        return name != null && isQuoted(name) ? name.substring(1, name.length() - 1) : name;
    }
}

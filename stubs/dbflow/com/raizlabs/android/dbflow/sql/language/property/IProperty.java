// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column (or an expression over columns) of a table, usable in select lists and conditions. */
public interface IProperty<P extends IProperty> {

    /** The text of this property in a select list, with its alias: `col` or COUNT(*) AS `n`. */
    String getQuery();

    /** The column or expression, without alias, as used in conditions. */
    String getExpressionQuery();

    /** The name used in GROUP BY / ORDER BY: the alias when there is one. */
    String getNameQuery();

    /** The unquoted name of the result column in a cursor or ContentValues. */
    String getCursorKey();

    P as(String aliasName);

    Class<?> getTable();
}

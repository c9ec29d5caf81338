// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/** A column holding values of type T (text, or a type with a converter such as Date or an enum). */
public class Property<T> extends BaseProperty<Property<T>> {

    /** "*": every column. */
    public static final Property<String> ALL_PROPERTY = new Property<String>(null, "*", true);

    public Property() {
        this(null, "*", true);
    }

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    protected Property(Class<?> table, String columnName, boolean expression) {
        super(table, columnName, expression);
    }

    @Override
    protected Property<T> copy() {
        return new Property<T>(table, columnName, expression);
    }

    public Condition eq(T value) {
        return condition("=", value);
    }

    public Condition is(T value) {
        return condition("=", value);
    }

    public Condition notEq(T value) {
        return condition("!=", value);
    }

    public Condition isNot(T value) {
        return condition("!=", value);
    }

    public Condition like(String value) {
        return condition("LIKE", value);
    }

    public Condition greaterThan(T value) {
        return condition(">", value);
    }

    public Condition lessThan(T value) {
        return condition("<", value);
    }

    public Condition greaterThanOrEq(T value) {
        return condition(">=", value);
    }

    public Condition lessThanOrEq(T value) {
        return condition("<=", value);
    }
}

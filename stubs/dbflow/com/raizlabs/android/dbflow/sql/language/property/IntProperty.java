// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/** A column holding int values. */
public class IntProperty extends BaseProperty<IntProperty> {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    protected IntProperty(Class<?> table, String columnName, boolean expression) {
        super(table, columnName, expression);
    }

    @Override
    protected IntProperty copy() {
        return new IntProperty(table, columnName, expression);
    }

    /**
     * This stub builds only these comparisons, plus in and isNull from BaseProperty; DBFlow's
     * IntProperty also offers between and arithmetic such as plus and minus, which are absent
     * here.
     */
    public Condition eq(int value) {
        return condition("=", value);
    }

    public Condition is(int value) {
        return condition("=", value);
    }

    public Condition notEq(int value) {
        return condition("!=", value);
    }

    public Condition isNot(int value) {
        return condition("!=", value);
    }

    public Condition greaterThan(int value) {
        return condition(">", value);
    }

    public Condition lessThan(int value) {
        return condition("<", value);
    }

    public Condition greaterThanOrEq(int value) {
        return condition(">=", value);
    }

    public Condition lessThanOrEq(int value) {
        return condition("<=", value);
    }
}

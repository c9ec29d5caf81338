// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/** A column holding float values. */
public class FloatProperty extends BaseProperty<FloatProperty> {

    public FloatProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    protected FloatProperty(Class<?> table, String columnName, boolean expression) {
        super(table, columnName, expression);
    }

    @Override
    protected FloatProperty copy() {
        return new FloatProperty(table, columnName, expression);
    }

    /**
     * This stub builds only these comparisons, plus in and isNull from BaseProperty; DBFlow's
     * FloatProperty also offers between and arithmetic such as plus and minus, which are absent
     * here.
     */
    public Condition eq(float value) {
        return condition("=", value);
    }

    public Condition is(float value) {
        return condition("=", value);
    }

    public Condition notEq(float value) {
        return condition("!=", value);
    }

    public Condition isNot(float value) {
        return condition("!=", value);
    }

    public Condition greaterThan(float value) {
        return condition(">", value);
    }

    public Condition lessThan(float value) {
        return condition("<", value);
    }

    public Condition greaterThanOrEq(float value) {
        return condition(">=", value);
    }

    public Condition lessThanOrEq(float value) {
        return condition("<=", value);
    }
}

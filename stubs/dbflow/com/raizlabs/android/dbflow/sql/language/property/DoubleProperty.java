// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/** A column holding double values. */
public class DoubleProperty extends BaseProperty<DoubleProperty> {

    public DoubleProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    protected DoubleProperty(Class<?> table, String columnName, boolean expression) {
        super(table, columnName, expression);
    }

    @Override
    protected DoubleProperty copy() {
        return new DoubleProperty(table, columnName, expression);
    }

    /**
     * This stub builds only these comparisons, plus in and isNull from BaseProperty; DBFlow's
     * DoubleProperty also offers between and arithmetic such as plus and minus, which are absent
     * here.
     */
    public Condition eq(double value) {
        return condition("=", value);
    }

    public Condition is(double value) {
        return condition("=", value);
    }

    public Condition notEq(double value) {
        return condition("!=", value);
    }

    public Condition isNot(double value) {
        return condition("!=", value);
    }

    public Condition greaterThan(double value) {
        return condition(">", value);
    }

    public Condition lessThan(double value) {
        return condition("<", value);
    }

    public Condition greaterThanOrEq(double value) {
        return condition(">=", value);
    }

    public Condition lessThanOrEq(double value) {
        return condition("<=", value);
    }
}

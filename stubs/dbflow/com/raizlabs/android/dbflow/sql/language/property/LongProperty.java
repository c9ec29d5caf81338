// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/** A column holding long values. */
public class LongProperty extends BaseProperty<LongProperty> {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    protected LongProperty(Class<?> table, String columnName, boolean expression) {
        super(table, columnName, expression);
    }

    @Override
    protected LongProperty copy() {
        return new LongProperty(table, columnName, expression);
    }

    /**
     * This stub builds only these comparisons, plus in and isNull from BaseProperty; DBFlow's
     * LongProperty also offers between and arithmetic such as plus and minus, which are absent
     * here.
     */
    public Condition eq(long value) {
        return condition("=", value);
    }

    public Condition is(long value) {
        return condition("=", value);
    }

    public Condition notEq(long value) {
        return condition("!=", value);
    }

    public Condition isNot(long value) {
        return condition("!=", value);
    }

    public Condition greaterThan(long value) {
        return condition(">", value);
    }

    public Condition lessThan(long value) {
        return condition("<", value);
    }

    public Condition greaterThanOrEq(long value) {
        return condition(">=", value);
    }

    public Condition lessThanOrEq(long value) {
        return condition("<=", value);
    }
}

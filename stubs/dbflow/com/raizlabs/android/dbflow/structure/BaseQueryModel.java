// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.structure;

/** Base of the beans that only receive query results; they have no table of their own. */
public class BaseQueryModel implements Model {

    @Override
    public void save() {
        throw new UnsupportedOperationException("A query model has no table: " + getClass());
    }

    @Override
    public void delete() {
        throw new UnsupportedOperationException("A query model has no table: " + getClass());
    }

    @Override
    public void update() {
        throw new UnsupportedOperationException("A query model has no table: " + getClass());
    }

    @Override
    public void insert() {
        throw new UnsupportedOperationException("A query model has no table: " + getClass());
    }

    @Override
    public boolean exists() {
        return false;
    }
}

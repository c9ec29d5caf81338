/*
 * Query-result model with one nullable Date, filled by DateRecordAdapter from a cursor's date
 * column.
 */
package com.pelnerio.doctor.database;

import java.util.Date;

public class DateRecord extends com.raizlabs.android.dbflow.structure.BaseQueryModel {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}

package com.pelnerio.doctor.database;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

import java.util.Date;

/**
 * Query result holding one nullable date, read from the column "date".
 */
public class DateModel extends BaseQueryModel {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}

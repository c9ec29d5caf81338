/*
 * Holds the typed column properties for the `DBPatientNumberInfo` table and resolves column names
 * to them. Queries and the adapter use these constants to build conditions and ContentValues keys.
 * userId is a LongProperty and the ten counters are IntProperty, matching the getLong and getInt
 * reads in the adapter. getProperty is the single name lookup, and the adapter and
 * PROPERTY_CONVERTER both delegate to it.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;

public final class DBPatientNumberInfo_Table {
    public static final LongProperty userId = new LongProperty(DBPatientNumberInfo.class, "userId");
    public static final IntProperty totalPatientNum = new IntProperty(DBPatientNumberInfo.class, "totalPatientNum");
    public static final IntProperty hospitalPatientNum = new IntProperty(DBPatientNumberInfo.class, "hospitalPatientNum");
    public static final IntProperty nonHospitalPatientNum = new IntProperty(DBPatientNumberInfo.class, "nonHospitalPatientNum");
    public static final IntProperty diseaseGroupNum = new IntProperty(DBPatientNumberInfo.class, "diseaseGroupNum");
    public static final IntProperty customGroupNum = new IntProperty(DBPatientNumberInfo.class, "customGroupNum");
    public static final IntProperty mdtPatientNum = new IntProperty(DBPatientNumberInfo.class, "mdtPatientNum");
    public static final IntProperty inhospitalMRPatientNum = new IntProperty(DBPatientNumberInfo.class, "inhospitalMRPatientNum");
    public static final IntProperty focusPatientNum = new IntProperty(DBPatientNumberInfo.class, "focusPatientNum");
    public static final IntProperty mineVip = new IntProperty(DBPatientNumberInfo.class, "mineVip");
    public static final IntProperty attentMe = new IntProperty(DBPatientNumberInfo.class, "attentMe");
    /**
     * Lets a content provider turn a column name from a request into a property. It shares
     * getProperty's quoting and throws the same exception for unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String name) {
            return DBPatientNumberInfo_Table.getProperty(name);
        }
    };
    /**
     * Returns a new array on each call, in the same order as the columns of the CREATE and INSERT
     * statements, so a caller may alter the array without affecting the constants.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{userId,totalPatientNum,hospitalPatientNum,nonHospitalPatientNum,diseaseGroupNum,customGroupNum,mdtPatientNum,inhospitalMRPatientNum,focusPatientNum,mineVip,attentMe};
    }

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded adds backticks only when they are absent, so "mineVip" and "`mineVip`"
        // both become "`mineVip`" and match the same case. Matching is case-sensitive, so
        // "MineVip" falls through to default.
        String s = QueryBuilder.quoteIfNeeded(columnName);
        switch (s) {
            case "`userId`":
                return userId;
            case "`totalPatientNum`":
                return totalPatientNum;
            case "`hospitalPatientNum`":
                return hospitalPatientNum;
            case "`nonHospitalPatientNum`":
                return nonHospitalPatientNum;
            case "`diseaseGroupNum`":
                return diseaseGroupNum;
            case "`customGroupNum`":
                return customGroupNum;
            case "`mdtPatientNum`":
                return mdtPatientNum;
            case "`inhospitalMRPatientNum`":
                return inhospitalMRPatientNum;
            case "`focusPatientNum`":
                return focusPatientNum;
            case "`mineVip`":
                return mineVip;
            case "`attentMe`":
                return attentMe;
            // Any name not in this table, including a column of another table, throws here rather
            // than returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}

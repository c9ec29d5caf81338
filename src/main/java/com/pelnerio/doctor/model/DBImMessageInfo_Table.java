/*
 * Holds one typed column property for each column of the `DBImMessageInfo` table, used to build
 * queries and to look columns up by name. LongProperty and IntProperty mark the numeric columns,
 * while the enum, text and Date columns use Property typed with the model's field type.
 * getAllColumnProperties lists them in table order, getProperty resolves a name to its property,
 * and PROPERTY_CONVERTER exposes that lookup to BaseContentProvider.
 */
package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

public final class DBImMessageInfo_Table {

    /**
     * Primary key column. The adapter's primary condition clause and its exists check both use it.
     */
    public static final LongProperty _id = new LongProperty(DBImMessageInfo.class, "_id");

    public static final LongProperty targetId = new LongProperty(DBImMessageInfo.class, "targetId");

    /**
     * Typed as UserRole, although the adapter stores the enum's name as text; userRole below
     * follows the same rule.
     */
    public static final Property<UserRole> targetRole = new Property<UserRole>(DBImMessageInfo.class, "targetRole");

    public static final LongProperty messageId = new LongProperty(DBImMessageInfo.class, "messageId");

    public static final LongProperty senderId = new LongProperty(DBImMessageInfo.class, "senderId");

    public static final Property<UserRole> userRole = new Property<UserRole>(DBImMessageInfo.class, "userRole");

    public static final Property<String> senderName = new Property<String>(DBImMessageInfo.class, "senderName");

    public static final Property<String> senderHeaderUrl = new Property<String>(DBImMessageInfo.class, "senderHeaderUrl");

    public static final Property<String> rankName = new Property<String>(DBImMessageInfo.class, "rankName");

    /**
     * Typed as ImContentType; the column holds the constant's name.
     */
    public static final Property<ImContentType> contentType = new Property<ImContentType>(DBImMessageInfo.class, "contentType");

    public static final Property<String> content = new Property<String>(DBImMessageInfo.class, "content");

    /**
     * Typed as Date, while the column holds the Long produced by the adapter's date converter.
     */
    public static final Property<Date> sendTime = new Property<Date>(DBImMessageInfo.class, "sendTime");

    public static final LongProperty cacheIndex = new LongProperty(DBImMessageInfo.class, "cacheIndex");

    public static final Property<String> uniqueId = new Property<String>(DBImMessageInfo.class, "uniqueId");

    public static final Property<String> localFile = new Property<String>(DBImMessageInfo.class, "localFile");

    /**
     * status and chatType are the only int-typed columns; the adapter reads them with getInt.
     */
    public static final IntProperty status = new IntProperty(DBImMessageInfo.class, "status");

    public static final LongProperty chatId = new LongProperty(DBImMessageInfo.class, "chatId");

    public static final IntProperty chatType = new IntProperty(DBImMessageInfo.class, "chatType");

    /**
     * Builds a new array on each call, in the same column order as the adapter's SQL strings. A
     * caller can therefore change the returned array without affecting other callers.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{_id,targetId,targetRole,messageId,senderId,userRole,senderName,senderHeaderUrl,rankName,contentType,content,sendTime,cacheIndex,uniqueId,localFile,status,chatId,chatType};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both status and its backtick-quoted form reach the same case, because
        // every case label below is quoted.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`_id`": {
                return _id;
            }
            case "`targetId`": {
                return targetId;
            }
            case "`targetRole`": {
                return targetRole;
            }
            case "`messageId`": {
                return messageId;
            }
            case "`senderId`": {
                return senderId;
            }
            case "`userRole`": {
                return userRole;
            }
            case "`senderName`": {
                return senderName;
            }
            case "`senderHeaderUrl`": {
                return senderHeaderUrl;
            }
            case "`rankName`": {
                return rankName;
            }
            case "`contentType`": {
                return contentType;
            }
            case "`content`": {
                return content;
            }
            case "`sendTime`": {
                return sendTime;
            }
            case "`cacheIndex`": {
                return cacheIndex;
            }
            case "`uniqueId`": {
                return uniqueId;
            }
            case "`localFile`": {
                return localFile;
            }
            case "`status`": {
                return status;
            }
            case "`chatId`": {
                return chatId;
            }
            case "`chatType`": {
                return chatType;
            }
            // Any name not in this table, including one that differs only in letter case, throws
            // here rather than returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Lets BaseContentProvider turn column names into properties by way of getProperty, so unknown
     * names throw the same exception.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };

}

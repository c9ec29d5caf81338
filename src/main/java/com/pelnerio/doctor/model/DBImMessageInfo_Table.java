package com.pelnerio.doctor.model;

import com.raizlabs.android.dbflow.d.a.a.a_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

/**
 * Typed column properties for DBImMessageInfo. Each name must match the column names used in the
 * adapter's SQL and cursor lookups.
 */
public final class DBImMessageInfo_Table {

    public static final e_2 _id = new e_2(DBImMessageInfo.class, "_id");

    public static final e_2 targetId = new e_2(DBImMessageInfo.class, "targetId");

    public static final f_2<UserRole> targetRole = new f_2<UserRole>(DBImMessageInfo.class, "targetRole");

    public static final e_2 messageId = new e_2(DBImMessageInfo.class, "messageId");

    public static final e_2 senderId = new e_2(DBImMessageInfo.class, "senderId");

    public static final f_2<UserRole> userRole = new f_2<UserRole>(DBImMessageInfo.class, "userRole");

    public static final f_2<String> senderName = new f_2<String>(DBImMessageInfo.class, "senderName");

    public static final f_2<String> senderHeaderUrl = new f_2<String>(DBImMessageInfo.class, "senderHeaderUrl");

    public static final f_2<String> rankName = new f_2<String>(DBImMessageInfo.class, "rankName");

    public static final f_2<ImContentType> contentType = new f_2<ImContentType>(DBImMessageInfo.class, "contentType");

    public static final f_2<String> content = new f_2<String>(DBImMessageInfo.class, "content");

    public static final f_2<Date> sendTime = new f_2<Date>(DBImMessageInfo.class, "sendTime");

    public static final e_2 cacheIndex = new e_2(DBImMessageInfo.class, "cacheIndex");

    public static final f_2<String> uniqueId = new f_2<String>(DBImMessageInfo.class, "uniqueId");

    public static final f_2<String> localFile = new f_2<String>(DBImMessageInfo.class, "localFile");

    public static final d_2 status = new d_2(DBImMessageInfo.class, "status");

    public static final e_2 chatId = new e_2(DBImMessageInfo.class, "chatId");

    public static final d_2 chatType = new d_2(DBImMessageInfo.class, "chatType");

    public static final c_2[] getAllColumnProperties() {
        // Listed in the same order as the columns of getCompiledStatementQuery. Keep the two in
        // step when adding a column.
        return new c_2[]{_id,targetId,targetRole,messageId,senderId,userRole,senderName,senderHeaderUrl,rankName,contentType,content,sendTime,cacheIndex,uniqueId,localFile,status,chatId,chatType};
    }

    public static a_2 getProperty(String columnName) {
        // The switch matches exactly and case-sensitively against back-quoted names such as
        // "`_id`", so the name has to be in that form after this call.
        columnName = com.raizlabs.android.dbflow.d.c_2.b(columnName);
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
            default: {
                // An unknown name throws instead of returning null, so a column from another table
                // fails fast here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Lets BaseContentProvider resolve this table's column names through getProperty, with the
     * same exception for unknown names.
     */
    public static final BaseContentProvider.a_2 PROPERTY_CONVERTER = new BaseContentProvider.a_2() {
        @Override
        public c_2 fromName(String name) {
            return getProperty(name);
        }
    };

}

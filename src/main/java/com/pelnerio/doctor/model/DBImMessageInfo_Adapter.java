/*
 * Maps DBImMessageInfo objects to and from rows of the `DBImMessageInfo` SQLite table for DBFlow's
 * ModelAdapter. Writes go through bindToInsertStatement, which fills seventeen columns from a
 * starting offset, or through bindToInsertValues for ContentValues. bindToStatement and
 * bindToContentValues add the `_id` column in front of those. Reads go through loadFromCursor,
 * which maps each column back by name. Enum columns are stored as their constant names and
 * sendTime goes through the shared dateConverter, so the write and read paths must keep the same
 * encodings, and the column order in the bind methods must match the SQL strings below.
 */
package com.pelnerio.doctor.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.Date;

public final class DBImMessageInfo_Adapter extends ModelAdapter<DBImMessageInfo> {
    /**
     * Converter for Date fields. It is taken from the database holder once in the constructor and
     * shared by the sendTime write and read paths.
     */
    private final DateConverter dateConverter;

    public DBImMessageInfo_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, DatabaseDefinition associatedDatabase) {
        super(associatedDatabase);

        // The cast assumes the holder registered a DateConverter for Date; any other converter
        // type for Date fails here with a ClassCastException.
        this.dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }



    /**
     * Builds a full-row ContentValues: `_id` first, then the other seventeen columns through
     * bindToInsertValues. It is meant for cases where the key is already known.
     */
    @Override
    public final void bindToContentValues(ContentValues values, DBImMessageInfo model) {
        values.put(DBImMessageInfo_Table._id.getCursorKey(), model.get_id());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the seventeen non-key columns to 1-based slots offset by start. With start 0, targetId
     * lands in slot 1 and chatType in slot 17, matching getInsertStatementQuery. With start 1 they
     * shift to slots 2 and 18, leaving slot 1 for `_id`, as bindToStatement does.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DBImMessageInfo model, int start) {
        statement.bindLong(1 + start, model.getTargetId());
        // Enums are written by name(), so a null role becomes SQL NULL and loadFromCursor can
        // rebuild the value with valueOf. Renaming an enum constant would stop existing rows from
        // being read back.
        String targetRoletargetRoleRefs = null;

        if (model.getTargetRole() != null) {
            targetRoletargetRoleRefs = model.getTargetRole().name();
        }
        if (targetRoletargetRoleRefs != null) {
            statement.bindString(2 + start, targetRoletargetRoleRefs);
        } else {
            statement.bindNull(2 + start);
        }
        statement.bindLong(3 + start, model.getMessageId());
        statement.bindLong(4 + start, model.getSenderId());
        String userRoleuserRoleRefs = null;

        if (model.getUserRole() != null) {
            userRoleuserRoleRefs = model.getUserRole().name();
        }
        if (userRoleuserRoleRefs != null) {
            statement.bindString(5 + start, userRoleuserRoleRefs);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getSenderName() != null) {
            statement.bindString(6 + start, model.getSenderName());
        } else {
            statement.bindNull(6 + start);
        }
        if (model.getSenderHeaderUrl() != null) {
            statement.bindString(7 + start, model.getSenderHeaderUrl());
        } else {
            statement.bindNull(7 + start);
        }
        if (model.getRankName() != null) {
            statement.bindString(8 + start, model.getRankName());
        } else {
            statement.bindNull(8 + start);
        }
        String contentTypecontentTypeRefs = null;

        if (model.getContentType() != null) {
            contentTypecontentTypeRefs = model.getContentType().name();
        }
        if (contentTypecontentTypeRefs != null) {
            statement.bindString(9 + start, contentTypecontentTypeRefs);
        } else {
            statement.bindNull(9 + start);
        }
        if (model.getContent() != null) {
            statement.bindString(10 + start, model.getContent());
        } else {
            statement.bindNull(10 + start);
        }
        // The converter maps the Date to a Long. Either a null Date or a null converted value
        // binds NULL.
        Long sendTimesendTimeRefs = null;

        if (model.getSendTime() != null) {
            sendTimesendTimeRefs = dateConverter.getDBValue(model.getSendTime());
        }
        if (sendTimesendTimeRefs != null) {
            statement.bindLong(11 + start, sendTimesendTimeRefs.longValue());
        } else {
            statement.bindNull(11 + start);
        }
        // cacheIndex, status, chatId and chatType are bound without a null check, unlike the
        // object-typed columns around them.
        statement.bindLong(12 + start, model.getCacheIndex());
        if (model.getUniqueId() != null) {
            statement.bindString(13 + start, model.getUniqueId());
        } else {
            statement.bindNull(13 + start);
        }
        if (model.getLocalFile() != null) {
            statement.bindString(14 + start, model.getLocalFile());
        } else {
            statement.bindNull(14 + start);
        }
        statement.bindLong(15 + start, model.getStatus());
        statement.bindLong(16 + start, model.getChatId());
        statement.bindLong(17 + start, model.getChatType());
    }

    /**
     * Uses the same column set and encodings as bindToInsertStatement but is keyed by column name.
     * `_id` is left out so the database can assign it.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, DBImMessageInfo model) {

        values.put(DBImMessageInfo_Table.targetId.getCursorKey(), model.getTargetId());

        String targetRoletargetRoleRefs = null;

        if (model.getTargetRole() != null) {
            targetRoletargetRoleRefs = model.getTargetRole().name();
        }
        if (targetRoletargetRoleRefs != null) {
            values.put(DBImMessageInfo_Table.targetRole.getCursorKey(), targetRoletargetRoleRefs);
        } else {
            values.putNull(DBImMessageInfo_Table.targetRole.getCursorKey());
        }

        values.put(DBImMessageInfo_Table.messageId.getCursorKey(), model.getMessageId());

        values.put(DBImMessageInfo_Table.senderId.getCursorKey(), model.getSenderId());

        String userRoleuserRoleRefs = null;

        if (model.getUserRole() != null) {
            userRoleuserRoleRefs = model.getUserRole().name();
        }
        if (userRoleuserRoleRefs != null) {
            values.put(DBImMessageInfo_Table.userRole.getCursorKey(), userRoleuserRoleRefs);
        } else {
            values.putNull(DBImMessageInfo_Table.userRole.getCursorKey());
        }

        if (model.getSenderName() != null) {
            values.put(DBImMessageInfo_Table.senderName.getCursorKey(), model.getSenderName());
        } else {
            values.putNull(DBImMessageInfo_Table.senderName.getCursorKey());
        }

        if (model.getSenderHeaderUrl() != null) {
            values.put(DBImMessageInfo_Table.senderHeaderUrl.getCursorKey(), model.getSenderHeaderUrl());
        } else {
            values.putNull(DBImMessageInfo_Table.senderHeaderUrl.getCursorKey());
        }

        if (model.getRankName() != null) {
            values.put(DBImMessageInfo_Table.rankName.getCursorKey(), model.getRankName());
        } else {
            values.putNull(DBImMessageInfo_Table.rankName.getCursorKey());
        }

        String contentTypecontentTypeRefs = null;

        if (model.getContentType() != null) {
            contentTypecontentTypeRefs = model.getContentType().name();
        }
        if (contentTypecontentTypeRefs != null) {
            values.put(DBImMessageInfo_Table.contentType.getCursorKey(), contentTypecontentTypeRefs);
        } else {
            values.putNull(DBImMessageInfo_Table.contentType.getCursorKey());
        }

        if (model.getContent() != null) {
            values.put(DBImMessageInfo_Table.content.getCursorKey(), model.getContent());
        } else {
            values.putNull(DBImMessageInfo_Table.content.getCursorKey());
        }

        Long sendTimesendTimeRefs = null;

        if (model.getSendTime() != null) {
            sendTimesendTimeRefs = dateConverter.getDBValue(model.getSendTime());
        }
        if (sendTimesendTimeRefs != null) {
            values.put(DBImMessageInfo_Table.sendTime.getCursorKey(), sendTimesendTimeRefs);
        } else {
            values.putNull(DBImMessageInfo_Table.sendTime.getCursorKey());
        }

        values.put(DBImMessageInfo_Table.cacheIndex.getCursorKey(), model.getCacheIndex());

        if (model.getUniqueId() != null) {
            values.put(DBImMessageInfo_Table.uniqueId.getCursorKey(), model.getUniqueId());
        } else {
            values.putNull(DBImMessageInfo_Table.uniqueId.getCursorKey());
        }

        if (model.getLocalFile() != null) {
            values.put(DBImMessageInfo_Table.localFile.getCursorKey(), model.getLocalFile());
        } else {
            values.putNull(DBImMessageInfo_Table.localFile.getCursorKey());
        }

        values.put(DBImMessageInfo_Table.status.getCursorKey(), model.getStatus());

        values.put(DBImMessageInfo_Table.chatId.getCursorKey(), model.getChatId());

        values.put(DBImMessageInfo_Table.chatType.getCursorKey(), model.getChatType());
    }

    /**
     * Binds all eighteen slots of getCompiledStatementQuery: `_id` goes in slot 1, then the
     * remaining columns shifted by one.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, DBImMessageInfo model) {
        statement.bindLong(1, model.get_id());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Short-circuits on _id <= 0, so a model that was never saved (id 0, which is also the default
     * loadFromCursor sets) costs no query. Otherwise it counts the rows whose `_id` matches, using
     * getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(DBImMessageInfo model, DatabaseWrapper wrapper) {
        return model.get_id() > 0 &&
        new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(DBImMessageInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return DBImMessageInfo_Table.getAllColumnProperties();
    }

    /**
     * Names the key column whose value updateAutoIncrement fills in after an insert.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final Number getAutoIncrementingId(DBImMessageInfo model) {
        return model.get_id();
    }

    /**
     * Has eighteen placeholders including `_id`, in the same order that bindToStatement binds
     * them.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DBImMessageInfo`(`_id`,`targetId`,`targetRole`,`messageId`,`senderId`,`userRole`,`senderName`,`senderHeaderUrl`,`rankName`,`contentType`,`content`,`sendTime`,`cacheIndex`,`uniqueId`,`localFile`,`status`,`chatId`,`chatType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // `_id` autoincrements. IF NOT EXISTS lets this statement run against a database that
        // already has the table.
        return "CREATE TABLE IF NOT EXISTS `DBImMessageInfo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`targetId` INTEGER,`targetRole` null,`messageId` INTEGER,`senderId` INTEGER,`userRole` null,`senderName` TEXT,`senderHeaderUrl` TEXT,`rankName` TEXT,`contentType` null,`content` TEXT,`sendTime` INTEGER,`cacheIndex` INTEGER,`uniqueId` TEXT,`localFile` TEXT,`status` INTEGER,`chatId` INTEGER,`chatType` INTEGER);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has seventeen placeholders without `_id`, which bindToInsertStatement fills when start
        // is 0.
        return "INSERT INTO `DBImMessageInfo`(`targetId`,`targetRole`,`messageId`,`senderId`,`userRole`,`senderName`,`senderHeaderUrl`,`rankName`,`contentType`,`content`,`sendTime`,`cacheIndex`,`uniqueId`,`localFile`,`status`,`chatId`,`chatType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class<DBImMessageInfo> getModelClass() {
        return DBImMessageInfo.class;
    }

    /**
     * Matches on `_id` alone. The exists check depends on this clause.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(DBImMessageInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(DBImMessageInfo_Table._id.eq(model.get_id()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return DBImMessageInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        // The name is returned already wrapped in backticks.
        return "`DBImMessageInfo`";
    }

    /**
     * Looks each column up by name, so the cursor may have any column order or only a subset of
     * columns. A missing column (index -1) or a SQL NULL sets the field to 0 or null, overwriting
     * whatever the model held before.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, DBImMessageInfo model) {
        int indexget_id = cursor.getColumnIndex("_id");
        if (indexget_id != -1 && !cursor.isNull(indexget_id)) {
            model.set_id(cursor.getLong(indexget_id));
        } else {
            model.set_id(0);
        }
        int indexTargetId = cursor.getColumnIndex("targetId");
        if (indexTargetId != -1 && !cursor.isNull(indexTargetId)) {
            model.setTargetId(cursor.getLong(indexTargetId));
        } else {
            model.setTargetId(0);
        }
        int indexTargetRole = cursor.getColumnIndex("targetRole");
        if (indexTargetRole != -1 && !cursor.isNull(indexTargetRole)) {
            // valueOf throws IllegalArgumentException if the stored text is not exactly a UserRole
            // constant name.
            model.setTargetRole(UserRole.valueOf(cursor.getString(indexTargetRole)));
        } else {
            model.setTargetRole(null);
        }
        int indexMessageId = cursor.getColumnIndex("messageId");
        if (indexMessageId != -1 && !cursor.isNull(indexMessageId)) {
            model.setMessageId(cursor.getLong(indexMessageId));
        } else {
            model.setMessageId(0);
        }
        int indexSenderId = cursor.getColumnIndex("senderId");
        if (indexSenderId != -1 && !cursor.isNull(indexSenderId)) {
            model.setSenderId(cursor.getLong(indexSenderId));
        } else {
            model.setSenderId(0);
        }
        int indexUserRole = cursor.getColumnIndex("userRole");
        if (indexUserRole != -1 && !cursor.isNull(indexUserRole)) {
            model.setUserRole(UserRole.valueOf(cursor.getString(indexUserRole)));
        } else {
            model.setUserRole(null);
        }
        int indexSenderName = cursor.getColumnIndex("senderName");
        if (indexSenderName != -1 && !cursor.isNull(indexSenderName)) {
            model.setSenderName(cursor.getString(indexSenderName));
        } else {
            model.setSenderName(null);
        }
        int indexSenderHeaderUrl = cursor.getColumnIndex("senderHeaderUrl");
        if (indexSenderHeaderUrl != -1 && !cursor.isNull(indexSenderHeaderUrl)) {
            model.setSenderHeaderUrl(cursor.getString(indexSenderHeaderUrl));
        } else {
            model.setSenderHeaderUrl(null);
        }
        int indexRankName = cursor.getColumnIndex("rankName");
        if (indexRankName != -1 && !cursor.isNull(indexRankName)) {
            model.setRankName(cursor.getString(indexRankName));
        } else {
            model.setRankName(null);
        }
        int indexContentType = cursor.getColumnIndex("contentType");
        if (indexContentType != -1 && !cursor.isNull(indexContentType)) {
            // Same rule as the role columns: the stored text must exactly match an ImContentType
            // constant name, or valueOf throws.
            model.setContentType(ImContentType.valueOf(cursor.getString(indexContentType)));
        } else {
            model.setContentType(null);
        }
        int indexContent = cursor.getColumnIndex("content");
        if (indexContent != -1 && !cursor.isNull(indexContent)) {
            model.setContent(cursor.getString(indexContent));
        } else {
            model.setContent(null);
        }
        int indexSendTime = cursor.getColumnIndex("sendTime");
        if (indexSendTime != -1 && !cursor.isNull(indexSendTime)) {
            // The stored Long goes back through the same converter that wrote it.
            model.setSendTime(dateConverter.getModelValue(Long.valueOf(cursor.getLong(indexSendTime))));
        } else {
            model.setSendTime(null);
        }
        int indexCacheIndex = cursor.getColumnIndex("cacheIndex");
        if (indexCacheIndex != -1 && !cursor.isNull(indexCacheIndex)) {
            model.setCacheIndex(cursor.getLong(indexCacheIndex));
        } else {
            model.setCacheIndex(0);
        }
        int indexUniqueId = cursor.getColumnIndex("uniqueId");
        if (indexUniqueId != -1 && !cursor.isNull(indexUniqueId)) {
            model.setUniqueId(cursor.getString(indexUniqueId));
        } else {
            model.setUniqueId(null);
        }
        int indexLocalFile = cursor.getColumnIndex("localFile");
        if (indexLocalFile != -1 && !cursor.isNull(indexLocalFile)) {
            model.setLocalFile(cursor.getString(indexLocalFile));
        } else {
            model.setLocalFile(null);
        }
        int indexStatus = cursor.getColumnIndex("status");
        if (indexStatus != -1 && !cursor.isNull(indexStatus)) {
            // status and chatType are read as int, matching their IntProperty columns; the other
            // numeric columns are read with getLong.
            model.setStatus(cursor.getInt(indexStatus));
        } else {
            model.setStatus(0);
        }
        int indexChatId = cursor.getColumnIndex("chatId");
        if (indexChatId != -1 && !cursor.isNull(indexChatId)) {
            model.setChatId(cursor.getLong(indexChatId));
        } else {
            model.setChatId(0);
        }
        int indexChatType = cursor.getColumnIndex("chatType");
        if (indexChatType != -1 && !cursor.isNull(indexChatType)) {
            model.setChatType(cursor.getInt(indexChatType));
        } else {
            model.setChatType(0);
        }
    }

    @Override
    public final DBImMessageInfo newInstance() {
        return new DBImMessageInfo();
    }

    /**
     * Copies the database-assigned row id into the model after an insert, taking the id as a long.
     */
    @Override
    public final void updateAutoIncrement(DBImMessageInfo model, Number id) {
        model.set_id(id.longValue());
    }

}

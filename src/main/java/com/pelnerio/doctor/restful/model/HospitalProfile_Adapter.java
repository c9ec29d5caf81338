/*
 * Maps HospitalProfile objects to and from rows of the HospitalProfile SQLite table for the DBFlow
 * ORM. Writes go through one of two paths. bindToInsertStatement fills twelve positional
 * parameters in the column order of the INSERT query, and bindToInsertValues fills ContentValues
 * keyed by the column properties of HospitalProfile_Table. Reads go through loadFromCursor, which
 * looks columns up by name. The only state is the Date converter taken at construction, which both
 * write paths and the read path use to turn updateTime into a number and back. exists and
 * getPrimaryConditionClause match rows on id alone.
 */
package com.pelnerio.doctor.restful.model;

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

import java.util.Date;

public final class HospitalProfile_Adapter extends ModelAdapter<HospitalProfile> {
  /**
   * Set once in the constructor from the database holder's converter for java.util.Date. It turns
   * updateTime into the Long stored in the INTEGER column and back again, and every bind and load
   * of updateTime goes through it.
   */
  private final DateConverter dateConverter;

  /**
   * The DatabaseHolder argument, named databaseDefinition here, is asked for the Date converter;
   * the DatabaseDefinition argument, named holder, goes to the superclass. The cast requires that
   * the holder registered a DateConverter for Date; any other converter type there throws
   * ClassCastException.
   */
  public HospitalProfile_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition, DatabaseDefinition holder) {

    super(holder);
    dateConverter = (DateConverter) databaseDefinition.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HospitalProfile model) {
    // Reuses the insert mapping, so ContentValues built here always carry all twelve columns, id
    // included.
    bindToInsertValues(values, model);
  }

  /**
   * Parameter positions are offset by start, so the twelve values land at start+1 through start+12
   * in the column order of getInsertStatementQuery. With start 0, id binds to 1 and updateTime
   * binds to 12. Changing a column means changing this order, the query strings and loadFromCursor
   * together.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HospitalProfile model, int start) {
    // id, gradeId and cityCode are bound as numbers with no null check, unlike the text columns
    // below.
    statement.bindLong(start + 1, model.getId());
   // Each text field binds SQL NULL when its getter returns null, so the row stores NULL rather
   // than an empty string, and loadFromCursor turns it back into null.
   if (model.getName()!=null){
    statement.bindString(start + 2, model.getName());}
   else {
    statement.bindNull(start + 2);
    }
    statement.bindLong(start + 3, model.getGradeId());
   if (model.getSpecialClinics()!=null){
    statement.bindString(start + 4, model.getSpecialClinics());}
   else {
    statement.bindNull(start + 4);
    }
   if (model.getAddress()!=null){
    statement.bindString(start + 5, model.getAddress());}
   else {
    statement.bindNull(start + 5);
    }
   if (model.getBusLines()!=null){
    statement.bindString(start + 6, model.getBusLines());}
   else {
    statement.bindNull(start + 6);
    }
    statement.bindLong(start + 7, model.getCityCode());
   if (model.getTel()!=null){
    statement.bindString(start + 8, model.getTel());}
   else {
    statement.bindNull(start + 8);
    }
   if (model.getIntroduction()!=null){
    statement.bindString(start + 9, model.getIntroduction());}
   else {
    statement.bindNull(start + 9);
    }
   if (model.getLatitude()!=null){
    statement.bindString(start + 10, model.getLatitude());}
   else {
    statement.bindNull(start + 10);
    }
   if (model.getLongitude()!=null){
    statement.bindString(start + 11, model.getLongitude());}
   else {
    statement.bindNull(start + 11);
    }
    // updateTime is a Date in the model and an INTEGER in the table. The converter's Long is bound
    // when a date is set, and NULL is bound otherwise, so a null date never reaches the converter.
    Long refupdateTime = model.getUpdateTime()!=null ? dateConverter.getDBValue( model.getUpdateTime()) : null;
    if (refupdateTime != null) {
      statement.bindLong(start + 12, refupdateTime.longValue());
    } else {
      statement.bindNull(start + 12);
    }
  }

  /**
   * Writes the same twelve columns as bindToInsertStatement, but keyed by each property's cursor
   * key instead of by position, so order does not matter here. Null text and a null updateTime
   * become explicit nulls in the map rather than missing keys.
   */
  public final void bindToInsertValues(ContentValues values, HospitalProfile model) {
    values.put(HospitalProfile_Table.id.getCursorKey(), model.getId());
    if (model.getName()!=null){
    values.put(HospitalProfile_Table.name.getCursorKey(), model.getName());}
    else {
    values.putNull(HospitalProfile_Table.name.getCursorKey());
    }
    values.put(HospitalProfile_Table.gradeId.getCursorKey(), model.getGradeId());
    if (model.getSpecialClinics()!=null){
    values.put(HospitalProfile_Table.specialClinics.getCursorKey(), model.getSpecialClinics());}
    else {
    values.putNull(HospitalProfile_Table.specialClinics.getCursorKey());
    }
    if (model.getAddress()!=null){
    values.put(HospitalProfile_Table.address.getCursorKey(), model.getAddress());}
    else {
    values.putNull(HospitalProfile_Table.address.getCursorKey());
    }
    if (model.getBusLines()!=null){
    values.put(HospitalProfile_Table.busLines.getCursorKey(), model.getBusLines());}
    else {
    values.putNull(HospitalProfile_Table.busLines.getCursorKey());
    }
    values.put(HospitalProfile_Table.cityCode.getCursorKey(), model.getCityCode());
    if (model.getTel()!=null){
    values.put(HospitalProfile_Table.tel.getCursorKey(), model.getTel());}
    else {
    values.putNull(HospitalProfile_Table.tel.getCursorKey());
    }
    if (model.getIntroduction()!=null){
    values.put(HospitalProfile_Table.introduction.getCursorKey(), model.getIntroduction());}
    else {
    values.putNull(HospitalProfile_Table.introduction.getCursorKey());
    }
    if (model.getLatitude()!=null){
    values.put(HospitalProfile_Table.latitude.getCursorKey(), model.getLatitude());}
    else {
    values.putNull(HospitalProfile_Table.latitude.getCursorKey());
    }
    if (model.getLongitude()!=null){
    values.put(HospitalProfile_Table.longitude.getCursorKey(), model.getLongitude());}
    else {
    values.putNull(HospitalProfile_Table.longitude.getCursorKey());
    }
    Long refupdateTime = model.getUpdateTime()!=null ? dateConverter.getDBValue( model.getUpdateTime()) : null;
    if (refupdateTime != null) {
    values.put(HospitalProfile_Table.updateTime.getCursorKey(), refupdateTime);
    } else {
        values.putNull(HospitalProfile_Table.updateTime.getCursorKey());
      }
  }

  /**
   * Binds from position 1, the start used when the statement holds only this table's twelve
   * parameters.
   */
  public final void bindToStatement(DatabaseStatement statement, HospitalProfile model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Runs SELECT COUNT(*) FROM HospitalProfile WHERE id equals the model's id on the given wrapper
   * and returns true for any count above zero. Because id is the primary key, the count is 0 or 1.
   */
  @Override
  public final boolean exists(HospitalProfile model, DatabaseWrapper wrapper) {
    return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(HospitalProfile.class)
        .where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    // Returns the table's properties in the same order as the INSERT columns.
    return HospitalProfile_Table.getAllColumnProperties();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery: a plain INSERT with no conflict clause, so inserting a
    // second row with an existing id violates the PRIMARY KEY constraint instead of replacing the
    // row.
    return "INSERT INTO `HospitalProfile`(`id`,`name`,`gradeId`,`specialClinics`,`address`,`busLines`,`cityCode`,`tel`,`introduction`,`latitude`,`longitude`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key, latitude and longitude are stored as TEXT, and updateTime is stored
    // as INTEGER holding the converter's value. IF NOT EXISTS makes repeated calls harmless, but
    // it also leaves an existing table's columns unchanged.
    return "CREATE TABLE IF NOT EXISTS `HospitalProfile`(`id` INTEGER,`name` TEXT,`gradeId` INTEGER,`specialClinics` TEXT,`address` TEXT,`busLines` TEXT,`cityCode` INTEGER,`tel` TEXT,`introduction` TEXT,`latitude` TEXT,`longitude` TEXT,`updateTime` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HospitalProfile`(`id`,`name`,`gradeId`,`specialClinics`,`address`,`busLines`,`cityCode`,`tel`,`introduction`,`latitude`,`longitude`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<HospitalProfile> getModelClass() {
    return HospitalProfile.class;
  }

  /**
   * Identifies a row by id alone, so exists and any primary-key lookup ignore every other field.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(HospitalProfile model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(HospitalProfile_Table.id.eq(model.getId()));
    return clause;
  }

  /**
   * Delegates to the table class, which accepts quoted or unquoted names and throws
   * IllegalArgumentException for unknown ones.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return HospitalProfile_Table.getProperty(name);
  }

  @Override
  public final String getTableName() {
    // Backquoted so it can be placed into SQL as is.
    return "`HospitalProfile`";
  }

  /**
   * Columns are looked up by unquoted name, so a cursor that selected only some columns still
   * loads. Any column that is missing (index -1) or NULL resets its field to 0 for numbers or null
   * for the rest, overwriting whatever the model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, HospitalProfile model) {
    int indexId = cursor.getColumnIndex("id");
    if (indexId != -1 && !cursor.isNull(indexId)) {
      model.setId(cursor.getLong(indexId));
    } else {
      // A missing or NULL id becomes 0, which cannot be told apart from a stored id of 0.
      model.setId(0l);
    }

    int indexName = cursor.getColumnIndex("name");
    if (indexName != -1 && !cursor.isNull(indexName)) {
      model.setName(cursor.getString(indexName));
    } else {
      model.setName(null);
    }

    int indexGradeId = cursor.getColumnIndex("gradeId");
    if (indexGradeId != -1 && !cursor.isNull(indexGradeId)) {
      model.setGradeId(cursor.getInt(indexGradeId));
    } else {
      model.setGradeId(0);
    }

    int indexSpecialClinics = cursor.getColumnIndex("specialClinics");
    if (indexSpecialClinics != -1 && !cursor.isNull(indexSpecialClinics)) {
      model.setSpecialClinics(cursor.getString(indexSpecialClinics));
    } else {
      model.setSpecialClinics(null);
    }

    int indexAddress = cursor.getColumnIndex("address");
    if (indexAddress != -1 && !cursor.isNull(indexAddress)) {
      model.setAddress(cursor.getString(indexAddress));
    } else {
      model.setAddress(null);
    }

    int indexBusLines = cursor.getColumnIndex("busLines");
    if (indexBusLines != -1 && !cursor.isNull(indexBusLines)) {
      model.setBusLines(cursor.getString(indexBusLines));
    } else {
      model.setBusLines(null);
    }

    int indexCityCode = cursor.getColumnIndex("cityCode");
    if (indexCityCode != -1 && !cursor.isNull(indexCityCode)) {
      model.setCityCode(cursor.getInt(indexCityCode));
    } else {
      model.setCityCode(0);
    }

    int indexTel = cursor.getColumnIndex("tel");
    if (indexTel != -1 && !cursor.isNull(indexTel)) {
      model.setTel(cursor.getString(indexTel));
    } else {
      model.setTel(null);
    }

    int indexIntroduction = cursor.getColumnIndex("introduction");
    if (indexIntroduction != -1 && !cursor.isNull(indexIntroduction)) {
      model.setIntroduction(cursor.getString(indexIntroduction));
    } else {
      model.setIntroduction(null);
    }

    int indexLatitude = cursor.getColumnIndex("latitude");
    if (indexLatitude != -1 && !cursor.isNull(indexLatitude)) {
      model.setLatitude(cursor.getString(indexLatitude));
    } else {
      model.setLatitude(null);
    }

    int indexLongitude = cursor.getColumnIndex("longitude");
    if (indexLongitude != -1 && !cursor.isNull(indexLongitude)) {
      model.setLongitude(cursor.getString(indexLongitude));
    } else {
      model.setLongitude(null);
    }

    int indexUpdateTime = cursor.getColumnIndex("updateTime");
    if (indexUpdateTime != -1 && !cursor.isNull(indexUpdateTime)) {
      // The stored INTEGER is boxed and handed to the same converter used for writing, reversing
      // the conversion done in the bind methods.
      model.setUpdateTime(dateConverter.getModelValue(Long.valueOf(cursor.getLong(indexUpdateTime))));
    } else {
      model.setUpdateTime(null);
    }
  }

  /**
   * Returns an empty HospitalProfile that loadFromCursor can then fill.
   */
  @Override
  public final HospitalProfile newInstance() {
    return new HospitalProfile();
  }
}

/*
 * Maps ProfessionalRankSimpleInfo objects to a two-column SQLite table keyed by code, for DBFlow.
 * Writes bind code and name by position or by column name, loadFromCursor reads them back with
 * defaults for missing values, and exists runs a COUNT query on the code key. With no
 * auto-increment column, the insert and compiled queries are identical and both bind the same two
 * values.
 */
package com.pelnerio.doctor.restful.been;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class ProfessionalRankSimpleInfo_Adapter extends ModelAdapter<ProfessionalRankSimpleInfo> {
  /**
   * The holder goes unused because neither field needs a type converter.
   */
  public ProfessionalRankSimpleInfo_Adapter( DatabaseHolder databaseHolder) {
  }

  @Override
  public final Class<ProfessionalRankSimpleInfo> getModelClass() {
    return ProfessionalRankSimpleInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`ProfessionalRankSimpleInfo`";
  }


  @Override
  public final void bindToInsertValues(ContentValues contentValues, ProfessionalRankSimpleInfo model) {
    // code is written with no null check, while a null name becomes SQL NULL.
    contentValues.put("`code`", model.getCode());
    if (model.getName() != null) {
      contentValues.put("`name`", model.getName());
    } else {
      contentValues.putNull("`name`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ProfessionalRankSimpleInfo model) {
    // No column is left out of the insert form, since code is part of the model's own data, so
    // both forms put the same values.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ProfessionalRankSimpleInfo model, int start) {
    databaseStatement.bindLong(start + 1, model.getCode());
    if (model.getName() != null) {
      databaseStatement.bindString(start + 2, model.getName());
    } else {
      databaseStatement.bindNull(start + 2);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, ProfessionalRankSimpleInfo model) {
    // Start 0 puts code in slot 1 and name in slot 2, which fits both two-placeholder queries
    // below.
    bindToInsertStatement(databaseStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ProfessionalRankSimpleInfo`(`code`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ProfessionalRankSimpleInfo`(`code`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // code is the primary key, so two rows cannot share a code.
    return "CREATE TABLE IF NOT EXISTS `ProfessionalRankSimpleInfo`(`code` INTEGER,`name` TEXT, PRIMARY KEY(`code`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ProfessionalRankSimpleInfo model) {
   
    int index_code = cursor.getColumnIndex("code");
    // A missing column or a NULL value gives code 0 and name null.
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getInt(index_code));
    } else {
      model.setCode(0);
    }
 
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
 
  }

  @Override
  public final boolean exists(ProfessionalRankSimpleInfo model) {
    // Unlike PingInfo_Adapter, there is no guard for a zero key, so a model with code 0 is still
    // looked up by the COUNT query.
    return new Select(Method.count()).from(ProfessionalRankSimpleInfo.class).where(getPrimaryConditionClause(model)).count()>0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ProfessionalRankSimpleInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
  // Rows match when their code equals the model's code.
  clause.and(ProfessionalRankSimpleInfo_Table.code.eq(model.getCode()));
    return clause;
  }

  @Override
  public final ProfessionalRankSimpleInfo newInstance() {
    return new ProfessionalRankSimpleInfo();
  }

  @Override
  public final BaseProperty getProperty( String name) {
    return ProfessionalRankSimpleInfo_Table.getProperty(name);
  }
}

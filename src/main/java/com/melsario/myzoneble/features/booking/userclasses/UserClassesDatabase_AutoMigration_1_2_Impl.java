/*
 * Migrates user_classes from schema version 1 to 2 by adding the optional zmGuid text column,
 * which existing rows fill with its default value.
 */
package com.melsario.myzoneble.features.booking.userclasses;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class UserClassesDatabase_AutoMigration_1_2_Impl extends Migration {
  public UserClassesDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `user_classes` ADD COLUMN `zmGuid` TEXT DEFAULT ''");
  }
}

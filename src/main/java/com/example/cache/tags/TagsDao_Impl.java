/*
 * Stores tag rows in the SQLite table `tags` through Room and reads them back, either blocking or
 * as RxJava streams. The constructor compiles the insert, delete and update statements once, and
 * the methods below reuse them. Each statement is filled field by field from a TagEntity. The
 * members list goes into one text column through a shared MembersConverter, and the same converter
 * rebuilds the list when rows are read. Every write runs inside a transaction on the shared
 * RoomDatabase, so a list is applied all or nothing. Reads find the column indices by name once
 * per query, then turn each cursor row into a new TagEntity.
 */
package com.example.cache.tags;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  // The database that every statement in this DAO is compiled against and every transaction here
  // runs on.
  private final RoomDatabase __db;

  // Used by both insert overloads. REPLACE means a row whose tag_guid is already stored is removed
  // and written again with the new values.
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  // Used only by insertOldTags. IGNORE keeps a stored row with the same tag_guid, so inserting tag
  // "a" again with a new name leaves the old name in place.
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity_1;

  // Deletes by primary key, so only the entity's tag_guid is read.
  private final EntityDeletionOrUpdateAdapter<TagEntity> __deletionAdapterOfTagEntity;

  // Rewrites every column of the row matched on tag_guid. OR REPLACE settles a constraint conflict
  // by replacing the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<TagEntity> __updateAdapterOfTagEntity;

  // One compiled delete-by-guid statement that delete(String) shares across calls through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Works in both directions: the List overload gives the text bound to column 6, and the String
  // overload rebuilds the list on read.
  private final MembersConverter __membersConverter = new MembersConverter();

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tags` (`tag_guid`,`tag_name`,`color_index`,`edited_timestamp`,`creation_timestamp`,`members`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        // Parameter positions 1 to 6 follow the column order in the query text above, so changing
        // one means changing the other.
        if (value.getTagGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        // These fields are primitives, so they are bound as longs directly and never take the null
        // branch the text fields need.
        stmt.bindLong(3, value.getColorIndex());
        stmt.bindLong(4, value.getEditedTimestamp());
        stmt.bindLong(5, value.getCreationTimestamp());
        // A null result from the converter is bound as SQL NULL rather than as a string.
        final String _tmp = __membersConverter.convertMembers(value.getMembers());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTagEntity_1 = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tags` (`tag_guid`,`tag_name`,`color_index`,`edited_timestamp`,`creation_timestamp`,`members`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        // The binding is the same as in the REPLACE adapter; only the conflict clause in the query
        // text differs.
        if (value.getTagGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        stmt.bindLong(3, value.getColorIndex());
        stmt.bindLong(4, value.getEditedTimestamp());
        stmt.bindLong(5, value.getCreationTimestamp());
        final String _tmp = __membersConverter.convertMembers(value.getMembers());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTagEntity = new EntityDeletionOrUpdateAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tags` WHERE `tag_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        // This statement has a single parameter, the key in the WHERE clause.
        if (value.getTagGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
      }
    };
    this.__updateAdapterOfTagEntity = new EntityDeletionOrUpdateAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tags` SET `tag_guid` = ?,`tag_name` = ?,`color_index` = ?,`edited_timestamp` = ?,`creation_timestamp` = ?,`members` = ? WHERE `tag_guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        if (value.getTagGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagGuid());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        stmt.bindLong(3, value.getColorIndex());
        stmt.bindLong(4, value.getEditedTimestamp());
        stmt.bindLong(5, value.getCreationTimestamp());
        final String _tmp = __membersConverter.convertMembers(value.getMembers());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Parameter 7 fills the WHERE clause with the same guid used in SET, so the row is found
        // by its current key and keeps it. An entity whose guid is not stored changes no row.
        if (value.getTagGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagGuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tags where tag_guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TagEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction in the finally block rolls the write back.
      __insertionAdapterOfTagEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TagEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction. If the third of five fails, the first two are
      // rolled back too. An empty list commits nothing.
      __insertionAdapterOfTagEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOldTags(final List<TagEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Stored rows win here: an entity whose tag_guid already exists is skipped without an error.
      __insertionAdapterOfTagEntity_1.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TagEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this transaction. Entities whose
      // guid is not stored are passed over.
      __deletionAdapterOfTagEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TagEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTagEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TagEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so one failing row undoes the others.
      __updateAdapterOfTagEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String tagGuid, final String tagName, final int colorIndex,
      final List<String> members, final long timestamp) {
    // Runs the interface's default body inside one transaction, so the statements it issues on
    // this database from this thread commit or roll back together.
    __db.beginTransaction();
    try {
      TagsDao.DefaultImpls.update(this, tagGuid, tagName, colorIndex, members, timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String tagGuid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is released in the finally block below so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null guid binds SQL NULL, and `tag_guid = NULL` matches no row in SQL, so nothing is
    // deleted.
    if (tagGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<TagEntity>> getTags() {
    // Keeps rows that were edited or whose creation_timestamp is 0. For example, a row with edited
    // 0 and creation 5 is left out, while a row with both at 0 is included.
    final String _sql = "Select * from tags where edited_timestamp > 0 or creation_timestamp = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again for each subscription, so each subscriber gets the table as it
    // stands when it subscribes.
    return RxRoom.createSingle(new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_guid");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
          final int _cursorIndexOfEditedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_timestamp");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          // Sized from the row count. An empty result gives an empty list, not an error.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfTagGuid);
            final String _item_1;
            _item_1 = _cursor.getString(_cursorIndexOfTagName);
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfColorIndex);
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfEditedTimestamp);
            final long _item_4;
            _item_4 = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            final List<String> _item_5;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMembers);
            // The String overload turns the stored text back into the members list.
            _item_5 = __membersConverter.convertMembers(_tmp);
            final TagEntity _item_6;
            _item_6 = new TagEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage collected, not after a
      // call, because later subscriptions run the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TagEntity>> getTagsFlowable() {
    final String _sql = "Select * from tags where edited_timestamp > 0 or creation_timestamp = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs the callable again whenever the `tags` table is invalidated, so each
    // write to it emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"tags"}, new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_guid");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
          final int _cursorIndexOfEditedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_timestamp");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfTagGuid);
            final String _item_1;
            _item_1 = _cursor.getString(_cursorIndexOfTagName);
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfColorIndex);
            final long _item_3;
            _item_3 = _cursor.getLong(_cursorIndexOfEditedTimestamp);
            final long _item_4;
            _item_4 = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            final List<String> _item_5;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMembers);
            _item_5 = __membersConverter.convertMembers(_tmp);
            final TagEntity _item_6;
            _item_6 = new TagEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TagEntity> getTag(final String tagGuid) {
    final String _sql = "select * from tags where tag_guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagGuid);
    }
    return RxRoom.createSingle(new Callable<TagEntity>() {
      @Override
      public TagEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_guid");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
          final int _cursorIndexOfEditedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_timestamp");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final TagEntity _result;
          // Only the first row is read. tag_guid is the primary key, so at most one row matches.
          if(_cursor.moveToFirst()) {
            final String _tmpTagGuid;
            _tmpTagGuid = _cursor.getString(_cursorIndexOfTagGuid);
            final String _tmpTagName;
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            final int _tmpColorIndex;
            _tmpColorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
            final long _tmpEditedTimestamp;
            _tmpEditedTimestamp = _cursor.getLong(_cursorIndexOfEditedTimestamp);
            final long _tmpCreationTimestamp;
            _tmpCreationTimestamp = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            final List<String> _tmpMembers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = __membersConverter.convertMembers(_tmp);
            _result = new TagEntity(_tmpTagGuid,_tmpTagName,_tmpColorIndex,_tmpEditedTimestamp,_tmpCreationTimestamp,_tmpMembers);
          } else {
            _result = null;
          }
          // When no row matches, the Single fails with EmptyResultSetException, because an RxJava
          // Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getTag. It runs on the caller's thread and returns null instead of failing
  // when the guid is not stored.
  @Override
  public TagEntity get(final String tagGuid) {
    final String _sql = "select * from tags where tag_guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTagGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_guid");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
      final int _cursorIndexOfEditedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final TagEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTagGuid;
        _tmpTagGuid = _cursor.getString(_cursorIndexOfTagGuid);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        final int _tmpColorIndex;
        _tmpColorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
        final long _tmpEditedTimestamp;
        _tmpEditedTimestamp = _cursor.getLong(_cursorIndexOfEditedTimestamp);
        final long _tmpCreationTimestamp;
        _tmpCreationTimestamp = _cursor.getLong(_cursorIndexOfCreationTimestamp);
        final List<String> _tmpMembers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMembers);
        _tmpMembers = __membersConverter.convertMembers(_tmp);
        _result = new TagEntity(_tmpTagGuid,_tmpTagName,_tmpColorIndex,_tmpEditedTimestamp,_tmpCreationTimestamp,_tmpMembers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released at once, unlike in the Rx reads, because nothing reuses it
      // after this call.
      _statement.release();
    }
  }
}

/*
 * Stores and reads per-move like and comment tallies in the likes_and_comments SQLite table
 * through a RoomDatabase. Two statement adapters built in the constructor write whole rows: one
 * inserts or replaces by key, the other rewrites the row matching the entity's own move_guid. The
 * write methods wrap those adapters in a transaction that commits only if the adapter call returns
 * normally. Reads come in two forms: blocking ones that query and release their statement before
 * returning, and RxJava ones that bind arguments at call time but run the query only on
 * subscription. All four readers map a cursor row to LikesAndCommentsEntity the same way, with
 * you_like held as 1 or 0.
 */
package com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LikesAndCommentsDao_Impl implements LikesAndCommentsDao {
    /**
     * Shared by every method and by the anonymous callables, which reach it through the outer
     * instance when they run later on a subscriber's thread.
     */
    private final RoomDatabase __db;
    /**
     * Writes a full row; an existing row with a clashing key is replaced rather than raising a
     * constraint error.
     */
    private final EntityInsertionAdapter<LikesAndCommentsEntity> __insertionAdapterOfLikesAndCommentsEntity;
    /**
     * Rewrites a row located by move_guid; the same guid is both the new value and the WHERE key,
     * so the key itself never changes.
     */
    private final EntityDeletionOrUpdateAdapter<LikesAndCommentsEntity> __updateAdapterOfLikesAndCommentsEntity;

    public LikesAndCommentsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLikesAndCommentsEntity = new EntityInsertionAdapter<LikesAndCommentsEntity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `likes_and_comments` (`move_guid`,`like_count`,`you_like`,`comments_count`,`generated`) VALUES (?,?,?,?,?)";
            }

            // Binding order must follow the column list of the INSERT text: guid, like_count,
            // you_like, comments_count, generated at indexes 1 to 5.
            public void bind(SupportSQLiteStatement stmt, LikesAndCommentsEntity value) {
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMoveGuid());
                }
                stmt.bindLong(2, (long) value.getLikeCount());
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // "non-zero means true".
                stmt.bindLong(3, (long) (value.getYouLike() ? 1 : 0));
                stmt.bindLong(4, (long) value.getCommentsCount());
                stmt.bindLong(5, (long) value.getGenerated());
            }
        };
        this.__updateAdapterOfLikesAndCommentsEntity = new EntityDeletionOrUpdateAdapter<LikesAndCommentsEntity>(__db) {
            public String createQuery() {
                // OR REPLACE means that if the SET would collide with another row's key, that row
                // is deleted instead of the update failing.
                return "UPDATE OR REPLACE `likes_and_comments` SET `move_guid` = ?,`like_count` = ?,`you_like` = ?,`comments_count` = ?,`generated` = ? WHERE `move_guid` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, LikesAndCommentsEntity value) {
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMoveGuid());
                }
                stmt.bindLong(2, (long) value.getLikeCount());
                stmt.bindLong(3, (long) (value.getYouLike() ? 1 : 0));
                stmt.bindLong(4, (long) value.getCommentsCount());
                stmt.bindLong(5, (long) value.getGenerated());
                // Index 6 is the WHERE argument; a null guid here binds NULL, and "move_guid =
                // NULL" matches no row, so nothing is updated.
                if (value.getMoveGuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMoveGuid());
                }
            }
        };
    }

    public void insert(LikesAndCommentsEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLikesAndCommentsEntity.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateLikesAndComments(LikesAndCommentsEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count returned by handle is discarded, so an entity with no
            // matching row is silently ignored.
            this.__updateAdapterOfLikesAndCommentsEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateLikesAndComments(List<LikesAndCommentsEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every entity is bound and executed in turn inside this one transaction, so either
            // all updates commit or, on an exception, none do.
            this.__updateAdapterOfLikesAndCommentsEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(String moveGuid, boolean likeStatus) {
        this.__db.beginTransaction();
        try {
            // Runs the interface's default method body for this DAO inside a transaction, so the
            // reads and writes it performs through this object commit together.
            LikesAndCommentsDao.DefaultImpls.update(this, moveGuid, likeStatus);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(String moveGuid, int commentsCount) {
        this.__db.beginTransaction();
        try {
            // Same pattern as the boolean overload: the interface default body supplies the logic
            // and this method only adds the surrounding transaction.
            LikesAndCommentsDao.DefaultImpls.update(this, moveGuid, commentsCount);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The query runs on each subscription, not here; a missing row gives a Maybe that completes
     * without a value, because a null result from fromCallable is treated as empty.
     */
    public Maybe<LikesAndCommentsEntity> getLikesAndComments(String moveGuid) {
        String sql = "select * from likes_and_comments where move_guid = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (moveGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, moveGuid);
        }
        return Maybe.fromCallable(new Callable<LikesAndCommentsEntity>() {
            // The bound statement is released only when this callable is garbage-collected, so
            // every subscription reuses the same statement and arguments.
            protected void finalize() {
                _statement.release();
            }

            public LikesAndCommentsEntity call() throws Exception {
                LikesAndCommentsEntity _result = null;
                // Runs on whichever thread subscribes; the cursor is closed in the finally even
                // when column lookup throws.
                Cursor _cursor = DBUtil.query(LikesAndCommentsDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                    int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
                    int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                    int _cursorIndexOfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "generated");

                    // LIMIT 1 means at most one row; with no row, _result stays null.
                    if (_cursor.moveToFirst()) {
                        String _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        int _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                        // Any non-zero stored value reads as true, so a stored 2 would also give
                        // true.
                        boolean _tmpYouLike = _cursor.getInt(_cursorIndexOfYouLike) != 0;
                        int _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                        int _tmpGenerated = _cursor.getInt(_cursorIndexOfGenerated);
                        _result = new LikesAndCommentsEntity(_tmpMoveGuid, _tmpLikeCount, _tmpYouLike, _tmpCommentsCount, _tmpGenerated);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Blocking variant of the single-row lookup: returns null when no row matches, and the
     * caller's thread does the disk read.
     */
    public LikesAndCommentsEntity get(String moveGuid) {
        String sql = "select * from likes_and_comments where move_guid = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (moveGuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, moveGuid);
        }
        // Guards against running this blocking query inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            LikesAndCommentsEntity _result = null;
            int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
            int _cursorIndexOfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "generated");

            if (_cursor.moveToFirst()) {
                String _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                int _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                boolean _tmpYouLike = _cursor.getInt(_cursorIndexOfYouLike) != 0;
                int _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                int _tmpGenerated = _cursor.getInt(_cursorIndexOfGenerated);
                _result = new LikesAndCommentsEntity(_tmpMoveGuid, _tmpLikeCount, _tmpYouLike, _tmpCommentsCount, _tmpGenerated);
            }

            return _result;
        } finally {
            _cursor.close();
            // Unlike the Rx variants, the statement is released right away, since nothing else
            // holds it after this return.
            _statement.release();
        }
    }

    /**
     * Placeholders are built from the list size, e.g. three guids give "in (?,?,?)" bound at
     * indexes 1, 2 and 3 in list order; a null list throws on size().
     */
    public Single<List<LikesAndCommentsEntity>> getLikesAndComments(List<String> moveGuids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from likes_and_comments where move_guid in (");
        int _inputSize = moveGuids.size();
        // The argument count passed to acquire must equal the number of placeholders appended
        // here, or binding would go past the statement's slots.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;

        // Guids are bound in iteration order; a null entry binds NULL, which no row's move_guid
        // can equal under "in", so it adds no result.
        for (String string : moveGuids) {
            if (string == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, string);
            }
            ++_argIndex;
        }
        // The Single runs the query per subscription and always emits a list, possibly empty,
        // since the callable never returns null.
        return RxRoom.createSingle((Callable<List<LikesAndCommentsEntity>>) new Callable<List<LikesAndCommentsEntity>>() {
            protected void finalize() {
                _statement.release();
            }

            public List<LikesAndCommentsEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(LikesAndCommentsDao_Impl.this.__db, _statement, false, null);

                try {
                    int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
                    int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                    int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
                    int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                    int _cursorIndexOfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "generated");
                    // Row order follows SQLite's scan, not the order of moveGuids, and guids with
                    // no stored row are simply absent.
                    List<LikesAndCommentsEntity> _result = new ArrayList<LikesAndCommentsEntity>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                        int _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                        boolean _tmpYouLike = _cursor.getInt(_cursorIndexOfYouLike) != 0;
                        int _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                        int _tmpGenerated = _cursor.getInt(_cursorIndexOfGenerated);
                        LikesAndCommentsEntity _item = new LikesAndCommentsEntity(_tmpMoveGuid, _tmpLikeCount, _tmpYouLike, _tmpCommentsCount, _tmpGenerated);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Blocking twin of the list Single above, with the same placeholder building and row mapping,
     * returning an empty list when no guid matches.
     */
    public List<LikesAndCommentsEntity> getLikesAndCommentsList(List<String> moveGuids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from likes_and_comments where move_guid in (");
        int _inputSize = moveGuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;

        for (String string : moveGuids) {
            if (string == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, string);
            }
            ++_argIndex;
        }
        // Checked only after binding, just before the blocking query runs.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            int _cursorIndexOfMoveGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "move_guid");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            int _cursorIndexOfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "you_like");
            int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
            int _cursorIndexOfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "generated");
            List<LikesAndCommentsEntity> _result = new ArrayList<LikesAndCommentsEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpMoveGuid = _cursor.getString(_cursorIndexOfMoveGuid);
                int _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                boolean _tmpYouLike = _cursor.getInt(_cursorIndexOfYouLike) != 0;
                int _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                int _tmpGenerated = _cursor.getInt(_cursorIndexOfGenerated);
                LikesAndCommentsEntity _item = new LikesAndCommentsEntity(_tmpMoveGuid, _tmpLikeCount, _tmpYouLike, _tmpCommentsCount, _tmpGenerated);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            // Both cursor and statement are freed here even if mapping throws, so the pooled
            // statement is not held past this call.
            _statement.release();
        }
    }
}

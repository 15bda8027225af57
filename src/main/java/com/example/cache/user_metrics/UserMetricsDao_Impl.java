/*
 * Caches user metric data in a Room SQLite database: metric types, the units attached to each
 * type, the user's metric values and their history entries. Every write method wraps one of four
 * prepared INSERT OR REPLACE adapters in its own transaction. The two read methods first scan
 * their top-level cursor to collect parent keys. They then run one IN query per related table
 * through the private fetch helpers, rewind, and scan again to pair each row with its related
 * rows. The helpers split key sets larger than Room's bind parameter limit into batches and fill
 * the caller's sparse arrays in place.
 */
package com.example.cache.user_metrics;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ## Описание
 * <p>Доступ к данным о метриках пользователя</p>
 * <p> ## Связи
 * <ol>
 * <li>One to one, для типа показателя</li>
 * <li>One to many, для единиц измерения</li>
 * <li>One to many, для истории изменений</li>
 * </ol>
 * </p>
 * <p>## Запросы</p>
 * <p>Кэширование показателей, единиц измерения, текущих значений, исторических данных</p>
 */
public final class UserMetricsDao_Impl implements UserMetricsDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<UserMetricTypeUnitEntity> insertionAdapterOfUserMetricTypeUnitEntity;

    private final EntityInsertionAdapter<UserMetricTypeEntity> insertionAdapterOfUserMetricTypeEntity;

    private final EntityInsertionAdapter<UserMetricEntity> insertionAdapterOfUserMetricEntity;

    private final EntityInsertionAdapter<UserMetricHistoryEntity> insertionAdapterOfUserMetricHistoryEntity;

    /**
     * Each adapter compiles its INSERT statement from createQuery and calls bind once per entity.
     * Bind indexes are 1-based and follow the column order written in that statement.
     */
    public UserMetricsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfUserMetricTypeUnitEntity = new EntityInsertionAdapter<UserMetricTypeUnitEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides on a unique or primary key replace the
                // stored row instead of failing. nullif(?, 0) stores NULL in `id` when the
                // entity's id is 0, and the id itself otherwise.
                return "INSERT OR REPLACE INTO `UserMetricTypeUnitEntity` (`key`,`unit`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMetricTypeUnitEntity value) {
                // Slot 1 is the `key` column, filled from the entity's getValue(). The unit fetch
                // helper later matches units to their parent through this same column.
                stmt.bindLong(1, value.getValue());
                // A null string is bound with bindNull, because the platform's bindString rejects
                // null.
                if (value.getUnit() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUnit());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        this.insertionAdapterOfUserMetricTypeEntity = new EntityInsertionAdapter<UserMetricTypeEntity>(__db) {
            @Override
            public String createQuery() {
                // The type table has only `value` and `name`, so no nullif handling of an id is
                // needed here.
                return "INSERT OR REPLACE INTO `UserMetricTypeEntity` (`value`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMetricTypeEntity value) {
                stmt.bindLong(1, value.getValue());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.insertionAdapterOfUserMetricEntity = new EntityInsertionAdapter<UserMetricEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserMetricEntity` (`key`,`metric`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMetricEntity value) {
                stmt.bindLong(1, value.getKey());
                if (value.getMetric() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMetric());
                }
                stmt.bindLong(3, value.getValue());
            }
        };
        this.insertionAdapterOfUserMetricHistoryEntity = new EntityInsertionAdapter<UserMetricHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // History rows use the same zero-id-to-NULL rule as units, with a numeric value in
                // slot 2 and a nullable date string in slot 3.
                return "INSERT OR REPLACE INTO `UserMetricHistoryEntity` (`key`,`value`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMetricHistoryEntity value) {
                stmt.bindLong(1, value.getKey());
                stmt.bindDouble(2, value.getValue());
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * assertNotSuspendingTransaction is Room's check that no suspending transaction is open on
     * this thread. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the write back.
     */
    @Override
    public void insert(UserMetricTypeUnitEntity unit) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricTypeUnitEntity.insert(unit);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The whole list goes in one transaction, so a failure on any element leaves none of the
     * list's rows behind. An empty list runs no INSERT and commits an empty transaction.
     */
    @Override
    public void insertUnits(List<UserMetricTypeUnitEntity> unit) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricTypeUnitEntity.insert(unit);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing list pattern as insertUnits, using the type adapter.
     */
    @Override
    public void insertTypes(List<UserMetricTypeEntity> type) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricTypeEntity.insert(type);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Single-metric counterpart of insertMetrics, with the same commit-or-roll-back handling.
     */
    @Override
    public void insert(UserMetricEntity metric) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricEntity.insert(metric);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertMetrics(List<UserMetricEntity> metric) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricEntity.insert(metric);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * History is written in bulk here and one entry at a time in the overload below. Both go
     * through the same adapter, so their conflict behaviour is identical.
     */
    @Override
    public void insertHistory(List<UserMetricHistoryEntity> history) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricHistoryEntity.insert(history);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertHistory(UserMetricHistoryEntity history) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUserMetricHistoryEntity.insert(history);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs on the caller's thread and returns types ordered by name, each with its unit list.
     * Example: type rows with `value` 3 and 5, plus two unit rows whose `key` is 3, give type 3
     * two units and type 5 an empty list.
     */
    @Override
    public List<UserMetricType> getTypes() {
        final String _sql = "select * from UserMetricTypeEntity order by name asc";
        // There are no bind arguments, so the statement is acquired with zero slots. The finally
        // block returns it to Room's pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LongSparseArray<ArrayList<UserMetricTypeUnitEntity>> _collectionUnit = new LongSparseArray<ArrayList<UserMetricTypeUnitEntity>>();
            // First pass: one empty list per distinct `value`. Repeated values reuse the existing
            // list, so types that share a value also share a single unit list.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfValue);
                if (_collectionUnit.get(_tmpKey) == null) {
                    _collectionUnit.put(_tmpKey, new ArrayList<UserMetricTypeUnitEntity>());
                }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0 again.
            _cursor.moveToPosition(-1);
            // A single IN query (or a few batched ones) fills every list. This costs far less than
            // one query per type.
            __fetchRelationshipuserMetricTypeUnitAscomExampleCacheUserMetricsUserMetricTypeUnitEntity(_collectionUnit);
            final List<UserMetricType> _result = new ArrayList<UserMetricType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserMetricTypeEntity _item;
                // An entity is built only when at least one column is non-null. An all-null row
                // still yields a UserMetricType, with a null entity and a unit list.
                if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfName))) {
                    final int _tmpValue;
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item = new UserMetricTypeEntity(_tmpValue,_tmpName);
                }  else  {
                    _item = null;
                }
                // Every `value` was registered in the first pass, so this lookup finds a list. The
                // empty-list branch only applies if the key were absent.
                final ArrayList<UserMetricTypeUnitEntity> _tmpUnitCollection = _collectionUnit.get(_cursor.getLong(_cursorIndexOfValue));
                final List<UserMetricTypeUnitEntity> _tmpUnit;
                if(_tmpUnitCollection != null) {
                    _tmpUnit = _tmpUnitCollection;
                } else {
                    _tmpUnit = new ArrayList<UserMetricTypeUnitEntity>();
                }
                final UserMetricType _item_1 = new UserMetricType(_item,_tmpUnit);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Single whose callable runs the query at subscription, on the subscribing thread
     * unless a scheduler is applied. A query exception reaches the subscriber as an error, not as
     * a throw from this method.
     */
    @Override
    public Single<List<UserMetricWithTypeHistory>> getUserMetrics() {
        final String _sql = "select * from UserMetricEntity";
        // The statement is acquired once, outside call(), so every subscription reuses the same
        // prepared query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<UserMetricWithTypeHistory>>() {
            @Override
            public List<UserMetricWithTypeHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, true, null);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final LongSparseArray<UserMetricTypeEntity> _collectionType = new LongSparseArray<UserMetricTypeEntity>();
                    final LongSparseArray<ArrayList<UserMetricTypeUnitEntity>> _collectionUnit = new LongSparseArray<ArrayList<UserMetricTypeUnitEntity>>();
                    final LongSparseArray<ArrayList<UserMetricHistoryEntity>> _collectionHistory = new LongSparseArray<ArrayList<UserMetricHistoryEntity>>();
                    // First pass builds three key sets. Types and units are looked up by the
                    // metric's `value` column, and history by the metric's `key` column. Type
                    // entries start as null placeholders that the type helper overwrites.
                    while (_cursor.moveToNext()) {
                        _collectionType.put(_cursor.getLong(_cursorIndexOfValue), null);
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfValue);
                        if (_collectionUnit.get(_tmpKey) == null) {
                            _collectionUnit.put(_tmpKey, new ArrayList<UserMetricTypeUnitEntity>());
                        }
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
                        if (_collectionHistory.get(_tmpKey_1) == null) {
                            _collectionHistory.put(_tmpKey_1, new ArrayList<UserMetricHistoryEntity>());
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // The three relation lookups each run one query, or a few if a key set exceeds
                    // the bind limit, no matter how many metric rows there are.
                    __fetchRelationshipuserMetricTypeAscomExampleCacheUserMetricsUserMetricTypeEntity(_collectionType);
                    __fetchRelationshipuserMetricTypeUnitAscomExampleCacheUserMetricsUserMetricTypeUnitEntity(_collectionUnit);
                    __fetchRelationshipuserMetricHistoryAscomExampleCacheUserMetricsUserMetricHistoryEntity(_collectionHistory);
                    final List<UserMetricWithTypeHistory> _result = new ArrayList<UserMetricWithTypeHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserMetricEntity _item;
                        // A row becomes an entity only if at least one of its three columns is
                        // non-null. Otherwise the wrapper gets a null metric but still receives
                        // its type, units and history.
                        if (!(_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfMetric) && _cursor.isNull(_cursorIndexOfValue))) {
                            final int _tmpKey_2;
                            _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
                            final String _tmpMetric;
                            _tmpMetric = _cursor.getString(_cursorIndexOfMetric);
                            final int _tmpValue;
                            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                            _item = new UserMetricEntity(_tmpKey_2,_tmpMetric,_tmpValue);
                        } else  {
                            _item = null;
                        }
                        final UserMetricTypeEntity _tmpType;
                        // Stays null when no type row has this `value`, because the type helper
                        // only overwrites keys it actually found.
                        _tmpType = _collectionType.get(_cursor.getLong(_cursorIndexOfValue));
                        // Metrics with the same `value` receive the same unit list instance, not
                        // separate copies.
                        final ArrayList<UserMetricTypeUnitEntity> _tmpUnitCollection = _collectionUnit.get(_cursor.getLong(_cursorIndexOfValue));
                        final List<UserMetricTypeUnitEntity> _tmpUnit;
                        if(_tmpUnitCollection != null) {
                            _tmpUnit = _tmpUnitCollection;
                        } else {
                            _tmpUnit = new ArrayList<UserMetricTypeUnitEntity>();
                        }
                        // History is looked up per metric `key`, so two metric rows with the same
                        // key share one history list.
                        final ArrayList<UserMetricHistoryEntity> _tmpHistoryCollection = _collectionHistory.get(_cursor.getLong(_cursorIndexOfKey));
                        final List<UserMetricHistoryEntity> _tmpHistory;
                        if(_tmpHistoryCollection != null) {
                            _tmpHistory = _tmpHistoryCollection;
                        } else {
                            _tmpHistory = new ArrayList<UserMetricHistoryEntity>();
                        }
                        final UserMetricWithTypeHistory _item_1 = new UserMetricWithTypeHistory(_item,_tmpType,_tmpUnit,_tmpHistory);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is finalized, not after each
                // query. This is what lets repeated subscriptions keep using the bound statement.
                _statement.release();
            }
        });
    }

    /**
     * Appends to each list in _map the unit rows whose `key` equals that list's key. Keys with
     * no rows keep an empty list.
     */
    private void __fetchRelationshipuserMetricTypeUnitAscomExampleCacheUserMetricsUserMetricTypeUnitEntity(
          LongSparseArray<ArrayList<UserMetricTypeUnitEntity>> _map) {
        // With no keys there is nothing to fill, so no query is built or run.
        if (_map.isEmpty()) {
            return;
        }
        // Split into batches that fit the SQLite bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The inner map holds the caller's own list objects, so rows added during each
            // recursive call land directly in _map's lists and nothing is copied back. Example:
            // with limit L and 2L+5 keys, the recursion runs on batches of L, L and 5 keys.
            LongSparseArray<ArrayList<UserMetricTypeUnitEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UserMetricTypeUnitEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is sent and a fresh map is started. Each recursive call holds at
                // most L keys, so it takes the single-query path below.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipuserMetricTypeUnitAscomExampleCacheUserMetricsUserMetricTypeUnitEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<UserMetricTypeUnitEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. This is skipped when the key count is an exact
            // multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshipuserMetricTypeUnitAscomExampleCacheUserMetricsUserMetricTypeUnitEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `key`,`unit`,`id` FROM `UserMetricTypeUnitEntity` WHERE `key` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes one comma-separated ? per key, so three keys give IN (?,?,?)
        // and three bind slots.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Keys are bound from index 1 in the sparse array's ascending key order, matching the
        // placeholder count exactly.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
            // If the result has no `key` column, no row could be matched, so the lists are left
            // unchanged. The finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each index is -1 when its column is absent, and each read below then falls back to 0
            // or null rather than failing.
            final int _cursorIndexOfParentKey = 0 + CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfUnit = 0 + CursorUtil.getColumnIndex(_cursor, "unit");
            final int _cursorIndexOfId = 0 + CursorUtil.getColumnIndex(_cursor, "id");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose key maps to no requested list are skipped.
                final ArrayList<UserMetricTypeUnitEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final int _tmpValue;
                    if (_cursorIndexOfParentKey == -1) {
                        _tmpValue = 0;
                    } else {
                        // The stored key is read back as an int and passed as the unit's first
                        // constructor argument. This is the same field the insert adapter writes
                        // from getValue().
                        _tmpValue = _cursor.getInt(_cursorIndexOfParentKey);
                    }
                    final String _tmpUnit;
                    if (_cursorIndexOfUnit == -1) {
                        _tmpUnit = null;
                    } else {
                        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                    }
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final UserMetricTypeUnitEntity _item_1 = new UserMetricTypeUnitEntity(_tmpValue,_tmpUnit,_tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null placeholder in _map with the type row whose `value` equals its key. Keys
     * that have no row keep null, and the caller receives a null type for them.
     */
    private void __fetchRelationshipuserMetricTypeAscomExampleCacheUserMetricsUserMetricTypeEntity(
          LongSparseArray<UserMetricTypeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into batches that fit the SQLite bind parameter limit, then copy the results back
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Unlike the list helpers, a result here replaces the map value instead of being
            // appended to a shared object. Each batch is therefore merged back into _map with
            // putAll after its recursive call.
            LongSparseArray<UserMetricTypeEntity> _tmpInnerMap = new LongSparseArray<UserMetricTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only keys are carried into the batch, each starting as a null placeholder.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipuserMetricTypeAscomExampleCacheUserMetricsUserMetricTypeEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<UserMetricTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipuserMetricTypeAscomExampleCacheUserMetricsUserMetricTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `value`,`name` FROM `UserMetricTypeEntity` WHERE `value` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "value");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentKey = 0 + CursorUtil.getColumnIndex(_cursor, "value");
            final int _cursorIndexOfName = 0 + CursorUtil.getColumnIndex(_cursor, "name");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // containsKey is used because every requested key maps to null, so get could not
                // tell a requested key from an unknown one. If several rows share a key, the last
                // one read wins.
                if (_map.containsKey(_tmpKey)) {
                    final int _tmpValue;
                    if (_cursorIndexOfParentKey == -1) {
                        _tmpValue = 0;
                    } else {
                        _tmpValue = _cursor.getInt(_cursorIndexOfParentKey);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final UserMetricTypeEntity _item_1 = new UserMetricTypeEntity(_tmpValue,_tmpName);
                    // Overwrites the placeholder in the caller's map; in batch mode this is the
                    // inner map, copied back by putAll.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills history lists keyed by the metric's `key`, using the same empty check, batching and
     * in-place appending as the unit helper.
     */
    private void __fetchRelationshipuserMetricHistoryAscomExampleCacheUserMetricsUserMetricHistoryEntity(
          LongSparseArray<ArrayList<UserMetricHistoryEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into batches that fit the SQLite bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<UserMetricHistoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UserMetricHistoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch shares the caller's list objects, so no putAll is needed after the
                // recursive call.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipuserMetricHistoryAscomExampleCacheUserMetricsUserMetricHistoryEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<UserMetricHistoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipuserMetricHistoryAscomExampleCacheUserMetricsUserMetricHistoryEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN clause is built the same way as in the unit helper: one placeholder and one bound
        // key per map entry.
        _stringBuilder.append("SELECT `key`,`value`,`date`,`id` FROM `UserMetricHistoryEntity` WHERE `key` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            // Without a `key` column nothing can be matched to a parent list, so the method
            // returns and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentKey = 0 + CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfValue = 0 + CursorUtil.getColumnIndex(_cursor, "value");
            final int _cursorIndexOfDate = 0 + CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfId = 0 + CursorUtil.getColumnIndex(_cursor, "id");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<UserMetricHistoryEntity> _tmpRelation = _map.get(_tmpKey);
                // A row is added only to the list of a key that was requested.
                if (_tmpRelation != null) {
                    final int _tmpKey_1;
                    if (_cursorIndexOfParentKey == -1) {
                        _tmpKey_1 = 0;
                    } else {
                        // The parent key is read back as an int for the entity's first field.
                        _tmpKey_1 = _cursor.getInt(_cursorIndexOfParentKey);
                    }
                    final float _tmpValue;
                    if (_cursorIndexOfValue == -1) {
                        _tmpValue = 0;
                    } else {
                        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                    }
                    final String _tmpDate;
                    if (_cursorIndexOfDate == -1) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    // The constructor takes key, value, date and id in the same order as the
                    // SELECT columns. Each missing column arrives as 0 or null.
                    final UserMetricHistoryEntity _item_1 = new UserMetricHistoryEntity(_tmpKey_1,_tmpValue,_tmpDate,_tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}

/*
 * Room queries over the diagnostics log, each ordered newest first: a Flowable that emits again
 * whenever the table changes, and one-shot Singles for all rows or for a single type. Alongside
 * these sit a full wipe, a trim and an insert.
 */
package com.example.diagnostics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface DiagnosticsDao {

    @Query("SELECT * FROM ${DiagnosticsTables.DIAGNOSTICS} ORDER BY ${DiagnosticsColumns.Timestamp} DESC")
    fun getDiagnosticEntries(): Flowable<List<DiagnosticsEntity>>

    @Query("SELECT * FROM ${DiagnosticsTables.DIAGNOSTICS} ORDER BY ${DiagnosticsColumns.Timestamp} DESC")
    fun getDiagnosticEntriesSingle(): Single<List<DiagnosticsEntity>>

    /**
     * A null type matches no rows, since SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM ${DiagnosticsTables.DIAGNOSTICS} WHERE ${DiagnosticsColumns.Type} = :type ORDER BY ${DiagnosticsColumns.Timestamp} DESC")
    fun getDiagnosticEntriesSingle(type: String?): Single<List<DiagnosticsEntity>>

    @Query("DELETE FROM ${DiagnosticsTables.DIAGNOSTICS}")
    fun deleteAll()

    // Keeps only the newest entries
    @Query("DELETE FROM ${DiagnosticsTables.DIAGNOSTICS} WHERE ${DiagnosticsColumns.Timestamp} NOT IN (SELECT ${DiagnosticsColumns.Timestamp} FROM ${DiagnosticsTables.DIAGNOSTICS} ORDER BY ${DiagnosticsColumns.Timestamp} DESC LIMIT 500)")
    fun delete()

    /**
     * With the unique timestamp index, REPLACE also removes a stored entry logged in the same
     * millisecond, so the newer entry takes its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(diagnosticsEntity: DiagnosticsEntity)
}

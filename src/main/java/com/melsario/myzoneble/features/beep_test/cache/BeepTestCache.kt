/*
 * Stores and reads beep test records for the current user through a Room DAO. Inserts and deletes
 * run on new background threads, so callers return at once. Reads hand back the DAO's Single,
 * Maybe and Flowable streams unchanged.
 */
package com.melsario.myzoneble.features.beep_test.cache

import com.example.cache.beeptest.BeepTestEntity

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class BeepTestCache(
        beepTestDatabaseProvider: BeepTestDatabaseProvider
) : IBeepTestCache {

    /**
     * Fetched once per cache, since each provider call builds a new database instance.
     */
    private val beepTestDao = beepTestDatabaseProvider.getBeepTestDao()

    override fun insert(startTimestampSeconds: Int, endTimestampSeconds: Int, level: Int, shuttle: Int, shuttleLength: Int) {
        // The insert finishes after this method returns, so a read made right after it may not see
        // the new row.
        Thread { beepTestDao.insert(BeepTestEntity(startTimestampSeconds, endTimestampSeconds, level, shuttle, shuttleLength)) }.start()
    }

    override fun getBeepTestHistoryDescending(): Single<List<BeepTestEntity>> {
        return beepTestDao.getBeepTestHistoryDescending()
    }

    override fun getBeepTestHistoryAscending(): Single<List<BeepTestEntity>> {
        return beepTestDao.getBeepTestHistoryAscending()
    }

    override fun getMostRecentBeepTest(): Maybe<BeepTestEntity> {
        return beepTestDao.getMostRecentBeepTest()
    }

    override fun getBeepTestHistoryFlowable(): Flowable<List<BeepTestEntity>> {
        return beepTestDao.getBeepTestHistoryFlowable()
    }

    override fun delete(id: Long) {
        return Thread { beepTestDao.delete(BeepTestEntity(0, 0, 0, 0, 0, id)) }.start()
    }

}

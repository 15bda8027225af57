/*
 * Records motion into the local DAO, one row per guid and day, and exposes the DAO to subclasses.
 */
package com.melsario.myzoneble.features.mz_motion.db

open class MzMotionRepository(database: MzMotionDatabase): IMzMotionUpdateRepository {

    protected val mzMotionDao: MzMotionDao = database.mzMotionDao()

    /*UPDATE/WRITE*/
    final override fun updateMotion(guid: String, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val myMotion = mzMotionDao.getMotionForDay(guid, year, month, day)

        if (myMotion == null) {
            val newMyMotion = Motion(guid, year, month, day, hour, minute)
            newMyMotion.incrementHour(hour)

            mzMotionDao.insert(newMyMotion)
        } else if (myMotion.lastHour != hour || myMotion.lastMinute != minute) {
            myMotion.incrementHour(hour)
            myMotion.lastHour = hour
            myMotion.lastMinute = minute

            mzMotionDao.update(myMotion)
        }
    }
    /*END UPDATE/WRITE*/
}

/*
 * Holds the table name used for local motion storage.
 */
package com.melsario.myzoneble.features.mz_motion.db

object MzMotionTables {
    const val MY_MOTION: String = "my_motion"
}

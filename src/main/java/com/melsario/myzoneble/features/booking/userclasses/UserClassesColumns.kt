/*
 * Column names shared by the entity mapping and the raw SQL in the DAO queries.
 */
package com.melsario.myzoneble.features.booking.userclasses

object UserClassesColumns {
    const val CLASS_INSTANCE_GUID = "class_instance_guid"
    const val SCHED_GUID = "sched_guid"
    const val START_TIMESTAMP = "start_timestamp"
    const val END_TIMESTAMP = "end_timestamp"
    const val USER_GUID = "user_guid"
    const val ZM_GUID = "zmGuid"
}

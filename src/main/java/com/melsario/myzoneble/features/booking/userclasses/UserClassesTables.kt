/*
 * Table name shared by the entity and the DAO queries.
 */
package com.melsario.myzoneble.features.booking.userclasses

object UserClassesTables {
    const val USER_CLASSES = "user_classes"
}

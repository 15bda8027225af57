/*
 * File name passed to Room when it builds the user classes database.
 */
package com.melsario.myzoneble.features.booking.userclasses

object UserClassesDatabaseName {
    const val USER_CLASSES = "user_classes"
}

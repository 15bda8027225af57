/*
 * Validity check shared by profile values such as heights, weights and birth dates.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

interface Valid {
    fun isValid(): Boolean
}

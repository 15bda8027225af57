/*
 * Weight in kilograms or pounds; value returns the raw number, and any positive amount counts as
 * valid.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

sealed class UserWeight : Valid, Value {
    data class Metric(val kg: Int) : UserWeight() {
        override val value: Int
            get() = kg

        override fun isValid() = kg > 0
    }

    data class Imperial(val lbs: Int) : UserWeight() {
        override val value: Int
            get() = lbs

        override fun isValid() = lbs > 0
    }
}

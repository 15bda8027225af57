/*
 * Collects the profile values; isValid checks that each lateinit is set before reading it, and a
 * gender of -1 fails.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

class UserMetrics{
    lateinit var height: UserHeight
    lateinit var weight: UserWeight
    lateinit var dateOfBirth: DateOfBirth
    var gender: Int = -1

    fun isValid() = gender >= 0 && this::dateOfBirth.isInitialized && dateOfBirth.isValid() && this::height.isInitialized && height.isValid()
            && this::weight.isInitialized && weight.isValid()
}

/*
 * Callback for reporting whether setting a user's max heart rate succeeded.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile

interface MaxHeartRateCallback {
    fun maxHeartRateSetForUser(name: String)
    fun errorSettingMaxHeartRateForUser(name: String)
}

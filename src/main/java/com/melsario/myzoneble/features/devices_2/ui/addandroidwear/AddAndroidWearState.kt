/*
 * Singleton states the view model posts and the fragment maps to panel visibility.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

sealed class AddAndroidWearState {

    object Ready : AddAndroidWearState()
    object Error : AddAndroidWearState()
    object Connecting : AddAndroidWearState()
    object Complete : AddAndroidWearState()
}

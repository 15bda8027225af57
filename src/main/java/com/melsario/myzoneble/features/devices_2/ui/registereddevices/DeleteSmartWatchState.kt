/*
 * Two-state flag for whether a smartwatch deletion is in progress.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

sealed class DeleteSmartWatchState {
    object NotDeleting : DeleteSmartWatchState()
    object Deleting : DeleteSmartWatchState()
}

/*
 * Defines the child graph that injects ConnectionsPickerView, using ConnectionsPickerModule under
 * its own scope.
 */
package com.melsario.myzoneble.dagger.components.connections

import com.melsario.myzoneble.dagger.modules.connections.ConnectionsPickerModule
import com.melsario.myzoneble.dagger.scopes.ConnectionsPickerScope
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView
import dagger.Subcomponent

/**
 * Two parents in this document expose this subcomponent, and Dagger validates it separately under
 * each, so its needs must resolve in both graphs.
 */
@Subcomponent(modules = [
    ConnectionsPickerModule::class
])
@ConnectionsPickerScope
interface ConnectionsPickerComponent {
    fun inject(connectionsPickerView: ConnectionsPickerView)
}

/*
 * Defines the child graph that injects CustomFilterPickerView, with bindings from
 * CustomFilterPickerModule held per instance by its scope.
 */
package com.melsario.myzoneble.dagger.components.connections

import com.melsario.myzoneble.dagger.modules.connections.CustomFilterPickerModule
import com.melsario.myzoneble.dagger.scopes.CustomFilterPickerScope
import com.melsario.myzoneble.features.mzchat.custom_filters.views.CustomFilterPickerView
import dagger.Subcomponent

/**
 * Here only MultiRecipientPhotoComponent creates this subcomponent, so its dependencies must
 * resolve through that graph or its parents.
 */
@Subcomponent(modules = [
    CustomFilterPickerModule::class
])
@CustomFilterPickerScope
interface CustomFilterPickerComponent {
    fun inject(customFilterPickerView: CustomFilterPickerView)
}

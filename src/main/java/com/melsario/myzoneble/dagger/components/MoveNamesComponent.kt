package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.MoveNameModule
import com.melsario.myzoneble.dagger.scopes.MoveNamesScope
import com.melsario.myzoneble.features.rename_move.manage_move_names.FragmentManageMoveNames
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName

import dagger.Component

/**
 * The management fragment and the selection dialog draw from one MoveNameModule graph. Scoped
 * bindings are shared per component instance.
 */
// DialogFragmentSelectMoveName is an internal class of the rename_move feature.
@Suppress("EXPOSED_PARAMETER_TYPE")
@MoveNamesScope
@Component(
    dependencies = [AppComponent::class], modules = [MoveNameModule::class]
)
interface MoveNamesComponent {

    fun inject(fragment: FragmentManageMoveNames)

    fun inject(dialogFragment: DialogFragmentSelectMoveName)
}

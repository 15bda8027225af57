/*
 * Dagger component that injects FragmentMenu from MenuModule and AppComponent's exposed bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.MenuModule
import com.melsario.myzoneble.dagger.scopes.MenuScope
import com.melsario.myzoneble.features.menu.FragmentMenu

import dagger.Component

@MenuScope
@Component(dependencies = [AppComponent::class], modules = [MenuModule::class])
interface MenuComponent {
    fun inject(fragmentMenu: FragmentMenu)
}

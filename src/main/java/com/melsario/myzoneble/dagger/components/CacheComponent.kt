/*
 * Dagger component that injects FragmentHelp from CacheModule and AppComponent's exposed bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.CacheModule
import com.melsario.myzoneble.dagger.scopes.CacheScope
import com.melsario.myzoneble.features.help.FragmentHelp

import dagger.Component

@CacheScope
@Component(dependencies = [AppComponent::class], modules = [CacheModule::class])
interface CacheComponent {
    fun inject(fragmentHelp: FragmentHelp)
}

/*
 * Dagger component that fills the @Inject members of FragmentConnectionsAndGroups from
 * ConnectionsAndGroupsModule and AppComponent's provision methods.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.connections.ConnectionsAndGroupsModule
import com.melsario.myzoneble.dagger.scopes.ConnectionsAndGroupsScope
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups

import dagger.Component

/**
 * Bindings marked ConnectionsAndGroupsScope are created once per component instance, and a module
 * binding with any other scope fails at compile time.
 */
@ConnectionsAndGroupsScope
@Component(dependencies = [AppComponent::class], modules = [ConnectionsAndGroupsModule::class])
interface ConnectionsAndGroupsComponent {
    fun inject(fragment: FragmentConnectionsAndGroups)
}

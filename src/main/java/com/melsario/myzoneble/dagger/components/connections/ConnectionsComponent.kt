/*
 * Defines the Dagger graph for the connections screens. It builds on the app-wide component and
 * ConnectionsModule, and it only injects the four fragments listed. Bindings marked
 * @ConnectionsScope live as long as one instance of this component.
 */
package com.melsario.myzoneble.dagger.components.connections

import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.Fragments.fragment_connections_search.FragmentConnectionsSearch
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsModule
import com.melsario.myzoneble.dagger.scopes.ConnectionsScope
import com.melsario.myzoneble.features.connections.FragmentFriendRequests
import dagger.Component

@ConnectionsScope
@Component(dependencies = [
    AppComponent::class
], modules = [
    ConnectionsModule::class
])
/**
 * With no provision methods, a component that declared this one as a dependency could use none of
 * its bindings.
 */
interface ConnectionsComponent {
    fun inject(fragment: FragmentConnectionsTopLevel)
    fun inject(fragment: FragmentConnectionsV2)
    fun inject(fragment: FragmentConnectionsSearch)
    fun inject(fragment: FragmentFriendRequests)
}

/*
 * Defines the child graph that injects ConnectionsSearchBarView, using ConnectionsSearchBarModule
 * under its own scope.
 */
package com.melsario.myzoneble.dagger.components.connections

import com.melsario.myzoneble.dagger.modules.connections.ConnectionsSearchBarModule
import com.melsario.myzoneble.dagger.scopes.ConnectionsSearchBarScope
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView
import dagger.Subcomponent

/**
 * Both photo graphs create this subcomponent, so whatever the search bar module needs must be
 * bound in each of those parents.
 */
@Subcomponent(modules = [
    ConnectionsSearchBarModule::class
])
@ConnectionsSearchBarScope
interface ConnectionsSearchBarComponent {
    fun inject(view: ConnectionsSearchBarView)
}

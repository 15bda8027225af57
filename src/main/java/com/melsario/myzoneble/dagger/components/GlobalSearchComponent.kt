/*
 * Dagger component that injects the global search and add-new-connections fragments from two
 * merged modules plus AppComponent's bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule
import com.melsario.myzoneble.dagger.scopes.SearchScope
import com.melsario.myzoneble.features.searchconnections.FragmentAddNewConnections
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch

import dagger.Component

/**
 * SearchScope also marks SearchComponent, yet each component instance keeps its own scoped
 * objects.
 */
@SearchScope
@Component(dependencies = [AppComponent::class], modules = [GlobalSearchModule::class, SearchConnectionsModule::class])
interface GlobalSearchComponent {
    fun inject(fragment: FragmentAddNewConnections)
    fun inject(fragment: FragmentGlobalSearch)
}

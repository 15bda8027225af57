/*
 * Dagger component for the tag filter screens (create, edit, view and list), the add-connections
 * steps for create and edit, and the global search filters fragment. All seven take their
 * dependencies from the single FiltersModule and from AppComponent, so FilterScope objects are
 * shared among whichever of them are injected from one component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.filters.FiltersModule
import com.melsario.myzoneble.dagger.scopes.FilterScope
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsCreate
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsEdit
import com.melsario.myzoneble.features.tags.ui.create.FragmentFilterCreate
import com.melsario.myzoneble.features.tags.ui.edit.FragmentFilterEdit
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters
import com.melsario.myzoneble.features.tags.ui.view.FragmentFilterView

import dagger.Component

@FilterScope
@Component(dependencies = [AppComponent::class], modules = [FiltersModule::class])
interface FiltersComponent {
    /**
     * This fragment sits under searchglobal yet takes the filter graph, not the one from
     * GlobalSearchComponent.
     */
    fun inject(fragment: FragmentFiltersGlobalSearch)
    fun inject(fragment: FragmentFilterAddConnectionsCreate)
    fun inject(fragment: FragmentFilterAddConnectionsEdit)
    fun inject(fragment: FragmentFilterCreate)
    fun inject(fragment: FragmentFilterEdit)
    fun inject(fragment: FragmentFilters)
    fun inject(fragment: FragmentFilterView)
}

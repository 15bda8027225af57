/*
 * Dagger component for the search screen and its moves results, filter, single-user and multi-user
 * fragments, all drawing on SearchModule and AppComponent's exposed bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.search.SearchModule
import com.melsario.myzoneble.dagger.scopes.SearchScope
import com.melsario.myzoneble.features.search.FragmentSearch
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves
import com.melsario.myzoneble.features.search.results.moves.filter.FragmentSearchResultsMovesFilter
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser

import dagger.Component

@SearchScope
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class])
interface SearchComponent {
    fun inject(fragmentSearch: FragmentSearch)

    fun inject(fragment: FragmentSearchResultsMovesFilter)
    fun inject(fragment: FragmentSearchResultsMovesMultipleUsers)
    fun inject(fragment: FragmentSearchResultsMovesUser)

    /**
     * The name differs from the others, but Dagger treats any single-argument method here as
     * members injection by parameter type, so this acts just like an inject overload.
     */
    fun injectSearchResults(fragment: FragmentSearchResultsMoves)
}

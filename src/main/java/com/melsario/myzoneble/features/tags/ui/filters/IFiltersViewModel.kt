/*
 * The contract the filter list fragment relies on: commands go in as method calls, and their
 * results come back on three LiveData streams.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.tags.domain.Tag

interface IFiltersViewModel {

    var searchTerm: String

    fun setFilters(filters: List<Tag>)

    fun refreshFilters()

    fun edit(filter: Tag)

    fun delete(filter: Tag)

    fun createChatGroup(filter: Tag)

    val filtersLiveData: LiveData<List<Tag>>

    val errorLiveData: LiveData<String>

    val groupChatCreatedLiveData: LiveData<Pair<String, String>>
}

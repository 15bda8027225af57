package com.melsario.myzoneble.features.tags.ui.view

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.tags.domain.Tag

interface IFilterViewModel {
    val filterLiveData: LiveData<Tag>

    fun getFilter(tagGuid: String)

    /**
     * Puts the filter into FilterStore, where the edit screen reads it.
     */
    fun edit(filter: Tag)
}

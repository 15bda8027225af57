/*
 * getFilter reads the tag on the io scheduler and posts it from the computation scheduler into the
 * mutable LiveData, which is exposed read-only as filterLiveData. edit copies a tag into the
 * shared FilterStore for the edit screen.
 */
package com.melsario.myzoneble.features.tags.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.ui.FilterStore

/**
 * Loads one filter from the tags cache; a failed load posts nothing.
 */
class FilterViewModel(
    private val repository: TagInteractor,
    private val scheduler: RxSchedulerProvider,
    private val _filterLiveData: MutableLiveData<Tag>
) : IFilterViewModel {

    override val filterLiveData: LiveData<Tag> = _filterLiveData

    override fun getFilter(tagGuid: String) {
        repository.getTag(tagGuid)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe({ _filterLiveData.postValue(it) }, { it.printStackTrace() })
    }

    override fun edit(filter: Tag) {
        FilterStore.guid = filter.guid
        FilterStore.name = filter.tagName
        FilterStore.colorIndex = filter.colorIndex
        // toMutableList makes a new list, so changes to FilterStore's members leave the shown
        // tag's list as it is.
        FilterStore.members = filter.members.toMutableList()
    }
}

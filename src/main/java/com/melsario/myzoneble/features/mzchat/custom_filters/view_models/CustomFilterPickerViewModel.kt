/*
 * Builds the filter list from cached tags and shares that list, the current selection and edit
 * requests through injected subjects. Each tag becomes a user-named CustomFilter whose colour is
 * looked up by the tag's colour index, and selectAll is placed first. The list is rebuilt at
 * construction and on every onStart. It is pushed only when it differs from the last published
 * list, so subscribers are not re-notified for an unchanged list. New observers get the latest
 * list and selection straight away, because those are BehaviorSubjects, while edit requests reach
 * only current subscribers.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.view_models

import android.graphics.Color
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilterListObservable
import com.melsario.myzoneble.features.mzchat.custom_filters.data.EditFiltersSelectedObservable
import com.melsario.myzoneble.features.mzchat.custom_filters.data.SelectedCustomFilterObservable
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CustomFilterPickerViewModel(
    private val customFilterList: CustomFilterListObservable,
    private val selectedCustomFilter: SelectedCustomFilterObservable,
    private val editFiltersSelectedLiveData: EditFiltersSelectedObservable,
    private val tagsInteractor: TagInteractor,
    private var colorData: List<ColorData>,
) : ICustomFilterPickerViewModel {

    init {
        updateCustomFilterList()
    }

    override fun onStart() {
        updateCustomFilterList()
    }

    override fun observeCustomFilterList(consumer: Consumer<List<CustomFilter>>): Disposable {
        return customFilterList.subscribe(consumer)
    }

    override fun observeSelectedCustomFilter(consumer: Consumer<CustomFilter>): Disposable {
        return selectedCustomFilter.subscribe(consumer)
    }

    override fun observeEditFiltersSelected(consumer: Consumer<Any>): Disposable {
        return editFiltersSelectedLiveData.subscribe(consumer)
    }

    override fun onEditFiltersSelected() {
        // The payload is this view model itself, which observers receive as Any.
        editFiltersSelectedLiveData.onNext(this)
    }
    override fun onSelectedCustomFilter(customFilter: CustomFilter) {
        return selectedCustomFilter.onNext(customFilter)
    }

    private fun updateCustomFilterList() {
        tagsInteractor.getCachedTags()
            .map {
                it.map { tag ->
                    CustomFilter(
                        tag.guid,
                        CustomFilter.Name.UserCustomFilterName(tag.tagName),
                        colorData.getOrNull(tag.colorIndex)?.mainColor ?: Color.parseColor("#eeeeee"),
                        tag.members
                    )
                }
            }
            .subscribe(object : SingleObserver<List<CustomFilter>> {
                override fun onSuccess(list: List<CustomFilter>) {
                    val newList = list.toMutableList()
                    // Inserting at index 0 keeps selectAll first, and it is part of the comparison
                    // below.
                    newList.add(0, CustomFilter.selectAll)
                    val previousList = customFilterList.value
                    // The first load, when the subject has no value yet, always publishes.
                    if (previousList == null || !filtersAreEqual(newList, previousList)) {
                        customFilterList.onNext(newList)
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                // On error nothing is emitted, and the subject keeps its previous list.
                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * Lists are equal when the sizes match and every filter of the second is in the first with the
     * same guid, name, colour and members. Order is ignored. CustomFilter's own equals compares
     * guids only, which would miss a renamed or recoloured tag.
     */
    private fun filtersAreEqual(aCustomFilterList: List<CustomFilter>, anotherCustomFilterList: List<CustomFilter>): Boolean {
        // Each filter becomes a list of its guid, user name, colour and members, which compares by
        // content; a preset name maps to null, so selectAll matches on guid, colour and members
        // only.
        val shown = { filter: CustomFilter -> listOf(filter.guid, (filter.name as? CustomFilter.Name.UserCustomFilterName)?.value, filter.mainColor, filter.guids) }
        // If a tag is renamed from "Work" to "Job", its projected entry changes, containsAll fails
        // and the new list is published even though the sizes match.
        return aCustomFilterList.size == anotherCustomFilterList.size && aCustomFilterList.map(shown).containsAll(anotherCustomFilterList.map(shown))
    }
}

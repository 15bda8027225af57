/*
 * Wires the custom filter picker view model to a filter list, a selected filter, edit-filters
 * events, the tag interactor and a set of color values. Only the list subject is created here; the
 * rest comes from the graph, and scoping caches every binding per @CustomFilterPickerScope
 * component, so all injection points share one list subject.
 */
package com.melsario.myzoneble.dagger.modules.connections

import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.CustomFilterPickerScope
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.CustomFilterPickerViewModel
import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.ICustomFilterPickerViewModel
import com.melsario.myzoneble.features.tags.domain.TagInteractor

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Module
class CustomFilterPickerModule {

    /**
     * Created with no initial value, so subscribers receive nothing until a first list is emitted.
     */
    @Provides
    @CustomFilterPickerScope
    fun provideListLiveData(): BehaviorSubject<MutableList<CustomFilter>> = BehaviorSubject.create()

    @Provides
    @CustomFilterPickerScope
    fun provideCustomPickerViewModel(
        list: BehaviorSubject<MutableList<CustomFilter>>,
        selected: BehaviorSubject<CustomFilter>,
        editFiltersSelected: PublishSubject<Any>,
        tagInteractor: TagInteractor
    ): ICustomFilterPickerViewModel {
        // Colors are read once, when the scoped view model is first built.
        return CustomFilterPickerViewModel(
            customFilterList = list,
            selectedCustomFilter = selected,
            editFiltersSelectedLiveData = editFiltersSelected,
            tagsInteractor = tagInteractor,
            colorData = ColorsHolderValues.getColorValues(MZApplication.getContext())
        )
    }
}

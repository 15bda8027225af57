/*
 * Contract between the filter picker UI and its view model. The observe methods return Disposables
 * for the caller to dispose, the on-methods report user actions, and onStart refreshes the list.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.view_models

import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ICustomFilterPickerViewModel {
    fun onStart()
    fun observeCustomFilterList(consumer: Consumer<List<CustomFilter>>): Disposable
    fun observeSelectedCustomFilter(consumer: Consumer<CustomFilter>): Disposable
    fun observeEditFiltersSelected(consumer: Consumer<Any>): Disposable
    fun onEditFiltersSelected()
    fun onSelectedCustomFilter(customFilter: CustomFilter)
}

/*
 * Declares the contract of a sharing panel screen: lifecycle calls, close requests and option
 * picks go in, and each observe method registers a Consumer and returns a Disposable that the
 * caller disposes to stop receiving updates.
 */
package com.melsario.myzoneble.features.sharing_panel.view_model

import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.data.SharingOption

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ISharingPanelViewModel {
    fun onStart()
    fun onStop()

    fun closePanel()
    fun observeClosePanel(observer: Consumer<Unit>): Disposable

    fun didPickSharingOption(sharingOption: SharingOption)

    fun observeSharedItem(observer: Consumer<SharedItem>): Disposable
    /**
     * Each list of options arrives paired with a shared item, so the view can render both
     * together.
     */
    fun observeOptions(observer: Consumer<Pair<List<SharingOption>, SharedItem>>): Disposable
    fun observeSelectedOption(observer: Consumer<Pair<SharedItem, SharingOption>>): Disposable
}

/*
 * Wires the sharing panel around two singleton BehaviorSubjects that serve as shared channels.
 * Dagger resolves by type, so both view models receive the same SharedItem subject, and an item
 * pushed through it by one is seen by the other. A BehaviorSubject replays its latest value to new
 * subscribers, so a view model that subscribes later still gets the current item.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel
import com.melsario.myzoneble.features.sharing_panel.view_model.SharingPanelViewModel
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.SelectShareViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Singleton

@Module
class SharingPanelModule {
    /**
     * Starts empty: subscribers get nothing until the first onNext, and after that always the
     * latest item.
     */
    @Singleton
    @Provides
    fun provideSharedItemObservable(): BehaviorSubject<SharedItem> = BehaviorSubject.create()

    /**
     * Among these providers, only SharingPanelViewModel receives this subject.
     */
    @Singleton
    @Provides
    fun provideSharingPanelActiveObservable(): BehaviorSubject<Boolean> = BehaviorSubject.create()

    @Singleton
    @Provides
    fun provideViewModel(
        sharedItemObservable: BehaviorSubject<SharedItem>,
        sharingPanelActiveObservable: BehaviorSubject<Boolean>
    ): ISharingPanelViewModel =
        SharingPanelViewModel(sharedItemObservable, sharingPanelActiveObservable)

    @Singleton
    @Provides
    fun provideSelectShareViewModel(
        moveChartRepository: IMoveChartRepository,
        sharedItemObservable: BehaviorSubject<SharedItem>,
        userDetailsProvider: IUserDetailsProvider
    ): ISelectShareViewModel = SelectShareViewModel(moveChartRepository, sharedItemObservable, userDetailsProvider)
}

/*
 * Dagger module for the chat list's add-filters screen. It exposes the view model only through
 * IMZChatAddFiltersViewModel, so consumers never depend on MZChatAddFiltersViewModel directly, and
 * its three dependencies must be bound by other modules in the same graph.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel
import com.melsario.myzoneble.features.mzchat.filters.MZChatAddFiltersViewModel
import com.melsario.myzoneble.features.tags.domain.TagInteractor

import dagger.Module
import dagger.Provides

@Module
class MZChatListModule {

    /**
     * MZChatScope makes Dagger cache the result per scoped component, so every injection of
     * IMZChatAddFiltersViewModel within one component receives the same view model.
     */
    @MZChatScope
    @Provides
    fun provideMZChatAddFiltersViewModel(mzChatRetrofitService: MZChatRetrofitService,
                                         rxSchedulerProvider: RxSchedulerProvider,
                                         tagInteractor: TagInteractor): IMZChatAddFiltersViewModel =
            MZChatAddFiltersViewModel(mzChatRetrofitService, rxSchedulerProvider, tagInteractor)

}

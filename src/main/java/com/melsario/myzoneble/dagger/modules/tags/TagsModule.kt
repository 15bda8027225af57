/*
 * Binds the three tag screen view models to their interfaces under TagsScope. Each one is cached
 * for the life of a component of that scope and reused by every screen that asks for it. All three
 * take a TagInteractor from the graph, and the edit and create view models also take a
 * FriendsProvider.
 */
package com.melsario.myzoneble.dagger.modules.tags

import com.melsario.myzoneble.dagger.scopes.TagsScope
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.ui_change.create.CreateTagViewModel
import com.melsario.myzoneble.features.tags.ui_change.create.ICreateTagViewModel
import com.melsario.myzoneble.features.tags.ui_change.edit.EditTagViewModel
import com.melsario.myzoneble.features.tags.ui_change.edit.IEditTagViewModel
import com.melsario.myzoneble.features.tags.ui_current_tags.ITagsListViewModel
import com.melsario.myzoneble.features.tags.ui_current_tags.TagListViewModel
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import dagger.Module
import dagger.Provides

@Module
class TagsModule {
    @Provides
    @TagsScope
    fun provideTagsListViewModel(tagsInteractor: TagInteractor): ITagsListViewModel{
        return TagListViewModel(tagsInteractor)
    }

    @Provides
    @TagsScope
    fun provideEditTagsViewModel(tagsInteractor: TagInteractor, friendsProvider: FriendsProvider): IEditTagViewModel{
        return EditTagViewModel(tagsInteractor, friendsProvider)
    }
    /**
     * This has the same dependencies as the edit view model, but it is a separate binding with its
     * own cached instance.
     */
    @Provides
    @TagsScope
    fun provideCreateTagsViewModel(tagsInteractor: TagInteractor, friendsProvider: FriendsProvider): ICreateTagViewModel{
        return CreateTagViewModel(tagsInteractor, friendsProvider)
    }
}

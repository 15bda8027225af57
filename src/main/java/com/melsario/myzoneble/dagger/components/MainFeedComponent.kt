/*
 * Gives the main feed fragment and the foodshot uploader fragment their members from one
 * MainFeedScope graph built from MainFeedModule over AppComponent. MainFeedScope bindings are
 * shared only when both fragments use the same component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentFoodshotUploader.FragmentFoodshotUploader
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule
import com.melsario.myzoneble.dagger.scopes.MainFeedScope
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed

import dagger.Component

// Scope
@MainFeedScope
// Container
@Component(
    dependencies = [AppComponent::class],
    modules = [MainFeedModule::class]
)
// Interface
interface MainFeedComponent {

    fun inject(obj: FragmentFoodshotUploader)

    fun inject(fragmentMainFeed: FragmentMainFeed)
}

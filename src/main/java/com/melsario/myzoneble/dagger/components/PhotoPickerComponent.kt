/*
 * Fills the members of the suggested-friends welcome activity, the stats fragment and the photo
 * picker fragment from a PhotoPickerScope graph with no modules. Each dependency comes from
 * AppComponent or from an @Inject constructor.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Activities.WelcomeActivitySuggestedFriends
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentMyStats
import com.melsario.myzoneble.dagger.scopes.PhotoPickerScope
import com.melsario.myzoneble.features.photo_picker.FragmentPhotoPicker

import dagger.Component

@PhotoPickerScope
@Component(
    dependencies = [AppComponent::class],
    modules = []
)
interface PhotoPickerComponent {

    fun inject(welcomeActivitySuggestedFriends: WelcomeActivitySuggestedFriends)

    fun inject(fragmentMyStats: FragmentMyStats)

    fun inject(fragmentPhotoPicker: FragmentPhotoPicker)
}

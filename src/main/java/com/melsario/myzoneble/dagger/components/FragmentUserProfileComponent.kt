/*
 * Members-injects FragmentUserProfile using FragmentUserProfileModule and AppComponent bindings.
 * Scope-marked objects live as long as the component instance does.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile
import com.melsario.myzoneble.dagger.FragmentUserProfileModule
import com.melsario.myzoneble.dagger.scopes.FragmentUserProfileScope

import dagger.Component

@FragmentUserProfileScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentUserProfileModule::class]
)
interface FragmentUserProfileComponent {
    fun inject(owner: FragmentUserProfile)
}

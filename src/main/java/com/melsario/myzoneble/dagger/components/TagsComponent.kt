/*
 * Injects the create-tag, edit-tag and tag-list fragments from one TagsScope graph built with
 * TagsModule over AppComponent. Bindings marked TagsScope are shared only by fragments injected
 * through the same component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.tags.TagsModule
import com.melsario.myzoneble.dagger.scopes.TagsScope
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList

import dagger.Component

@TagsScope
@Component(
    dependencies = [AppComponent::class], modules = [TagsModule::class]
)
interface TagsComponent {

    fun inject(fragmentCreateTag: FragmentCreateTag)

    fun inject(fragmentEditTag: FragmentEditTag)

    fun inject(fragmentTagsList: FragmentTagsList)
}

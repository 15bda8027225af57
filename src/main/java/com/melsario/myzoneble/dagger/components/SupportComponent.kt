/*
 * Injects FragmentAdaChat, the logged-in support fragment and the delete-account fragment from one
 * SupportScope graph built with SupportModule over AppComponent. Scoped bindings are shared among
 * these fragments only through a single component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.support.SupportModule
import com.melsario.myzoneble.dagger.scopes.SupportScope
import com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccount
import com.melsario.myzoneble.features.support.views.FragmentAdaChat
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn

import dagger.Component

@SupportScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SupportModule::class]
)
interface SupportComponent {

    fun inject(fragmentAdaChat: FragmentAdaChat)

    fun inject(fragment: FragmentSupportLoggedIn)

    fun inject(fragment: FragmentDeleteAccount)
}

/*
 * Injects the standard and deep-link login fragments from LoginModule and AppComponent. Objects
 * bound with @LoginScope live as long as the component instance, so both fragments share them only
 * through one instance.
 */
package com.melsario.myzoneble.dagger.components.pre_login

import com.melsario.myzoneble.Activities.login.deeplink.FragmentLoginDeepLink
import com.melsario.myzoneble.Activities.login.standard.FragmentLogin
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.pre_login.LoginModule
import com.melsario.myzoneble.dagger.scopes.LoginScope

import dagger.Component

@LoginScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {

    fun inject(fragmentLoginDeepLink: FragmentLoginDeepLink)

    fun inject(fragmentLogin: FragmentLogin)
}

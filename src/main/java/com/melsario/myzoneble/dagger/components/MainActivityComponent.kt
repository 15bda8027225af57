/*
 * Builds the MainActivityScope graph from the main-activity and agreement modules over
 * AppComponent, and fills the members of the main activity and the navigation fragment base.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivityAgreementModule
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivtyModule
import com.melsario.myzoneble.dagger.scopes.MainActivityScope

import dagger.Component

// Scope
@MainActivityScope
// Container
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MainActivtyModule::class, MainActivityAgreementModule::class
    ]
)
// Interface
interface MainActivityComponent {

    fun inject(mainActivity: MainActivity)
    /**
     * This method is declared for the base type, so a subclass instance gets only the members of
     * NavigationFragmentBase and its supertypes, and fields declared in the subclass stay
     * uninjected.
     */
    fun inject(navigationFragmentBase: NavigationFragmentBase)
}

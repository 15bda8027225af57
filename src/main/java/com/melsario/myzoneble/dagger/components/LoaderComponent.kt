/*
 * Dagger component that fills LoaderActivity's @Inject members from LoaderModule and AppComponent;
 * it is the only component here that injects an activity.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Activities.loader.LoaderActivity
import com.melsario.myzoneble.dagger.modules.LoaderModule
import com.melsario.myzoneble.dagger.scopes.LoaderScope

import dagger.Component

@LoaderScope
@Component(dependencies = [AppComponent::class], modules = [LoaderModule::class])
interface LoaderComponent {
    fun inject(activity: LoaderActivity)
}

/*
 * Dagger component for the stats and status fragments of combined user data, drawing on
 * MyStatsModule and AppComponent.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.MyStatsModule
import com.melsario.myzoneble.dagger.scopes.MyStatsScope
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2
import com.melsario.myzoneble.features.combineduserdata.status.FragmentStatus

import dagger.Component

@MyStatsScope
@Component(dependencies = [AppComponent::class], modules = [MyStatsModule::class])
interface MyStatsComponent {
    /**
     * Parameter names differ between overloads, but Dagger matches only on the parameter type.
     */
    fun inject(fragmentMyStats: FragmentMyStats2)
    fun inject(fragment: FragmentStatus)
}

/*
 * Builds a MoveSummaryScope graph from the chart repository and move summary modules over
 * AppComponent. It injects FragmentFoodshotSummary and exposes the navigation data view model to
 * callers outside the graph.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule
import com.melsario.myzoneble.dagger.modules.MoveSummaryModule
import com.melsario.myzoneble.dagger.scopes.MoveSummaryScope
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Component

@MoveSummaryScope
@Component(
    dependencies = [AppComponent::class], modules = [MoveChartRepositoryModule::class, MoveSummaryModule::class]
)
interface MoveSummaryComponent {

    fun navigationData(): INavigationDataViewModel

    /**
     * NavigationDataComponent can also inject this fragment; whichever component is used decides
     * which graph fills its fields.
     */
    fun inject(target: FragmentFoodshotSummary)
}

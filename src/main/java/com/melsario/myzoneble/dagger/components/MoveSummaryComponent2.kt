/*
 * Injects FragmentMoveSummary2 from summary_move.MoveSummaryModule. That is a different class from
 * the MoveSummaryModule used by MoveSummaryComponent, although both components carry
 * MoveSummaryScope.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule
import com.melsario.myzoneble.dagger.scopes.MoveSummaryScope
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2

import dagger.Component

@MoveSummaryScope
@Component(
    dependencies = [AppComponent::class], modules = [MoveSummaryModule::class]
)
interface MoveSummaryComponent2 {

    fun inject(target: FragmentMoveSummary2)
}

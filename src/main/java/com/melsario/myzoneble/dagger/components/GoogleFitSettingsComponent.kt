/*
 * Builds the Google Fit settings graph from GoogleFitSettingsModule and AppComponent, and injects
 * its single settings fragment under GoogleFitSettingsScope.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitSettingsModule
import com.melsario.myzoneble.dagger.scopes.GoogleFitSettingsScope
import com.melsario.myzoneble.features.google_fit.views.FragmentSettingsGFitIntegration

import dagger.Component

@GoogleFitSettingsScope
@Component(modules = [GoogleFitSettingsModule::class], dependencies = [AppComponent::class])
interface GoogleFitSettingsComponent {
    fun inject(fragmentSettingsGFit: FragmentSettingsGFitIntegration)
}

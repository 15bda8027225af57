/*
 * Dagger scope for the rating calculator, presentation and view model.
 */
package com.melsario.myzoneble.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BeepTestResultsScope

/*
 * Dagger scope for the beep test timer and runner bindings.
 */
package com.melsario.myzoneble.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BeepTestMainScope

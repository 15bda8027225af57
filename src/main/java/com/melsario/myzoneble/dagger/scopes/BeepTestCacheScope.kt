/*
 * Dagger scope shared by both beep test cache module bindings.
 */
package com.melsario.myzoneble.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BeepTestCacheScope

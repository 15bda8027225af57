/*
 * Custom Dagger scope annotation, retained at runtime, named FilterScope.
 */
package com.melsario.myzoneble.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FilterScope

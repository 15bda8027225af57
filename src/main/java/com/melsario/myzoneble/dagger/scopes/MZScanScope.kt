/*
 * Injection scope marker; runtime retention lets reflection read it too.
 */
package com.melsario.myzoneble.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MZScanScope

/*
 * Declares a javax.inject scope annotation with the default class-file retention.
 */
package com.melsario.myzoneble.dagger.scopes;

import javax.inject.Scope;

@Scope
public @interface MainActivityScope {
}

/*
 * Declares a javax.inject scope annotation kept at runtime, so reflection can read it.
 */
package com.melsario.myzoneble.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ZoneMatchScope {
}

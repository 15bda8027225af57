/*
 * Declares a Dagger module with no bindings, so installing it adds nothing.
 */
package com.melsario.myzoneble.dagger.modules

import dagger.Module

@Module
class MoveSummaryModule {

}

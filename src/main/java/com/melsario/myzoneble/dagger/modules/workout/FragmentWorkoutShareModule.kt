/*
 * Declares a Dagger module with no bindings, so including it adds nothing to a component's graph.
 */
package com.melsario.myzoneble.dagger.modules.workout

import dagger.Module

@Module
class FragmentWorkoutShareModule

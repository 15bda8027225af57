/*
 * Declares a Dagger module with no bindings, so installing it adds nothing.
 */
package com.melsario.myzoneble.dagger.modules.fragment_workout_focus

import dagger.Module

@Module
class FragmentWorkoutShareModule {

}

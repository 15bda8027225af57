/*
 * Provides the Vimeo view model for a FragmentWorkoutScope component and passes in the component's
 * LiveBoardManager. The scope makes Dagger reuse one instance per component.
 */
package com.melsario.myzoneble.dagger.modules.workout

import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel
import com.melsario.myzoneble.features.vimeo_integration.VimeoViewModel
import dagger.Module
import dagger.Provides

@Module
class VimeoModule {
    @Provides
    @FragmentWorkoutScope
    fun provideVimeoViewModel(liveBoardManager: LiveBoardManager): IVimeoViewModel {
        return VimeoViewModel(liveBoardManager)
    }
}

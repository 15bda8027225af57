/*
 * Binds IVimeoViewModel to a VimeoViewModel built from whatever LiveBoardManager the including
 * component supplies.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel
import com.melsario.myzoneble.features.vimeo_integration.VimeoViewModel

import dagger.Module
import dagger.Provides

@Module
class VimeoModule {

    /**
     * The FragmentWorkoutScope annotation means only a component with that scope can include this
     * module, and such a component returns one instance for its lifetime.
     */
    @FragmentWorkoutScope
    @Provides
    fun provideVimeoViewModel(liveBoardManager: LiveBoardManager): IVimeoViewModel
            = VimeoViewModel(liveBoardManager)
}

/*
 * Injects LiveFeedUploadRunner from a SampleUploadScope graph with no modules, so everything it
 * receives is exposed by AppComponent or built by an @Inject constructor.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Utils.LiveFeedUploadRunner
import com.melsario.myzoneble.dagger.scopes.SampleUploadScope

import dagger.Component

@SampleUploadScope
@Component(
    dependencies = [AppComponent::class], modules = []
)
interface SampleUploadComponent {

    fun inject(liveFeedUploadRunner: LiveFeedUploadRunner)
}

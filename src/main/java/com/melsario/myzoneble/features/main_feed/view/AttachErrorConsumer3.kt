/*
 * An RxJava error consumer that discards each throwable passed to accept without acting on it.
 */
package com.melsario.myzoneble.features.main_feed.view

import io.reactivex.functions.Consumer

internal object AttachErrorConsumer3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are ignored
    }

}
